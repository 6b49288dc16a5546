/*
 * Binds the home page's root LinearLayout and four buttons, wiring each button once to a numbered
 * callback. mDirtyFlags uses bit 0 for vm and bit 1 for one-time setup. executeBindings acts only
 * on the setup bit, because the listeners read mVm when clicked rather than when bound. A new view
 * model therefore takes effect on the next click without touching the views.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.generated.callback.OnClickListener;
import com.zalmelix.module_app.viewModel.home.HomeViewModel;

/**
 * Each button calls one HomeViewModel action; a click while vm is null does nothing.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no includes and no id-only views, mapBindings finds all five views by tag.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final Button mboundView1;
  @NonNull
  private final Button mboundView2;
  @NonNull
  private final Button mboundView3;
  @NonNull
  private final Button mboundView4;
  // listeners
  @NonNull
  private final View.OnClickListener mCallback1;
  @NonNull
  private final View.OnClickListener mCallback2;
  @NonNull
  private final View.OnClickListener mCallback3;
  @NonNull
  private final View.OnClickListener mCallback4;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The five slots are the root LinearLayout at 0 and the four buttons at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, so onFieldChange is never given an object to report.
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (Button) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (Button) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (Button) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (Button) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback4 = new OnClickListener(this, 4);
    // Sets the setup bit so the first pass attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all pending bits, including the initial all-ones value, with the setup bit only.
      // After this, 0x2 & 0x2 attaches the four listeners.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only this binding's own bits count, because there are no child bindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false. A value of the wrong type fails the cast with
    // ClassCastException.
    if (291 == variableId) {
      setVm((HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable HomeViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0 is set and a rebind requested, but executeBindings never tests bit 0, so setting vm
      // changes no view. The new vm is read at the next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(291);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps later changes for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeViewModel vm = mVm;

    // Only the setup pass wires the buttons; later passes leave them alone.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback2);
      this.mboundView3.setOnClickListener(mCallback3);
      this.mboundView4.setOnClickListener(mCallback4);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Each case reads mVm afresh at click time and calls its method only when vm is set.
    switch(sourceId) {
      case 1: {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        HomeViewModel vm = mVm;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          vm.openExperimentView();
        }
        break;
      }
      case 2: {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        HomeViewModel vm = mVm;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          vm.openExperimentRunView();
        }
        break;
      }
      case 3: {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        HomeViewModel vm = mVm;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          vm.openFile();
        }
        break;
      }
      case 4: {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        HomeViewModel vm = mVm;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          vm.openSetting();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
  flag mapping end*/
}
