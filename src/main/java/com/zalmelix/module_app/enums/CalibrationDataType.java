/*
 * Enumerates three calibration data kinds: Quan, Melt and All.
 */
package com.zalmelix.module_app.enums;

public enum CalibrationDataType {
    Quan,
    Melt,
    All
}
