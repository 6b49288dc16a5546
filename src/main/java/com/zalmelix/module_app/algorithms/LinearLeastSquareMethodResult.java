/*
 * Holds a fitted line's slope, intercept and correlation; getY evaluates intercept + slope·x.
 */
package com.zalmelix.module_app.algorithms;

public class LinearLeastSquareMethodResult {
    private float slope;
    private float intercept;
    private float r;

    public LinearLeastSquareMethodResult(float slope, float intercept,float r){
        this.slope = slope;
        this.intercept = intercept;
        this.r = r;
    }

    public float getY(float x){
        return this.intercept + this.slope * x;
    }
}
