/*
 * Abstract binding type for the custom_table_report_snp_header layout, which declares no
 * variables. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class CustomTableReportSnpHeaderBinding extends ViewDataBinding {
  protected CustomTableReportSnpHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is handed to ViewDataBinding to size the observable slots the concrete
    // subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomTableReportSnpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTableReportSnpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params for the inflated view, and attachToRoot
    // decides whether the view is also added to it.
    return ViewDataBinding.<CustomTableReportSnpHeaderBinding>inflateInternal(inflater, R.layout.custom_table_report_snp_header, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTableReportSnpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTableReportSnpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the view to a container
    // itself.
    return ViewDataBinding.<CustomTableReportSnpHeaderBinding>inflateInternal(inflater, R.layout.custom_table_report_snp_header, null, false, component);
  }

  public static CustomTableReportSnpHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTableReportSnpHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the existing or a new binding for a view already inflated from this layout, cast to
    // this type.
    return (CustomTableReportSnpHeaderBinding)bind(component, view, R.layout.custom_table_report_snp_header);
  }
}
