/*
 * Declares the binding type for the custom_drop_icon_item layout. It holds the root LinearLayout
 * and a bindable DropItem, leaves setDropItem to a subclass, and provides static factories that
 * inflate the layout or bind an existing view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take an explicit component.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.DropItem;

public abstract class CustomDropIconItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContainer;

  @Bindable
  protected DropItem mDropItem;

  /**
   * Subclasses pass in their count of observed model objects and the root container they took from
   * the view tree.
   */
  protected CustomDropIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
  }

  public abstract void setDropItem(@Nullable DropItem dropItem);

  @Nullable
  public DropItem getDropItem() {
    return mDropItem;
  }

  @NonNull
  public static CustomDropIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDropIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.custom_drop_icon_item and returns its binding.
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<CustomDropIconItemBinding>inflateInternal(inflater, R.layout.custom_drop_icon_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDropIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDropIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<CustomDropIconItemBinding>inflateInternal(inflater, R.layout.custom_drop_icon_item, null, false, component);
  }

  public static CustomDropIconItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDropIconItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view and casts the result to this type.
    return (CustomDropIconItemBinding)bind(component, view, R.layout.custom_drop_icon_item);
  }
}
