/*
 * Abstract binding type for the custom_table_report_header layout, which declares no variables.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout
 * id. The overloads that take no component pass DataBindingUtil's default component.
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

public abstract class CustomTableReportHeaderBinding extends ViewDataBinding {
  protected CustomTableReportHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable slots the concrete subclass uses; the header
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomTableReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTableReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomTableReportHeaderBinding>inflateInternal(inflater, R.layout.custom_table_report_header, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTableReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTableReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back unattached and the
    // caller must add it to a container.
    return ViewDataBinding.<CustomTableReportHeaderBinding>inflateInternal(inflater, R.layout.custom_table_report_header, null, false, component);
  }

  public static CustomTableReportHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTableReportHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from the header layout id, then
    // casts it to this type.
    return (CustomTableReportHeaderBinding)bind(component, view, R.layout.custom_table_report_header);
  }
}
