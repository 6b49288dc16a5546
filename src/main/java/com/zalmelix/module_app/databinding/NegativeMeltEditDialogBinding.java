/*
 * Declares the binding for the negative_melt_edit_dialog layout. It exposes two buttons, a
 * CustomNegativeMeltEditGrid, a plain View named spline and the title RelativeLayout as fields,
 * and holds the view model in mVm for a concrete subclass to bind through setVm. Every static
 * inflate and bind overload resolves to that one layout, and the shorter ones supply
 * DataBindingUtil's default component.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomNegativeMeltEditGrid;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeMeltEditViewModel;

public abstract class NegativeMeltEditDialogBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Bindable, so property changes can be notified for it; read back through getVm.
   */
  @Bindable
  protected NegativeMeltEditViewModel mVm;

  @NonNull
  public final Button mCancelButton;

  @NonNull
  public final Button mConfirmButton;

  @NonNull
  public final CustomNegativeMeltEditGrid negativeMeltEditGrid;

  @NonNull
  public final View spline;

  @NonNull
  public final RelativeLayout title;

  /**
   * The local field count goes to ViewDataBinding unchanged, and the view arguments are stored as
   * given.
   */
  protected NegativeMeltEditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mCancelButton, Button mConfirmButton, CustomNegativeMeltEditGrid negativeMeltEditGrid,
      View spline, RelativeLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCancelButton = mCancelButton;
    this.mConfirmButton = mConfirmButton;
    this.negativeMeltEditGrid = negativeMeltEditGrid;
    this.spline = spline;
    this.title = title;
  }

  public NegativeMeltEditViewModel getVm() {
    return mVm;
  }

  /**
   * Left to the concrete subclass, which decides which views the model drives.
   */
  public abstract void setVm(@Nullable NegativeMeltEditViewModel vm);

  @NonNull
  public static NegativeMeltEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NegativeMeltEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding as this type; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<NegativeMeltEditDialogBinding>inflateInternal(inflater, R.layout.negative_melt_edit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NegativeMeltEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NegativeMeltEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller places the returned root view itself.
    return ViewDataBinding.<NegativeMeltEditDialogBinding>inflateInternal(inflater, R.layout.negative_melt_edit_dialog, null, false, component);
  }

  public static NegativeMeltEditDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NegativeMeltEditDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the cast expects that view to come from this layout.
    return (NegativeMeltEditDialogBinding)bind(component, view, R.layout.negative_melt_edit_dialog);
  }
}
