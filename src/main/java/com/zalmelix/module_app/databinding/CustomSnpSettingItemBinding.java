/*
 * Declares the abstract binding for the custom_snp_setting_item layout, its
 * SnpDetectorAnalysisSettingModel variable and the static factories that produce it. The inflate
 * overloads build a new view tree from the layout id, while bind wraps a view that already carries
 * that layout. Both route through ViewDataBinding and use DataBindingUtil's default component when
 * none is passed. The subclass's setVm stores and observes the model; this class only exposes the
 * stored value through getVm.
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
import com.zalmelix.module_app.window.analysis.SnpDetectorAnalysisSettingModel;

/**
 * Binding for the custom_snp_setting_item layout: one SNP detector's settings, bound to a
 * SnpDetectorAnalysisSettingModel.
 */
public abstract class CustomSnpSettingItemBinding extends ViewDataBinding {
  @Bindable
  protected SnpDetectorAnalysisSettingModel mVm;

  /**
   * The local field count comes from the subclass; it is the number of observable objects that
   * subclass will register.
   */
  protected CustomSnpSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable SnpDetectorAnalysisSettingModel vm);

  @Nullable
  public SnpDetectorAnalysisSettingModel getVm() {
    // Returns the stored model reference, which is null before any model has been set.
    return mVm;
  }

  @NonNull
  public static CustomSnpSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomSnpSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root right away; with a null
    // root, nothing is attached.
    return ViewDataBinding.<CustomSnpSettingItemBinding>inflateInternal(inflater, R.layout.custom_snp_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSnpSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomSnpSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomSnpSettingItemBinding>inflateInternal(inflater, R.layout.custom_snp_setting_item, null, false, component);
  }

  public static CustomSnpSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomSnpSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomSnpSettingItemBinding)bind(component, view, R.layout.custom_snp_setting_item);
  }
}
