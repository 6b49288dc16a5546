/*
 * Declares the abstract binding for one custom_project_item row. It holds direct references to the
 * two assay EditTexts, the detector EditText and the CustomDrop for dye type, plus the
 * ProjectAssayModel the row shows. Callers obtain it through the inflate or bind overloads, which
 * resolve the layout id to its concrete binding, and then hand it a model through setVm, which a
 * subclass must implement. The view fields are final and set once by the constructor, so they stay
 * the same for the binding's whole lifetime.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;

/**
 * Base binding for one custom_project_item row: the assay and detector fields and the dye drop.
 */
public abstract class CustomProjectItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText assayTxt;
    @NonNull
    public final android.widget.EditText assayTxt1;
    @NonNull
    public final android.widget.EditText detectorTxt;
    @NonNull
    public final com.zalmelix.module_app.custom.CustomDrop dyeTypeDrop;
    @Bindable
    protected com.zalmelix.module_app.viewModel.experiment.project.ProjectAssayModel mVm;

    /**
     * The four views arrive already located in the inflated layout by the subclass and are stored
     * as given; none of them is checked for null.
     */
    protected CustomProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText AssayTxt
        , android.widget.EditText AssayTxt1
        , android.widget.EditText DetectorTxt
        , com.zalmelix.module_app.custom.CustomDrop DyeTypeDrop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assayTxt = AssayTxt;
        this.assayTxt1 = AssayTxt1;
        this.detectorTxt = DetectorTxt;
        this.dyeTypeDrop = DyeTypeDrop;
    }

    public abstract void setVm(@Nullable com.zalmelix.module_app.viewModel.experiment.project.ProjectAssayModel Vm);

    @Nullable
    public com.zalmelix.module_app.viewModel.experiment.project.ProjectAssayModel getVm() {
        return mVm;
    }

    @NonNull
    public static CustomProjectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomProjectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomProjectItemBinding>inflateInternal(inflater, R.layout.custom_project_item, root, attachToRoot, component);
    }
    @NonNull
    public static CustomProjectItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomProjectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false, so the
        // inflated row is not attached anywhere.
        return ViewDataBinding.<CustomProjectItemBinding>inflateInternal(inflater, R.layout.custom_project_item, null, false, component);
    }
    @NonNull
    public static CustomProjectItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomProjectItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CustomProjectItemBinding)bind(component, view, R.layout.custom_project_item);
    }
}
