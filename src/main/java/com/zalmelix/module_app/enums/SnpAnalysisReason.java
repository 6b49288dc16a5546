/*
 * Lists what can make the SNP genotype analysis run again.
 */
package com.zalmelix.module_app.enums;

/**
 * Why the SNP analysis runs; a cycle change keeps the current genotype settings.
 */
public enum SnpAnalysisReason {
    None,
    CycleChanged,
    SnpSettingChanged
}
