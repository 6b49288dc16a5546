package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomBreadTable;
import com.zalmelix.module_app.custom.CustomFileTable;
import com.zalmelix.module_app.viewModel.file.cure.FileCureViewModel;

/**
 * Exposes the views with ids plus the included header binding for fragment_file_cure_view. setVm
 * is implemented by the concrete subclass.
 */
public abstract class FragmentFileCureViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomBreadTable breadLv;

  @NonNull
  public final CustomFileTable fileLv;

  @NonNull
  public final CustomTableCureHeaderBinding tbHeader;

  @NonNull
  public final Button testAddBtn;

  @Bindable
  protected FileCureViewModel mVm;

  /**
   * Each view field is assigned once here and never changes afterward.
   */
  protected FragmentFileCureViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBreadTable breadLv, CustomFileTable fileLv, CustomTableCureHeaderBinding tbHeader,
      Button testAddBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breadLv = breadLv;
    this.fileLv = fileLv;
    this.tbHeader = tbHeader;
    this.testAddBtn = testAddBtn;
  }

  public abstract void setVm(@Nullable FileCureViewModel vm);

  @Nullable
  public FileCureViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFileCureViewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentFileCureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentFileCureViewBinding>inflateInternal(inflater, R.layout.fragment_file_cure_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileCureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link #inflate(LayoutInflater)}.
   * Use this method to provide custom DataBindingComponent for the view binding
   */
  @NonNull
  @Deprecated
  public static FragmentFileCureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. The caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<FragmentFileCureViewBinding>inflateInternal(inflater, R.layout.fragment_file_cure_view, null, false, component);
  }

  public static FragmentFileCureViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link #bind(View)}.
   * Use this method to provide custom DataBindingComponent for the view binding
   */
  @Deprecated
  public static FragmentFileCureViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_file_cure_view layout.
    return (FragmentFileCureViewBinding)bind(component, view, R.layout.fragment_file_cure_view);
  }
}
