/*
 * Gives typed access to the custom_grid_table_row_analysis layout and to the single
 * WellTableRowModel the layout reads. Callers get an instance in one of two ways: a static inflate
 * overload, or bind on a view that is already inflated. Every overload resolves through
 * ViewDataBinding with this layout id, and those without a component argument pass
 * DataBindingUtil's default component. The model lives in mTableRowItem, which only a subclass's
 * setTableRowItem writes, so getTableRowItem returns null until that setter has run.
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
import com.zalmelix.module_app.viewModel.experiment.sample.WellTableRowModel;

public abstract class CustomGridTableRowAnalysisBinding extends ViewDataBinding {
  @Bindable
  protected WellTableRowModel mTableRowItem;

  protected CustomGridTableRowAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A concrete subclass stores the model and schedules the views to be refreshed from it.
   */
  public abstract void setTableRowItem(WellTableRowModel tableRowItem);

  public WellTableRowModel getTableRowItem() {
    return mTableRowItem;
  }

  @NonNull
  public static CustomGridTableRowAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomGridTableRowAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomGridTableRowAnalysisBinding>inflateInternal(inflater, R.layout.custom_grid_table_row_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static CustomGridTableRowAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomGridTableRowAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomGridTableRowAnalysisBinding>inflateInternal(inflater, R.layout.custom_grid_table_row_analysis, null, false, component);
  }

  public static CustomGridTableRowAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomGridTableRowAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast narrows
    // its general return type to this class.
    return (CustomGridTableRowAnalysisBinding)bind(component, view, R.layout.custom_grid_table_row_analysis);
  }
}
