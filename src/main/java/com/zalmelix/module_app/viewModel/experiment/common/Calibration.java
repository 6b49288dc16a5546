/*
 * Groups the fluorescence proportion, gain and crosstalk calibration with the name of the passive
 * reference dye. Whether proportion or crosstalk correction is enabled is derived from whether
 * that object is present, not from the stored flags. Gain is always created with its defaults.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

public class Calibration {
    private CaliFlrProportion flrProportion;
    /**
     * Starts with a default CaliGain, so getGain returns non-null unless setGain(null) is called.
     */
    private CaliGain gain = new CaliGain();
    private CaliCrosstalk crosstalk;
    private String passiveReferenceDyeName;
    private boolean crosstalkEnabled;
    private boolean flrProportionEnabled;

    public CaliFlrProportion getFlrProportion() {
        return flrProportion;
    }

    public void setFlrProportion(CaliFlrProportion flrProportion) {
        this.flrProportion = flrProportion;
    }
    public boolean isFlrProportionEnabled() {
        // Derived from presence: while a proportion object is set this returns true, even after
        // setFlrProportionEnabled(false).
        return flrProportion!=null?true:false;
    }

    public void setFlrProportionEnabled(boolean flrProportionEnabled) {
        // The stored flag is not read by the getter in this class.
        this.flrProportionEnabled = flrProportionEnabled;
    }
    public CaliGain getGain() {
        return gain;
    }

    public void setGain(CaliGain gain) {
        this.gain = gain;
    }

    public CaliCrosstalk getCrosstalk() {
        return crosstalk;
    }

    public void setCrosstalk(CaliCrosstalk crosstalk) {
        this.crosstalk = crosstalk;
    }

    public boolean isCrosstalkEnabled() {
        // True exactly when a crosstalk object is set; the crosstalkEnabled field has no effect on
        // this result.
        return crosstalk!=null?true:false;
    }

    public void setCrosstalkEnabled(boolean crosstalkEnabled) {
        this.crosstalkEnabled = crosstalkEnabled;
    }

    public String getPassiveReferenceDyeName() {
        return passiveReferenceDyeName;
    }

    public void setPassiveReferenceDyeName(String passiveReferenceDyeName) {
        this.passiveReferenceDyeName = passiveReferenceDyeName;
    }
}
