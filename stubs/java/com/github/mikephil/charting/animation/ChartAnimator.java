// Stand-in for the MPAndroidChart chart library (not served here), written from the app's calls.
package com.github.mikephil.charting.animation;

/** Keeps the animation durations a chart is given, in ms. The stand-in draws its data at once. */
public class ChartAnimator {

    private int durationX;
    private int durationY;

    /**
     * Only stores the durations; the library runs animators over them that redraw the chart.
     */
    public void animateXY(int durationX, int durationY) {
        this.durationX = durationX;
        this.durationY = durationY;
    }
}
