/*
 * Declares the abstract binding for one row of the custom_table_log_alarm_row layout, whose single
 * variable is a LogRowItem. setVm is abstract, and getVm reads back the value kept in mVm. The
 * static inflate and bind overloads supply DataBindingUtil.getDefaultComponent() when no component
 * is given. They hand R.layout.custom_table_log_alarm_row to the base-class helpers.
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
import com.zalmelix.module_app.viewModel.setting.log.LogRowItem;

/**
 * Binding for the custom_table_log_alarm_row layout: one row of the alarm or user log,
 * bound to a LogRowItem.
 */
public abstract class CustomTableLogAlarmRowBinding extends ViewDataBinding {
  @Bindable
  protected LogRowItem mVm;

  /**
   * _localFieldCount is the number of observable fields the implementing class tracks.
   */
  protected CustomTableLogAlarmRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: storing the item and refreshing the row's views are left to the implementing class.
   */
  public abstract void setVm(@Nullable LogRowItem vm);

  @Nullable
  public LogRowItem getVm() {
    // Null until a row item has been set.
    return mVm;
  }

  @NonNull
  public static CustomTableLogAlarmRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomTableLogAlarmRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the row and becomes its parent only when attachToRoot is
    // true.
    return ViewDataBinding.<CustomTableLogAlarmRowBinding>inflateInternal(inflater, R.layout.custom_table_log_alarm_row, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTableLogAlarmRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomTableLogAlarmRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the row root is returned detached.
    return ViewDataBinding.<CustomTableLogAlarmRowBinding>inflateInternal(inflater, R.layout.custom_table_log_alarm_row, null, false, component);
  }

  public static CustomTableLogAlarmRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomTableLogAlarmRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a custom_table_log_alarm_row inflation.
    return (CustomTableLogAlarmRowBinding)bind(component, view, R.layout.custom_table_log_alarm_row);
  }
}
