/*
 * Declares the binding for the report screen layout: three report grid views as fields and a
 * bindable ReportViewModel, with a subclass supplying setVm and the binding logic. The static
 * inflate and bind methods create or attach a binding for fragment_report_view. Each overload
 * without a component delegates to the matching one, passing the default component from
 * DataBindingUtil.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReportViewBinding extends ViewDataBinding {
    @NonNull
    public final com.zalmelix.module_app.custom.CustomReportGrid reportMeltlv;
    @NonNull
    public final com.zalmelix.module_app.custom.CustomReportGrid reportSnplv;
    @NonNull
    public final com.zalmelix.module_app.custom.CustomReportGrid reportlv;
    /**
     * Read by getVm and written by the subclass's setVm.
     */
    @Bindable
    protected com.zalmelix.module_app.viewModel.experiment.report.ReportViewModel mVm;

    protected FragmentReportViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalmelix.module_app.custom.CustomReportGrid reportMeltlv
        , com.zalmelix.module_app.custom.CustomReportGrid reportSnplv
        , com.zalmelix.module_app.custom.CustomReportGrid reportlv
    ) {
        // The local field count tells the base class how many observable fields the subclass
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.reportMeltlv = reportMeltlv;
        this.reportSnplv = reportSnplv;
        this.reportlv = reportlv;
    }
    public abstract void setVm(@Nullable com.zalmelix.module_app.viewModel.experiment.report.ReportViewModel vm);

    @Nullable
    public com.zalmelix.module_app.viewModel.experiment.report.ReportViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentReportViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReportViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding made for the new views.
        return ViewDataBinding.<FragmentReportViewBinding>inflateInternal(inflater, com.zalmelix.module_app.R.layout.fragment_report_view, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentReportViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReportViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the views are inflated detached, so no parent's layout parameters are
        // applied to the root.
        return ViewDataBinding.<FragmentReportViewBinding>inflateInternal(inflater, com.zalmelix.module_app.R.layout.fragment_report_view, null, false, component);
    }
    public static FragmentReportViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReportViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a fragment_report_view layout; the base bind
        // looks up the binding for that layout id.
        return (FragmentReportViewBinding)bind(component, view, com.zalmelix.module_app.R.layout.fragment_report_view);
    }
}
