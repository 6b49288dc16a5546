/*
 * Declares the abstract binding for the custom_table_log_alarm_header layout and the static ways
 * to obtain it. inflate and bind without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the Object-component overloads. Those overloads call inflateInternal or the base bind
 * with R.layout.custom_table_log_alarm_header. CustomTableLogAlarmHeaderBindingImpl holds the root
 * view and the dirty mask.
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

/**
 * Binding for the custom_table_log_alarm_header layout, the column titles of the alarm log table. It has no
 * variables and exposes only the root.
 */
public abstract class CustomTableLogAlarmHeaderBinding extends ViewDataBinding {
  /**
   * The count of observable fields the subclass watches; this layout's implementation passes zero.
   */
  protected CustomTableLogAlarmHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomTableLogAlarmHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomTableLogAlarmHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only shapes its
    // layout params.
    return ViewDataBinding.<CustomTableLogAlarmHeaderBinding>inflateInternal(inflater, R.layout.custom_table_log_alarm_header, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTableLogAlarmHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomTableLogAlarmHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<CustomTableLogAlarmHeaderBinding>inflateInternal(inflater, R.layout.custom_table_log_alarm_header, null, false, component);
  }

  public static CustomTableLogAlarmHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomTableLogAlarmHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a custom_table_log_alarm_header inflation.
    return (CustomTableLogAlarmHeaderBinding)bind(component, view, R.layout.custom_table_log_alarm_header);
  }
}
