/*
 * Holds one assay line of a report: channel, print flag, detected value, reference value and its
 * printable text, whether the value is judged by CT, a conclusion code, a title and a tube name.
 * AqReportAssayModel reads these fields to build display text.
 */
package com.zalmelix.module_app.model;

public class AqReportAssayItem implements Cloneable {
    private byte channelIndex;
    private boolean isPrinted;
    private double detectResult;
    private double referenceValue;
    private String printReferenceValue;
    private boolean isJudgeByCt;
    private int conclusion;

    private String title;
    private String tubeName;

    public byte getChannelIndex() {
        return channelIndex;
    }

    public void setChannelIndex(byte channelIndex) {
        this.channelIndex = channelIndex;
    }

    public boolean isPrinted() {
        return isPrinted;
    }

    public void setPrinted(boolean printed) {
        isPrinted = printed;
    }

    public double getDetectResult() {
        return detectResult;
    }

    public void setDetectResult(double detectResult) {
        this.detectResult = detectResult;
    }

    public double getReferenceValue() {
        return referenceValue;
    }

    public void setReferenceValue(double referenceValue) {
        this.referenceValue = referenceValue;
    }

    public String getPrintReferenceValue() {
        return printReferenceValue;
    }

    public void setPrintReferenceValue(String printReferenceValue) {
        this.printReferenceValue = printReferenceValue;
    }

    public boolean isJudgeByCt() {
        return isJudgeByCt;
    }

    public void setJudgeByCt(boolean judgeByCt) {
        isJudgeByCt = judgeByCt;
    }

    public int getConclusion() {
        return conclusion;
    }

    public void setConclusion(int conclusion) {
        this.conclusion = conclusion;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTubeName() {
        return tubeName;
    }

    public void setTubeName(String tubeName) {
        this.tubeName = tubeName;
    }

    @Override
    public AqReportAssayItem clone() throws CloneNotSupportedException {
        return (AqReportAssayItem)super.clone();
    }
}
