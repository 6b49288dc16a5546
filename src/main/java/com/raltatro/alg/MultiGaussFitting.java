/*
 * Wraps a native multi-Gaussian fitter built from two data arrays and a GaussPeakProperty, holding
 * its native handle. Coefficients move between calls as GaussCoeff handles. localMaxValueId,
 * localMaxValueIdOrigin and coeffFilter each wrap a new native handle. solve instead updates the
 * given coefficient handle in place.
 */
package com.raltatro.alg;

public class MultiGaussFitting {
    static {
        System.loadLibrary("RaltaTroAlg");
    }

    private native static long create(double[] xi, double[] Dz, GaussPeakProperty paramPeak);
    private native static long localMaxValueId(long ptr);
    private native static long nativeLocalMaxValueIdOrigin(double[] xi, double[] dz);
    private static native void nativeSolve(long selfPtr, long coeffPtr);
    private native static double[] nativeMultiGauss(long selfPtr, long coeffPtr);
    private native static double[] nativeMeltingStimulate(long selfPtr, long coeffPtr, SigmoidCoeffParam param);
    private native static double[] nativeMeltingStimPeak(long selfPtr, long coeffPtr, SigmoidCoeffParam param);

    private native static long nativeCoeffFilter(long coeffPtr, GaussPeakProperty param);

    private native static void release(long selfPtr);

    private long clangPrt = 0;

    public MultiGaussFitting(double[] xi, double[] Dz, GaussPeakProperty paramPeak) {
        clangPrt = create(xi, Dz, paramPeak);
    }

    /**
     * Produces coefficients from this fitter's data; the returned GaussCoeff already holds their
     * values.
     */
    public GaussCoeff localMaxValueId() {
        long ptr = localMaxValueId(clangPrt);
        return new GaussCoeff(ptr);
    }

    /**
     * Static, so it needs no fitter handle and works on the raw arrays alone.
     */
    public static GaussCoeff localMaxValueIdOrigin(double[] xi, double[] dz) {
        long ptr = nativeLocalMaxValueIdOrigin(xi, dz);
        return new GaussCoeff(ptr);
    }

    /**
     * Native solve writes into coeff's handle; the following getData copies the new values into
     * coeff's Java fields, and that same object is returned.
     */
    public GaussCoeff solve(GaussCoeff coeff) {
        nativeSolve(clangPrt, coeff.getClangPrt());
        coeff.getData();
        return coeff;
    }

    public double[] multiGauss(GaussCoeff coeff) {
        return nativeMultiGauss(clangPrt, coeff.getClangPrt());
    }

    public double[] meltingStimulate(GaussCoeff coeff, SigmoidCoeffParam param) {
        return nativeMeltingStimulate(clangPrt, coeff.getClangPrt(), param);
    }

    public double[] meltingStimPeak(GaussCoeff coeff, SigmoidCoeffParam param) {
        return nativeMeltingStimPeak(clangPrt, coeff.getClangPrt(), param);
    }

    /**
     * Returns a new GaussCoeff over the handle from native filtering, separate from the input
     * object.
     */
    public static GaussCoeff coeffFilter(GaussCoeff coeff, GaussPeakProperty param) {
        long ptr = nativeCoeffFilter(coeff.getClangPrt(), param);
        return new GaussCoeff(ptr);
    }

    /**
     * Frees the native fitter only if a handle was created.
     */
    protected void finalize() throws Throwable {
        super.finalize();
        if (clangPrt != 0)
            release(clangPrt);
    }
}
