/*
 * Abstract binding for the custom_melt_negative_setting_item layout that holds the current
 * NegativeMeltAssayModel and supplies the static ways to obtain an instance. The short inflate and
 * bind overloads pass DataBindingUtil.getDefaultComponent() to the deprecated Object-typed ones.
 * Those hand R.layout.custom_melt_negative_setting_item to ViewDataBinding, and the subclass
 * supplies setVm and the view updates.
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
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeMeltAssayModel;

/**
 * Binding for the custom_melt_negative_setting_item layout: one assay's melt judgement,
 * bound to a NegativeMeltAssayModel.
 */
public abstract class CustomMeltNegativeSettingItemBinding extends ViewDataBinding {
  /**
   * Stays null until setVm runs, and getVm returns it as stored, with no check.
   */
  @Bindable
  protected NegativeMeltAssayModel mVm;

  protected CustomMeltNegativeSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations register the model for change callbacks as well as storing it, so assigning
   * mVm directly would neither observe the model nor request a rebind.
   */
  public abstract void setVm(@Nullable NegativeMeltAssayModel vm);

  @Nullable
  public NegativeMeltAssayModel getVm() {
    return mVm;
  }

  @NonNull
  public static CustomMeltNegativeSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomMeltNegativeSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, but the binding, not the parent,
    // is what comes back.
    return ViewDataBinding.<CustomMeltNegativeSettingItemBinding>inflateInternal(inflater, R.layout.custom_melt_negative_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomMeltNegativeSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomMeltNegativeSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<CustomMeltNegativeSettingItemBinding>inflateInternal(inflater, R.layout.custom_melt_negative_setting_item, null, false, component);
  }

  public static CustomMeltNegativeSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomMeltNegativeSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout; a view from another layout gives
    // another binding class and throws ClassCastException.
    return (CustomMeltNegativeSettingItemBinding)bind(component, view, R.layout.custom_melt_negative_setting_item);
  }
}
