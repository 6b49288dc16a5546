/*
 * Gives typed access to the custom_grid_table_row layout and the WellTableRowModel it shows.
 * Callers either inflate the layout through a static inflate overload or call bind on an existing
 * view. Each overload resolves through ViewDataBinding with this layout id, and those without a
 * component use DataBindingUtil's default one. CustomGridTableRowBindingImpl supplies
 * setTableRowItem, which stores the model in mTableRowItem and schedules the row's views to be
 * refreshed.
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

public abstract class CustomGridTableRowBinding extends ViewDataBinding {
  /**
   * Holds the row model shown by the layout; it stays null until setTableRowItem runs, and the
   * subclass setter accepts null.
   */
  @Bindable
  protected WellTableRowModel mTableRowItem;

  /**
   * _localFieldCount is the number of observed slots the subclass watches;
   * CustomGridTableRowBindingImpl passes 1, for the row model.
   */
  protected CustomGridTableRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTableRowItem(WellTableRowModel tableRowItem);

  public WellTableRowModel getTableRowItem() {
    return mTableRowItem;
  }

  @NonNull
  public static CustomGridTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomGridTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomGridTableRowBinding>inflateInternal(inflater, R.layout.custom_grid_table_row, root, attachToRoot, component);
  }

  @NonNull
  public static CustomGridTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomGridTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomGridTableRowBinding>inflateInternal(inflater, R.layout.custom_grid_table_row, null, false, component);
  }

  public static CustomGridTableRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomGridTableRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's general result, chosen by the custom_grid_table_row
    // layout id.
    return (CustomGridTableRowBinding)bind(component, view, R.layout.custom_grid_table_row);
  }
}
