/*
 * Declares the vm property of the sample table header binding and the static factories that
 * inflate or bind the custom_grid_table_header layout into that type. The factories without a
 * component argument pass DataBindingUtil.getDefaultComponent() on. Every path ends in
 * inflateInternal or bind with the same layout id, so the object returned is the binding the data
 * binding library maps to that layout.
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
import com.zalmelix.module_app.viewModel.experiment.sample.SampleViewModel;

/**
 * Binding for the custom_grid_table_header layout, the column titles of the sample table.
 */
public abstract class CustomGridTableHeaderBinding extends ViewDataBinding {
  /**
   * The implementing class announces changes to it under id 291 and reads it when the first title
   * is clicked.
   */
  @Bindable
  protected SampleViewModel mVm;

  /**
   * _localFieldCount is the number of observables the subclass watches; the sample header passes
   * 0.
   */
  protected CustomGridTableHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable SampleViewModel vm);

  /**
   * Null until setVm is called, or after it is called with null.
   */
  @Nullable
  public SampleViewModel getVm() {
    return mVm;
  }

  /**
   * root supplies layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static CustomGridTableHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomGridTableHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomGridTableHeaderBinding>inflateInternal(inflater, R.layout.custom_grid_table_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * container.
   */
  @NonNull
  public static CustomGridTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomGridTableHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomGridTableHeaderBinding>inflateInternal(inflater, R.layout.custom_grid_table_header, null, false, component);
  }

  /**
   * view must be the root of an already inflated custom_grid_table_header layout.
   */
  public static CustomGridTableHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomGridTableHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomGridTableHeaderBinding)bind(component, view, R.layout.custom_grid_table_header);
  }
}
