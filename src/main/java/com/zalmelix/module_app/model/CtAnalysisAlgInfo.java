/*
 * Holds one Ct algorithm's identifying name, its display name and two edit flags.
 */
package com.zalmelix.module_app.model;

/**
 * Describes a registered Ct algorithm: its name, its shown name and which settings it lets the
 * user edit.
 */
public class CtAnalysisAlgInfo {
    /**
     * Fixed at construction; this name identifies the algorithm, while localizedName is only for
     * display.
     */
    private final String name;
    /**
     * Null until setLocalizedName runs.
     */
    private String localizedName;
    /**
     * Both flags are false unless they are set.
     */
    private boolean canEditBaseline;
    private boolean canEditThreshold;

    public CtAnalysisAlgInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public void setLocalizedName(String localizedName) {
        this.localizedName = localizedName;
    }

    public void setCanEditBaseline(boolean canEditBaseline) {
        this.canEditBaseline = canEditBaseline;
    }

    public boolean isCanEditThreshold() {
        return canEditThreshold;
    }

    public void setCanEditThreshold(boolean canEditThreshold) {
        this.canEditThreshold = canEditThreshold;
    }
}
