/*
 * Binds a detector, by object and by name, to the assay tasks run on its channels. The assays view
 * is computed from those tasks. clone copies each task one level deep, and the areEqual methods
 * compare by detector name and then by channel-matched task lists.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

import com.zalmelix.module_common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class DetectorTask implements Cloneable {
    private String detectorName;
    private int assayTaskType;
    private Detector detector;
    private List<AssayTask> assayTasks;
    /**
     * Only setAssays and clone touch this field; getAssays builds its result from assayTasks
     * instead.
     */
    private List<Assay> assays;

    public DetectorTask(){
        assayTasks = new ArrayList<>();
    }

    public List<Assay> getAssays() {
        // Produces one entry per task, in task order, with null for tasks that have no assay.
        return assayTasks.stream().map(AssayTask::getAssay).collect(Collectors.toList());
    }
    public void setAssays(List<Assay> assays) {
        this.assays = assays;
    }
    public int getAssayTaskType() {
        return assayTaskType;
    }

    public void setAssayTaskType(int assayTaskType) {
        this.assayTaskType = assayTaskType;
    }

    public String getDetectorName() {
        return detectorName;
    }

    public void setDetectorName(String detectorName) {
        this.detectorName = detectorName;
    }

    public Detector getDetector() {
        return detector;
    }

    public void setDetector(Detector detector) {
        this.detector = detector;
        // Keeps detectorName in step with the detector. A null detector throws
        // NullPointerException here.
        this.detectorName = detector.getName();
    }

    public List<AssayTask> getAssayTasks() {
        return assayTasks;
    }

    public void setAssayTasks(List<AssayTask> assayTasks) {
        this.assayTasks = assayTasks;
    }



    @Override
    public DetectorTask clone() throws CloneNotSupportedException {
        // The task list is new and each task is cloned, but cloned tasks still share their Assay
        // objects with the original.
        DetectorTask obj2 = (DetectorTask) super.clone();
        if(this.assayTasks != null) {
            List<AssayTask> assayTaskList = new ArrayList<>();
            for (AssayTask x : assayTasks) {
                assayTaskList.add(x.clone());
            }
            obj2.setAssayTasks(assayTaskList);
        }
        if(this.assays != null) {
            List<Assay> assayList = new ArrayList<>();
            for (Assay x : assays) {
                assayList.add(x.clone());
            }
            obj2.setAssays(assayList);
        }
        return obj2;
    }

    public boolean areEqual(DetectorTask obj) {
        if(obj == null){return false;}
        // Objects.equals treats two null detector names as equal.
        if(!Objects.equals(this.getDetectorName(),obj.getDetectorName())) {return false;}
        if(!AssayTask.areEqualList(this.getAssayTasks(),obj.getAssayTasks())) {return false;}
        return true;
    }
    public static boolean areEqualList(List<DetectorTask> src, List<DetectorTask> dest) {
        if(dest == null){return false;}
        if (src.size() != dest.size()) {
            return false;
        }
        for (int i = 0; i < src.size(); i++) {
            int index = i;
            // Finds the first destination task with the same detector name, so duplicate names all
            // match the first one.
            DetectorTask detectorTask = dest.stream().filter(x -> Objects.equals(x.getDetectorName(),src.get(index).getDetectorName())).findFirst().orElse(null);
            // An empty source name, or no task with that name, falls back to comparing tasks at
            // the same position. For example, src [A,B] and dest [B,A] match by name, while two
            // unnamed lists are compared index by index.
            if(StringUtils.isEmpty(src.get(i).getDetectorName()) == true || detectorTask==null){
                // 未选择recode检测目标时都为空 比较AssayTasks项
                if(!src.get(i).areEqual(dest.get(i))){
                    return false;
                }
            }else{
                if(src.get(i).areEqual(detectorTask)==false){
                    return false;
                }
            }
        }
        return true;
    }
}
