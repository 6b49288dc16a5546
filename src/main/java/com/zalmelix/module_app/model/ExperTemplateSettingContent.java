/*
 * Holds a saved experiment template: its category and name, the per-assay Ct analysis settings,
 * whether the template's gain is used, two Ct thresholds, and a flag for the yin and yang
 * parameters. No field has a default beyond Java's: the settings list starts null, the flags false
 * and the thresholds 0.0.
 */
package com.zalmelix.module_app.model;

import java.util.List;

public class ExperTemplateSettingContent {

    public List<CtAssayAnalysisSetting> getAssaySettings() {
        return assaySettings;
    }

    public void setAssaySettings(List<CtAssayAnalysisSetting> assaySettings) {
        this.assaySettings = assaySettings;
    }

    /**
     * Stored by reference; unlike CtAnalysisSetting, this class makes no copies.
     */
    private List<CtAssayAnalysisSetting> assaySettings;

    private String templateCategory;

    public String getTemplateCategory() {
        return templateCategory;
    }

    public void setTemplateCategory(String templateCategory) {
        this.templateCategory = templateCategory;
    }

    private String templateName;

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    private boolean isUseTemplateGain;

    public boolean isUseTemplateGain() {
        return isUseTemplateGain;
    }

    public void setUseTemplateGain(boolean useTemplateGain) {
        isUseTemplateGain = useTemplateGain;
    }

    /**
     * getxCtThreshold and getyCtThreshold keep the field's lowercase first letter in their names,
     * so callers must use that exact spelling.
     */
    private double xCtThreshold;

    public double getxCtThreshold() {
        return xCtThreshold;
    }

    public void setxCtThreshold(double xCtThreshold) {
        this.xCtThreshold = xCtThreshold;
    }

    private double yCtThreshold;

    public double getyCtThreshold() {
        return yCtThreshold;
    }

    public void setyCtThreshold(double yCtThreshold) {
        this.yCtThreshold = yCtThreshold;
    }

    private boolean isUseYinAndYangParam;

    public boolean isUseYinAndYangParam() {
        return isUseYinAndYangParam;
    }

    public void setUseYinAndYangParam(boolean useYinAndYangParam) {
        isUseYinAndYangParam = useYinAndYangParam;
    }
}
