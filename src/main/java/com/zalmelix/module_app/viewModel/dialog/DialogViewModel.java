/*
 * Wraps one DialogModel in a MutableLiveData and turns dialog button actions into calls on two
 * optional listeners. yes, all and allNo first write Ok, All or AllNo into the model, then call
 * onConfirm. no writes No, then calls onCancel. confirm and cancel pass the model on without
 * changing its result. close detaches both listeners and resets the model for the next use.
 */
package com.zalmelix.module_app.viewModel.dialog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmelix.module_app.enums.DialogResult;

public class DialogViewModel extends ViewModel {
    private MutableLiveData<DialogModel> liveModel;

    public DialogViewModel(){
        liveModel = new MutableLiveData<>();
        // MutableLiveData.setValue must run on the main thread, so the view model has to be built
        // there; every later method works on this one model instance.
        liveModel.setValue(new DialogModel());
    }

    private OnConfirm onConfirm = null;
    private OnCancel onCancel = null;

    public interface OnConfirm {
        void onConfirm(DialogModel model);
    }
    public interface OnCancel {
        void onCancel(DialogModel model);
    }

    public void setOnConfirm(OnConfirm onConfirm) {
        this.onConfirm = onConfirm;
    }

    public void setOnCancel(OnCancel onCancel) {
        this.onCancel = onCancel;
    }

    public DialogModel getLiveModel(){
        return liveModel.getValue();
    }

    /**
     * With no listener set, the press is dropped silently and nothing is queued for later.
     */
    public void confirm(){
        if (onConfirm != null)
            onConfirm.onConfirm(getLiveModel());
    }

    public void cancel(){
        if (onCancel != null)
            onCancel.onCancel(getLiveModel());
    }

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

    public void no(){
        getLiveModel().setDialogResult(DialogResult.No);
        if (onCancel != null)
            onCancel.onCancel(getLiveModel());
    }

    /**
     * AllNo goes to onConfirm, not onCancel, so a confirm listener must read the result to tell it
     * apart from Ok or All.
     */
    public void allNo(){
        getLiveModel().setDialogResult(DialogResult.AllNo);
        if (onConfirm != null)
            onConfirm.onConfirm(getLiveModel());
    }

    public void showAll(){
        liveModel.getValue().setShowAll(true);
    }

    /**
     * Listeners are cleared first, so any button pressed after close reaches no handler.
     */
    public void close(){
        setOnCancel(null);
        setOnConfirm(null);
        getLiveModel().reset();
    }
}
