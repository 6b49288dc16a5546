/*
 * Declares the melt alias row binding: it keeps the NegativeMeltAliasModel in mVm, leaves setVm to
 * the concrete subclass, and offers static inflate and bind helpers that all end at
 * inflateInternal or bind with the custom_melt_negative_edit_item layout.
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
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeMeltAliasModel;

/**
 * Binding for the custom_melt_negative_edit_item layout: one melt alias and its two positive
 * temperatures, bound to a NegativeMeltAliasModel.
 */
public abstract class CustomMeltNegativeEditItemBinding extends ViewDataBinding {
  @Bindable
  protected NegativeMeltAliasModel mVm;

  /**
   * The local field count is passed straight to the base class, which sizes its table of observed
   * objects from it.
   */
  protected CustomMeltNegativeEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implementation also registers the model for change notifications.
   */
  public abstract void setVm(@Nullable NegativeMeltAliasModel vm);

  /**
   * Returns null until setVm has been called.
   */
  @Nullable
  public NegativeMeltAliasModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static CustomMeltNegativeEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomMeltNegativeEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomMeltNegativeEditItemBinding>inflateInternal(inflater, R.layout.custom_melt_negative_edit_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static CustomMeltNegativeEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomMeltNegativeEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomMeltNegativeEditItemBinding>inflateInternal(inflater, R.layout.custom_melt_negative_edit_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using DataBindingUtil's default component.
   */
  public static CustomMeltNegativeEditItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomMeltNegativeEditItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomMeltNegativeEditItemBinding)bind(component, view, R.layout.custom_melt_negative_edit_item);
  }
}
