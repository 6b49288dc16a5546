package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;

/**
 * The two listener objects built in the constructor hold this binding and a source id, and call
 * back into _internalCallbackOnClick through this interface.
 */
public class FragmentAboutViewBindingImpl extends FragmentAboutViewBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null: nothing is included and no view is found by resource id, so all
     * 16 views come from the numbered slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Radio button checked only when userSetType is 0; its clicks go to the view model's
     * clickDevice.
     */
    @NonNull
    private final android.widget.RadioButton mboundView1;
    /**
     * Shows logo_cn when languageType is 0 and logo_en for any other value.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Checked whenever userSetType is not 0, so for a value such as 2 it is checked while both
     * panels stay hidden; its clicks go to clickInfo.
     */
    @NonNull
    private final android.widget.RadioButton mboundView2;
    /**
     * Panel shown only when userSetType is 0, otherwise GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Progress follows liveModel.percent and falls back to 0 when there is no model.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Panel shown only when userSetType is 1, otherwise GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Built with source id 2 and set on mboundView2; mCallback50 uses id 1 for mboundView1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    /**
     * mapBindings walks the inflated root and returns a 16-slot array, slot n holding view
     * mboundViewN, which the private constructor casts one by one.
     */
    public FragmentAboutViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAboutViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, number 0, which executeBindings fills with
        // liveModel and onFieldChange handles.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        // Called last, after both listeners exist, because the pass it schedules is the one that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: this wipes the all-ones starting value of mDirtyFlags.
                // 0x4000 alone is enough because every mask tested in executeBindings contains it,
                // so the next pass refreshes every view and attaches both listeners.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a lone 0x4000 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 291 is the same id that setVm reports through notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (291 == variableId) {
            // A non-null value of another class makes this cast throw ClassCastException; null is
            // accepted and clears the view model.
            setVm((com.zalmelix.module_app.viewModel.setting.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.setting.about.AboutViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only bit 0x2 is set here; the new view model's liveModel is read and registered in
            // the next executeBindings. Example: after setVm the flags are 0x2, which matches
            // 0x7fff and every field mask (each contains 0x3), so all values are reread. It does
            // not match the 0x4000 listener mask, and that mask is not needed because clicks read
            // mVm when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot this binding registers, so other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.setting.about.AboutModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.setting.about.AboutModel VmLiveModel, int fieldId) {
        // BR._all sets 0x1, which every field mask contains, so the whole model is reread; each
        // numbered id below sets the single bit that guards one getter.
        if (fieldId == com.zalmelix.module_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 287) {
            // Example: id 287 sets 0x4. The next pass matches only 0x7fff and 0x4007, rereads
            // userSetType and updates the radio buttons and panels, while every text view, the
            // image and the progress bar keep their values.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 255) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // An id not listed leaves the flags untouched and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a change that lands during this pass
        // sets new bits for a later pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when Vm or liveModel is null: empty texts and
        // progress 0. userSetType and languageType are treated as 0, so the first radio button is
        // checked, the first panel is shown and logo_cn is displayed.
        java.lang.String vmLiveModelRunTimeStr = null;
        java.lang.String vmLiveModelTotalMemory = null;
        int vmLiveModelLanguageType = 0;
        java.lang.String vmLiveModelSerialNo = null;
        int vmLiveModelLanguageTypeLogoRes = 0;
        java.lang.String vmLiveModelAvailableMemory = null;
        boolean vmLiveModelUserSetTypeNot0 = false;
        // mVm is read once so the whole pass works on one view model even if setVm runs meanwhile.
        com.zalmelix.module_app.viewModel.setting.about.AboutViewModel Vm = mVm;
        java.lang.String vmLiveModelAndroidVer = null;
        java.lang.String vmLiveModelSoftVer = null;
        int vmLiveModelUserSetType = 0;
        boolean vmLiveModelLanguageTypeInt0 = false;
        boolean vmLiveModelUserSetTypeInt0 = false;
        boolean vmLiveModelUserSetTypeInt1 = false;
        int vmLiveModelUserSetTypeInt0Visibility = 0;
        int vmLiveModelUserSetTypeInt1Visibility = 0;
        java.lang.String vmLiveModelCopyRight = null;
        java.lang.String vmLiveModelMemoryMark = null;
        int vmLiveModelPercent = 0;
        com.zalmelix.module_app.viewModel.setting.about.AboutModel VmLiveModel = null;
        java.lang.String vmLiveModelSoftWare = null;
        android.graphics.drawable.Drawable vmLiveModelLanguageTypeLogo = null;

        // 0x7fff spans every flag from 0x1 to 0x4000, so any pending change rereads liveModel
        // before the per-field checks.
        if ((dirtyFlags & 0x7fffL) != 0) {


            if (Vm != null) {
                // read Vm.liveModel
                VmLiveModel = Vm.getLiveModel();
            }
        // Re-registering slot 0 on each such pass keeps change notifications tied to the model
        // that Vm holds now, which matters after setVm swaps the view model.
        updateRegistration(0, VmLiveModel);

        if ((dirtyFlags & 0x4007L) != 0) {

                if (VmLiveModel != null) {
                    // read Vm.liveModel.userSetType
                    vmLiveModelUserSetType = VmLiveModel.getUserSetType();
                }


                // read Vm.liveModel.userSetType != 0
                vmLiveModelUserSetTypeNot0 = (vmLiveModelUserSetType) != (0);
                // read Vm.liveModel.userSetType == 0
                vmLiveModelUserSetTypeInt0 = (vmLiveModelUserSetType) == (0);
                // read Vm.liveModel.userSetType == 1
                vmLiveModelUserSetTypeInt1 = (vmLiveModelUserSetType) == (1);
                if(vmLiveModelUserSetTypeInt0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                if(vmLiveModelUserSetTypeInt1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                // read Vm.liveModel.userSetType == 0 ? View.VISIBLE : View.GONE
                vmLiveModelUserSetTypeInt0Visibility = ((vmLiveModelUserSetTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Vm.liveModel.userSetType == 1 ? View.VISIBLE : View.GONE
                vmLiveModelUserSetTypeInt1Visibility = ((vmLiveModelUserSetTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Each field block tests 0x4000 plus 0x3 plus its own bit. Here 0x80 adds runTimeStr,
            // so its getter runs on a full rebind, a new view model or model, or its own
            // notification.
            if ((dirtyFlags & 0x4083L) != 0) {

                    if (VmLiveModel != null) {
                        // read Vm.liveModel.runTimeStr
                        vmLiveModelRunTimeStr = VmLiveModel.getRunTimeStr();
                    }
            }

            if ((dirtyFlags & 0x400bL) != 0) {

                    if (VmLiveModel != null) {
                        // read Vm.liveModel.totalMemory
                        vmLiveModelTotalMemory = VmLiveModel.getTotalMemory();
                    }
            }

            if ((dirtyFlags & 0x4403L) != 0) {

                    if (VmLiveModel != null) {
                        // read Vm.liveModel.serialNo
                        vmLiveModelSerialNo = VmLiveModel.getSerialNo();
                    }
            }

            if ((dirtyFlags & 0x4023L) != 0) {

                    if (VmLiveModel != null) {
                        // read Vm.liveModel.percent
                        vmLiveModelPercent = VmLiveModel.getPercent();
                    }
            }

            if ((dirtyFlags & 0x4103L) != 0) {

                    if (VmLiveModel != null) {
                        // read Vm.liveModel.languageType
                        vmLiveModelLanguageType = VmLiveModel.getLanguageType();
                    }


                    // read Vm.liveModel.languageType == 0
                    vmLiveModelLanguageTypeInt0 = (vmLiveModelLanguageType) == (0);
                if((dirtyFlags & 0x4103L) != 0) {
                    if(vmLiveModelLanguageTypeInt0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read Vm.liveModel.languageType == 0 ? R.drawable.logo_cn : R.drawable.logo_en
                    vmLiveModelLanguageTypeLogoRes = ((vmLiveModelLanguageTypeInt0) ? (R.drawable.logo_cn) : (R.drawable.logo_en));

                    // The drawable is resolved through the ImageView's own context on every pass
                    // that matches 0x4103, so a languageType change from 0 to 1 swaps logo_cn for
                    // logo_en.
                    vmLiveModelLanguageTypeLogo = AppCompatResources.getDrawable(mboundView10.getContext(), vmLiveModelLanguageTypeLogoRes);
            }

            if ((dirtyFlags & 0x4013L) != 0) {

                    if (VmLiveModel != null) {
                        // read Vm.liveModel.availableMemory
                        vmLiveModelAvailableMemory = VmLiveModel.getAvailableMemory();
                    }
            }

            if ((dirtyFlags & 0x4803L) != 0) {

                    if (VmLiveModel != null) {
                        // read Vm.liveModel.androidVer
                        vmLiveModelAndroidVer = VmLiveModel.getAndroidVer();
                    }
            }

            if ((dirtyFlags & 0x6003L) != 0) {

                    if (VmLiveModel != null) {
                        // read Vm.liveModel.copyRight
                        vmLiveModelCopyRight = VmLiveModel.getCopyRight();
                    }
            }

            if ((dirtyFlags & 0x5003L) != 0) {

                    if (VmLiveModel != null) {
                        // read Vm.liveModel.softVer
                        vmLiveModelSoftVer = VmLiveModel.getSoftVer();
                    }
            }

            if ((dirtyFlags & 0x4043L) != 0) {

                    if (VmLiveModel != null) {
                        // read Vm.liveModel.memoryMark
                        vmLiveModelMemoryMark = VmLiveModel.getMemoryMark();
                    }
            }

            if ((dirtyFlags & 0x4203L) != 0) {

                    if (VmLiveModel != null) {
                        // read Vm.liveModel.softWare
                        vmLiveModelSoftWare = VmLiveModel.getSoftWare();
                    }
            }
        }

        // Trace: userSetType 0 checks mboundView1, unchecks mboundView2, shows mboundView3 and
        // hides mboundView9. A value of 1 unchecks mboundView1, checks mboundView2, hides
        // mboundView3 and shows mboundView9. A value of 2 checks mboundView2 and hides both
        // panels.
        if ((dirtyFlags & 0x4007L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, vmLiveModelUserSetTypeInt0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, vmLiveModelUserSetTypeNot0);
            this.mboundView3.setVisibility(vmLiveModelUserSetTypeInt0Visibility);
            this.mboundView9.setVisibility(vmLiveModelUserSetTypeInt1Visibility);
        }
        // Listeners are attached only on passes after invalidateAll; a new view model needs no
        // reattachment because the handler reads mVm at click time.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.mboundView1.setOnClickListener(mCallback50);
            this.mboundView2.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x4103L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, vmLiveModelLanguageTypeLogo);
        }
        if ((dirtyFlags & 0x4203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmLiveModelSoftWare);
        }
        if ((dirtyFlags & 0x4403L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmLiveModelSerialNo);
        }
        if ((dirtyFlags & 0x4803L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmLiveModelAndroidVer);
        }
        if ((dirtyFlags & 0x5003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmLiveModelSoftVer);
        }
        if ((dirtyFlags & 0x6003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmLiveModelCopyRight);
        }
        if ((dirtyFlags & 0x400bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmLiveModelTotalMemory);
        }
        if ((dirtyFlags & 0x4013L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmLiveModelAvailableMemory);
        }
        if ((dirtyFlags & 0x4023L) != 0) {

            this.mboundView6.setProgress(vmLiveModelPercent);
        }
        if ((dirtyFlags & 0x4043L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmLiveModelMemoryMark);
        }
        if ((dirtyFlags & 0x4083L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmLiveModelRunTimeStr);
        }
    }
    /**
     * Source id 1 comes from mboundView1 and calls clickDevice; id 2 comes from mboundView2 and
     * calls clickInfo; without a view model the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Vm != null
                boolean VmJavaLangObjectNull = false;
                // Vm
                com.zalmelix.module_app.viewModel.setting.about.AboutViewModel Vm = mVm;



                // Testing the local copy rather than mVm means a setVm(null) from another thread
                // cannot slip in between the check and the call.
                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {


                    Vm.clickDevice();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Vm != null
                boolean VmJavaLangObjectNull = false;
                // Vm
                com.zalmelix.module_app.viewModel.setting.about.AboutViewModel Vm = mVm;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {


                    Vm.clickInfo();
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
        0x4L: vm.liveModel.userSetType
        0x8L: vm.liveModel.totalMemory
        0x10L: vm.liveModel.availableMemory
        0x20L: vm.liveModel.percent
        0x40L: vm.liveModel.memoryMark
        0x80L: vm.liveModel.runTimeStr
        0x100L: vm.liveModel.languageType
        0x200L: vm.liveModel.softWare
        0x400L: vm.liveModel.serialNo
        0x800L: vm.liveModel.androidVer
        0x1000L: vm.liveModel.softVer
        0x2000L: vm.liveModel.copyRight
        0x4000L: full rebind
    */
}
