/*
 * Keeps the hot-update settings views in step with a HotUpdViewModel and its live HotUpdModel, and
 * sends taps on those views back to the view model. Changes are recorded as bits in one shared
 * dirty-flag word. setVm, invalidateAll and model property notifications set bits under a lock and
 * requestRebind schedules executeBindings, which takes and clears the word and refreshes only the
 * views whose mask overlaps it. Two text fields also write user edits back into the model through
 * inverse listeners. Ten click listeners, built once in the constructor, all call
 * _internalCallbackOnClick, each with its own source id.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.setting.hotUpd.HotUpdViewModel;

/**
 * Implementing the Listener interface lets each click-listener object hold this binding and an
 * integer id, so every click, whatever the view, ends in _internalCallbackOnClick with that id.
 */
public class FragmentHotUpdViewBindingImpl extends FragmentHotUpdViewBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: the layout includes no other layouts, and no view is placed into the
     * bindings array by resource id alone; all 15 slots come from binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each field is named after its slot in the bindings array: slot 0 is the root FrameLayout,
     * slots 1 and 2 are RadioButtons, 4 and 6 EditTexts, 9 and 12 TextViews, and 7, 10, 11, 13 and
     * 14 Buttons, while slots 3, 5 and 8 are held in the superclass's public fields.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The number in each callback field's name does not match its source id. The id passed in the
     * constructor is what counts: executeBindings pairs it with a view and
     * _internalCallbackOnClick pairs it with an action, so mCallback182, with id 4, is the
     * ImageView's listener and calls clickCoverHot.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback188;
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback187;
    @Nullable
    private final android.view.View.OnClickListener mCallback185;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;
    /**
     * Runs on every text change in the first EditText once executeBindings has installed it as
     * that view's watcher. It copies the current text into the live model's hotLidClosedTemp. If
     * vm or its live model is null at that moment, the edit stays only in the view.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.hotLidClosedTemp
            //         is vm.liveModel.setHotLidClosedTemp((java.lang.String) newValue)
            java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            HotUpdViewModel vm = mVm;
            boolean vmJavaLangObjectNull = false;
            boolean vmLiveModelJavaLangObjectNull = false;
            com.zalmelix.module_app.viewModel.setting.hotUpd.HotUpdModel vmLiveModel = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmLiveModel = vm.getLiveModel();

                vmLiveModelJavaLangObjectNull = (vmLiveModel) != (null);
                if (vmLiveModelJavaLangObjectNull) {

                    vmLiveModel.setHotLidClosedTemp(((java.lang.String) (newValue)));
                }
            }
        }
    };
    /**
     * Mirrors the listener above for the second EditText and hotLidTemp; the two differ only in
     * the view they read and the setter they call.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.liveModel.hotLidTemp
            //         is vm.liveModel.setHotLidTemp((java.lang.String) newValue)
            java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            HotUpdViewModel vm = mVm;
            boolean vmJavaLangObjectNull = false;
            boolean vmLiveModelJavaLangObjectNull = false;
            com.zalmelix.module_app.viewModel.setting.hotUpd.HotUpdModel vmLiveModel = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmLiveModel = vm.getLiveModel();

                vmLiveModelJavaLangObjectNull = (vmLiveModel) != (null);
                if (vmLiveModelJavaLangObjectNull) {

                    vmLiveModel.setHotLidTemp(((java.lang.String) (newValue)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and returns 15 views indexed by their binding tags;
     * the private constructor then casts each slot to its expected type, so a layout whose view
     * types differ fails here with ClassCastException.
     */
    public FragmentHotUpdViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHotUpdViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot that executeBindings
        // fills with updateRegistration(0, ...); slots 5, 3 and 8 become ImageView, layout1 and
        // layout2.
        super(bindingComponent, root, 1,
            (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.ImageView.setTag(null);
        this.layout1.setTag(null);
        this.layout2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag ties the root view to this binding, so a later lookup of the binding from
        // that root finds this object.
        setRootTag(root);
        // listeners
        mCallback188 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 10);
        mCallback186 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 8);
        mCallback184 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 6);
        mCallback182 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 4);
        mCallback180 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        mCallback179 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        mCallback187 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 9);
        mCallback185 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 7);
        mCallback183 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 5);
        mCallback181 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        // At this point mDirtyFlags still holds all ones from its initializer; invalidateAll
        // replaces that with 0x100, and because every mask in executeBindings includes 0x100, the
        // first pass reads every model value and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout of mDirtyFlags: 0x1 whole live model changed, 0x2 vm set, 0x4
                // itemType, 0x8 hotLidClosedTemp, 0x10 inControl, 0x20 hotLidTemp, 0x40
                // filmUpgradePath, 0x80 operatorUpgradePath, 0x100 full refresh. Plain assignment
                // drops any pending bits, which is harmless because 0x100 alone already selects
                // every refresh.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, such as right after construction or after a model
            // notification not yet applied. The read takes the same lock that every writer of the
            // flags uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 291 is vm. Any other id returns false and changes nothing, and a value of the wrong
        // type for 291 fails in the cast.
        boolean variableSet = true;
        // 291: vm
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.setting.hotUpd.HotUpdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.setting.hotUpd.HotUpdViewModel Vm) {
        // The field is written before bit 0x2 is set and the rebind requested, so the pass that
        // follows reads the new model. Bit 0x2 is in every refresh mask, so a new vm rereads all
        // model properties and moves the observer to its live model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its own vm property (id 291) has changed; this is
        // separate from scheduling the view refresh below.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is tracked, which is the live model registered in executeBindings;
        // any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.setting.hotUpd.HotUpdModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole model as changed, and each other known id sets one bit. For
     * example, hotLidTemp (118) sets 0x20, which only mask 0x123 contains, so only the second
     * EditText's text is refreshed. Unknown ids return false and schedule nothing.
     */
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.setting.hotUpd.HotUpdModel VmLiveModel, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // itemType
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // hotLidClosedTemp
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // inControl
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // hotLidTemp
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // filmUpgradePath
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // operatorUpgradePath
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step. A notification that arrives while
        // this pass runs sets bits in the fresh word and schedules another pass instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when vm or its live model is null: null
        // strings, itemType 0 and isInControl false. So with no model, layout1 is shown, the first
        // radio button is checked and the cover_close drawable is used.
        com.zalmelix.module_app.viewModel.setting.hotUpd.HotUpdModel vmLiveModel = null;
        java.lang.String vmLiveModelFilmUpgradePath = null;
        java.lang.String vmLiveModelHotLidClosedTemp = null;
        int layout2Visibility = 0;
        boolean isInControl = false;
        com.zalmelix.module_app.viewModel.setting.hotUpd.HotUpdViewModel vm = mVm;
        int vmLiveModelItemType = 0;
        java.lang.String vmLiveModelHotLidTemp = null;
        int layout1Visibility = 0;
        android.graphics.drawable.Drawable imageViewBackground = null;
        java.lang.String vmLiveModelOperatorUpgradePath = null;
        boolean vmLiveModelItemTypeInt0 = false;
        boolean vmLiveModelItemTypeInt1 = false;

        // 0x1ff covers bits 0 through 8, every reason this binding tracks, so values are read
        // whenever anything is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if (vm != null) {
                // read vm.liveModel
                vmLiveModel = vm.getLiveModel();
            }
            // Registering on each pass moves observation to the current live model and drops the
            // previous one when vm or its live model has changed; a null model leaves nothing
            // observed.
            updateRegistration(0, vmLiveModel);


            // 0x107 combines full refresh (0x100), itemType (0x4), vm (0x2) and whole model (0x1).
            if ((dirtyFlags & 0x107L) != 0) {

                    if (vmLiveModel != null) {
                        // read vm.liveModel.itemType
                        vmLiveModelItemType = vmLiveModel.getItemType();
                    }

                    // vm.liveModel.itemType==1
                    vmLiveModelItemTypeInt1 = (vmLiveModelItemType) == (1);
                    // vm.liveModel.itemType==0
                    vmLiveModelItemTypeInt0 = (vmLiveModelItemType) == (0);
                if((dirtyFlags & 0x107L) != 0) {
                        if(vmLiveModelItemTypeInt1) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
                if((dirtyFlags & 0x107L) != 0) {
                        if(vmLiveModelItemTypeInt0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
                    // vm.liveModel.itemType==0 ? View.VISIBLE : View.GONE
                    layout1Visibility = ((vmLiveModelItemTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // vm.liveModel.itemType==1 ? View.VISIBLE : View.GONE
                    layout2Visibility = ((vmLiveModelItemTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This mask and each of the ones below it is 0x103 plus one property bit: 0x8
            // hotLidClosedTemp, 0x80 operatorUpgradePath, 0x40 filmUpgradePath, 0x10 inControl and
            // 0x20 hotLidTemp. A change to one property therefore calls only its own getter, while
            // a vm, whole-model or full refresh calls them all.
            if ((dirtyFlags & 0x10bL) != 0) {

                    if (vmLiveModel != null) {
                        // read vm.liveModel.hotLidClosedTemp
                        vmLiveModelHotLidClosedTemp = vmLiveModel.getHotLidClosedTemp();
                    }
            }
            if ((dirtyFlags & 0x183L) != 0) {

                    if (vmLiveModel != null) {
                        // read vm.liveModel.operatorUpgradePath
                        vmLiveModelOperatorUpgradePath = vmLiveModel.getOperatorUpgradePath();
                    }
            }
            if ((dirtyFlags & 0x143L) != 0) {

                    if (vmLiveModel != null) {
                        // read vm.liveModel.filmUpgradePath
                        vmLiveModelFilmUpgradePath = vmLiveModel.getFilmUpgradePath();
                    }
            }
            // isInControl true selects cover_open as the ImageView background; false, or no model,
            // selects cover_close.
            if ((dirtyFlags & 0x113L) != 0) {

                    if (vmLiveModel != null) {
                        // read vm.liveModel.isInControl
                        isInControl = vmLiveModel.isInControl();
                    }
                if((dirtyFlags & 0x113L) != 0) {
                        if(isInControl) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }


                    // AppCompatResources.getDrawable(ImageView.getContext(), isInControl ? R.drawable.cover_open : R.drawable.cover_close)
                    imageViewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(ImageView.getContext(), isInControl ? R.drawable.cover_open : R.drawable.cover_close);
            }
            if ((dirtyFlags & 0x123L) != 0) {

                    if (vmLiveModel != null) {
                        // read vm.liveModel.hotLidTemp
                        vmLiveModelHotLidTemp = vmLiveModel.getHotLidTemp();
                    }
            }
        }
        // Listeners and text watchers are attached only on a full refresh, at construction or
        // after a later invalidateAll. A new vm does not need them again because they read mVm
        // when the event happens.
        if ((dirtyFlags & 0x100L) != 0) {

            this.ImageView.setOnClickListener(mCallback182);
            this.mboundView1.setOnClickListener(mCallback179);
            this.mboundView10.setOnClickListener(mCallback185);
            this.mboundView11.setOnClickListener(mCallback186);
            this.mboundView13.setOnClickListener(mCallback187);
            this.mboundView14.setOnClickListener(mCallback188);
            this.mboundView2.setOnClickListener(mCallback180);
            this.mboundView4.setOnClickListener(mCallback181);
            // The null before, on and after callbacks leave the inverse listener as the watcher's
            // only action, so each text change in this field goes to
            // mboundView4androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback183);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback184);
        }
        if ((dirtyFlags & 0x113L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ImageView, imageViewBackground);
        }
        // For example, itemType 1 gives layout1 GONE, layout2 VISIBLE and only the second radio
        // button checked. itemType 0 gives the reverse, and any other value, such as 2, hides both
        // layouts and checks neither button.
        if ((dirtyFlags & 0x107L) != 0) {

            this.layout1.setVisibility(layout1Visibility);
            this.layout2.setVisibility(layout2Visibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, vmLiveModelItemTypeInt0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, vmLiveModelItemTypeInt1);
        }
        // Text targets by mask: 0x183 operatorUpgradePath to mboundView12, 0x10b hotLidClosedTemp
        // to mboundView4, 0x123 hotLidTemp to mboundView6, and 0x143 filmUpgradePath to
        // mboundView9.
        if ((dirtyFlags & 0x183L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmLiveModelOperatorUpgradePath);
        }
        // The watcher block above runs first in the same pass, so if this write changes the
        // field's text, the watcher fires and passes the same string back to setHotLidClosedTemp.
        if ((dirtyFlags & 0x10bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmLiveModelHotLidClosedTemp);
        }
        if ((dirtyFlags & 0x123L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmLiveModelHotLidTemp);
        }
        if ((dirtyFlags & 0x143L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmLiveModelFilmUpgradePath);
        }
    }
    /**
     * Source ids map to actions as follows: 1 is the first radio button and calls clickHotSet, 2
     * is the second radio button and calls clickSoftUpdate, and 3 and 5 are the two EditTexts and
     * call onNumberClick. 4 is the ImageView and calls clickCoverHot, and 6 (mboundView7) calls
     * save. 7 and 9 call select(0) and select(1), and 8 and 10 call upgrade(0) and upgrade(1). Ids
     * outside 1 to 10 are ignored, and a null vm makes any tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.setting.hotUpd.HotUpdViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickHotSet();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.setting.hotUpd.HotUpdViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickSoftUpdate();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.setting.hotUpd.HotUpdViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // Ids 3 and 5 both reach onNumberClick; the clicked view passed as the
                    // argument is the only thing that differs between them.
                    vm.onNumberClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.setting.hotUpd.HotUpdViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickCoverHot();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.setting.hotUpd.HotUpdViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onNumberClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.setting.hotUpd.HotUpdViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.save();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm
                com.zalmelix.module_app.viewModel.setting.hotUpd.HotUpdViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // Buttons at slots 10 and 11 pass 0 to select and upgrade; the ones at slots
                    // 13 and 14 pass 1 (ids 9 and 10).
                    vm.select(0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // vm
                com.zalmelix.module_app.viewModel.setting.hotUpd.HotUpdViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.upgrade(0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.setting.hotUpd.HotUpdViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.select(1);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zalmelix.module_app.viewModel.setting.hotUpd.HotUpdViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.upgrade(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
