// Stand-in for the MPAndroidChart chart library (not served here), written from the app's calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** The data sets of a chart. The list given is kept: callers add to and clear it in place. */
public abstract class ChartData<T extends IDataSet> {

    private final List<T> dataSets;

    protected ChartData(List<T> dataSets) {
        // Unlike MPAndroidChart, no data min and max are worked out here.
        this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /** Sets the flag on each data set it holds now. */
    public void setDrawValues(boolean enabled) {
        for (T set : dataSets) {
            set.setDrawValues(enabled);
        }
    }
}
