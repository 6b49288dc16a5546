/*
 * Holds every view the dialog code touches as public final fields, filled once by the constructor
 * from a subclass, plus the bindable view model mVm. All inflate overloads end in inflateInternal
 * with R.layout.analysis_setting_dialog, the short forms supplying DataBindingUtil's default
 * component, and bind wraps a view that already carries that layout. Setting a view model is left
 * to the subclass through the abstract setVm.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;

/**
 * Base binding for analysis_setting_dialog: the setting grids and drops by id, the included Ct title and the two buttons.
 */
public abstract class AnalysisSettingDialogBinding extends ViewDataBinding {

    /**
     * Like every view field here, it is non-null and final, so its reference never changes after
     * construction.
     */
    @NonNull
    public final com.zalmelix.module_app.custom.CustomDrop algsDrop;
    @NonNull
    public final com.zalmelix.module_app.custom.CustomCtSettingGrid ctSettingGrid;
    @NonNull
    public final com.zalmelix.module_app.custom.CustomDrop derivativeDrop;
    /**
     * This is a nested binding rather than a view, so the included title's own views are reached
     * through infoTitle's fields.
     */
    @NonNull
    public final com.zalmelix.module_app.databinding.CustomCtSettingTitleBinding infoTitle;
    @NonNull
    public final android.widget.Button mCancelButton;
    @NonNull
    public final android.widget.Button mConfirmButton;
    @NonNull
    public final com.zalmelix.module_app.custom.CustomMeltSettingGrid meltSettingGrid;
    @NonNull
    public final com.zalmelix.module_app.custom.CustomDrop snpAnalysisDrop;
    @NonNull
    public final com.zalmelix.module_app.custom.CustomSnpSettingGrid snpSettingGrid;
    @NonNull
    public final android.view.View spline;
    @NonNull
    public final android.widget.RelativeLayout title;
    @NonNull
    public final com.zalmelix.module_app.custom.CustomDrop usedMeltStagesDrop;
    @NonNull
    public final com.zalmelix.module_app.custom.CustomDrop usedStagesDrop;
    @Bindable
    protected com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisSettingViewModel mVm;

    /**
     * The parameters arrive in field order and each is assigned once; a subclass passing views in
     * another order would put the wrong view into a field of the same type, such as one of the
     * five CustomDrop slots.
     */
    protected AnalysisSettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalmelix.module_app.custom.CustomDrop AlgsDrop
        , com.zalmelix.module_app.custom.CustomCtSettingGrid CtSettingGrid
        , com.zalmelix.module_app.custom.CustomDrop DerivativeDrop
        , com.zalmelix.module_app.databinding.CustomCtSettingTitleBinding InfoTitle
        , android.widget.Button MCancelButton
        , android.widget.Button MConfirmButton
        , com.zalmelix.module_app.custom.CustomMeltSettingGrid MeltSettingGrid
        , com.zalmelix.module_app.custom.CustomDrop SnpAnalysisDrop
        , com.zalmelix.module_app.custom.CustomSnpSettingGrid SnpSettingGrid
        , android.view.View Spline
        , android.widget.RelativeLayout Title
        , com.zalmelix.module_app.custom.CustomDrop UsedMeltStagesDrop
        , com.zalmelix.module_app.custom.CustomDrop UsedStagesDrop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.algsDrop = AlgsDrop;
        this.ctSettingGrid = CtSettingGrid;
        this.derivativeDrop = DerivativeDrop;
        this.infoTitle = InfoTitle;
        this.mCancelButton = MCancelButton;
        this.mConfirmButton = MConfirmButton;
        this.meltSettingGrid = MeltSettingGrid;
        this.snpAnalysisDrop = SnpAnalysisDrop;
        this.snpSettingGrid = SnpSettingGrid;
        this.spline = Spline;
        this.title = Title;
        this.usedMeltStagesDrop = UsedMeltStagesDrop;
        this.usedStagesDrop = UsedStagesDrop;
    }

    /**
     * Left to the subclass; nothing in this class writes mVm.
     */
    public abstract void setVm(@Nullable com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisSettingViewModel Vm);

    @Nullable
    public com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisSettingViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static AnalysisSettingDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AnalysisSettingDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root may only shape its
        // layout params.
        return ViewDataBinding.<AnalysisSettingDialogBinding>inflateInternal(inflater, R.layout.analysis_setting_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static AnalysisSettingDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The parentless form, again with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AnalysisSettingDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned view itself.
        return ViewDataBinding.<AnalysisSettingDialogBinding>inflateInternal(inflater, R.layout.analysis_setting_dialog, null, false, component);
    }
    @NonNull
    public static AnalysisSettingDialogBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AnalysisSettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from analysis_setting_dialog.
        return (AnalysisSettingDialogBinding)bind(component, view, R.layout.analysis_setting_dialog);
    }
}
