/*
 * Binds the alert dialog's title and content text and its two click targets to an AlertViewModel.
 * Dirty flags record which parts of the view model changed. executeBindings uses separate masks so
 * that a title change rewrites only the title and a content change rewrites only the content.
 * Clicks on the image view and the confirm button go through one shared callback to cancel or
 * confirm on the current view model.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomAlertDialogBindingImpl extends CustomAlertDialogBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view in this layout is located by id, so all five views are found by the binding tags
        // in slots 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback23;
    @NonNull
    private final android.view.View.OnClickListener mCallback22;

    public CustomAlertDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout, the title text, the image view, the content text and the
        // confirm button at slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomAlertDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and slot 0 watches the view model's live model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            );
        this.mConfirmButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        // Requests the first full bind so the text and listeners are in place before the dialog
        // appears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The top flag 0x10 is included in every mask in executeBindings, so setting just
                // this bit is enough to refresh all bindings.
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
        // Only id 291, the view model variable, is accepted; any other id leaves the binding
        // untouched and returns false.
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.dialog.AlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.dialog.AlertViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets flag 0x2, which is in both text masks (0x17 and 0x1b), so a new view model
            // refreshes both title and content.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Changes on the observed live model arrive here through slot 0.
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.dialog.AlertModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.dialog.AlertModel VmLiveModel, int fieldId) {
        // A change to the whole live model sets 0x1, which is in both text masks, so both strings
        // are read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 79) {
            // Field 79 sets 0x4. Only the title mask 0x17 (0x1, 0x2, 0x4, 0x10) contains it, so
            // the content text is not rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 76) {
            // Field 76 sets 0x8. Only the content mask 0x1b (0x1, 0x2, 0x8, 0x10) contains it, so
            // for example dirty 0x8 updates only mboundView3.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmLiveModelDlgTitle = null;
        com.zalmelix.module_app.viewModel.dialog.AlertViewModel Vm = mVm;
        java.lang.String VmLiveModelDlgContent = null;
        com.zalmelix.module_app.viewModel.dialog.AlertModel VmLiveModel = null;

        // Mask 0x1f covers all five flags; the nested masks below then choose which strings to
        // read.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (Vm != null) {
                    // read Vm.liveModel
                    VmLiveModel = Vm.getLiveModel();
                }
                // Re-observes whichever live model the view model holds now; with a null view
                // model or live model, observing stops and both strings stay null.
                updateRegistration(0, VmLiveModel);


                // A change to content only (0x8) gives 0x8 & 0x1b = 0x8, so content is read; a
                // change to title only (0x4) gives 0x4 & 0x1b = 0, so it is not.
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (VmLiveModel != null) {
                        // read Vm.liveModel.dlgContent
                        VmLiveModelDlgContent = VmLiveModel.getDlgContent();
                    }
                }
                // The title mirror of the check above: 0x4 & 0x17 = 0x4 reads the title, while 0x8
                // & 0x17 = 0 skips it.
                if ((dirtyFlags & 0x17L) != 0) {
                    if (VmLiveModel != null) {
                        // read Vm.liveModel.dlgTitle
                        VmLiveModelDlgTitle = VmLiveModel.getDlgTitle();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are set only on a full invalidation (0x10), since the callback objects are
            // fixed for the binding's life.
            this.mConfirmButton.setOnClickListener(mCallback23);
            this.mboundView2.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // The text is cleared to null when there is no model, so stale text from an earlier
            // model does not remain.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, VmLiveModelDlgTitle);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Same masking as the title, so the content view is rewritten only when its own flag
            // or a parent flag changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, VmLiveModelDlgContent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm
        com.zalmelix.module_app.viewModel.dialog.AlertViewModel Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        // Id 1 is the image view, which cancels, and id 2 is the confirm button; both are skipped
        // when no view model is set.
        switch(sourceId) {
            case 1: {
                // Vm.cancel()
                VmJavaLangObjectNull = (Vm != null);
                if (VmJavaLangObjectNull) {


                    Vm.cancel();
                }
                break;
            }
            case 2: {
                // Vm.confirm()
                VmJavaLangObjectNull = (Vm != null);
                if (VmJavaLangObjectNull) {


                    Vm.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.liveModel
        flag 1 (0x2L): Vm
        flag 2 (0x4L): Vm.liveModel.dlgTitle
        flag 3 (0x8L): Vm.liveModel.dlgContent
        flag 4 (0x10L): null
    flag mapping end*/
}
