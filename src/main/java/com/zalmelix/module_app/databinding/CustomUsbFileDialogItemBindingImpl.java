/*
 * Binds one USB file row to a TableRowItem in both directions. The row background colour, the
 * CheckBox's checked state and the TextView's name follow the item, and toggling the CheckBox
 * writes the new state back through setItemSelected. setTableRowItem registers the item at
 * observable slot 0, and each property change sets its own dirty bit, which executeBindings reads
 * to refresh only the affected views. The CheckBox also has a click callback that passes the
 * clicked view to onItemCkClick. Both CheckBox listeners are attached only on the 0x10 pass that
 * invalidateAll sets during construction.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CustomUsbFileDialogItemBindingImpl extends CustomUsbFileDialogItemBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires whenever the CheckBox's checked state changes; it reads the new state from the
        // view and pushes it into the current item, doing nothing when no item is bound.
        @Override
        public void onChange() {
            // Inverse of tableRowItem.itemSelected()
            //         is tableRowItem.setItemSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // tableRowItem != null
            boolean tableRowItemJavaLangObjectNull = false;
            // tableRowItem
            com.zalmelix.module_app.viewModel.TableRowItem tableRowItem = mTableRowItem;



            // mTableRowItem was copied into a local first, so the null check and the write use the
            // same object.
            tableRowItemJavaLangObjectNull = (tableRowItem) != (null);
            if (tableRowItemJavaLangObjectNull) {

                // Inverse of the setChecked call in executeBindings: the view state flows back
                // into the item.
                tableRowItem.setItemSelected(((boolean) (callbackArg_0)));
            }
        }
    };
    // callbacks
    private final android.view.View.OnClickListener mCallback251;

    public CustomUsbFileDialogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root LinearLayout, 1 CheckBox, 2 TextView; none has a public field, so
        // all three are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomUsbFileDialogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the observed TableRowItem.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback251 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback251 is created, because the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask (0x1f, 0x13, 0x15, 0x19) and alone passes the 0x10 test,
                // so the first pass sets every view and installs the CheckBox listeners.
                mDirtyFlags = 0x10L;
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
        // 266 is the only id accepted, and it maps to tableRowItem; other ids return false. A
        // value of the wrong type fails the cast.
        if (266 == variableId) {
            setTableRowItem((com.zalmelix.module_app.viewModel.TableRowItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTableRowItem(@Nullable com.zalmelix.module_app.viewModel.TableRowItem TableRowItem) {
        // Moves the listener from the old item to the new one, so only the bound item's property
        // changes dirty this row; null just unregisters.
        updateRegistration(0, TableRowItem);
        this.mTableRowItem = TableRowItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTableRowItem((com.zalmelix.module_app.viewModel.TableRowItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTableRowItem(com.zalmelix.module_app.viewModel.TableRowItem TableRowItem, int fieldId) {
        // Field id 0 means every property changed, so it marks the whole item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            // Id 35 sets 0x2 (tableRowItem.color), which only the background mask 0x13 contains.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 137) {
            // Id 137 sets 0x4 (itemSelected), which only the CheckBox mask 0x15 contains.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 168) {
            // Id 168 sets 0x8 (name), which only the text mask 0x19 contains.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        boolean tableRowItemItemSelected = false;
        java.lang.String tableRowItemName = null;
        int tableRowItemColor = 0;
        com.zalmelix.module_app.viewModel.TableRowItem tableRowItem = mTableRowItem;

        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a colour change sets 0x2: 0x13 & 0x2 is non-zero while 0x15 & 0x2 and
            // 0x19 & 0x2 are zero, so only the colour is read and applied.
            if ((dirtyFlags & 0x13L) != 0) {
                    // A null item leaves colour 0, which has zero alpha, so the background becomes
                    // transparent.
                    if (tableRowItem != null) {
                        // read tableRowItem.color
                        tableRowItemColor = tableRowItem.getColor();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    // A null item leaves the CheckBox unchecked.
                    if (tableRowItem != null) {
                        // read tableRowItem.itemSelected
                        tableRowItemItemSelected = tableRowItem.isItemSelected();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    // A null item leaves the name null, so the TextView is cleared.
                    if (tableRowItem != null) {
                        // read tableRowItem.name
                        tableRowItemName = tableRowItem.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(tableRowItemColor));
        }
        // Tested only against 0x10, so a plain item change never reinstalls the listeners; both
        // read mTableRowItem when they fire. The OnCheckedChangeListener argument is null, so only
        // the inverse listener is installed.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback251);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Pushes the item's selection into the CheckBox.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, tableRowItemItemSelected);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tableRowItemName);
        }
    }
    /**
     * Only one callback (id 1) exists, so sourceId is not tested, and the clicked CheckBox goes to
     * onItemCkClick. A CompoundButton toggles before it runs its click listener, so the inverse
     * listener has already stored the new state by the time this runs. With no item bound, the
     * click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // tableRowItem != null
        boolean tableRowItemJavaLangObjectNull = false;
        // tableRowItem
        com.zalmelix.module_app.viewModel.TableRowItem tableRowItem = mTableRowItem;



        tableRowItemJavaLangObjectNull = (tableRowItem) != (null);
        if (tableRowItemJavaLangObjectNull) {


            tableRowItem.onItemCkClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tableRowItem
        flag 1 (0x2L): tableRowItem.color
        flag 2 (0x4L): tableRowItem.itemSelected
        flag 3 (0x8L): tableRowItem.name
        flag 4 (0x10L): null
    flag mapping end*/
}
