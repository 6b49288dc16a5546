/*
 * Gives typed access to the custom_grid_table_row_run layout and the WellTableRowModel it shows.
 * Instances come from a static inflate overload or from bind on a view already inflated, all
 * resolving through ViewDataBinding with this layout id. Overloads without a component argument
 * pass DataBindingUtil's default component. CustomGridTableRowRunBindingImpl implements
 * setTableRowItem, which stores the model in mTableRowItem and schedules a refresh of the row's
 * views.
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

public abstract class CustomGridTableRowRunBinding extends ViewDataBinding {
  @Bindable
  protected WellTableRowModel mTableRowItem;

  /**
   * _localFieldCount is how many observed slots the subclass keeps; the run row implementation
   * passes 1.
   */
  protected CustomGridTableRowRunBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTableRowItem(WellTableRowModel tableRowItem);

  public WellTableRowModel getTableRowItem() {
    return mTableRowItem;
  }

  @NonNull
  public static CustomGridTableRowRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomGridTableRowRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomGridTableRowRunBinding>inflateInternal(inflater, R.layout.custom_grid_table_row_run, root, attachToRoot, component);
  }

  @NonNull
  public static CustomGridTableRowRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomGridTableRowRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomGridTableRowRunBinding>inflateInternal(inflater, R.layout.custom_grid_table_row_run, null, false, component);
  }

  public static CustomGridTableRowRunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomGridTableRowRunBinding bind(@NonNull View view, @Nullable Object component) {
    // The custom_grid_table_row_run layout id selects the binding; the cast narrows the general
    // return type.
    return (CustomGridTableRowRunBinding)bind(component, view, R.layout.custom_grid_table_row_run);
  }
}
