/*
 * Raises bits in mDirtyFlags when vm is set or changes; executeBindings takes and clears them,
 * then updates the separator's visibility and the name text only where the bits hit their masks.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalmelix.module_app.viewModel.custom.Bread;

/**
 * Shows the crumb's display name. The separator in front of it is hidden on the root crumb.
 */
public class CustomBreadItemBindingImpl extends CustomBreadItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There are no includes and no id-only views, so mapBindings finds the three views by binding
    // tag: the root layout and two TextViews.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public CustomBreadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CustomBreadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, holding vm.
    super(bindingComponent, root, 1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies in both 0xb and 0xd, so both views update on the next pass.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 291 is accepted; the value is cast to Bread, so a value of another type throws
    // ClassCastException.
    if (291 == variableId) {
      setVm((Bread) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable Bread Vm) {
    // Moves the change listener from the previous Bread to this one before storing it.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(291);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((Bread) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(Bread Vm, int fieldId) {
    // fieldId 0 marks vm as a whole dirty, the same bit that setVm raises.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 134) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 74) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock, so a change during the pass sets fresh bits
      // rather than being lost.
      mDirtyFlags = 0;
    }
    Bread vm = mVm;
    boolean vmIsRoot = false;
    String vmDisplayName = null;
    int vmIsRootViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xbL) != 0) {
        if (vm != null) {
          // read vm.isRoot
          vmIsRoot = vm.getIsRoot();
        }
        // A null vm leaves vmIsRoot false, so the separator shows; a root crumb gives GONE, which
        // also frees the separator's space.
        vmIsRootViewGONEViewVISIBLE = ((vmIsRoot) ? (View.GONE) : (View.VISIBLE));
      }
      if ((dirtyFlags & 0xdL) != 0) {
        if (vm != null) {
          // read vm.displayName
          vmDisplayName = vm.getDisplayName();
        }
      }
    }
    if ((dirtyFlags & 0xbL) != 0) {
      this.mboundView1.setVisibility(vmIsRootViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // A null vm gives null text, which clears the name.
      TextViewBindingAdapter.setText(this.mboundView2, vmDisplayName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): vm.isRoot
      flag 2 (0x4L): vm.displayName
      flag 3 (0x8L): null
  flag mapping end*/
}
