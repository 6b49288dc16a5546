/*
 * Keeps one row-header view in step with an observable WellLeft. setVm registers the object in
 * listener slot 0 and marks a dirty bit, and property notifications from it arrive in
 * onFieldChange, which marks finer bits. A later executeBindings pass takes and clears all bits at
 * once and rewrites only the name text or the background that a set bit covers. Every read or
 * write of mDirtyFlags happens under this object's lock, because notifications and rebinds need
 * not run on the same thread.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.experiment.sample.WellLeft;

/**
 * Shows the row name; a selected row header is tinted.
 */
public class CustomWellItemLeftBindingImpl extends CustomWellItemLeftBinding {

  /**
   * Both statics stay null because the layout has no included layouts and no views that have an id
   * but no expression, so mapBindings returns only the two tagged views.
   */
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

  public CustomWellItemLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has two slots: the root LinearLayout at 0 and the TextView at 1. Both are found by
    // the binding tags in the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CustomWellItemLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable slots; slot 0 holds the WellLeft registered in setVm.
    super(bindingComponent, root, 1);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Once each view is found, its binding tag is cleared. setRootTag then marks the root so that
    // this binding can be looked up from that view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with the single full-refresh bit and
    // schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the catch-all bit. Both masks in executeBindings include it, so the text and the
      // background are both rewritten.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true while any bit is still waiting for executeBindings, which resets the bits to
      // 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 291 is the only variable this layout accepts. Any other id returns false and changes
    // nothing, and a value with id 291 that is not a WellLeft fails at the cast.
    if (291 == variableId) {
      setVm((WellLeft) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable WellLeft Vm) {
    // Moves the slot-0 listener from the previous object to this one, so later property changes of
    // this WellLeft reach onFieldChange. A null value only removes the listener.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x1 is in both masks of executeBindings, so a new vm rewrites both the name and the
      // background.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(291);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed object, so any other slot is ignored. Returning true makes
        // the base class schedule a rebind.
        return onChangeVm((WellLeft) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(WellLeft Vm, int fieldId) {
    // Property id 0 means all properties changed and marks bit 0x1, the same bit a new vm sets. Id
    // 168 marks 0x2 and id 137 marks 0x4, which the flag table lists as name and itemSelected. Any
    // other id returns false and schedules nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 168) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 137) {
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
      // The bits are copied and zeroed in one locked step. A notification that arrives during the
      // pass therefore sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WellLeft vm = mVm;
    String vmName = null;
    boolean vmItemSelected = false;
    int vmItemSelectedWellLyselectColorWellLycolor = 0;

    // 0xb is 0x8|0x2|0x1 and guards the name; 0xd is 0x8|0x4|0x1 and guards the selection.
    // Example: after a name-only notification dirtyFlags is 0x2. Then 0x2 & 0xb is nonzero, so the
    // name is re-read, and 0x2 & 0xd is 0, so the background stays as it is.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xbL) != 0) {
        if (vm != null) {
          // read vm.name
          vmName = vm.getName();
        }
      }
      if ((dirtyFlags & 0xdL) != 0) {
        if (vm != null) {
          // read vm.itemSelected
          vmItemSelected = vm.isItemSelected();
        }
        // With a null vm, vmItemSelected stays false and the unselected color is chosen. The color
        // is looked up through the root view's resources and wrapped into a drawable below.
        vmItemSelectedWellLyselectColorWellLycolor = ((vmItemSelected) ? (getColorFromResource(mboundView0, R.color.wellLy_select_Color)) : (getColorFromResource(mboundView0, R.color.wellLy_color)));
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(vmItemSelectedWellLyselectColorWellLycolor));
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // With a null vm the name passed here is null.
      TextViewBindingAdapter.setText(this.mboundView1, vmName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): vm.name
      flag 2 (0x4L): vm.itemSelected
      flag 3 (0x8L): null
  flag mapping end*/
}
