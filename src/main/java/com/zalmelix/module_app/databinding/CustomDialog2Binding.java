/*
 * Gives typed access to the custom_dialog2 layout. It exposes the confirm and cancel buttons as
 * public fields and holds the DialogViewModel2 bound to the layout's vm variable. Static inflate
 * and bind factories without a component argument fetch DataBindingUtil's default component and
 * forward it, as a plain Object, to deprecated overloads that call into ViewDataBinding. setVm is
 * abstract; the concrete binding stores the model and schedules a refresh, while getVm returns the
 * stored field directly.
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
import com.zalmelix.module_app.viewModel.dialog.DialogViewModel2;

public abstract class CustomDialog2Binding extends ViewDataBinding {
  @NonNull
  public final Button mCancelButton;

  @NonNull
  public final Button mConfirmButton;

  /**
   * Bindable so a property change can be raised when vm is replaced; it stays null until setVm is
   * called.
   */
  @Bindable
  protected DialogViewModel2 mVm;

  /**
   * Subclasses pass the two buttons already pulled from the inflated tree, so these final fields
   * are set before any binding pass runs.
   */
  protected CustomDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mCancelButton, Button mConfirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCancelButton = mCancelButton;
    this.mConfirmButton = mConfirmButton;
  }

  public abstract void setVm(@Nullable DialogViewModel2 vm);

  @Nullable
  public DialogViewModel2 getVm() {
    return mVm;
  }

  @NonNull
  public static CustomDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<CustomDialog2Binding>inflateInternal(inflater, R.layout.custom_dialog2, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back unattached.
    return ViewDataBinding.<CustomDialog2Binding>inflateInternal(inflater, R.layout.custom_dialog2, null, false, component);
  }

  public static CustomDialog2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomDialog2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because custom_dialog2 selects this binding type.
    return (CustomDialog2Binding)bind(component, view, R.layout.custom_dialog2);
  }
}
