/*
 * Turns the inflated USB file layout into eleven slots, wires six buttons to FileUsbViewModel
 * actions and forwards vm to the included header binding. Pending work is tracked in mDirtyFlags:
 * bit 0 is the header, bit 1 is vm and bit 2 is one-time setup. setVm and invalidateAll set bits
 * and request a rebind. executeBindings then takes and clears the bits under the instance lock and
 * applies only the parts they select. Clicks come back through numbered OnClickListener callbacks
 * and are dispatched by source id.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomBreadTable;
import com.zalmelix.module_app.custom.CustomFileTable;
import com.zalmelix.module_app.generated.callback.OnClickListener;
import com.zalmelix.module_app.viewModel.file.usb.FileUsbViewModel;

/**
 * Binds the USB file screen. Six buttons call FileUsbViewModel actions, and vm is passed down to
 * the included header.
 */
public class FragmentFileUsbViewBindingImpl extends FragmentFileUsbViewBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 0 to 7 are tagged views, 8 is the header binding, 9 and 10 are views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The include sits inside slot 1, the LinearLayout, and its binding is stored in slot 8.
    sIncludes.setIncludes(1,
        new String[] {"custom_table_usb_header"},
        new int[] {8},
        new int[] {R.layout.custom_table_usb_header});
    sViewsWithIds = new SparseIntArray();
    // These two views are found by id rather than by tag, and the constructor hands slots 9 and 10
    // to the base class as breadLv and fileLv.
    sViewsWithIds.put(R.id.bread_lv, 9);
    sViewsWithIds.put(R.id.file_lv, 10);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final Button mboundView2;
  @NonNull
  private final Button mboundView3;
  @NonNull
  private final Button mboundView4;
  @NonNull
  private final Button mboundView5;
  @NonNull
  private final Button mboundView6;
  @NonNull
  private final Button mboundView7;
  // listeners
  @NonNull
  private final View.OnClickListener mCallback1;
  @NonNull
  private final View.OnClickListener mCallback2;
  @NonNull
  private final View.OnClickListener mCallback3;
  @NonNull
  private final View.OnClickListener mCallback4;
  @NonNull
  private final View.OnClickListener mCallback5;
  @NonNull
  private final View.OnClickListener mCallback6;

  public FragmentFileUsbViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an 11-entry array that the private constructor unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentFileUsbViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field 0 is tbHeader.
    super(bindingComponent, root, 1
        , (CustomBreadTable) bindings[9]
        , (CustomFileTable) bindings[10]
        , (CustomTableUsbHeaderBinding) bindings[8]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Each captured view's tag is cleared once it has been mapped into its field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (Button) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (Button) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (Button) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (Button) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (Button) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (Button) bindings[7];
    this.mboundView7.setTag(null);
    // Registering the header as a contained binding lets it be tracked alongside this binding.
    setContainedBinding(this.tbHeader);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback4 = new OnClickListener(this, 4);
    mCallback5 = new OnClickListener(this, 5);
    mCallback6 = new OnClickListener(this, 6);
    // Runs the setup path so that the first executeBindings attaches the listeners and hands vm to
    // the header.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning replaces every pending bit, including the initial all-ones value, with the setup
      // bit alone. The vm check uses mask 0x6, so 0x4 still sends vm to the header: 0x4 & 0x4
      // attaches the listeners and 0x4 & 0x6 calls tbHeader.setVm.
      mDirtyFlags = 0x4L;
    }
    // The header is invalidated together with this binding so it rebinds on the same pass.
    tbHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // There is pending work if any bit here is set or the header has pending work of its own.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (tbHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and leaves the binding unchanged. A value of the wrong type fails
    // the cast with ClassCastException.
    if (291 == variableId) {
      setVm((FileUsbViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FileUsbViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 1 falls inside the 0x6 mask, so the next pass gives the new vm, or null, to the
      // header.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(291);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header shares this binding's lifecycle owner.
    tbHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTbHeader((CustomTableUsbHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTbHeader(CustomTableUsbHeaderBinding TbHeader, int fieldId) {
    // Only field id 0 from the header sets bit 0 here. executeBindings does not test bit 0; the
    // header's own work runs through executeBindingsOn regardless.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change made while bindings run lands in a
      // fresh set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FileUsbViewModel vm = mVm;
    // Listeners are attached only on the setup pass. They read mVm when clicked, so replacing vm
    // needs no rewiring.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView2.setOnClickListener(mCallback1);
      this.mboundView3.setOnClickListener(mCallback2);
      this.mboundView4.setOnClickListener(mCallback3);
      this.mboundView5.setOnClickListener(mCallback4);
      this.mboundView6.setOnClickListener(mCallback5);
      this.mboundView7.setOnClickListener(mCallback6);
    }
    // 0x6 covers bit 1 (vm) and bit 2 (setup), so the header gets vm on the first pass and after
    // every setVm.
    if ((dirtyFlags & 0x6L) != 0) {
      this.tbHeader.setVm(vm);
    }
    // Runs the header's pending bindings as part of this pass.
    executeBindingsOn(tbHeader);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // vm is read once; a click while vm is null does nothing.
    FileUsbViewModel vm = mVm;
    if (vm == null) {
      return;
    }
    // Ids follow the constructor: 1 createFolder, 2 reName, 3 delete, 4 open, 5 copy, 6 pastTo.
    // Any other id does nothing.
    switch(sourceId) {
      case 1: {
        vm.createFolder();
        break;
      }
      case 2: {
        vm.reName();
        break;
      }
      case 3: {
        vm.delete();
        break;
      }
      case 4: {
        vm.open();
        break;
      }
      case 5: {
        vm.copy();
        break;
      }
      case 6: {
        vm.pastTo();
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tbHeader
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
  flag mapping end*/
}
