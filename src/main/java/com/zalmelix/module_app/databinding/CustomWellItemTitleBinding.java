/*
 * Base type for binding one column-header view of the plate grid. It holds the WellTitle being
 * shown and leaves setVm to the implementing class. Its static inflate and bind overloads all end
 * in the library's inflateInternal or bind with the custom_well_item_title layout id, and they use
 * the default DataBindingComponent when the caller passes none.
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
import com.zalmelix.module_app.viewModel.experiment.sample.WellTitle;

/**
 * Binding for the custom_well_item_title layout: one column header of the plate grid, bound
 * to a WellTitle.
 */
public abstract class CustomWellItemTitleBinding extends ViewDataBinding {
  @Bindable
  protected WellTitle mVm;

  protected CustomWellItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable slots the implementation needs; the
    // implementation passes 1.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable WellTitle vm);

  @Nullable
  public WellTitle getVm() {
    return mVm;
  }

  @NonNull
  public static CustomWellItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout parameters. The inflated view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomWellItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomWellItemTitleBinding>inflateInternal(inflater, R.layout.custom_well_item_title, root, attachToRoot, component);
  }

  @NonNull
  public static CustomWellItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes are not resolved against
    // one and the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomWellItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomWellItemTitleBinding>inflateInternal(inflater, R.layout.custom_well_item_title, null, false, component);
  }

  public static CustomWellItemTitleBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated custom_well_item_title layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomWellItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the general binding type, so the result is cast here.
    return (CustomWellItemTitleBinding)bind(component, view, R.layout.custom_well_item_title);
  }
}
