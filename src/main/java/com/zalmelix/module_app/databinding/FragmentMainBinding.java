/*
 * Declares the typed holder for the fragment_main layout. It exposes five views taken from the
 * inflated hierarchy as final fields and keeps the bound MainViewModel in mVm, which the
 * implementation subclass assigns through setVm. Each static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_main. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated Object-taking variants,
 * so both paths reach the same library call.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.main.MainViewModel;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout businessMain;

  @NonNull
  public final ImageView imgBackHome;

  @NonNull
  public final ImageView imgSwitchUser;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView viewId;

  /**
   * Protected so the implementation class can write it in setVm. getVm returns it unchanged, and
   * it stays null until a view model is set.
   */
  @Bindable
  protected MainViewModel mVm;

  /**
   * The views arrive already located by the caller's mapping step, and _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout businessMain, ImageView imgBackHome, ImageView imgSwitchUser,
      RelativeLayout title, TextView viewId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessMain = businessMain;
    this.imgBackHome = imgBackHome;
    this.imgSwitchUser = imgSwitchUser;
    this.title = title;
    this.viewId = viewId;
  }

  /**
   * Abstract because the subclass must both store the model and mark its bindings dirty, which
   * writing mVm directly would not do.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false inflates the root standalone, leaving the caller to add it
    // to a hierarchy.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works on a view that is already inflated; the cast relies on the layout id selecting
    // this binding type.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
