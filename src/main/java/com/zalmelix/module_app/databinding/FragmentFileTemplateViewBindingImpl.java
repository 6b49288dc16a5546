/*
 * Wires a data-bound template file screen: views found in the inflated layout are cached, six
 * buttons get click callbacks that call FileTemplateViewModel actions, and the same vm is pushed
 * into the included header binding. Bit flags in mDirtyFlags record what changed; setVm and
 * invalidateAll set bits and request a rebind, and executeBindings later reads and clears them to
 * decide which work to redo. The header's invalidation, pending state and lifecycle owner are kept
 * in step with this binding. Click handling reads mVm at click time, so a vm set after the
 * listeners are attached is still used.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmelix.module_app.R;

/**
 * Binds the template file screen. Six buttons call FileTemplateViewModel actions, and vm is passed
 * down to the included header.
 */
public class FragmentFileTemplateViewBindingImpl extends FragmentFileTemplateViewBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Eleven slots match the count passed to mapBindings; slot 1, the LinearLayout, holds the
    // custom_table_template_header include, which is stored in slot 8.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
        new String[] {"custom_table_template_header"},
        new int[] {8},
        new int[] {R.layout.custom_table_template_header});
    // Views that have ids but no bound expressions go in slots 9 and 10, which become the bread
    // and file tables passed to the superclass.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.bread_lv, 9);
    sViewsWithIds.put(R.id.file_lv, 10);
  }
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
  /**
   * Each listener carries a source id from 1 to 6, and _internalCallbackOnClick switches on that
   * id to pick the vm action.
   */
  private final android.view.View.OnClickListener mCallback5;
  private final android.view.View.OnClickListener mCallback6;
  private final android.view.View.OnClickListener mCallback3;
  private final android.view.View.OnClickListener mCallback4;
  private final android.view.View.OnClickListener mCallback1;
  private final android.view.View.OnClickListener mCallback2;

  public FragmentFileTemplateViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentFileTemplateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 passed here sizes the local field slots; slot 0 is the header, as onFieldChange shows.
    // Slot 3 is the button exposed as testAddBtn.
    super(bindingComponent, root, 1
        , (com.zalmelix.module_app.custom.CustomBreadTable) bindings[9]
        , (com.zalmelix.module_app.custom.CustomFileTable) bindings[10]
        , (com.zalmelix.module_app.databinding.CustomTableTemplateHeaderBinding) bindings[8]
        , (android.widget.Button) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Each bound view has its tag cleared after lookup.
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
    // Registering the header as a contained binding is what lets its changes reach onFieldChange.
    setContainedBinding(this.tbHeader);
    this.testAddBtn.setTag(null);
    setRootTag(root);
    mCallback5 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 5);
    mCallback6 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 6);
    mCallback3 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 4);
    mCallback1 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
    // Called last, after every listener exists, so the first executeBindings can attach all of
    // them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assignment replaces the all-ones starting value with just the 0x4 bit, which
      // executeBindings treats as a full refresh.
      mDirtyFlags = 0x4L;
    }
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
    // Bindings still pending inside the header also count as pending here.
    if (tbHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 291 is accepted; any other id returns false and nothing changes.
    if (291 == variableId) {
      setVm((com.zalmelix.module_app.viewModel.file.template.FileTemplateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.zalmelix.module_app.viewModel.file.template.FileTemplateViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Sets the 0x2 bit. For example, flags 0x0 become 0x2; 0x2 & 0x6 is nonzero, so the header
      // gets the new vm, but 0x2 & 0x4 is zero, so listeners are not reattached.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(291);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included header observes with the same lifecycle owner.
    tbHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTbHeader((com.zalmelix.module_app.databinding.CustomTableTemplateHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTbHeader(com.zalmelix.module_app.databinding.CustomTableTemplateHeaderBinding TbHeader, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // Only field id 0 of the header is recorded, as bit 0x1; other field ids return
                // false.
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
    // Flags are copied and cleared under the lock, so a setVm arriving during binding sets fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalmelix.module_app.viewModel.file.template.FileTemplateViewModel vm = mVm;
    // Listeners are attached only on a full refresh, since they never change after construction.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView2.setOnClickListener(mCallback1);
      this.mboundView4.setOnClickListener(mCallback3);
      this.mboundView5.setOnClickListener(mCallback4);
      this.mboundView6.setOnClickListener(mCallback5);
      this.mboundView7.setOnClickListener(mCallback6);
      this.testAddBtn.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.tbHeader.setVm(vm);
    }
    // Runs the header's own pending bindings right after it has received vm.
    executeBindingsOn(tbHeader);
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 5: {
        boolean vmJavaLangObjectNull = false;
        com.zalmelix.module_app.viewModel.file.template.FileTemplateViewModel vm = mVm;

        // Despite its name, this flag is true when vm is present; a click with no vm does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          vm.copy();
        }
        break;
      }
      case 6: {
        boolean vmJavaLangObjectNull = false;
        com.zalmelix.module_app.viewModel.file.template.FileTemplateViewModel vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          vm.pastTo();
        }
        break;
      }
      case 3: {
        boolean vmJavaLangObjectNull = false;
        com.zalmelix.module_app.viewModel.file.template.FileTemplateViewModel vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          vm.delete();
        }
        break;
      }
      case 4: {
        boolean vmJavaLangObjectNull = false;
        com.zalmelix.module_app.viewModel.file.template.FileTemplateViewModel vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          vm.open();
        }
        break;
      }
      case 1: {
        boolean vmJavaLangObjectNull = false;
        com.zalmelix.module_app.viewModel.file.template.FileTemplateViewModel vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          vm.createFolder();
        }
        break;
      }
      case 2: {
        boolean vmJavaLangObjectNull = false;
        com.zalmelix.module_app.viewModel.file.template.FileTemplateViewModel vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          vm.reName();
        }
        break;
      }
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll call overwrites it to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
