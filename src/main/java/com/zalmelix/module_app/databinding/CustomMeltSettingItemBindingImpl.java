/*
 * Keeps one assay row of melt peak settings in two-way step with a MeltAssayAnalysisSettingModel:
 * a read-only name and seven editable texts. From model to view, setVm or a property change sets a
 * bit in mDirtyFlags, requestRebind schedules executeBindings, and that pass reads and writes only
 * the views whose mask matches. From view to model, each EditText has one InverseBindingListener,
 * installed as a text watcher on the first pass. The listener pushes the current text into the
 * matching setter on whatever model mVm holds at that moment.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalmelix.module_app.window.analysis.MeltAssayAnalysisSettingModel;

/**
 * Each edit writes its text back through the model's text setter, which ignores text that
 * does not parse as a number.
 */
public class CustomMeltSettingItemBindingImpl extends CustomMeltSettingItemBinding {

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
   * mboundView1 shows displayName only. mboundView2 to mboundView8 are the editable fields:
   * minTmText, maxWidthText, minWidthText, minTemText, maxTemText, peakSpaceText and
   * peakCloseFactorText, in that order.
   */
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final EditText mboundView2;
  @NonNull
  private final EditText mboundView3;
  @NonNull
  private final EditText mboundView4;
  @NonNull
  private final EditText mboundView5;
  @NonNull
  private final EditText mboundView6;
  @NonNull
  private final EditText mboundView7;
  @NonNull
  private final EditText mboundView8;

  public CustomMeltSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine views, indexes 0 to 8, are taken from the inflated tree. A layout change that adds or
    // reorders bound views must keep these indexes and the casts below in step.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CustomMeltSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, index 0, reserved for the model set through setVm.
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
    this.mboundView5 = (EditText) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (EditText) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (EditText) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (EditText) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones initial value with just 0x200. That bit alone reinstalls the text
      // watchers and is also in every text mask, so a full invalidation rewrites all views and
      // reattaches listeners.
      mDirtyFlags = 0x200L;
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
      setVm((MeltAssayAnalysisSettingModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable MeltAssayAnalysisSettingModel Vm) {
    // A model swap sets only 0x1, so texts are reread from the new model but the watchers are not
    // reinstalled. They need not be, since each listener reads mVm when it fires rather than
    // holding a model.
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
        return onChangeVm((MeltAssayAnalysisSettingModel) object, fieldId);
    }
    return false;
  }
  /**
   * Maps the model's change ids onto bits. Id 0 (every property) sets 0x1, which all text masks
   * include. Ids 74, 164, 154, 165, 163, 153, 176 and 175 set 0x2 through 0x100 in the order of
   * the flag mapping. An unlisted id returns false and causes no rebind.
   */
  private boolean onChangeVm(MeltAssayAnalysisSettingModel Vm, int fieldId) {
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
    else if (fieldId == 164) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 154) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 165) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 163) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 153) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 176) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 175) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step means an edit that changes the model during
    // this pass sets a new bit and gets its own later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MeltAssayAnalysisSettingModel vm = mVm;
    // With vm null every local stays null, so all eight views are given null text.
    String vmDisplayName = null;
    String vmMinTmText = null;
    String vmMaxWidthText = null;
    String vmMinWidthText = null;
    String vmMinTemText = null;
    String vmMaxTemText = null;
    String vmPeakSpaceText = null;
    String vmPeakCloseFactorText = null;

    // Example: the model reports id 153, so onChangeVm sets 0x40. Here 0x40 & 0x241 is the only
    // nonzero test, so only getMaxTemText runs and only mboundView6 is rewritten; 0x200 is absent,
    // so the watchers stay as they are.
    if ((dirtyFlags & 0x3ffL) != 0) {
      if ((dirtyFlags & 0x203L) != 0) {
        if (vm != null) {
          // read vm.displayName
          vmDisplayName = vm.getDisplayName();
        }
      }
      if ((dirtyFlags & 0x205L) != 0) {
        if (vm != null) {
          // read vm.minTmText
          vmMinTmText = vm.getMinTmText();
        }
      }
      if ((dirtyFlags & 0x209L) != 0) {
        if (vm != null) {
          // read vm.maxWidthText
          vmMaxWidthText = vm.getMaxWidthText();
        }
      }
      if ((dirtyFlags & 0x211L) != 0) {
        if (vm != null) {
          // read vm.minWidthText
          vmMinWidthText = vm.getMinWidthText();
        }
      }
      if ((dirtyFlags & 0x221L) != 0) {
        if (vm != null) {
          // read vm.minTemText
          vmMinTemText = vm.getMinTemText();
        }
      }
      if ((dirtyFlags & 0x241L) != 0) {
        if (vm != null) {
          // read vm.maxTemText
          vmMaxTemText = vm.getMaxTemText();
        }
      }
      if ((dirtyFlags & 0x281L) != 0) {
        if (vm != null) {
          // read vm.peakSpaceText
          vmPeakSpaceText = vm.getPeakSpaceText();
        }
      }
      if ((dirtyFlags & 0x301L) != 0) {
        if (vm != null) {
          // read vm.peakCloseFactorText
          vmPeakCloseFactorText = vm.getPeakCloseFactorText();
        }
      }
    }
    // Runs only on the first pass and after invalidateAll. The before, on and after callbacks are
    // null, so a text change only calls the InverseBindingListener, and setTextWatcher replaces
    // the watcher it installed earlier instead of stacking a second one.
    if ((dirtyFlags & 0x200L) != 0) {
      // The watchers are installed before the texts below are written. When the first pass changes
      // an EditText's text, that write already calls its listener, which hands the model back the
      // text just read from it.
      TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
    }
    if ((dirtyFlags & 0x203L) != 0) {
      // displayName goes to a plain TextView with no inverse listener, so it only flows from model
      // to view.
      TextViewBindingAdapter.setText(this.mboundView1, vmDisplayName);
    }
    if ((dirtyFlags & 0x205L) != 0) {
      // setText skips the write when the contents already match. An echo from the model after
      // typing therefore neither resets the cursor nor fires the watcher again.
      TextViewBindingAdapter.setText(this.mboundView2, vmMinTmText);
    }
    if ((dirtyFlags & 0x209L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, vmMaxWidthText);
    }
    if ((dirtyFlags & 0x211L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView4, vmMinWidthText);
    }
    if ((dirtyFlags & 0x221L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView5, vmMinTemText);
    }
    if ((dirtyFlags & 0x241L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView6, vmMaxTemText);
    }
    if ((dirtyFlags & 0x281L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView7, vmPeakSpaceText);
    }
    if ((dirtyFlags & 0x301L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView8, vmPeakCloseFactorText);
    }
  }
  /**
   * Reads the view's text as a String and passes it on unparsed; any checking of the value is left
   * to the model's setter.
   */
  private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.minTmText
      //         is vm.setMinTmText((String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
      MeltAssayAnalysisSettingModel vm = mVm;
      // With no model set, the typed text stays only in the view until a later pass overwrites it.
      if (vm != null) {
        vm.setMinTmText(((String) (callbackArg_0)));
      }
    }
  };
  private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.maxWidthText
      //         is vm.setMaxWidthText((String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
      MeltAssayAnalysisSettingModel vm = mVm;
      if (vm != null) {
        vm.setMaxWidthText(((String) (callbackArg_0)));
      }
    }
  };
  private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.minWidthText
      //         is vm.setMinWidthText((String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
      MeltAssayAnalysisSettingModel vm = mVm;
      if (vm != null) {
        vm.setMinWidthText(((String) (callbackArg_0)));
      }
    }
  };
  /**
   * Round trip: typing in mboundView5 calls setMinTemText. If the model then reports id 163, bit
   * 0x20 makes the next pass write getMinTemText back, and setText skips that write when the
   * contents are unchanged.
   */
  private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.minTemText
      //         is vm.setMinTemText((String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
      MeltAssayAnalysisSettingModel vm = mVm;
      if (vm != null) {
        vm.setMinTemText(((String) (callbackArg_0)));
      }
    }
  };
  private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.maxTemText
      //         is vm.setMaxTemText((String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
      MeltAssayAnalysisSettingModel vm = mVm;
      if (vm != null) {
        vm.setMaxTemText(((String) (callbackArg_0)));
      }
    }
  };
  private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.peakSpaceText
      //         is vm.setPeakSpaceText((String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
      MeltAssayAnalysisSettingModel vm = mVm;
      if (vm != null) {
        vm.setPeakSpaceText(((String) (callbackArg_0)));
      }
    }
  };
  /**
   * The last editable field. Like the others it targets the current mVm, so after setVm with a new
   * model, edits go to that model.
   */
  private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.peakCloseFactorText
      //         is vm.setPeakCloseFactorText((String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
      MeltAssayAnalysisSettingModel vm = mVm;
      if (vm != null) {
        vm.setPeakCloseFactorText(((String) (callbackArg_0)));
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): vm.displayName
      flag 2 (0x4L): vm.minTmText
      flag 3 (0x8L): vm.maxWidthText
      flag 4 (0x10L): vm.minWidthText
      flag 5 (0x20L): vm.minTemText
      flag 6 (0x40L): vm.maxTemText
      flag 7 (0x80L): vm.peakSpaceText
      flag 8 (0x100L): vm.peakCloseFactorText
      flag 9 (0x200L): null
  flag mapping end*/
}
