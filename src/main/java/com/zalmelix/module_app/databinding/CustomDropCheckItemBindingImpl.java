/*
 * Binds one DropItem to a row of three views: the LinearLayout root, an ImageView and a TextView.
 * setDropItem registers the item for observation and marks it dirty. Later changes to the item's
 * itemSelected or value come in through onFieldChange as dirty bits. executeBindings then rereads
 * only the matching properties and sets the image's visibility and the text.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CustomDropCheckItemBindingImpl extends CustomDropCheckItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CustomDropCheckItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root container, slot 1 the image and slot 2 the text. The 1 means only the
     * DropItem is observed, at local id 0.
     */
    private CustomDropCheckItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.layoutContainer.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets 0x8, which both view masks include, and schedules the first pass that writes the
        // image's visibility and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only variable id 81 (dropItem) is accepted; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of dropItem
        if (81 == variableId) {
            setDropItem((com.zalmelix.module_app.viewModel.DropItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration runs before the field is assigned, so the new item is observed as soon as
     * it is set, and passing null stops observation. Bit 0x1 then refreshes both views.
     */
    public void setDropItem(@Nullable com.zalmelix.module_app.viewModel.DropItem DropItem) {
        updateRegistration(0, DropItem);
        this.mDropItem = DropItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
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
    /**
     * Bits are 0x1 for the whole item, 0x2 for itemSelected and 0x4 for value. Other property ids
     * return false, so no rebind follows.
     */
    private boolean onChangeDropItem(com.zalmelix.module_app.viewModel.DropItem DropItem, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // itemSelected
        else if (fieldId == 137) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // value
        else if (fieldId == 289) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes made during the pass set fresh bits
     * for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dropItem.itemSelected ? View.VISIBLE : View.INVISIBLE
        int dropItemItemSelectedViewVISIBLEViewINVISIBLE = 0;
        // dropItem
        com.zalmelix.module_app.viewModel.DropItem dropItem = mDropItem;
        // dropItem.value
        java.lang.String dropItemValue = null;
        // dropItem.itemSelected
        boolean dropItemItemSelected = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8, 0x4 and 0x1 together. The text is refreshed on invalidation, on a new
            // item or on a change to value, but not on an itemSelected change alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (dropItem != null) {
                        // read dropItem.value
                        dropItemValue = dropItem.getValue();
                    }
            }
            // 0xb is 0x8, 0x2 and 0x1 together. A null item leaves itemSelected false, which makes
            // the image INVISIBLE.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (dropItem != null) {
                        // read dropItem.itemSelected
                        dropItemItemSelected = dropItem.isItemSelected();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(dropItemItemSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read dropItem.itemSelected ? View.VISIBLE : View.INVISIBLE
                dropItemItemSelectedViewVISIBLEViewINVISIBLE = ((dropItemItemSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }

        // INVISIBLE rather than GONE keeps the image's space in the row. For example, itemSelected
        // false hides the mark but leaves the row's layout as it was.
        if ((dirtyFlags & 0xbL) != 0) {

                    this.mboundView1.setVisibility(dropItemItemSelectedViewVISIBLEViewINVISIBLE);
        }
        // A null item or a null value writes null text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dropItemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
