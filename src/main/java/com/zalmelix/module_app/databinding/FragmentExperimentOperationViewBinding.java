/*
 * Declares typed handles for the fourteen named views of the experiment operation layout,
 * including three radio buttons, two line charts, a run-stage table and the well grid views. It
 * also exposes the ExperimentOperationViewModel slot. Each entry point without a component fetches
 * DataBindingUtil.getDefaultComponent() and delegates to the overload taking it as Object. That
 * overload creates or looks up the binding for R.layout.fragment_experiment_operation_view. setVm
 * is abstract, so the concrete subclass decides how a new model reaches the views.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomDrop;
import com.zalmelix.module_app.custom.CustomGridTable;
import com.zalmelix.module_app.custom.CustomRunStageTable;
import com.zalmelix.module_app.custom.CustomWellGrid;
import com.zalmelix.module_app.custom.CustomWellGridLeft;
import com.zalmelix.module_app.custom.CustomWellGridTitle;
import com.zalmelix.module_app.viewModel.experiment.experimentOperation.ExperimentOperationViewModel;

/**
 * Instances are obtained through inflate or bind, never constructed here, because setVm has no
 * body.
 */
public abstract class FragmentExperimentOperationViewBinding extends ViewDataBinding {

    /**
     * Each handle is final and non-null, assigned once in the constructor from the views passed
     * in.
     */
    @NonNull
    public final CustomDrop curveColorDrop;
    @NonNull
    public final CustomRunStageTable experimentOperationRunStage;
    @NonNull
    public final RadioButton experimentalProcedure;
    @NonNull
    public final RadioButton fluorescence;
    @NonNull
    public final LinearLayout imglv;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final RadioButton meltingCurve;
    @NonNull
    public final CustomWellGrid rv;
    @NonNull
    public final CustomWellGridLeft rvLeft;
    @NonNull
    public final CustomWellGridTitle rvTitle;
    @NonNull
    public final CustomDrop targetChannelDrop;
    @NonNull
    public final LineChart tempLineChart;
    @NonNull
    public final RadioButton temperatureCurve;
    @NonNull
    public final CustomGridTable wellTable;
    @Bindable
    protected ExperimentOperationViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, passed unchanged
     * to ViewDataBinding.
     */
    protected FragmentExperimentOperationViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomDrop curveColorDrop,
        CustomRunStageTable experimentOperationRunStage, RadioButton experimentalProcedure,
        RadioButton fluorescence, LinearLayout imglv, LineChart lineChart, RadioButton meltingCurve,
        CustomWellGrid rv, CustomWellGridLeft rvLeft, CustomWellGridTitle rvTitle,
        CustomDrop targetChannelDrop, LineChart tempLineChart, RadioButton temperatureCurve,
        CustomGridTable wellTable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.curveColorDrop = curveColorDrop;
        this.experimentOperationRunStage = experimentOperationRunStage;
        this.experimentalProcedure = experimentalProcedure;
        this.fluorescence = fluorescence;
        this.imglv = imglv;
        this.lineChart = lineChart;
        this.meltingCurve = meltingCurve;
        this.rv = rv;
        this.rvLeft = rvLeft;
        this.rvTitle = rvTitle;
        this.targetChannelDrop = targetChannelDrop;
        this.tempLineChart = tempLineChart;
        this.temperatureCurve = temperatureCurve;
        this.wellTable = wellTable;
    }

    public abstract void setVm(@Nullable ExperimentOperationViewModel vm);

    /**
     * Returns null until a non-null model has been set.
     */
    @Nullable
    public ExperimentOperationViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds getRoot()
     * itself.
     */
    @NonNull
    public static FragmentExperimentOperationViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is reserved for
     * internal use.
     */
    @Deprecated
    @NonNull
    public static FragmentExperimentOperationViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentExperimentOperationViewBinding>inflateInternal(inflater, R.layout.fragment_experiment_operation_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must place getRoot() into a view tree.
     */
    @NonNull
    public static FragmentExperimentOperationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is reserved for
     * internal use.
     */
    @Deprecated
    @NonNull
    public static FragmentExperimentOperationViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentExperimentOperationViewBinding>inflateInternal(inflater, R.layout.fragment_experiment_operation_view, null, false, component);
    }

    /**
     * Intended for a view already inflated from this same layout; the cast in the two-argument
     * overload relies on that.
     */
    @NonNull
    public static FragmentExperimentOperationViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is reserved for
     * internal use.
     */
    @Deprecated
    @NonNull
    public static FragmentExperimentOperationViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentExperimentOperationViewBinding)bind(component, view, R.layout.fragment_experiment_operation_view);
    }
}
