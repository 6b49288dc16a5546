/*
 * Bindable title row with the same melting temperature and derivative string fields; its setters
 * also never call notifyPropertyChanged, so bound views do not refresh on change.
 */
package com.zalmelix.module_app.viewModel.experiment.experimentAnalysis;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class AnalysisTitleItem extends BaseObservable {
    private String tm;

    private String derivative;

    @Bindable
    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    @Bindable
    public String getDerivative() {
        return derivative;
    }

    public void setDerivative(String derivative) {
        this.derivative = derivative;
    }
}
