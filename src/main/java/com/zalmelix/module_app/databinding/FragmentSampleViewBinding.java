/*
 * Declares the abstract binding for the sample fragment layout. It holds non-null references to
 * the layout's twelve named views and the bindable SampleViewModel in mVm, and offers static
 * factories that inflate or bind R.layout.fragment_sample_view. An implementation supplies setVm
 * and the binding logic; callers get instances through inflate or bind.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomDrop;
import com.zalmelix.module_app.custom.CustomGridTable;
import com.zalmelix.module_app.custom.CustomWellGrid;
import com.zalmelix.module_app.custom.CustomWellGridLeft;
import com.zalmelix.module_app.custom.CustomWellGridTitle;
import com.zalmelix.module_app.viewModel.experiment.sample.SampleViewModel;

public abstract class FragmentSampleViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final EditText concentrationTxt;

  @NonNull
  public final CustomWellGrid rv;

  @NonNull
  public final CustomWellGridLeft rvLeft;

  @NonNull
  public final CustomWellGridTitle rvTitle;

  @NonNull
  public final EditText sampleIdTxt;

  @NonNull
  public final EditText sampleNameTxt;

  @NonNull
  public final CustomDrop standardGradTypeDrop;

  @NonNull
  public final CustomDrop taskTypeDrop;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final CustomDrop unitTypeDrop;

  @NonNull
  public final CustomGridTable wellTable;

  @Bindable
  protected SampleViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track. The view arguments
   * arrive already resolved from the layout and are stored as given.
   */
  protected FragmentSampleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomView, EditText concentrationTxt, CustomWellGrid rv,
      CustomWellGridLeft rvLeft, CustomWellGridTitle rvTitle, EditText sampleIdTxt,
      EditText sampleNameTxt, CustomDrop standardGradTypeDrop, CustomDrop taskTypeDrop,
      LinearLayout topView, CustomDrop unitTypeDrop, CustomGridTable wellTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.concentrationTxt = concentrationTxt;
    this.rv = rv;
    this.rvLeft = rvLeft;
    this.rvTitle = rvTitle;
    this.sampleIdTxt = sampleIdTxt;
    this.sampleNameTxt = sampleNameTxt;
    this.standardGradTypeDrop = standardGradTypeDrop;
    this.taskTypeDrop = taskTypeDrop;
    this.topView = topView;
    this.unitTypeDrop = unitTypeDrop;
    this.wellTable = wellTable;
  }

  public abstract void setVm(@Nullable SampleViewModel vm);

  @Nullable
  public SampleViewModel getVm() {
    // Null until setVm has been called with a non-null view model.
    return mVm;
  }

  @NonNull
  public static FragmentSampleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSampleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSampleViewBinding>inflateInternal(inflater, R.layout.fragment_sample_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSampleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSampleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSampleViewBinding>inflateInternal(inflater, R.layout.fragment_sample_view, null, false, component);
  }

  @NonNull
  public static FragmentSampleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSampleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view hierarchy already inflated from fragment_sample_view instead of inflating a new
    // one, and casts the result to this type.
    return (FragmentSampleViewBinding)bind(component, view, R.layout.fragment_sample_view);
  }
}
