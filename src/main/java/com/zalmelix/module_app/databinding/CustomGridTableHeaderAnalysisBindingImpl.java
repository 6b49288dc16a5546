/*
 * Turns ExperimentAnalysisViewModel state into header visibility. setVm and change events from the
 * observed liveModel set bits in mDirtyFlags, and requestRebind schedules executeBindings. That
 * pass takes a snapshot of the bits and rewrites only the view groups whose mask they touch.
 * curveType picks the visible title row, experimentType and dataKind hide columns inside the rows,
 * and the titles list is handed to the CustomAnalysisTitleGrid. Click listeners are attached only
 * on a full invalidate, and they look up mVm only when a click arrives.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the analysis table header to ExperimentAnalysisViewModel. Its four title rows follow the
 * four row layouts of custom_grid_table_row_analysis (curveType 0 to 3) and hide the same columns;
 * the first title of each selects every row through vm.selectAllTable(). liveModel is observed as
 * local field 0.
 */
public class CustomGridTableHeaderAnalysisBindingImpl extends CustomGridTableHeaderAnalysisBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {
    /**
     * Both are null because the layout has no included layouts and no views with ids, so
     * mapBindings collects only the views tagged for binding.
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
     * mboundView1, 5, 9 and 14 are the row containers toggled by curveType; each field's number is
     * its index in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    /**
     * Receives vm.liveModel.titles through the static setCustomGridData adapter in
     * executeBindings.
     */
    @NonNull
    private final com.zalmelix.module_app.custom.CustomAnalysisTitleGrid mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.view.View mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.view.View mboundView23;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback wraps this binding with its own source id, and all four lead back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * 24 is the count of bound views, so mapBindings fills indices 0 to 23, which the private
     * constructor casts into the fields.
     */
    public CustomGridTableHeaderAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CustomGridTableHeaderAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which executeBindings fills with
        // liveModel through updateRegistration.
        super(bindingComponent, root, 1
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.zalmelix.module_app.custom.CustomAnalysisTitleGrid) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 4);
        // Schedules the first bind; until that pass runs, mDirtyFlags stays non-zero and
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 instead of OR-ing is enough because every group mask in
                // executeBindings includes 0x40, so the next pass rebinds every view and
                // reattaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setVm or model change and the executeBindings pass that clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 291, the one setVm announces, is accepted; any other id returns false
        // and leaves the binding untouched.
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.ExperimentAnalysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.ExperimentAnalysisViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in every value mask but not in 0x40, so swapping the view model re-reads
            // liveModel and all its properties but leaves the listeners alone, which read mVm at
            // click time anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        // Schedules executeBindings instead of binding here, so several changes in a row can be
        // handled by one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.ExperimentAnalysisModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.ExperimentAnalysisModel VmLiveModel, int fieldId) {
        // Field id 0 reports a change to the whole model and sets 0x1, which every value mask
        // includes, so all groups are re-read. Each other id sets one property bit; for example 56
        // sets 0x4, so only the curveType rows are redone. Unknown ids return false and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once so the whole pass works on one view model even if setVm runs meanwhile.
        com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.ExperimentAnalysisViewModel vm = mVm;
        com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.ExperimentAnalysisModel vmLiveModel = null;
        // These defaults stand when vm or liveModel is null: curveType 0, experimentType 0,
        // dataKind 0 and titles null.
        int vmLiveModelCurveType = 0;
        int vmLiveModelExperimentType = 0;
        int vmLiveModelDataKind = 0;
        java.util.List<com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisTitleItem> vmLiveModelTitles = null;
        int curveType0Visibility = 0;
        int curveType1Visibility = 0;
        int curveType2Visibility = 0;
        int curveType3Visibility = 0;
        int experimentType1Visibility = 0;
        int experimentType1Or3Visibility = 0;
        int dataKind1Visibility = 0;
        int dataKind2Visibility = 0;

        // 0x7f is every flag. The group masks combine liveModel (0x1), vm (0x2) and full
        // invalidate (0x40) with one property bit: 0x47 for curveType, 0x4b for experimentType,
        // 0x53 for dataKind and 0x63 for titles.
        if ((dirtyFlags & 0x7fL) != 0) {
                if (vm != null) {
                    // read vm.liveModel
                    vmLiveModel = vm.getLiveModel();
                }
                // Runs on every value pass so change events from whatever liveModel vm now returns
                // reach onFieldChange as local field 0; with a null model nothing is observed.
                updateRegistration(0, vmLiveModel);

            // With no model curveType reads 0, so the amplification titles show.
            if ((dirtyFlags & 0x47L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.curveType
                        vmLiveModelCurveType = vmLiveModel.getCurveType();
                    }

                    // read vm.liveModel.curveType == N ? View.VISIBLE : View.GONE
                    curveType0Visibility = ((vmLiveModelCurveType == 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // At most one of the four is VISIBLE: curveType 2 shows only the third row,
                    // and a value outside 0 to 3, such as 4, hides all four.
                    curveType1Visibility = ((vmLiveModelCurveType == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    curveType2Visibility = ((vmLiveModelCurveType == 2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    curveType3Visibility = ((vmLiveModelCurveType == 3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The detector title shows for experiment type 1 on every page and also for type 3 on
            // the amplification page, as in the rows.
            if ((dirtyFlags & 0x4bL) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.experimentType
                        vmLiveModelExperimentType = vmLiveModel.getExperimentType();
                    }

                    // read vm.liveModel.experimentType == 1 ? View.VISIBLE : View.GONE
                    experimentType1Visibility = ((vmLiveModelExperimentType == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (vm.liveModel.experimentType == 1 || vm.liveModel.experimentType == 3) ? View.VISIBLE : View.GONE
                    experimentType1Or3Visibility = ((vmLiveModelExperimentType == 1 || vmLiveModelExperimentType == 3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // dataKind 2 shows the allele Ct titles and 1 the allele fluorescence titles.
            if ((dirtyFlags & 0x53L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.dataKind
                        vmLiveModelDataKind = vmLiveModel.getDataKind();
                    }

                    // read vm.liveModel.dataKind == N ? View.VISIBLE : View.GONE
                    dataKind2Visibility = ((vmLiveModelDataKind == 2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // dataKind 0, the default with no model, or any value other than 1 and 2 hides
                    // both groups.
                    dataKind1Visibility = ((vmLiveModelDataKind == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // titles stays null when liveModel is null, and that null is passed on to the grid.
            if ((dirtyFlags & 0x63L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.titles
                        vmLiveModelTitles = vmLiveModel.getTitles();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x47L) != 0) {
            // Views are touched only when their group's mask matched, so a titles-only change
            // leaves these visibilities as they were.
            this.mboundView1.setVisibility(curveType0Visibility);
            this.mboundView5.setVisibility(curveType1Visibility);
            this.mboundView9.setVisibility(curveType2Visibility);
            this.mboundView14.setVisibility(curveType3Visibility);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            // Example: experimentType 3 makes 3 and 4 VISIBLE and 7, 8, 11 and 12 GONE;
            // experimentType 1 shows all six; 0 or 2 hides all six.
            this.mboundView3.setVisibility(experimentType1Or3Visibility);
            this.mboundView4.setVisibility(experimentType1Or3Visibility);
            this.mboundView7.setVisibility(experimentType1Visibility);
            this.mboundView8.setVisibility(experimentType1Visibility);
            this.mboundView11.setVisibility(experimentType1Visibility);
            this.mboundView12.setVisibility(experimentType1Visibility);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            // With dataKind 2, views 16 to 19 become VISIBLE and 20 to 23 GONE; dataKind 1
            // reverses that.
            this.mboundView16.setVisibility(dataKind2Visibility);
            this.mboundView17.setVisibility(dataKind2Visibility);
            this.mboundView18.setVisibility(dataKind2Visibility);
            this.mboundView19.setVisibility(dataKind2Visibility);
            this.mboundView20.setVisibility(dataKind1Visibility);
            this.mboundView21.setVisibility(dataKind1Visibility);
            this.mboundView22.setVisibility(dataKind1Visibility);
            this.mboundView23.setVisibility(dataKind1Visibility);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            // The grid is refilled whenever titles, liveModel or vm change, or on a full
            // invalidate.
            com.zalmelix.module_app.custom.CustomAnalysisTitleGrid.setCustomGridData(this.mboundView13, vmLiveModelTitles);
        }
        // Listeners are attached only on the 0x40 pass, the first bind or an invalidateAll; the
        // callbacks never change, so later passes need not touch them.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView10.setOnClickListener(mCallback3);
            this.mboundView15.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 4 are the first title of each page; all select the whole table.
        // localize variables for thread safety
        com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.ExperimentAnalysisViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // mVm is read at click time, so clicks before setVm, or after it is set to null, do
        // nothing; sourceId is not consulted.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.selectAllTable();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.liveModel
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.liveModel.curveType
        flag 3 (0x8L): vm.liveModel.experimentType
        flag 4 (0x10L): vm.liveModel.dataKind
        flag 5 (0x20L): vm.liveModel.titles
        flag 6 (0x40L): null
    flag mapping end*/
}
