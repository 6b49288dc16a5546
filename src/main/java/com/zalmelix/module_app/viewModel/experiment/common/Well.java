/*
 * Represents one well of a plate by its index, sample identifiers and a list of DetectorTask
 * entries, each holding AssayTask entries. clone copies each task into the new well, while
 * backupTask stores cloned tasks in tasksBackup, which fastjson skips during serialization. The
 * finders search the AssayTasks of every detector task in list order, and areEqual compares index,
 * sample ID and tasks.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class Well implements Cloneable {
    private Plate plate;
    private int wellIndex;
    private String sampleId;
    private String sampleName;
    private String name;

    List<DetectorTask> tasks;

    @JSONField(serialize = false)
    List<DetectorTask> tasksBackup ;

    public Well(Plate plate, int wellIndex) {
        this.plate = plate;
        this.wellIndex = wellIndex;
        tasks = new ArrayList<>();
        tasksBackup = new ArrayList<>();
    }

    /**
     * Leaves plate null and wellIndex 0; both lists start empty.
     */
    public Well() {
        tasks = new ArrayList<>();
        tasksBackup = new ArrayList<>();
    }

    public int getWellIndex() {
        return wellIndex;
    }

    public void setWellIndex(int wellIndex) {
        this.wellIndex = wellIndex;
    }

    public Plate getPlate() {
        return plate;
    }

    public void setPlate(Plate plate) {
        this.plate = plate;
    }

    public String getSampleId() {
        return sampleId;
    }

    public void setSampleId(String sampleId) {
        this.sampleId = sampleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DetectorTask> getTasks() {
        return tasks;
    }

    public void setTasks(List<DetectorTask> tasks) {
        this.tasks = tasks;
    }

    public String getSampleName() {
        return sampleName;
    }

    public void setSampleName(String sampleName) {
        this.sampleName = sampleName;
    }

    @Override
    public Well clone() throws CloneNotSupportedException {
        // The field copy shares plate. tasks gets newly cloned entries, but tasksBackup gets a new
        // list holding the same task objects as the original's backup.
        Well clone = (Well) super.clone();
        if(tasks!=null){
            List<DetectorTask> clones = new ArrayList<>();
            for(DetectorTask task:tasks){
                DetectorTask clonedTask = task.clone();
                clones.add(clonedTask);
            }
            clone.setTasks(clones);
        }
        if(tasksBackup!=null){
            clone.tasksBackup = new ArrayList<>(tasksBackup);
        }
        return clone;
    }
    /**
     * Matches by reference (==), not equals, and returns the first hit in task order, or null when
     * no AssayTask uses that assay.
     */
    public AssayTask findAssayTask(Assay assay) {
        for (DetectorTask task : getTasks()) {
            AssayTask result = task.getAssayTasks().stream()
                    .filter(assayTask -> assay == assayTask.getAssay())
                    .findFirst()
                    .orElse(null);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
    /**
     * Because of the labelled break, the result holds zero or one element. this.tasks must be
     * non-null.
     */
    public List<AssayTask> findAssayTasks(Predicate<AssayTask> condition) {
        List<AssayTask> result = new ArrayList<>();
        // stops at the first matching task over all detector tasks
        outer:
        for(DetectorTask detectorTask: this.tasks){
            for (AssayTask task : detectorTask.getAssayTasks()) {
                if (condition.test(task)) {
                    result.add(task);
                    break outer;
                }
            }
        }
        return result;
    }

    /**
     * name, sampleName and plate are not compared. sampleId is compared null-safely, and tasks are
     * compared by DetectorTask.areEqualList.
     */
    public boolean areEqual(Well to) {
        if (to == null) {
            return false;
        }
        return  this.getWellIndex() == to.getWellIndex() &&
                Objects.equals(this.getSampleId(), to.getSampleId()) &&
                DetectorTask.areEqualList(this.getTasks(), to.getTasks());
    }

    /**
     * When tasks is null the backup is left as it was. If a clone throws midway, the exception is
     * swallowed and the backup keeps only the tasks cloned before it.
     */
    public void backupTask() {
        if(tasks!=null){
            tasksBackup.clear();
            try {
                for(DetectorTask task:tasks){
                    DetectorTask clonedTask = task.clone();
                    tasksBackup.add(clonedTask);
                }
            }
            catch (Exception e){

            }
        }
    }
}
