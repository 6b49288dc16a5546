// Stand-in for the MPAndroidChart chart library (not served here), written from the app's calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Maps values of the visible range of one y axis (and the x axis) onto the drawing area. */
public class Transformer {

    private final ViewPortHandler viewPortHandler;
    private float xMin;
    private float xMax = 1f;
    private float yMin;
    private float yMax = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void setRange(float xMin, float xMax, float yMin, float yMax) {
        this.xMin = xMin;
        this.xMax = xMax;
        this.yMin = yMin;
        this.yMax = yMax;
    }

    /** Converts x/y pairs (x at even, y at odd indices) to px in place. */
    public void pointValuesToPixel(float[] pts) {
        RectF r = viewPortHandler.getContentRect();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            // This is a plain linear map with no zoom, pan or offset matrices, unlike
            // MPAndroidChart's Transformer.
            pts[i] = r.left + (pts[i] - xMin) / (xMax - xMin) * r.width();
            pts[i + 1] = r.bottom - (pts[i + 1] - yMin) / (yMax - yMin) * r.height();
        }
    }
}
