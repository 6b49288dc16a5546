/*
 * Pushes one NegativeMeltAliasModel onto a table row and carries edits back into it. The model is
 * observed in slot 0, and each reported property change sets its own dirty bit, so executeBindings
 * refreshes only the views that depend on that property. The background and index number follow
 * the model as a whole, while each edit field follows its own property. The first pass installs
 * text watchers whose inverse listeners call the model's setters.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeMeltAliasModel;

/**
 * The selected row is tinted; the three edits write their text back to the model.
 */
public class CustomMeltNegativeEditItemBindingImpl extends CustomMeltNegativeEditItemBinding {

  /**
   * Both stay null: no included layouts, and every view is found by its tag position.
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
  /**
   * Position 1 shows the index; positions 2 to 4 edit meltAlias, positiveTemp1 and positiveTemp2
   * in that order.
   */
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final EditText mboundView2;
  @NonNull
  private final EditText mboundView3;
  @NonNull
  private final EditText mboundView4;

  /**
   * mapBindings returns the five tagged views by position, which the private constructor casts.
   */
  public CustomMeltNegativeEditItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CustomMeltNegativeEditItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, which setVm fills with the model.
    super(bindingComponent, root, 1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (EditText) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (EditText) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Starts the first pass with only 0x20 set.
    invalidateAll();
  }

  /**
   * Sets only 0x20, which every mask in executeBindings includes, so all views refresh and the
   * watchers are installed again.
   */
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
    // 291 is the only id accepted; any other id returns false.
    if (291 == variableId) {
      setVm((NegativeMeltAliasModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable NegativeMeltAliasModel Vm) {
    // Registering before storing moves observation from the old model to the new one, so
    // notifications from a replaced model stop reaching onChangeVm; a null model just drops the
    // registration.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x1 is in every mask, so a new model refreshes every view but does not reinstall the
      // watchers.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(291);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((NegativeMeltAliasModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(NegativeMeltAliasModel Vm, int fieldId) {
    // Field 0 means the whole model changed and sets 0x1; 137, 155, 181 and 182 set the
    // itemSelected, meltAlias, positiveTemp1 and positiveTemp2 bits named in the flag mapping, and
    // any other field returns false so no rebind is requested.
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
    else if (fieldId == 155) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 181) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 182) {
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
    // Bits are taken and cleared together under the lock, so a change made during this pass
    // schedules a new one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NegativeMeltAliasModel vm = mVm;
    boolean vmItemSelected = false;
    int vmIndex = 0;
    String vmMeltAlias = null;
    String vmPositiveTemp1 = null;
    String vmPositiveTemp2 = null;
    int vmItemSelectedTableSelectedRowColorTableRowsBgColor = 0;
    String javaLangStringValueOfVmIndex = null;

    // Each inner mask is the property's own bit plus 0x1 and 0x20; a change reported as field 155,
    // for example, sets 0x4, and 0x4 & 0x25 is nonzero so the alias is reread, while 0x4 & 0x23 is
    // zero so the background stays.
    if ((dirtyFlags & 0x3fL) != 0) {
      if ((dirtyFlags & 0x23L) != 0) {
        if (vm != null) {
          // read vm.itemSelected
          vmItemSelected = vm.getItemSelected();
        }
        // With no model vmItemSelected stays false, so the row gets tableRowsBgColor; both colours
        // are read through the root view.
        vmItemSelectedTableSelectedRowColorTableRowsBgColor = ((vmItemSelected) ? (getColorFromResource(mboundView0, R.color.tableSelectedRowColor)) : (getColorFromResource(mboundView0, R.color.tableRowsBgColor)));
      }
      // 0x21 has no property bit of its own, so the index changes on screen only with a new model,
      // a whole-model change or invalidateAll.
      if ((dirtyFlags & 0x21L) != 0) {
        if (vm != null) {
          // read vm.index
          vmIndex = vm.getIndex();
        }
        // With no model vmIndex keeps its default, so the row shows "0".
        javaLangStringValueOfVmIndex = String.valueOf(vmIndex);
      }
      if ((dirtyFlags & 0x25L) != 0) {
        if (vm != null) {
          // read vm.meltAlias
          vmMeltAlias = vm.getMeltAlias();
        }
      }
      if ((dirtyFlags & 0x29L) != 0) {
        if (vm != null) {
          // read vm.positiveTemp1
          vmPositiveTemp1 = vm.getPositiveTemp1();
        }
      }
      if ((dirtyFlags & 0x31L) != 0) {
        if (vm != null) {
          // read vm.positiveTemp2
          vmPositiveTemp2 = vm.getPositiveTemp2();
        }
      }
    }
    // Only the 0x20 pass installs the watchers; every other pass leaves them in place.
    if ((dirtyFlags & 0x20L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
    }
    if ((dirtyFlags & 0x23L) != 0) {
      // The int colour is turned into a drawable before it is set as the background.
      ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(vmItemSelectedTableSelectedRowColorTableRowsBgColor));
    }
    if ((dirtyFlags & 0x21L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, javaLangStringValueOfVmIndex);
    }
    if ((dirtyFlags & 0x25L) != 0) {
      // If setMeltAlias leads the model to report field 155, this writes the typed text back; the
      // adapter skips equal text, so the field is not rewritten.
      TextViewBindingAdapter.setText(this.mboundView2, vmMeltAlias);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, vmPositiveTemp1);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView4, vmPositiveTemp2);
    }
  }
  private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.meltAlias
      //         is vm.setMeltAlias((String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
      NegativeMeltAliasModel vm = mVm;
      // Typed text reaches the model only when one is bound; otherwise it stays in the EditText.
      if (vm != null) {
        vm.setMeltAlias(((String) (callbackArg_0)));
      }
    }
  };
  private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.positiveTemp1
      //         is vm.setPositiveTemp1((String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
      NegativeMeltAliasModel vm = mVm;
      // Same rule for the first temperature field, feeding setPositiveTemp1.
      if (vm != null) {
        vm.setPositiveTemp1(((String) (callbackArg_0)));
      }
    }
  };
  private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.positiveTemp2
      //         is vm.setPositiveTemp2((String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
      NegativeMeltAliasModel vm = mVm;
      // Same rule for the second temperature field, feeding setPositiveTemp2.
      if (vm != null) {
        vm.setPositiveTemp2(((String) (callbackArg_0)));
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): vm.itemSelected
      flag 2 (0x4L): vm.meltAlias
      flag 3 (0x8L): vm.positiveTemp1
      flag 4 (0x10L): vm.positiveTemp2
      flag 5 (0x20L): null
  flag mapping end*/
}
