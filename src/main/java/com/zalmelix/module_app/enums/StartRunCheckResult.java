/*
 * Lists the results a start-run check can report; Success comes first, so its ordinal is 0.
 */
package com.zalmelix.module_app.enums;

public enum StartRunCheckResult
{
    Success,
    DiagnosisVersion,
    HasResult,
    RunRequired,
    NotConnectUpper,
    NotLogin,
    NotConnectInstrument,
    NoRunPermission,
    InstrumentIsBusy,
    CanNotConnectUpper,
    CanNotAutoLogin,
    CanNotConnectSuitableInstrument
}
