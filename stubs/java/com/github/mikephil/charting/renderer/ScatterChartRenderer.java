// Stand-in for the MPAndroidChart chart library (not served here), written from the app's calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the points of a scatter chart: one filled shape of the set's size and colour per entry. */
public class ScatterChartRenderer {

    protected ScatterChart mChart;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;

    public ScatterChartRenderer(ScatterChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
    }

    public void drawData(Canvas c) {
        for (IScatterDataSet set : mChart.getScatterData().getDataSets()) {
            drawDataSet(c, set);
        }
    }

    public void drawDataSet(Canvas c, IScatterDataSet dataSet) {
        if (!dataSet.isVisible()) return;
        float[] pts = new float[dataSet.getEntryCount() * 2];
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            Entry e = dataSet.getEntryForIndex(i);
            pts[2 * i] = e.getX();
            pts[2 * i + 1] = e.getY();
        }
        mChart.getTransformer(dataSet.getAxisDependency()).pointValuesToPixel(pts);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dataSet.getColor());
        // The size is used as px with no dp conversion, and the animator is ignored, unlike
        // MPAndroidChart's renderer, which converts from dp and draws only the animated share of
        // entries.
        float half = dataSet.getScatterShapeSize() / 2f;
        for (int j = 0; j < pts.length; j += 2) {
            float x = pts[j], y = pts[j + 1];
            if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsRight(x)
                    || !mViewPortHandler.isInBoundsY(y)) continue;
            if (dataSet.getScatterShape() == ScatterChart.ScatterShape.CIRCLE) {
                c.drawCircle(x, y, half, paint);
            } else {
                c.drawRect(x - half, y - half, x + half, y + half, paint);
            }
        }
    }
}
