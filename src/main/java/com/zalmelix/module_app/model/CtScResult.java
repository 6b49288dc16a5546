/*
 * Carries one summary Ct result for a sample and an assay: the mean and standard deviation of Ct
 * and of concentration, plus a well count. The Assay constructor copies the detector name, channel
 * index and assay name into plain fields, so the result holds no reference to the Assay. The
 * no-argument constructor leaves every field at its default, to be filled by setters.
 */
package com.zalmelix.module_app.model;

import com.zalmelix.module_app.viewModel.experiment.common.Assay;

public class CtScResult {

    public CtScResult() {
    }

    /**
     * assay and its detector must be non-null. The tube name is not recorded, unlike in
     * CtAssayAnalysisSetting, and type is stored as taskType with no range check.
     */
    public CtScResult(String sampleId, Assay assay, int type) {
        this.detectorName = assay.getDetector().getName();
        this.channelIndex = assay.getChannelIndex();
        this.taskType = type;
        this.sampleId = sampleId;
        this.assayName = assay.getName();
    }

    private String sampleId;

    public String getSampleId() {
        return sampleId;
    }

    public void setSampleId(String sampleId) {
        this.sampleId = sampleId;
    }

    private String detectorName;

    public String getDetectorName() {
        return detectorName;
    }

    public void setDetectorName(String detectorName) {
        this.detectorName = detectorName;
    }

    private String assayName;

    public String getAssayName() {
        return assayName;
    }

    public void setAssayName(String assayName) {
        this.assayName = assayName;
    }

    private byte channelIndex;

    public byte getChannelIndex() {
        return channelIndex;
    }

    public void setChannelIndex(byte channelIndex) {
        this.channelIndex = channelIndex;
    }

    private int taskType;

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    /**
     * The mean and SD fields are 0.0 until set, so an unset result cannot be told apart from a
     * real zero.
     */
    private double ctMean;

    public double getCtMean() {
        return ctMean;
    }

    public void setCtMean(double ctMean) {
        this.ctMean = ctMean;
    }

    private double concentrationMean;

    public double getConcentrationMean() {
        return concentrationMean;
    }

    public void setConcentrationMean(double concentrationMean) {
        this.concentrationMean = concentrationMean;
    }

    private double ctSD;

    public double getCtSD() {
        return ctSD;
    }

    public void setCtSD(double ctSD) {
        this.ctSD = ctSD;
    }


    private double concentrationSD;

    public double getConcentrationSD() {
        return concentrationSD;
    }

    public void setConcentrationSD(double concentrationSD) {
        this.concentrationSD = concentrationSD;
    }

    /**
     * Stored as a short, so it holds values from -32768 to 32767.
     */
    private short wellCount;

    public short getWellCount() {
        return wellCount;
    }

    public void setWellCount(short wellCount) {
        this.wellCount = wellCount;
    }
}
