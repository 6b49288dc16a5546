package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.experiment.program.SeniorSettingViewModel;

/**
 * Binding for the senior_dialog layout: exposes its buttons, spinners, divider and title as
 * non-null fields and holds the SeniorSettingViewModel the layout reads. Instances come only from
 * the static inflate and bind methods.
 */
public abstract class SeniorDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button mCancelButton;

  @NonNull
  public final Button mConfirmButton;

  @NonNull
  public final Spinner spinnerTemp;

  @NonNull
  public final Spinner spinnerTime;

  @NonNull
  public final View spline;

  @NonNull
  public final RelativeLayout title;

  /**
   * Only setVm may write this field, because setVm also marks the bindings dirty and schedules a
   * rebind. Writing it directly would change nothing on screen.
   */
  @Bindable
  protected SeniorSettingViewModel mVm;

  protected SeniorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mCancelButton, Button mConfirmButton, Spinner spinnerTemp, Spinner spinnerTime,
      View spline, RelativeLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCancelButton = mCancelButton;
    this.mConfirmButton = mConfirmButton;
    this.spinnerTemp = spinnerTemp;
    this.spinnerTime = spinnerTime;
    this.spline = spline;
    this.title = title;
  }

  /**
   * May be null. The dialog then shows no model values, and its clicks and text edits are dropped.
   */
  public abstract void setVm(SeniorSettingViewModel vm);

  public SeniorSettingViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static SeniorDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * <p>
   * Prefer using {@link #inflate(LayoutInflater, ViewGroup, boolean)} which uses
   * {@link DataBindingUtil#getDefaultComponent()}.
   */
  @NonNull
  @Deprecated
  public static SeniorDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeniorDialogBinding>inflateInternal(inflater, R.layout.senior_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout parameters stay unset until the view is
   * added somewhere.
   */
  @NonNull
  public static SeniorDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * <p>
   * Prefer using {@link #inflate(LayoutInflater)} which uses
   * {@link DataBindingUtil#getDefaultComponent()}.
   */
  @NonNull
  @Deprecated
  public static SeniorDialogBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeniorDialogBinding>inflateInternal(inflater, R.layout.senior_dialog, null, false, component);
  }

  /**
   * The view must be the root of a senior_dialog layout. The result is cast to this type.
   */
  public static SeniorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * <p>
   * Prefer using {@link #bind(View)} which uses
   * {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  public static SeniorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SeniorDialogBinding)bind(component, view, R.layout.senior_dialog);
  }
}
