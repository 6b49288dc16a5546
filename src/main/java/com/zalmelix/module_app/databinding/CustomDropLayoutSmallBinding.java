/*
 * Binds the custom_drop_layout_small layout to a DropItem in mDp and exposes imgDrop to callers.
 * Its inflate and bind overloads give the layout resource to the data binding library, which
 * creates the concrete subclass. That subclass implements setDp and fills the layout's text from
 * mDp.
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

public abstract class CustomDropLayoutSmallBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgDrop;
    /**
     * Holds whatever setDp last stored, and is null before the first call; getDp returns it as is.
     */
    @Bindable
    protected com.zalmelix.module_app.viewModel.DropItem mDp;

    /**
     * The subclass supplies imgDrop from its binding array, along with the number of observable
     * slots it uses.
     */
    protected CustomDropLayoutSmallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgDrop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDrop = imgDrop;
    }
    public abstract void setDp(@Nullable com.zalmelix.module_app.viewModel.DropItem dp);
    @Nullable
    public com.zalmelix.module_app.viewModel.DropItem getDp() {
        return mDp;
    }
    @NonNull
    public static CustomDropLayoutSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomDropLayoutSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated views are added to root as well as returned through
        // the binding.
        return ViewDataBinding.<CustomDropLayoutSmallBinding>inflateInternal(inflater, com.zalmelix.module_app.R.layout.custom_drop_layout_small, root, attachToRoot, component);
    }
    @NonNull
    public static CustomDropLayoutSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomDropLayoutSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root view comes back unattached, so the caller must place it in a hierarchy.
        return ViewDataBinding.<CustomDropLayoutSmallBinding>inflateInternal(inflater, com.zalmelix.module_app.R.layout.custom_drop_layout_small, null, false, component);
    }
    public static CustomDropLayoutSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomDropLayoutSmallBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an already inflated custom_drop_layout_small; the cast assumes
        // the library returns that layout's binding.
        return (CustomDropLayoutSmallBinding)bind(component, view, com.zalmelix.module_app.R.layout.custom_drop_layout_small);
    }
}
