/*
 * Drives the custom_dialog2 dialog from a DialogViewModel2. It shows title, content and
 * input-prompt text from the view model's liveModel and switches which button groups are visible,
 * and whether the content text or the input row shows. Nine clickable views route to the view
 * model's cancel, confirm, all, allNo, yes and no actions. setVm and liveModel notifications only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * and updates just the views whose inputs changed. Text typed into the EditText flows back into
 * liveModel.dlgInput, so the input is two-way.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CustomDialog2BindingImpl extends CustomDialog2Binding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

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
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @Nullable
  private final android.widget.GridLayout mboundView10;
  @NonNull
  private final android.widget.Button mboundView11;
  @NonNull
  private final android.widget.Button mboundView12;
  @NonNull
  private final android.widget.Button mboundView13;
  @NonNull
  private final android.widget.Button mboundView14;
  @Nullable
  private final android.widget.GridLayout mboundView15;
  @NonNull
  private final android.widget.Button mboundView16;
  @NonNull
  private final android.widget.Button mboundView17;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @Nullable
  private final android.widget.LinearLayout mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  /**
   * The only editable view; its text is bound both ways to liveModel.dlgInput.
   */
  @NonNull
  private final android.widget.EditText mboundView6;
  @Nullable
  private final android.widget.GridLayout mboundView7;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback227;
  @Nullable
  private final android.view.View.OnClickListener mCallback225;
  @Nullable
  private final android.view.View.OnClickListener mCallback223;
  @Nullable
  private final android.view.View.OnClickListener mCallback221;
  @Nullable
  private final android.view.View.OnClickListener mCallback219;
  @Nullable
  private final android.view.View.OnClickListener mCallback226;
  @Nullable
  private final android.view.View.OnClickListener mCallback224;
  @Nullable
  private final android.view.View.OnClickListener mCallback222;
  @Nullable
  private final android.view.View.OnClickListener mCallback220;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      // Runs on each text change once setTextWatcher has registered this listener, and copies the
      // text into liveModel.dlgInput. If vm or its liveModel is null at that moment, the typed
      // text is dropped.
      @Override
      public void onChange() {
          // Inverse of vm.liveModel.dlgInput
          //         is vm.liveModel.setDlgInput((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
          // vm
          com.zalmelix.module_app.viewModel.dialog.DialogViewModel2 vm = mVm;
          // vm != null
          boolean vmJavaLangObjectNull = false;
          // vm.liveModel != null
          boolean vmLiveModelJavaLangObjectNull = false;
          // vm.liveModel
          com.zalmelix.module_app.viewModel.dialog.DialogModel2 vmLiveModel = null;

          vmJavaLangObjectNull = (vm) != (null);
          if (vmJavaLangObjectNull) {

              vmLiveModel = vm.getLiveModel();

              vmLiveModelJavaLangObjectNull = (vmLiveModel) != (null);
              if (vmLiveModelJavaLangObjectNull) {

                  // If the model raises a dlgInput notification (field 77) from this setter,
                  // onChangeVmLiveModel sets bit 0x40 and the next pass writes the same text back
                  // into the EditText.
                  vmLiveModel.setDlgInput(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };

  public CustomDialog2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects 18 tagged views into an array indexed by tag; the layout declares no includes or
    // id-only views, so both tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private CustomDialog2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reserves one observable slot, slot 0, which executeBindings uses for vm.liveModel; entries 9
    // and 8 of the mapped array are the cancel and confirm buttons.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[8]
        );
    // Each setTag(null) clears the tag that identified a view during mapping.
    this.mCancelButton.setTag(null);
    this.mConfirmButton.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.GridLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.Button) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.Button) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.Button) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.Button) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (android.widget.GridLayout) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (android.widget.Button) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (android.widget.Button) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.EditText) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.GridLayout) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // listeners
    mCallback227 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 9);
    mCallback225 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 7);
    mCallback223 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 5);
    mCallback221 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
    // mCallback219 carries source id 1; every id from 1 to 9 in these lines is a case in
    // _internalCallbackOnClick, and executeBindings decides which view gets which listener.
    mCallback219 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
    mCallback226 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 8);
    mCallback224 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 6);
    mCallback222 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 4);
    mCallback220 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
    // Starts the first full pass, the only kind that attaches click listeners and the text
    // watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 is the full-rebind bit. Assigning rather than OR-ing is enough, because every
        // condition in executeBindings includes it.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending while any bit is set, whether from setVm, a liveModel notification or a full
        // invalidation.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 291: vm
    if (291 == variableId) {
      setVm((com.zalmelix.module_app.viewModel.dialog.DialogViewModel2) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable com.zalmelix.module_app.viewModel.dialog.DialogViewModel2 Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Bit 0x2 appears in every text and visibility mask, because a new vm may bring a
        // different liveModel. notifyPropertyChanged(291) tells vm observers of the swap before
        // the rebind is scheduled.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(291);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed slot, registered for vm.liveModel in executeBindings; changes
    // reported for any other slot are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.dialog.DialogModel2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.dialog.DialogModel2 VmLiveModel, int fieldId) {
    // Field id 0 stands for a change to all of liveModel's properties. Bit 0x1 is in every text
    // and visibility mask, so all values read from liveModel are refreshed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 79) {
      // dlgTitle
      synchronized(this) {
          // Each property id maps to its own bit: dlgTitle 0x4, hasInput 0x8, dlgContent 0x10,
          // dlgInputTitle 0x20, dlgInput 0x40, showYesOrNo 0x80, showAll 0x100. Returning true
          // asks the base class to schedule a rebind.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 112) {
      // hasInput
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 76) {
      // dlgContent
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 78) {
      // dlgInputTitle
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 77) {
      // dlgInput
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 245) {
      // showYesOrNo
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 235) {
      // showAll
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    // Other liveModel properties do not affect this layout, so no rebind is requested.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking the snapshot and clearing under the lock means a change that arrives while views
        // update sets fresh bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // field com.zalmelix.module_app.viewModel.dialog.DialogViewModel2 vm
    com.zalmelix.module_app.viewModel.dialog.DialogViewModel2 vm = mVm;
    // read vm.liveModel.dlgTitle
    java.lang.String vmLiveModelDlgTitle = null;
    // read vm.liveModel.dlgInputTitle
    java.lang.String vmLiveModelDlgInputTitle = null;
    // read vm.liveModel.dlgInput
    java.lang.String vmLiveModelDlgInput = null;
    // read vm.liveModel.showAll
    boolean vmLiveModelShowAll = false;
    // read vm.liveModel.dlgContent
    java.lang.String vmLiveModelDlgContent = null;
    // read vm.liveModel
    com.zalmelix.module_app.viewModel.dialog.DialogModel2 vmLiveModel = null;
    // read vm.liveModel.showYesOrNo
    boolean vmLiveModelShowYesOrNo = false;
    // read vm.liveModel.hasInput
    boolean vmLiveModelHasInput = false;

    // The visibility results start at 0, the value of View.VISIBLE, and each is written to a view
    // only under the same mask that computes it.
    int yesNoButtonVisibility = 0;
    int inputVisibility = 0;
    int contentVisibility = 0;
    int buttonsShowAllVisibility = 0;
    int allButtonsShowAllVisibility = 0;
    int buttonsVisibility = 0;
    int allButtonsVisibility = 0;

    // 0x3ff covers every input bit from 0x1 to 0x200; when none is set, the pass changes no text
    // or visibility.
    if ((dirtyFlags & 0x3ffL) != 0) {

            // A null vm leaves vmLiveModel null, which stops observation below and leaves every
            // text null and every flag false.
            if (vm != null) {
                // read vm.liveModel
                vmLiveModel = vm.getLiveModel();
            }
        // Moves the slot-0 observer to the current liveModel so its notifications reach
        // onFieldChange; passing null stops observation.
        updateRegistration(0, vmLiveModel);

        // Each text is read only when its own bit or the vm, liveModel or full-rebind bit is set.
        // For example, 0x207 is 0x200 plus 0x4 for dlgTitle plus 0x2 and 0x1.
        if (((dirtyFlags & 0x207L) != 0) && vmLiveModel != null) {
            // read vm.liveModel.dlgTitle
            vmLiveModelDlgTitle = vmLiveModel.getDlgTitle();
        }
        if (((dirtyFlags & 0x223L) != 0) && vmLiveModel != null) {
            // read vm.liveModel.dlgInputTitle
            vmLiveModelDlgInputTitle = vmLiveModel.getDlgInputTitle();
        }
        if (((dirtyFlags & 0x243L) != 0) && vmLiveModel != null) {
            // read vm.liveModel.dlgInput
            vmLiveModelDlgInput = vmLiveModel.getDlgInput();
        }
        if (((dirtyFlags & 0x213L) != 0) && vmLiveModel != null) {
            // read vm.liveModel.dlgContent
            vmLiveModelDlgContent = vmLiveModel.getDlgContent();
        }

        // 0x383 adds showAll (0x100) to the showYesOrNo inputs, because both button rows depend on
        // both flags.
        if ((dirtyFlags & 0x383L) != 0) {
            if (vmLiveModel != null) {
                // read vm.liveModel.showYesOrNo
                vmLiveModelShowYesOrNo = vmLiveModel.isShowYesOrNo();
            }
            if ((dirtyFlags & 0x283L) != 0) {
                // Bits 0x400 and above are local to this pass and record which way a condition
                // went; they are never stored back into mDirtyFlags.
                dirtyFlags |= ((vmLiveModelShowYesOrNo) ? 0x8000L : 0x4000L);
            }
            if ((dirtyFlags & 0x383L) != 0) {
                 // When showYesOrNo is false, bits 0x10000 and 0x400000 are set, which lets the
                 // showAll block below run. When it is true, showAll is never read, because both
                 // rows end up hidden.
                 if(vmLiveModelShowYesOrNo) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x283L) != 0) {
                // read (vm.liveModel.showYesOrNo) ? View.VISIBLE : View.GONE
                yesNoButtonVisibility = ((vmLiveModelShowYesOrNo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // hasInput chooses between the content text and the input row: true shows the input row
        // and hides the content, false does the reverse.
        if ((dirtyFlags & 0x20bL) != 0) {
            if (vmLiveModel != null) {
                // read vm.liveModel.hasInput
                vmLiveModelHasInput = vmLiveModel.getHasInput();
            }
            if(vmLiveModelHasInput) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x100000L;
            }
            // read (vm.liveModel.hasInput) ? View.VISIBLE : View.GONE
            inputVisibility = ((vmLiveModelHasInput) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (vm.liveModel.hasInput) ? View.GONE : View.VISIBLE
            contentVisibility = ((vmLiveModelHasInput) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    // Only the bits set in the showYesOrNo branch satisfy this mask, so showAll is read only when
    // showYesOrNo is false and a yes/no-related bit was dirty.
    if ((dirtyFlags & 0x410000L) != 0) {
        if (vmLiveModel != null) {
            // read vm.liveModel.showAll
            vmLiveModelShowAll = vmLiveModel.getShowAll();
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            dirtyFlags |= ((vmLiveModelShowAll) ? 0x800L : 0x400L);
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            dirtyFlags |= ((vmLiveModelShowAll) ? 0x80000L : 0x40000L);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // read (vm.liveModel.showAll) ? View.GONE : View.VISIBLE
            buttonsShowAllVisibility = ((vmLiveModelShowAll) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            // read (vm.liveModel.showAll) ? View.VISIBLE : View.GONE
            allButtonsShowAllVisibility = ((vmLiveModelShowAll) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // Example: showYesOrNo false and showAll true give buttonsVisibility GONE and
    // allButtonsVisibility VISIBLE; showYesOrNo true gives GONE for both, whatever showAll is.
    if ((dirtyFlags & 0x383L) != 0) {
        // the yes/no row hides both the default and the "all" button rows
        buttonsVisibility = ((vmLiveModelShowYesOrNo) ? (android.view.View.GONE) : (buttonsShowAllVisibility));
        allButtonsVisibility = ((vmLiveModelShowYesOrNo) ? (android.view.View.GONE) : (allButtonsShowAllVisibility));
    }
    // batch finished
    if ((dirtyFlags & 0x200L) != 0) {

        // Listeners are attached only on a full rebind. They read mVm when an event fires, so a
        // later setVm needs no reattachment.
        this.mCancelButton.setOnClickListener(mCallback221);
        this.mConfirmButton.setOnClickListener(mCallback220);
        this.mboundView11.setOnClickListener(mCallback222);
        this.mboundView12.setOnClickListener(mCallback223);
        this.mboundView13.setOnClickListener(mCallback224);
        this.mboundView14.setOnClickListener(mCallback225);
        this.mboundView16.setOnClickListener(mCallback226);
        this.mboundView17.setOnClickListener(mCallback227);
        this.mboundView2.setOnClickListener(mCallback219);
        // Only the after-change hook is supplied; it calls mboundView6androidTextAttrChanged,
        // which pushes the typed text into liveModel.dlgInput.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
    }
    if ((dirtyFlags & 0x207L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmLiveModelDlgTitle);
    }
    if ((dirtyFlags & 0x383L) != 0) {

        // mboundView10 takes the all-buttons visibility and mboundView7 the default buttons
        // visibility; both are set together because both depend on showYesOrNo and showAll.
        this.mboundView10.setVisibility(allButtonsVisibility);
        this.mboundView7.setVisibility(buttonsVisibility);
    }
    if ((dirtyFlags & 0x283L) != 0) {

        // The yes/no group is visible exactly when showYesOrNo is true.
        this.mboundView15.setVisibility(yesNoButtonVisibility);
    }
    if ((dirtyFlags & 0x20bL) != 0) {

        // The content text and the input row always take opposite visibilities, both derived from
        // hasInput.
        this.mboundView3.setVisibility(contentVisibility);
        this.mboundView4.setVisibility(inputVisibility);
    }
    if ((dirtyFlags & 0x213L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmLiveModelDlgContent);
    }
    if ((dirtyFlags & 0x223L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmLiveModelDlgInputTitle);
    }
    if ((dirtyFlags & 0x243L) != 0) {

        // If this write changes the EditText's text, the watcher fires and sends the same value
        // back to liveModel.dlgInput.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmLiveModelDlgInput);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // vm
    com.zalmelix.module_app.viewModel.dialog.DialogViewModel2 vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;

    // Source ids: the ImageView sends 1 (cancel), the confirm button 2 (confirm), the cancel
    // button 3 (cancel), mboundView11 4 (all), mboundView12 5 (allNo), mboundView13 and
    // mboundView16 send 6 and 8 (yes), and mboundView14 and mboundView17 send 7 and 9 (no). With a
    // null vm every click does nothing.
    switch(sourceId) {
      case 1: {
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.cancel();
        }
        break;
      }
      case 2: {
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.confirm();
        }
        break;
      }
      case 3: {
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.cancel();
        }
        break;
      }
      case 4: {
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.all();
        }
        break;
      }
      case 5: {
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.allNo();
        }
        break;
      }
      case 6: {
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.yes();
        }
        break;
      }
      case 7: {
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.no();
        }
        break;
      }
      case 8: {
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.yes();
        }
        break;
      }
      case 9: {
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.no();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
