/*
 * Declares the data binding for the curve settings dialog layout: it holds the views that the
 * layout gives ids (two CustomDrop pickers, confirm and cancel buttons, a divider view and a title
 * bar) and the CurveSettingViewModel variable. Callers obtain an instance through inflate or bind,
 * then pass a view model to setVm. The implementing subclass turns that model into view state and
 * click handling.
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
import com.zalmelix.module_app.custom.CustomDrop;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.CurveSettingViewModel;

public abstract class CurveSettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomDrop intensityDrop;

  @NonNull
  public final Button mCancelButton;

  @NonNull
  public final Button mConfirmButton;

  @NonNull
  public final CustomDrop plotDrop;

  @NonNull
  public final View spline;

  @NonNull
  public final RelativeLayout title;

  /**
   * The model used by binding expressions; it is written only through setVm and read back through
   * getVm.
   */
  @Bindable
  protected CurveSettingViewModel mVm;

  /**
   * Each view reference is final and set once here, so these fields stay tied to a single inflated
   * view tree for the binding's whole life.
   */
  protected CurveSettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomDrop intensityDrop, Button mCancelButton, Button mConfirmButton, CustomDrop plotDrop,
      View spline, RelativeLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intensityDrop = intensityDrop;
    this.mCancelButton = mCancelButton;
    this.mConfirmButton = mConfirmButton;
    this.plotDrop = plotDrop;
    this.spline = spline;
    this.title = title;
  }

  public abstract void setVm(@Nullable CurveSettingViewModel vm);

  @Nullable
  public CurveSettingViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the library's default binding component and delegates to the deprecated overload, so both
   * paths inflate the same layout resource.
   */
  @NonNull
  public static CurveSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurveSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates curve_setting_dialog and wraps the result in the matching binding,
    // attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<CurveSettingDialogBinding>inflateInternal(inflater, R.layout.curve_setting_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CurveSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurveSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached with no parent layout
    // params.
    return ViewDataBinding.<CurveSettingDialogBinding>inflateInternal(inflater, R.layout.curve_setting_dialog, null, false, component);
  }

  @NonNull
  public static CurveSettingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurveSettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast holds only when that view was inflated from
    // curve_setting_dialog.
    return (CurveSettingDialogBinding)bind(component, view, R.layout.curve_setting_dialog);
  }
}
