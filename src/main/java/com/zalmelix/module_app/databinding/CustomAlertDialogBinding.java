/*
 * Declares the data binding for a simple alert dialog layout. It exposes the confirm button and
 * the AlertViewModel that supplies the dialog's text and handles its clicks. Instances come from
 * the inflate or bind factories, which all resolve to the custom_alert_dialog layout. setVm is
 * left to the implementing subclass.
 */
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
import com.zalmelix.module_app.viewModel.dialog.AlertViewModel;

public abstract class CustomAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button mConfirmButton;

  /**
   * Holds the current alert model; only setVm writes it, and getVm returns it as is, null
   * included.
   */
  @Bindable
  protected AlertViewModel mVm;

  /**
   * The confirm button is the only view in this layout exposed by id; any other views in the
   * layout are reached only by the implementation.
   */
  protected CustomAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mConfirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mConfirmButton = mConfirmButton;
  }

  public abstract void setVm(@Nullable AlertViewModel vm);

  @Nullable
  public AlertViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates custom_alert_dialog and returns a binding of this type, attaching
    // it to root only when attachToRoot is true.
    return ViewDataBinding.<CustomAlertDialogBinding>inflateInternal(inflater, R.layout.custom_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add it to a
    // container, for example a dialog window.
    return ViewDataBinding.<CustomAlertDialogBinding>inflateInternal(inflater, R.layout.custom_alert_dialog, null, false, component);
  }

  @NonNull
  public static CustomAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast is valid only for a view that came from
    // custom_alert_dialog.
    return (CustomAlertDialogBinding)bind(component, view, R.layout.custom_alert_dialog);
  }
}
