/*
 * Declares the abstract binding type for the custom_usb_file_dialog_item layout, with one
 * TableRowItem as its bindable variable and no public view fields. Callers get an instance either
 * from the static inflate overloads, which inflate R.layout.custom_usb_file_dialog_item through
 * inflateInternal, or from bind on an existing view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(); the deprecated ones take the component explicitly. The
 * implementation provides setTableRowItem, which stores mTableRowItem and schedules a rebind.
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

public abstract class CustomUsbFileDialogItemBinding extends ViewDataBinding {
  @Bindable
  protected TableRowItem mTableRowItem;

  protected CustomUsbFileDialogItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTableRowItem(@Nullable TableRowItem tableRowItem);

  @Nullable
  public TableRowItem getTableRowItem() {
    return mTableRowItem;
  }

  @NonNull
  public static CustomUsbFileDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomUsbFileDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<CustomUsbFileDialogItemBinding>inflateInternal(inflater, R.layout.custom_usb_file_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomUsbFileDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomUsbFileDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached and gets no parent layout params.
    return ViewDataBinding.<CustomUsbFileDialogItemBinding>inflateInternal(inflater, R.layout.custom_usb_file_dialog_item, null, false, component);
  }

  public static CustomUsbFileDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomUsbFileDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated row view against custom_usb_file_dialog_item instead of inflating
    // it.
    return (CustomUsbFileDialogItemBinding)bind(component, view, R.layout.custom_usb_file_dialog_item);
  }
}
