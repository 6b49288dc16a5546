/*
 * Holds six doubles with getters only: there are no setters or constructor arguments, so each
 * value stays 0.0 until written straight into its private field, and every getter returns its
 * field unchanged.
 */
package com.raltatro.alg;

/**
 * Result of calcRqAlg for one sample, filled by the native library. Under ΔΔCt, mean and sd are
 * the sample's ΔCt; otherwise its normalized quantity.
 */
public class RqResult {
    private double mean;
    private double sd;
    private double deltaDeltaCt;
    private double rq;
    private double rqMin;
    private double rqMax;

    public double getMean() {
        return mean;
    }

    public double getSd() {
        return sd;
    }

    public double getDeltaDeltaCt() {
        return deltaDeltaCt;
    }

    public double getRq() {
        return rq;
    }

    public double getRqMin() {
        return rqMin;
    }

    public double getRqMax() {
        return rqMax;
    }
}
