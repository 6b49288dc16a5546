/*
 * Binds the custom_drop_layout layout to a DropItem held in mDp and exposes the two ImageViews,
 * imgDrop and leftIcon, to callers. The static inflate and bind overloads pass the layout resource
 * to the data binding library, which builds the concrete subclass. That subclass implements setDp
 * and keeps leftIcon and the label in step with mDp.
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

public abstract class CustomDropLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgDrop;
    @NonNull
    public final android.widget.ImageView leftIcon;
    /**
     * Set only through setDp in the subclass; getDp returns it as stored, so it is null until
     * assigned.
     */
    @Bindable
    protected com.zalmelix.module_app.viewModel.DropItem mDp;

    /**
     * imgDrop and leftIcon arrive already cast from the subclass's binding array.
     */
    protected CustomDropLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgDrop
        , android.widget.ImageView leftIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDrop = imgDrop;
        this.leftIcon = leftIcon;
    }
    public abstract void setDp(@Nullable com.zalmelix.module_app.viewModel.DropItem dp);
    @Nullable
    public com.zalmelix.module_app.viewModel.DropItem getDp() {
        return mDp;
    }
    @NonNull
    public static CustomDropLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomDropLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates custom_drop_layout and, when attachToRoot is true, adds it to root.
        return ViewDataBinding.<CustomDropLayoutBinding>inflateInternal(inflater, com.zalmelix.module_app.R.layout.custom_drop_layout, root, attachToRoot, component);
    }
    @NonNull
    public static CustomDropLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomDropLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is not attached anywhere and a parent's
        // layout parameters are not applied.
        return ViewDataBinding.<CustomDropLayoutBinding>inflateInternal(inflater, com.zalmelix.module_app.R.layout.custom_drop_layout, null, false, component);
    }
    public static CustomDropLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomDropLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be the root of a custom_drop_layout hierarchy; the cast relies on
        // the library returning the binding for that layout.
        return (CustomDropLayoutBinding)bind(component, view, com.zalmelix.module_app.R.layout.custom_drop_layout);
    }
}
