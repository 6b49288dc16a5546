/*
 * Declares the binding for a plate row header, which keeps its WellLeft in mVm. Concrete
 * subclasses implement setVm, and getVm returns the stored value. The static methods inflate
 * R.layout.custom_well_item_left or wrap a view already built from it. The short overloads pass
 * the default DataBindingComponent, and the deprecated ones take it typed as Object.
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
import com.zalmelix.module_app.viewModel.experiment.sample.WellLeft;

/**
 * Binding for the custom_well_item_left layout: one row header of the plate grid, bound to
 * a WellLeft.
 */
public abstract class CustomWellItemLeftBinding extends ViewDataBinding {
  @Bindable
  protected WellLeft mVm;

  protected CustomWellItemLeftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable slots ViewDataBinding reserves for the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding supplies the body, and getVm reads back whatever it stored in mVm.
   */
  public abstract void setVm(@Nullable WellLeft vm);

  @Nullable
  public WellLeft getVm() {
    return mVm;
  }

  @NonNull
  public static CustomWellItemLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers that never set one still get a binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomWellItemLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only gives layout parameters, and the caller must add the
    // returned root.
    return ViewDataBinding.<CustomWellItemLeftBinding>inflateInternal(inflater, R.layout.custom_well_item_left, root, attachToRoot, component);
  }

  @NonNull
  public static CustomWellItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout parameters until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomWellItemLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomWellItemLeftBinding>inflateInternal(inflater, R.layout.custom_well_item_left, null, false, component);
  }

  public static CustomWellItemLeftBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout and wraps it using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomWellItemLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the result can be cast to this type.
    return (CustomWellItemLeftBinding)bind(component, view, R.layout.custom_well_item_left);
  }
}
