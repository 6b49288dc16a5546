/*
 * Lists the relative quantification methods; renaming one changes the name written to files.
 */
package com.zalmelix.module_app.enums;

/**
 * Relative quantification method; saved by name in the experiment file.
 */
public enum RqAnalysisAlgorithm {
    DeltaDeltaCt,
    StandardCurve
}
