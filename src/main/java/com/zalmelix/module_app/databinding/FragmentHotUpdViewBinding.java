/*
 * Gives typed access to the hot-update settings layout: three of its views as public fields, the
 * bound HotUpdViewModel, and static factories that either inflate fragment_hot_upd_view or attach
 * to a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. Every path therefore ends in
 * inflateInternal or bind with the same layout resource. Storing a new view model and refreshing
 * the views is left to the subclass's setVm.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.setting.hotUpd.HotUpdViewModel;

public abstract class FragmentHotUpdViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ImageView;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    /**
     * Written by the subclass's setVm and read by getVm, so getVm returns null until a model has
     * been set.
     */
    @Bindable
    protected HotUpdViewModel mVm;

    /**
     * _localFieldCount is how many observable objects the base class may track for this binding;
     * the shown subclass passes 1.
     */
    protected FragmentHotUpdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ImageView, LinearLayout layout1, LinearLayout layout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImageView = ImageView;
        this.layout1 = layout1;
        this.layout2 = layout2;
    }

    public abstract void setVm(@Nullable HotUpdViewModel vm);

    @Nullable
    public HotUpdViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentHotUpdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHotUpdViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false the parent only supplies layout parameters, and the returned
        // root is not added to it.
        return ViewDataBinding.<FragmentHotUpdViewBinding>inflateInternal(inflater, R.layout.fragment_hot_upd_view, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHotUpdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHotUpdViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentHotUpdViewBinding>inflateInternal(inflater, R.layout.fragment_hot_upd_view, null, false, component);
    }

    public static FragmentHotUpdViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHotUpdViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_hot_upd_view layout; the result of the base bind
        // is cast to this type.
        return (FragmentHotUpdViewBinding)bind(component, view, R.layout.fragment_hot_upd_view);
    }
}
