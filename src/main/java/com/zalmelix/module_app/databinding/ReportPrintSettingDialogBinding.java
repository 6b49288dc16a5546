/*
 * Gives typed access to parts of the report_print_setting_dialog layout: the CurveDiscrimination
 * radio group, the cancel, confirm and default buttons, the spline view and the title bar. It also
 * holds the ReportPrintSettingViewModel these views are bound to. Every inflate and bind overload
 * ends in ViewDataBinding with R.layout.report_print_setting_dialog, and the ones without a
 * component argument pass DataBindingUtil's default. A concrete subclass supplies the views
 * through the constructor and implements setVm.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.experiment.report.ReportPrintSettingViewModel;

public abstract class ReportPrintSettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup CurveDiscrimination;

  @NonNull
  public final Button mCancelButton;

  @NonNull
  public final Button mConfirmButton;

  @NonNull
  public final Button mDefaultButton;

  @NonNull
  public final View spline;

  @NonNull
  public final RelativeLayout title;

  /**
   * Backing field for the bound view model. getVm returns it as is, so it reads null until setVm
   * has stored a value.
   */
  @Bindable
  protected ReportPrintSettingViewModel mVm;

  /**
   * Takes the views the subclass resolved from the layout and fixes each public final field once.
   * _localFieldCount is forwarded so the base class can size its observer slots.
   */
  protected ReportPrintSettingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup CurveDiscrimination, Button mCancelButton,
      Button mConfirmButton, Button mDefaultButton, View spline, RelativeLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CurveDiscrimination = CurveDiscrimination;
    this.mCancelButton = mCancelButton;
    this.mConfirmButton = mConfirmButton;
    this.mDefaultButton = mDefaultButton;
    this.spline = spline;
    this.title = title;
  }

  public abstract void setVm(@Nullable ReportPrintSettingViewModel Vm);

  @Nullable
  public ReportPrintSettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ReportPrintSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so this overload behaves like the deprecated one
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReportPrintSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is consulted only for layout parameters and the returned root
    // view stays detached.
    return ViewDataBinding.<ReportPrintSettingDialogBinding>inflateInternal(inflater, R.layout.report_print_setting_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ReportPrintSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReportPrintSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root view receives no parent layout
    // parameters.
    return ViewDataBinding.<ReportPrintSettingDialogBinding>inflateInternal(inflater, R.layout.report_print_setting_dialog, null, false, component);
  }

  @NonNull
  public static ReportPrintSettingDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReportPrintSettingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a report_print_setting_dialog layout.
    return (ReportPrintSettingDialogBinding)bind(component, view, R.layout.report_print_setting_dialog);
  }
}
