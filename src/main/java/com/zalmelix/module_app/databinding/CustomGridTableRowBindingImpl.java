/*
 * Fills one grid row from a WellTableRowModel: it sets a LinearLayout's background colour and
 * eight text views. setTableRowItem, or setVariable with id 266, attaches the model as observed
 * field 0, sets a dirty bit and requests a rebind. Change notices from the model come back through
 * onFieldChange, which maps each known property id to its own bit in mDirtyFlags. executeBindings
 * later takes and clears those bits under the object's lock and refreshes only the views whose
 * mask overlaps them. Bit 0x200, set by invalidateAll, forces every view to refresh.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.viewModel.experiment.sample.WellTableRowModel;

public class CustomGridTableRowBindingImpl extends CustomGridTableRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Neither included layouts nor extra views known only by id are mapped, so the bindings
        // array holds just the tagged views.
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

    public CustomGridTableRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 9 slots, one per tagged view, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CustomGridTableRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields; the row model is the only one and uses id 0 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to locate this view, so only the root keeps a binding
        // tag.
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
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Runs last, once all nine views are assigned, so the first executeBindings pass can write
        // to each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 alone meets every mask in
                // executeBindings; for example 0x200 & 0x203 is nonzero, so the background and all
                // eight texts are rewritten.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a refresh is still owed; with no included layouts there are no
            // child bindings to ask.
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
            // Any id other than 266 returns false, telling the caller this layout does not use
            // that variable; a non-WellTableRowModel value for 266 fails the cast with
            // ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTableRowItem(@Nullable WellTableRowModel TableRowItem) {
        // Registers the new model under slot 0 so its change notices reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, TableRowItem);
        this.mTableRowItem = TableRowItem;
        synchronized(this) {
            // Bit 0x1 is in every mask of executeBindings, so replacing the model, even with null,
            // refreshes all nine views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the binding itself that tableRowItem changed, apart from the view
        // refresh requested next.
        notifyPropertyChanged(266);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; a notice for any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTableRowItem((WellTableRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTableRowItem(WellTableRowModel TableRowItem, int fieldId) {
        // fieldId 0 means the whole model changed, so it sets the same 0x1 bit as replacing the
        // model and refreshes every view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 265) {
            synchronized(this) {
                    // Each id in this chain sets one property bit from the flag mapping at the end
                    // of the class; here 265 sets 0x2, tableLyColor, which only the background
                    // mask 0x203 contains.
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
        // An unknown property id marks nothing dirty and returns false, so the base class is told
        // nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing inside one lock means a bit set by a notice during this pass
            // stays set for the next pass and is not lost.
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
        // The model is read once into a local, so the whole pass works from one object.
        com.zalmelix.module_app.viewModel.experiment.sample.WellTableRowModel tableRowItem = mTableRowItem;

        // Each mask is 0x200 (full refresh), plus 0x1 (new model), plus the property's own bit; a
        // concentration notice (id 36) sets 0x100, and 0x100 & 0x301 is nonzero, so only this read
        // and the mboundView8 text run.
        if ((dirtyFlags & 0x301L) != 0) {



                // With a null model every local keeps its default, so texts are set to null and
                // the colour stays 0.
                if (tableRowItem != null) {
                    // read tableRowItem.concentration
                    tableRowItemConcentration = tableRowItem.getConcentration();
                }
        }
        // wellIndex has no bit of its own, so it is re-read only for a new model, a whole-model
        // notice or invalidateAll. The shown number is one-based: wellIndex 0 gives "1" and 11
        // gives "12", and a null model leaves 0 and shows "1".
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
        // Each write uses the same mask as the read that filled its value, so a view is never set
        // from a local whose read was skipped.
        if ((dirtyFlags & 0x203L) != 0) {

            // The int colour is wrapped in a ColorDrawable, so a value of 0 gives a fully
            // transparent background.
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
