/*
 * Abstract binding for the custom_grid_table_header_analysis layout that carries one bindable
 * ExperimentAnalysisViewModel, stored in mVm. The static inflate and bind factories either inflate
 * that layout or attach to a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the component overloads. A subclass supplies setVm, which
 * must store the model in mVm for getVm to return it.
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
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.ExperimentAnalysisViewModel;

public abstract class CustomGridTableHeaderAnalysisBinding extends ViewDataBinding {
  /**
   * The view model behind the header, null until the subclass setter stores one; getVm returns it
   * unchanged.
   */
  @Bindable
  protected ExperimentAnalysisViewModel mVm;

  protected CustomGridTableHeaderAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ExperimentAnalysisViewModel vm);

  @Nullable
  public ExperimentAnalysisViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CustomGridTableHeaderAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component so both inflate overloads share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomGridTableHeaderAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the inflated
    // header is not added to it.
    return ViewDataBinding.<CustomGridTableHeaderAnalysisBinding>inflateInternal(inflater, R.layout.custom_grid_table_header_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static CustomGridTableHeaderAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomGridTableHeaderAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<CustomGridTableHeaderAnalysisBinding>inflateInternal(inflater, R.layout.custom_grid_table_header_analysis, null, false, component);
  }

  public static CustomGridTableHeaderAnalysisBinding bind(@NonNull View view) {
    // Attaches to an existing view from this layout instead of inflating, and forwards the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomGridTableHeaderAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from
    // custom_grid_table_header_analysis.
    return (CustomGridTableHeaderAnalysisBinding)bind(component, view, R.layout.custom_grid_table_header_analysis);
  }
}
