/*
 * Abstract binding for the custom_file_row layout that carries one bindable FileModel as the row
 * item. The static inflate and bind factories create a binding either by inflating that layout or
 * by attaching to an existing view. The overloads without a component pass DataBindingUtil's
 * default component to the component overloads, so both routes share one path. A subclass supplies
 * setTableRowItem, and it must store the item in mTableRowItem for getTableRowItem to return it.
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
import com.zalmelix.module_app.viewModel.file.FileModel;

public abstract class CustomFileRowBinding extends ViewDataBinding {
  /**
   * Holds the row's item, which is null until the subclass setter stores one; getTableRowItem
   * returns it unchanged.
   */
  @Bindable
  protected FileModel mTableRowItem;

  protected CustomFileRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTableRowItem(@Nullable FileModel tableRowItem);

  @Nullable
  public FileModel getTableRowItem() {
    return mTableRowItem;
  }

  @NonNull
  public static CustomFileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component so this overload and the component overload inflate the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomFileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the inflated
    // view is not added to it.
    return ViewDataBinding.<CustomFileRowBinding>inflateInternal(inflater, R.layout.custom_file_row, root, attachToRoot, component);
  }

  @NonNull
  public static CustomFileRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomFileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<CustomFileRowBinding>inflateInternal(inflater, R.layout.custom_file_row, null, false, component);
  }

  public static CustomFileRowBinding bind(@NonNull View view) {
    // Binds to a view that already exists, which must come from custom_file_row, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomFileRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomFileRowBinding)bind(component, view, R.layout.custom_file_row);
  }
}
