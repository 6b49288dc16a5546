/*
 * Lists the changes that can make an analysis run again, plus None.
 */
package com.zalmelix.module_app.enums;

/**
 * Why an analysis runs; AnalysisAlgorithmController picks the algorithms from it.
 */
public enum AnalysisReason {
    None,
    SnpCycleChanged,
    SnpSettingChanged,
    MeltThresholdChanged,
    PrePostMeltRegionChanged
}
