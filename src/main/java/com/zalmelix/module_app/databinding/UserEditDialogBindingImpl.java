/*
 * Keeps the change-password dialog in step with a UserEditViewModel. The old, new and confirm
 * password edits are filled from the registered liveModel and write typed text back to it, while
 * the close image and the two buttons forward clicks by source id. setVm and liveModel property
 * changes set bits in mDirtyFlags under synchronized(this), requestRebind schedules
 * executeBindings, and that pass snapshots and clears the bits and refreshes only the edits whose
 * masks they hit. Bit 0x20, set only by invalidateAll, installs the listeners and refills every
 * field.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.generated.callback.OnClickListener;
import com.zalmelix.module_app.viewModel.setting.user.UserEditModel;
import com.zalmelix.module_app.viewModel.setting.user.UserEditViewModel;

/**
 * The three password edits write back to vm.liveModel; close, cancel and confirm call the
 * view model.
 */
public class UserEditDialogBindingImpl extends UserEditDialogBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // title and spline have ids but no expressions, so they take slots 7 and 8 after the seven
    // bound views, which is why mapBindings is given a size of 9.
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.spline, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * mboundView1 is the close image; mboundView2 to 4 hold the old, new and confirm passwords in
   * that order.
   */
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final EditText mboundView2;
  @NonNull
  private final EditText mboundView3;
  @NonNull
  private final EditText mboundView4;
  // listeners
  @NonNull
  private final View.OnClickListener mCallback1;
  @NonNull
  private final View.OnClickListener mCallback2;
  @NonNull
  private final View.OnClickListener mCallback3;

  public UserEditDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private UserEditDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, holds the observed liveModel; slots 5 and 6 become mCancelButton
    // and mConfirmButton in the base constructor's parameter order.
    super(bindingComponent, root, 1
        , (Button) bindings[5]
        , (Button) bindings[6]
        , (View) bindings[8]
        , (RelativeLayout) bindings[7]);
    this.mCancelButton.setTag(null);
    this.mConfirmButton.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (EditText) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (EditText) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Source ids 1 close, 2 cancel and 3 confirm are what the switch in _internalCallbackOnClick
    // matches on.
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    // Leaves mDirtyFlags at 0x20; every field mask contains 0x20, so the first pass both wires the
    // listeners and fills all three edits.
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
    // Only id 291 is taken; any other id returns false, and an object that is not a
    // UserEditViewModel fails the cast.
    if (291 == variableId) {
      setVm((UserEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable UserEditViewModel Vm) {
    // 0x2 is in every mask, so a new vm rereads its liveModel and all three edits, and null
    // empties them.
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
        return onChangeVmLiveModel((UserEditModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmLiveModel(UserEditModel VmLiveModel, int fieldId) {
    // Id 0 means the liveModel itself changed, and bit 0x1 then refreshes all three edits.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 170) {
      // 170 maps to 0x4, which only the old-password mask 0x27 uses; 169 maps to 0x8 for the new
      // password and 42 to 0x10 for the confirm edit.
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 169) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 42) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // Unknown ids return false, so the base class schedules no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying then zeroing under the lock means a change arriving mid-pass sets new bits and
      // causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserEditViewModel vm = mVm;
    UserEditModel vmLiveModel = null;
    String vmLiveModelOldPwd = null;
    String vmLiveModelNewPwd = null;
    String vmLiveModelConfirmPwd = null;

    // 0x3f covers all six bits. Example: a change reported with fieldId 169 sets 0x8, and 0x8 &
    // 0x27 and 0x8 & 0x33 are both 0, so only the new password is reread.
    if ((dirtyFlags & 0x3fL) != 0) {
      if (vm != null) {
        // read vm.liveModel
        vmLiveModel = vm.getLiveModel();
      }
      // Re-registers local field 0 on whatever liveModel the vm returns now and drops the previous
      // one; null stops observation.
      updateRegistration(0, vmLiveModel);
      if ((dirtyFlags & 0x27L) != 0) {
        if (vmLiveModel != null) {
          // read vm.liveModel.oldPwd
          vmLiveModelOldPwd = vmLiveModel.getOldPwd();
        }
      }
      if ((dirtyFlags & 0x2bL) != 0) {
        if (vmLiveModel != null) {
          // read vm.liveModel.newPwd
          vmLiveModelNewPwd = vmLiveModel.getNewPwd();
        }
      }
      if ((dirtyFlags & 0x33L) != 0) {
        if (vmLiveModel != null) {
          // read vm.liveModel.confirmPwd
          vmLiveModelConfirmPwd = vmLiveModel.getConfirmPwd();
        }
      }
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // Listeners are attached only in the 0x20 pass; they look up mVm when they fire, so a later
      // setVm needs no rewiring.
      this.mboundView1.setOnClickListener(mCallback1);
      TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
      this.mCancelButton.setOnClickListener(mCallback2);
      this.mConfirmButton.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x27L) != 0) {
      // setText leaves the edit alone when its text already equals the value, so text the user
      // typed is not rewritten.
      TextViewBindingAdapter.setText(this.mboundView2, vmLiveModelOldPwd);
    }
    if ((dirtyFlags & 0x2bL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, vmLiveModelNewPwd);
    }
    if ((dirtyFlags & 0x33L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView4, vmLiveModelConfirmPwd);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Each case copies mVm into a local and does nothing when it is null, so clicks before setVm
    // are ignored.
    switch(sourceId) {
      case 1: {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        UserEditViewModel vm = mVm;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          vm.close();
        }
        break;
      }
      case 2: {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        UserEditViewModel vm = mVm;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          vm.cancel();
        }
        break;
      }
      case 3: {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        UserEditViewModel vm = mVm;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          vm.confirm();
        }
        break;
      }
    }
  }
  private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.liveModel.oldPwd
      //         is vm.liveModel.setOldPwd((String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
      // If vm or its liveModel is null the typed old password is dropped.
      UserEditViewModel vm = mVm;
      if (vm != null) {
        UserEditModel vmLiveModel = vm.getLiveModel();
        if (vmLiveModel != null) {
          vmLiveModel.setOldPwd(((String) (callbackArg_0)));
        }
      }
    }
  };
  private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.liveModel.newPwd
      //         is vm.liveModel.setNewPwd((String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
      // If vm or its liveModel is null the typed new password is dropped.
      UserEditViewModel vm = mVm;
      if (vm != null) {
        UserEditModel vmLiveModel = vm.getLiveModel();
        if (vmLiveModel != null) {
          vmLiveModel.setNewPwd(((String) (callbackArg_0)));
        }
      }
    }
  };
  private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.liveModel.confirmPwd
      //         is vm.liveModel.setConfirmPwd((String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
      // If vm or its liveModel is null the typed confirmation is dropped.
      UserEditViewModel vm = mVm;
      if (vm != null) {
        UserEditModel vmLiveModel = vm.getLiveModel();
        if (vmLiveModel != null) {
          vmLiveModel.setConfirmPwd(((String) (callbackArg_0)));
        }
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.liveModel
      flag 1 (0x2L): vm
      flag 2 (0x4L): vm.liveModel.oldPwd
      flag 3 (0x8L): vm.liveModel.newPwd
      flag 4 (0x10L): vm.liveModel.confirmPwd
      flag 5 (0x20L): null
  flag mapping end*/
}
