/*
 * Holds the views of the custom_drop_item layout, a LinearLayout container with a TextView,
 * together with the DropItem shown in them. The static inflate and bind methods hand the layout
 * resource to the data binding library, which creates the concrete binding. setDropItem is left to
 * a subclass such as CustomDropItemBindingImpl, which stores the item in mDropItem and refreshes
 * itemTv from it.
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

public abstract class CustomDropItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView itemTv;
    @NonNull
    public final android.widget.LinearLayout layoutContainer;
    /**
     * Written only by the subclass's setter; getDropItem returns it unchanged, and it is null
     * until an item is set.
     */
    @Bindable
    protected com.zalmelix.module_app.viewModel.DropItem mDropItem;

    /**
     * The subclass passes the views it found by tag, plus the count of observable slots it uses.
     */
    protected CustomDropItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemTv
        , android.widget.LinearLayout layoutContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTv = itemTv;
        this.layoutContainer = layoutContainer;
    }
    public abstract void setDropItem(@Nullable com.zalmelix.module_app.viewModel.DropItem dropItem);
    @Nullable
    public com.zalmelix.module_app.viewModel.DropItem getDropItem() {
        return mDropItem;
    }
    @NonNull
    public static CustomDropItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomDropItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates custom_drop_item and returns its binding; with attachToRoot
        // true the new views are also added to root.
        return ViewDataBinding.<CustomDropItemBinding>inflateInternal(inflater, com.zalmelix.module_app.R.layout.custom_drop_item, root, attachToRoot, component);
    }
    @NonNull
    public static CustomDropItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomDropItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<CustomDropItemBinding>inflateInternal(inflater, com.zalmelix.module_app.R.layout.custom_drop_item, null, false, component);
    }
    public static CustomDropItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomDropItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds views that already exist, so the view must be the root of an inflated
        // custom_drop_item layout; the cast assumes the library returns this layout's binding
        // type.
        return (CustomDropItemBinding)bind(component, view, com.zalmelix.module_app.R.layout.custom_drop_item);
    }
}
