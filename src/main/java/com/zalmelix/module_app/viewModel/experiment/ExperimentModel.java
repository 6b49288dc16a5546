/*
 * Holds the experiment being edited together with the id of the checked sub-view button, which
 * bound views observe. Only the button id is observable; the experiment is a plain field.
 */
package com.zalmelix.module_app.viewModel.experiment;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.viewModel.experiment.common.Experiment;

public class ExperimentModel extends BaseObservable {
    private Experiment experiment;
    /**
     * Starts at 1, the same button that ExperimentViewModel.setDefaultSubView selects.
     */
    private int checkedButtonId = 1;
    public Experiment getExperiment() {
        return experiment;
    }
    public void setExperiment(Experiment experiment) {
        this.experiment = experiment;
    }

    @Bindable
    public int getCheckedButtonId() {
        return checkedButtonId;
    }

    /**
     * Only this setter notifies, so replacing the experiment does not refresh bound views.
     */
    public void setCheckedButtonId(int checkedButtonId) {
        this.checkedButtonId = checkedButtonId;
        // data binding id of checkedButtonId
        notifyPropertyChanged(32);
    }
}
