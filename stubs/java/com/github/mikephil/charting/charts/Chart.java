// Stand-in for the MPAndroidChart chart library (not served here), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart view: keeps its data, axes, limit lines, legend and description and draws them plainly
 * (grid, labels, axis lines, data, limit lines, legend row). The touch and zoom flags are kept
 * only; the chart takes no gestures. The visible window is the whole axis range unless a maximum
 * visible range is set, and moveViewToAnimated places its left/bottom corner (no animation).
 */
public abstract class Chart<T extends ChartData<? extends IDataSet>> extends View {

    /**
     * Caps the labels drawn per axis at 20; the library's AxisBase caps the label count at 25.
     */
    private static final int MAX_LABELS = 20;

    protected T mData;
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer leftTransformer = new Transformer(mViewPortHandler);
    private final Transformer rightTransformer = new Transformer(mViewPortHandler);
    private final Legend legend = new Legend();
    private String description;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawBorders;
    private int borderColor = Color.BLACK;
    private float scaleMinX = 1f;
    private float scaleMinY = 1f;
    // Widest visible spans and the window's left/bottom corner; NaN means the whole axis.
    private float visibleXRange = Float.NaN;
    private float visibleYRange = Float.NaN;
    private float viewX = Float.NaN;
    private float viewY = Float.NaN;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        Utils.init(context);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? rightTransformer : leftTransformer;
    }

    /** Drawn at the right of the row below the chart; null or empty draws none. */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleMinima(float scaleX, float scaleY) {
        scaleMinX = scaleX;
        scaleMinY = scaleY;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void animateXY(int durationX, int durationY) {
        mAnimator.animateXY(durationX, durationY);
        invalidate();
    }

    public void notifyDataSetChanged() {
        // The axis ranges are taken from the data at each draw: nothing is cached to update.
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRange = range;
    }

    /** Applies to both y axes. */
    public void setVisibleYRangeMaximum(float range, YAxis.AxisDependency axis) {
        visibleYRange = range;
    }

    /** Shows the whole range of every axis again. */
    public void fitScreen() {
        visibleXRange = Float.NaN;
        visibleYRange = Float.NaN;
        viewX = Float.NaN;
        viewY = Float.NaN;
        invalidate();
    }

    /** Moves the visible window's left edge to xValue and its bottom to yValue, within the axes. */
    public void moveViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        // Sets the window's bottom to yValue at once and ignores duration. The library animates
        // the move and centres the window on yValue.
        viewX = xValue;
        viewY = yValue;
        invalidate();
    }

    public float getHighestVisibleX() {
        calculateAxes();
        return visible(xAxis, visibleXRange, viewX)[1];
    }

    /** Draws the data sets into the content area (already clipped to it). */
    protected abstract void drawData(Canvas c);

    /** The data set's x/y pairs in px. */
    protected float[] toPixels(IDataSet set) {
        float[] pts = new float[set.getEntryCount() * 2];
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            pts[2 * i] = e.getX();
            pts[2 * i + 1] = e.getY();
        }
        getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        calculateAxes();
        float[] xs = visible(xAxis, visibleXRange, viewX);
        float[] yl = visible(axisLeft, visibleYRange, viewY);
        float[] yr = visible(axisRight, visibleYRange, viewY);
        leftTransformer.setRange(xs[0], xs[1], yl[0], yl[1]);
        rightTransformer.setRange(xs[0], xs[1], yr[0], yr[1]);
        List<Float> xTicks = ticks(xAxis, xs[0], xs[1]);
        List<Float> leftTicks = ticks(axisLeft, yl[0], yl[1]);
        List<Float> rightTicks = ticks(axisRight, yr[0], yr[1]);

        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(Color.BLACK);
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        float pad = Utils.convertDpToPixel(6f);
        float left = pad + labelWidth(axisLeft, leftTicks, text);
        float right = pad + labelWidth(axisRight, rightTicks, text);
        text.setTextSize(Utils.convertDpToPixel(xAxis.getTextSize()));
        float bottom = pad + (xAxis.isEnabled() ? text.getTextSize() + pad : 0f);
        List<IDataSet> legendSets = legendSets();
        float rowSize = Utils.convertDpToPixel(10f);
        boolean row = !legendSets.isEmpty() || !TextUtils.isEmpty(description);
        if (row) bottom += rowSize + pad;
        mViewPortHandler.setContent(left, pad, getWidth() - right, getHeight() - bottom);
        RectF r = mViewPortHandler.getContentRect();
        if (r.width() <= 0 || r.height() <= 0) return;

        if (xAxis.isEnabled()) {
            text.setTextAlign(Paint.Align.CENTER);
            for (float v : xTicks) {
                float px = pixel(leftTransformer, v, yl[0])[0];
                if (xAxis.isDrawGridLinesEnabled()) {
                    line.setColor(xAxis.getGridColor());
                    canvas.drawLine(px, r.top, px, r.bottom, line);
                }
                String label = xAxis.getFormattedLabel(v);
                if (xAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = text.measureText(label) / 2f;
                    px = Math.max(half, Math.min(getWidth() - half, px));
                }
                canvas.drawText(label, px, r.bottom + pad + text.getTextSize() * 0.8f, text);
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                line.setColor(Color.DKGRAY);
                canvas.drawLine(r.left, r.bottom, r.right, r.bottom, line);
            }
        }
        drawYAxis(canvas, axisLeft, leftTicks, leftTransformer, text, line, true);
        drawYAxis(canvas, axisRight, rightTicks, rightTransformer, text, line, false);
        if (drawBorders) {
            line.setColor(borderColor);
            canvas.drawRect(r, line);
        }

        canvas.save();
        canvas.clipRect(r);
        // With no data the axes still draw over 0 to 1, and only drawData is skipped. The library
        // draws just its no-data text in that case.
        if (mData != null) drawData(canvas);
        drawLimitLines(canvas, xAxis, leftTransformer, text, true);
        drawLimitLines(canvas, axisLeft, leftTransformer, text, false);
        drawLimitLines(canvas, axisRight, rightTransformer, text, false);
        canvas.restore();

        if (row) {
            text.setTextSize(rowSize);
            float base = getHeight() - pad;
            float width = 0;
            for (IDataSet set : legendSets) width += rowSize * 1.5f + text.measureText(set.getLabel()) + pad;
            float x = (getWidth() - width) / 2f;
            Paint box = new Paint();
            text.setTextAlign(Paint.Align.LEFT);
            for (IDataSet set : legendSets) {
                box.setColor(set.getColor());
                canvas.drawRect(x, base - rowSize, x + rowSize, base, box);
                x += rowSize * 1.5f;
                canvas.drawText(set.getLabel(), x, base, text);
                x += text.measureText(set.getLabel()) + pad;
            }
            if (!TextUtils.isEmpty(description)) {
                text.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(description, getWidth() - pad, base, text);
            }
        }
    }

    private void drawYAxis(Canvas c, YAxis axis, List<Float> ticks, Transformer t, Paint text, Paint line, boolean leftSide) {
        if (!axis.isEnabled()) return;
        RectF r = mViewPortHandler.getContentRect();
        text.setTextSize(Utils.convertDpToPixel(axis.getTextSize()));
        text.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float gap = Utils.convertDpToPixel(3f);
        for (float v : ticks) {
            float py = pixel(t, 0f, v)[1];
            if (axis.isDrawGridLinesEnabled()) {
                line.setColor(axis.getGridColor());
                c.drawLine(r.left, py, r.right, py, line);
            }
            c.drawText(axis.getFormattedLabel(v), leftSide ? r.left - gap : r.right + gap, py + text.getTextSize() / 3f, text);
        }
        if (axis.isDrawAxisLineEnabled()) {
            line.setColor(Color.DKGRAY);
            float x = leftSide ? r.left : r.right;
            c.drawLine(x, r.top, x, r.bottom, line);
        }
    }

    private void drawLimitLines(Canvas c, AxisBase axis, Transformer t, Paint text, boolean vertical) {
        if (!axis.isEnabled()) return;
        RectF r = mViewPortHandler.getContentRect();
        float gap = Utils.convertDpToPixel(3f);
        text.setTextSize(Utils.convertDpToPixel(axis.getTextSize()));
        text.setTextAlign(vertical ? Paint.Align.LEFT : Paint.Align.RIGHT);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        for (LimitLine l : axis.getLimitLines()) {
            paint.setColor(l.getLineColor());
            paint.setStrokeWidth(Utils.convertDpToPixel(l.getLineWidth()));
            text.setColor(l.getLineColor());
            float[] p = pixel(t, l.getLimit(), l.getLimit());
            if (vertical) {
                c.drawLine(p[0], r.top, p[0], r.bottom, paint);
                if (!TextUtils.isEmpty(l.getLabel())) c.drawText(l.getLabel(), p[0] + gap, r.top + text.getTextSize(), text);
            } else {
                c.drawLine(r.left, p[1], r.right, p[1], paint);
                if (!TextUtils.isEmpty(l.getLabel())) c.drawText(l.getLabel(), r.right - gap, p[1] - gap, text);
            }
        }
        text.setColor(Color.BLACK);
    }

    private List<IDataSet> legendSets() {
        List<IDataSet> sets = new ArrayList<>();
        if (legend.isEnabled() && mData != null) {
            for (IDataSet set : mData.getDataSets()) {
                if (!TextUtils.isEmpty(set.getLabel())) sets.add(set);
            }
        }
        return sets;
    }

    /** Gives each axis the range of the visible data sets on it, for the ends not set by the caller. */
    private void calculateAxes() {
        float[] x = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float[] yLeft = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float[] yRight = {Float.MAX_VALUE, -Float.MAX_VALUE};
        if (mData != null) {
            for (IDataSet set : mData.getDataSets()) {
                if (!set.isVisible()) continue;
                float[] y = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? yRight : yLeft;
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    x[0] = Math.min(x[0], e.getX());
                    x[1] = Math.max(x[1], e.getX());
                    y[0] = Math.min(y[0], e.getY());
                    y[1] = Math.max(y[1], e.getY());
                }
            }
        }
        calculate(xAxis, x);
        calculate(axisLeft, yLeft);
        calculate(axisRight, yRight);
    }

    private static void calculate(AxisBase axis, float[] range) {
        if (range[0] > range[1]) axis.calculate(0f, 1f);
        else axis.calculate(range[0], range[1]);
    }

    /** The visible part {from, to} of an axis; an empty or reversed axis counts as one unit wide. */
    private static float[] visible(AxisBase axis, float range, float start) {
        float min = axis.getAxisMinimum();
        float span = axis.getAxisMaximum() - min;
        if (!(span > 0)) span = 1f;
        float width = Float.isNaN(range) ? span : Math.min(range, span);
        float from = Float.isNaN(start) ? min : Math.max(min, Math.min(start, min + span - width));
        return new float[]{from, from + width};
    }

    /** Label values: at most labelCount (and MAX_LABELS), at multiples of a 1/2/5 step no finer than the granularity. */
    private static List<Float> ticks(AxisBase axis, float from, float to) {
        List<Float> values = new ArrayList<>();
        int count = Math.max(2, Math.min(axis.getLabelCount(), MAX_LABELS));
        double step = (to - from) / (count - 1);
        if (axis.isGranularityEnabled()) step = Math.max(step, axis.getGranularity());
        if (!(step > 0)) return values;
        double p = Math.pow(10, Math.floor(Math.log10(step)));
        double m = step / p;
        step = (m <= 1 ? 1 : m <= 2 ? 2 : m <= 5 ? 5 : 10) * p;
        double first = Math.ceil(from / step) * step;
        for (int i = 0; first + i * step <= to + step * 1e-3; i++) {
            values.add((float) (first + i * step));
        }
        return values;
    }

    private static float labelWidth(AxisBase axis, List<Float> ticks, Paint text) {
        if (!axis.isEnabled()) return 0f;
        text.setTextSize(Utils.convertDpToPixel(axis.getTextSize()));
        float width = 0f;
        for (float v : ticks) width = Math.max(width, text.measureText(axis.getFormattedLabel(v)));
        return width + Utils.convertDpToPixel(3f);
    }

    private static float[] pixel(Transformer t, float x, float y) {
        float[] p = {x, y};
        t.pointValuesToPixel(p);
        return p;
    }
}
