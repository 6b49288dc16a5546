/*
 * Routes dialog button presses for a DialogModel3, kept in a MutableLiveData, to optional confirm
 * and cancel listeners. yes, all and allNo record Ok, All or AllNo on the model and call
 * onConfirm. no records No and calls onCancel. confirm and cancel forward the model as it stands.
 * close clears both of those listeners and resets the model; the model's USB folder and file name
 * survive that reset.
 */
package com.zalmelix.module_app.viewModel.dialog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmelix.module_app.enums.DialogResult;

public class DialogViewModel3 extends ViewModel {
    private MutableLiveData<DialogModel3> liveModel;

    public DialogViewModel3(){
        liveModel = new MutableLiveData<>();
        // Created once on the main thread, as setValue requires; getLiveModel returns this same
        // object on every call.
        liveModel.setValue(new DialogModel3());
    }

    private OnConfirm onConfirm = null;
    private OnCancel onCancel = null;
    private OnTask onTask = null;

    public interface OnConfirm {
        void onConfirm(DialogModel3 model);
    }
    public interface OnCancel {
        void onCancel(DialogModel3 model);
    }
    public interface OnCallback {
        void onCallback(DialogModel3 model);
    }
    public interface OnTask {
        void onTask(DialogModel3 model);
    }
    public void setOnTask(OnTask onTask) {
        this.onTask = onTask;
    }

    public void setOnConfirm(OnConfirm onConfirm) {
        this.onConfirm = onConfirm;
    }

    public void setOnCancel(OnCancel onCancel) {
        this.onCancel = onCancel;
    }

    public DialogModel3 getLiveModel(){
        return liveModel.getValue();
    }

    /**
     * Leaves the result untouched, so it is Cancel after a close, or whatever the last named
     * action stored.
     */
    public void confirm(){
        if (onConfirm != null)
            onConfirm.onConfirm(getLiveModel());
    }

    public void cancel(){
        if (onCancel != null)
            onCancel.onCancel(getLiveModel());
    }

    /**
     * All, Ok and AllNo all end in onConfirm, so the listener decides by reading getDialogResult.
     */
    public void all(){
        getLiveModel().setDialogResult(DialogResult.All);
        if (onConfirm != null)
            onConfirm.onConfirm(getLiveModel());
    }

    public void yes(){
        getLiveModel().setDialogResult(DialogResult.Ok);
        if (onConfirm != null)
            onConfirm.onConfirm(getLiveModel());
    }

    /**
     * The result is written before the null check, so it is recorded even when no cancel listener
     * is set.
     */
    public void no(){
        getLiveModel().setDialogResult(DialogResult.No);
        if (onCancel != null)
            onCancel.onCancel(getLiveModel());
    }

    public void allNo(){
        getLiveModel().setDialogResult(DialogResult.AllNo);
        if (onConfirm != null)
            onConfirm.onConfirm(getLiveModel());
    }

    public void showAll(){
        liveModel.getValue().setShowAll(true);
    }

    /**
     * DialogModel3.reset keeps usbFolder and usbFileName, so after close they still carry the
     * previous dialog's values.
     */
    public void close(){
        setOnCancel(null);
        setOnConfirm(null);
        getLiveModel().reset();
    }
}
