/*
 * Abstract binding for the custom_table_user_row layout, pairing a UserRowItem variable with a
 * public CustomDrop view reference. The static inflate and bind overloads without a component add
 * DataBindingUtil's default component and delegate to the versions that call inflateInternal or
 * bind with R.layout.custom_table_user_row, casting the result. The row subclass observes the
 * model and pushes its values into the row's views, while this class only stores and returns the
 * model.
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
import com.zalmelix.module_app.custom.CustomDrop;
import com.zalmelix.module_app.viewModel.setting.user.UserRowItem;

/**
 * Binding class for the custom_table_user_row layout.
 */
public abstract class CustomTableUserRowBinding extends ViewDataBinding {

    /**
     * Row model for this binding; the subclass's setVm registers it for change events before
     * assigning it here.
     */
    @Bindable
    protected UserRowItem mVm;

    /**
     * Drop-down view from the row layout, found during view mapping and handed to the constructor;
     * the subclass sets its enabled state from the model.
     */
    public final CustomDrop drop;

    /**
     * The CustomDrop instance must already be resolved from the layout, because it is stored in a
     * final field.
     */
    protected CustomTableUserRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        CustomDrop drop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drop = drop;
    }

    public abstract void setVm(@Nullable UserRowItem vm);

    @Nullable
    public UserRowItem getVm() {
        return mVm;
    }

    @NonNull
    public static CustomTableUserRowBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTableUserRowBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object bindingComponent) {
        // Inflates the row layout under root and attaches it only when attachToRoot is true; the
        // cast assumes the layout maps to this binding type.
        return (CustomTableUserRowBinding) inflateInternal(
                inflater, R.layout.custom_table_user_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomTableUserRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTableUserRowBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // No parent is given, so the row view is returned unattached.
        return (CustomTableUserRowBinding) inflateInternal(
                inflater, R.layout.custom_table_user_row, null, false, bindingComponent);
    }

    public static CustomTableUserRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomTableUserRowBinding bind(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
        // Wraps an existing row view; the cast assumes the view was inflated from
        // custom_table_user_row.
        return (CustomTableUserRowBinding) bind(bindingComponent, view, R.layout.custom_table_user_row);
    }
}
