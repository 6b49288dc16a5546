/*
 * Declares the typed handle to the change-password dialog's views and its UserEditViewModel
 * variable. Static factories inflate or bind the user_edit_dialog layout and return the
 * implementing subclass, which sets mVm through setVm and drives the views, while this class only
 * holds the shared view references and the current model.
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
import com.zalmelix.module_app.viewModel.setting.user.UserEditViewModel;

/**
 * Binding for the user_edit_dialog layout, the change-password window. It exposes the
 * title bar, the divider and the two buttons.
 */
public abstract class UserEditDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button mCancelButton;

  @NonNull
  public final Button mConfirmButton;

  @NonNull
  public final View spline;

  @NonNull
  public final RelativeLayout title;

  /**
   * Holds the last value passed to setVm; getVm returns it, and it is null until one is set.
   */
  @Bindable
  protected UserEditViewModel mVm;

  /**
   * _localFieldCount is the number of observables the subclass can register; the view arguments
   * are taken from the subclass's mapped binding array.
   */
  protected UserEditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button mCancelButton, Button mConfirmButton, View spline, RelativeLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCancelButton = mCancelButton;
    this.mConfirmButton = mConfirmButton;
    this.spline = spline;
    this.title = title;
  }

  public abstract void setVm(@Nullable UserEditViewModel vm);

  @Nullable
  public UserEditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static UserEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the dialog is not
    // added to it.
    return ViewDataBinding.<UserEditDialogBinding>inflateInternal(inflater, R.layout.user_edit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UserEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<UserEditDialogBinding>inflateInternal(inflater, R.layout.user_edit_dialog, null, false, component);
  }

  public static UserEditDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserEditDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from user_edit_dialog; a view from another layout
    // does not yield this type.
    return (UserEditDialogBinding)bind(component, view, R.layout.user_edit_dialog);
  }
}
