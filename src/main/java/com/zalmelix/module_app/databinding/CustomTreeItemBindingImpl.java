/*
 * Binds one tree-row layout to a TreeNode: the root LinearLayout's background follows the node's
 * selection, an ImageView shows a folder or file icon, and a TextView shows the node's text. setVm
 * registers the node as observable slot 0 and sets dirty bit 0x1. Later property changes arrive
 * through onFieldChange and set one narrower bit each. requestRebind later runs executeBindings,
 * which takes and clears the dirty mask under the lock and recomputes only the views whose bits
 * are set. invalidateAll, called at the end of construction, sets 0x10 so the first pass refreshes
 * every view.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;

public class CustomTreeItemBindingImpl extends CustomTreeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only view table, mapBindings fills the bindings array only
        // from the layout's tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomTreeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 3 views indexed by slot: 0 root layout, 1 image,
        // 2 text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomTreeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for the single observable, the TreeNode, at registration slot 0;
        // slots 1 and 2 become homeImg and treeText.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only served to locate the views during mapping, so they are cleared once the
        // views are assigned.
        this.homeImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.treeText.setTag(null);
        // Associates this binding with the root view, so a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // Must come last, after every view field is assigned, because the rebind it requests reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 drives no read itself, but every mask in executeBindings contains it (0x1f,
                // 0x13, 0x15, 0x19), so the next pass refreshes all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10 from invalidateAll, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 291 is the only id this binding accepts, and it maps to vm; any other id returns false
        // so the caller knows the value was not taken. A non-TreeNode value fails the cast with
        // ClassCastException.
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.custom.TreeNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zalmelix.module_app.viewModel.custom.TreeNode Vm) {
        // Moves the property-change listener from the previous node to this one at slot 0, so the
        // old node's changes stop dirtying this row; a null node just drops the listener.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every recompute mask, so a new node refreshes the icon, the background
            // and the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other slot reports no change.
                return onChangeVm((com.zalmelix.module_app.viewModel.custom.TreeNode) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.zalmelix.module_app.viewModel.custom.TreeNode Vm, int fieldId) {
        // Field id 0 means all of the node's properties changed, so it marks the whole node (0x1)
        // rather than a single property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 137) {
            // Id 137 sets 0x2, which the flag mapping lists as vm.itemSelected; only the
            // background mask 0x13 contains it.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 130) {
            // Id 130 sets 0x4 (vm.isDir), which only the icon mask 0x15 contains.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 43) {
            // Id 43 sets 0x8 (vm.contentText), which only the text mask 0x19 contains.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown field ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a change that arrives while views are
        // updating sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmItemSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsDir = false;
        android.graphics.drawable.Drawable vmIsDirDrawableIconFolderDrawableIconFileEmpty = null;
        java.lang.String vmContentText = null;
        com.zalmelix.module_app.viewModel.custom.TreeNode vm = mVm;
        int vmItemSelectedTableSelectedRowColorTableRowsBgColor = 0;

        // 0x1f is the union of the five mapped bits; if none is set, every read is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 = node | itemSelected | full refresh. For example, a contentText-only change
            // sets 0x8, which 0x13 misses, so the background is left alone.
            if ((dirtyFlags & 0x13L) != 0) {
                    // With a null node the default false stays, so the row gets tableRowsBgColor.
                    if (vm != null) {
                        // read vm.itemSelected
                        vmItemSelected = vm.isItemSelected();
                    }
                // Records the branch taken as bit 0x100 or 0x80, but only in the local copy of the
                // mask.
                if((dirtyFlags & 0x13L) != 0) {
                    if(vmItemSelected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.itemSelected ? @color/tableSelectedRowColor : @color/tableRowsBgColor
                    vmItemSelectedTableSelectedRowColorTableRowsBgColor = ((vmItemSelected) ? (getColorFromResource(mboundView0, R.color.tableSelectedRowColor)) : (getColorFromResource(mboundView0, R.color.tableRowsBgColor)));
            }
            // 0x15 = node | isDir | full refresh; it chooses the folder or the file icon.
            if ((dirtyFlags & 0x15L) != 0) {


                // safeUnbox turns a null Boolean into false, so a node whose isDir is null shows
                // the file icon.
                if (vm != null) {
                    // read vm.isDir
                    androidxDatabindingViewDataBindingSafeUnboxVmIsDir = androidx.databinding.ViewDataBinding.safeUnbox(vm.getIsDir());
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsDir) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read vm.isDir ? @drawable/icon_folder : @drawable/icon_file_empty
                    vmIsDirDrawableIconFolderDrawableIconFileEmpty = ((androidxDatabindingViewDataBindingSafeUnboxVmIsDir) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(homeImg.getContext(), R.drawable.icon_folder)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(homeImg.getContext(), R.drawable.icon_file_empty)));
            }
            // 0x19 = node | contentText | full refresh; a null node leaves the text null.
            if ((dirtyFlags & 0x19L) != 0) {


                if (vm != null) {
                    // read vm.contentText
                    vmContentText = vm.getContentText();
                }
            }
        }
        // The setters reuse the read masks, so each view is touched only when a value feeding it
        // was recomputed above.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.homeImg, vmIsDirDrawableIconFolderDrawableIconFileEmpty);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // convertColorToDrawable wraps the colour int in a ColorDrawable before it is set as
            // the row background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(vmItemSelectedTableSelectedRowColorTableRowsBgColor));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.treeText, vmContentText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.itemSelected
        flag 2 (0x4L): vm.isDir
        flag 3 (0x8L): vm.contentText
        flag 4 (0x10L): null
    flag mapping end*/
}
