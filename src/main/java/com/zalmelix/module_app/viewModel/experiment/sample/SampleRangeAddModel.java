/*
 * Holds the four text inputs of the automatic sample-id form, prefix name, start value, split
 * value and length, and notifies data binding on each write; SampleModel.onAutoSampleId passes it
 * to SampleHelper.createAutoSampleId.
 */
package com.zalmelix.module_app.viewModel.experiment.sample;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class SampleRangeAddModel extends BaseObservable {
    @Bindable
    public String getPreName() {
        return preName;
    }

    public void setPreName(String preName) {
        this.preName = preName;
        notifyPropertyChanged(183);
    }

    @Bindable
    public String getStartValue() {
        return startValue;
    }

    public void setStartValue(String startValue) {
        this.startValue = startValue;
        notifyPropertyChanged(261);
    }

    @Bindable
    public String getSplitValue() {
        return splitValue;
    }

    public void setSplitValue(String splitValue) {
        this.splitValue = splitValue;
        notifyPropertyChanged(256);
    }

    @Bindable
    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
        notifyPropertyChanged(143);
    }

    /**
     * All four start as null and are stored as typed text; nothing here parses or checks them.
     */
    private String preName;
    private String startValue;
    private String splitValue;
    private String length;
}
