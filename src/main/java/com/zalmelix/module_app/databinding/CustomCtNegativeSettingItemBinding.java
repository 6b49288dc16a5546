/*
 * Declares the binding for the custom_ct_negative_setting_item layout. It exposes the CustomDrop
 * view as a public field and holds a NegativeAssayModel variable with a getter, leaving setVm
 * abstract for a subclass. The static inflate and bind methods create or attach the binding
 * through ViewDataBinding, with the default binding component unless the deprecated overloads are
 * given one.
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
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeAssayModel;

public abstract class CustomCtNegativeSettingItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view handed in, so callers can reach the CustomDrop
   * directly.
   */
  @NonNull
  public final CustomDrop itemJudgementDrop;

  /**
   * getVm returns this field as it is.
   */
  @Bindable
  protected NegativeAssayModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected CustomCtNegativeSettingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomDrop itemJudgementDrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemJudgementDrop = itemJudgementDrop;
  }

  public abstract void setVm(@Nullable NegativeAssayModel vm);

  @Nullable
  public NegativeAssayModel getVm() {
    return mVm;
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent(). The two-argument
   * forms inflate with no parent and do not attach.
   */
  @NonNull
  public static CustomCtNegativeSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCtNegativeSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomCtNegativeSettingItemBinding>inflateInternal(inflater, R.layout.custom_ct_negative_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomCtNegativeSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCtNegativeSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomCtNegativeSettingItemBinding>inflateInternal(inflater, R.layout.custom_ct_negative_setting_item, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout; the layout id tells the library which binding
   * to create.
   */
  public static CustomCtNegativeSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomCtNegativeSettingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomCtNegativeSettingItemBinding)bind(component, view, R.layout.custom_ct_negative_setting_item);
  }
}
