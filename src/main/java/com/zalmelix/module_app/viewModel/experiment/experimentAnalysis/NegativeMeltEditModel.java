/*
 * Form state of the melt edit dialog: a quality temperature range as two observable text fields,
 * plus the list of alias rows shown in the grid. NegativeMeltEditViewModel fills it in initSource,
 * hands the list to the grid adapter, and reads all of it back in saveSettings.
 */
package com.zalmelix.module_app.viewModel.experiment.experimentAnalysis;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.BR;

import java.util.ArrayList;
import java.util.List;

public class NegativeMeltEditModel extends BaseObservable {
    /**
     * Lower and upper quality temperature text; saveSettings joins them as "t1,t2" only when both
     * parse and the first is not above the second.
     */
    private String qualityTemp1;
    private String qualityTemp2;
    /**
     * Created once here; initSource clears and refills this same instance, and initAdapter hands
     * the same instance to the grid adapter.
     */
    List<NegativeMeltAliasModel> meltAliasModelList;

    public NegativeMeltEditModel() {
        meltAliasModelList = new ArrayList<>();
    }

    @Bindable
    public String getQualityTemp1() {
        return qualityTemp1;
    }

    public void setQualityTemp1(String qualityTemp1) {
        this.qualityTemp1 = qualityTemp1;
        this.notifyPropertyChanged(BR.qualityTemp1);
    }

    @Bindable
    public String getQualityTemp2() {
        return qualityTemp2;
    }

    public void setQualityTemp2(String qualityTemp2) {
        this.qualityTemp2 = qualityTemp2;
        this.notifyPropertyChanged(BR.qualityTemp2);
    }

    public List<NegativeMeltAliasModel> getMeltAliasModelList() {
        return meltAliasModelList;
    }

    public void setMeltAliasModelList(List<NegativeMeltAliasModel> meltAliasModelList) {
        this.meltAliasModelList = meltAliasModelList;
    }
}
