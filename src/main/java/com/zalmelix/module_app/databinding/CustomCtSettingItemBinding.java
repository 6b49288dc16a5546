/*
 * Abstract binding for the custom_ct_setting_item layout, with static factories that inflate that
 * layout or wrap a view of it and return the binding built for it. The subclass implements setVm.
 * getVm reads the shared mVm field directly, so it returns whatever was last stored there, or null
 * before any model is set.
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
import com.zalmelix.module_app.window.analysis.DetectorCtAnalysisSettingModel;

/**
 * Binding for the custom_ct_setting_item layout: one detector's threshold and baseline
 * settings, bound to a DetectorCtAnalysisSettingModel.
 */
public abstract class CustomCtSettingItemBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can store the model here; null until setVm is called.
   */
  @Bindable
  protected DetectorCtAnalysisSettingModel mVm;

  /**
   * No view fields here; the subclass keeps its views privately.
   */
  protected CustomCtSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable DetectorCtAnalysisSettingModel vm);

  @Nullable
  public DetectorCtAnalysisSettingModel getVm() {
    return mVm;
  }

  @NonNull
  public static CustomCtSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomCtSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<CustomCtSettingItemBinding>inflateInternal(inflater, R.layout.custom_ct_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomCtSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomCtSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the row view comes back detached.
    return ViewDataBinding.<CustomCtSettingItemBinding>inflateInternal(inflater, R.layout.custom_ct_setting_item, null, false, component);
  }

  public static CustomCtSettingItemBinding bind(@NonNull View view) {
    // Wraps an existing view, which should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomCtSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding made for the view, and the cast assumes it is this type.
    return (CustomCtSettingItemBinding)bind(component, view, R.layout.custom_ct_setting_item);
  }
}
