/*
 * Keeps one alarm log table row in step with a LogRowItem by writing its index, start time, user
 * name, the name's visibility and its log content into four TextViews under a LinearLayout. setVm
 * and the item's change notifications set bits in mDirtyFlags, and requestRebind schedules a pass.
 * executeBindings then takes and clears those bits under the lock, reads only the getters whose
 * bit is set and writes the matching views. The item is observed in local slot 0, so its property
 * changes come back through onFieldChange.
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

import com.zalmelix.module_app.viewModel.setting.log.LogRowItem;

/**
 * The user name column shows only when the row says so (user logs).
 */
public class CustomTableLogAlarmRowBindingImpl extends CustomTableLogAlarmRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public CustomTableLogAlarmRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers the root and its four children into an array of 5, indexed the same way
    // as the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CustomTableLogAlarmRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, and only slot 0 (vm) is used.
    super(bindingComponent, root, 1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Sets 0x20, the bit every mask below includes, so the first pass fills every view even before
    // a vm is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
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
    // 291 is the only variable id this binding accepts. Any other id returns false so the caller
    // knows the value was not consumed.
    if (291 == variableId) {
      setVm((LogRowItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable LogRowItem Vm) {
    // Moves the observer from the old item to the new one before storing it, so a replaced item
    // can no longer mark this row dirty.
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
        return onChangeVm((LogRowItem) object, fieldId);
    }
    return false;
  }
  /**
   * Turns one property change into one dirty bit: 0 means the whole item and sets 0x1, 123 sets
   * 0x2 (index), 260 sets 0x4 (start time), 286 sets 0x8 (user name) and 244 sets 0x10
   * (showUserName). Unknown ids return false and schedule nothing. logContent has no bit of its
   * own, so it is rewritten only when 0x1 or 0x20 is set.
   */
  private boolean onChangeVm(LogRowItem Vm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 123) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 260) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 286) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 244) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing inside the lock means a change that arrives during the pass sets fresh
    // bits for the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LogRowItem vm = mVm;
    String vmIndex = null;
    String vmStartTime = null;
    String vmUserName = null;
    boolean vmShowUserName = false;
    String vmLogContent = null;
    int vmShowUserNameViewVISIBLEViewGONE = 0;

    // Each mask is the property's bit plus 0x1 and 0x20. For example, a change with id 260 leaves
    // dirtyFlags at 0x4, which meets only 0x25, so only the start time is read and only
    // mboundView2 is written.
    if ((dirtyFlags & 0x3fL) != 0) {
      if ((dirtyFlags & 0x23L) != 0) {
        if (vm != null) {
          // read vm.index
          vmIndex = vm.getIndex();
        }
      }
      if ((dirtyFlags & 0x25L) != 0) {
        if (vm != null) {
          // read vm.startTime
          vmStartTime = vm.getStartTime();
        }
      }
      if ((dirtyFlags & 0x29L) != 0) {
        if (vm != null) {
          // read vm.userName
          vmUserName = vm.getUserName();
        }
      }
      if ((dirtyFlags & 0x31L) != 0) {
        if (vm != null) {
          // read vm.showUserName
          vmShowUserName = vm.isShowUserName();
        }
        // A null vm leaves vmShowUserName false, so the user name view becomes GONE and gives up
        // its space, and every text is set to null.
        vmShowUserNameViewVISIBLEViewGONE = ((vmShowUserName) ? (View.VISIBLE) : (View.GONE));
      }
      if ((dirtyFlags & 0x21L) != 0) {
        if (vm != null) {
          // read vm.logContent
          vmLogContent = vm.getLogContent();
        }
      }
    }
    if ((dirtyFlags & 0x23L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, vmIndex);
    }
    if ((dirtyFlags & 0x25L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, vmStartTime);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, vmUserName);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // The user name view gets its text and its visibility under separate masks, so a
      // showUserName change does not rewrite the name.
      this.mboundView3.setVisibility(vmShowUserNameViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView4, vmLogContent);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): vm.index
      flag 2 (0x4L): vm.startTime
      flag 3 (0x8L): vm.userName
      flag 4 (0x10L): vm.showUserName
      flag 5 (0x20L): null
  flag mapping end*/
}
