/*
 * Keeps the curve settings dialog in step with its CurveSettingViewModel through a bit mask of
 * dirty flags. Setters and model-change callbacks set bits and request a rebind. executeBindings
 * then reads those bits once, observes the view model's live model, sets the threshold check box
 * from showThreshold, and wires the click listeners on the first pass. Clicks route through one
 * shared callback keyed by source id to confirm, cancel or checkThreshold on the current view
 * model.
 */
package com.zalmelix.module_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmelix.module_app.R;

public class CurveSettingDialogBindingImpl extends CurveSettingDialogBinding implements com.zalmelix.module_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into binding slots 5 to 8; slots 0 to 4 hold the views the binding
        // addresses directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.spline, 6);
        sViewsWithIds.put(R.id.plotDrop, 7);
        sViewsWithIds.put(R.id.intensityDrop, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback287;
    @NonNull
    private final android.view.View.OnClickListener mCallback288;
    @NonNull
    private final android.view.View.OnClickListener mCallback285;
    @NonNull
    private final android.view.View.OnClickListener mCallback286;

    public CurveSettingDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover views 0 to 8, so every cast in the private constructor finds its view
        // at a fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CurveSettingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved; slot 0 tracks the view model's live model, not
        // the view model itself.
        super(bindingComponent, root, 1
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (com.zalmelix.module_app.custom.CustomDrop) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clearing these tags after lookup leaves the views' tags free for other uses.
        this.mCancelButton.setTag(null);
        this.mConfirmButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback287 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 3);
        mCallback288 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 4);
        mCallback285 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 1);
        mCallback286 = new com.zalmelix.module_app.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so the check box state and listeners are set before the
        // dialog is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x8 flag is set, but every mask in executeBindings includes 0x8, so one
                // full invalidation re-reads and re-applies everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 291 is the one setVm also reports, so setVariable accepts only the view model and
        // returns false for any other id.
        if (291 == variableId) {
            setVm((com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.CurveSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.CurveSettingViewModel Vm) {
        // The view model is not registered as an observable here; only its live model is watched,
        // and that happens inside executeBindings.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the live model registered in executeBindings, so its changes come
                // here.
                return onChangeVmLiveModel((com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.CurveSettingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveModel(com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.CurveSettingModel VmLiveModel, int fieldId) {
        // Field id 0 marks a change to the whole object; it sets flag 0x1, which forces the live
        // model to be re-observed and showThreshold to be read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 242) {
            // A change to field 242 sets 0x4; the 0xf mask then re-reads showThreshold. For
            // example, dirty 0x4 gives 0x4 & 0xf = 0x4, which is non-zero.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while binding
            // sets new bits and causes another pass without being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.CurveSettingViewModel Vm = mVm;
        boolean VmLiveModelShowThreshold = false;
        com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.CurveSettingModel VmLiveModel = null;

        // Any of the four flags triggers a re-read: mask 0xf is 0x1, 0x2, 0x4 and 0x8 together, so
        // this class makes no finer split.
        if ((dirtyFlags & 0xfL) != 0) {



                if (Vm != null) {
                    // read Vm.liveModel
                    VmLiveModel = Vm.getLiveModel();
                }
                // Passing null when there is no view model or live model stops observing the
                // previous live model, and the check box then falls back to unchecked.
                updateRegistration(0, VmLiveModel);


                if (VmLiveModel != null) {
                    // read Vm.liveModel.showThreshold
                    VmLiveModelShowThreshold = VmLiveModel.isShowThreshold();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only when 0x8 is set, which is the invalidateAll pass,
            // because the callback objects never change and need setting only once.
            this.mCancelButton.setOnClickListener(mCallback288);
            this.mConfirmButton.setOnClickListener(mCallback287);
            this.mboundView1.setOnClickListener(mCallback285);
            this.mboundView2.setOnClickListener(mCallback286);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Sets the check box from the model, so the user's own toggle is followed by
            // checkThreshold through the click callback and then reconciled here on the next
            // rebind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, VmLiveModelShowThreshold);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm
        com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.CurveSettingViewModel Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        // The source ids match the ids given to the callbacks in the constructor: 3 is confirm, 4
        // is the cancel button, 1 is the image view and 2 is the check box.
        switch(sourceId) {
            case 3: {
                // Vm.confirm()
                VmJavaLangObjectNull = (Vm != null);
                if (VmJavaLangObjectNull) {


                    // Reading mVm once into a local means a setVm during the click cannot swap the
                    // model between the null check and this call; with a null model, the click
                    // does nothing.
                    Vm.confirm();
                }
                break;
            }
            case 4: {
                // Vm.cancel()
                VmJavaLangObjectNull = (Vm != null);
                if (VmJavaLangObjectNull) {


                    Vm.cancel();
                }
                break;
            }
            case 1: {
                // Vm.cancel()
                VmJavaLangObjectNull = (Vm != null);
                if (VmJavaLangObjectNull) {


                    // The image view at slot 1 triggers the same cancel as the cancel button.
                    Vm.cancel();
                }
                break;
            }
            case 2: {
                // Vm.checkThreshold()
                VmJavaLangObjectNull = (Vm != null);
                if (VmJavaLangObjectNull) {


                    // The check box click only notifies the view model; the checked state shown
                    // comes back through showThreshold on the next bind.
                    Vm.checkThreshold();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.liveModel
        flag 1 (0x2L): Vm
        flag 2 (0x4L): Vm.liveModel.showThreshold
        flag 3 (0x8L): null
    flag mapping end*/
}
