/*
 * Links an assay of this experiment, identified by detector name, channel index and assay name, to
 * an imported standard-curve assay by its id. It also offers list lookups and a field-by-field
 * clone.
 */
package com.zalmelix.module_app.model;

import com.zalmelix.module_app.viewModel.experiment.common.Assay;

import java.util.List;

public class ImportedStdCurveUsedAssay {
    private short importedAssayId;
    private String detectorName;
    private byte channelIndex;
    private String assayName;

    /**
     * The default id -1 resolves through ImportedStdCurveSetting.getImportedAssay only if some
     * imported assay also has id -1.
     */
    public ImportedStdCurveUsedAssay() {
        setImportedAssayId((short) -1);
    }

    public String getDetectorName() {
        return detectorName;
    }

    public void setDetectorName(String detectorName) {
        this.detectorName = detectorName;
    }

    public byte getChannelIndex() {
        return channelIndex;
    }

    public void setChannelIndex(byte channelIndex) {
        this.channelIndex = channelIndex;
    }

    public String getAssayName() {
        return assayName;
    }

    public void setAssayName(String assayName) {
        this.assayName = assayName;
    }

    public short getImportedAssayId() {
        return importedAssayId;
    }

    public void setImportedAssayId(short importedAssayId) {
        this.importedAssayId = importedAssayId;
    }

    /**
     * Matches on detector name and channel index only, not on assay name. Returns the first hit or
     * null.
     */
    public static ImportedStdCurveUsedAssay find(List<ImportedStdCurveUsedAssay> importedStdCurveUsedAssays, Assay assay) {
        return importedStdCurveUsedAssays.stream().filter(t -> assay.getDetector().getName().equals(t.getDetectorName())
                    && t.getChannelIndex() == assay.getChannelIndex()).findFirst().orElse(null);
    }

    /**
     * Performs the same match from raw values. The byte channel index is widened to int for the
     * comparison, and detectorName must be non-null because equals is called on it.
     */
    public static ImportedStdCurveUsedAssay find(List<ImportedStdCurveUsedAssay> importedStdCurveUsedAssays, String detectorName, int channelIndex) {
        return importedStdCurveUsedAssays.stream().filter(t -> detectorName.equals(t.getDetectorName())
                && t.getChannelIndex() == channelIndex).findFirst().orElse(null);
    }

    @Override
    public ImportedStdCurveUsedAssay clone() {
        ImportedStdCurveUsedAssay usedAssay = new ImportedStdCurveUsedAssay();
        usedAssay.setAssayName(assayName);
        usedAssay.setImportedAssayId(importedAssayId);
        usedAssay.setDetectorName(detectorName);
        usedAssay.setChannelIndex(channelIndex);

        return usedAssay;
    }
}
