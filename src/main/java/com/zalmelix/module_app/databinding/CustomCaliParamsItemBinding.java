/*
 * Ends every inflate overload in inflateInternal with R.layout.custom_cali_params_item, the short
 * forms supplying DataBindingUtil's default component; bind wraps a view already holding that
 * layout. The row's data is mModel, read by getModel and written only by a subclass through the
 * abstract setModel.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.setting.adjustParams.AdjustParamsItem;

/**
 * Binding for the custom_cali_params_item layout: one calibration parameter row of the
 * export list, bound to an AdjustParamsItem as the variable model.
 */
public abstract class CustomCaliParamsItemBinding extends ViewDataBinding {
  /**
   * Null until setModel runs; protected so the subclass can assign it directly.
   */
  @Bindable
  protected AdjustParamsItem mModel;

  /**
   * _localFieldCount goes straight to the base class; no view fields are kept here.
   */
  protected CustomCaliParamsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Named setModel, not setVm, so callers must use this name for this row type.
   */
  public abstract void setModel(@Nullable AdjustParamsItem model);

  @Nullable
  public AdjustParamsItem getModel() {
    return mModel;
  }

  @NonNull
  public static CustomCaliParamsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomCaliParamsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root on inflation; with false, root can
    // still shape its layout params.
    return ViewDataBinding.<CustomCaliParamsItemBinding>inflateInternal(inflater, R.layout.custom_cali_params_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomCaliParamsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomCaliParamsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is returned detached for the caller to add.
    return ViewDataBinding.<CustomCaliParamsItemBinding>inflateInternal(inflater, R.layout.custom_cali_params_item, null, false, component);
  }

  public static CustomCaliParamsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomCaliParamsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant only for a view inflated from custom_cali_params_item.
    return (CustomCaliParamsItemBinding)bind(component, view, R.layout.custom_cali_params_item);
  }
}
