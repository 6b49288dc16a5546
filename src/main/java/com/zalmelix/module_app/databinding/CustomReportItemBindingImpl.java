/*
 * Keeps one printed report page in step with its PrintReportModel. setVm registers the model as
 * observed local field 0, and each property change the model reports sets one dirty bit in
 * onFieldChange. executeBindings then re-reads only the getters behind the set bits and pushes the
 * values into the header TextViews, the project and genotype texts, the CustomReportPrintGrid, and
 * the visibility of the three charts and two table headers. The two included header layouts are
 * child bindings: invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to them, so the page counts as settled only when they are too.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmelix.module_app.R;

/**
 * Binds one printed report page to a PrintReportModel, observed as local field 0. The report type
 * picks the table header (1 quantification, 3 melt), the project and genotype line (2 SNP) and
 * the chart that the preview adapter fills.
 */
public class CustomReportItemBindingImpl extends CustomReportItemBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: tagged views 0 to 16, the two included header bindings at 17 and 18, and
        // printView at 19, which is mapped by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The print header include sits inside view 6 and the melt header include inside view 7,
        // so hiding those LinearLayouts also hides the included headers.
        sIncludes.setIncludes(6, 
            new String[] {"custom_table_print_header"},
            new int[] {17},
            new int[] {R.layout.custom_table_print_header});
        sIncludes.setIncludes(7, 
            new String[] {"custom_table_print_melt_header"},
            new int[] {18},
            new int[] {R.layout.custom_table_print_melt_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.printView, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.zalmelix.module_app.custom.CustomReportPrintGrid mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @Nullable
    private final com.zalmelix.module_app.databinding.CustomTablePrintHeaderBinding mboundView61;
    @Nullable
    private final com.zalmelix.module_app.databinding.CustomTablePrintMeltHeaderBinding mboundView71;

    public CustomReportItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CustomReportItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the model. The two line charts, the scatter chart (indices 12
        // to 14) and printView are handed to the base class, which holds them as fields.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.ScatterChart) bindings[13]
            , (com.github.mikephil.charting.charts.LineChart) bindings[12]
            , (com.github.mikephil.charting.charts.LineChart) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            );
        // The layout tags served only to find these views in mapBindings; each is reset to null
        // once its view is held in a field.
        this.homozygousScatterChart.setTag(null);
        this.lineChart.setTag(null);
        this.meltingFluLineChart.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.zalmelix.module_app.databinding.CustomTablePrintHeaderBinding) bindings[17];
        setContainedBinding(this.mboundView61);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.zalmelix.module_app.databinding.CustomTablePrintMeltHeaderBinding) bindings[18];
        setContainedBinding(this.mboundView71);
        this.mboundView8 = (com.zalmelix.module_app.custom.CustomReportPrintGrid) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Runs last, after all views and includes are assigned, because invalidateAll calls into
        // mboundView61 and mboundView71.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit: every mask tested in executeBindings includes it,
                // so the next pass reads all getters and sets all views, whatever vm holds.
                mDirtyFlags = 0x100L;
        }
        // The includes are invalidated too, so their content is rebound in the same pass through
        // executeBindingsOn.
        mboundView61.invalidateAll();
        mboundView71.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A page with nothing pending of its own still counts as pending while either header has
        // unbound changes.
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.window.report.PrintReportModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalmelix.module_app.window.report.PrintReportModel Vm) {
        // Registering first routes property changes of the new model to onFieldChange as local
        // field 0. The 0x1 bit then makes the next pass re-read every getter, because every getter
        // mask includes 0x1.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the vm property with the same id that setVariable accepts, for anyone
        // observing this binding.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header bindings observe with the same owner as the page.
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.zalmelix.module_app.window.report.PrintReportModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.zalmelix.module_app.window.report.PrintReportModel Vm, int fieldId) {
        // Each recognised field id sets a single bit that matches one header text, and field id 0
        // marks the whole model as setVm does. An unrecognised id returns false, so that change
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 204) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 203) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 271) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes reported while this pass runs
        // set fresh bits and are picked up by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once into a local so every getter in this pass uses the same model.
        com.zalmelix.module_app.window.report.PrintReportModel vm = mVm;
        java.lang.String vmHospitalName = null;
        java.lang.String vmReportName = null;
        java.lang.String vmSampleName = null;
        java.lang.String vmSampleId = null;
        java.lang.String vmReportDate = null;
        java.lang.String vmTester = null;
        java.lang.String vmChecker = null;
        java.util.List<com.zalmelix.module_app.viewModel.experiment.report.ReportPrintRowItem> vmModels = null;
        java.lang.String vmProject = null;
        java.lang.String vmGenotype = null;
        int vmReportType = 0;
        int vmReportType1Visibility = 0;
        int vmReportType2Visibility = 0;
        int vmReportType3Visibility = 0;
        int vmReportTypeNot2Visibility = 0;

        // Example: only the hospital name changes, giving 0x2. 0x2 & 0x103 is nonzero, so
        // hospitalName is read and mboundView1 is updated; 0x2 & 0x101 is 0, so the grid, the
        // project and genotype texts and all visibilities stay as they were.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x103L) != 0) {
                    if (vm != null) {
                        // read vm.hospitalName
                        vmHospitalName = vm.getHospitalName();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                    if (vm != null) {
                        // read vm.reportName
                        vmReportName = vm.getReportName();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                    if (vm != null) {
                        // read vm.sampleName
                        vmSampleName = vm.getSampleName();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    if (vm != null) {
                        // read vm.sampleId
                        vmSampleId = vm.getSampleId();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                    if (vm != null) {
                        // read vm.reportDate
                        vmReportDate = vm.getReportDate();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                    if (vm != null) {
                        // read vm.tester
                        vmTester = vm.getTester();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    if (vm != null) {
                        // read vm.checker
                        vmChecker = vm.getChecker();
                    }
            }
            // models, project, genotype and reportType are not bindable: they are read again only
            // when vm is set or on a full rebind.
            if ((dirtyFlags & 0x101L) != 0) {
                    // With vm null, the getters are skipped and reportType stays 0. Types 1, 2 and
                    // 3 then all give GONE and only the not-2 visibility is VISIBLE, so every
                    // chart is hidden and the grid is shown with null data.
                    if (vm != null) {
                        // read vm.models
                        vmModels = vm.getModels();
                        // read vm.project
                        vmProject = vm.getProject();
                        // read vm.genotype
                        vmGenotype = vm.getGenotype();
                        // read vm.reportType
                        vmReportType = vm.getReportType();
                    }

                    // read vm.reportType == N ? View.VISIBLE : View.GONE
                    vmReportType1Visibility = ((vmReportType == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    vmReportType2Visibility = ((vmReportType == 2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    vmReportType3Visibility = ((vmReportType == 3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.reportType != 2 ? View.VISIBLE : View.GONE
                    vmReportTypeNot2Visibility = ((vmReportType != 2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x101L) != 0) {
            // Example: type 2 shows the scatter chart and the project and genotype row (view 9)
            // and hides the grid and both table headers. Type 3 shows the melt chart, the melt
            // header and the grid. Type 1 shows the line chart, the print header and the grid.
            this.homozygousScatterChart.setVisibility(vmReportType2Visibility);
            this.lineChart.setVisibility(vmReportType1Visibility);
            this.meltingFluLineChart.setVisibility(vmReportType3Visibility);
            // Project and genotype are set as text for every type, but their row is visible only
            // for type 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmProject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmGenotype);
            this.mboundView6.setVisibility(vmReportType1Visibility);
            this.mboundView7.setVisibility(vmReportType3Visibility);
            // The grid receives the model list through CustomReportPrintGrid's static setter each
            // time this batch runs, even when the grid is then hidden for type 2.
            com.zalmelix.module_app.custom.CustomReportPrintGrid.setCustomGridData(this.mboundView8, vmModels);
            this.mboundView8.setVisibility(vmReportTypeNot2Visibility);
            this.mboundView9.setVisibility(vmReportType2Visibility);
        }
        // Each header text is set under its own bit, so one changed property touches only its own
        // TextView.
        if ((dirtyFlags & 0x103L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmHospitalName);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmReportName);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSampleName);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmSampleId);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmReportDate);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmTester);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmChecker);
        }
        // Runs the included headers' pending bindings after this page's own, whether or not any of
        // the page's bits were set.
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView71);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.hospitalName
        flag 2 (0x4L): vm.reportName
        flag 3 (0x8L): vm.sampleId
        flag 4 (0x10L): vm.sampleName
        flag 5 (0x20L): vm.reportDate
        flag 6 (0x40L): vm.tester
        flag 7 (0x80L): vm.checker
        flag 8 (0x100L): null
    flag mapping end*/
}
