/*
 * Holds two doubles, slop and intercept, through plain getters and setters. Both stay 0.0 until
 * set, and no value is checked.
 */
package com.zalmelix.module_app.enums;

public class WellDiffAdjust {
    private double slop;

    public double getSlop() {
        return slop;
    }

    public void setSlop(double slop) {
        this.slop = slop;
    }


    private double intercept;


    public double getIntercept() {
        return intercept;
    }

    public void setIntercept(double intercept) {
        this.intercept = intercept;
    }
}
