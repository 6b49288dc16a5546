/*
 * Keeps one table row's views in step with a TableRowItem: the root LinearLayout, a check box and
 * three text views. setTableRowItem registers the item as observed slot 0, and
 * onChangeTableRowItem turns each property change into its own bit in mDirtyFlags. executeBindings
 * then reads and writes only the properties whose bit, the item bit or the full-invalidate bit is
 * set. A click on the check box goes through mCallback1 to _internalCallbackOnClick, which
 * forwards it to the item's onItemCkClick. Every change to mDirtyFlags happens while holding this
 * object's lock.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmelix.module_app.viewModel.TableRowItem;

public class CustomTableRowBindingImpl extends CustomTableRowBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final CheckBox itemCk;
    @NonNull
    private final TextView itemName;
    @NonNull
    private final TextView itemTime;
    @NonNull
    private final TextView itemSize;
    /**
     * Bit layout: 0x1 the item reference, 0x2 color, 0x4 isDir, 0x8 itemSelected, 0x10 index, 0x20
     * name, 0x40 createTime, 0x80 size, 0x100 full invalidation.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CustomTableRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four child views that the private constructor reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomTableRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, which updateRegistration(0, ...) fills with the current row
        // item.
        super(bindingComponent, root, 1
            );
        this.itemCk = (CheckBox) bindings[1];
        this.itemCk.setTag(null);
        this.itemName = (TextView) bindings[2];
        this.itemName.setTag(null);
        this.itemTime = (TextView) bindings[3];
        this.itemTime.setTag(null);
        this.itemSize = (TextView) bindings[4];
        this.itemSize.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Built before invalidateAll, so the first pass, which sees bit 0x100, attaches a non-null
        // listener.
        this.mCallback1 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone refreshes everything, because every mask tested in executeBindings
                // includes it, for example 0x111 for the index text.
                mDirtyFlags = 0x100L;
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
        // Only the variable id labelled tableRowItem is accepted. Any other id returns false and
        // leaves the binding unchanged.
        boolean variableSet = true;
        // tableRowItem
        if (266 == variableId) {
            setTableRowItem((com.zalmelix.module_app.viewModel.TableRowItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTableRowItem(@Nullable TableRowItem TableRowItem) {
        // Moves observed slot 0 from the old item to the new one before storing it, so changes to
        // the previous item stop marking this binding dirty.
        updateRegistration(0, TableRowItem);
        this.mTableRowItem = TableRowItem;
        synchronized(this) {
            // Bit 0x1 is part of every per-property mask, so a new item causes all values and the
            // background to be read again.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own observers that tableRowItem changed, then schedules
        // executeBindings.
        notifyPropertyChanged(266);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTableRowItem((com.zalmelix.module_app.viewModel.TableRowItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTableRowItem(com.zalmelix.module_app.viewModel.TableRowItem TableRowItem, int fieldId) {
        // fieldId 0 is treated like a new item: bit 0x1 makes the next pass reread every property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // tableRowItem.color
        else if (fieldId == 35) {
            synchronized(this) {
                    // Each recognised property id sets only its own bit. For example, a name
                    // change sets 0x20, and only mask 0x121 then matches, so only itemName is
                    // rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // tableRowItem.isDir
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // tableRowItem.itemSelected
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // tableRowItem.index
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // tableRowItem.name
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // tableRowItem.createTime
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // tableRowItem.size
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unrecognised property ids mark nothing dirty and report no change.
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tableRowItemIndex = null;
        java.lang.String tableRowItemName = null;
        java.lang.String tableRowItemCreateTime = null;
        int tableRowItemColor = 0;
        int tableRowItemIsDirViewInvisibleViewVisible = 0;
        boolean tableRowItemIsDir = false;
        // The field is read once into a local, so the whole pass uses one item even if
        // setTableRowItem runs meanwhile.
        com.zalmelix.module_app.viewModel.TableRowItem tableRowItem = mTableRowItem;
        java.lang.String tableRowItemSize = null;
        boolean tableRowItemItemSelected = false;

        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x111L) != 0) {
                // With a null item the defaults stay in place: null strings, colour 0, unchecked
                // and not a directory.
                if (tableRowItem != null) {
                    // read tableRowItem.index
                    tableRowItemIndex = tableRowItem.getIndex();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (tableRowItem != null) {
                    // read tableRowItem.name
                    tableRowItemName = tableRowItem.getName();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (tableRowItem != null) {
                    // read tableRowItem.createTime
                    tableRowItemCreateTime = tableRowItem.getCreateTime();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (tableRowItem != null) {
                    // read tableRowItem.itemSelected
                    tableRowItemItemSelected = tableRowItem.isItemSelected();
                }
            }
            // A directory item gets INVISIBLE rather than GONE, so the check box still takes its
            // place in the row. A null item counts as not a directory, so the box stays visible.
            if ((dirtyFlags & 0x105L) != 0) {
                if (tableRowItem != null) {
                    // read tableRowItem.isDir
                    tableRowItemIsDir = tableRowItem.getIsDir();
                }
                if (tableRowItemIsDir) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
                // directories show no check box
                tableRowItemIsDirViewInvisibleViewVisible = tableRowItemIsDir ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x103L) != 0) {
                if (tableRowItem != null) {
                    // read tableRowItem.color
                    tableRowItemColor = tableRowItem.getColor();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (tableRowItem != null) {
                    // read tableRowItem.size
                    tableRowItemSize = tableRowItem.getSize();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x103L) != 0) {
            // The int colour is wrapped as a drawable for the root's background. A null item
            // yields colour 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(tableRowItemColor));
        }
        if ((dirtyFlags & 0x105L) != 0) {
            this.itemCk.setVisibility(tableRowItemIsDirViewInvisibleViewVisible);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only on full invalidation, because mCallback1 never changes after
            // construction.
            this.itemCk.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemCk, tableRowItemItemSelected);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // The index string becomes the check box's own text; no separate view shows it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCk, tableRowItemIndex);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, tableRowItemName);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTime, tableRowItemCreateTime);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSize, tableRowItemSize);
        }
    }
    // callback implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // tableRowItem
        com.zalmelix.module_app.viewModel.TableRowItem tableRowItem = mTableRowItem;
        // tableRowItem != null
        boolean tableRowItemJavaLangObjectNull = false;



        // Reading mTableRowItem once into a local keeps the null check and the call on the same
        // object. A click while no item is set does nothing, and sourceId is not examined because
        // this binding has only one callback.
        tableRowItemJavaLangObjectNull = (tableRowItem) != (null);
        if (tableRowItemJavaLangObjectNull) {


            tableRowItem.onItemCkClick(callbackArg_0);
        }
    }
}
