/*
 * Names the instrument's fault codes; each constant's ordinal is its code, so inserting one
 * mid-list shifts every later code.
 */
package com.zalmelix.module_app.enums;

/**
 * Instrument fault codes 0 to 7 of the 'o' packet, in code order.
 */
public enum InstrumentFaltType {
    None,
    A_TempCtrl,
    B_CoverOpen,
    C_EvirmentTemp,
    D_EvirmentTempSensor,
    E_CoverTempCtrl,
    F_RadiatorTempCtrl,
    G_ModuleNotLocked
}
