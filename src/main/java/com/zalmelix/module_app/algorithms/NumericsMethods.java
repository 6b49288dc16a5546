/*
 * Resamples a series onto a finer grid by cubic interpolation, can super-smooth it, and then
 * shifts it up when needed so that its minimum is positive.
 */
package com.zalmelix.module_app.algorithms;

import com.raltatro.alg.RaltaTroAlg;

public class NumericsMethods {


    /**
     * Applies super smoothing with span 3 and copies the result back into rates in place.
     */
    public static void _supsmoFitting(double[] rates, double bass) {
        int span = 3;
        double[] supFitValues = RaltaTroAlg.superSmoothAlg(rates, span);
        for (int i = 0; i < rates.length; i++) {
            rates[i] = supFitValues[i];
        }
    }

    /**
     * Runs interpolation with k = 10, then super smoothing only when there are replicates, and
     * finally the minimum padding at 0.01.
     */
    public static double[] QuanBeautify(double[] tags, boolean HasReplication) {
        int k = 10;
        double[] outs;
        double bass = 0.1;
        outs = NumericsMethods.chaZhi(tags, k);
        if (HasReplication) {
            NumericsMethods._supsmoFitting(outs, bass);
        }
        NumericsMethods.minIntenPad(outs, 0.01);
        return outs;
    }

    /**
     * Uses the one-based positions 1..N as x values, builds the dense x grid from them and k (10
     * when null), and interpolates tags onto that grid.
     */
    public static double[] chaZhi(double[] tags, Integer k) {
        if (k == null) {
            k = 10;
        }
        double[] outs = null;
        int N = tags.length;
        double[] iX;
        int i;
        iX = new double[N];
        for (i = 0; i < N; i++) {
            iX[i]=i+1;
        }
        double[] cx = RaltaTroAlg.interpolationX(iX,k);
        outs = RaltaTroAlg.cubicInterpolation(iX, tags, cx);

        return outs;
    }

    /**
     * For a minimum of -2 and smallNum 0.01, every value is raised by 2.01, so the minimum becomes
     * 0.01; non-negative series are left unchanged, and an empty array throws at ys[0].
     */
    public static void minIntenPad(double[] ys, double smallNum) {
        double minValue = ys[0];
        int N = ys.length;

        for (int i = 0; i < ys.length; i++) {
            if (minValue > ys[i]) {
                minValue = ys[i];
            }
        }
        if (minValue < 0) {
            double padV = (0 - minValue) + smallNum;
            for (int i = 0; i < N; i++) {
                ys[i] = ys[i] + padV;
            }
        }
    }
}
