/*
 * Keeps a row's ImageView background in step with a DropItem's icon. An item set through
 * setDropItem or setVariable is registered for change callbacks. Those callbacks, and
 * invalidateAll, only set bits in mDirtyFlags and request a rebind; executeBindings later reads
 * and clears the bits, fetches getIcon() and applies it as the background. Bit 0x1 marks a new or
 * wholly changed item, 0x2 a change reported with property id 120, and 0x4 a full refresh;
 * executeBindings treats all three alike.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CustomDropIconItemBindingImpl extends CustomDropIconItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the single
     * full-refresh bit 0x4 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public CustomDropIconItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the tagged views: slot 0 is the root
        // LinearLayout and slot 1 the ImageView, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CustomDropIconItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count of 1 gives one observable slot, index 0, which setDropItem and
        // onFieldChange both use.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag mapBindings used to locate the view, now that the reference is held.
        this.layoutContainer.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the view shows the item's icon, or a cleared background,
        // without waiting for a setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, because 0x4 alone already passes every mask in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the constructor's 0x4 before the first pass, means the view
            // has not yet caught up with the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 81 belongs to this layout; any other id returns false so the caller can
        // tell the variable was not taken.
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
        // Moves observer slot 0 to the new item, so later change callbacks come from it and not
        // from the previous one.
        updateRegistration(0, DropItem);
        this.mDropItem = DropItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its property 81 changed, before the view refresh is
        // scheduled.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; a true result makes the library
                // schedule a rebind, and false ignores the change.
                return onChangeDropItem((com.zalmelix.module_app.viewModel.DropItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDropItem(com.zalmelix.module_app.viewModel.DropItem DropItem, int fieldId) {
        // Field id 0 sets the same bit as replacing the item, and id 120 sets 0x2; any other id
        // returns false and is not rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 120) {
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
            // Taking and clearing the flags under the lock means a change that arrives while
            // binding runs sets fresh bits and is handled by a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dropItem.icon
        android.graphics.drawable.Drawable dropItemIcon = null;
        // dropItem
        com.zalmelix.module_app.viewModel.DropItem dropItem = mDropItem;
        // dropItem != null
        boolean dropItemJavaLangObjectNull = false;

        // Mask 0x7 covers all three bits. Example: after only a property-120 callback, dirtyFlags
        // is 0x2, and 0x2 & 0x7 = 2, so the icon is read again.
        if ((dirtyFlags & 0x7L) != 0) {
            dropItemJavaLangObjectNull = (dropItem) != (null);
            // With a null item the icon stays null and the background is cleared below.
            if (dropItemJavaLangObjectNull) {
                dropItemIcon = dropItem.getIcon();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, dropItemIcon);
        }
    }
}
