/*
 * Abstract binding type for the custom_table_report_row layout. It holds the ReportRowItem in mVm,
 * which the concrete subclass assigns in setVm and reads while binding. The static inflate and
 * bind methods resolve to that layout id, and the overloads without a component use
 * DataBindingUtil's default component.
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
import com.zalmelix.module_app.viewModel.experiment.report.ReportRowItem;

public abstract class CustomTableReportRowBinding extends ViewDataBinding {
  @Bindable
  protected ReportRowItem mVm;

  protected CustomTableReportRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation in this module also registers the item for change events and schedules a
   * rebind, besides storing it.
   */
  public abstract void setVm(@Nullable ReportRowItem vm);

  @Nullable
  public ReportRowItem getVm() {
    return mVm;
  }

  @NonNull
  public static CustomTableReportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTableReportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomTableReportRowBinding>inflateInternal(inflater, R.layout.custom_table_report_row, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTableReportRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTableReportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the row is returned unattached and is not added to any
    // container.
    return ViewDataBinding.<CustomTableReportRowBinding>inflateInternal(inflater, R.layout.custom_table_report_row, null, false, component);
  }

  public static CustomTableReportRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTableReportRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches or creates the binding for an already inflated view under the row layout id, then
    // casts it to this type.
    return (CustomTableReportRowBinding)bind(component, view, R.layout.custom_table_report_row);
  }
}
