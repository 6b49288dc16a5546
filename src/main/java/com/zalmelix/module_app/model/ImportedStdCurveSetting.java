/*
 * Holds curves imported from another experiment file plus the used assays that map them into this
 * one. Each used assay points at an imported assay by id. In list order, the used assays lay each
 * imported assay's curves out as consecutive virtual well indexes. getImportedStdCurveAndUsedAssay
 * maps an index forward, and getExWellIndex maps back.
 */
package com.zalmelix.module_app.model;

import java.util.ArrayList;
import java.util.List;

public class ImportedStdCurveSetting {
    private String fileName;
    private String experimentName;
    private List<ImportedStdCurveAssay> importedAssays;
    private List<ImportedStdCurveUsedAssay> usedAssays;

    public String getExperimentName() {
        return experimentName;
    }

    public void setExperimentName(String experimentName) {
        this.experimentName = experimentName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public List<ImportedStdCurveAssay> getImportedAssays() {
        if (importedAssays == null) {
            importedAssays = new ArrayList<>();
        }
        return importedAssays;
    }

    public void setImportedAssays(List<ImportedStdCurveAssay> importedAssays) {
        this.importedAssays = importedAssays;
    }

    public List<ImportedStdCurveUsedAssay> getUsedAssays() {
        if (usedAssays == null) {
            usedAssays = new ArrayList<>();
        }
        return usedAssays;
    }

    public void setUsedAssays(List<ImportedStdCurveUsedAssay> usedAssays) {
        this.usedAssays = usedAssays;
    }

    public int getSamplingCycleCount() {
        // Reads the importedAssays field directly, so it must be non-null. Returns the intensity
        // count of the first curve of the first assay that has curves, or 0 if none has any. That
        // curve's intensities must be non-null.
        ImportedStdCurveAssay assay = importedAssays.stream().filter(m -> m.getCurves().size() > 0).findFirst().orElse(null);
        if (assay == null) {
            return 0;
        }
        ImportedStdCurveItem curve = assay.getCurves().size() > 0 ? assay.getCurves().get(0) : null;
        return curve == null ? 0 : curve.getIntensities().length;
    }

    public ImportedStdCurveUsedAssay getUsedAssay(int wellIndex){
        // One-element arrays act as out-parameters; entries stay null when the index matches no
        // curve.
        final ImportedStdCurveItem[] item = new ImportedStdCurveItem[1];
        final ImportedStdCurveUsedAssay[] std = new ImportedStdCurveUsedAssay[1];

        getImportedStdCurveAndUsedAssay(wellIndex, item, std);

        return std[0];
    }

    /**
     * Subtracts each used assay's curve count until the index falls inside one. For example, with
     * A (3 curves) then B (2 curves), index 4 becomes 1 after A and selects B's curve 1. Used
     * assays with no imported assay take no indexes. A negative or too-large index leaves both
     * outputs untouched.
     */
    public void getImportedStdCurveAndUsedAssay(int wellIndex, ImportedStdCurveItem[] item, ImportedStdCurveUsedAssay[] std)
    {
        for (ImportedStdCurveUsedAssay assay : this.getUsedAssays()) {
            ImportedStdCurveAssay importedAssay = getImportedAssay(assay);

            if (importedAssay == null){
                continue;
            }
            int count = importedAssay.getCurves().size();
            if (wellIndex < count) {
                item[0] = importedAssay.getCurves().get(wellIndex);
                std[0] = assay;
                break;
            }
            wellIndex -= count;
        }

    }

    public ImportedStdCurveAssay getImportedAssay(ImportedStdCurveUsedAssay assay){
        // Matches importedAssayId to assayId and returns the first hit or null.
        ImportedStdCurveAssay importedAssay = getImportedAssays().stream().filter(p -> p.getAssayId() == assay.getImportedAssayId()).findFirst().orElse(null);
        return importedAssay;
    }

    public int getExWellIndex(ImportedStdCurveUsedAssay exAssay, ImportedStdCurveItem exCurve) throws Exception {
        ImportedStdCurveAssay importedAssay = getImportedAssay(exAssay);
        // indexOf compares by identity, because ImportedStdCurveItem does not override equals, so
        // exCurve must be the stored instance. exAssay must resolve to an imported assay.
        return getExWellIndex(exAssay) + importedAssay.getCurves().indexOf(exCurve);
    }

    /**
     * Sums the curve counts of the used assays before item, found by identity, so a clone does not
     * match. With A (3) and B (2), B gives 3. Unlike the forward lookup, an unresolvable assay
     * before item throws rather than being skipped.
     */
    public int getExWellIndex(ImportedStdCurveUsedAssay item) throws Exception {
        int wellIndex = 0;
        for (ImportedStdCurveUsedAssay assay : getUsedAssays()) {
            if (assay == item) {
                return wellIndex;
            }
            ImportedStdCurveAssay importedAssay = getImportedAssay(assay);
            if (importedAssay == null) {
                throw new Exception("Cannot find imported assay.");
            }
            wellIndex += importedAssay.getCurves().size();
        }
        throw new Exception("Unknown ImportedStdCurveUsedAssay.");
    }

    public ImportedStdCurveItem getImportedStdCurve(int wellIndex) {
        final ImportedStdCurveItem[] item = new ImportedStdCurveItem[1];
        final ImportedStdCurveUsedAssay[] std = new ImportedStdCurveUsedAssay[1];

        getImportedStdCurveAndUsedAssay(wellIndex, item, std);

        return item[0];
    }

    @Override
    public ImportedStdCurveSetting clone(){
        // Lists that are null in the source stay null in the copy; the getters create them on
        // demand.
        ImportedStdCurveSetting setting = new ImportedStdCurveSetting();
        setting.setFileName(fileName);
        setting.setExperimentName(experimentName);

        if (importedAssays != null)
        {
            List<ImportedStdCurveAssay> result = new ArrayList<>();
            for (ImportedStdCurveAssay importedAssay : importedAssays) {
                result.add(importedAssay.clone());
            }

            setting.setImportedAssays(result);
        }

        if (usedAssays != null)
        {
            List<ImportedStdCurveUsedAssay> result = new ArrayList<>();
            for (ImportedStdCurveUsedAssay usedAssay : usedAssays) {
                result.add(usedAssay.clone());
            }

            setting.setUsedAssays(result);
        }

        return setting;
    }
}
