/*
 * Abstract binding for negative_setting_dialog that exposes its views as public final fields and
 * holds a NegativeSettingViewModel in mVm. The constructor only stores the views it is given. A
 * subclass supplies them from its own slots and implements setVm. The static inflate and bind
 * overloads route through ViewDataBinding with the negative_setting_dialog layout, using
 * DataBindingUtil's default component when none is passed.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;

/**
 * Base binding for negative_setting_dialog: the judgement drop, the two setting grids and the buttons.
 */
public abstract class NegativeSettingDialogBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from what the subclass passes, and is
     * annotated non-null.
     */
    @NonNull
    public final com.zalmelix.module_app.custom.CustomDrop judgementDrop;
    @NonNull
    public final android.widget.Button mCancelButton;
    @NonNull
    public final android.widget.Button mConfirmButton;
    @NonNull
    public final com.zalmelix.module_app.custom.CustomNegativeCtSettingGrid negativeCtSettingGrid;
    @NonNull
    public final com.zalmelix.module_app.custom.CustomNegativeMeltSettingGrid negativeMeltSettingGrid;
    @NonNull
    public final android.view.View spline;
    @NonNull
    public final android.widget.RelativeLayout title;
    /**
     * Read through getVm; only a subclass's setVm writes it.
     */
    @Bindable
    protected com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeSettingViewModel mVm;

    /**
     * Views are matched by position. MCancelButton and MConfirmButton are both Buttons, so passing
     * them in swapped order would still compile but would cross the two fields.
     */
    protected NegativeSettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalmelix.module_app.custom.CustomDrop JudgementDrop
        , android.widget.Button MCancelButton
        , android.widget.Button MConfirmButton
        , com.zalmelix.module_app.custom.CustomNegativeCtSettingGrid NegativeCtSettingGrid
        , com.zalmelix.module_app.custom.CustomNegativeMeltSettingGrid NegativeMeltSettingGrid
        , android.view.View Spline
        , android.widget.RelativeLayout Title
    ) {
        // The local field count tells the base class how many observed objects the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.judgementDrop = JudgementDrop;
        this.mCancelButton = MCancelButton;
        this.mConfirmButton = MConfirmButton;
        this.negativeCtSettingGrid = NegativeCtSettingGrid;
        this.negativeMeltSettingGrid = NegativeMeltSettingGrid;
        this.spline = Spline;
        this.title = Title;
    }

    /**
     * A subclass stores Vm in mVm and arranges the rebind.
     */
    public abstract void setVm(@Nullable com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeSettingViewModel Vm);

    @Nullable
    public com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeSettingViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static NegativeSettingDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NegativeSettingDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through, so with attachToRoot true the dialog layout is added
        // to root.
        return ViewDataBinding.<NegativeSettingDialogBinding>inflateInternal(inflater, R.layout.negative_setting_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static NegativeSettingDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the no-parent overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NegativeSettingDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<NegativeSettingDialogBinding>inflateInternal(inflater, R.layout.negative_setting_dialog, null, false, component);
    }
    @NonNull
    public static NegativeSettingDialogBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NegativeSettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of a negative_setting_dialog layout.
        return (NegativeSettingDialogBinding)bind(component, view, R.layout.negative_setting_dialog);
    }
}
