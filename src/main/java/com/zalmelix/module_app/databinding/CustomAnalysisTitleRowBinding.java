/*
 * Declares the data binding for an analysis title row bound to an AnalysisTitleItem. It exposes no
 * views, only the item variable, which setVm in the implementing subclass applies. Instances come
 * from inflate or bind, and all of these resolve to the custom_analysis_title_row layout.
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
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisTitleItem;

public abstract class CustomAnalysisTitleRowBinding extends ViewDataBinding {
  /**
   * The title item that the row shows; only setVm assigns it, and getVm returns it unchanged.
   */
  @Bindable
  protected AnalysisTitleItem mVm;

  /**
   * Takes no view arguments, since none of this layout's views are exposed as fields.
   */
  protected CustomAnalysisTitleRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable AnalysisTitleItem vm);

  @Nullable
  public AnalysisTitleItem getVm() {
    return mVm;
  }

  @NonNull
  public static CustomAnalysisTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAnalysisTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates custom_analysis_title_row and returns this binding type, adding it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<CustomAnalysisTitleRowBinding>inflateInternal(inflater, R.layout.custom_analysis_title_row, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAnalysisTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAnalysisTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row with no parent and leaves it detached, for the caller to add to a container
    // later.
    return ViewDataBinding.<CustomAnalysisTitleRowBinding>inflateInternal(inflater, R.layout.custom_analysis_title_row, null, false, component);
  }

  @NonNull
  public static CustomAnalysisTitleRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAnalysisTitleRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast succeeds only if the view was inflated from
    // custom_analysis_title_row.
    return (CustomAnalysisTitleRowBinding)bind(component, view, R.layout.custom_analysis_title_row);
  }
}
