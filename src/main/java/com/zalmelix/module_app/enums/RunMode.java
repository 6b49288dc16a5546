/*
 * Lists the run modes with explicit codes; the code, not the ordinal, goes into the packet, so
 * reordering constants leaves the sent bytes unchanged.
 */
package com.zalmelix.module_app.enums;

/**
 * Run mode of a program segment; getCode() is the byte sent in the run-stage packet.
 */
public enum RunMode {
    Unknown(0),
    Pcr(1),
    Melting(2),
    Infinite(3),
    BackgroundMeasurement(4),
    WellCalMeasurement(5),
    CrasstalkGainMeasurement(6),
    ProportionMeasurement(7);

    private final int code;

    RunMode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
