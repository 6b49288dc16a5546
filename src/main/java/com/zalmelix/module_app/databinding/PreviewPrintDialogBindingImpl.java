/*
 * Connects the print preview dialog layout to a PreviewPrintViewModel. setVm and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings then shows either the print button or
 * the PDF button depending on printType, and attaches the three click listeners on a full refresh.
 * Clicks return through _internalCallbackOnClick, which picks the vm call by source id. Nothing
 * inside the vm is observed, so the views change only when setVm or invalidateAll runs.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmelix.module_app.R;

public class PreviewPrintDialogBindingImpl extends PreviewPrintDialogBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Title, spline and lv get slots 4 to 6 purely by id, and the
        // 7-slot array covers slots 0 to 6.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.spline, 5);
        sViewsWithIds.put(R.id.lv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView closeImage;
    // listeners
    private final android.view.View.OnClickListener mLoadPdfClickListener;
    /**
     * Source ids used by _internalCallbackOnClick: close image 1, mDefaultButton (print) 2,
     * mPdfButton (load PDF) 3.
     */
    private final android.view.View.OnClickListener mCloseClickListener;
    private final android.view.View.OnClickListener mPrintClickListener;

    public PreviewPrintDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PreviewPrintDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no vm property is registered, so a later printType change in the vm
        // is not shown until setVm or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (com.zalmelix.module_app.custom.CustomReportPreviewGrid) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mDefaultButton.setTag(null);
        this.mPdfButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeImage = (android.widget.ImageView) bindings[1];
        this.closeImage.setTag(null);
        setRootTag(root);
        // listeners
        mLoadPdfClickListener = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        mCloseClickListener = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        mPrintClickListener = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit that attaches the click listeners, and 0x1 comes
                // from setVm; mask 0x3 accepts either.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so this binding's own flags decide the answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm variable id is handled; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // id of the vm variable
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.experiment.report.PreviewPrintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zalmelix.module_app.viewModel.experiment.report.PreviewPrintViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 recomputes button visibility for the new vm but does not reattach listeners;
            // the click handlers read mVm when clicked anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No objects are registered, so there is never a field change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmPrintTypeInt1 = false;
        int vmPrintTypeInt1Int8Int0 = 0;
        int vmPrintTypeInt2Int8Int0 = 0;
        com.zalmelix.module_app.viewModel.experiment.report.PreviewPrintViewModel vm = mVm;
        boolean vmPrintTypeInt2 = false;
        int vmPrintType = 0;

        // Example: printType 2 gives mDefaultButton 0 (View.VISIBLE) and mPdfButton 8 (View.GONE).
        // printType 1 does the reverse. Any other value, including 0 from a null vm, hides both
        // buttons.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.printType
                    vmPrintType = vm.getPrintType();
                }


                // read vm.printType == 2
                vmPrintTypeInt2 = (((vmPrintType) == (2)) ? true : false);
                // read vm.printType == 1
                vmPrintTypeInt1 = (((vmPrintType) == (1)) ? true : false);
            // Records the outcome of printType == 2 in the local copy only: 0x8 when true, 0x4
            // when false; the next block does the same for == 1 with 0x20 and 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmPrintTypeInt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmPrintTypeInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (vm.printType == 2) ? 0 : 8
                vmPrintTypeInt2Int8Int0 = ((vmPrintTypeInt2) ? (0) : (8));
                // read (vm.printType == 1) ? 0 : 8
                vmPrintTypeInt1Int8Int0 = ((vmPrintTypeInt1) ? (0) : (8));
        }
        // Listeners are attached only on full refresh, which happens once in the constructor and
        // again on each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mDefaultButton.setOnClickListener(mPrintClickListener);
            this.mPdfButton.setOnClickListener(mLoadPdfClickListener);
            this.closeImage.setOnClickListener(mCloseClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mDefaultButton.setVisibility(vmPrintTypeInt2Int8Int0);
            this.mPdfButton.setVisibility(vmPrintTypeInt1Int8Int0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm at click time and skips the call if it is null, so clicks before
        // setVm do nothing.
        switch(sourceId) {
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.report.PreviewPrintViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.loadPdf();
                }
                break;
            }
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.report.PreviewPrintViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.close();
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.experiment.report.PreviewPrintViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Only the print action receives the clicked view, which is mDefaultButton.
                    vm.print(callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
