/*
 * Maps each file kind to its extension, dot included, so the value can be appended to a name or
 * matched with endsWith.
 */
package com.zalmelix.module_common.enums;

/**
 * File kinds by name extension. All is empty, so a filter by it (endsWith) takes every file.
 */
public enum FileType {
    All(""),
    Experiment(".exp"),
    Template(".tpl"),
    StandardCure(".std"),
    DbExt(".db"),
    /** Calibration files of an instrument (JSON). */
    ExperimentConfigExt(".json"),
    NormalConfigExt(".cfg"),
    /** Root password reset key on a USB stick. */
    PwdExt(".pwd");

    private final String value;

    FileType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
