/*
 * Holds the wells an analysis runs over and derives from them the detectors that the wells' tasks
 * use; RqAnalysisContext extends it with settings and results.
 */
package com.zalmelix.module_app.algorithms.relative;

import com.zalmelix.module_app.viewModel.experiment.common.Detector;
import com.zalmelix.module_app.viewModel.experiment.common.DetectorTask;
import com.zalmelix.module_app.viewModel.experiment.common.Well;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class AnalysisContext {
    private List<Well> wells;

    public AnalysisContext(){
    }

    /**
     * Walks every task of every well and keeps each detector once, with duplicates found by equals
     * through contains. It returns them ordered by name, so callers see one order whatever the
     * order of the wells.
     */
    public List<Detector> getUsedDetectors() {
        List<Detector> detectors = new ArrayList<>();
        for (Well well : this.getWells()) {
            for (DetectorTask detectorTask : well.getTasks()) {
                if (!detectors.contains(detectorTask.getDetector())) {
                    detectors.add(detectorTask.getDetector());
                }
            }
        }

        detectors = detectors.stream()
                .sorted(Comparator.comparing(Detector::getName))  // 按Name字段排序
                .collect(Collectors.toList());
        return detectors;
    }

    public AnalysisContext(List<Well> wells){
        this.wells = wells;
    }

    public List<Well> getWells() {
        return wells;
    }

    public void setWells(List<Well> wells) {
        this.wells = wells;
    }
}
