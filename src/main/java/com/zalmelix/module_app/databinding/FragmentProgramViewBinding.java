/*
 * Declares the typed holder for the fragment_program_view layout. It exposes the header, the
 * CustomRunStageTable and the add button as final fields, and holds the bound ProgramViewModel in
 * mVm, which the implementation subclass sets through setVm. Each static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_program_view. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * Object-taking variants.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomRunStageTable;
import com.zalmelix.module_app.viewModel.experiment.program.ProgramViewModel;

public abstract class FragmentProgramViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout programHeader;

  @NonNull
  public final CustomRunStageTable programRunStage;

  @NonNull
  public final TextView testAddBtn;

  /**
   * Protected so the implementation class can assign it in setVm. getVm returns it unchanged, and
   * it stays null until a view model is set.
   */
  @Bindable
  protected ProgramViewModel mVm;

  /**
   * The views are located by the caller before construction, and _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  protected FragmentProgramViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout programHeader, CustomRunStageTable programRunStage, TextView testAddBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programHeader = programHeader;
    this.programRunStage = programRunStage;
    this.testAddBtn = testAddBtn;
  }

  /**
   * Abstract because the subclass must store the model and also schedule a rebind, which writing
   * mVm directly would skip.
   */
  public abstract void setVm(@Nullable ProgramViewModel vm);

  @Nullable
  public ProgramViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProgramViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProgramViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramViewBinding>inflateInternal(inflater, R.layout.fragment_program_view, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProgramViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProgramViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false inflates the root detached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<FragmentProgramViewBinding>inflateInternal(inflater, R.layout.fragment_program_view, null, false, component);
  }

  @NonNull
  public static FragmentProgramViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProgramViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on the layout id selecting this
    // binding type.
    return (FragmentProgramViewBinding)bind(component, view, R.layout.fragment_program_view);
  }
}
