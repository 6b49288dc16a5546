/*
 * Binds a file screen's toolbar buttons and its included table header to a FileCureViewModel. The
 * constructor maps eleven slots, including the header included inside the LinearLayout, and wires
 * the header in as a contained binding. It then calls invalidateAll, which also invalidates the
 * header. executeBindings attaches six click callbacks on the first pass, passes vm down to the
 * header whenever vm is set or all is invalidated, and always lets the header run its own pending
 * bindings. Each click arrives in _internalCallbackOnClick and becomes one no-argument call on the
 * view model, or nothing when no view model is set.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmelix.module_app.R;

public class FragmentFileCureViewBindingImpl extends FragmentFileCureViewBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Eleven slots; the custom_table_cure_header layout is included inside slot 1, the
    // LinearLayout, and its binding lands in slot 8.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
        new String[] {"custom_table_cure_header"},
        new int[] {8},
        new int[] {R.layout.custom_table_cure_header});
    // The two custom tables are found by id and placed in slots 9 and 10, after the root, buttons
    // and header in 0 to 8.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.bread_lv, 9);
    sViewsWithIds.put(R.id.file_lv, 10);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.Button mboundView2;
  @NonNull
  private final android.widget.Button mboundView4;
  @NonNull
  private final android.widget.Button mboundView5;
  @NonNull
  private final android.widget.Button mboundView6;
  @NonNull
  private final android.widget.Button mboundView7;
  // listeners
  private final android.view.View.OnClickListener mCallback5;
  private final android.view.View.OnClickListener mCallback6;
  private final android.view.View.OnClickListener mCallback3;
  private final android.view.View.OnClickListener mCallback4;
  private final android.view.View.OnClickListener mCallback1;
  private final android.view.View.OnClickListener mCallback2;

  public FragmentFileCureViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentFileCureViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares one local field, slot 0, which onFieldChange treats as the header binding; slot 3
    // is the button passed up as testAddBtn, so there is no mboundView3 below.
    super(bindingComponent, root, 1
        , (com.zalmelix.module_app.custom.CustomBreadTable) bindings[9]
        , (com.zalmelix.module_app.custom.CustomFileTable) bindings[10]
        , (com.zalmelix.module_app.databinding.CustomTableCureHeaderBinding) bindings[8]
        , (android.widget.Button) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.Button) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.Button) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.Button) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.Button) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.Button) bindings[7];
    this.mboundView7.setTag(null);
    // Registers tbHeader as a binding contained in this one; invalidateAll, hasPendingBindings,
    // setLifecycleOwner and executeBindings each forward to it as well.
    setContainedBinding(this.tbHeader);
    this.testAddBtn.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 5);
    mCallback6 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 6);
    mCallback3 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 4);
    mCallback1 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x4, the bit that attaches listeners; 0x4 also falls in the 0x6 mask, so the next
      // pass hands vm to the header too.
      mDirtyFlags = 0x4L;
    }
    // Invalidates the included header as well, so a full refresh reaches both bindings.
    tbHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header counts as pending here, even when this binding's own flags are
    // zero.
    if (tbHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (291 == variableId) {
      setVm((com.zalmelix.module_app.viewModel.file.cure.FileCureViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.zalmelix.module_app.viewModel.file.cure.FileCureViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x2 is inside the 0x6 mask, so the next pass passes the new vm, including null, down
      // to the header.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(291);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the header observes with the same lifecycle owner as this binding.
    tbHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTbHeader((com.zalmelix.module_app.databinding.CustomTableCureHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTbHeader(com.zalmelix.module_app.databinding.CustomTableCureHeaderBinding TbHeader, int fieldId) {
    switch (fieldId) {
      // Field id 0 sets 0x1, which neither the 0x4 nor the 0x6 mask tests; such a change only
      // leads to the unconditional executeBindingsOn(tbHeader) call.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing happen in one locked step, so bits set during the pass survive to the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalmelix.module_app.viewModel.file.cure.FileCureViewModel vm = mVm;
    if ((dirtyFlags & 0x4L) != 0) {

      // Listeners are attached only after invalidateAll: mboundView2 gets source id 1, testAddBtn
      // 2, mboundView4 3, mboundView5 4, mboundView6 5 and mboundView7 6.
      this.mboundView2.setOnClickListener(mCallback1);
      this.mboundView4.setOnClickListener(mCallback3);
      this.mboundView5.setOnClickListener(mCallback4);
      this.mboundView6.setOnClickListener(mCallback5);
      this.mboundView7.setOnClickListener(mCallback6);
      this.testAddBtn.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Sends the same view model down to the header, so both bindings work against one instance.
      this.tbHeader.setVm(vm);
    }
    // Runs on every pass, whatever the flags, so header changes marked only by 0x1 are still
    // flushed.
    executeBindingsOn(tbHeader);
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source ids map to view model calls: 1 createFolder, 2 reName, 3 delete, 4 open, 5 copy, 6
    // pastTo; any other id does nothing.
    switch(sourceId) {
      case 5: {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.zalmelix.module_app.viewModel.file.cure.FileCureViewModel vm = mVm;



        // mVm is read into a local once, so the null check and the call use the same object; with
        // no vm set, the click is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




          vm.copy();
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.zalmelix.module_app.viewModel.file.cure.FileCureViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




          vm.pastTo();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.zalmelix.module_app.viewModel.file.cure.FileCureViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




          vm.delete();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.zalmelix.module_app.viewModel.file.cure.FileCureViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




          vm.open();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.zalmelix.module_app.viewModel.file.cure.FileCureViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




          vm.createFolder();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.zalmelix.module_app.viewModel.file.cure.FileCureViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




          vm.reName();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
