/*
 * Serializable holder of three sigmoid coefficients, passed to native sigmoid and melting routines
 * and nested in each FittingResult; all start at 0.0.
 */
package com.raltatro.alg;

import java.io.Serializable;

public class SigmoidCoeffParam implements Serializable {

    private double N;
    private double Cm;
    private double beta;

    public double getN() {
        return N;
    }

    public void setN(double n) {
        N = n;
    }

    public double getCm() {
        return Cm;
    }

    public void setCm(double cm) {
        Cm = cm;
    }

    public double getBeta() {
        return beta;
    }

    public void setBeta(double beta) {
        this.beta = beta;
    }
}
