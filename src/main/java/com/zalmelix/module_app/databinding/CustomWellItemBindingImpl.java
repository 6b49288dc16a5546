/*
 * Keeps one plate well cell in step with a WellViewModel. setVm sets the whole-model bit, and the
 * model's change ids set per-property bits through onChangeVm. executeBindings clears those bits
 * under the lock, calls only the affected getters, and writes gridItem's background,
 * gridItemText's text and size, and the root's colour background. gridItem and gridItemText are
 * parent-class fields filled from the binding array by the super constructor, while the root is
 * kept here as mboundView0.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one WellViewModel to a well cell: the outer colour shows the selection, the inner
 * background the task type, and the text the chosen display name.
 */
public class CustomWellItemBindingImpl extends CustomWellItemBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomWellItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, gridItem at 1 and gridItemText at 2, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomWellItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 holds vm.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.gridItem.setTag(null);
        this.gridItemText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x20, which every mask includes, so the first pass writes all four targets even
        // with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // 291 is the only variable id accepted. The value must be a WellViewModel or null,
        // otherwise the cast throws ClassCastException.
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.experiment.sample.WellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.experiment.sample.WellViewModel Vm) {
        // Moves observation in slot 0 to the new model, so a replaced model no longer marks this
        // cell dirty. A null model leaves nothing observed.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.zalmelix.module_app.viewModel.experiment.sample.WellViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model change to one bit: 0 sets 0x1 for the whole model, 293 sets 0x2 (wellLyColor),
     * 202 sets 0x4 (renderBgDraw), 74 sets 0x8 (displayName) and 272 sets 0x10 (textSize). Any
     * other id returns false and schedules no rebind.
     */
    private boolean onChangeVm(com.zalmelix.module_app.viewModel.experiment.sample.WellViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 293) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 272) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change during the pass is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mVm once keeps the whole pass on one model even if setVm runs meanwhile. With a
        // null model the colour and size stay 0 and the drawable and text stay null.
        com.zalmelix.module_app.viewModel.experiment.sample.WellViewModel vm = mVm;
        int vmWellLyColor = 0;
        android.graphics.drawable.Drawable vmRenderBgDraw = null;
        java.lang.String vmDisplayName = null;
        int vmTextSize = 0;

        // Example: a change with id 74 leaves dirtyFlags at 0x8, which meets only 0x29, so only
        // displayName is read and only gridItemText's text is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                    if (vm != null) {
                        // read vm.wellLyColor
                        vmWellLyColor = vm.getWellLyColor();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    if (vm != null) {
                        // read vm.renderBgDraw
                        vmRenderBgDraw = vm.getRenderBgDraw();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        // read vm.displayName
                        vmDisplayName = vm.getDisplayName();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.textSize
                        vmTextSize = vm.getTextSize();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {
            // A null drawable clears gridItem's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.gridItem, vmRenderBgDraw);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gridItemText, vmDisplayName);
        }
        // A null model passes 0 here, leaving a text size of zero.
        if ((dirtyFlags & 0x31L) != 0) {
            // android:textSize from an int: the value is taken as pixels.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.gridItemText, vmTextSize);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // convertColorToDrawable wraps the int in a ColorDrawable, so a null model gives
            // colour 0, which is fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(vmWellLyColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.wellLyColor
        flag 2 (0x4L): vm.renderBgDraw
        flag 3 (0x8L): vm.displayName
        flag 4 (0x10L): vm.textSize
        flag 5 (0x20L): null
    flag mapping end*/
}
