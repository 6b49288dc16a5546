/*
 * Declares the binding type for the run_step_layout layout. It exposes the scanImg ImageView and
 * the tempEditText EditText and holds the bindable RunStepViewModel, while setting that model is
 * left to a subclass. The static inflate and bind methods create a binding for the layout or
 * attach one to an existing view. The shorter overloads pass DataBindingUtil's default component
 * to the deprecated ones that take an explicit component.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.experiment.program.RunStepViewModel;

public abstract class RunStepLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView scanImg;

  @NonNull
  public final EditText tempEditText;

  /**
   * The view model last set by the subclass; getRunStepViewModel returns null until one is set.
   */
  @Bindable
  protected RunStepViewModel mRunStepViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, passed unchanged to
   * ViewDataBinding along with the two captured views.
   */
  protected RunStepLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView scanImg, EditText tempEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanImg = scanImg;
    this.tempEditText = tempEditText;
  }

  public abstract void setRunStepViewModel(@Nullable RunStepViewModel runStepViewModel);

  @Nullable
  public RunStepViewModel getRunStepViewModel() {
    return mRunStepViewModel;
  }

  @NonNull
  public static RunStepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RunStepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates run_step_layout under root, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<RunStepLayoutBinding>inflateInternal(inflater, R.layout.run_step_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RunStepLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RunStepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the new root view.
    return ViewDataBinding.<RunStepLayoutBinding>inflateInternal(inflater, R.layout.run_step_layout, null, false, component);
  }

  @NonNull
  public static RunStepLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RunStepLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated run_step_layout and casts the binding that
    // ViewDataBinding returns for it.
    return (RunStepLayoutBinding)bind(component, view, R.layout.run_step_layout);
  }
}
