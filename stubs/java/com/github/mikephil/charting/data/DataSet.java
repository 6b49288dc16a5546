// Stand-in for the MPAndroidChart chart library (not served here), written from the app's calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of one curve or point group, with its label, colour, visibility and axis. The list
 * given is kept, not copied: entries the caller adds to it later are drawn too.
 */
public abstract class DataSet implements IDataSet {

    private final List<Entry> entries;
    private final String label;
    /**
     * The default colour is dark grey here, while MPAndroidChart's data sets start light blue.
     */
    private int color = Color.DKGRAY;
    private boolean visible = true;
    private boolean drawValues = true;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    @SuppressWarnings("unchecked")
    protected DataSet(List<? extends Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : (List<Entry>) entries;
        this.label = label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public void clear() {
        entries.clear();
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** Kept only: the stand-in draws no value labels. */
    @Override
    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }
}
