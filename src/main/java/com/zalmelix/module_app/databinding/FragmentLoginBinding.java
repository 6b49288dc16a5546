/*
 * Typed handle to the login layout: it exposes the remember check box, the login button, the
 * password and user-name fields, and the LinearLayout containers around them, plus the bound
 * LoginViewModel. Construction only stores the views it is handed. The subclass supplies setVm,
 * which records the model in mVm and schedules a rebind. The static inflate and bind overloads all
 * resolve to R.layout.fragment_login, either building the views or wrapping a view tree that
 * already exists.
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
import com.zalmelix.module_app.viewModel.login.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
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
   * Null until setVm is called. The subclass's callbacks and inverse listeners check it before
   * use.
   */
  @Bindable
  protected LoginViewModel mVm;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckRemember, LinearLayout fmLogin, LinearLayout fmPassword, LinearLayout fmRemember,
      LinearLayout fmUserName, LinearLayout header, Button login, CustomEditText password,
      CustomDropEditText username) {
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

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Passing attachToRoot as true adds the inflated root to
    // the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the root themselves.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_login tree; the result is cast to this type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
