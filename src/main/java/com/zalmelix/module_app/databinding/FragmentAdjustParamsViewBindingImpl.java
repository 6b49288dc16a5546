/*
 * Connects the adjust-params screen to an AdjustParamsViewModel: one TextView shows
 * liveModel.importPath, and three buttons send clicks to select, importFile and exportFile. setVm
 * or a change notification from the registered liveModel sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings takes and clears those bits, rereads the model and its path, and updates
 * the text. The two CustomDrop views and the ListView are found by resource id and handed to the
 * parent, but nothing is bound to them here.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;

public class FragmentAdjustParamsViewBindingImpl extends FragmentAdjustParamsViewBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id take slots 5 to 7, after the tagged views 0 to 4. The parent
        // constructor receives slots 6, 7 and 5, in the order caliParamsDrop, caliParamsLv,
        // exportParamsDrop.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exportParamsDrop, 5);
        sViewsWithIds.put(R.id.caliParamsDrop, 6);
        sViewsWithIds.put(R.id.caliParams_lv, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback276;
    /**
     * mCallback274 carries source id 1 and sits on mboundView2, mCallback275 carries id 2 on
     * mboundView3, and mCallback276 carries id 3 on mboundView4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback274;
    @Nullable
    private final android.view.View.OnClickListener mCallback275;

    public FragmentAdjustParamsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: five tagged views plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAdjustParamsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[6]
            , (android.widget.ListView) bindings[7]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback276 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        mCallback274 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        mCallback275 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough: both masks in executeBindings, 0xf and 0x8, contain it, so
                // the first pass sets the path text and attaches all three listeners.
                mDirtyFlags = 0x8L;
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
        // 291 matches the id setVm passes to notifyPropertyChanged; other ids return false.
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.setting.adjustParams.AdjustParamsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.setting.adjustParams.AdjustParamsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies inside 0xf, so the next pass rereads liveModel and importPath and
            // re-registers slot 0. It leaves the 0x8 listener bit alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.setting.adjustParams.AdjustParamsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.setting.adjustParams.AdjustParamsModel VmLiveModel, int fieldId) {
        // BR._all sets 0x1 and id 121 sets 0x4; both fall inside 0xf, so either one rereads
        // importPath and resets the text.
        if (fieldId == com.zalmelix.module_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmelix.module_app.viewModel.setting.adjustParams.AdjustParamsModel vmLiveModel = null;
        java.lang.String vmLiveModelImportPath = null;
        com.zalmelix.module_app.viewModel.setting.adjustParams.AdjustParamsViewModel Vm = mVm;

        // Only four bits exist, so 0xf is all of them: any pending change rereads the model and
        // path.
        if ((dirtyFlags & 0xfL) != 0) {


            if (Vm != null) {
                // read Vm.liveModel
                vmLiveModel = Vm.getLiveModel();
            }
        // Re-registering slot 0 on each pass keeps notifications tied to the model the current
        // view model holds.
        updateRegistration(0, vmLiveModel);


            // A null view model or liveModel leaves importPath null, and that null is what setText
            // receives.
            if (vmLiveModel != null) {
                // read Vm.liveModel.importPath
                vmLiveModelImportPath = vmLiveModel.getImportPath();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmLiveModelImportPath);
        }
        // Listeners are attached only after invalidateAll; the click handler reads mVm at click
        // time, so setVm needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback274);
            this.mboundView3.setOnClickListener(mCallback275);
            this.mboundView4.setOnClickListener(mCallback276);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Source id 1 calls select, 2 calls importFile and 3 calls exportFile, each only when a
        // view model is set; clicks made before setVm do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Vm != null
                boolean VmJavaLangObjectNull = false;
                // Vm
                com.zalmelix.module_app.viewModel.setting.adjustParams.AdjustParamsViewModel Vm = mVm;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {


                    Vm.select();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Vm != null
                boolean VmJavaLangObjectNull = false;
                // Vm
                com.zalmelix.module_app.viewModel.setting.adjustParams.AdjustParamsViewModel Vm = mVm;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {


                    Vm.importFile();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Vm != null
                boolean VmJavaLangObjectNull = false;
                // Vm
                com.zalmelix.module_app.viewModel.setting.adjustParams.AdjustParamsViewModel Vm = mVm;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {


                    Vm.exportFile();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.liveModel
        0x2L: vm
        0x4L: vm.liveModel.importPath
        0x8L: full rebind
    */
}
