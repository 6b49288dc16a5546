/*
 * Routes the buttons of a confirm dialog to two listeners. confirm and cancel pass the model
 * unchanged, while all, yes, no and allNo first write their DialogResult. all, yes and allNo all
 * go to the confirm listener, which must read the result to tell them apart; only no goes to the
 * cancel listener.
 */
package com.zalmelix.module_app.viewModel.dialog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmelix.module_app.enums.DialogResult;

public class DialogConfirmViewModel extends ViewModel {
    private MutableLiveData<DialogConfirmModel> liveModel = new MutableLiveData<>();

    public interface OnConfirm {
        void onConfirm(DialogConfirmModel model);
    }

    public interface OnCancel {
        void onCancel(DialogConfirmModel model);
    }

    private OnConfirm onConfirm = null;
    private OnCancel onCancel = null;

    public void setOnConfirm(OnConfirm onConfirm) {
        this.onConfirm = onConfirm;
    }

    public void setOnCancel(OnCancel onCancel) {
        this.onCancel = onCancel;
    }

    public DialogConfirmViewModel() {
        liveModel.setValue(new DialogConfirmModel());
    }

    public DialogConfirmModel getLiveModel() {
        return liveModel.getValue();
    }

    public void confirm() {
        if (onConfirm != null) {
            onConfirm.onConfirm(getLiveModel());
        }
    }

    public void cancel() {
        if (onCancel != null) {
            onCancel.onCancel(getLiveModel());
        }
    }

    public void all() {
        getLiveModel().setDialogResult(DialogResult.All);
        if (onConfirm != null) {
            onConfirm.onConfirm(getLiveModel());
        }
    }

    public void yes() {
        getLiveModel().setDialogResult(DialogResult.Ok);
        if (onConfirm != null) {
            onConfirm.onConfirm(getLiveModel());
        }
    }

    public void no() {
        getLiveModel().setDialogResult(DialogResult.No);
        if (onCancel != null) {
            onCancel.onCancel(getLiveModel());
        }
    }

    /**
     * AllNo reaches the confirm listener, not the cancel one, just as all and yes do.
     */
    public void allNo() {
        getLiveModel().setDialogResult(DialogResult.AllNo);
        if (onConfirm != null) {
            onConfirm.onConfirm(getLiveModel());
        }
    }

    /**
     * Only reveals the all option; the result and the isAll flag stay unchanged.
     */
    public void showAll() {
        liveModel.getValue().setShowAll(true);
    }

    /**
     * Drops both listeners so that a later press reaches no earlier caller, then resets the model.
     */
    public void close() {
        setOnCancel(null);
        setOnConfirm(null);
        getLiveModel().reset();
    }
}
