/*
 * Holds a thermal run program: cover, tube and mode settings plus an ordered list of RunStage
 * objects. The no-argument constructor supplies defaults and an empty stage list. clone returns a
 * copy with its own stage list and cloned stages, so stages can be edited on the copy without
 * touching the source program.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

import java.util.ArrayList;
import java.util.List;

public class RunProgram implements Cloneable {
    private double coverTemp;
    private boolean isCoverEnabled;
    private double tubeVolume;
    private boolean isFastControl;
    private boolean isTubeMode;
    private int runMode;

    private List<RunStage> stages;

    /**
     * Starts with an empty, modifiable stage list, so callers can add stages directly through
     * getStages.
     */
    public RunProgram() {
        this.stages = new ArrayList<>();
        this.coverTemp = 105;

        this.isCoverEnabled = true;
        this.tubeVolume = 20;
        this.isFastControl = false;
        this.isTubeMode = true;
        this.runMode = 2;
    }

    public double getCoverTemp() {
        return coverTemp;
    }

    public void setCoverTemp(double coverTemp) {
        this.coverTemp = coverTemp;
    }

    public boolean isCoverEnabled() {
        return isCoverEnabled;
    }

    public void setCoverEnabled(boolean isCoverEnabled) {
        this.isCoverEnabled = isCoverEnabled;
    }

    public double getTubeVolume() {
        return tubeVolume;
    }

    public void setTubeVolume(double tubeVolume) {
        this.tubeVolume = tubeVolume;
    }

    public boolean isFastControl() {
        return isFastControl;
    }

    public void setFastControl(boolean isFastControl) {
        this.isFastControl = isFastControl;
    }

    public boolean isTubeMode() {
        return isTubeMode;
    }

    public void setTubeMode(boolean isTubeMode) {
        this.isTubeMode = isTubeMode;
    }

    public int getRunMode() {
        return runMode;
    }

    public void setRunMode(int runMode) {
        this.runMode = runMode;
    }

    public List<RunStage> getStages() {
        return stages;
    }

    public void setStages(List<RunStage> stages) {
        this.stages = stages;
    }

    /**
     * super.clone copies the primitive settings but would share the stage list, so the list is
     * rebuilt from cloned stages. Each RunStage clone in turn points its cloned steps at the new
     * stage.
     */
    @Override
    public RunProgram clone() throws CloneNotSupportedException {
        RunProgram copy = (RunProgram) super.clone();
        List<RunStage> stageCopy = new ArrayList<>();
        for (RunStage stage : getStages()) {
            stageCopy.add(stage.clone());
        }
        copy.setStages(stageCopy);
        return copy;
    }
}
