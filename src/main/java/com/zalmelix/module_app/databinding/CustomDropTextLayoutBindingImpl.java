/*
 * Keeps a drop-down row's TextView showing the value of a DropItem. setDp, or setVariable with id
 * 80, stores the item, starts observing it in local slot 0 and sets a dirty bit. When the item
 * reports a change, onFieldChange adds more bits. executeBindings then takes all pending bits
 * under the object lock and writes the item's value into the text view. All pending work is held
 * in mDirtyFlags, which is only touched inside synchronized(this).
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.DropItem;

public class CustomDropTextLayoutBindingImpl extends CustomDropTextLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the img_drop ImageView at index 2 of the collected views, which is why the
        // constructor passes bindings[2] to the superclass.
        sViewsWithIds.put(R.id.img_drop, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first bind. Bit 0x1
     * means the item was replaced, 0x2 means its value changed, and 0x4 means a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public CustomDropTextLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of collected view slots: 0 is the root layout, 1 is the text and 2
        // is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomDropTextLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the DropItem, is ever
        // registered.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the text reflects the item (or null) without any setter being
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so it replaces pending bits with 0x4 alone; the 0x7
            // mask in executeBindings still rebinds the text for it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 80: binding variable "dp"
        if (80 == variableId) {
            setDp((DropItem) variable);
        }
        else {
            // Any id other than 80 returns false, which tells the caller the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDp(@Nullable DropItem Dp) {
        // Moves the slot-0 listener from the old item to the new one, so onFieldChange only hears
        // from the current item.
        updateRegistration(0, Dp);
        this.mDp = Dp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        // Only schedules executeBindings; the text changes on the next binding pass, not here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDp((DropItem) object, fieldId);
        }
        // Slot 0 is the only registered slot, so anything else means there is nothing to rebind.
        return false;
    }
    private boolean onChangeDp(DropItem Dp, int fieldId) {
        // 0: all properties, 289: value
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
        // Changes to any other property return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means a change that arrives during the bind sets bits
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        DropItem Dp = mDp;
        String dpValue = null;

        // 0x7 covers all three bits. For example, a value-only change leaves 0x2, and 0x2 & 0x7 =
        // 2, so the value is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no item, dpValue stays null and the text is cleared.
                if (Dp != null) {
                    // read Dp.value
                    dpValue = Dp.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as the read above, so the text is written exactly when the value
            // was reread.
            TextViewBindingAdapter.setText(this.mboundView1, dpValue);
        }
    }
}
