/*
 * Keeps a detector settings row in step with a DetectorCtAnalysisSettingModel. It shows the
 * model's index, channel and dye, two automatic flags on check boxes, and threshold and baseline
 * text in three edit boxes. Model changes set bits in mDirtyFlags, and executeBindings later
 * rewrites only the views those bits select. A check box click goes through an OnClickListener
 * wrapper carrying source id 1 or 2 into _internalCallbackOnClick, while typing runs each edit
 * box's inverse listener; both act on the model bound at that moment and do nothing when none is.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalmelix.module_app.generated.callback.OnClickListener;
import com.zalmelix.module_app.window.analysis.DetectorCtAnalysisSettingModel;

/**
 * The check boxes call clickThreshold and clickAutoBaseLine; the three edits write their
 * text back through the model's text setters, which ignore text that does not parse.
 */
public class CustomCtSettingItemBindingImpl extends CustomCtSettingItemBinding implements OnClickListener.Listener {

  /**
   * No included layouts and no views found only by id.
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
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final CheckBox mboundView4;
  @NonNull
  private final EditText mboundView5;
  @NonNull
  private final CheckBox mboundView6;
  @NonNull
  private final EditText mboundView7;
  @NonNull
  private final EditText mboundView8;
  // listeners
  @NonNull
  private final View.OnClickListener mCallback1;
  /**
   * mCallback1 and mCallback2 stay fixed for the binding's life; only the model behind them
   * changes.
   */
  @NonNull
  private final View.OnClickListener mCallback2;

  public CustomCtSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine view slots, indexes 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CustomCtSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot, number 0, for the model.
    super(bindingComponent, root, 1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (CheckBox) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (EditText) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (CheckBox) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (EditText) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (EditText) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // The number given to each wrapper is the sourceId that _internalCallbackOnClick switches on,
    // so one method serves both boxes.
    mCallback2 = new OnClickListener(this, 2);
    // Runs after both wrappers exist, because the first pass (bit 0x40) attaches them to the check
    // boxes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces pending bits with 0x40, which every view mask below contains (0x41 to 0x61), so
      // the next pass refreshes all eight views and reattaches click handlers and text watchers.
      mDirtyFlags = 0x40L;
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
    // Only the model's variable id is accepted; any other id returns false.
    if (291 == variableId) {
      setVm((DetectorCtAnalysisSettingModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable DetectorCtAnalysisSettingModel Vm) {
    // Moves observed slot 0 to the new model, so the previous model's changes no longer mark this
    // row dirty.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      // 0x1 is in every read mask, so a new model rewrites all eight views.
      mDirtyFlags |= 0x1L;
    }
    // Same id as the one setVariable accepts.
    notifyPropertyChanged(291);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((DetectorCtAnalysisSettingModel) object, fieldId);
    }
    return false;
  }
  /**
   * Maps a property id to one dirty bit and returns true to schedule a pass; unknown ids return
   * false. For example, id 275 sets 0x4, found only in mask 0x45, so only the threshold box is
   * rewritten. Index, channel and dye have no bit of their own: they refresh only through the
   * model bit (setVm or id 0) or a full refresh.
   */
  private boolean onChangeVm(DetectorCtAnalysisSettingModel Vm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 18) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 275) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 17) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 21) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 20) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock lets changes made during the pass set bits for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once for the pass. With no model, vmIndex stays 0, so the index view shows "0" rather
    // than blank, while the other texts clear and both boxes uncheck.
    DetectorCtAnalysisSettingModel vm = mVm;
    int vmIndex = 0;
    String vmChannelName = null;
    String vmDyeName = null;
    boolean vmAutomaticThreshold = false;
    String vmThresholdText = null;
    boolean vmAutomaticBaseline = false;
    String vmBaselineStartText = null;
    String vmBaselineEndText = null;
    String javaLangStringValueOfVmIndex = null;

    // 0x7f covers all seven bits; when none is set, nothing is read.
    if ((dirtyFlags & 0x7fL) != 0) {
      // 0x41 is just the model bit and the full-refresh bit, shared by the index, channel and dye
      // reads.
      if ((dirtyFlags & 0x41L) != 0) {
        if (vm != null) {
          // read vm.index
          vmIndex = vm.getIndex();
        }
        // Converted even with no model, so index 3 shows "3" and a missing model shows "0".
        javaLangStringValueOfVmIndex = String.valueOf(vmIndex);
      }
      if ((dirtyFlags & 0x41L) != 0) {
        if (vm != null) {
          // read vm.channelName
          vmChannelName = vm.getChannelName();
        }
      }
      if ((dirtyFlags & 0x41L) != 0) {
        if (vm != null) {
          // read vm.dyeName
          vmDyeName = vm.getDyeName();
        }
      }
      // 0x43 adds the automaticThreshold bit 0x2 to the model and full-refresh bits.
      if ((dirtyFlags & 0x43L) != 0) {
        if (vm != null) {
          // read vm.automaticThreshold
          vmAutomaticThreshold = vm.isAutomaticThreshold();
        }
      }
      if ((dirtyFlags & 0x45L) != 0) {
        if (vm != null) {
          // read vm.thresholdText
          vmThresholdText = vm.getThresholdText();
        }
      }
      if ((dirtyFlags & 0x49L) != 0) {
        if (vm != null) {
          // read vm.automaticBaseline
          vmAutomaticBaseline = vm.isAutomaticBaseline();
        }
      }
      if ((dirtyFlags & 0x51L) != 0) {
        if (vm != null) {
          // read vm.baselineStartText
          vmBaselineStartText = vm.getBaselineStartText();
        }
      }
      if ((dirtyFlags & 0x61L) != 0) {
        if (vm != null) {
          // read vm.baselineEndText
          vmBaselineEndText = vm.getBaselineEndText();
        }
      }
    }
    // Listeners are attached only on a full refresh, never on model changes.
    if ((dirtyFlags & 0x40L) != 0) {
      // A click listener, not a checked-change listener: setChecked below does not count as a
      // click, so model updates never call clickThreshold again.
      this.mboundView4.setOnClickListener(mCallback1);
      // The null callbacks leave only the inverse listener, so every edit goes straight into the
      // model's threshold text.
      TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
      this.mboundView6.setOnClickListener(mCallback2);
      TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
    }
    // The three display views are written together because they share one mask.
    if ((dirtyFlags & 0x41L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, javaLangStringValueOfVmIndex);
      TextViewBindingAdapter.setText(this.mboundView2, vmChannelName);
      TextViewBindingAdapter.setText(this.mboundView3, vmDyeName);
    }
    if ((dirtyFlags & 0x43L) != 0) {
      // The box shows the model's flag; the click path above, not this line, is what tells the
      // model about a user click.
      CompoundButtonBindingAdapter.setChecked(this.mboundView4, vmAutomaticThreshold);
    }
    if ((dirtyFlags & 0x45L) != 0) {
      // The adapter's setText skips unchanged text, so echoing the user's own input does not move
      // the cursor or fire the watcher again.
      TextViewBindingAdapter.setText(this.mboundView5, vmThresholdText);
    }
    if ((dirtyFlags & 0x49L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.mboundView6, vmAutomaticBaseline);
    }
    if ((dirtyFlags & 0x51L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView7, vmBaselineStartText);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView8, vmBaselineEndText);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // The sourceId comes from the wrapper that was clicked: 1 for the threshold box, 2 for the
    // baseline box.
    switch(sourceId) {
      case 1: {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // A local copy keeps the null test and the call on the same model if setVm runs meanwhile.
        DetectorCtAnalysisSettingModel vm = mVm;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          vm.clickThreshold();
        }
        break;
      }
      // Same guard for the automatic baseline box; a click with no model bound only toggles the
      // view.
      case 2: {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        DetectorCtAnalysisSettingModel vm = mVm;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          vm.clickAutoBaseLine();
        }
        break;
      }
    }
  }
  /**
   * Passes the threshold box's text unparsed on every change, including empty text while the user
   * is deleting.
   */
  private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.thresholdText
      //         is vm.setThresholdText((String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
      DetectorCtAnalysisSettingModel vm = mVm;
      if (vm != null) {
        vm.setThresholdText(((String) (callbackArg_0)));
      }
    }
  };
  /**
   * Same path for the baseline start box.
   */
  private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.baselineStartText
      //         is vm.setBaselineStartText((String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
      DetectorCtAnalysisSettingModel vm = mVm;
      if (vm != null) {
        vm.setBaselineStartText(((String) (callbackArg_0)));
      }
    }
  };
  /**
   * Same path for the baseline end box; with no model bound, the text stays only in the view.
   */
  private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.baselineEndText
      //         is vm.setBaselineEndText((String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
      DetectorCtAnalysisSettingModel vm = mVm;
      if (vm != null) {
        vm.setBaselineEndText(((String) (callbackArg_0)));
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): vm.automaticThreshold
      flag 2 (0x4L): vm.thresholdText
      flag 3 (0x8L): vm.automaticBaseline
      flag 4 (0x10L): vm.baselineStartText
      flag 5 (0x20L): vm.baselineEndText
      flag 6 (0x40L): null
  flag mapping end*/
}
