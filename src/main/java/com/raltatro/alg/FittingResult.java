/*
 * Holds the output of one curve fit as a serializable bean: scalar results, the fitted start and
 * end points, a method code, a parameter array, per-check error flags and a nested sigmoid
 * coefficient object. No calculation happens here; values only pass through plain getters and
 * setters. The array getters return the stored arrays themselves, so a caller writing into them
 * changes this object.
 */
package com.raltatro.alg;

import java.io.Serializable;

public class FittingResult implements Serializable {

    private double exponentialEnd; //扩增效率
    private double efficiency; //efficiency - of PCR
    private double cy0; //Cy0
    private double linregBl; //指数期基线

    /**
     * Allocated with eight slots by the constructor; setFitParam may replace it with an array of
     * any length, or null.
     */
    private double[] fitParam; //reserve place
    private int startpoint, endpoint; // exponential zone
    private int method; // kind of algorithm ( 0: loglinear, 1: exponential, 2: doubling dose, 3: sigmoid )
    private double baseStd; // base line std
    /**
     * Entries start false because Java zero-fills new boolean arrays.
     */
    private boolean[] returnError; //start num 1to4 for error_fit, returnError[0] no useful

    // sigmoid algorithm's params
    private SigmoidCoeffParam sigmoidCoeff;

    /**
     * Allocates both arrays and the sigmoid holder so a fresh object never returns null from their
     * getters; every scalar, method included, starts at 0.
     */
    public FittingResult(){
        fitParam = new double[8];
        returnError = new boolean[8];
        sigmoidCoeff = new SigmoidCoeffParam();
    }

    public double getExponentialEnd() {
        return exponentialEnd;
    }

    public void setExponentialEnd(double exponentialEnd) {
        this.exponentialEnd = exponentialEnd;
    }

    public double getEfficiency() {
        return efficiency;
    }

    public void setEfficiency(double efficiency) {
        this.efficiency = efficiency;
    }

    public double getCy0() {
        return cy0;
    }

    public void setCy0(double cy0) {
        this.cy0 = cy0;
    }

    public double getLinregBl() {
        return linregBl;
    }

    public void setLinregBl(double linregBl) {
        this.linregBl = linregBl;
    }

    public double[] getFitParam() {
        return fitParam;
    }

    public void setFitParam(double[] fitParam) {
        this.fitParam = fitParam;
    }

    public int getStartpoint() {
        return startpoint;
    }

    public void setStartpoint(int startpoint) {
        this.startpoint = startpoint;
    }

    public int getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(int endpoint) {
        this.endpoint = endpoint;
    }

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public SigmoidCoeffParam getSigmoidCoeff() {
        return sigmoidCoeff;
    }

    public void setSigmoidCoeff(SigmoidCoeffParam sigmoidCoeff) {
        this.sigmoidCoeff = sigmoidCoeff;
    }

    public double getBaseStd() {
        return baseStd;
    }

    public void setBaseStd(double baseStd) {
        this.baseStd = baseStd;
    }

    public boolean[] getReturnError() {
        return returnError;
    }

    public void setReturnError(boolean[] returnError) {
        this.returnError = returnError;
    }
}
