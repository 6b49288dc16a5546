/*
 * Plain holder of one melt peak's temperature and height.
 */
package com.zalmelix.module_app.model;

/**
 * One melt peak of a well: its temperature (Tm) and the derivative -dF/dT there.
 */
public class MeltPeakInfo {
    /**
     * 峰温度
     */
    private double temp;

    /**
     * 峰高（导数值）
     */
    private double derivative;

    /**
     * Both values are 0.0 until they are set, since the fields have no initializer.
     */
    public double getTemp() {
        return temp;
    }

    public void setTemp(double temp) {
        this.temp = temp;
    }

    public double getDerivative() {
        return derivative;
    }

    public void setDerivative(double derivative) {
        this.derivative = derivative;
    }
}
