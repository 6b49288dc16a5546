/*
 * Holds a report's print settings and its entries in two parallel sets, one for the main results
 * and one for the melt results. Both item lists are created empty on first get. clone gives a copy
 * with its own lists and items, while the ReportPrintSetting objects stay shared.
 */
package com.zalmelix.module_app.model;

import com.zalmelix.module_app.viewModel.experiment.common.ReportPrintSetting;

import java.util.ArrayList;
import java.util.List;

public class ExperReportInfo implements Cloneable {

    private ReportPrintSetting setting;

    public ReportPrintSetting getSetting() {
        return setting;
    }

    public void setSetting(ReportPrintSetting setting) {
        this.setting = setting;
    }

    private ReportPrintSetting meltSetting;

    public ReportPrintSetting getMeltSetting() {
        return meltSetting;
    }

    public void setMeltSetting(ReportPrintSetting meltSetting) {
        this.meltSetting = meltSetting;
    }

    private List<ExperReportItem> items;

    public List<ExperReportItem> getItems() {
        // getItems never returns null; after setItems(null), the next call creates a new empty
        // list.
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void setItems(List<ExperReportItem> items) {
        this.items = items;
    }

    private  List<ExperReportItem> meltItems;

    public List<ExperReportItem> getMeltItems() {
        if (meltItems == null) {
            meltItems = new ArrayList<>();
        }
        return meltItems;
    }

    public void setMeltItems(List<ExperReportItem> meltItems) {
        this.meltItems = meltItems;
    }

    @Override
    public ExperReportInfo clone() throws CloneNotSupportedException {
        // super.clone copies references, so both ReportPrintSetting fields point to the same
        // objects in the copy; only the lists are rebuilt, and a list that is still null stays
        // null.
        ExperReportInfo clone = (ExperReportInfo) super.clone();
        if (items != null) {
            List<ExperReportItem> cloneItems = new ArrayList<>();
            for (ExperReportItem item : items) {
                cloneItems.add(item.clone());
            }
            clone.setItems(cloneItems);
        }
        if (meltItems != null) {
            List<ExperReportItem> cloneItems = new ArrayList<>();
            for (ExperReportItem item : meltItems) {
                cloneItems.add(item.clone());
            }
            clone.setMeltItems(cloneItems);
        }

        return clone;
    }

}
