/*
 * Declares typed handles for the sample range add dialog's buttons, divider and title bar, plus a
 * slot for its SampleRangeAddViewModel. Static inflate and bind helpers build an instance from the
 * sample_range_add_dialog layout or from a view already inflated from it. setVm is abstract, so
 * the concrete binding those helpers return supplies it.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.experiment.sample.SampleRangeAddViewModel;

public abstract class SampleRangeAddDialogBinding extends ViewDataBinding {

  @NonNull
  public final Button mCancelButton;

  @NonNull
  public final Button mConfirmButton;

  @NonNull
  public final View spline;

  @NonNull
  public final RelativeLayout title;

  /**
   * Read back by getVm and null until a view model is stored.
   */
  @Bindable
  protected SampleRangeAddViewModel mVm;

  /**
   * The four views come in already located in the inflated layout and are exposed as public final
   * fields.
   */
  protected SampleRangeAddDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Button mCancelButton, @NonNull Button mConfirmButton, @NonNull View spline,
      @NonNull RelativeLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCancelButton = mCancelButton;
    this.mConfirmButton = mConfirmButton;
    this.spline = spline;
    this.title = title;
  }

  public abstract void setVm(@Nullable SampleRangeAddViewModel vm);

  @Nullable
  public SampleRangeAddViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SampleRangeAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the dialog's root is added to root, as
    // with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SampleRangeAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SampleRangeAddDialogBinding>inflateInternal(inflater, R.layout.sample_range_add_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SampleRangeAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SampleRangeAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated unattached, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<SampleRangeAddDialogBinding>inflateInternal(inflater, R.layout.sample_range_add_dialog, null, false, component);
  }

  public static SampleRangeAddDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SampleRangeAddDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from sample_range_add_dialog; the cast expects that layout.
    return (SampleRangeAddDialogBinding)bind(component, view, R.layout.sample_range_add_dialog);
  }
}
