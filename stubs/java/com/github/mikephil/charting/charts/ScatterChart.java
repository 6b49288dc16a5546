// Stand-in for the MPAndroidChart chart library (not served here), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.renderer.ScatterChartRenderer;

/** A chart of points, drawn by its renderer, which the caller may replace. */
public class ScatterChart extends Chart<ScatterData> {

    /**
     * Only two shapes exist here, while MPAndroidChart's enum also has TRIANGLE, CROSS, X,
     * CHEVRON_UP and CHEVRON_DOWN.
     */
    public enum ScatterShape { SQUARE, CIRCLE }

    private ScatterChartRenderer renderer = new ScatterChartRenderer(this, mAnimator, mViewPortHandler);

    public ScatterChart(Context context) {
        super(context);
    }

    public ScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScatterData getScatterData() {
        return mData;
    }

    public ScatterChartRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(ScatterChartRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    protected void drawData(Canvas c) {
        renderer.drawData(c);
    }
}
