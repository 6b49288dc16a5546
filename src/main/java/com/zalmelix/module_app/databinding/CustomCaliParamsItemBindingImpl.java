/*
 * Keeps one row view in step with an AdjustParamsItem. setModel and property changes from the
 * observed item only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, then rewrites only the views whose bits are set. A tick
 * on the check box flows the other way, through an inverse listener, into whatever item is bound
 * at that moment.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalmelix.module_app.viewModel.setting.adjustParams.AdjustParamsItem;

/**
 * The check box writes itemSelected back to the row; name and result are shown as text.
 */
public class CustomCaliParamsItemBindingImpl extends CustomCaliParamsItemBinding {

  /**
   * Both tables are null because the layout has no included layouts and no views looked up only by
   * id, so every slot in the bindings array is a bound view.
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
   * The only view that writes back to the model; the two text views below are display only.
   */
  @NonNull
  private final CheckBox mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public CustomCaliParamsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the number of view slots mapBindings fills; indexes 0 to 3 are used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CustomCaliParamsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot, number 0, which setModel points at the current item.
    super(bindingComponent, root, 1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CheckBox) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Runs last, after every view field is assigned, because the pass it schedules writes to those
    // views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment, not OR: pending bits are replaced by 0x10. Every view mask in executeBindings
      // includes 0x10, so the next pass refills all three views and reinstalls the check box
      // listener.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the listener bit alone right after construction.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the model's variable id is taken; any other id returns false, so the caller learns that
    // this binding ignores it.
    if (167 == variableId) {
      setModel((AdjustParamsItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable AdjustParamsItem Model) {
    // Slot 0 is moved to the new item before the field is stored, so property changes of a
    // previously bound item no longer mark this row dirty.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      // The model bit alone is enough, since all three read masks (0x13, 0x15, 0x19) contain 0x1
      // and a new item refreshes every view.
      mDirtyFlags |= 0x1L;
    }
    // Announces the change under the same id that setVariable accepts for the model.
    notifyPropertyChanged(167);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((AdjustParamsItem) object, fieldId);
    }
    return false;
  }
  /**
   * Turns a property id reported by the item into one dirty bit and returns true so a pass is
   * scheduled; unknown ids return false and change nothing. For example, id 168 sets 0x4, which
   * only mask 0x15 contains, so only the name view is rewritten.
   */
  private boolean onChangeModel(AdjustParamsItem Model, int fieldId) {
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
    else if (fieldId == 168) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 206) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing in one locked step means a change that arrives during the pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so the whole pass works from one item. With none bound, the defaults stay false
    // and null, so the box is unchecked and both texts are cleared.
    AdjustParamsItem model = mModel;
    boolean modelItemSelected = false;
    String modelName = null;
    String modelResult = null;

    // 0x1f is the union of all five bits; when none is set, nothing is read.
    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x13 is 0x10, 0x2 and 0x1: a full refresh, the itemSelected bit or a new model.
      if ((dirtyFlags & 0x13L) != 0) {
        if (model != null) {
          // read model.itemSelected
          modelItemSelected = model.isItemSelected();
        }
      }
      if ((dirtyFlags & 0x15L) != 0) {
        if (model != null) {
          // read model.name
          modelName = model.getName();
        }
      }
      if ((dirtyFlags & 0x19L) != 0) {
        if (model != null) {
          // read model.result
          modelResult = model.getResult();
        }
      }
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The plain listener is null, so a check change only runs the inverse listener; this happens
      // only on a full refresh, never on model changes.
      CompoundButtonBindingAdapter.setListeners(this.mboundView1, (CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
    }
    if ((dirtyFlags & 0x13L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.mboundView1, modelItemSelected);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, modelName);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, modelResult);
    }
  }
  /**
   * Fires when the box changes state; with no item bound, the new state is dropped and the box is
   * not reset.
   */
  private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.itemSelected
      //         is model.setItemSelected((boolean) callbackArg_0)
      boolean callbackArg_0 = mboundView1.isChecked();
      AdjustParamsItem model = mModel;
      if (model != null) {
        model.setItemSelected(((boolean) (callbackArg_0)));
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): model.itemSelected
      flag 2 (0x4L): model.name
      flag 3 (0x8L): model.result
      flag 4 (0x10L): null
  flag mapping end*/
}
