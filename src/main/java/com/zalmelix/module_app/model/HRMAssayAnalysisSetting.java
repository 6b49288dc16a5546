/*
 * Holds per-assay HRM options: whether the assay is used, the pre-melt and post-melt temperature
 * windows and a number value. Each setting is keyed by detector name, channel index and assay
 * name. When a live Assay is attached, the three key getters read through to it. Otherwise they
 * return the copies stored in fields, which are what serialization keeps, since the Assay is
 * excluded. find looks a setting up in a list by those keys.
 */
package com.zalmelix.module_app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;

import java.util.List;

public class HRMAssayAnalysisSetting implements Cloneable{
    private String detectorName;
    private byte channelIndex;
    private String assayName;

    /**
     * This field is never written out, so an instance read back from JSON has no assay until
     * setAssay is called, and its keys come from the stored fields.
     */
    @JSONField(serialize = false) // do not serialize
    private Assay assay;
    private boolean used;
    private double preMeltStart;    // Unit:C
    private double preMeltStop;    // Unit:C
    private double postMeltStart;    // Unit:C
    private double postMeltStop;    // Unit:C
    private double number;

    /**
     * Default windows are 75.80–76.30 °C before the melt and 85.112–85.831 °C after it, with
     * number 6.
     */
    public HRMAssayAnalysisSetting(){
        setUsed(true);
        setPreMeltStart(75.80d);
        setPreMeltStop(76.30d);
        setPostMeltStart(85.112d);
        setPostMeltStop(85.831d);
        setNumber(6d);
    }

    /**
     * assay must be non-null and have a detector. Its keys are copied into the fields so they
     * survive serialization even though the assay itself does not.
     */
    public HRMAssayAnalysisSetting(Assay assay) {
        setUsed(true);
        setPreMeltStart(75.80d);
        setPreMeltStop(76.30d);
        setPostMeltStart(85.112d);
        setPostMeltStop(85.831d);
        setNumber(6d);

        setAssay(assay);
        setDetectorName(assay.getDetector().getName());
        setChannelIndex(assay.getChannelIndex());
        setAssayName(assay.getName());
    }

    /**
     * Prefers the attached assay's current value over the stored copy, so a later change on the
     * assay shows here without updating this field.
     */
    public String getDetectorName() {
        if (getAssay() != null) {
            return getAssay().getDetector().getName();
        } else {
            return detectorName;
        }
    }

    public void setDetectorName(String detectorName) {
        this.detectorName = detectorName;
    }

    public byte getChannelIndex() {
        if (getAssay() != null) {
            return getAssay().getChannelIndex();
        } else {
            return channelIndex;
        }
    }

    public void setChannelIndex(byte channelIndex) {
        this.channelIndex = channelIndex;
    }

    public String getAssayName() {
        if (getAssay() != null) {
            return getAssay().getName();
        } else {
            return assayName;
        }
    }

    public void setAssayName(String assayName) {
        this.assayName = assayName;
    }

    public Assay getAssay() {
        return assay;
    }

    public void setAssay(Assay assay) {
        this.assay = assay;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public double getPreMeltStart() {
        return preMeltStart;
    }

    public void setPreMeltStart(double preMeltStart) {
        this.preMeltStart = preMeltStart;
    }

    public double getPreMeltStop() {
        return preMeltStop;
    }

    public void setPreMeltStop(double preMeltStop) {
        this.preMeltStop = preMeltStop;
    }

    public double getPostMeltStart() {
        return postMeltStart;
    }

    public void setPostMeltStart(double postMeltStart) {
        this.postMeltStart = postMeltStart;
    }

    public double getPostMeltStop() {
        return postMeltStop;
    }

    public void setPostMeltStop(double postMeltStop) {
        this.postMeltStop = postMeltStop;
    }

    public double getNumber() {
        return number;
    }

    public void setNumber(double number) {
        this.number = number;
    }

    @Override
    public HRMAssayAnalysisSetting clone() {
        try {
            // Object.clone copies the primitives and String references. The class implements
            // Cloneable, so the catch branch is not reached in practice. The assay is then
            // replaced by its own clone rather than shared.
            HRMAssayAnalysisSetting cloned = (HRMAssayAnalysisSetting) super.clone();
            cloned.setAssay(assay != null ? assay.clone() : null);
            return cloned;
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Returns the first setting whose detector name, channel index and assay name all equal the
     * assay's, or null if none match. A setting that matches on detector and channel must have a
     * non-null assay name, since equals is called on it.
     */
    public static HRMAssayAnalysisSetting find(List<HRMAssayAnalysisSetting> hrmAssayAnalysisSettings, Assay assay) {
        return hrmAssayAnalysisSettings.stream()
                .filter(t -> assay.getDetector().getName().equals(t.getDetectorName())&& t.getChannelIndex() == assay.getChannelIndex() && t.getAssayName().equals(assay.getName()))
                .findFirst().orElse(null);
    }
}
