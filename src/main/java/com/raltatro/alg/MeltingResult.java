/*
 * With no setters, both arrays stay null unless written straight into the private fields; each
 * getter returns its stored array itself, not a copy.
 */
package com.raltatro.alg;

/**
 * Result of melting, filled by the native library: the fluorescence resampled on a uniform
 * temperature axis.
 */
public class MeltingResult {
    private double[] temperature;
    private double[] fluorescence;

    public double[] getTemperature() {
        return temperature;
    }

    public double[] getFluorescence() {
        return fluorescence;
    }
}
