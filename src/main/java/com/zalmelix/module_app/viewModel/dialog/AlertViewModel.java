/*
 * Holds one AlertModel in LiveData together with optional confirm and cancel listeners. confirm
 * and cancel pass the model to the matching listener, and close drops both listeners and resets
 * the model so the next alert starts empty.
 */
package com.zalmelix.module_app.viewModel.dialog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class AlertViewModel extends ViewModel {
    private MutableLiveData<AlertModel> liveModel = new MutableLiveData<>();

    public interface OnConfirm {
        void onConfirm(AlertModel model);
    }

    public interface OnCancel {
        void onCancel(AlertModel model);
    }

    private OnConfirm onConfirm = null;
    private OnCancel onCancel = null;

    public void setOnConfirm(OnConfirm onConfirm) {
        this.onConfirm = onConfirm;
    }

    public void setOnCancel(OnCancel onCancel) {
        this.onCancel = onCancel;
    }

    public AlertViewModel() {
        // setValue stores the model at once, so getLiveModel never returns null.
        liveModel.setValue(new AlertModel());
    }

    public AlertModel getLiveModel() {
        return liveModel.getValue();
    }


    /**
     * Does nothing when no listener is set, and the model's result is not changed here.
     */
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

    public void close() {
        setOnCancel(null);
        setOnConfirm(null);
        getLiveModel().reset();

    }
}
