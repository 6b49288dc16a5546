/*
 * Declares the binding for the custom_edit_text_drop_item layout. It exposes the item TextView and
 * its container LinearLayout, and holds the bound DropItem. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id. When no component is
 * passed, the overloads use DataBindingUtil's default component. Storing the item and scheduling a
 * rebind are left to the concrete subclass through setDropItem.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.DropItem;

public abstract class CustomEditTextDropItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTv;

  @NonNull
  public final LinearLayout layoutContainer;

  /**
   * Holds the item the subclass stores; getDropItem returns it as is, and it is null until first
   * set.
   */
  @Bindable
  protected DropItem mDropItem;

  /**
   * The subclass passes the views already located and says how many observable fields it tracks.
   */
  protected CustomEditTextDropItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTv, LinearLayout layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTv = itemTv;
    this.layoutContainer = layoutContainer;
  }

  /**
   * The implementation in this document stores the item in mDropItem, observes it and schedules a
   * rebind.
   */
  public abstract void setDropItem(@Nullable DropItem dropItem);

  @Nullable
  public DropItem getDropItem() {
    return mDropItem;
  }

  @NonNull
  public static CustomEditTextDropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component look up DataBindingUtil.getDefaultComponent() and delegate to
    // the variants that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomEditTextDropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning: when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<CustomEditTextDropItemBinding>inflateInternal(inflater, R.layout.custom_edit_text_drop_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomEditTextDropItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomEditTextDropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false create the view detached, with no parent layout parameters.
    return ViewDataBinding.<CustomEditTextDropItemBinding>inflateInternal(inflater, R.layout.custom_edit_text_drop_item, null, false, component);
  }

  public static CustomEditTextDropItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomEditTextDropItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from custom_edit_text_drop_item; the cast assumes the binding
    // returned is this type.
    return (CustomEditTextDropItemBinding)bind(component, view, R.layout.custom_edit_text_drop_item);
  }
}
