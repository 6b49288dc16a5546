/*
 * Abstract binding for the custom_tree layout that exposes its ListView as treeList and holds a
 * DialogViewModel variable. The static inflate and bind overloads without a component substitute
 * DataBindingUtil's default component and delegate to versions that inflate or bind
 * R.layout.custom_tree and cast the result to this type. The subclass provides setVm and the view
 * lookup; this class only stores the list reference and returns the model.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.dialog.DialogViewModel;

/**
 * Binding class for the custom_tree layout, exposing the {@code tree_list}
 * list view and the {@link DialogViewModel} variable.
 */
public abstract class CustomTreeBinding extends ViewDataBinding {

    /**
     * Dialog model for the tree layout, set through the subclass's setVm and null until then.
     */
    @Bindable
    protected DialogViewModel mVm;

    /**
     * List view with id tree_list, resolved during view mapping; nothing in this binding fills it
     * with data.
     */
    public final ListView treeList;

    /**
     * Stores the mapped list view in a final field, so the view must be resolved before
     * construction.
     */
    protected CustomTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ListView treeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.treeList = treeList;
    }

    public abstract void setVm(@Nullable DialogViewModel vm);

    @Nullable
    public DialogViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static CustomTreeBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTreeBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable Object bindingComponent) {
        // Inflates the tree layout under root, attaching it only when attachToRoot is true, and
        // casts the binding the helper creates.
        return (CustomTreeBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.custom_tree, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomTreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTreeBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned view is not attached anywhere.
        return (CustomTreeBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.custom_tree, null, false, bindingComponent);
    }

    public static CustomTreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomTreeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated; the cast assumes it came from the custom_tree
        // layout.
        return (CustomTreeBinding) bind(bindingComponent, view, R.layout.custom_tree);
    }
}
