// Stand-in for the MPAndroidChart chart library (not served here), written from the app's calls.
package com.github.mikephil.charting.components;

/** The horizontal axis, labelled below the chart. */
public class XAxis extends AxisBase {

    public enum XAxisPosition { BOTTOM }

    /**
     * The default is BOTTOM here, whereas MPAndroidChart's x axis starts at TOP.
     */
    private XAxisPosition position = XAxisPosition.BOTTOM;
    private boolean avoidFirstLastClipping;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return avoidFirstLastClipping;
    }

    /** Keeps the first and last labels inside the chart instead of centring them on their value. */
    public void setAvoidFirstLastClipping(boolean avoidFirstLastClipping) {
        this.avoidFirstLastClipping = avoidFirstLastClipping;
    }
}
