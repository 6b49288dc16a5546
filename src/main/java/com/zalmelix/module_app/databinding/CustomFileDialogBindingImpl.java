/*
 * Connects the file dialog's close image and its confirm and cancel buttons to a
 * FileDialogViewModel. No model data is displayed, and the model is not observed: the local field
 * count is 0 and setVm never registers it. So the only dirty bit that does any work is 0x2 from
 * invalidateAll, which attaches the three listeners. Each click passes through an OnClickListener
 * wrapper carrying source id 1, 2 or 3 into _internalCallbackOnClick. That method reads mVm when
 * the click happens, so a model set after the listeners were attached still receives the clicks.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.generated.callback.OnClickListener;
import com.zalmelix.module_app.viewModel.dialog.FileDialogViewModel;

public class CustomFileDialogBindingImpl extends CustomFileDialogBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Puts the file list at index 4 of the five collected view slots.
    sViewsWithIds.put(R.id.file_lv, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  private long mDirtyFlags = -1;
  /**
   * Source id 3 is wired to the cancel button.
   */
  private final View.OnClickListener mCallback21;
  /**
   * Source id 2 is wired to the confirm button.
   */
  private final View.OnClickListener mCallback20;
  /**
   * Source id 1 is wired to the image at bindings[1].
   */
  private final View.OnClickListener mCallback19;
  public CustomFileDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CustomFileDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no local field is observed; the cancel button is bindings[3] and the confirm
    // button is bindings[2].
    super(bindingComponent, root, 0
        , (ListView) bindings[4]
        , (Button) bindings[3]
        , (Button) bindings[2]
        );
    this.mCancelButton.setTag(null);
    this.mConfirmButton.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback21 = new OnClickListener(this, 3);
    mCallback20 = new OnClickListener(this, 2);
    mCallback19 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the bit that makes executeBindings attach the click listeners.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 291: binding variable "vm"
    if (291 == variableId) {
      setVm((FileDialogViewModel) variable);
    }
    else {
      // Ids other than 291 return false and are ignored.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FileDialogViewModel Vm) {
    // Because the model is not registered, property changes on it never trigger a rebind.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(291);
    // Sets 0x1 and rebinds, but executeBindings does nothing for 0x1, since the handlers read mVm
    // when clicked.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No fields are observed, so every change report returns false.
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FileDialogViewModel vm = mVm;
    // Listeners are attached only on a full invalidation; they stay the same when the model is
    // swapped.
    if ((dirtyFlags & 0x2L) != 0) {

      this.mCancelButton.setOnClickListener(mCallback21);
      this.mConfirmButton.setOnClickListener(mCallback20);
      this.mboundView1.setOnClickListener(mCallback19);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

    // sourceId comes from the wrapper that received the click, which identifies the view that was
    // tapped.
    switch(sourceId) {
      case 3: {
        // localize variables for thread safety
        // vm.cancel()
        // vm
        FileDialogViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;


        // With no model set, the click is ignored rather than failing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


          vm.cancel();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // vm.confirm()
        // vm
        FileDialogViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


          // Only the confirm button reaches confirm().
          vm.confirm();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // vm.cancel()
        // vm
        FileDialogViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


          // The image also calls cancel(), so it closes the dialog the same way the cancel button
          // does.
          vm.cancel();
        }
        break;
      }
    }
  }
}
