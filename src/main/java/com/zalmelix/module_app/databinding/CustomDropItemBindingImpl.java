/*
 * Shows a DropItem's value string in itemTv. setDropItem or setVariable registers the item for
 * change callbacks and sets a dirty bit, and callbacks set further bits. executeBindings then
 * clears the bits and writes getValue() into the TextView. Bit 0x1 marks a new or wholly changed
 * item, 0x2 a change reported with property id 289, and 0x4 a full refresh from invalidateAll.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CustomDropItemBindingImpl extends CustomDropItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Begins with all bits set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public CustomDropItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: 0 for the LinearLayout root and 1 for the TextView, matching the
        // casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CustomDropItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.itemTv.setTag(null);
        this.layoutContainer.setTag(null);
        setRootTag(root);
        // Ensures the text is set on the first binding pass even if no item is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, since 0x4 alone passes every mask in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81 is the only variable id this layout accepts; false is returned for all others.
        if (81 == variableId) {
            setDropItem((com.zalmelix.module_app.viewModel.DropItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDropItem(@Nullable com.zalmelix.module_app.viewModel.DropItem DropItem) {
        // Re-points observer slot 0 at the new item, so callbacks from the old item stop reaching
        // onFieldChange.
        updateRegistration(0, DropItem);
        this.mDropItem = DropItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        // Requests a rebind rather than binding at once, so several changes can merge into one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDropItem((com.zalmelix.module_app.viewModel.DropItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDropItem(com.zalmelix.module_app.viewModel.DropItem DropItem, int fieldId) {
        // Both 0 and 289 are handled; any other field id returns false and the change is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 289) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets changes that land mid-pass set new bits for another
            // pass.
            mDirtyFlags = 0;
        }
        // dropItem.value
        java.lang.String dropItemValue = null;
        // dropItem
        com.zalmelix.module_app.viewModel.DropItem dropItem = mDropItem;
        // dropItem != null
        boolean dropItemJavaLangObjectNull = false;

        // Example: a callback with field id 289 leaves 0x2; 0x2 & 0x7 is nonzero, so the value is
        // fetched and the text rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            dropItemJavaLangObjectNull = (dropItem) != (null);
            // A null item leaves dropItemValue null, and setText then clears the TextView.
            if (dropItemJavaLangObjectNull) {
                dropItemValue = dropItem.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTv, dropItemValue);
        }
    }
}
