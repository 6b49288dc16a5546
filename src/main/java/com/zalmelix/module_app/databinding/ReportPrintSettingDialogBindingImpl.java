/*
 * Binds the report print settings dialog to a ReportPrintSettingViewModel and its liveModel in
 * both directions. From model to view, executeBindings reads vm.getLiveModel() and then the
 * hospital name, report name, tester, checker and curve flag. It pushes each value into its
 * EditText or radio button only when a matching dirty bit is set. onChangeVmLiveModel sets those
 * bits when the observed liveModel reports a property change. From view to model, four
 * InverseBindingListeners copy edited text back into liveModel setters, and click and
 * checked-change callbacks forward to the view model.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zalmelix.module_app.R;

public class ReportPrintSettingDialogBindingImpl extends ReportPrintSettingDialogBinding implements com.zalmelix.module_app.generated.callback.OnCheckedChangeListener.Listener, com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title, spline and the radio group have no expressions, so they sit at slots 11, 12 and
        // 13 of the 14-slot bindings array.
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.spline, 12);
        sViewsWithIds.put(R.id.CurveDiscrimination, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.RadioButton mboundView6;
    @NonNull
    private final android.widget.RadioButton mboundView7;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback39;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback41;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmLiveModelHospitalName
            //         is vm.getLiveModel().setHospitalName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm.getLiveModel()
            com.zalmelix.module_app.viewModel.experiment.report.ReportPrintSettingModel vmLiveModel = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zalmelix.module_app.viewModel.experiment.report.ReportPrintSettingViewModel vm = mVm;
            // vm.getLiveModel() != null
            boolean vmLiveModelJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLiveModel = vm.getLiveModel();

                vmLiveModelJavaLangObjectNull = (vmLiveModel) != (null);
                if (vmLiveModelJavaLangObjectNull) {




                    vmLiveModel.setHospitalName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the hospital name listener, but copies mboundView3's text into setReportName.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmLiveModelReportName
            //         is vm.getLiveModel().setReportName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm.getLiveModel()
            com.zalmelix.module_app.viewModel.experiment.report.ReportPrintSettingModel vmLiveModel = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zalmelix.module_app.viewModel.experiment.report.ReportPrintSettingViewModel vm = mVm;
            // vm.getLiveModel() != null
            boolean vmLiveModelJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLiveModel = vm.getLiveModel();

                vmLiveModelJavaLangObjectNull = (vmLiveModel) != (null);
                if (vmLiveModelJavaLangObjectNull) {




                    vmLiveModel.setReportName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView4's text into setTester, skipping the write when vm or liveModel is null.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmLiveModelTester
            //         is vm.getLiveModel().setTester((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm.getLiveModel()
            com.zalmelix.module_app.viewModel.experiment.report.ReportPrintSettingModel vmLiveModel = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zalmelix.module_app.viewModel.experiment.report.ReportPrintSettingViewModel vm = mVm;
            // vm.getLiveModel() != null
            boolean vmLiveModelJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLiveModel = vm.getLiveModel();

                vmLiveModelJavaLangObjectNull = (vmLiveModel) != (null);
                if (vmLiveModelJavaLangObjectNull) {




                    vmLiveModel.setTester(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView5's text into setChecker under the same two null checks.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmLiveModelChecker
            //         is vm.getLiveModel().setChecker((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // vm.getLiveModel()
            com.zalmelix.module_app.viewModel.experiment.report.ReportPrintSettingModel vmLiveModel = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zalmelix.module_app.viewModel.experiment.report.ReportPrintSettingViewModel vm = mVm;
            // vm.getLiveModel() != null
            boolean vmLiveModelJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLiveModel = vm.getLiveModel();

                vmLiveModelJavaLangObjectNull = (vmLiveModel) != (null);
                if (vmLiveModelJavaLangObjectNull) {




                    vmLiveModel.setChecker(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ReportPrintSettingDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: indexes 0 to 7 are the bound views kept below, 8 to 10 the three buttons and
        // 11 to 13 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReportPrintSettingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for observing vm.liveModel. Both updateRegistration
        // and onFieldChange use that index.
        super(bindingComponent, root, 1
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            );
        this.mCancelButton.setTag(null);
        this.mConfirmButton.setTag(null);
        this.mDefaultButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RadioButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RadioButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.zalmelix.module_app.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback42 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 5);
        mCallback40 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x40. Every mask tested in executeBindings
                // includes it, so the next pass refreshes every view and installs the listeners.
                mDirtyFlags = 0x40L;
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
        // 291 is the vm variable id, also passed to notifyPropertyChanged in setVm. Any other id
        // is rejected with false.
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.experiment.report.ReportPrintSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zalmelix.module_app.viewModel.experiment.report.ReportPrintSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is the vm bit. It is part of every value mask, so replacing the view model
            // re-reads liveModel and all of its fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the registration made in executeBindings for vm.liveModel. Any other
        // id is not tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.experiment.report.ReportPrintSettingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.experiment.report.ReportPrintSettingModel VmLiveModel, int fieldId) {
        // fieldId 0 means the whole liveModel changed, so bit 0x1 forces every field to be
        // re-read. Each named case marks only its own bit. Unlisted property ids return false and
        // schedule no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // hospitalName
            case 115: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // reportName
            case 204: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // tester
            case 271: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // checker
            case 33: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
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
        java.lang.String vmLiveModelReportName = null;
        java.lang.String vmLiveModelHospitalName = null;
        boolean vmLiveModelPcrCurveDiscriminatioFlg = false;
        boolean vmLiveModelPcrCurveDiscriminatioFlgBoolean0 = false;
        java.lang.String vmLiveModelChecker = null;
        com.zalmelix.module_app.viewModel.experiment.report.ReportPrintSettingViewModel vm = mVm;
        java.lang.String vmLiveModelTester = null;
        com.zalmelix.module_app.viewModel.experiment.report.ReportPrintSettingModel vmLiveModel = null;
        // 0x7f covers bits 0 to 6, so any pending change triggers a fresh read of vm.liveModel.
        if ((dirtyFlags & 0x7fL) != 0) {

                if (vm != null) {
                    // read vm.liveModel
                    vmLiveModel = vm.getLiveModel();
                }
                // Moves observation slot 0 to the current liveModel. When vm is null it registers
                // null, so the previous model stops driving updates.
                updateRegistration(0, vmLiveModel);

            // 0x4b is 0x40, 0x8, 0x2 and 0x1. For example, a reportName notification sets 0x8,
            // which passes this test but fails 0x47. So only the report name is re-read, and the
            // hospital name field is left alone.
            if ((dirtyFlags & 0x4bL) != 0) {
                if (vmLiveModel != null) {
                    // read vm.liveModel.reportName
                    vmLiveModelReportName = vmLiveModel.getReportName();
                }
            }
            if ((dirtyFlags & 0x47L) != 0) {
                if (vmLiveModel != null) {
                    // read vm.liveModel.hospitalName
                    vmLiveModelHospitalName = vmLiveModel.getHospitalName();
                }
            }
            // The curve flag has no bit of its own, so it is re-read only on invalidate-all, vm or
            // whole-liveModel changes. The second radio button gets its negation, so with a null
            // liveModel the flag reads false and that button is checked.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (vmLiveModel != null) {
                        // read vm.liveModel.pcrCurveDiscriminatioFlg
                        vmLiveModelPcrCurveDiscriminatioFlg = vmLiveModel.isPcrCurveDiscriminatioFlg();
                    }


                    // read (!vm.liveModel.pcrCurveDiscriminatioFlg)
                    vmLiveModelPcrCurveDiscriminatioFlgBoolean0 = !vmLiveModelPcrCurveDiscriminatioFlg;
            }
            if ((dirtyFlags & 0x63L) != 0) {
                if (vmLiveModel != null) {
                    // read vm.liveModel.checker
                    vmLiveModelChecker = vmLiveModel.getChecker();
                }
            }
            if ((dirtyFlags & 0x53L) != 0) {
                if (vmLiveModel != null) {
                    // read vm.liveModel.tester
                    vmLiveModelTester = vmLiveModel.getTester();
                }
            }
        }
        // Click listeners, text watchers and the radio callback are installed only on full
        // invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mCancelButton.setOnClickListener(mCallback42);
            this.mConfirmButton.setOnClickListener(mCallback41);
            this.mDefaultButton.setOnClickListener(mCallback40);
            this.mboundView1.setOnClickListener(mCallback38);
            // The three text hooks are null and only the InverseBindingListener is wired, so each
            // edit calls the matching liveModel setter.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            // Only mboundView6 gets a checked-change callback. mboundView7's checked state is set
            // below but never reported to the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, mCallback39, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x47L) != 0) {

            // The adapter compares the value with the current text and skips equal values. This
            // keeps a value just written back by the inverse listener from resetting the field
            // while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmLiveModelHospitalName);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmLiveModelReportName);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmLiveModelTester);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmLiveModelChecker);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Both buttons are driven from one flag: the first shows it and the second shows its
            // negation.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, vmLiveModelPcrCurveDiscriminatioFlg);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, vmLiveModelPcrCurveDiscriminatioFlgBoolean0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.zalmelix.module_app.viewModel.experiment.report.ReportPrintSettingViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // vm is read once into a local before switching, and a null vm turns each case into a
        // no-op.
        switch(sourceId) {
            case 5: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clear();
                }
                break;
            }
            case 4: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.confirm();
                }
                break;
            }
            case 3: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.saveDefault();
                }
                break;
            }
            case 1: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.close();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because only one checked-change callback exists. The changed button
     * and its new state go to onCurveDiscrimination when a view model is bound.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm
        com.zalmelix.module_app.viewModel.experiment.report.ReportPrintSettingViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onCurveDiscrimination(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.liveModel
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.liveModel.hospitalName
        flag 3 (0x8L): vm.liveModel.reportName
        flag 4 (0x10L): vm.liveModel.tester
        flag 5 (0x20L): vm.liveModel.checker
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
