/*
 * Holds the curve-setting choices as observable properties: plot type, intensity, the threshold
 * flag and the raw-data flag. It also holds the two option lists offered in the drop-downs. onLoad
 * fills those lists from the static PlotTypeInDef and GraphIntensityInDef maps. The view model
 * wraps these same list objects in adapters, so they must be filled before the adapters are built.
 * Each setter stores its value and notifies bound views.
 */
package com.zalmelix.module_app.viewModel.experiment.experimentAnalysis;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.enums.GraphIntensityInDef;
import com.zalmelix.module_app.enums.PlotTypeInDef;
import com.zalmelix.module_app.viewModel.DropItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CurveSettingModel extends BaseObservable {

    /**
     * Package-visible so CurveSettingViewModel can hand these exact instances to its adapters;
     * they are refilled in place and never replaced.
     */
    List<DropItem> plotTypeDropItems = new ArrayList<>();
    List<DropItem> intensityDropItems = new ArrayList<>();

    /**
     * 载入模型参数的Interface
     */
    public void onLoad() {
        // Clearing first makes a repeated call rebuild the lists instead of appending duplicate
        // entries.
        plotTypeDropItems.clear();
        intensityDropItems.clear();
        for (Map.Entry<Integer, String> maps : PlotTypeInDef.localMaps.entrySet()) {
            // The map value serves as both the second and the third DropItem argument, and the
            // items follow the map's iteration order.
            DropItem dropItem = new DropItem(maps.getKey(), maps.getValue(), maps.getValue());
            plotTypeDropItems.add(dropItem);
        }
        for (Map.Entry<Integer, String> maps : GraphIntensityInDef.localMaps.entrySet()) {
            DropItem dropItem = new DropItem(maps.getKey(), maps.getValue(), maps.getValue());
            intensityDropItems.add(dropItem);
        }
    }


    @Bindable
    public int getPlotType() {
        return plotType;
    }

    public void setPlotType(int plotType) {
        this.plotType = plotType;
        notifyPropertyChanged(179);
    }

    @Bindable
    public int getGraphIntensity() {
        return graphIntensity;
    }

    public void setGraphIntensity(int graphIntensity) {
        this.graphIntensity = graphIntensity;
        notifyPropertyChanged(111);
    }

    @Bindable
    public boolean isShowThreshold() {
        return showThreshold;
    }

    public void setShowThreshold(boolean showThreshold) {
        this.showThreshold = showThreshold;
        notifyPropertyChanged(242);
    }

    @Bindable
    public boolean isShowRawData() {
        return showRawData;
    }

    public void setShowRawData(boolean showRawData) {
        this.showRawData = showRawData;
        notifyPropertyChanged(238);
    }

    private int plotType;

    private int graphIntensity;
    private boolean showThreshold;
    private boolean showRawData;
}
