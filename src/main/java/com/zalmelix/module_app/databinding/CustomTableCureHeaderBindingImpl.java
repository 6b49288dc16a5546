/*
 * Keeps the header's select-all check box in step with the file cure model. A pass reads
 * vm.getLiveModel(), moves the observer in slot 0 onto it and sets the box from isSelectedAll. A
 * change to vm, to the model as a whole or to its selectedAll property sets a bit in mDirtyFlags
 * and triggers that pass. Clicks go through mCallback1 to _internalCallbackOnClick, which reads
 * mVm at click time.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.zalmelix.module_app.generated.callback.OnClickListener;
import com.zalmelix.module_app.viewModel.file.cure.FileCureModel;
import com.zalmelix.module_app.viewModel.file.cure.FileCureViewModel;

/**
 * The select-all check box shows vm.liveModel.selectedAll, and a click calls
 * vm.setAllSelected.
 */
public class CustomTableCureHeaderBindingImpl extends CustomTableCureHeaderBinding implements OnClickListener.Listener {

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
  private final CheckBox mboundView1;
  // listeners
  @NonNull
  private final View.OnClickListener mCallback1;

  public CustomTableCureHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are mapped: index 0 is the root LinearLayout and index 1 is the check box.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CustomTableCureHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observed field, slot 0, which executeBindings points at vm.liveModel.
    super(bindingComponent, root, 1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CheckBox) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Sets only 0x8, but each branch in executeBindings tests 0xf, so the first pass is still
    // complete and also installs the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 291 is the id setVm notifies for vm; any other id returns false.
    if (291 == variableId) {
      setVm((FileCureViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FileCureViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x2 marks vm as changed, and any bit within 0xf makes the next pass read the model again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(291);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registration, made in executeBindings for the live model.
        return onChangeVmLiveModel((FileCureModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmLiveModel(FileCureModel VmLiveModel, int fieldId) {
    // fieldId 0 reports that every property of the model changed; it sets 0x1.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class to schedule a rebind.
      return true;
    }
    else if (fieldId == 222) {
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
      mDirtyFlags = 0;
    }
    FileCureViewModel vm = mVm;
    FileCureModel vmLiveModel = null;
    boolean vmLiveModelSelectedAll = false;

    // Example: the model notifies 222, so the mask becomes 0x4. Because 0x4 & 0xf is non-zero, the
    // model and selectedAll are read again, while the 0x8 listener step is skipped.
    if ((dirtyFlags & 0xfL) != 0) {
      if (vm != null) {
        // read vm.liveModel
        vmLiveModel = vm.getLiveModel();
      }
      // Moves the slot-0 observer onto the current model, or drops it when vm or its model is
      // null, so a replaced model no longer triggers passes.
      updateRegistration(0, vmLiveModel);
      if ((dirtyFlags & 0xfL) != 0) {
        if (vmLiveModel != null) {
          // read vm.liveModel.selectedAll
          vmLiveModelSelectedAll = vmLiveModel.isSelectedAll();
        }
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Installed once, on the pass after invalidateAll; the callback reads mVm when clicked, so a
      // later setVm needs no reinstall.
      this.mboundView1.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xfL) != 0) {
      // When vm or its model is null the value stays false, so the box shows unchecked.
      CompoundButtonBindingAdapter.setChecked(this.mboundView1, vmLiveModelSelectedAll);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // vm != null
    boolean vmJavaLangObjectNull = false;
    FileCureViewModel vm = mVm;
    // A click while no vm is set does nothing further. The box toggles itself before this runs and
    // is set back to selectedAll only on the next pass.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {
      vm.setAllSelected();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.liveModel
      flag 1 (0x2L): vm
      flag 2 (0x4L): vm.liveModel.selectedAll
      flag 3 (0x8L): null
  flag mapping end*/
}
