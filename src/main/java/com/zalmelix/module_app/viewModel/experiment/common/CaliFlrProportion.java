/*
 * Holds per-well proportion divisors for fluorescence calibration; the array is stored as given,
 * with no copy and no length check.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

/**
 * Fluorescence proportion calibration: one divisor per well for the readings of every channel.
 */
public class CaliFlrProportion {
    private double[] proportions;

    public double[] getProportions() {
        return proportions;
    }

    public void setProportions(double[] proportions) {
        this.proportions = proportions;
    }
}
