/*
 * Declares the vm property of the run table header binding and the static factories that inflate
 * or bind the custom_grid_table_header_run layout into that type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on. All paths use the same layout
 * id, so the returned object is the binding the data binding library maps to that layout.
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
import com.zalmelix.module_app.viewModel.experiment.experimentOperation.ExperimentOperationViewModel;

/**
 * Binding for the custom_grid_table_header_run layout, the column titles of the run table.
 */
public abstract class CustomGridTableHeaderRunBinding extends ViewDataBinding {
  /**
   * The implementing class announces changes to it under id 291 and reads it when the first title
   * is clicked.
   */
  @Bindable
  protected ExperimentOperationViewModel mVm;

  /**
   * _localFieldCount is the number of observables the subclass watches; the run header passes 0.
   */
  protected CustomGridTableHeaderRunBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ExperimentOperationViewModel vm);

  /**
   * Null until setVm is called, or after it is called with null.
   */
  @Nullable
  public ExperimentOperationViewModel getVm() {
    return mVm;
  }

  /**
   * root supplies layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static CustomGridTableHeaderRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomGridTableHeaderRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomGridTableHeaderRunBinding>inflateInternal(inflater, R.layout.custom_grid_table_header_run, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place binding.getRoot() in a
   * container.
   */
  @NonNull
  public static CustomGridTableHeaderRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomGridTableHeaderRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomGridTableHeaderRunBinding>inflateInternal(inflater, R.layout.custom_grid_table_header_run, null, false, component);
  }

  /**
   * view must be the root of an already inflated custom_grid_table_header_run layout.
   */
  public static CustomGridTableHeaderRunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomGridTableHeaderRunBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomGridTableHeaderRunBinding)bind(component, view, R.layout.custom_grid_table_header_run);
  }
}
