/*
 * Gives typed access to the custom_keypad layout: its EditText is exposed directly as keypadText,
 * and a KeypadViewModel is held in mVm for the layout to read. Instances come from a static
 * inflate overload or from bind on an existing view, all resolving through ViewDataBinding with
 * the custom_keypad layout id. Overloads without a component argument pass DataBindingUtil's
 * default component. setVm is left to a subclass, so getVm returns null until it has been called.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.keypad.KeypadViewModel;

public abstract class CustomKeypadBinding extends ViewDataBinding {
  /**
   * Public and final, set once in the constructor, so callers can read or change the keypad text
   * without a view lookup.
   */
  @NonNull
  public final EditText keypadText;

  @Bindable
  protected KeypadViewModel mVm;

  protected CustomKeypadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText keypadText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view is handed in by whoever builds the binding rather than found here by id.
    this.keypadText = keypadText;
  }

  public abstract void setVm(KeypadViewModel vm);

  public KeypadViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CustomKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomKeypadBinding>inflateInternal(inflater, R.layout.custom_keypad, root, attachToRoot, component);
  }

  @NonNull
  public static CustomKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomKeypadBinding>inflateInternal(inflater, R.layout.custom_keypad, null, false, component);
  }

  public static CustomKeypadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomKeypadBinding bind(@NonNull View view, @Nullable Object component) {
    // The custom_keypad layout id picks the binding; the cast narrows the general return type.
    return (CustomKeypadBinding)bind(component, view, R.layout.custom_keypad);
  }
}
