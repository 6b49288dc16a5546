/*
 * Describes a named detector with its list of assays, whether its assays share a tube, whether it
 * is the endogenous control, and a tube arrangement string. Both constructors set the arrangement
 * to "Horizontal" and start with an empty assay list.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

import java.util.ArrayList;
import java.util.List;

public class Detector {
    private String name;
    private boolean isSameTube;
    private List<Assay> assayList;

    public Detector(){
        this.tubeArrangement = "Horizontal";
        this.isSameTube = false;
        // isSameTube is already false by default, so the named constructor gets the same value
        // without setting it.
        this.assayList = new ArrayList<>();
    }
    public Detector(String name){
        this.name = name;
        this.tubeArrangement = "Horizontal";
        this.assayList = new ArrayList<>();
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSameTube() {
        return isSameTube;
    }

    public void setSameTube(boolean sameTube) {
        isSameTube = sameTube;
    }

    public List<Assay> getAssayList() {
        // Returns the list itself, so callers that add to it change this detector.
        return assayList;
    }

    public void setAssayList(List<Assay> assayList) {
        this.assayList = assayList;
    }

    private boolean isEndogenousControl;

    public boolean isEndogenousControl() {
        return isEndogenousControl;
    }

    public void setEndogenousControl(boolean endogenousControl) {
        isEndogenousControl = endogenousControl;
    }

    private String tubeArrangement;

    public String getTubeArrangement() {
        return tubeArrangement;
    }

    public void setTubeArrangement(String tubeArrangement) {
        this.tubeArrangement = tubeArrangement;
    }

}
