/*
 * Declares the typed views of the screen saver dialog layout and its vm variable, with static
 * inflate and bind helpers that create the binding through the androidx data binding library; a
 * subclass supplies setVm and the view updates.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomDropEditText;
import com.zalmelix.module_app.custom.CustomEditText;
import com.zalmelix.module_app.viewModel.screen.ScreenSaverViewModel;

public abstract class ScreenSaverDialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckRemember;

  @NonNull
  public final LinearLayout fmLogin;

  @NonNull
  public final LinearLayout fmPassword;

  @NonNull
  public final LinearLayout fmRemember;

  @NonNull
  public final LinearLayout fmUserName;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final Button login;

  @NonNull
  public final CustomEditText password;

  @NonNull
  public final CustomDropEditText username;

  /**
   * Holds the current view model; a subclass assigns it in setVm, and getVm returns it as is.
   */
  @Bindable
  protected ScreenSaverViewModel mVm;

  protected ScreenSaverDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckRemember, LinearLayout fmLogin, LinearLayout fmPassword, LinearLayout fmRemember,
      LinearLayout fmUserName, LinearLayout header, Button login, CustomEditText password,
      CustomDropEditText username) {
    // The views come from the subclass constructor, which finds them in the inflated layout, and
    // are kept as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ckRemember = ckRemember;
    this.fmLogin = fmLogin;
    this.fmPassword = fmPassword;
    this.fmRemember = fmRemember;
    this.fmUserName = fmUserName;
    this.header = header;
    this.login = login;
    this.password = password;
    this.username = username;
  }

  public abstract void setVm(@Nullable ScreenSaverViewModel vm);

  @Nullable
  public ScreenSaverViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ScreenSaverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil; the four-argument form does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSaverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates screen_saver_dialog into root, attaching it only when attachToRoot
    // is true, and returns the matching binding.
    return ViewDataBinding.<ScreenSaverDialogBinding>inflateInternal(inflater, R.layout.screen_saver_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenSaverDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSaverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached to any view group.
    return ViewDataBinding.<ScreenSaverDialogBinding>inflateInternal(inflater, R.layout.screen_saver_dialog, null, false, component);
  }

  @NonNull
  public static ScreenSaverDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSaverDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only when the view comes from the
    // screen_saver_dialog layout.
    return (ScreenSaverDialogBinding)bind(component, view, R.layout.screen_saver_dialog);
  }
}
