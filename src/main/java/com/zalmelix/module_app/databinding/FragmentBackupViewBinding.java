/*
 * Declares the typed binding for the backup layout. It has no view fields of its own, holds only a
 * BackupViewModel as mVm, and leaves setVm to a subclass. Every static inflate and bind overload
 * forwards to ViewDataBinding with R.layout.fragment_backup_view and returns the result as this
 * type. The default DataBindingComponent is used unless one is passed to the deprecated overloads.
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
import com.zalmelix.module_app.viewModel.setting.backup.BackupViewModel;

public abstract class FragmentBackupViewBinding extends ViewDataBinding {
  @Bindable
  protected BackupViewModel mVm;

  /**
   * No view arguments: only the component, the root and the local-field count go to
   * ViewDataBinding.
   */
  protected FragmentBackupViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable BackupViewModel vm);

  @Nullable
  public BackupViewModel getVm() {
    // Returns whatever setVm last stored, or null until a subclass assigns mVm.
    return mVm;
  }

  @NonNull
  public static FragmentBackupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentBackupViewBinding>inflateInternal(inflater, R.layout.fragment_backup_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBackupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBackupViewBinding>inflateInternal(inflater, R.layout.fragment_backup_view, null, false, component);
  }

  @NonNull
  public static FragmentBackupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackupViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout view belongs to; the result is cast to this
    // type.
    return (FragmentBackupViewBinding)bind(component, view, R.layout.fragment_backup_view);
  }
}
