/*
 * Holds the id-bearing views of the fragment_project_view layout and a ProjectViewModel in mVm,
 * plus static factories that inflate or bind that layout. A concrete subclass passes the views
 * into the constructor and implements setVm. Each factory without a component argument calls its
 * deprecated overload with DataBindingUtil's default component, which then calls the
 * ViewDataBinding inflate or bind helper for this layout.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomDrop;
import com.zalmelix.module_app.custom.CustomProjectGrid;
import com.zalmelix.module_app.viewModel.experiment.project.ProjectViewModel;

public abstract class FragmentProjectViewBinding extends ViewDataBinding {

    @NonNull
    public final CustomDrop expTypeDrop;
    @NonNull
    public final LinearLayout firstLine;
    @NonNull
    public final CustomDrop gainDrop;
    @NonNull
    public final CustomDrop gainF1Drop;
    @NonNull
    public final CustomDrop gainF2Drop;
    @NonNull
    public final CustomDrop gainF3Drop;
    @NonNull
    public final CustomDrop gainF4Drop;
    @NonNull
    public final CustomDrop gainF5Drop;
    @NonNull
    public final CustomProjectGrid infoGrid;
    /**
     * A nested binding for an included layout, not a plain view.
     */
    @NonNull
    public final CustomProjectTitleBinding infoTitle;
    @NonNull
    public final RadioGroup modeType;
    @NonNull
    public final RadioButton quickMode;
    @NonNull
    public final CustomDrop referDyeDrop;
    @NonNull
    public final RadioButton standardMode;
    @NonNull
    public final EditText testC;
    @Bindable
    protected ProjectViewModel mVm;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; every view argument is stored as
     * given.
     */
    protected FragmentProjectViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomDrop expTypeDrop, LinearLayout firstLine, CustomDrop gainDrop, CustomDrop gainF1Drop,
        CustomDrop gainF2Drop, CustomDrop gainF3Drop, CustomDrop gainF4Drop, CustomDrop gainF5Drop,
        CustomProjectGrid infoGrid, CustomProjectTitleBinding infoTitle, RadioGroup modeType,
        RadioButton quickMode, CustomDrop referDyeDrop, RadioButton standardMode, EditText testC) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expTypeDrop = expTypeDrop;
        this.firstLine = firstLine;
        this.gainDrop = gainDrop;
        this.gainF1Drop = gainF1Drop;
        this.gainF2Drop = gainF2Drop;
        this.gainF3Drop = gainF3Drop;
        this.gainF4Drop = gainF4Drop;
        this.gainF5Drop = gainF5Drop;
        this.infoGrid = infoGrid;
        this.infoTitle = infoTitle;
        this.modeType = modeType;
        this.quickMode = quickMode;
        this.referDyeDrop = referDyeDrop;
        this.standardMode = standardMode;
        this.testC = testC;
    }

    public abstract void setVm(@Nullable ProjectViewModel Vm);

    @Nullable
    public ProjectViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentProjectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into root, and attaches to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProjectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic type argument makes inflateInternal return this type for
        // fragment_project_view.
        return ViewDataBinding.<FragmentProjectViewBinding>inflateInternal(inflater, R.layout.fragment_project_view, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProjectViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used: the overload below inflates with a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProjectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentProjectViewBinding>inflateInternal(inflater, R.layout.fragment_project_view, null, false, component);
    }
    @NonNull
    public static FragmentProjectViewBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProjectViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_project_view.
        return (FragmentProjectViewBinding)bind(component, view, R.layout.fragment_project_view);
    }
}
