/*
 * Shows a DropItem's value in the small drop layout's TextView and leaves imgDrop to callers.
 * setDp and setVariable register the item for callbacks and mark it dirty, and onChangeDp maps
 * callbacks to bits. executeBindings reads and clears the bits and writes getValue() into the
 * TextView. Bit 0x1 marks a new or wholly changed item, 0x2 property id 289, and 0x4 a full
 * refresh.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;

public class CustomDropLayoutSmallBindingImpl extends CustomDropLayoutSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgDrop is matched by id and stored in slot 2.
        sViewsWithIds.put(R.id.img_drop, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public CustomDropLayoutSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the RelativeLayout root, 1 the TextView, and 2 imgDrop.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomDropLayoutSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Guarantees a first pass, so the text is cleared even if setDp is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone passes the 0x7 masks in executeBindings.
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
        // Only variable id 80 is accepted; false tells the caller that any other variable is not
        // part of this layout.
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
        // Moves observer slot 0 to the new item, so callbacks from a previous item no longer
        // arrive.
        updateRegistration(0, Dp);
        this.mDp = Dp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own property 80 before scheduling the view refresh.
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
        // Field id 0 shares bit 0x1 with a new item, and 289 sets 0x2; any other id returns false
        // and causes no rebind.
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
            // Zeroing inside the lock means changes that land during the pass set fresh bits
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // dp
        com.zalmelix.module_app.viewModel.DropItem dp = mDp;
        // dp.value
        java.lang.String dpValue = null;
        // dp != null
        boolean dpJavaLangObjectNull = false;

        // Example: after only a 289 callback dirtyFlags is 0x2, and 0x2 & 0x7 = 2, so the value is
        // read again and the text rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            dpJavaLangObjectNull = (dp) != (null);
            // A null item leaves dpValue null, and the TextView is cleared.
            if (dpJavaLangObjectNull) {
                dpValue = dp.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dpValue);
        }
    }
}
