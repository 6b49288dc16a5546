/*
 * Declares the binding for the custom_file_dialog layout. It exposes the file ListView and the
 * cancel and confirm buttons, and holds the dialog's FileDialogViewModel. The static inflate and
 * bind overloads all resolve to ViewDataBinding.inflateInternal or bind with that layout id, using
 * DataBindingUtil's default component when none is given. The subclass implements setVm to store
 * the view model and schedule a rebind.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.dialog.FileDialogViewModel;

public abstract class CustomFileDialogBinding extends ViewDataBinding {
  /**
   * The ListView has no binding expression here, so code outside the binding fills it through this
   * field.
   */
  @NonNull
  public final ListView fileLv;

  @NonNull
  public final Button mCancelButton;

  @NonNull
  public final Button mConfirmButton;

  /**
   * Read by the click handlers when a click happens; it is null until setVm is called.
   */
  @Bindable
  protected FileDialogViewModel mVm;

  /**
   * The views arrive already located by the subclass, in the order list, cancel, confirm.
   */
  protected CustomFileDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView fileLv, Button mCancelButton, Button mConfirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileLv = fileLv;
    this.mCancelButton = mCancelButton;
    this.mConfirmButton = mConfirmButton;
  }

  /**
   * The implementation in this document stores the model and requests a rebind, but does not
   * observe it.
   */
  public abstract void setVm(@Nullable FileDialogViewModel vm);

  @Nullable
  public FileDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CustomFileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component, DataBindingUtil.getDefaultComponent() is used and the call is
    // forwarded.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomFileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, following LayoutInflater.
    return ViewDataBinding.<CustomFileDialogBinding>inflateInternal(inflater, R.layout.custom_file_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CustomFileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomFileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and no attachment.
    return ViewDataBinding.<CustomFileDialogBinding>inflateInternal(inflater, R.layout.custom_file_dialog, null, false, component);
  }

  public static CustomFileDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomFileDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already have been inflated from custom_file_dialog; the result is cast to this
    // type.
    return (CustomFileDialogBinding)bind(component, view, R.layout.custom_file_dialog);
  }
}
