/*
 * One report entry for a sample, detector and well, with a printed flag, a list of
 * AqReportAssayItem results and free-form Properties. The list and the Properties are created on
 * first get. find looks an entry up by its three keys, and clone copies both the list and the
 * Properties, so edits to the copy's list or table do not reach the source.
 */
package com.zalmelix.module_app.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class ExperReportItem implements Cloneable {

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

    private short wellIndex;

    public short getWellIndex() {
        return wellIndex;
    }

    public void setWellIndex(short wellIndex) {
        this.wellIndex = wellIndex;
    }

    public boolean isPrinted() {
        return isPrinted;
    }

    public void setPrinted(boolean printed) {
        isPrinted = printed;
    }

    private boolean isPrinted;

    public List<AqReportAssayItem> getAqAssays() {
        if (aqAssays == null) {
            aqAssays = new ArrayList<>();
        }
        return aqAssays;
    }

    public void setAqAssays(List<AqReportAssayItem> aqAssays) {
        this.aqAssays = aqAssays;
    }

    private List<AqReportAssayItem> aqAssays;

    public Properties getProperties() {
        if (properties == null) {
            properties = new Properties();
        }
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }


    private Properties properties;

    /**
     * Returns the first entry that matches all three keys, or null. Each item's sampleId and the
     * detectorName argument must be non-null, while an item's detectorName may be null. wellIndex
     * is compared as an int against the short field, so 5 matches a stored 5.
     */
    public static ExperReportItem find(List<ExperReportItem> collection, String sampleId, String detectorName, int wellIndex) {
        return collection.stream().filter(item -> item.getSampleId().equals(sampleId) &&
                detectorName.equals(item.getDetectorName()) && (item.getWellIndex() == wellIndex))
                .findFirst().orElse(null);
    }

    @Override
    public ExperReportItem clone() throws CloneNotSupportedException {
        ExperReportItem clone = (ExperReportItem) super.clone();
        if (aqAssays != null) {
            List<AqReportAssayItem> cloneList = new ArrayList<>();
            for (AqReportAssayItem assay : aqAssays) {
                cloneList.add(assay.clone());
            }
            clone.setAqAssays(cloneList);
        }
        // Properties.clone copies the key-value table, but the key and value objects themselves
        // are shared.
        if (properties != null) {
            clone.setProperties((Properties) properties.clone());
        }
        return clone;
    }
}
