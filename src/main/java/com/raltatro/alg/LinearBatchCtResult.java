/*
 * Carries what RaltaTroAlg.linearBatchCalculateCt returns: a Ct array and a two-dimensional
 * intensity array, each null until set.
 */
package com.raltatro.alg;

import java.io.Serializable;

public class LinearBatchCtResult implements Serializable {
    private double[] ct;
    private double[][] baseLinearIntensities;

    public double[] getCt() {
        return ct;
    }

    public void setCt(double[] ct) {
        this.ct = ct;
    }

    public double[][] getBaseLinearIntensities() {
        return baseLinearIntensities;
    }

    public void setBaseLinearIntensities(double[][] baseLinearIntensities) {
        this.baseLinearIntensities = baseLinearIntensities;
    }
}
