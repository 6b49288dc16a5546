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
import com.zalmelix.module_app.viewModel.setting.user.UserAddViewModel;

/**
 * Binding for the user_add_dialog layout: exposes the cancel and confirm buttons, divider and
 * title, and holds the UserAddViewModel the layout reads.
 */
public abstract class UserAddDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button mCancelButton;

  @NonNull
  public final Button mConfirmButton;

  @NonNull
  public final View spline;

  @NonNull
  public final RelativeLayout title;

  /**
   * Only setVm may write this field, because only setVm triggers a rebind of the layout.
   */
  @Bindable
  protected UserAddViewModel mVm;

  protected UserAddDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mCancelButton, Button mConfirmButton, View spline, RelativeLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCancelButton = mCancelButton;
    this.mConfirmButton = mConfirmButton;
    this.spline = spline;
    this.title = title;
  }

  /**
   * May be null. Code reading the model through getVm must then handle null.
   */
  public abstract void setVm(UserAddViewModel vm);

  public UserAddViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view.
   */
  @NonNull
  public static UserAddDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * <p>
   * Prefer using {@link #inflate(LayoutInflater, ViewGroup, boolean)} which uses
   * {@link DataBindingUtil#getDefaultComponent()}.
   */
  @NonNull
  @Deprecated
  public static UserAddDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserAddDialogBinding>inflateInternal(inflater, R.layout.user_add_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout parameters stay unset until the view is
   * added somewhere.
   */
  @NonNull
  public static UserAddDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * <p>
   * Prefer using {@link #inflate(LayoutInflater)} which uses
   * {@link DataBindingUtil#getDefaultComponent()}.
   */
  @NonNull
  @Deprecated
  public static UserAddDialogBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserAddDialogBinding>inflateInternal(inflater, R.layout.user_add_dialog, null, false, component);
  }

  /**
   * The view must be the root of a user_add_dialog layout. The result is cast to this type.
   */
  public static UserAddDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * <p>
   * Prefer using {@link #bind(View)} which uses
   * {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  public static UserAddDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserAddDialogBinding)bind(component, view, R.layout.user_add_dialog);
  }
}
