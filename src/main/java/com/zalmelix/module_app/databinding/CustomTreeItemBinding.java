/*
 * Abstract binding for the custom_tree_item layout, holding a TreeNode variable and public
 * references to its ImageView homeImg and TextView treeText. The static inflate and bind overloads
 * without a component fill in DataBindingUtil's default component and delegate to versions that
 * inflate or bind R.layout.custom_tree_item and cast the result. The subclass implements setVm;
 * this class keeps the two view references and returns the node through getVm.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.custom.TreeNode;

/**
 * Binding class for the custom_tree_item layout, bound to a {@link TreeNode}.
 */
public abstract class CustomTreeItemBinding extends ViewDataBinding {

    /**
     * Tree node shown by this item; it is null until the subclass's setVm stores one.
     */
    @Bindable
    protected TreeNode mVm;

    /**
     * Icon view from the item layout, resolved during view mapping and passed to the constructor.
     */
    public final ImageView homeImg;
    /**
     * Text view of the item, also resolved before construction.
     */
    public final TextView treeText;

    /**
     * Both view references are final, so the subclass must find the views before calling this
     * constructor.
     */
    protected CustomTreeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView homeImg, TextView treeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeImg = homeImg;
        this.treeText = treeText;
    }

    public abstract void setVm(@Nullable TreeNode vm);

    @Nullable
    public TreeNode getVm() {
        return mVm;
    }

    @NonNull
    public static CustomTreeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTreeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object bindingComponent) {
        // Inflates the item layout under root, attaching it only when attachToRoot is true, and
        // casts the binding the helper creates.
        return (CustomTreeItemBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.custom_tree_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomTreeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTreeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
        // Inflates with no parent, so the item view comes back unattached.
        return (CustomTreeItemBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.custom_tree_item, null, false, bindingComponent);
    }

    public static CustomTreeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomTreeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing item view; the cast assumes the view was inflated from
        // custom_tree_item.
        return (CustomTreeItemBinding) bind(bindingComponent, view, R.layout.custom_tree_item);
    }
}
