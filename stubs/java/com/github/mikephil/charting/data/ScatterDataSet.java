// Stand-in for the MPAndroidChart chart library (not served here), written from the app's calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.util.List;

/** A group of points drawn as one shape each; the shape size is in px. */
public class ScatterDataSet extends DataSet implements IScatterDataSet {

    private ScatterChart.ScatterShape shape = ScatterChart.ScatterShape.SQUARE;
    /**
     * The default is 10 px here, while MPAndroidChart starts at 15 and its renderer treats the
     * size as dp.
     */
    private float shapeSize = 10f;
    private int shapeHoleColor;

    public ScatterDataSet(List<? extends Entry> entries, String label) {
        super(entries, label);
    }

    @Override
    public ScatterChart.ScatterShape getScatterShape() {
        return shape;
    }

    public void setScatterShape(ScatterChart.ScatterShape shape) {
        this.shape = shape;
    }

    @Override
    public float getScatterShapeSize() {
        return shapeSize;
    }

    public void setScatterShapeSize(float shapeSize) {
        this.shapeSize = shapeSize;
    }

    /** Kept only: the stand-in's shapes have no hole. */
    public void setScatterShapeHoleColor(int shapeHoleColor) {
        this.shapeHoleColor = shapeHoleColor;
    }
}
