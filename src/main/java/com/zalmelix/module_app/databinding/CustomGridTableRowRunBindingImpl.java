/*
 * Binds one run-table row to a WellTableRowModel: a LinearLayout background colour plus eight text
 * views. The model enters through setTableRowItem, or setVariable with id 266, which watches it as
 * slot 0, sets bit 0x1 and asks for a rebind. Property notices from the model reach onFieldChange,
 * which records each known property as its own bit in mDirtyFlags. executeBindings then swaps the
 * bits out under the object's lock and touches only the views whose masks overlap them; the 0x200
 * bit from invalidateAll makes every view update.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.viewModel.experiment.sample.WellTableRowModel;

public class CustomGridTableRowRunBindingImpl extends CustomGridTableRowRunBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra id-only views, mapBindings returns only the nine
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public CustomGridTableRowRunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 passed to mapBindings is the slot count; slots 0 to 8 become mboundView0 to
        // mboundView8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CustomGridTableRowRunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed field is the row model, known as slot 0 throughout this class.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the lookup tag from each bound view once it is captured; the root is tagged
        // again by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Lets this binding be found again later from its root view.
        setRootTag(root);
        // Comes after every view field is set, so the first pass has all nine targets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit and is contained in every mask below, so the first
                // pass after this sets all nine views.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean some view still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 266: tableRowItem
        if (266 == variableId) {
            setTableRowItem((WellTableRowModel) variable);
        }
        else {
            // Any id other than 266 reports false so the caller knows the variable is not used
            // here; a value of the wrong type for 266 throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTableRowItem(@Nullable WellTableRowModel TableRowItem) {
        // Moves the watched slot 0 to the new model so its property notices arrive at
        // onFieldChange.
        updateRegistration(0, TableRowItem);
        this.mTableRowItem = TableRowItem;
        synchronized(this) {
            // Bit 0x1 appears in every mask, so a new model, null included, updates all nine
            // views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding that its tableRowItem property changed; requestRebind
        // then schedules the views.
        notifyPropertyChanged(266);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched object; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTableRowItem((WellTableRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTableRowItem(WellTableRowModel TableRowItem, int fieldId) {
        // A notice with fieldId 0 covers the whole model, so it is treated like a new model via
        // bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 265) {
            synchronized(this) {
                    // 265 maps to 0x2, tableLyColor in the flag mapping below; only the background
                    // mask 0x203 includes that bit, so no text view is touched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 294) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // An unrecognised property id sets no bit and reports false to the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock keeps any bit set mid-pass for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tableRowItemConcentration = null;
        int tableRowItemWellIndex = 0;
        java.lang.String tableRowItemAssayTaskName = null;
        java.lang.String tableRowItemWellName = null;
        java.lang.String tableRowItemAssayTaskTypeName = null;
        java.lang.String tableRowItemDyeName = null;
        int tableRowItemTableLyColor = 0;
        java.lang.String tableRowItemWellIndexJavaLangObjectNullSampleId = null;
        int tableRowItemWellIndexInt0 = 0;
        java.lang.String tableRowItemSampleId = null;
        java.lang.String tableRowItemSampleName = null;
        // One read of the model keeps the pass consistent if the field is replaced meanwhile.
        com.zalmelix.module_app.viewModel.experiment.sample.WellTableRowModel tableRowItem = mTableRowItem;

        // Masks combine 0x200, 0x1 and one property bit; a dyeName notice (id 83) sets 0x80, which
        // meets 0x281 only, so just mboundView7 is rewritten.
        if ((dirtyFlags & 0x301L) != 0) {



                // A null model leaves every local at its default: null text and colour 0.
                if (tableRowItem != null) {
                    // read tableRowItem.concentration
                    tableRowItemConcentration = tableRowItem.getConcentration();
                }
        }
        // wellIndex is refreshed only by 0x200 or 0x1, having no own bit. The text is one-based,
        // so index 4 shows "5", and a null model leaves 0 and shows "1".
        if ((dirtyFlags & 0x201L) != 0) {

                if (tableRowItem != null) {
                    // read tableRowItem.wellIndex
                    tableRowItemWellIndex = tableRowItem.getWellIndex();
                }


                // read (tableRowItem.wellIndex) + (1)
                tableRowItemWellIndexInt0 = (tableRowItemWellIndex) + (1);


                // read String.valueOf((tableRowItem.wellIndex) + (1))
                tableRowItemWellIndexJavaLangObjectNullSampleId = java.lang.String.valueOf(tableRowItemWellIndexInt0);
        }
        if ((dirtyFlags & 0x221L) != 0) {

                if (tableRowItem != null) {
                    // read tableRowItem.assayTaskName
                    tableRowItemAssayTaskName = tableRowItem.getAssayTaskName();
                }
        }
        if ((dirtyFlags & 0x205L) != 0) {

                if (tableRowItem != null) {
                    // read tableRowItem.wellName
                    tableRowItemWellName = tableRowItem.getWellName();
                }
        }
        if ((dirtyFlags & 0x241L) != 0) {

                if (tableRowItem != null) {
                    // read tableRowItem.assayTaskTypeName
                    tableRowItemAssayTaskTypeName = tableRowItem.getAssayTaskTypeName();
                }
        }
        if ((dirtyFlags & 0x281L) != 0) {

                if (tableRowItem != null) {
                    // read tableRowItem.dyeName
                    tableRowItemDyeName = tableRowItem.getDyeName();
                }
        }
        if ((dirtyFlags & 0x203L) != 0) {

                if (tableRowItem != null) {
                    // read tableRowItem.tableLyColor
                    tableRowItemTableLyColor = tableRowItem.getTableLyColor();
                }
        }
        if ((dirtyFlags & 0x209L) != 0) {

                if (tableRowItem != null) {
                    // read tableRowItem.sampleId
                    tableRowItemSampleId = tableRowItem.getSampleId();
                }
        }
        if ((dirtyFlags & 0x211L) != 0) {

                if (tableRowItem != null) {
                    // read tableRowItem.sampleName
                    tableRowItemSampleName = tableRowItem.getSampleName();
                }
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // Converts the int colour to a ColorDrawable; colour 0 leaves the row transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(tableRowItemTableLyColor));
        }
        if ((dirtyFlags & 0x201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tableRowItemWellIndexJavaLangObjectNullSampleId);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tableRowItemWellName);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tableRowItemSampleId);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tableRowItemSampleName);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tableRowItemAssayTaskName);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, tableRowItemAssayTaskTypeName);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tableRowItemDyeName);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, tableRowItemConcentration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tableRowItem
        flag 1 (0x2L): tableRowItem.tableLyColor
        flag 2 (0x4L): tableRowItem.wellName
        flag 3 (0x8L): tableRowItem.sampleId
        flag 4 (0x10L): tableRowItem.sampleName
        flag 5 (0x20L): tableRowItem.assayTaskName
        flag 6 (0x40L): tableRowItem.assayTaskTypeName
        flag 7 (0x80L): tableRowItem.dyeName
        flag 8 (0x100L): tableRowItem.concentration
        flag 9 (0x200L): null
    flag mapping end*/
}
