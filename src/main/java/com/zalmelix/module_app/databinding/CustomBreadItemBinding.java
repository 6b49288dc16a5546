/*
 * Ends every inflate overload in inflateInternal with R.layout.custom_bread_item, the short forms
 * passing DataBindingUtil's default component; bind wraps a view that already has that layout. The
 * Bread lives in mVm, which only the subclass writes through setVm.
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
import com.zalmelix.module_app.viewModel.custom.Bread;

/**
 * Binding for the custom_bread_item layout: one crumb of a folder path, bound to a Bread.
 */
public abstract class CustomBreadItemBinding extends ViewDataBinding {
  /**
   * Null until setVm runs; getVm returns it unchanged.
   */
  @Bindable
  protected Bread mVm;

  /**
   * _localFieldCount is handed straight to the base class; this class keeps no views of its own.
   */
  protected CustomBreadItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the subclass decides how the value is stored and rebound.
   */
  public abstract void setVm(@Nullable Bread vm);

  @Nullable
  public Bread getVm() {
    return mVm;
  }

  @NonNull
  public static CustomBreadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomBreadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the crumb view is added to root on inflation.
    return ViewDataBinding.<CustomBreadItemBinding>inflateInternal(inflater, R.layout.custom_bread_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomBreadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomBreadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless, so the caller must add the returned view to a container.
    return ViewDataBinding.<CustomBreadItemBinding>inflateInternal(inflater, R.layout.custom_bread_item, null, false, component);
  }

  public static CustomBreadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomBreadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant only for a view inflated from custom_bread_item.
    return (CustomBreadItemBinding)bind(component, view, R.layout.custom_bread_item);
  }
}
