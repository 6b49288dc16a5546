/*
 * Holds the result of a curve fit as a plain mutable bean: a short type code, a coefficient array,
 * an efficiency value and a baseline.
 */
package com.zalmelix.module_app.model;

public class FittedCurve {
    private short curveType;
    private double[] coefficients;
    private double efficiency;
    private double baseline;

    /**
     * Defaults are type 0, efficiency 0 and an empty, non-null coefficient array. Baseline keeps
     * the Java default of 0.0. The setter stores the caller's array reference as given.
     */
    public FittedCurve() {
        setCurveType((short) 0);
        setEfficiency(0.00);
        setCoefficients(new double[0]);
    }

    public short getCurveType() {
        return curveType;
    }

    public void setCurveType(short curveType) {
        this.curveType = curveType;
    }

    public double[] getCoefficients() {
        return coefficients;
    }

    public void setCoefficients(double[] coefficients) {
        this.coefficients = coefficients;
    }

    public double getEfficiency() {
        return efficiency;
    }

    public void setEfficiency(double efficiency) {
        this.efficiency = efficiency;
    }

    public double getBaseline() {
        return baseline;
    }

    public void setBaseline(double baseline) {
        this.baseline = baseline;
    }
}
