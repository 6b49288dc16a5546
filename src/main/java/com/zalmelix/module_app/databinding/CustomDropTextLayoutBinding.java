/*
 * Binds the custom_drop_text_layout layout to a DropItem held in mDp and exposes imgDrop. The
 * static inflate and bind overloads pass that layout resource to the data binding library, which
 * constructs the concrete subclass. setDp is abstract here, so storing the item and updating the
 * views belong to that subclass.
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

public abstract class CustomDropTextLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgDrop;
    /**
     * Null until setDp stores an item; getDp returns exactly what was stored.
     */
    @Bindable
    protected com.zalmelix.module_app.viewModel.DropItem mDp;

    /**
     * imgDrop and the observable slot count come from the subclass constructor.
     */
    protected CustomDropTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static CustomDropTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomDropTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated layout to root only when attachToRoot is true.
        return ViewDataBinding.<CustomDropTextLayoutBinding>inflateInternal(inflater, com.zalmelix.module_app.R.layout.custom_drop_text_layout, root, attachToRoot, component);
    }
    @NonNull
    public static CustomDropTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomDropTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root view itself.
        return ViewDataBinding.<CustomDropTextLayoutBinding>inflateInternal(inflater, com.zalmelix.module_app.R.layout.custom_drop_text_layout, null, false, component);
    }
    public static CustomDropTextLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomDropTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated custom_drop_text_layout; the cast depends on
        // the library returning that binding.
        return (CustomDropTextLayoutBinding)bind(component, view, com.zalmelix.module_app.R.layout.custom_drop_text_layout);
    }
}
