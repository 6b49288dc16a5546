/*
 * Baseline settings for one well. A new instance follows the detector setting, has automatic
 * baseline off and covers range 3 to 15. The fields other than wellIndex are public, so they can
 * also be changed without the setters.
 */
package com.zalmelix.module_app.model;

public class WellBaselineSetting implements Cloneable{
    private int wellIndex;
    public boolean useDetectorSetting;
    public boolean automaticBaseline;
    public int baselineStart;
    public int baselineEnd;

    /**
     * wellIndex is not set here and stays 0 until setWellIndex is called.
     */
    public WellBaselineSetting(){
        this.setUseDetectorSetting(true);
        this.setAutomaticBaseline(false);
        this.setBaselineStart(3);
        this.setBaselineEnd(15);
    }

    public int getWellIndex() {
        return wellIndex;
    }

    public void setWellIndex(int wellIndex) {
        this.wellIndex = wellIndex;
    }

    public boolean isUseDetectorSetting() {
        return useDetectorSetting;
    }

    public void setUseDetectorSetting(boolean useDetectorSetting) {
        this.useDetectorSetting = useDetectorSetting;
    }

    public boolean isAutomaticBaseline() {
        return automaticBaseline;
    }

    public void setAutomaticBaseline(boolean automaticBaseline) {
        this.automaticBaseline = automaticBaseline;
    }

    public int getBaselineStart() {
        return baselineStart;
    }

    public void setBaselineStart(int baselineStart) {
        this.baselineStart = baselineStart;
    }

    public int getBaselineEnd() {
        return baselineEnd;
    }

    public void setBaselineEnd(int baselineEnd) {
        this.baselineEnd = baselineEnd;
    }

    /**
     * All fields are primitives, so this shallow copy shares no state with the original.
     */
    public WellBaselineSetting clone() throws CloneNotSupportedException{
        return (WellBaselineSetting) super.clone();
    }
}
