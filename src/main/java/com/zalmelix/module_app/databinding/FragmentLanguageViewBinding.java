/*
 * Gives typed access to the language settings layout: six CustomDrop views as public fields, the
 * bound LanguageViewModel, and static factories that inflate fragment_language_view or attach to a
 * view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. Storing a new view model is
 * left to the subclass's setVm.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomDrop;
import com.zalmelix.module_app.viewModel.setting.language.LanguageViewModel;

public abstract class FragmentLanguageViewBinding extends ViewDataBinding {
    @NonNull
    public final CustomDrop dateD;
    @NonNull
    public final CustomDrop dateM;
    @NonNull
    public final CustomDrop dateY;
    @NonNull
    public final CustomDrop sp;
    @NonNull
    public final CustomDrop timeH;
    @NonNull
    public final CustomDrop timeM;
    /**
     * Written only through the subclass's setVm; getVm returns null until then.
     */
    @Bindable
    protected LanguageViewModel mVm;

    /**
     * All six parameters share the CustomDrop type, so arguments passed in the wrong order still
     * compile and bind the wrong views to the named fields; the subclass must keep this parameter
     * order.
     */
    protected FragmentLanguageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomDrop dateD, CustomDrop dateM, CustomDrop dateY, CustomDrop sp, CustomDrop timeH,
            CustomDrop timeM) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateD = dateD;
        this.dateM = dateM;
        this.dateY = dateY;
        this.sp = sp;
        this.timeH = timeH;
        this.timeM = timeM;
    }

    public abstract void setVm(@Nullable LanguageViewModel vm);

    @Nullable
    public LanguageViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentLanguageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLanguageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLanguageViewBinding>inflateInternal(inflater, R.layout.fragment_language_view, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLanguageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLanguageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated root gets no layout parameters from a container until the
        // caller adds it to one.
        return ViewDataBinding.<FragmentLanguageViewBinding>inflateInternal(inflater, R.layout.fragment_language_view, null, false, component);
    }

    public static FragmentLanguageViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLanguageViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_language_view layout; the result of the base
        // bind is cast to this type.
        return (FragmentLanguageViewBinding)bind(component, view, R.layout.fragment_language_view);
    }
}
