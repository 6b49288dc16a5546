package com.raltatro.alg;

/**
 * Native methods for RaltaTroAlg.lib(dll) or libRaltaTroAlg.so.
 */
public class RaltaTroAlg {
    static {
        // Runs once, on first use of this class. If the library cannot be found, class
        // initialization fails and no method here can be called. GaussCoeff and MultiGaussFitting
        // load the same library in their own static blocks, so either can be used first. A
        // repeated load of the same library in one class loader has no further effect.
        System.loadLibrary("RaltaTroAlg");
    }

    public static native String version();


    /**
     * increase array
     * @param low  array starts with low
     * @param high array ends with high
     * @param size array length
     * @return created array
     */
    public static native double[] increasing(double low, double high, int size);

    /**
     * smooth function
     *
     * @param dInput input array
     * @return result
     */
    public static native double[] runSmoothAlg(double[] dInput);

    /**
     * super smooth function
     *
     * @param dInput input array
     * @param size   input array length
     * @return result
     */
    public static native double[] superSmoothAlg(double[] dInput, int size);

    /**
     * cubic spline interpolation
     *
     * @param x  known x array
     * @param y  known y array
     * @param xi query x array
     * @return calculated y array
     */
    public static native double[] cubicInterpolation(double[] x, double[] y, double[] xi);

    /**
     * @param dSmoothIntensity array
     * @return result
     */
    public static native double sampleDataFittingAlg(double[] dSmoothIntensity);

    public static native double[] interpolationX(double[] x, int nDotNum);

    public static native RqResult calcRqAlg(RqSetting rqSetting, double[] dStandardized, double dReportLimit);

    public static native StdResult calcStandardAlg(double[] concentration, double[] value);

    public static native double[] calcSdAlg(RqSetting rqSetting, double[] datas);

    public static native MeltingResult melting(double[] Ti, double[] Ci);

    public static native double[] meltingNormalization(double[] Ci);

    public static native double[] sigmoidF(SigmoidCoeffParam sigmo, double[] Xi);

    public static native double[] sigmoidBatchCalculateCt(FittingResult[] fittingResult, double dThresholdValue);

    public static native LinearBatchCtResult linearBatchCalculateCt(FittingResult[] fittingResult, double dThresholdValue, double[] dSmoothIntensity, int dataLength, int nCircle);

    public static native double calcThresholdAlg(FittingResult[] preFittingResult, double[] dSmoothIntensity, int dataLength, int nCircle);

    public static native String lastError();

    /**
     * Takes a single FittingResult, where sigmoidBatchCalculateCt, linearBatchCalculateCt and
     * calcThresholdAlg take arrays of them.
     */
    public static native void testFittingResult(FittingResult fittingResults);

}
