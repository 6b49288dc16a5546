/*
 * Declares the typed view fields and the vm holder for the custom_usb_file_dialog layout, plus the
 * factory methods that produce its binding. The inflate overloads inflate
 * R.layout.custom_usb_file_dialog through inflateInternal, and bind attaches to a view that is
 * already inflated. Overloads that take a component argument are deprecated; the others pass
 * DataBindingUtil.getDefaultComponent(). The concrete implementation supplies setVm and hands the
 * mapped views to this constructor.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.dialog.FileDialogUsbViewModel;

public abstract class CustomUsbFileDialogBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout btns;

  @NonNull
  public final ListView fileLv;

  @NonNull
  public final Button mCancelButton;

  @NonNull
  public final Button mConfirmButton;

  @NonNull
  public final LinearLayout progressBar;

  /**
   * Read by getVm and written by the implementation's setVm, which also schedules a rebind.
   */
  @Bindable
  protected FileDialogUsbViewModel mVm;

  protected CustomUsbFileDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout btns, ListView fileLv, Button mCancelButton, Button mConfirmButton,
      LinearLayout progressBar) {
    // _localFieldCount is the number of observable slots the implementation registers; the view
    // arguments come from its mapped bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.btns = btns;
    this.fileLv = fileLv;
    this.mCancelButton = mCancelButton;
    this.mConfirmButton = mConfirmButton;
    this.progressBar = progressBar;
  }

  public abstract void setVm(@Nullable FileDialogUsbViewModel vm);

  @Nullable
  public FileDialogUsbViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CustomUsbFileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomUsbFileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root; with attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<CustomUsbFileDialogBinding>inflateInternal(inflater, R.layout.custom_usb_file_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CustomUsbFileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomUsbFileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no parent layout params.
    return ViewDataBinding.<CustomUsbFileDialogBinding>inflateInternal(inflater, R.layout.custom_usb_file_dialog, null, false, component);
  }

  public static CustomUsbFileDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomUsbFileDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the existing view hierarchy against custom_usb_file_dialog instead of inflating it
    // again.
    return (CustomUsbFileDialogBinding)bind(component, view, R.layout.custom_usb_file_dialog);
  }
}
