// Stand-in for the MPAndroidChart chart library (not served here), written from the app's calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** A line across the chart at one value of its axis, with an optional label. The width is in dp. */
public class LimitLine {

    private final float limit;
    private final String label;
    private int lineColor = Color.RED;
    private float lineWidth = 1f;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() {
        return limit;
    }

    public String getLabel() {
        return label;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        // Any width is stored as given, while MPAndroidChart clamps it to between 0.2 and 12 dp.
        this.lineWidth = lineWidth;
    }
}
