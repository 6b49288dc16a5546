/*
 * Concrete binding for one SNP detector setting row: a TextView shows the detector's display name,
 * and a CheckBox reflects and toggles its keep-manual-calls setting. setVm registers the model as
 * observed local field 0 and marks it dirty. Each property change the model reports arrives
 * through onFieldChange and sets one bit, and executeBindings later reads only the getters whose
 * bits are set. Clicks on the box go through mCallback1 to _internalCallbackOnClick, which calls
 * into the model bound at that moment.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalmelix.module_app.generated.callback.OnClickListener;
import com.zalmelix.module_app.window.analysis.SnpDetectorAnalysisSettingModel;

/**
 * The check box shows isKeepManualCalls and toggles it through clickKeep.
 */
public class CustomSnpSettingItemBindingImpl extends CustomSnpSettingItemBinding implements OnClickListener.Listener {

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
  private final CheckBox mboundView2;
  // listeners
  @NonNull
  private final View.OnClickListener mCallback1;

  public CustomSnpSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CustomSnpSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (CheckBox) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone selects every update, because each mask tested in executeBindings (0xf, 0xb,
      // 0xd, 0x8) includes it.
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
    if (291 == variableId) {
      setVm((SnpDetectorAnalysisSettingModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable SnpDetectorAnalysisSettingModel Vm) {
    // Registering before storing routes later property changes of Vm to onFieldChange as local
    // field 0.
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
        return onChangeVm((SnpDetectorAnalysisSettingModel) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 means the whole model changed and sets the same bit as setVm. The two other
   * recognised ids set 0x2 and 0x4, and any other id returns false, so it requests no rebind.
   */
  private boolean onChangeVm(SnpDetectorAnalysisSettingModel Vm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 74) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 132) {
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
    SnpDetectorAnalysisSettingModel vm = mVm;
    String vmDisplayName = null;
    boolean vmIsKeepManualCalls = false;

    // Example: after only the check state changes, dirtyFlags is 0x4. 0x4 & 0xb is 0, so the name
    // is neither read nor set, while 0x4 & 0xd is 0x4, so setChecked runs. With vm null, the text
    // becomes null and the box is unchecked.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xbL) != 0) {
        if (vm != null) {
          // read vm.displayName
          vmDisplayName = vm.getDisplayName();
        }
      }
      if ((dirtyFlags & 0xdL) != 0) {
        if (vm != null) {
          // read vm.isKeepManualCalls
          vmIsKeepManualCalls = vm.getIsKeepManualCalls();
        }
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.mboundView2.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, vmDisplayName);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.mboundView2, vmIsKeepManualCalls);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // vm != null
    boolean vmJavaLangObjectNull = false;
    // mVm is read at click time, so the click acts on whichever model is bound now and does
    // nothing when none is bound; sourceId is not consulted.
    SnpDetectorAnalysisSettingModel vm = mVm;
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {
      vm.clickKeep();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): vm.displayName
      flag 2 (0x4L): vm.isKeepManualCalls
      flag 3 (0x8L): null
  flag mapping end*/
}
