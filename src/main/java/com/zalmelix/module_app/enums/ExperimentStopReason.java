/*
 * Lists why a run ended; renaming a constant changes the string key it forms.
 */
package com.zalmelix.module_app.enums;

/**
 * Why a run ended. The names form the string keys "Setup.StopReason" + name.
 */
public enum ExperimentStopReason {
    Unknown,
    Completed,
    UserStop,
    Communication,
    InstrumentFalt
}
