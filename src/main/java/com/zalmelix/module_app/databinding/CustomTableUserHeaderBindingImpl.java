/*
 * Concrete binding for the header layout. Construction maps one view (the root LinearLayout), tags
 * it and marks the binding dirty, but executeBindings only clears the dirty flags because the
 * layout binds no expressions and observes no fields. setVm stores the model without requesting a
 * rebind, and onFieldChange ignores every change, so the model has no effect on the views shown.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.viewModel.setting.user.UserViewModel;

/**
 * Binding implementation for the static header layout: no bound expressions,
 * just a root {@code LinearLayout}.
 */
public class CustomTableUserHeaderBindingImpl extends CustomTableUserHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 with all bits set, so bindings count as pending until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;

    public CustomTableUserHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // mapBindings is asked for one view slot; with no includes and no id map, only the root is
        // found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CustomTableUserHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the view's mapping tag once the view is stored; setRootTag then tags the root
        // with this binding so that bind can find it later.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag this binding uses; it just keeps hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 291 is accepted; any other id returns false, telling the caller that
        // the variable does not belong to this layout.
        if (291 == variableId) {
            setVm((UserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable UserViewModel vm) {
        mVm = vm;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push to the views, so a rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
