/*
 * Gives typed access to the views of the recovery_dialog layout and holds the RecoveryViewModel
 * they are bound to. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.recovery_dialog. The overloads without a component argument pass DataBindingUtil's
 * default component. A concrete subclass hands the views to the constructor and implements setVm,
 * which callers use after inflating or binding.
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
import com.zalmelix.module_app.viewModel.setting.backup.RecoveryViewModel;

public abstract class RecoveryDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button mCancelButton;

  @NonNull
  public final Button mConfirmButton;

  @NonNull
  public final View spline;

  @NonNull
  public final RelativeLayout title;

  @Bindable
  protected RecoveryViewModel mVm;

  /**
   * Receives views the subclass has already resolved from the layout, so each public final view
   * field is assigned exactly once, here.
   */
  protected RecoveryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mCancelButton, Button mConfirmButton, View spline, RelativeLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCancelButton = mCancelButton;
    this.mConfirmButton = mConfirmButton;
    this.spline = spline;
    this.title = title;
  }

  public abstract void setVm(@Nullable RecoveryViewModel Vm);

  @Nullable
  public RecoveryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static RecoveryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so both
    // paths inflate the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RecoveryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<RecoveryDialogBinding>inflateInternal(inflater, R.layout.recovery_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RecoveryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RecoveryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and is
    // left unattached.
    return ViewDataBinding.<RecoveryDialogBinding>inflateInternal(inflater, R.layout.recovery_dialog, null, false, component);
  }

  @NonNull
  public static RecoveryDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RecoveryDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated recovery_dialog layout, whose binding type
    // is this class.
    return (RecoveryDialogBinding)bind(component, view, R.layout.recovery_dialog);
  }
}
