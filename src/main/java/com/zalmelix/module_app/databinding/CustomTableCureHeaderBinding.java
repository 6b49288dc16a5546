/*
 * Declares the abstract binding for the custom_table_cure_header layout, whose one variable is a
 * FileCureViewModel. setVm is left to the implementation, which stores the value in mVm and
 * schedules a rebind; getVm only reads the field. The static inflate and bind overloads fill in
 * the default component when none is given. They pass R.layout.custom_table_cure_header to the
 * base-class helpers.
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
import com.zalmelix.module_app.viewModel.file.cure.FileCureViewModel;

/**
 * Binding for the custom_table_cure_header layout, the column titles of the standard curve
 * file table.
 */
public abstract class CustomTableCureHeaderBinding extends ViewDataBinding {
  /**
   * Written only by the implementation's setVm, which also notifies id 291 so that observers of
   * this binding see the change.
   */
  @Bindable
  protected FileCureViewModel mVm;

  /**
   * The implementation passes one here, for the vm.liveModel it observes.
   */
  protected CustomTableCureHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The new value reaches the views on the next executeBindings pass, not during this call.
   */
  public abstract void setVm(@Nullable FileCureViewModel vm);

  @Nullable
  public FileCureViewModel getVm() {
    // Null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static CustomTableCureHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomTableCureHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root to root itself.
    return ViewDataBinding.<CustomTableCureHeaderBinding>inflateInternal(inflater, R.layout.custom_table_cure_header, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTableCureHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomTableCureHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: there is no parent and nothing is attached.
    return ViewDataBinding.<CustomTableCureHeaderBinding>inflateInternal(inflater, R.layout.custom_table_cure_header, null, false, component);
  }

  public static CustomTableCureHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomTableCureHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a custom_table_cure_header inflation for the cast to hold.
    return (CustomTableCureHeaderBinding)bind(component, view, R.layout.custom_table_cure_header);
  }
}
