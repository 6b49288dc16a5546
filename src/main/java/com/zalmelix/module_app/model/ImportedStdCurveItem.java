/*
 * Holds one imported standard curve: its concentration, a boxed intensity array, baseline start
 * and end values, a baseline gradient and a reference to its assay. clone copies the values and
 * the intensity array but shares the assay reference.
 */
package com.zalmelix.module_app.model;

public class ImportedStdCurveItem {
    private double concentration;
    /**
     * Entries are boxed Doubles and may individually be null; the getter returns the stored array
     * itself.
     */
    private Double[] intensities;
    private short baselineStart;
    private short baselineEnd;
    private double baselineGradient;

    private ImportedStdCurveAssay assay;

    /**
     * After these calls the defaults are baselineStart 0 and baselineEnd 15. Concentration and
     * gradient are 0, and intensities and assay are null.
     */
    public ImportedStdCurveItem(){
        setBaselineStart((short) 3);
        setBaselineEnd((short) 15);
        setBaselineStart((short) 0);
    }

    public ImportedStdCurveAssay getAssay() {
        return assay;
    }

    public void setAssay(ImportedStdCurveAssay assay) {
        this.assay = assay;
    }

    public double getConcentration() {
        return concentration;
    }

    public void setConcentration(double concentration) {
        this.concentration = concentration;
    }

    public Double[] getIntensities() {
        return intensities;
    }

    public void setIntensities(Double[] intensities) {
        this.intensities = intensities;
    }

    public short getBaselineStart() {
        return baselineStart;
    }

    public void setBaselineStart(short baselineStart) {
        this.baselineStart = baselineStart;
    }

    public short getBaselineEnd() {
        return baselineEnd;
    }

    public void setBaselineEnd(short baselineEnd) {
        this.baselineEnd = baselineEnd;
    }

    public double getBaselineGradient() {
        return baselineGradient;
    }

    public void setBaselineGradient(double baselineGradient) {
        this.baselineGradient = baselineGradient;
    }

    @Override
    public ImportedStdCurveItem clone() {
        ImportedStdCurveItem item = new ImportedStdCurveItem();
        item.setBaselineGradient(baselineGradient);
        item.setBaselineEnd(baselineEnd);
        item.setBaselineStart(baselineStart);
        item.setConcentration(concentration);
        // The parent assay is shared, not cloned, so the copy points at the same object as the
        // source.
        item.setAssay(assay);

        if(intensities != null) {
            // Copies into a new array so later edits to either array do not affect the other. The
            // Double elements themselves are immutable.
            Double[] result = new Double[intensities.length];
            for(int i = 0; i < intensities.length; ++i) {
                result[i] = intensities[i];
            }

            item.setIntensities(result);
        }

        return item;
    }
}
