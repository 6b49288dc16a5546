/*
 * Declares the typed binding for the adjust-params layout. It exposes two CustomDrop views and a
 * ListView, holds the AdjustParamsViewModel as mVm, and leaves setVm to a subclass. Every static
 * inflate and bind overload ends in ViewDataBinding with R.layout.fragment_adjust_params_view and
 * returns the result cast to this type.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomDrop;
import com.zalmelix.module_app.viewModel.setting.adjustParams.AdjustParamsViewModel;

public abstract class FragmentAdjustParamsViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomDrop caliParamsDrop;

  @NonNull
  public final ListView caliParamsLv;

  @NonNull
  public final CustomDrop exportParamsDrop;

  @Bindable
  protected AdjustParamsViewModel mVm;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the three views arrive already
   * located and are stored as final fields.
   */
  protected FragmentAdjustParamsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomDrop caliParamsDrop, ListView caliParamsLv, CustomDrop exportParamsDrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caliParamsDrop = caliParamsDrop;
    this.caliParamsLv = caliParamsLv;
    this.exportParamsDrop = exportParamsDrop;
  }

  /**
   * FragmentAdjustParamsViewBindingImpl implements this by storing the view model, setting a dirty
   * bit and requesting a rebind; getVm only returns the stored field.
   */
  public abstract void setVm(@Nullable AdjustParamsViewModel vm);

  @Nullable
  public AdjustParamsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAdjustParamsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdjustParamsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdjustParamsViewBinding>inflateInternal(inflater, R.layout.fragment_adjust_params_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdjustParamsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdjustParamsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout is inflated detached, so the caller must
    // add the root view to a hierarchy itself.
    return ViewDataBinding.<FragmentAdjustParamsViewBinding>inflateInternal(inflater, R.layout.fragment_adjust_params_view, null, false, component);
  }

  @NonNull
  public static FragmentAdjustParamsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdjustParamsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout view belongs to, and the returned binding
    // is cast to this type.
    return (FragmentAdjustParamsViewBinding)bind(component, view, R.layout.fragment_adjust_params_view);
  }
}
