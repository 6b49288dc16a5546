/*
 * Backs the automatic sample-id dialog: it creates one SampleRangeAddModel inside a LiveData at
 * construction and reports each of its three buttons to a listener as a type code, 1, 2 or 3,
 * together with that model.
 */
package com.zalmelix.module_app.viewModel.experiment.sample;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SampleRangeAddViewModel extends ViewModel {
    private final MutableLiveData<SampleRangeAddModel> liveModel;
    public static final int TypeConfirm = 1;
    public static final int TypeCancel = 2;
    public static final int TypeClose = 3;

    public interface OnClickButton<T> {
        void onClickButton(int ox, T e);
    }

    /**
     * Must be set through setOnClickButton before confirm, cancel or close, since each calls it
     * directly.
     */
    private OnClickButton onClickButton;
    public SampleRangeAddViewModel() {
        liveModel = new MutableLiveData<>();
        SampleRangeAddModel model = new SampleRangeAddModel();
        liveModel.setValue(model);
    }

    public SampleRangeAddModel getLiveModel() {
        return liveModel.getValue();
    }

    public void setOnClickButton(OnClickButton onClickButton) {
        this.onClickButton = onClickButton;
    }

    public void initSource() {

    }

    public void confirm() {
        onClickButton.onClickButton(TypeConfirm, liveModel.getValue());
    }

    public void cancel() {
        onClickButton.onClickButton(TypeCancel, liveModel.getValue());
    }

    public void close() {
        onClickButton.onClickButton(TypeClose, liveModel.getValue());
    }
}
