/*
 * Declares the file-manager layout's binding: final typed fields for its frame, radio group and
 * four radio buttons, a bindable FileManagerViewModel slot, and static inflate and bind factories.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * delegates to its deprecated twin. That twin calls inflateInternal or bind with
 * R.layout.fragment_file_manager_view. FragmentFileManagerViewBindingImpl supplies setVm, which
 * writes the protected mVm that getVm returns.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFileManagerViewBinding extends ViewDataBinding {
    /**
     * The views are fixed at construction and never reassigned, so they stay valid for the
     * binding's whole life.
     */
    @NonNull
    public final android.widget.FrameLayout businessFile;
    @NonNull
    public final android.widget.RadioButton fileCureBtn;
    @NonNull
    public final android.widget.RadioButton fileExpBtn;
    @NonNull
    public final android.widget.RadioGroup fileMenu;
    @NonNull
    public final android.widget.RadioButton fileTemplateBtn;
    @NonNull
    public final android.widget.RadioButton fileUsbBtn;
    @Bindable
    protected com.zalmelix.module_app.viewModel.file.FileManagerViewModel mVm;

    /**
     * _localFieldCount tells ViewDataBinding how many observed objects to track;
     * FragmentFileManagerViewBindingImpl passes 1, for vm.liveModel.
     */
    protected FragmentFileManagerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout businessFile
        , android.widget.RadioButton fileCureBtn
        , android.widget.RadioButton fileExpBtn
        , android.widget.RadioGroup fileMenu
        , android.widget.RadioButton fileTemplateBtn
        , android.widget.RadioButton fileUsbBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessFile = businessFile;
        this.fileCureBtn = fileCureBtn;
        this.fileExpBtn = fileExpBtn;
        this.fileMenu = fileMenu;
        this.fileTemplateBtn = fileTemplateBtn;
        this.fileUsbBtn = fileUsbBtn;
    }
    /**
     * The implementation stores Vm, marks it dirty, notifies observers and requests a rebind.
     */
    public abstract void setVm(@Nullable com.zalmelix.module_app.viewModel.file.FileManagerViewModel Vm);
    @Nullable
    public com.zalmelix.module_app.viewModel.file.FileManagerViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentFileManagerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static FragmentFileManagerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the new view is
        // not added to it.
        return ViewDataBinding.<FragmentFileManagerViewBinding>inflateInternal(inflater, com.zalmelix.module_app.R.layout.fragment_file_manager_view, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFileManagerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static FragmentFileManagerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent, so the caller must add the returned root to a
        // container.
        return ViewDataBinding.<FragmentFileManagerViewBinding>inflateInternal(inflater, com.zalmelix.module_app.R.layout.fragment_file_manager_view, null, false, component);
    }
    @NonNull
    public static FragmentFileManagerViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static FragmentFileManagerViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from fragment_file_manager_view.
        return (FragmentFileManagerViewBinding)bind(component, view, com.zalmelix.module_app.R.layout.fragment_file_manager_view);
    }
}
