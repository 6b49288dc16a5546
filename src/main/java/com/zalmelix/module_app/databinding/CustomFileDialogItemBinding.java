/*
 * Declares the binding for the custom_file_dialog_item layout, which renders one row from a
 * TableRowItem. It exposes no views, only the bound item. The static inflate and bind overloads
 * resolve to ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's
 * default component when none is supplied. The subclass stores and observes the item through
 * setTableRowItem.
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
import com.zalmelix.module_app.viewModel.TableRowItem;

public abstract class CustomFileDialogItemBinding extends ViewDataBinding {
  /**
   * Read by the subclass's bindings, click handler and checkbox write-back; it is null until set.
   */
  @Bindable
  protected TableRowItem mTableRowItem;

  /**
   * No views are passed up, because the subclass keeps its own references to them.
   */
  protected CustomFileDialogItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation in this document registers the item so its property changes rebind the row.
   */
  public abstract void setTableRowItem(@Nullable TableRowItem tableRowItem);

  @Nullable
  public TableRowItem getTableRowItem() {
    return mTableRowItem;
  }

  @NonNull
  public static CustomFileDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component, the default one is looked up and the call is forwarded.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomFileDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, as in LayoutInflater.
    return ViewDataBinding.<CustomFileDialogItemBinding>inflateInternal(inflater, R.layout.custom_file_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomFileDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomFileDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, for example for a list adapter to attach later.
    return ViewDataBinding.<CustomFileDialogItemBinding>inflateInternal(inflater, R.layout.custom_file_dialog_item, null, false, component);
  }

  public static CustomFileDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomFileDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from custom_file_dialog_item; the result is cast to this type.
    return (CustomFileDialogItemBinding)bind(component, view, R.layout.custom_file_dialog_item);
  }
}
