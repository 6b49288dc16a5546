/*
 * Mirrors a native coefficient set held behind a handle, exposing it as three double arrays.
 * setData stores the arrays, pushes them to native memory with the native setData, then calls the
 * native getData on the same handle. finalize releases the handle only when it is non-zero.
 */
package com.raltatro.alg;

public class GaussCoeff {
    private double[] a = {};
    private double[] mu = {};
    private double[] sigma = {};

    static {
        System.loadLibrary("RaltaTroAlg");
    }

    private long clangPrt = 0;

    private native void setData(long ptr);
    private native void getData(long ptr);

    private native static void release(long selfPtr);
    private native static long create();

    public GaussCoeff() {
        clangPrt = create();
    }

    /**
     * Package-private: wraps a handle made by MultiGaussFitting and loads its contents into the
     * fields at once.
     */
    GaussCoeff(long ptr) {
        clangPrt = ptr;
        getData(clangPrt);
    }

    public void getData() {
        getData(clangPrt);
    }

    public void setData(double[] a1, double[] mu1, double[] sigma1) {
        a = a1;
        mu = mu1;
        sigma = sigma1;
        setData(clangPrt);
        getData(clangPrt);
    }

    protected void finalize() throws Throwable {
        super.finalize();
        if (clangPrt != 0)
            release(clangPrt);
        clangPrt = 0;
    }

    long getClangPrt() {
        return clangPrt;
    }

    public double[] getA() {
        return a;
    }

    public double[] getMu() {
        return mu;
    }

    public double[] getSigma() {
        return sigma;
    }
}
