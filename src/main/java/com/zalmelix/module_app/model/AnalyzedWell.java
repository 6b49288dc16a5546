package com.zalmelix.module_app.model;

import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.AssayTask;
import com.zalmelix.module_app.viewModel.experiment.common.Well;

/**
 * The Analyzed well.
 */
public class AnalyzedWell {
    /**
     * Every constructor leaves ct and concentration at 0 and fittedCurve null until their setters
     * are called.
     */
    private int wellIndex;
    private int taskType;
    private double knownConcentration;
    private double concentration;
    private double ct;
    private FittedCurve fittedCurve;

    /**
     * Constructor.
     */
    public AnalyzedWell() {
    }

    /**
     * Constructor.
     *
     * @param well          the well
     * @param wellAssay the assay
     */
    public AnalyzedWell(Well well, Assay wellAssay) {
        // Fills only the well index, task type and known concentration, taken from the task that
        // links the well to this assay.
        this.wellIndex = well.getWellIndex();

        // Precondition: the well must have a task for this assay. If the task is null, the next
        // line throws NullPointerException.
        AssayTask task = well.findAssayTask(wellAssay);

        this.taskType = task.getAssayTaskType();
        this.knownConcentration = task.getKnownConcentration();
    }

    /**
     * Constructor.
     *
     * @param wellIndex            the well index
     * @param taskType          the task type
     * @param knownConcentration the known concentration
     */
    public AnalyzedWell(short wellIndex, int taskType, double knownConcentration) {
        // Builds the well from raw values with no assay lookup. The short well index widens to
        // int.
        this.wellIndex = wellIndex;
        this.taskType = taskType;
        this.knownConcentration = knownConcentration;
    }

    /**
     * Gets the well index.
     *
     * @return the well index
     */
    public int getWellIndex() {
        return wellIndex;
    }

    /**
     * Sets the well index.
     *
     * @param wellIndex the well index
     */
    public void setWellIndex(int wellIndex) {
        this.wellIndex = wellIndex;
    }

    /**
     * Gets the task type.
     *
     * @return the task type
     */
    public int getTaskType() {
        return taskType;
    }

    /**
     * Sets the task type.
     *
     * @param taskType the task type
     */
    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    /**
     * Gets the known concentration.
     *
     * @return the known concentration
     */
    public double getKnownConcentration() {
        return knownConcentration;
    }

    /**
     * Sets the known concentration.
     *
     * @param knownConcentration the known concentration
     */
    public void setKnownConcentration(double knownConcentration) {
        this.knownConcentration = knownConcentration;
    }

    /**
     * Gets the fitted curve.
     *
     * @return the fitted curve
     */
    public FittedCurve getFittedCurve() {
        return fittedCurve;
    }

    /**
     * Sets the fitted curve.
     *
     * @param fittedCurve the fitted curve
     */
    public void setFittedCurve(FittedCurve fittedCurve) {
        this.fittedCurve = fittedCurve;
    }

    /**
     * Gets the ct.
     *
     * @return the ct
     */
    public double getCt() {
        return ct;
    }

    /**
     * Sets the ct.
     *
     * @param ct the ct
     */
    public void setCt(double ct) {
        this.ct = ct;
    }

    /**
     * Gets the concentration.
     *
     * @return the concentration
     */
    public double getConcentration() {
        return concentration;
    }

    /**
     * Sets the concentration.
     *
     * @param concentration the concentration
     */
    public void setConcentration(double concentration) {
        this.concentration = concentration;
    }
}
