/*
 * Declares the data binding for one table row showing a tm value and a derivative value from an
 * AnalysisTableTmDerItem. It exposes no views, only the item variable, which callers set through
 * setVm after getting an instance from inflate or bind. All factory methods resolve to the
 * custom_analysis_table_tm_der_row layout, and the implementing subclass fills the row's text.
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
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisTableTmDerItem;

public abstract class CustomAnalysisTableTmDerRowBinding extends ViewDataBinding {
  /**
   * The item that the row displays; only setVm writes it.
   */
  @Bindable
  protected AnalysisTableTmDerItem mVm;

  /**
   * No view fields are passed, because this layout gives none of its views an id that is exposed.
   */
  protected CustomAnalysisTableTmDerRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable AnalysisTableTmDerItem vm);

  @Nullable
  public AnalysisTableTmDerItem getVm() {
    return mVm;
  }

  @NonNull
  public static CustomAnalysisTableTmDerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAnalysisTableTmDerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates custom_analysis_table_tm_der_row and returns this binding type, attaching it to
    // root only when attachToRoot is true.
    return ViewDataBinding.<CustomAnalysisTableTmDerRowBinding>inflateInternal(inflater, R.layout.custom_analysis_table_tm_der_row, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAnalysisTableTmDerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAnalysisTableTmDerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; a list adapter building rows would usually prefer the overload that
    // takes the parent and false, so layout params are resolved.
    return ViewDataBinding.<CustomAnalysisTableTmDerRowBinding>inflateInternal(inflater, R.layout.custom_analysis_table_tm_der_row, null, false, component);
  }

  @NonNull
  public static CustomAnalysisTableTmDerRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAnalysisTableTmDerRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing row view; the cast holds only for a view from the same layout, for example
    // when a recycled row view is bound again.
    return (CustomAnalysisTableTmDerRowBinding)bind(component, view, R.layout.custom_analysis_table_tm_der_row);
  }
}
