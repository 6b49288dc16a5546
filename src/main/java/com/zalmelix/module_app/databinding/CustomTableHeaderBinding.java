/*
 * Declares the abstract binding for the custom_table_header layout, with a FileExperimentViewModel
 * as its only variable. The implementation's setVm stores into mVm and requests a rebind, and
 * getVm reads mVm back. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the forms that call the base helpers with
 * R.layout.custom_table_header.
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
import com.zalmelix.module_app.viewModel.file.exp.FileExperimentViewModel;

/**
 * Binding for the custom_table_header layout, the column titles of the experiment file
 * table.
 */
public abstract class CustomTableHeaderBinding extends ViewDataBinding {
  /**
   * Set by the implementation's setVm, which then notifies id 291 for this variable.
   */
  @Bindable
  protected FileExperimentViewModel mVm;

  /**
   * The implementation passes one here: the single observed slot that holds vm.liveModel.
   */
  protected CustomTableHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Views pick up the new model only when the next binding pass runs.
   */
  public abstract void setVm(@Nullable FileExperimentViewModel vm);

  @Nullable
  public FileExperimentViewModel getVm() {
    // Returns null if no model has been set yet.
    return mVm;
  }

  @NonNull
  public static CustomTableHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomTableHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends layout params to the inflated view and becomes its parent only when attachToRoot
    // is true.
    return ViewDataBinding.<CustomTableHeaderBinding>inflateInternal(inflater, R.layout.custom_table_header, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomTableHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the root is returned on its own.
    return ViewDataBinding.<CustomTableHeaderBinding>inflateInternal(inflater, R.layout.custom_table_header, null, false, component);
  }

  public static CustomTableHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomTableHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from custom_table_header.
    return (CustomTableHeaderBinding)bind(component, view, R.layout.custom_table_header);
  }
}
