/*
 * Declares the abstract binding type for the custom_well_item layout: two view fields, the
 * gridItem LinearLayout and its gridItemText TextView, plus a bindable WellViewModel held in mVm.
 * The constructor only stores the views and the observable slot count passed in by the concrete
 * implementation, which also provides setVm. Instances come either from the static inflate
 * overloads, which inflate R.layout.custom_well_item through inflateInternal, or from bind on an
 * already inflated view. Overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(); those that take one are deprecated.
 */
package com.zalmelix.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.experiment.sample.WellViewModel;

public abstract class CustomWellItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout gridItem;

  @NonNull
  public final TextView gridItemText;

  @Bindable
  protected WellViewModel mVm;

  protected CustomWellItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout gridItem, TextView gridItemText) {
    // _localFieldCount is the number of observable slots the implementation registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.gridItem = gridItem;
    this.gridItemText = gridItemText;
  }

  public abstract void setVm(@Nullable WellViewModel vm);

  @Nullable
  public WellViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CustomWellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomWellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the well item stays detached.
    return ViewDataBinding.<CustomWellItemBinding>inflateInternal(inflater, R.layout.custom_well_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomWellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomWellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item gets no parent layout params.
    return ViewDataBinding.<CustomWellItemBinding>inflateInternal(inflater, R.layout.custom_well_item, null, false, component);
  }

  public static CustomWellItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomWellItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against custom_well_item instead of inflating it
    // again.
    return (CustomWellItemBinding)bind(component, view, R.layout.custom_well_item);
  }
}
