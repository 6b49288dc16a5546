/*
 * Keeps one row of the negative melt table in step with a NegativeMeltAssayModel. setVm registers
 * the model as local field 0 and sets bit 0x1. When the model reports a property change,
 * onChangeVm turns its field id into one bit, and requestRebind later runs executeBindings. That
 * pass snapshots and clears mDirtyFlags under the lock, calls only the getters whose mask matches,
 * and writes each result to its view, so an unchanged property is neither read nor redrawn. Bits
 * 0x1 (model replaced) and 0x80 (full invalidation) are in every mask, so either one refreshes all
 * six views.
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
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeMeltAssayModel;

/**
 * Read-only texts; the selected row is tinted.
 */
public class CustomMeltNegativeSettingItemBindingImpl extends CustomMeltNegativeSettingItemBinding {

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
  /**
   * mboundView1 to mboundView5 receive, in order, targetName, dyeName, meltAlias, qualityTemp and
   * positiveTemp; mboundView0 only gets the background colour.
   */
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;

  public CustomMeltNegativeSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CustomMeltNegativeSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, index 0, which setVm fills with the model.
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
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x80, which every mask in executeBindings includes, so the next pass rereads
      // and rewrites every view without needing the per-property bits.
      mDirtyFlags = 0x80L;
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
      setVm((NegativeMeltAssayModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable NegativeMeltAssayModel Vm) {
    // Registration comes before the field store so the old model stops and the new one starts
    // feeding onFieldChange. With null, nothing is observed and the next pass writes null texts
    // and the unselected colour.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable routes to setVm, so listeners on this binding see the
    // model swap.
    notifyPropertyChanged(291);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((NegativeMeltAssayModel) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 means every property changed and maps to 0x1, which forces all views. The other ids
   * each set one bit in the order of the flag mapping, and any unlisted id returns false so no
   * rebind is requested.
   */
  private boolean onChangeVm(NegativeMeltAssayModel Vm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 137) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 268) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 83) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 155) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 190) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 180) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means a change arriving during this pass
    // sets a fresh bit and gets its own later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NegativeMeltAssayModel vm = mVm;
    // These defaults are what reach the views when vm is null: null texts and an unselected row.
    boolean vmItemSelected = false;
    String vmTargetName = null;
    String vmDyeName = null;
    String vmMeltAlias = null;
    String vmQualityTemp = null;
    String vmPositiveTemp = null;
    int vmItemSelectedTableSelectedRowColorTableRowsBgColor = 0;

    // Example: a change to itemSelected sets 0x2. Then 0x2 & 0x83 is nonzero, while 0x2 masked
    // with 0x85, 0x89, 0x91, 0xa1 and 0xc1 is zero, so only getItemSelected runs and only the row
    // background is rewritten.
    if ((dirtyFlags & 0xffL) != 0) {
      if ((dirtyFlags & 0x83L) != 0) {
        if (vm != null) {
          // read vm.itemSelected
          vmItemSelected = vm.getItemSelected();
        }
        // The colour is looked up from resources on each matching pass; with vm null,
        // vmItemSelected stays false and the row gets tableRowsBgColor.
        vmItemSelectedTableSelectedRowColorTableRowsBgColor = ((vmItemSelected) ? (getColorFromResource(mboundView0, R.color.tableSelectedRowColor)) : (getColorFromResource(mboundView0, R.color.tableRowsBgColor)));
      }
      if ((dirtyFlags & 0x85L) != 0) {
        if (vm != null) {
          // read vm.targetName
          vmTargetName = vm.getTargetName();
        }
      }
      if ((dirtyFlags & 0x89L) != 0) {
        if (vm != null) {
          // read vm.dyeName
          vmDyeName = vm.getDyeName();
        }
      }
      if ((dirtyFlags & 0x91L) != 0) {
        if (vm != null) {
          // read vm.meltAlias
          vmMeltAlias = vm.getMeltAlias();
        }
      }
      if ((dirtyFlags & 0xa1L) != 0) {
        if (vm != null) {
          // read vm.qualityTemp
          vmQualityTemp = vm.getQualityTemp();
        }
      }
      if ((dirtyFlags & 0xc1L) != 0) {
        if (vm != null) {
          // read vm.positiveTemp
          vmPositiveTemp = vm.getPositiveTemp();
        }
      }
    }
    if ((dirtyFlags & 0x83L) != 0) {
      // The int colour is wrapped as a drawable because setBackground takes a Drawable, not a
      // colour value.
      ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(vmItemSelectedTableSelectedRowColorTableRowsBgColor));
    }
    if ((dirtyFlags & 0x85L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, vmTargetName);
    }
    if ((dirtyFlags & 0x89L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, vmDyeName);
    }
    if ((dirtyFlags & 0x91L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, vmMeltAlias);
    }
    if ((dirtyFlags & 0xa1L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView4, vmQualityTemp);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView5, vmPositiveTemp);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): vm.itemSelected
      flag 2 (0x4L): vm.targetName
      flag 3 (0x8L): vm.dyeName
      flag 4 (0x10L): vm.meltAlias
      flag 5 (0x20L): vm.qualityTemp
      flag 6 (0x40L): vm.positiveTemp
      flag 7 (0x80L): null
  flag mapping end*/
}
