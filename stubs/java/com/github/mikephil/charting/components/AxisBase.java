// Stand-in for the MPAndroidChart chart library (not served here), written from the app's calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * An axis: its range (set by the caller, else taken from the data), labels, grid and limit lines.
 * The text size is in dp. The granularity is the smallest step between two labels.
 */
public abstract class AxisBase {

    private boolean enabled = true;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private float textSize = 10f;
    private int gridColor = Color.GRAY;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private int labelCount = 6;
    private boolean forceLabels;
    private float axisMinimum;
    private float axisMaximum = 1f;
    private boolean customMinimum;
    private boolean customMaximum;
    private IAxisValueFormatter valueFormatter;
    private final List<LimitLine> limitLines = new ArrayList<>();

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int gridColor) {
        this.gridColor = gridColor;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setGranularityEnabled(boolean granularityEnabled) {
        this.granularityEnabled = granularityEnabled;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int count, boolean force) {
        // Any count is stored as given, unlike MPAndroidChart, which clamps the label count to
        // between 2 and 25.
        labelCount = count;
        forceLabels = force;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
        customMinimum = true;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
        customMaximum = true;
    }

    /** Takes the data's range for each end the caller has not set. */
    public void calculate(float dataMin, float dataMax) {
        // The data's min and max are taken as they are, unlike MPAndroidChart, which adds the axis
        // spacing and widens a zero range by one each way.
        if (!customMinimum) axisMinimum = dataMin;
        if (!customMaximum) axisMaximum = dataMax;
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public String getFormattedLabel(float value) {
        if (valueFormatter != null) return valueFormatter.getFormattedValue(value, this);
        return new DecimalFormat("0.##").format(value);
    }

    public void addLimitLine(LimitLine limitLine) {
        limitLines.add(limitLine);
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }
}
