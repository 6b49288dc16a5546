/*
 * Gives typed access to the custom_ct_setting_title layout through Android data binding. Static
 * inflate and bind factories build a binding for that layout and return it as this abstract type.
 * Each convenience overload fetches DataBindingUtil's default binding component and forwards it,
 * as a plain Object, to a deprecated overload that calls into ViewDataBinding.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;

public abstract class CustomCtSettingTitleBinding extends ViewDataBinding {

  /**
   * Only subclasses call this; the local field count tells the base class how many observable
   * slots to reserve for change tracking.
   */
  protected CustomCtSettingTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomCtSettingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomCtSettingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and builds the matching binding; when attachToRoot is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<CustomCtSettingTitleBinding>inflateInternal(inflater, R.layout.custom_ct_setting_title, root, attachToRoot, component);
  }

  @NonNull
  public static CustomCtSettingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomCtSettingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the inflated view unattached and without parent layout
    // parameters.
    return ViewDataBinding.<CustomCtSettingTitleBinding>inflateInternal(inflater, R.layout.custom_ct_setting_title, null, false, component);
  }

  public static CustomCtSettingTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomCtSettingTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view already inflated from this layout; the cast holds because the
    // layout id passed here selects this binding type.
    return (CustomCtSettingTitleBinding)bind(component, view, R.layout.custom_ct_setting_title);
  }
}
