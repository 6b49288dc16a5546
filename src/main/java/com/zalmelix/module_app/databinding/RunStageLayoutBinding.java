/*
 * Gives typed access to the footDrop CustomDrop and the runStepTable CustomRunStepTable of the
 * run_stage_layout layout, and holds the RunStageViewModel bound to them. Each inflate and bind
 * overload ends in ViewDataBinding with R.layout.run_stage_layout, using DataBindingUtil's default
 * component when none is passed. A concrete subclass fixes the two views once through the
 * constructor and implements setRunStageViewModel.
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
import com.zalmelix.module_app.custom.CustomRunStepTable;
import com.zalmelix.module_app.viewModel.experiment.program.RunStageViewModel;

public abstract class RunStageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomDrop footDrop;

  @NonNull
  public final CustomRunStepTable runStepTable;

  /**
   * Backing field that getRunStageViewModel returns unchecked. It is null until a value is
   * assigned.
   */
  @Bindable
  protected RunStageViewModel mRunStageViewModel;

  /**
   * The two custom views arrive already resolved from the layout, so these final fields never
   * change after construction.
   */
  protected RunStageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomDrop footDrop, CustomRunStepTable runStepTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footDrop = footDrop;
    this.runStepTable = runStepTable;
  }

  public abstract void setRunStageViewModel(@Nullable RunStageViewModel RunStageViewModel);

  @Nullable
  public RunStageViewModel getRunStageViewModel() {
    return mRunStageViewModel;
  }

  @NonNull
  public static RunStageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RunStageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters for the inflated root view.
    return ViewDataBinding.<RunStageLayoutBinding>inflateInternal(inflater, R.layout.run_stage_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RunStageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RunStageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment means the root gets no parent layout parameters.
    return ViewDataBinding.<RunStageLayoutBinding>inflateInternal(inflater, R.layout.run_stage_layout, null, false, component);
  }

  @NonNull
  public static RunStageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RunStageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated run_stage_layout, whose binding type
    // is this class.
    return (RunStageLayoutBinding)bind(component, view, R.layout.run_stage_layout);
  }
}
