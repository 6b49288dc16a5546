/*
 * Concrete binding for the tree layout that finds two views, the root LinearLayout and the list
 * with id tree_list, and binds no expressions to them. The static id map directs mapBindings to
 * place tree_list in slot 1, which the constructor passes up as treeList. setVm only stores the
 * model, onFieldChange ignores all changes, and executeBindings merely clears the dirty flags.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.dialog.DialogViewModel;

/**
 * Binding implementation for {@code custom_tree.xml}; it only maps the root
 * container and the {@code tree_list} view, with no bound expressions.
 */
public class CustomTreeBindingImpl extends CustomTreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below; it maps a view id to that view's slot in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts tree_list at index 1, so the constructor's cast of bindings[1] to ListView gets
        // that view.
        sViewsWithIds.put(R.id.tree_list, 1);
    }

    /**
     * Begins as -1 so bindings count as pending until invalidateAll sets the single flag 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public CustomTreeBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // Two slots: 0 for the root container and 1 for the list named in the id map.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CustomTreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, hence the count of 0.
        super(bindingComponent, root, 0,
                (ListView) bindings[1]);

        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the mapping tag on the root container, then setRootTag tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 291 is accepted; any other id returns false.
        if (291 == variableId) {
            setVm((DialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable DialogViewModel vm) {
        // Stores the model without setting flags or requesting a rebind, since no view reads it.
        mVm = vm;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no views to update, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
