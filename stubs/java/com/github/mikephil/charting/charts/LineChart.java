// Stand-in for the MPAndroidChart chart library (not served here), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

/** A chart of curves: each visible data set is a polyline in its colour, width and dash. */
public class LineChart extends Chart<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas c) {
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            float[] pts = toPixels(set);
            Path path = new Path();
            path.moveTo(pts[0], pts[1]);
            for (int j = 2; j < pts.length; j += 2) {
                path.lineTo(pts[j], pts[j + 1]);
            }
            line.setColor(set.getColor());
            line.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            line.setPathEffect(set.getDashPathEffect());
            c.drawPath(path, line);
            // Dots are solid discs in the circle colour with no hole, unlike MPAndroidChart, which
            // by default punches a hole filled with the circle hole colour.
            if (set.isDrawCirclesEnabled()) {
                dot.setColor(set.getCircleColor());
                for (int j = 0; j < pts.length; j += 2) {
                    c.drawCircle(pts[j], pts[j + 1], Utils.convertDpToPixel(set.getCircleRadius()), dot);
                }
            }
        }
    }
}
