/*
 * Copies the fields of a FileModel into a file row: the root's background color, the checkbox's
 * visibility, checked state and text, and the name, create time and size text views. Changes are
 * tracked as bits in mDirtyFlags. setTableRowItem and onFieldChange set bits and request a rebind,
 * and executeBindings then takes and clears the mask and writes only the views whose bits are set.
 * A click on the checkbox goes through mCallback to _internalCallbackOnClick, which forwards it to
 * the current item's onItemCkClick. Every read and write of the mask happens inside
 * synchronized(this).
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomFileRowBindingImpl extends CustomFileRowBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-mapped views; the
     * five bound views come only from the layout's own markings.
     */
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
    /**
     * The checkbox shows the item's index as its text, shows the selected state and hides itself
     * for directories.
     */
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public CustomFileRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped, so bindings[0] through bindings[4] are filled in the order the
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomFileRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which setTableRowItem uses for the item through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that marked each bound view leaves them free for other use after
        // mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x100 so the first executeBindings writes every view, including the click
        // listener, which is bound only under that flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones initial value; 0x100 is
                // part of every mask executeBindings tests, such as 0x111 and 0x1ff, so it forces
                // a full pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a bit left from a property change not yet bound, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // tableRowItem
        if (266 == variableId) {
            setTableRowItem((com.zalmelix.module_app.viewModel.file.FileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTableRowItem(@Nullable com.zalmelix.module_app.viewModel.file.FileModel TableRowItem) {
        // Moves observation onto the new item, so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, TableRowItem);
        this.mTableRowItem = TableRowItem;
        synchronized(this) {
            // Bit 0x1 is part of every read mask in executeBindings, so a new item refreshes all
            // fields on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so every other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTableRowItem((com.zalmelix.module_app.viewModel.file.FileModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTableRowItem(com.zalmelix.module_app.viewModel.file.FileModel TableRowItem, int fieldId) {
        // fieldId 0 means all properties changed, so it sets 0x1 and refreshes everything; any
        // other unlisted id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            // color
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 130) {
            // isDir
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 137) {
            // isItemSelected
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 123) {
            // index
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 168) {
            // name
            synchronized(this) {
                    // For example, a change to name sets 0x20; the name mask 0x121 picks it up but
                    // the color mask 0x103 does not, so only mboundView2 is rewritten.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 51) {
            // createTime
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 246) {
            // size
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock, so a change made during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tableRowItemIndex = null;
        java.lang.String tableRowItemCreateTime = null;
        boolean tableRowItemIsItemSelected = false;
        // A local copy keeps one item for the whole pass even if setTableRowItem runs in parallel.
        com.zalmelix.module_app.viewModel.file.FileModel tableRowItem = mTableRowItem;
        boolean tableRowItemIsDir = false;
        java.lang.String tableRowItemName = null;
        int tableRowItemColor = 0;
        int tableRowItemIsDirGetIsDirViewINVISIBLEViewVISIBLE = 0;
        java.lang.String tableRowItemSize = null;

        // 0x1ff covers bits 0 through 8, meaning any item, property or full invalidation.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // With a null item the defaults stay in place (null text, false, 0), and they are
            // still written below, which clears the row.
            if (((dirtyFlags & 0x111L) != 0) && (tableRowItem != null)) {
                    // read tableRowItem.index
                    tableRowItemIndex = tableRowItem.getIndex();
            }
            if (((dirtyFlags & 0x121L) != 0) && (tableRowItem != null)) {
                    // read tableRowItem.name
                    tableRowItemName = tableRowItem.getName();
            }
            if (((dirtyFlags & 0x141L) != 0) && (tableRowItem != null)) {
                    // read tableRowItem.createTime
                    tableRowItemCreateTime = tableRowItem.getCreateTime();
            }
            if (((dirtyFlags & 0x109L) != 0) && (tableRowItem != null)) {
                    // read tableRowItem.isItemSelected
                    tableRowItemIsItemSelected = tableRowItem.isItemSelected();
            }
            // For a directory the checkbox becomes INVISIBLE, which keeps its space, unlike GONE;
            // a null item leaves isDir false, so the checkbox is VISIBLE.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (tableRowItem != null) {
                        // read tableRowItem.isDir
                        tableRowItemIsDir = tableRowItem.getIsDir();
                    }
                if((dirtyFlags & 0x105L) != 0) {
                    if(tableRowItemIsDir) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read tableRowItem.isDir ? View.INVISIBLE : View.VISIBLE
                    tableRowItemIsDirGetIsDirViewINVISIBLEViewVISIBLE = ((tableRowItemIsDir) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if (((dirtyFlags & 0x103L) != 0) && (tableRowItem != null)) {
                    // read tableRowItem.color
                    tableRowItemColor = tableRowItem.getColor();
            }
            if (((dirtyFlags & 0x181L) != 0) && (tableRowItem != null)) {
                    // read tableRowItem.size
                    tableRowItemSize = tableRowItem.getSize();
            }
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // With a null item the color is 0, which as an ARGB int is fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(tableRowItemColor));
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.mboundView1.setVisibility(tableRowItemIsDirGetIsDirViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Set only on a full invalidation, because the listener reads mTableRowItem at click
            // time and so needs no rebinding when the item changes.
            this.mboundView1.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, tableRowItemIsItemSelected);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The index string becomes the checkbox's own text label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tableRowItemIndex);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tableRowItemName);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tableRowItemCreateTime);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tableRowItemSize);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zalmelix.module_app.viewModel.file.FileModel tableRowItem = mTableRowItem;
        // tableRowItem != null
        boolean tableRowItemJavaLangObjectNull = false;



        tableRowItemJavaLangObjectNull = (tableRowItem) != (null);
        if (tableRowItemJavaLangObjectNull) {



            tableRowItem.onItemCkClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tableRowItem._all
        flag 1 (0x2L): tableRowItem.color
        flag 2 (0x4L): tableRowItem.isDir
        flag 3 (0x8L): tableRowItem.isItemSelected
        flag 4 (0x10L): tableRowItem.index
        flag 5 (0x20L): tableRowItem.name
        flag 6 (0x40L): tableRowItem.createTime
        flag 7 (0x80L): tableRowItem.size
        flag 8 (0x100L): null
        flag 9 (0x200L): tableRowItem.isDir ? View.INVISIBLE : View.VISIBLE (false)
        flag 10 (0x400L): tableRowItem.isDir ? View.INVISIBLE : View.VISIBLE (true)
    flag mapping end*/
}
