/*
 * Drives a drop-down header from a DropItem: leftIcon shows the item's icon as its background and
 * is hidden when there is none, and a TextView shows the item's value. setDp and setVariable
 * register the item for change callbacks, and onChangeDp turns those callbacks into dirty bits.
 * executeBindings reads and clears the bits and refreshes only the views they touch. Bit 0x1 marks
 * a new or wholly changed item, 0x2 property id 120, 0x4 property id 289, and 0x8 a full refresh.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;

public class CustomDropLayoutBindingImpl extends CustomDropLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // img_drop is found by its id rather than by a binding tag, and goes into slot 3 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_drop, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * All bits are set at first; the constructor's invalidateAll cuts this down to 0x8.
     */
    private long mDirtyFlags = -1L;

    public CustomDropLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the RelativeLayout root, 1 leftIcon, 2 the TextView, and 3 imgDrop from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomDropLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field slot, index 0, holds the observed DropItem.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.leftIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone passes both the icon mask 0xb and the text mask 0xd, so every view is
            // refreshed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 80; any other id returns false.
        if (80 == variableId) {
            setDp((com.zalmelix.module_app.viewModel.DropItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDp(@Nullable com.zalmelix.module_app.viewModel.DropItem Dp) {
        // Moves observer slot 0 to the new item; with null, the old item's callbacks simply stop
        // reaching this binding.
        updateRegistration(0, Dp);
        this.mDp = Dp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDp((com.zalmelix.module_app.viewModel.DropItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDp(com.zalmelix.module_app.viewModel.DropItem Dp, int fieldId) {
        // Field id 0 maps to the same bit as replacing the item, so both views refresh; 120 and
        // 289 each mark one view; other ids return false.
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
        else if (fieldId == 289) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // The flags are taken and zeroed under the lock, so changes arriving during the pass
            // set new bits for a later pass.
            mDirtyFlags = 0;
        }
        // dp.value
        java.lang.String dpValue = null;
        // icon != null ? View.VISIBLE : View.GONE
        int iconViewVISIBLEViewGONE = 0;
        // icon != null
        boolean iconJavaLangObjectNull = false;
        // dp
        com.zalmelix.module_app.viewModel.DropItem dp = mDp;
        // icon
        android.graphics.drawable.Drawable icon = null;
        // dp != null
        boolean dpJavaLangObjectNull = false;

        // 0xf is the union of every bit, so this block runs whenever anything is pending.
        if ((dirtyFlags & 0xfL) != 0) {
            dpJavaLangObjectNull = (dp) != (null);
            // 0xb is 0x1|0x2|0x8. Example: a callback for id 289 leaves only 0x4; 0x4 & 0xb is 0,
            // so the icon is not read here and leftIcon is left untouched below.
            if ((dirtyFlags & 0xbL) != 0) {
                if (dpJavaLangObjectNull) {
                    // read dp.icon
                    icon = dp.getIcon();
                }
                // read icon != null
                iconJavaLangObjectNull = (icon) != (null);
                // records which branch of the visibility choice was taken
                if(iconJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read icon != null ? View.VISIBLE : View.GONE
                iconViewVISIBLEViewGONE = ((iconJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0xd is 0x1|0x4|0x8, so a property-120 callback alone (0x2) skips the value read.
            if ((dirtyFlags & 0xdL) != 0) {
                if (dpJavaLangObjectNull) {
                    // read dp.value
                    dpValue = dp.getValue();
                }
            }
        }
        // Visibility and background come from the same icon read: a null item or a null icon gives
        // GONE and a cleared background.
        if ((dirtyFlags & 0xbL) != 0) {
            this.leftIcon.setVisibility(iconViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.leftIcon, icon);
        }
        // With a null item dpValue stays null and the TextView text is cleared.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dpValue);
        }
    }
}
