/*
 * Holds one ProcessDialogModel in a MutableLiveData. close clears its title and message but leaves
 * the progress value, and the same model instance is reused afterwards.
 */
package com.zalmelix.module_app.viewModel.dialog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ProcessDialogViewModel extends ViewModel {
    private MutableLiveData<ProcessDialogModel> liveModel;

    public ProcessDialogViewModel(){
        liveModel = new MutableLiveData<>();
        liveModel.setValue(new ProcessDialogModel());
    }

    public ProcessDialogModel getLiveModel(){
        return liveModel.getValue();
    }

    public void close(){
        getLiveModel().reset();
    }
}
