/*
 * Declares the typed handle to the log-view layout: it holds the two CustomLogAlarmGrid views
 * found by id and the LogViewModel bound to them. The static inflate and bind overloads all go
 * through ViewDataBinding.inflateInternal or bind with R.layout.fragment_log_view. They return the
 * subclass the data binding runtime builds for that layout. setVm is left to that subclass, which
 * stores the model into mVm and schedules a rebind.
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
import com.zalmelix.module_app.custom.CustomLogAlarmGrid;
import com.zalmelix.module_app.viewModel.setting.log.LogViewModel;

public abstract class FragmentLogViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomLogAlarmGrid alarmLv;

  @NonNull
  public final CustomLogAlarmGrid userLv;

  /**
   * Written only by the subclass's setVm. getVm returns null until a model is set, or after null
   * is passed.
   */
  @Bindable
  protected LogViewModel mVm;

  protected FragmentLogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomLogAlarmGrid alarmLv, CustomLogAlarmGrid userLv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmLv = alarmLv;
    this.userLv = userLv;
  }

  public abstract void setVm(@Nullable LogViewModel vm);

  @Nullable
  public LogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null. The deprecated four-argument
    // overload does the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogViewBinding>inflateInternal(inflater, R.layout.fragment_log_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and its layout params are not resolved
    // against a container.
    return ViewDataBinding.<FragmentLogViewBinding>inflateInternal(inflater, R.layout.fragment_log_view, null, false, component);
  }

  public static FragmentLogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a fragment_log_view tree.
    return (FragmentLogViewBinding)bind(component, view, R.layout.fragment_log_view);
  }
}
