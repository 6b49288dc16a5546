/*
 * Models a plate as a list of wells built from a PlateType, and derives from those wells the
 * assays and detectors that their tasks use. The wells list is the single source for both queries.
 * A plate made by the no-argument constructor has no well list until setWells supplies one.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class Plate {
    private PlateType plateType;
    private List<Well> wells;

    public Plate() {
    }

    /**
     * Fills the plate with one Well per grid position, each given this plate and its index; Pt96,
     * for example, yields 96 wells indexed 0 to 95.
     */
    public Plate(PlateType plateType) {
        this.plateType = plateType;
        this.wells = new ArrayList<>();

        initializeWells(plateType);
    }

    /**
     * Clears first so the list holds exactly getWellCount wells.
     */
    private void initializeWells(PlateType plateType) {
        this.wells.clear();
        for (int i = 0; i < plateType.getWellCount(); i++) {
            wells.add(new Well(this, i));
        }
    }

    /**
     * Gathers every assay from every task of every well, sorts them by channel index, then drops
     * duplicates by equals, so an assay used in many wells appears once.
     */
    @JSONField(deserialize=true)
    public List<Assay> getUsedAssays() {
        List<Assay> usedAssays = new ArrayList<>();
        for (Well well : getWells()) {
            for (DetectorTask task : well.getTasks()) {
                usedAssays.addAll(task.getAssays());
            }
        }

        // distinct keeps the first occurrence of each element, so the sorted order survives.
        return usedAssays.stream().sorted(Comparator.comparingInt(Assay::getChannelIndex)).distinct().collect(Collectors.toList());
    }

    /**
     * Excluded from fastjson output. Returns each distinct detector, compared by equals, once,
     * sorted by name.
     */
    @JSONField(serialize=false)
    public List<Detector> getUsedDetectors() {
        List<Detector> detectors = new ArrayList<>();
        Detector detector;
        for (Well well : wells) {
            for (DetectorTask task : well.getTasks()) {
                detector = task.getDetector();
                if (!detectors.contains(detector)) {
                    detectors.add(detector);
                }
            }
        }

        return detectors.stream().sorted(Comparator.comparing(Detector::getName)).collect(Collectors.toList());
    }

    public PlateType getPlateType() {
        return plateType;
    }

    public void setPlateType(PlateType plateType) {
        this.plateType = plateType;
    }

    public List<Well> getWells() {
        return wells;
    }

    public void setWells(List<Well> wells) {
        this.wells = wells;
    }
}
