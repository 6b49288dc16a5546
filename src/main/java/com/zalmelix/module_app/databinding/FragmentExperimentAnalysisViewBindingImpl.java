/*
 * Every expression reads through vm.liveModel, the single observable, which is kept in slot 0.
 * Property ids from it set one of 47 per-property bits in onChangeVmLiveModel, setVm sets the vm
 * bit, and invalidateAll sets bit 49. executeBindings takes and clears the bits, registers the
 * current liveModel again, and recomputes only the values whose mask is touched. It then writes
 * those values to the views, attaches the listeners on a full pass, and runs the included
 * table-header binding. User input comes back through numbered listener objects into three
 * callback methods, which forward it to whatever vm is set at that moment.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmelix.module_app.R;

/**
 * Binds the analysis screen to ExperimentAnalysisViewModel. liveModel is observed as local field
 * 0: its curveType picks one of the four chart pages (amplification, standard curve, melt, SNP),
 * the page radios follow its Checked and Visible flags, the standard page lists up to five
 * standard curves, and showTable switches between the well grid and the table. The drops, charts
 * and grids are found by id and handed to the view model by ExperimentAnalysisView.
 */
public class FragmentExperimentAnalysisViewBindingImpl extends FragmentExperimentAnalysisViewBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener, com.zalmelix.module_app.generated.callback.OnCheckedChangeListener.Listener, com.zalmelix.module_app.generated.callback.OnCheckedChangeListener1.Listener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 79 is the size of the binding array. The view in slot 62 contains one included
        // custom_grid_table_header_analysis layout, and the binding for that include is stored in
        // slot 63.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(79);
        sIncludes.setIncludes(62, 
            new String[] {"custom_grid_table_header_analysis"},
            new int[] {63},
            new int[] {R.layout.custom_grid_table_header_analysis});
        // Views that have an id but no expression go into slots 64 to 78. This lets the base class
        // expose the CustomDrop, chart, well grid and CustomGridTable views even though nothing
        // here binds values to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.curveColor_drop, 64);
        sViewsWithIds.put(R.id.targetChannel_drop, 65);
        sViewsWithIds.put(R.id.lineChart, 66);
        sViewsWithIds.put(R.id.standardTargetChannel_drop, 67);
        sViewsWithIds.put(R.id.standardLineChart, 68);
        sViewsWithIds.put(R.id.standardScatterChart, 69);
        sViewsWithIds.put(R.id.meltingCurveColor_drop, 70);
        sViewsWithIds.put(R.id.meltingTargetChannel_drop, 71);
        sViewsWithIds.put(R.id.testingItems_drop, 72);
        sViewsWithIds.put(R.id.snpGenotype_drop, 73);
        sViewsWithIds.put(R.id.homozygousScatterChart, 74);
        sViewsWithIds.put(R.id.rvTitle, 75);
        sViewsWithIds.put(R.id.rvLeft, 76);
        sViewsWithIds.put(R.id.rv, 77);
        sViewsWithIds.put(R.id.well_table, 78);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioGroup mboundView1;
    /**
     * mboundView6 through mboundView10 are the buttons whose clicks reach curveSetting,
     * analysisSetting, negativeSetting, analysis and exportExcel, in that order.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * The checkbox's checked state mirrors chkShowUnStdPointsIsChecked, and its changes go to
     * chkShowUnStdPointsCheckedChange.
     */
    @NonNull
    private final android.widget.CheckBox mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Row one's six texts, in order: detector name, slope, intercept, correlation, efficiency and
     * error. Rows two to five use the next blocks of six TextViews in the same order.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.LinearLayout mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView42;
    @NonNull
    private final android.widget.TextView mboundView43;
    @NonNull
    private final android.widget.TextView mboundView44;
    @NonNull
    private final android.widget.TextView mboundView45;
    @NonNull
    private final android.widget.TextView mboundView46;
    @NonNull
    private final android.widget.TextView mboundView47;
    @NonNull
    private final android.widget.TextView mboundView48;
    @NonNull
    private final android.widget.LinearLayout mboundView49;
    /**
     * The radio group whose changes reach meltingCurveTypeChange. fluorescenceRadio and
     * derivativeCurveRadio get their checked states from meltingCurveType.
     */
    @NonNull
    private final android.widget.RadioGroup mboundView50;
    @NonNull
    private final android.widget.LinearLayout mboundView55;
    /**
     * These two radios are checked from !showTable and showTable. Clicking them calls
     * showTableOrWell with false and true respectively.
     */
    @NonNull
    private final android.widget.RadioButton mboundView56;
    @NonNull
    private final android.widget.RadioButton mboundView57;
    /**
     * mboundView58 and mboundView59 call selectAll(true) and selectAll(false). mboundView61 calls
     * selectAll() with no argument.
     */
    @NonNull
    private final android.widget.Button mboundView58;
    @NonNull
    private final android.widget.Button mboundView59;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.view.View mboundView61;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    /**
     * The binding of the included table header. The type allows null, but it is assigned from slot
     * 63 and then used without a null check for invalidation, pending checks, the lifecycle owner
     * and the vm.
     */
    @Nullable
    private final com.zalmelix.module_app.databinding.CustomGridTableHeaderAnalysisBinding mboundView621;
    // listeners
    @Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback7;
    @Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FragmentExperimentAnalysisViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 79-slot array using the binding tags, the include table and the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    private FragmentExperimentAnalysisViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the count of 1 observable slot and the views it exposes as
        // fields. These include the id-only views from slots 64 to 78 as well as the tagged page
        // radios, melt radios and charts, scroll view and table container.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[2]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[64]
            , (android.widget.RadioButton) bindings[52]
            , (android.widget.RadioButton) bindings[51]
            , (com.github.mikephil.charting.charts.ScatterChart) bindings[74]
            , (com.github.mikephil.charting.charts.LineChart) bindings[66]
            , (android.widget.RadioButton) bindings[4]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[70]
            , (com.github.mikephil.charting.charts.LineChart) bindings[54]
            , (com.github.mikephil.charting.charts.LineChart) bindings[53]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[71]
            , (com.zalmelix.module_app.custom.CustomWellGrid) bindings[77]
            , (com.zalmelix.module_app.custom.CustomWellGridLeft) bindings[76]
            , (com.zalmelix.module_app.custom.CustomWellGridTitle) bindings[75]
            , (android.widget.ScrollView) bindings[60]
            , (android.widget.RadioButton) bindings[5]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[73]
            , (android.widget.RadioButton) bindings[3]
            , (com.github.mikephil.charting.charts.LineChart) bindings[68]
            , (com.github.mikephil.charting.charts.ScatterChart) bindings[69]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[67]
            , (android.widget.LinearLayout) bindings[62]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[65]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[72]
            , (com.zalmelix.module_app.custom.CustomGridTable) bindings[78]
            );
        // Only views that carry expressions have their tags cleared here. The id-only views are
        // handed to the base class untouched.
        this.amplificationCurve.setTag(null);
        this.derivativeCurveRadio.setTag(null);
        this.fluorescenceRadio.setTag(null);
        this.meltingCurve.setTag(null);
        this.meltingDerLineChart.setTag(null);
        this.meltingFluLineChart.setTag(null);
        this.scrollView.setTag(null);
        this.snp.setTag(null);
        this.standard.setTag(null);
        this.tableView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioGroup) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.CheckBox) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.LinearLayout) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView50 = (android.widget.RadioGroup) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView55 = (android.widget.LinearLayout) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (android.widget.RadioButton) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (android.widget.RadioButton) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView58 = (android.widget.Button) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView59 = (android.widget.Button) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (android.view.View) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // setContainedBinding links the include's binding to this one, so the header's own rebind
        // requests are forwarded to this binding.
        this.mboundView621 = (com.zalmelix.module_app.databinding.CustomGridTableHeaderAnalysisBinding) bindings[63];
        setContainedBinding(this.mboundView621);
        // The listener objects are created only after every view is in place, and before
        // invalidateAll schedules the first pass that attaches them.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalmelix.module_app.generated.callback.OnCheckedChangeListener1(this, 1);
        mCallback2 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.zalmelix.module_app.generated.callback.OnCheckedChangeListener(this, 7);
        mCallback8 = new com.zalmelix.module_app.generated.callback.OnCheckedChangeListener1(this, 8);
        mCallback9 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 12);
        mCallback13 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 13);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 49 is in every mask below and is the only bit that opens the listener block,
                // so the next pass rewrites every view and attaches the listeners.
                mDirtyFlags = 0x2000000000000L;
        }
        // The header is invalidated too, so it refreshes fully in the same pass through
        // executeBindingsOn.
        mboundView621.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when any of this binding's bits are set, or when the included
            // header has pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView621.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 291 is the only accepted id. Any other id returns false with no effect, and a value of
        // another type fails at the cast.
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
        // The vm is not registered as an observable. Bit 0x2 is part of every field mask, so the
        // next pass re-reads vm.getLiveModel() and every value from it, and it also hands the new
        // vm to the header.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Keeps the included header on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView621.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whichever liveModel the last pass registered; no other slot exists.
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.ExperimentAnalysisModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.ExperimentAnalysisModel VmLiveModel, int fieldId) {
        // Id 0 (all properties) sets the liveModel bit 0x1, which every field mask contains. It
        // refreshes all views but neither attaches the listeners nor passes the vm to the header,
        // since those need bit 49 or 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 257) {
            // Ids 257 and 258 set 0x10 and 0x20, the standardChecked and standardVisible bits of
            // the standard page radio.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 258) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 157) {
            // Ids 157 and 159 mark meltingChecked and meltingVisible; ids 252 and 253 below do the
            // same for snp.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 252) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 253) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 56) {
            // Id 56 sets the curveType bit 0x400, which recomputes all four page visibilities in
            // one block.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 158) {
            // Id 158 sets the meltingCurveType bit 0x800, which drives both melt radios and both
            // melt charts together.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 241) {
            // Id 241 sets the showTable bit 0x1000, which drives radios 56 and 57, scrollView and
            // tableView as a group.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 171) {
            // From id 171 on, the ids come in blocks of seven per standard-curve row: visibility,
            // detector name, slope, intercept, correlation, efficiency and error. Row one uses
            // bits 0x4000 through 0x100000.
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 280) {
            // Row two starts at id 280 and uses bits 0x200000 through 0x8000000.
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 251) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 273) {
            // Row three starts at id 273 and uses bits 0x10000000 through 0x400000000.
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == 106) {
            // Row four starts at id 106 and uses bits 0x800000000 through 0x20000000000.
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == 248) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        else if (fieldId == 104) {
            // Row five starts at id 104 and uses bits 0x40000000000 through 0x1000000000000, the
            // last per-property bit before the full-refresh bit 49.
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits together under the lock keeps any notification that
            // arrives during this pass for the following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.ExperimentAnalysisViewModel vm = mVm;
        com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.ExperimentAnalysisModel vmLiveModel = null;
        // Every value starts at a default that is used when vm or liveModel is null. Example: with
        // a null liveModel, curveType is 0 and the first page stays visible, meltingCurveType is 0
        // and checks fluorescenceRadio, and showTable is false and shows the scroll view. All four
        // page radios and all five standard rows are gone.
        boolean vmLiveModelAmplificationChecked = false;
        boolean vmLiveModelAmplificationVisible = false;
        boolean vmLiveModelStandardChecked = false;
        boolean vmLiveModelStandardVisible = false;
        boolean vmLiveModelMeltingChecked = false;
        boolean vmLiveModelMeltingVisible = false;
        boolean vmLiveModelSnpChecked = false;
        boolean vmLiveModelSnpVisible = false;
        int vmLiveModelCurveType = 0;
        int vmLiveModelMeltingCurveType = 0;
        boolean vmLiveModelShowTable = false;
        boolean vmLiveModelChkShowUnStdPointsIsChecked = false;
        boolean vmLiveModelOneVisibility = false;
        java.lang.String vmLiveModelDetectorNameOne = null;
        java.lang.String vmLiveModelSlopOne = null;
        java.lang.String vmLiveModelInterceptOne = null;
        java.lang.String vmLiveModelCorrelationOne = null;
        java.lang.String vmLiveModelEfficiencyOne = null;
        java.lang.String vmLiveModelErrorOne = null;
        boolean vmLiveModelTwoVisibility = false;
        java.lang.String vmLiveModelDetectorNameTwo = null;
        java.lang.String vmLiveModelSlopTwo = null;
        java.lang.String vmLiveModelInterceptTwo = null;
        java.lang.String vmLiveModelCorrelationTwo = null;
        java.lang.String vmLiveModelEfficiencyTwo = null;
        java.lang.String vmLiveModelErrorTwo = null;
        boolean vmLiveModelThreeVisibility = false;
        java.lang.String vmLiveModelDetectorNameThree = null;
        java.lang.String vmLiveModelSlopThree = null;
        java.lang.String vmLiveModelInterceptThree = null;
        java.lang.String vmLiveModelCorrelationThree = null;
        java.lang.String vmLiveModelEfficiencyThree = null;
        java.lang.String vmLiveModelErrorThree = null;
        boolean vmLiveModelFourVisibility = false;
        java.lang.String vmLiveModelDetectorNameFour = null;
        java.lang.String vmLiveModelSlopFour = null;
        java.lang.String vmLiveModelInterceptFour = null;
        java.lang.String vmLiveModelCorrelationFour = null;
        java.lang.String vmLiveModelEfficiencyFour = null;
        java.lang.String vmLiveModelErrorFour = null;
        boolean vmLiveModelFiveVisibility = false;
        java.lang.String vmLiveModelDetectorNameFive = null;
        java.lang.String vmLiveModelSlopFive = null;
        java.lang.String vmLiveModelInterceptFive = null;
        java.lang.String vmLiveModelCorrelationFive = null;
        java.lang.String vmLiveModelEfficiencyFive = null;
        java.lang.String vmLiveModelErrorFive = null;
        int vmLiveModelAmplificationVisibleViewVISIBLEViewGONE = 0;
        int vmLiveModelStandardVisibleViewVISIBLEViewGONE = 0;
        int vmLiveModelMeltingVisibleViewVISIBLEViewGONE = 0;
        int vmLiveModelSnpVisibleViewVISIBLEViewGONE = 0;
        int vmLiveModelOneVisibilityViewVISIBLEViewGONE = 0;
        int vmLiveModelTwoVisibilityViewVISIBLEViewGONE = 0;
        int vmLiveModelThreeVisibilityViewVISIBLEViewGONE = 0;
        int vmLiveModelFourVisibilityViewVISIBLEViewGONE = 0;
        int vmLiveModelFiveVisibilityViewVISIBLEViewGONE = 0;
        int vmLiveModelCurveType0Visibility = 0;
        int vmLiveModelCurveType1Visibility = 0;
        int vmLiveModelCurveType2Visibility = 0;
        int vmLiveModelCurveType3Visibility = 0;
        int vmLiveModelMeltingCurveType0Visibility = 0;
        int vmLiveModelMeltingCurveType1Visibility = 0;
        int vmLiveModelShowTableViewVISIBLEViewGONE = 0;
        int vmLiveModelShowTableViewGONEViewVISIBLE = 0;
        boolean vmLiveModelMeltingCurveTypeInt0 = false;
        boolean vmLiveModelMeltingCurveTypeInt1 = false;
        boolean vmLiveModelShowTableNot = false;

        // 0x3ffffffffffff covers bits 0 to 49, so any set bit re-reads liveModel. Because vm is
        // not observed, this is the only place where a liveModel replaced on the vm is noticed,
        // and that happens on the next pass triggered by any bit.
        if ((dirtyFlags & 0x3ffffffffffffL) != 0) {
                if (vm != null) {
                    // read vm.liveModel
                    vmLiveModel = vm.getLiveModel();
                }
                // Registering the current liveModel on every pass moves the listener to a replaced
                // model and removes it for a null one, so onFieldChange only ever hears from the
                // model on screen.
                updateRegistration(0, vmLiveModel);

            // Each mask is one property bit, plus 0x3 (liveModel and vm), plus bit 49. Example: an
            // amplificationVisible notification leaves dirtyFlags at 0x8. Then 0x8 &
            // 0x2000000000007 is 0, so the checked state is skipped, while 0x8 & 0x200000000000b
            // is 0x8, so the visibility is re-read and written again.
            if ((dirtyFlags & 0x2000000000007L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.amplificationChecked
                        vmLiveModelAmplificationChecked = vmLiveModel.isAmplificationChecked();
                    }
            }
            if ((dirtyFlags & 0x200000000000bL) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.amplificationVisible
                        vmLiveModelAmplificationVisible = vmLiveModel.isAmplificationVisible();
                    }

                    // read vm.liveModel.amplificationVisible ? View.VISIBLE : View.GONE
                    vmLiveModelAmplificationVisibleViewVISIBLEViewGONE = ((vmLiveModelAmplificationVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2000000000013L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.standardChecked
                        vmLiveModelStandardChecked = vmLiveModel.isStandardChecked();
                    }
            }
            if ((dirtyFlags & 0x2000000000023L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.standardVisible
                        vmLiveModelStandardVisible = vmLiveModel.isStandardVisible();
                    }

                    // read vm.liveModel.standardVisible ? View.VISIBLE : View.GONE
                    vmLiveModelStandardVisibleViewVISIBLEViewGONE = ((vmLiveModelStandardVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2000000000043L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.meltingChecked
                        vmLiveModelMeltingChecked = vmLiveModel.isMeltingChecked();
                    }
            }
            if ((dirtyFlags & 0x2000000000083L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.meltingVisible
                        vmLiveModelMeltingVisible = vmLiveModel.isMeltingVisible();
                    }

                    // read vm.liveModel.meltingVisible ? View.VISIBLE : View.GONE
                    vmLiveModelMeltingVisibleViewVISIBLEViewGONE = ((vmLiveModelMeltingVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2000000000103L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.snpChecked
                        vmLiveModelSnpChecked = vmLiveModel.isSnpChecked();
                    }
            }
            if ((dirtyFlags & 0x2000000000203L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.snpVisible
                        vmLiveModelSnpVisible = vmLiveModel.isSnpVisible();
                    }

                    // read vm.liveModel.snpVisible ? View.VISIBLE : View.GONE
                    vmLiveModelSnpVisibleViewVISIBLEViewGONE = ((vmLiveModelSnpVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2000000000403L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.curveType
                        vmLiveModelCurveType = vmLiveModel.getCurveType();
                    }

                    // read vm.liveModel.curveType == N ? View.VISIBLE : View.GONE
                    vmLiveModelCurveType0Visibility = ((vmLiveModelCurveType == 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    vmLiveModelCurveType1Visibility = ((vmLiveModelCurveType == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    vmLiveModelCurveType2Visibility = ((vmLiveModelCurveType == 2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    vmLiveModelCurveType3Visibility = ((vmLiveModelCurveType == 3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2000000000803L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.meltingCurveType
                        vmLiveModelMeltingCurveType = vmLiveModel.getMeltingCurveType();
                    }

                    // read vm.liveModel.meltingCurveType == 0 / == 1
                    vmLiveModelMeltingCurveTypeInt0 = (vmLiveModelMeltingCurveType) == (0);
                    vmLiveModelMeltingCurveTypeInt1 = (vmLiveModelMeltingCurveType) == (1);
                    vmLiveModelMeltingCurveType0Visibility = ((vmLiveModelMeltingCurveTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    vmLiveModelMeltingCurveType1Visibility = ((vmLiveModelMeltingCurveTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2000000001003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.showTable
                        vmLiveModelShowTable = vmLiveModel.getShowTable();
                    }

                    // read !vm.liveModel.showTable
                    vmLiveModelShowTableNot = !vmLiveModelShowTable;
                    // read vm.liveModel.showTable ? View.VISIBLE : View.GONE
                    vmLiveModelShowTableViewVISIBLEViewGONE = ((vmLiveModelShowTable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.liveModel.showTable ? View.GONE : View.VISIBLE
                    vmLiveModelShowTableViewGONEViewVISIBLE = ((vmLiveModelShowTable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x2000000002003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.chkShowUnStdPointsIsChecked
                        vmLiveModelChkShowUnStdPointsIsChecked = vmLiveModel.getChkShowUnStdPointsIsChecked();
                    }
            }
            // In row one, the visibility bit shows or hides container mboundView14, and the six
            // strings that follow fill TextViews 15 to 20. Rows two to five repeat this with
            // containers 21, 28, 35 and 42.
            if ((dirtyFlags & 0x2000000004003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.oneVisibility
                        vmLiveModelOneVisibility = vmLiveModel.isOneVisibility();
                    }

                    // read vm.liveModel.oneVisibility ? View.VISIBLE : View.GONE
                    vmLiveModelOneVisibilityViewVISIBLEViewGONE = ((vmLiveModelOneVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The strings are passed to the views exactly as the model returns them; nothing is
            // formatted here.
            if ((dirtyFlags & 0x2000000008003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.detectorNameOne
                        vmLiveModelDetectorNameOne = vmLiveModel.getDetectorNameOne();
                    }
            }
            if ((dirtyFlags & 0x2000000010003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.slopOne
                        vmLiveModelSlopOne = vmLiveModel.getSlopOne();
                    }
            }
            if ((dirtyFlags & 0x2000000020003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.interceptOne
                        vmLiveModelInterceptOne = vmLiveModel.getInterceptOne();
                    }
            }
            if ((dirtyFlags & 0x2000000040003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.correlationOne
                        vmLiveModelCorrelationOne = vmLiveModel.getCorrelationOne();
                    }
            }
            if ((dirtyFlags & 0x2000000080003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.efficiencyOne
                        vmLiveModelEfficiencyOne = vmLiveModel.getEfficiencyOne();
                    }
            }
            if ((dirtyFlags & 0x2000000100003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.errorOne
                        vmLiveModelErrorOne = vmLiveModel.getErrorOne();
                    }
            }
            // Row two: container mboundView21 and texts 22 to 27.
            if ((dirtyFlags & 0x2000000200003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.twoVisibility
                        vmLiveModelTwoVisibility = vmLiveModel.isTwoVisibility();
                    }

                    // read vm.liveModel.twoVisibility ? View.VISIBLE : View.GONE
                    vmLiveModelTwoVisibilityViewVISIBLEViewGONE = ((vmLiveModelTwoVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2000000400003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.detectorNameTwo
                        vmLiveModelDetectorNameTwo = vmLiveModel.getDetectorNameTwo();
                    }
            }
            if ((dirtyFlags & 0x2000000800003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.slopTwo
                        vmLiveModelSlopTwo = vmLiveModel.getSlopTwo();
                    }
            }
            if ((dirtyFlags & 0x2000001000003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.interceptTwo
                        vmLiveModelInterceptTwo = vmLiveModel.getInterceptTwo();
                    }
            }
            if ((dirtyFlags & 0x2000002000003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.correlationTwo
                        vmLiveModelCorrelationTwo = vmLiveModel.getCorrelationTwo();
                    }
            }
            if ((dirtyFlags & 0x2000004000003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.efficiencyTwo
                        vmLiveModelEfficiencyTwo = vmLiveModel.getEfficiencyTwo();
                    }
            }
            if ((dirtyFlags & 0x2000008000003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.errorTwo
                        vmLiveModelErrorTwo = vmLiveModel.getErrorTwo();
                    }
            }
            // Row three: container mboundView28 and texts 29 to 34.
            if ((dirtyFlags & 0x2000010000003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.threeVisibility
                        vmLiveModelThreeVisibility = vmLiveModel.isThreeVisibility();
                    }

                    // read vm.liveModel.threeVisibility ? View.VISIBLE : View.GONE
                    vmLiveModelThreeVisibilityViewVISIBLEViewGONE = ((vmLiveModelThreeVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2000020000003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.detectorNameThree
                        vmLiveModelDetectorNameThree = vmLiveModel.getDetectorNameThree();
                    }
            }
            if ((dirtyFlags & 0x2000040000003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.slopThree
                        vmLiveModelSlopThree = vmLiveModel.getSlopThree();
                    }
            }
            if ((dirtyFlags & 0x2000080000003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.interceptThree
                        vmLiveModelInterceptThree = vmLiveModel.getInterceptThree();
                    }
            }
            if ((dirtyFlags & 0x2000100000003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.correlationThree
                        vmLiveModelCorrelationThree = vmLiveModel.getCorrelationThree();
                    }
            }
            if ((dirtyFlags & 0x2000200000003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.efficiencyThree
                        vmLiveModelEfficiencyThree = vmLiveModel.getEfficiencyThree();
                    }
            }
            if ((dirtyFlags & 0x2000400000003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.errorThree
                        vmLiveModelErrorThree = vmLiveModel.getErrorThree();
                    }
            }
            // Row four: container mboundView35 and texts 36 to 41.
            if ((dirtyFlags & 0x2000800000003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.fourVisibility
                        vmLiveModelFourVisibility = vmLiveModel.isFourVisibility();
                    }

                    // read vm.liveModel.fourVisibility ? View.VISIBLE : View.GONE
                    vmLiveModelFourVisibilityViewVISIBLEViewGONE = ((vmLiveModelFourVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2001000000003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.detectorNameFour
                        vmLiveModelDetectorNameFour = vmLiveModel.getDetectorNameFour();
                    }
            }
            if ((dirtyFlags & 0x2002000000003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.slopFour
                        vmLiveModelSlopFour = vmLiveModel.getSlopFour();
                    }
            }
            if ((dirtyFlags & 0x2004000000003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.interceptFour
                        vmLiveModelInterceptFour = vmLiveModel.getInterceptFour();
                    }
            }
            if ((dirtyFlags & 0x2008000000003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.correlationFour
                        vmLiveModelCorrelationFour = vmLiveModel.getCorrelationFour();
                    }
            }
            if ((dirtyFlags & 0x2010000000003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.efficiencyFour
                        vmLiveModelEfficiencyFour = vmLiveModel.getEfficiencyFour();
                    }
            }
            if ((dirtyFlags & 0x2020000000003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.errorFour
                        vmLiveModelErrorFour = vmLiveModel.getErrorFour();
                    }
            }
            // Row five: container mboundView42 and texts 43 to 48.
            if ((dirtyFlags & 0x2040000000003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.fiveVisibility
                        vmLiveModelFiveVisibility = vmLiveModel.isFiveVisibility();
                    }

                    // read vm.liveModel.fiveVisibility ? View.VISIBLE : View.GONE
                    vmLiveModelFiveVisibilityViewVISIBLEViewGONE = ((vmLiveModelFiveVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2080000000003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.detectorNameFive
                        vmLiveModelDetectorNameFive = vmLiveModel.getDetectorNameFive();
                    }
            }
            if ((dirtyFlags & 0x2100000000003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.slopFive
                        vmLiveModelSlopFive = vmLiveModel.getSlopFive();
                    }
            }
            if ((dirtyFlags & 0x2200000000003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.interceptFive
                        vmLiveModelInterceptFive = vmLiveModel.getInterceptFive();
                    }
            }
            if ((dirtyFlags & 0x2400000000003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.correlationFive
                        vmLiveModelCorrelationFive = vmLiveModel.getCorrelationFive();
                    }
            }
            if ((dirtyFlags & 0x2800000000003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.efficiencyFive
                        vmLiveModelEfficiencyFive = vmLiveModel.getEfficiencyFive();
                    }
            }
            // 0x3000000000003 is bit 48 (errorFive) plus bit 49 plus 0x3. Bits 48 and 49 sit next
            // to each other, which is why this mask looks different from the others.
            if ((dirtyFlags & 0x3000000000003L) != 0) {
                    if (vmLiveModel != null) {
                        // read vm.liveModel.errorFive
                        vmLiveModelErrorFive = vmLiveModel.getErrorFive();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000000000007L) != 0) {
            // All values are computed before any view is touched. Each write below repeats the
            // mask used to compute its value, so a view is written only when its value was
            // recomputed in this pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.amplificationCurve, vmLiveModelAmplificationChecked);
        }
        if ((dirtyFlags & 0x200000000000bL) != 0) {
            this.amplificationCurve.setVisibility(vmLiveModelAmplificationVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2000000000013L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.standard, vmLiveModelStandardChecked);
        }
        if ((dirtyFlags & 0x2000000000023L) != 0) {
            this.standard.setVisibility(vmLiveModelStandardVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2000000000043L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.meltingCurve, vmLiveModelMeltingChecked);
        }
        if ((dirtyFlags & 0x2000000000083L) != 0) {
            this.meltingCurve.setVisibility(vmLiveModelMeltingVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2000000000103L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.snp, vmLiveModelSnpChecked);
        }
        if ((dirtyFlags & 0x2000000000203L) != 0) {
            this.snp.setVisibility(vmLiveModelSnpVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2000000000403L) != 0) {
            // The four page containers are written together because a single curveType value
            // decides all of them.
            this.mboundView11.setVisibility(vmLiveModelCurveType0Visibility);
            this.mboundView12.setVisibility(vmLiveModelCurveType1Visibility);
            this.mboundView49.setVisibility(vmLiveModelCurveType2Visibility);
            this.mboundView55.setVisibility(vmLiveModelCurveType3Visibility);
        }
        if ((dirtyFlags & 0x2000000002003L) != 0) {
            // CompoundButtonBindingAdapter calls setChecked only when the state differs, so an
            // unchanged value leaves the listener quiet. A changed value does notify it once
            // listeners are attached, so chkShowUnStdPointsCheckedChange can run during a pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView13, vmLiveModelChkShowUnStdPointsIsChecked);
        }
        if ((dirtyFlags & 0x2000000004003L) != 0) {
            // Row one's container; each row's texts are still written while the row is GONE.
            this.mboundView14.setVisibility(vmLiveModelOneVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2000000008003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmLiveModelDetectorNameOne);
        }
        if ((dirtyFlags & 0x2000000010003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmLiveModelSlopOne);
        }
        if ((dirtyFlags & 0x2000000020003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmLiveModelInterceptOne);
        }
        if ((dirtyFlags & 0x2000000040003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmLiveModelCorrelationOne);
        }
        if ((dirtyFlags & 0x2000000080003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, vmLiveModelEfficiencyOne);
        }
        if ((dirtyFlags & 0x2000000100003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, vmLiveModelErrorOne);
        }
        if ((dirtyFlags & 0x2000000200003L) != 0) {
            this.mboundView21.setVisibility(vmLiveModelTwoVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2000000400003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, vmLiveModelDetectorNameTwo);
        }
        if ((dirtyFlags & 0x2000000800003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, vmLiveModelSlopTwo);
        }
        if ((dirtyFlags & 0x2000001000003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, vmLiveModelInterceptTwo);
        }
        if ((dirtyFlags & 0x2000002000003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, vmLiveModelCorrelationTwo);
        }
        if ((dirtyFlags & 0x2000004000003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, vmLiveModelEfficiencyTwo);
        }
        if ((dirtyFlags & 0x2000008000003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, vmLiveModelErrorTwo);
        }
        if ((dirtyFlags & 0x2000010000003L) != 0) {
            this.mboundView28.setVisibility(vmLiveModelThreeVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2000020000003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, vmLiveModelDetectorNameThree);
        }
        if ((dirtyFlags & 0x2000040000003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, vmLiveModelSlopThree);
        }
        if ((dirtyFlags & 0x2000080000003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, vmLiveModelInterceptThree);
        }
        if ((dirtyFlags & 0x2000100000003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, vmLiveModelCorrelationThree);
        }
        if ((dirtyFlags & 0x2000200000003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, vmLiveModelEfficiencyThree);
        }
        if ((dirtyFlags & 0x2000400000003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, vmLiveModelErrorThree);
        }
        if ((dirtyFlags & 0x2000800000003L) != 0) {
            this.mboundView35.setVisibility(vmLiveModelFourVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2001000000003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, vmLiveModelDetectorNameFour);
        }
        if ((dirtyFlags & 0x2002000000003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, vmLiveModelSlopFour);
        }
        if ((dirtyFlags & 0x2004000000003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView38, vmLiveModelInterceptFour);
        }
        if ((dirtyFlags & 0x2008000000003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, vmLiveModelCorrelationFour);
        }
        if ((dirtyFlags & 0x2010000000003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, vmLiveModelEfficiencyFour);
        }
        if ((dirtyFlags & 0x2020000000003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView41, vmLiveModelErrorFour);
        }
        if ((dirtyFlags & 0x2040000000003L) != 0) {
            this.mboundView42.setVisibility(vmLiveModelFiveVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2080000000003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView43, vmLiveModelDetectorNameFive);
        }
        if ((dirtyFlags & 0x2100000000003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView44, vmLiveModelSlopFive);
        }
        if ((dirtyFlags & 0x2200000000003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView45, vmLiveModelInterceptFive);
        }
        if ((dirtyFlags & 0x2400000000003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView46, vmLiveModelCorrelationFive);
        }
        if ((dirtyFlags & 0x2800000000003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView47, vmLiveModelEfficiencyFive);
        }
        if ((dirtyFlags & 0x3000000000003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView48, vmLiveModelErrorFive);
        }
        if ((dirtyFlags & 0x2000000000803L) != 0) {
            // Radios and charts for the melt type are written in one block, so the checked radio
            // and the visible chart always come from the same meltingCurveType value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fluorescenceRadio, vmLiveModelMeltingCurveTypeInt0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.derivativeCurveRadio, vmLiveModelMeltingCurveTypeInt1);
            this.meltingFluLineChart.setVisibility(vmLiveModelMeltingCurveType0Visibility);
            this.meltingDerLineChart.setVisibility(vmLiveModelMeltingCurveType1Visibility);
        }
        if ((dirtyFlags & 0x2000000001003L) != 0) {
            // Both radios are set on every showTable change, one from the value and one from its
            // negation.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView56, vmLiveModelShowTableNot);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView57, vmLiveModelShowTable);
            // scrollView and tableView always receive opposite visibilities, so exactly one of
            // them shows.
            this.scrollView.setVisibility(vmLiveModelShowTableViewGONEViewVISIBLE);
            this.tableView.setVisibility(vmLiveModelShowTableViewVISIBLEViewGONE);
        }
        // Only bit 49 opens this block, and only invalidateAll sets that bit.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            // The listeners read mVm when they fire, so they are attached once, after the checked
            // states above, and a new vm needs no re-attaching.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView1, mCallback1, (androidx.databinding.InverseBindingListener)null);
            // mCallback7 goes on the checkbox and mCallback8 on the melt group. The null inverse
            // listeners mean no value is written back into the model from these views.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView13, mCallback7, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView50, mCallback8, (androidx.databinding.InverseBindingListener)null);
            // setOnClickListener replaces any click listener set on these views elsewhere.
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
            this.mboundView10.setOnClickListener(mCallback6);
            this.mboundView56.setOnClickListener(mCallback9);
            this.mboundView57.setOnClickListener(mCallback10);
            this.mboundView58.setOnClickListener(mCallback11);
            this.mboundView59.setOnClickListener(mCallback12);
            this.mboundView61.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x2000000000002L) != 0) {
            // The vm is passed on for a new vm (bit 0x2) or a full refresh; changes made only on
            // liveModel do not reach the header.
            this.mboundView621.setVm(vm);
        }
        // Runs the header's pending bindings now, in the same pass, rather than waiting for a
        // separate rebind.
        executeBindingsOn(mboundView621);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.ExperimentAnalysisViewModel vm = mVm;
        // A click with no vm set does nothing.
        if ((vm) == (null)) {
            return;
        }
        // Ids 1, 7 and 8 never arrive here because they belong to the checked-change listeners.
        // Ids 9 and 10 pass the clicked view on to showTableOrWell.
        switch(sourceId) {
            case 2: {
                vm.curveSetting();
                break;
            }
            case 3: {
                vm.analysisSetting();
                break;
            }
            case 4: {
                vm.negativeSetting();
                break;
            }
            case 5: {
                vm.analysis();
                break;
            }
            case 6: {
                vm.exportExcel();
                break;
            }
            case 9: {
                vm.showTableOrWell(callbackArg_0, false);
                break;
            }
            case 10: {
                vm.showTableOrWell(callbackArg_0, true);
                break;
            }
            case 11: {
                // Ids 11 and 12 call selectAll with true and false. Id 13 (mboundView61) uses the
                // overload with no argument.
                vm.selectAll(true);
                break;
            }
            case 12: {
                vm.selectAll(false);
                break;
            }
            case 13: {
                vm.selectAll();
                break;
            }
        }
    }
    /**
     * Only the checkbox (id 7) uses this listener type, so sourceId is never checked. With a null
     * vm the event is dropped.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.ExperimentAnalysisViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.chkShowUnStdPointsCheckedChange(callbackArg_0, callbackArg_1);
        }
    }
    /**
     * Any id other than 1 is treated as the melt group, so another radio-group listener would need
     * its own branch here.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.ExperimentAnalysisViewModel vm = mVm;
        // Id 1 is the page radio group, id 8 the melt curve type group.
        if ((vm) != (null)) {
            if (sourceId == 1) {
                vm.curveTypeChange(callbackArg_0, callbackArg_1);
            }
            else {
                vm.meltingCurveTypeChange(callbackArg_0, callbackArg_1);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.liveModel
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.liveModel.amplificationChecked
        flag 3 (0x8L): vm.liveModel.amplificationVisible
        flag 4 (0x10L): vm.liveModel.standardChecked
        flag 5 (0x20L): vm.liveModel.standardVisible
        flag 6 (0x40L): vm.liveModel.meltingChecked
        flag 7 (0x80L): vm.liveModel.meltingVisible
        flag 8 (0x100L): vm.liveModel.snpChecked
        flag 9 (0x200L): vm.liveModel.snpVisible
        flag 10 (0x400L): vm.liveModel.curveType
        flag 11 (0x800L): vm.liveModel.meltingCurveType
        flag 12 (0x1000L): vm.liveModel.showTable
        flag 13 (0x2000L): vm.liveModel.chkShowUnStdPointsIsChecked
        flag 14 (0x4000L): vm.liveModel.oneVisibility
        flag 15 (0x8000L): vm.liveModel.detectorNameOne
        flag 16 (0x10000L): vm.liveModel.slopOne
        flag 17 (0x20000L): vm.liveModel.interceptOne
        flag 18 (0x40000L): vm.liveModel.correlationOne
        flag 19 (0x80000L): vm.liveModel.efficiencyOne
        flag 20 (0x100000L): vm.liveModel.errorOne
        flag 21 (0x200000L): vm.liveModel.twoVisibility
        flag 22 (0x400000L): vm.liveModel.detectorNameTwo
        flag 23 (0x800000L): vm.liveModel.slopTwo
        flag 24 (0x1000000L): vm.liveModel.interceptTwo
        flag 25 (0x2000000L): vm.liveModel.correlationTwo
        flag 26 (0x4000000L): vm.liveModel.efficiencyTwo
        flag 27 (0x8000000L): vm.liveModel.errorTwo
        flag 28 (0x10000000L): vm.liveModel.threeVisibility
        flag 29 (0x20000000L): vm.liveModel.detectorNameThree
        flag 30 (0x40000000L): vm.liveModel.slopThree
        flag 31 (0x80000000L): vm.liveModel.interceptThree
        flag 32 (0x100000000L): vm.liveModel.correlationThree
        flag 33 (0x200000000L): vm.liveModel.efficiencyThree
        flag 34 (0x400000000L): vm.liveModel.errorThree
        flag 35 (0x800000000L): vm.liveModel.fourVisibility
        flag 36 (0x1000000000L): vm.liveModel.detectorNameFour
        flag 37 (0x2000000000L): vm.liveModel.slopFour
        flag 38 (0x4000000000L): vm.liveModel.interceptFour
        flag 39 (0x8000000000L): vm.liveModel.correlationFour
        flag 40 (0x10000000000L): vm.liveModel.efficiencyFour
        flag 41 (0x20000000000L): vm.liveModel.errorFour
        flag 42 (0x40000000000L): vm.liveModel.fiveVisibility
        flag 43 (0x80000000000L): vm.liveModel.detectorNameFive
        flag 44 (0x100000000000L): vm.liveModel.slopFive
        flag 45 (0x200000000000L): vm.liveModel.interceptFive
        flag 46 (0x400000000000L): vm.liveModel.correlationFive
        flag 47 (0x800000000000L): vm.liveModel.efficiencyFive
        flag 48 (0x1000000000000L): vm.liveModel.errorFive
        flag 49 (0x2000000000000L): null
    flag mapping end*/
}
