/*
 * Declares the abstract binding for the custom_table layout, together with the static factories
 * that build it or attach it to a view. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the Object-component form. That form hands
 * R.layout.custom_table to inflateInternal or to the base bind. CustomTableBindingImpl holds the
 * root view and the dirty-flag state.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;

/**
 * Binding for the custom_table layout, a CustomTable list in a frame. It has no variables
 * and exposes only the root.
 */
public abstract class CustomTableBinding extends ViewDataBinding {
  /**
   * The implementation passes zero here, since it watches no observable fields.
   */
  protected CustomTableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params for the inflated view; it becomes the parent only
    // if attachToRoot is true.
    return ViewDataBinding.<CustomTableBinding>inflateInternal(inflater, R.layout.custom_table, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the root comes back unattached and without layout params taken from a
    // parent.
    return ViewDataBinding.<CustomTableBinding>inflateInternal(inflater, R.layout.custom_table, null, false, component);
  }

  public static CustomTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an inflated custom_table layout.
    return (CustomTableBinding)bind(component, view, R.layout.custom_table);
  }
}
