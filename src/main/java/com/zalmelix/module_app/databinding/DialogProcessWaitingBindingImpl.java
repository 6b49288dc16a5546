/*
 * Drives a title, a progress bar and a content text from vm.liveModel. The view model itself is
 * not observed: setVm only marks bit 0x2. Each executeBindings pass calls vm.getLiveModel() again
 * and registers that object in slot 0, and later property changes of the model set per-property
 * bits in onChangeVmLiveModel. Each pass takes and clears the bits under the lock and rewrites
 * only the views whose mask they touch.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalmelix.module_app.viewModel.dialog.ProcessDialogModel;
import com.zalmelix.module_app.viewModel.dialog.ProcessDialogViewModel;

/**
 * Shows vm.liveModel's title, progress and content.
 */
public class DialogProcessWaitingBindingImpl extends DialogProcessWaitingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes and no id-only views; all four views carry binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final ProgressBar mboundView2;
  @NonNull
  private final TextView mboundView3;

  public DialogProcessWaitingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root LinearLayout at 0, the title TextView at 1, the ProgressBar at 2 and
    // the content TextView at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogProcessWaitingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is the full-refresh bit, and every mask in executeBindings contains it.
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
    // Only variable id 291 is accepted; any other id returns false and changes nothing.
    if (291 == variableId) {
      setVm((ProcessDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable ProcessDialogViewModel Vm) {
    // There is no updateRegistration here. A replaced vm is still picked up because bit 0x2 is
    // inside the 0x3f mask, and the next pass then re-reads its liveModel and registers it.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(291);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 always holds whichever liveModel the last pass registered.
        return onChangeVmLiveModel((ProcessDialogModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmLiveModel(ProcessDialogModel VmLiveModel, int fieldId) {
    // Id 0 (all properties) sets the liveModel bit 0x1, which every field mask contains. Id 79
    // sets 0x4 (title), 184 sets 0x8 (progress) and 76 sets 0x10 (content). Any other id returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 79) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 184) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 76) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps a change that is notified during this pass for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProcessDialogViewModel vm = mVm;
    ProcessDialogModel vmLiveModel = null;
    String vmLiveModelDlgTitle = null;
    int vmLiveModelProcess = 0;
    String vmLiveModelDlgContent = null;

    if ((dirtyFlags & 0x3fL) != 0) {
      if (vm != null) {
        // read vm.liveModel
        vmLiveModel = vm.getLiveModel();
      }
      // Runs on every pass that has any bit set. A new liveModel object replaces the old one in
      // slot 0 and a null one removes the listener, so notifications always come from the model
      // being shown.
      updateRegistration(0, vmLiveModel);
      // Each mask is the field's bit plus 0x20|0x2|0x1. Example: a progress notification leaves
      // 0x8. Then 0x8 & 0x27 and 0x8 & 0x33 are 0 while 0x8 & 0x2b is 0x8, so only setProgress
      // runs.
      if ((dirtyFlags & 0x27L) != 0) {
        if (vmLiveModel != null) {
          // read vm.liveModel.dlgTitle
          vmLiveModelDlgTitle = vmLiveModel.getDlgTitle();
        }
      }
      if ((dirtyFlags & 0x2bL) != 0) {
        if (vmLiveModel != null) {
          // read vm.liveModel.process
          vmLiveModelProcess = vmLiveModel.getProcess();
        }
      }
      if ((dirtyFlags & 0x33L) != 0) {
        if (vmLiveModel != null) {
          // read vm.liveModel.dlgContent
          vmLiveModelDlgContent = vmLiveModel.getDlgContent();
        }
      }
    }
    if ((dirtyFlags & 0x27L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, vmLiveModelDlgTitle);
    }
    if ((dirtyFlags & 0x2bL) != 0) {
      // With a null vm or liveModel, the progress is set to 0 and both texts are given null.
      this.mboundView2.setProgress(vmLiveModelProcess);
    }
    if ((dirtyFlags & 0x33L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, vmLiveModelDlgContent);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.liveModel
      flag 1 (0x2L): vm
      flag 2 (0x4L): vm.liveModel.dlgTitle
      flag 3 (0x8L): vm.liveModel.process
      flag 4 (0x10L): vm.liveModel.dlgContent
      flag 5 (0x20L): null
  flag mapping end*/
}
