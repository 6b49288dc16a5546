/*
 * Abstract binding for the custom_melt_setting_item layout that holds the current
 * MeltAssayAnalysisSettingModel and provides the static inflate and bind factories. Every path
 * ends in ViewDataBinding with R.layout.custom_melt_setting_item, and the convenience overloads
 * only add DataBindingUtil.getDefaultComponent(). The subclass supplies setVm, the view updates
 * and the edits flowing back to the model.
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
import com.zalmelix.module_app.window.analysis.MeltAssayAnalysisSettingModel;

/**
 * Binding for the custom_melt_setting_item layout: one assay's melt peak settings, bound
 * to a MeltAssayAnalysisSettingModel.
 */
public abstract class CustomMeltSettingItemBinding extends ViewDataBinding {
  /**
   * Null until setVm runs. The subclass's edit listeners read this field at each text change, so
   * an edit made while it is null reaches no model.
   */
  @Bindable
  protected MeltAssayAnalysisSettingModel mVm;

  protected CustomMeltSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations also register the model for change callbacks; writing mVm directly skips that
   * step and the rebind.
   */
  public abstract void setVm(@Nullable MeltAssayAnalysisSettingModel vm);

  @Nullable
  public MeltAssayAnalysisSettingModel getVm() {
    return mVm;
  }

  @NonNull
  public static CustomMeltSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomMeltSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root joins root, but the binding is what comes back.
    return ViewDataBinding.<CustomMeltSettingItemBinding>inflateInternal(inflater, R.layout.custom_melt_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomMeltSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomMeltSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given: the caller must add the root to a container itself.
    return ViewDataBinding.<CustomMeltSettingItemBinding>inflateInternal(inflater, R.layout.custom_melt_setting_item, null, false, component);
  }

  public static CustomMeltSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomMeltSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from custom_melt_setting_item passes this cast; any other throws
    // ClassCastException.
    return (CustomMeltSettingItemBinding)bind(component, view, R.layout.custom_melt_setting_item);
  }
}
