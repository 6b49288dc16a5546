/*
 * Declares the typed binding for the preview_print_dialog layout. It exposes the report grid, both
 * buttons, the divider and the title bar as public fields, and holds a bindable vm. Static inflate
 * and bind factories build the concrete binding for R.layout.preview_print_dialog. setVm is left
 * to the concrete binding, which stores the model and schedules the view update.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomReportPreviewGrid;
import com.zalmelix.module_app.viewModel.experiment.report.PreviewPrintViewModel;

public abstract class PreviewPrintDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomReportPreviewGrid lv;

  @NonNull
  public final Button mDefaultButton;

  @NonNull
  public final Button mPdfButton;

  @NonNull
  public final View spline;

  @NonNull
  public final RelativeLayout title;

  @Bindable
  protected PreviewPrintViewModel mVm;

  protected PreviewPrintDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomReportPreviewGrid lv, Button mDefaultButton, Button mPdfButton, View spline,
      RelativeLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lv = lv;
    this.mDefaultButton = mDefaultButton;
    this.mPdfButton = mPdfButton;
    this.spline = spline;
    this.title = title;
  }

  public abstract void setVm(@Nullable PreviewPrintViewModel vm);

  @Nullable
  public PreviewPrintViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PreviewPrintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set for the app, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static PreviewPrintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates preview_print_dialog into root, attached only if attachToRoot is true, and returns
    // the binding built for that layout.
    return ViewDataBinding.<PreviewPrintDialogBinding>inflateInternal(inflater, R.layout.preview_print_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PreviewPrintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static PreviewPrintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<PreviewPrintDialogBinding>inflateInternal(inflater, R.layout.preview_print_dialog, null, false, component);
  }

  @NonNull
  public static PreviewPrintDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static PreviewPrintDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view came from
    // preview_print_dialog.
    return (PreviewPrintDialogBinding)bind(component, view, R.layout.preview_print_dialog);
  }
}
