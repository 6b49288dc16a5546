/*
 * Abstract binding for the USB file screen that exposes the path crumb table, the file table and
 * the included header binding as fields, and holds the FileUsbViewModel in mVm. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * fragment_file_usb_view layout. The overloads without a component fill in DataBindingUtil's
 * default component. setVm is left to the concrete subclass, which stores the view model and
 * schedules a rebind.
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
import com.zalmelix.module_app.custom.CustomBreadTable;
import com.zalmelix.module_app.custom.CustomFileTable;
import com.zalmelix.module_app.viewModel.file.usb.FileUsbViewModel;

/**
 * Binding for the fragment_file_usb_view layout: the USB file list, its path crumbs and the
 * included header binding.
 */
public abstract class FragmentFileUsbViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomBreadTable breadLv;

  @NonNull
  public final CustomFileTable fileLv;

  @NonNull
  public final CustomTableUsbHeaderBinding tbHeader;

  /**
   * Only getVm reads this field here; the subclass's setVm writes it and marks it dirty so the
   * header receives it.
   */
  @Bindable
  protected FileUsbViewModel mVm;

  /**
   * The three views come from the subclass's binding slots. The local field count says how many
   * observed objects the subclass tracks.
   */
  protected FragmentFileUsbViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBreadTable breadLv, CustomFileTable fileLv, CustomTableUsbHeaderBinding tbHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breadLv = breadLv;
    this.fileLv = fileLv;
    this.tbHeader = tbHeader;
  }

  /**
   * Implementations store vm, set a dirty bit and request a rebind; nothing in this class reacts
   * to vm directly.
   */
  public abstract void setVm(@Nullable FileUsbViewModel vm);

  @Nullable
  public FileUsbViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFileUsbViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFileUsbViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so with attachToRoot true the inflated layout
    // is added to root.
    return ViewDataBinding.<FragmentFileUsbViewBinding>inflateInternal(inflater, R.layout.fragment_file_usb_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileUsbViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFileUsbViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, the same as passing null and false to the
    // fuller overload.
    return ViewDataBinding.<FragmentFileUsbViewBinding>inflateInternal(inflater, R.layout.fragment_file_usb_view, null, false, component);
  }

  public static FragmentFileUsbViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFileUsbViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_file_usb_view layout.
    return (FragmentFileUsbViewBinding)bind(component, view, R.layout.fragment_file_usb_view);
  }
}
