package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomBreadTable;
import com.zalmelix.module_app.custom.CustomFileTable;
import com.zalmelix.module_app.viewModel.file.exp.FileExperimentViewModel;

/**
 * Exposes the views with ids, the root LinearLayout me, and the included header binding for
 * fragment_file_experiment_view. setVm is left to the concrete subclass.
 */
public abstract class FragmentFileExperimentViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomBreadTable breadLv;

  @NonNull
  public final CustomFileTable fileLv;

  @NonNull
  public final LinearLayout me;

  @NonNull
  public final CustomTableHeaderBinding tbHeader;

  @NonNull
  public final Button testAddBtn;

  @Bindable
  protected FileExperimentViewModel mVm;

  /**
   * Each view field is assigned once here and never changes afterward.
   */
  protected FragmentFileExperimentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomBreadTable breadLv, CustomFileTable fileLv, LinearLayout me,
      CustomTableHeaderBinding tbHeader, Button testAddBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breadLv = breadLv;
    this.fileLv = fileLv;
    this.me = me;
    this.tbHeader = tbHeader;
    this.testAddBtn = testAddBtn;
  }

  public abstract void setVm(@Nullable FileExperimentViewModel vm);

  @Nullable
  public FileExperimentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFileExperimentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the root view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   * Use this method to provide custom DataBindingComponent for the view binding
   */
  @NonNull
  @Deprecated
  public static FragmentFileExperimentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentFileExperimentViewBinding>inflateInternal(inflater, R.layout.fragment_file_experiment_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileExperimentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link #inflate(LayoutInflater)}.
   * Use this method to provide custom DataBindingComponent for the view binding
   */
  @NonNull
  @Deprecated
  public static FragmentFileExperimentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. The caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<FragmentFileExperimentViewBinding>inflateInternal(inflater, R.layout.fragment_file_experiment_view, null, false, component);
  }

  public static FragmentFileExperimentViewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link #bind(View)}.
   * Use this method to provide custom DataBindingComponent for the view binding
   */
  @Deprecated
  public static FragmentFileExperimentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_file_experiment_view layout.
    return (FragmentFileExperimentViewBinding)bind(component, view, R.layout.fragment_file_experiment_view);
  }
}
