/*
 * Describes one assay read from an imported standard-curve file: an id, detector, dye and assay
 * names, and its list of curves. clone copies the scalars and clones each curve, so the copy gets
 * its own list.
 */
package com.zalmelix.module_app.model;

import java.util.ArrayList;
import java.util.List;

public class ImportedStdCurveAssay {
    private short assayId;
    private String detectorName;
    private String dyeName;
    private String assayName;

    private List<ImportedStdCurveItem> curves;

    /**
     * Starts with an empty list, so getCurves is non-null unless setCurves(null) is called.
     */
    public ImportedStdCurveAssay() {
        setCurves(new ArrayList<>());
    }

    public short getAssayId() {
        return assayId;
    }

    public void setAssayId(short assayId) {
        this.assayId = assayId;
    }

    public String getDetectorName() {
        return detectorName;
    }

    public void setDetectorName(String detectorName) {
        this.detectorName = detectorName;
    }

    public String getDyeName() {
        return dyeName;
    }

    public void setDyeName(String dyeName) {
        this.dyeName = dyeName;
    }

    public String getAssayName() {
        return assayName;
    }

    public void setAssayName(String assayName) {
        this.assayName = assayName;
    }

    public List<ImportedStdCurveItem> getCurves() {
        return curves;
    }

    public void setCurves(List<ImportedStdCurveItem> curves) {
        this.curves = curves;
    }

    @Override
    public ImportedStdCurveAssay clone() {
        ImportedStdCurveAssay assay = new ImportedStdCurveAssay();
        assay.setAssayName(assayName);
        assay.setAssayId(assayId);
        assay.setDetectorName(detectorName);
        assay.setDyeName(dyeName);

        // If curves is null, the copy keeps the empty list from its constructor. Each cloned curve
        // keeps the source curve's assay reference, not this copy.
        if(curves != null) {
            List<ImportedStdCurveItem> result = new ArrayList<>();
            for (ImportedStdCurveItem curve : curves) {
                result.add(curve.clone());
            }

            assay.setCurves(result);
        }

        return assay;
    }
}
