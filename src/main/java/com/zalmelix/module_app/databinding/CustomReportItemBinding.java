/*
 * Declares the binding type for the custom_report_item layout. It exposes a print container and
 * three chart views, one scatter chart and two line charts, as public final fields, and it holds a
 * PrintReportModel in mVm. The static inflate and bind factories create or attach an instance, and
 * a concrete subclass supplies setVm and the view updates.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.R;

public abstract class CustomReportItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public static CustomReportItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Both non-deprecated factories pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomReportItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CustomReportItemBinding>inflateInternal(inflater, R.layout.custom_report_item, root, attachToRoot, component);
    }
    @NonNull
    public static CustomReportItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomReportItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CustomReportItemBinding>inflateInternal(inflater, R.layout.custom_report_item, null, false, component);
    }
    public static CustomReportItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomReportItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (CustomReportItemBinding)bind(component, view, R.layout.custom_report_item);
    }

    /**
     * These chart views come from the charting library; this class only stores them and sets no
     * data on them.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.ScatterChart homozygousScatterChart;
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart lineChart;
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart meltingFluLineChart;
    @NonNull
    public final android.widget.LinearLayout printView;
    protected CustomReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.mikephil.charting.charts.ScatterChart homozygousScatterChart
        , com.github.mikephil.charting.charts.LineChart lineChart
        , com.github.mikephil.charting.charts.LineChart meltingFluLineChart
        , android.widget.LinearLayout printView
    ) {
        // Each view field is assigned once here from the views passed in, so callers can use the
        // fields directly without looking views up by id.
        super(_bindingComponent, _root, _localFieldCount
        );
        this.homozygousScatterChart = homozygousScatterChart;
        this.lineChart = lineChart;
        this.meltingFluLineChart = meltingFluLineChart;
        this.printView = printView;
    }
    public abstract void setVm(@Nullable com.zalmelix.module_app.window.report.PrintReportModel Vm);
    @Nullable
    public com.zalmelix.module_app.window.report.PrintReportModel getVm() {
        return mVm;
    }
    /**
     * Read through getVm; written by setVm implementations.
     */
    @Bindable
    protected com.zalmelix.module_app.window.report.PrintReportModel mVm;
}
