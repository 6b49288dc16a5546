/*
 * Assigns a task type, and for type 2 a known concentration, to one channel of a detector's assay.
 * When an Assay is attached, its channel index and name take precedence over the task's own
 * fields. The static helpers find the task for an assay inside a list of DetectorTasks and compare
 * task lists channel by channel. Clones are shallow, so a cloned task shares its Assay.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

import java.util.List;

public class AssayTask implements Cloneable {
    private int assayTaskType;
    private double knownConcentration;

    private byte channelIndex;
    private String assayName;
    private Assay assay;

    private Detector detector;
    /**
     * The getter ignores this field and derives its value from assayTaskType.
     */
    private boolean isNeedKnownConcentration;

    public AssayTask(){}
    public AssayTask(Assay assay, int type, double knownConcentration)  {
        this.assay = assay;
        this.assayTaskType = type;
        this.knownConcentration = knownConcentration;
    }

    public int getAssayTaskType() {
        return assayTaskType;
    }
    public void setAssayTaskType(int assayTaskType) {
        this.assayTaskType = assayTaskType;
    }
    public Assay getAssay() {
        return assay;
    }
    public void setAssay(Assay assay) {
        this.assay = assay;
    }
    public double getKnownConcentration() {
        return knownConcentration;
    }
    public void setKnownConcentration(double knownConcentration) {
        this.knownConcentration = knownConcentration;
    }


    public byte getChannelIndex() {
        // Falls back to the task's own channel index only when no assay is attached.
        return assay!=null?assay.getChannelIndex():channelIndex;
    }

    public void setChannelIndex(byte channelIndex) {
        this.channelIndex = channelIndex;
    }

    public Detector getDetector() {
        if(assay==null){
            return null;
        }else{
            return assay.getDetector();
        }
    }

    public boolean isNeedKnownConcentration() {
        // Only type 2 requires a known concentration.
        return assayTaskType==2?true:false;
    }




    /**
     * The detector is matched by reference, not by name, and the assay task by channel index. No
     * matching detector gives null. A matching detector with no task on that channel gives a new
     * placeholder task of type -1, so callers can tell the two cases apart.
     */
    public static AssayTask findAssayTask(List<DetectorTask> list, Assay assay) {
        DetectorTask dt = list.stream().filter(x -> x.getDetector()==assay.getDetector()).findFirst().orElse(null);
        if(dt==null){
            return null;
        }

        AssayTask assayTask = dt.getAssayTasks().stream().filter(x -> x.getChannelIndex() == assay.getChannelIndex()).findFirst().orElse(null);
        if(assayTask==null){
            assayTask = new AssayTask();
            assayTask.setAssayTaskType(-1);
        }
        return assayTask;
    }

    @Override
    public AssayTask clone() throws CloneNotSupportedException {
        return (AssayTask) super.clone();
    }

    /**
     * Compares the raw channelIndex field, not getChannelIndex, so for tasks backed by an assay
     * the assay's index is not used. Concentration counts only when this task's type is 2; for
     * example, two type-1 tasks with concentrations 5 and 8 are equal.
     */
    public boolean areEqual(AssayTask obj) {
        if(obj == null){return false;}
        if(this.channelIndex != obj.channelIndex){return false;}
        if(this.assayTaskType != obj.assayTaskType){return false;}
        if(this.isNeedKnownConcentration()){
            if(this.knownConcentration != obj.knownConcentration){return false;}
        }
        return true;
    }
    /**
     * Pairs each source task with the first destination task that has the same channel index, so
     * order does not matter when channels are unique. With no such match, the task at the same
     * position is compared instead. Lists of different size, or a null destination, are never
     * equal.
     */
    public static boolean areEqualList(List<AssayTask> src, List<AssayTask> dest) {
        if(dest == null){return false;}
        if (src.size() != dest.size()) {
            return false;
        }
        for (int i = 0; i < src.size(); i++) {
            int index = i;
            AssayTask assayTask = dest.stream().filter(x -> x.getChannelIndex() == src.get(index).getChannelIndex()).findFirst().orElse(null);
            if(assayTask==null){
                if(!src.get(i).areEqual(dest.get(i))){
                    return false;
                }
            }else{
                if(src.get(i).areEqual(assayTask)==false){
                    return false;
                }
            }
        }
        return true;
    }
    public String getAssayName() {
        // Uses the attached assay's name; the stored assayName is used only when no assay is
        // attached.
        return assay!=null?assay.getName():assayName;
    }

    public void setAssayName(String assayName) {
        this.assayName = assayName;
    }

}
