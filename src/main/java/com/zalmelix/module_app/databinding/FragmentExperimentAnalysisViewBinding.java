/*
 * Declares typed handles for the twenty-five named views of the experiment analysis layout and
 * keeps the bound ExperimentAnalysisViewModel in mVm for getVm. setVm is left to a subclass.
 * inflate builds a new view tree from R.layout.fragment_experiment_analysis_view, while bind
 * attaches to a view tree inflated from that layout earlier. The overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and delegate to the variants that take it as Object.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomDrop;
import com.zalmelix.module_app.custom.CustomGridTable;
import com.zalmelix.module_app.custom.CustomWellGrid;
import com.zalmelix.module_app.custom.CustomWellGridLeft;
import com.zalmelix.module_app.custom.CustomWellGridTitle;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.ExperimentAnalysisViewModel;

/**
 * Abstract because setVm is not implemented here. Instances come from inflate or bind, which
 * return a concrete binding for this layout.
 */
public abstract class FragmentExperimentAnalysisViewBinding extends ViewDataBinding {

    /**
     * Each view field is final and non-null and is set once in the constructor, so a handle always
     * points at the view from the inflation that created this binding.
     */
    @NonNull
    public final RadioButton amplificationCurve;
    @NonNull
    public final CustomDrop curveColorDrop;
    @NonNull
    public final RadioButton derivativeCurveRadio;
    @NonNull
    public final RadioButton fluorescenceRadio;
    /**
     * homozygousScatterChart, standardScatterChart and the LineChart fields are MPAndroidChart
     * views, configured directly by callers through these references.
     */
    @NonNull
    public final ScatterChart homozygousScatterChart;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final RadioButton meltingCurve;
    @NonNull
    public final CustomDrop meltingCurveColorDrop;
    @NonNull
    public final LineChart meltingDerLineChart;
    @NonNull
    public final LineChart meltingFluLineChart;
    @NonNull
    public final CustomDrop meltingTargetChannelDrop;
    /**
     * rv, rvLeft and rvTitle are three separate custom grid views; this class does not connect
     * them to each other.
     */
    @NonNull
    public final CustomWellGrid rv;
    @NonNull
    public final CustomWellGridLeft rvLeft;
    @NonNull
    public final CustomWellGridTitle rvTitle;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final RadioButton snp;
    @NonNull
    public final CustomDrop snpGenotypeDrop;
    @NonNull
    public final RadioButton standard;
    @NonNull
    public final LineChart standardLineChart;
    @NonNull
    public final ScatterChart standardScatterChart;
    @NonNull
    public final CustomDrop standardTargetChannelDrop;
    @NonNull
    public final LinearLayout tableView;
    @NonNull
    public final CustomDrop targetChannelDrop;
    @NonNull
    public final CustomDrop testingItemsDrop;
    @NonNull
    public final CustomGridTable wellTable;
    @Bindable
    protected ExperimentAnalysisViewModel mVm;

    /**
     * _localFieldCount is how many observable slots the subclass will register; it goes straight
     * to ViewDataBinding. The view parameters are stored in the order given.
     */
    protected FragmentExperimentAnalysisViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RadioButton amplificationCurve, CustomDrop curveColorDrop,
        RadioButton derivativeCurveRadio, RadioButton fluorescenceRadio,
        ScatterChart homozygousScatterChart, LineChart lineChart, RadioButton meltingCurve,
        CustomDrop meltingCurveColorDrop, LineChart meltingDerLineChart,
        LineChart meltingFluLineChart, CustomDrop meltingTargetChannelDrop, CustomWellGrid rv,
        CustomWellGridLeft rvLeft, CustomWellGridTitle rvTitle, ScrollView scrollView,
        RadioButton snp, CustomDrop snpGenotypeDrop, RadioButton standard,
        LineChart standardLineChart, ScatterChart standardScatterChart,
        CustomDrop standardTargetChannelDrop, LinearLayout tableView,
        CustomDrop targetChannelDrop, CustomDrop testingItemsDrop, CustomGridTable wellTable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amplificationCurve = amplificationCurve;
        this.curveColorDrop = curveColorDrop;
        this.derivativeCurveRadio = derivativeCurveRadio;
        this.fluorescenceRadio = fluorescenceRadio;
        this.homozygousScatterChart = homozygousScatterChart;
        this.lineChart = lineChart;
        this.meltingCurve = meltingCurve;
        this.meltingCurveColorDrop = meltingCurveColorDrop;
        this.meltingDerLineChart = meltingDerLineChart;
        this.meltingFluLineChart = meltingFluLineChart;
        this.meltingTargetChannelDrop = meltingTargetChannelDrop;
        this.rv = rv;
        this.rvLeft = rvLeft;
        this.rvTitle = rvTitle;
        this.scrollView = scrollView;
        this.snp = snp;
        this.snpGenotypeDrop = snpGenotypeDrop;
        this.standard = standard;
        this.standardLineChart = standardLineChart;
        this.standardScatterChart = standardScatterChart;
        this.standardTargetChannelDrop = standardTargetChannelDrop;
        this.tableView = tableView;
        this.targetChannelDrop = targetChannelDrop;
        this.testingItemsDrop = testingItemsDrop;
        this.wellTable = wellTable;
    }

    public abstract void setVm(@Nullable ExperimentAnalysisViewModel vm);

    /**
     * Returns null until a non-null model has been set.
     */
    @Nullable
    public ExperimentAnalysisViewModel getVm() {
        return mVm;
    }

    /**
     * When attachToRoot is true the layout is added to root. When it is false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static FragmentExperimentAnalysisViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is reserved for
     * internal use.
     */
    @Deprecated
    @NonNull
    public static FragmentExperimentAnalysisViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding, typed to this
        // class.
        return ViewDataBinding.<FragmentExperimentAnalysisViewBinding>inflateInternal(inflater, R.layout.fragment_experiment_analysis_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * tree.
     */
    @NonNull
    public static FragmentExperimentAnalysisViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is reserved for
     * internal use.
     */
    @Deprecated
    @NonNull
    public static FragmentExperimentAnalysisViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentExperimentAnalysisViewBinding>inflateInternal(inflater, R.layout.fragment_experiment_analysis_view, null, false, component);
    }

    /**
     * The view must come from this same layout; otherwise the cast in the two-argument bind fails.
     */
    @NonNull
    public static FragmentExperimentAnalysisViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is reserved for
     * internal use.
     */
    @Deprecated
    @NonNull
    public static FragmentExperimentAnalysisViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentExperimentAnalysisViewBinding)bind(component, view, R.layout.fragment_experiment_analysis_view);
    }
}
