/*
 * Base type for the process-waiting dialog's binding. It holds the ProcessDialogViewModel and
 * leaves setVm to the implementation. Its static inflate and bind overloads all pass the
 * dialog_process_waiting layout id to the library, and they fall back to the default
 * DataBindingComponent when no component is supplied.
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
import com.zalmelix.module_app.viewModel.dialog.ProcessDialogViewModel;

/**
 * Binding for the dialog_process_waiting layout, the progress dialog of CustomProcessDialog.
 */
public abstract class DialogProcessWaitingBinding extends ViewDataBinding {
  @Bindable
  protected ProcessDialogViewModel mVm;

  protected DialogProcessWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The implementation passes 1 observable slot, which is used for the view model's liveModel
    // rather than for the view model itself.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ProcessDialogViewModel vm);

  @Nullable
  public ProcessDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogProcessWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters. The dialog view is attached to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogProcessWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProcessWaitingBinding>inflateInternal(inflater, R.layout.dialog_process_waiting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProcessWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogProcessWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogProcessWaitingBinding>inflateInternal(inflater, R.layout.dialog_process_waiting, null, false, component);
  }

  public static DialogProcessWaitingBinding bind(@NonNull View view) {
    // view should be the root of an inflated dialog_process_waiting layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogProcessWaitingBinding bind(@NonNull View view, @Nullable Object component) {
    // The bound result comes back as the general binding type and is cast here.
    return (DialogProcessWaitingBinding)bind(component, view, R.layout.dialog_process_waiting);
  }
}
