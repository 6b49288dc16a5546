// Stand-in for the MPAndroidChart chart library (not served here), written from the app's calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart's drawing area in px. Points within half a pixel of an edge count as inside. */
public class ViewPortHandler {

    private final RectF contentRect = new RectF();

    public void setContent(float left, float top, float right, float bottom) {
        contentRect.set(left, top, right, bottom);
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public boolean isInBoundsLeft(float x) {
        return x >= contentRect.left - 0.5f;
    }

    public boolean isInBoundsRight(float x) {
        return x <= contentRect.right + 0.5f;
    }

    public boolean isInBoundsY(float y) {
        return y >= contentRect.top - 0.5f && y <= contentRect.bottom + 0.5f;
    }
}
