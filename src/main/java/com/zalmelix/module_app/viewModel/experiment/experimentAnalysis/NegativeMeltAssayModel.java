/*
 * Wraps one Assay for the melt negative settings: it keeps the Assay and the object returned by
 * its clone(), and edits land on the clone until save. The name getters read the wrapped Assay on
 * every call, while meltAlias, qualityTemp and positiveTemp are plain observable strings that
 * NegativeMeltEditViewModel reads in initSource and writes in saveSettings. isChanged and save
 * look only at the positive and quality temperatures of the two Assay objects.
 */
package com.zalmelix.module_app.viewModel.experiment.experimentAnalysis;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;

import java.util.Objects;

public class NegativeMeltAssayModel extends BaseObservable {
    private Assay assay;
    private Assay editAssay;
    private String targetName;
    private String assayName;
    private String dyeName;
    /**
     * Semicolon-separated alias list such as "A;B"; positiveTemp keeps the matching "t1,t2" pairs
     * in the same order, and qualityTemp holds a single "t1,t2" pair.
     */
    private String meltAlias;
    private String qualityTemp;
    private String positiveTemp;
    private boolean itemSelected;

    public NegativeMeltAssayModel(Assay assay) {
        // Any exception is swallowed: a null assay leaves both fields null, so the name getters
        // return "", and a clone() that throws leaves editAssay null.
        try {
            this.assay = assay;
            this.editAssay = assay.clone();
        } catch (Exception e) {
        }
    }

    @Bindable
    public boolean getItemSelected() {
        return this.itemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
        this.notifyPropertyChanged(BR.itemSelected);
    }

    @Bindable
    public String getTargetName() {
        // Reads assay.getName() on every call and overwrites the field, so a value from
        // setTargetName lasts only until the next get.
        if (assay != null) {
            this.targetName = assay.getName();
        } else {
            this.targetName = "";
        }
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    @Bindable
    public String getAssayName() {
        if (assay != null) {
            // Same source as getTargetName, so both getters return assay.getName().
            this.assayName = assay.getName();
        } else {
            this.assayName = "";
        }
        return assayName;
    }

    public void setAssayName(String assayName) {
        this.assayName = assayName;
    }

    @Bindable
    public String getDyeName() {
        if (assay != null) {
            // Needs the assay's dye to be non-null once assay itself is set.
            this.dyeName = assay.getDye().getName();
        } else {
            this.dyeName = "";
        }
        return dyeName;
    }

    public void setDyeName(String dyeName) {
        this.dyeName = dyeName;
    }

    @Bindable
    public String getMeltAlias() {
        return meltAlias;
    }

    public void setMeltAlias(String meltAlias) {
        this.meltAlias = meltAlias;
        this.notifyPropertyChanged(BR.meltAlias);
    }

    @Bindable
    public String getQualityTemp() {
        return qualityTemp;
    }

    public void setQualityTemp(String qualityTemp) {
        this.qualityTemp = qualityTemp;
        this.notifyPropertyChanged(BR.qualityTemp);
    }

    @Bindable
    public String getPositiveTemp() {
        return positiveTemp;
    }

    public void setPositiveTemp(String positiveTemp) {
        this.positiveTemp = positiveTemp;
        this.notifyPropertyChanged(BR.positiveTemp);
    }

    public boolean isChanged() {
        // Objects.equals also handles nulls on either side; a difference in either temperature
        // counts as a change. saveSettings in the edit view model is what writes the new values
        // into editAssay.
        return !Objects.equals(assay.getPositiveTemp(), editAssay.getPositiveTemp()) ||
                !Objects.equals(assay.getQualityTemp(), editAssay.getQualityTemp());
    }

    public void save() {
        // Only these two values go back to the wrapped Assay; other edits on editAssay are not
        // copied.
        assay.setPositiveTemp(editAssay.getPositiveTemp());
        assay.setQualityTemp(editAssay.getQualityTemp());
    }

    public Assay getAssay() {
        return assay;
    }

    public Assay getEditAssay() {
        return editAssay;
    }
}
