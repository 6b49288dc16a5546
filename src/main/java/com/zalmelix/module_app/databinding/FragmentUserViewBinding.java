/*
 * Declares the binding type for a user layout. It exposes public references to two RadioButtons,
 * two LinearLayouts, a CustomUserGrid and an included header binding, plus the UserViewModel
 * variable. The static inflate and bind methods pass the fragment_user_view layout id to
 * ViewDataBinding, and the concrete class it builds implements setVm.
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

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomUserGrid;
import com.zalmelix.module_app.viewModel.setting.user.UserViewModel;

public abstract class FragmentUserViewBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton hotsetBtn;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final CustomUserGrid lv;
    @NonNull
    public final RadioButton softUpdateBtn;
    /**
     * This holds the binding of an included layout, not a view. It may be null, so callers should
     * check it before use.
     */
    @Nullable
    public final CustomTableUserHeaderBinding tbHeader;

    /**
     * getVm returns whatever this holds, which is null until a view model is assigned.
     */
    @Bindable
    protected UserViewModel mVm;

    /**
     * Stores views and the header binding already located in the inflated layout. _localFieldCount
     * is how many observable objects may be registered.
     */
    protected FragmentUserViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton hotsetBtn, LinearLayout layout1, LinearLayout layout2, CustomUserGrid lv,
        RadioButton softUpdateBtn, CustomTableUserHeaderBinding tbHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotsetBtn = hotsetBtn;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.lv = lv;
        this.softUpdateBtn = softUpdateBtn;
        this.tbHeader = tbHeader;
    }

    public abstract void setVm(@Nullable UserViewModel Vm);

    @Nullable
    public UserViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentUserViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
        // deprecated variant.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserViewBinding>inflateInternal(inflater, R.layout.fragment_user_view, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentUserViewBinding>inflateInternal(inflater, R.layout.fragment_user_view, null, false, component);
    }

    @NonNull
    public static FragmentUserViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from fragment_user_view; the layout id selects the binding that
        // ViewDataBinding creates.
        return (FragmentUserViewBinding)bind(component, view, R.layout.fragment_user_view);
    }
}
