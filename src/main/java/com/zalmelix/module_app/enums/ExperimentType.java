/*
 * Ties each experiment type to its integer code from ExperimentTypeInDef.
 */
package com.zalmelix.module_app.enums;

/**
 * Experiment types with the codes of ExperimentTypeInDef.
 */
public enum ExperimentType {
    Absolute(ExperimentTypeInDef.Absolute),
    Relative(ExperimentTypeInDef.Relative),
    Snp(ExperimentTypeInDef.Snp),
    HRM(ExperimentTypeInDef.HRM);

    /**
     * The code, not the ordinal, is the value to store or to compare against ExperimentTypeInDef.
     */
    private final int code;

    ExperimentType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
