/*
 * Holds the Ct analysis configuration for a run: the stages and step in use, the algorithm name,
 * whether S-curve fitting is on, and one CtAssayAnalysisSetting per assay. clone builds a copy
 * whose stage array and assay settings are separate objects from the source, so editing the copy
 * leaves this instance unchanged. The String fields are shared between the copy and the source,
 * since Java strings are immutable.
 */
package com.zalmelix.module_app.model;

import com.zalmelix.module_common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CtAnalysisSetting implements Cloneable {

    private int[] usedStages;

    public int[] getUsedStages() {
        return usedStages;
    }

    public void setUsedStages(int[] usedStages) {
        this.usedStages = usedStages;
    }

    private int usedStep;

    public int getUsedStep() {
        return usedStep;
    }

    public void setUsedStep(int usedStep) {
        this.usedStep = usedStep;
    }

    private String algorithmName;

    public String getAlgorithmName() {
        return algorithmName;
    }

    public void setAlgorithmName(String algorithmName) {
        this.algorithmName = algorithmName;
    }

    /**
     * A new instance starts with S-curve fitting on, and clone carries the current value across.
     */
    private boolean isSCurveFittingEnabled = true;

    public boolean isSCurveFittingEnabled() {
        return isSCurveFittingEnabled;
    }

    public void setSCurveFittingEnabled(boolean SCurveFittingEnabled) {
        isSCurveFittingEnabled = SCurveFittingEnabled;
    }

    /**
     * Starts as an empty list, so clone can iterate it straight away; clone requires this list to
     * be non-null.
     */
    private List<CtAssayAnalysisSetting> assaySettings = new ArrayList<>();

    public List<CtAssayAnalysisSetting> getAssaySettings() {
        return assaySettings;
    }

    public void setAssaySettings(List<CtAssayAnalysisSetting> assaySettings) {
        this.assaySettings = assaySettings;
    }

    public CtAnalysisSetting clone() {
        CtAnalysisSetting ctAnalysisSetting = new CtAnalysisSetting();
        // A null stage array stays null in the copy. Otherwise the elements are copied one by one,
        // so changing the copy's array does not alter this one.
        if (usedStages != null) {
            int[] usedStages = new int[this.usedStages.length];
            for (int i = 0; i < this.usedStages.length; i++) {
                usedStages[i] = this.usedStages[i];
            }
            ctAnalysisSetting.setUsedStages(usedStages);
        }

        List<CtAssayAnalysisSetting> cloneList = new ArrayList<>();
        for (int i = 0; i < assaySettings.size(); i++) {
            // An assay setting whose clone throws is logged and left out, so the copy can hold
            // fewer entries than the source; for example, three settings with one failure give a
            // list of two.
            try {
                cloneList.add(assaySettings.get(i).clone());
            } catch (Exception ex) {
                LogUtils.error(ex.getMessage());
            }
        }
        ctAnalysisSetting.setUsedStep(usedStep);
        ctAnalysisSetting.setAssaySettings(cloneList);
        ctAnalysisSetting.setAlgorithmName(algorithmName);
        ctAnalysisSetting.setSCurveFittingEnabled(isSCurveFittingEnabled);

        return ctAnalysisSetting;
    }
}
