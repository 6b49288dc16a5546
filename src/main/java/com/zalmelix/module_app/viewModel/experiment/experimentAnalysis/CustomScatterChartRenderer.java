/*
 * Scatter renderer that draws marked data sets as filled circles with a one-pixel blue outline and
 * leaves every other set to the library's default drawing. setCustomStyleDataSets records which
 * sets are marked. drawData runs the unmarked sets first and the marked ones second, so the marked
 * ones paint over the rest. drawDataSet checks membership again to choose the custom path or the
 * inherited one.
 */
package com.zalmelix.module_app.viewModel.experiment.experimentAnalysis;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.renderer.ScatterChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class CustomScatterChartRenderer extends ScatterChartRenderer {

    /**
     * This is the renderer's own copy of the marked sets; membership is tested with contains, so
     * lookups go through the data sets' equals.
     */
    private List<IScatterDataSet> customStyleDataSets = new ArrayList<>();
    private Paint borderPaint;

    public CustomScatterChartRenderer(ScatterChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        // One stroke paint is shared by all outlines and created once, not per point.
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1f);
        borderPaint.setColor(Color.BLUE); // 设置边线颜色
    }

    public void setCustomStyleDataSets(List<IScatterDataSet> dataSets) {
        customStyleDataSets.clear();
        // Replaces the previous marking entirely; an empty list returns all sets to default
        // drawing.
        customStyleDataSets.addAll(dataSets);
    }

    @Override
    public void drawData(Canvas c) {
        List<IScatterDataSet> dataSets = mChart.getScatterData().getDataSets();

        // 先绘制普通数据集
        for (IScatterDataSet dataSet : dataSets) {
            if (!customStyleDataSets.contains(dataSet)) {
                drawDataSet(c, dataSet);
            }
        }

        // 再绘制自定义样式数据集
        for (IScatterDataSet dataSet : dataSets) {
            if (customStyleDataSets.contains(dataSet)) {
                drawDataSet(c, dataSet);
            }
        }
    }

    @Override
    public void drawDataSet(Canvas c, IScatterDataSet dataSet) {

        if (!dataSet.isVisible()) {
            return;
        }

        if (customStyleDataSets.contains(dataSet)) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        ViewPortHandler viewPortHandler = mViewPortHandler;
        int entryCount = dataSet.getEntryCount();
        float shapeSize = dataSet.getScatterShapeSize();

        // Each entry takes two slots, so entry i sits at pts[2i] and pts[2i+1], and the pixel
        // index j maps back with j / 2; for example, j = 6 is entry 3.
        float[] pts = new float[entryCount * 2]; // [x1, y1, x2, y2, ...]

        for (int i = 0; i < entryCount; i++) {
            Entry entry = dataSet.getEntryForIndex(i);
            pts[i * 2] = entry.getX();
            pts[i * 2 + 1] = entry.getY();
        }

        trans.pointValuesToPixel(pts);

        for (int j = 0; j < pts.length; j += 2) {
            float x = pts[j];
            float y = pts[j + 1];

            // Stops at the first point right of the view port, so later entries are not drawn;
            // this relies on entries being in ascending x order.
            if (!viewPortHandler.isInBoundsRight(x))
                break;

            // Points left of, above or below the visible area are skipped while the loop goes on.
            if (!viewPortHandler.isInBoundsLeft(x) || !viewPortHandler.isInBoundsY(y))
                continue;

            // 自定义绘制逻辑
            drawCustomShape(c, dataSet, dataSet.getEntryForIndex(j / 2), x, y, shapeSize);

            // 绘制边线
            Path borderPath = createBorderPath(x, y, shapeSize); // 生成边线路径
            c.drawPath(borderPath, borderPaint);
        }
        return;
        }

        super.drawDataSet(c, dataSet);
    }

    private boolean shouldDrawDataPoint(Entry entry) {
        // 仅当X、Y都大于0时绘制该点
        return entry.getX() > 0 && entry.getY() > 0;
    }

    private void drawCustomShape(Canvas c, IScatterDataSet dataSet, Entry e, float x, float y, float shapeSize) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(dataSet.getColor()); // 使用数据集的颜色
        // The diameter equals the data set's shape size, e.g. size 12 gives radius 6; a new Paint
        // is made on each call.
        c.drawCircle(x, y, shapeSize / 2f, paint); // 绘制一个圆形
    }

    private Path createBorderPath(float x, float y, float shapeSize) {
        Path path = new Path();
        // Traces the same circle as the fill, clockwise, so the outline sits on the fill's edge.
        path.addCircle(x, y, shapeSize / 2f, Path.Direction.CW);
        return path;
    }
}
