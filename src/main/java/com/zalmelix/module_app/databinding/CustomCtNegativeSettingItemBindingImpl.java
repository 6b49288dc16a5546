/*
 * Keeps a negative-judgement row in step with a NegativeAssayModel. setVm and property changes
 * from the observed model only set bits in mDirtyFlags. executeBindings then clears those bits and
 * rewrites the views they select. Typing in either edit box runs that box's inverse listener,
 * which pushes the box's whole current text into the model bound at that moment. The drop view is
 * handed to the base class at construction and is not touched by any pass here.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmelix.module_app.R;

/**
 * Binds one NegativeAssayModel to a row of the negative Ct setting grid: target and dye names and
 * the two reference values, edited two-way. The judgement drop is found by id and filled by the
 * adapter.
 */
public class CustomCtNegativeSettingItemBindingImpl extends CustomCtNegativeSettingItemBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only one view is found by id rather than by tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 5 lies past the four tagged views (0 to 4), so the drop's slot in the bindings
        // array is filled by id lookup.
        sViewsWithIds.put(R.id.itemJudgementDrop, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change and passes the box's text unparsed, so an empty or partial
        // entry reaches the model exactly as typed.
        @Override
        public void onChange() {
            // Inverse of vm.referenceConcentrationTxt
            //         is vm.setReferenceConcentrationTxt((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm
            com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeAssayModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            // vm is a local copy of mVm, so the null test and the setter call see the same object
            // even if setVm runs meanwhile.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setReferenceConcentrationTxt(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for the reference Ct box. With no model bound, the typed text stays only in the
     * view.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.referenceCtTxt
            //         is vm.setReferenceCtTxt((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm
            com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeAssayModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setReferenceCtTxt(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public CustomCtNegativeSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indexes 0 to 4 for tagged views and 5 for the drop found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomCtNegativeSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot for the model. The drop is cast here, so a layout whose
        // itemJudgementDrop is not a CustomDrop fails at construction.
        super(bindingComponent, root, 1
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Called after every view field is assigned, because the first pass writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x20. Each view mask below contains it (for example
                // 0x23), so the next pass refills all four views and reattaches both text
                // watchers.
                mDirtyFlags = 0x20L;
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
        // Only the model's variable id is accepted; any other id returns false.
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeAssayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeAssayModel Vm) {
        // Moves observed slot 0 to the new model, so changes from the previous one stop reaching
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is in all four read masks (0x23, 0x25, 0x29, 0x31), so a new model rewrites
            // every view.
            mDirtyFlags |= 0x1L;
        }
        // Same id as the one setVariable accepts.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeAssayModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the model into one dirty bit and returns true to schedule a pass;
     * unknown ids return false. For example, id 198 sets 0x8, which only mask 0x29 contains, so
     * only the concentration box is rewritten.
     */
    private boolean onChangeVm(com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeAssayModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 268) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step lets changes made during the pass
            // queue up for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass. With no model, all four strings stay null, so both names
        // and both boxes are cleared.
        com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeAssayModel vm = mVm;
        java.lang.String vmTargetName = null;
        java.lang.String vmDyeName = null;
        java.lang.String vmReferenceConcentrationTxt = null;
        java.lang.String vmReferenceCtTxt = null;

        // 0x3f covers all six bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x23 is the full-refresh bit 0x20, the targetName bit 0x2 and the model bit 0x1.
            if ((dirtyFlags & 0x23L) != 0) {
                    if (vm != null) {
                        // read vm.targetName
                        vmTargetName = vm.getTargetName();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    if (vm != null) {
                        // read vm.dyeName
                        vmDyeName = vm.getDyeName();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        // read vm.referenceConcentrationTxt
                        vmReferenceConcentrationTxt = vm.getReferenceConcentrationTxt();
                    }
            }
            // 0x31 adds the referenceCt bit 0x10 to the model and full-refresh bits.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.referenceCtTxt
                        vmReferenceCtTxt = vm.getReferenceCtTxt();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTargetName);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDyeName);
        }
        // The adapter's setText leaves the box alone when the text is unchanged, so writing back
        // what the user just typed does not reset the cursor or fire the watcher again.
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmReferenceConcentrationTxt);
        }
        // Watchers are attached only on a full refresh, once after construction or after
        // invalidateAll, and never on model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            // The three null callbacks leave only the inverse listener, so each edit in the box
            // goes straight to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmReferenceCtTxt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.targetName
        flag 2 (0x4L): vm.dyeName
        flag 3 (0x8L): vm.referenceConcentrationTxt
        flag 4 (0x10L): vm.referenceCtTxt
        flag 5 (0x20L): null
    flag mapping end*/
}
