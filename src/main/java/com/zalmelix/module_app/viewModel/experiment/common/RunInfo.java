/*
 * Bundles what one run recorded: the program, the instrument serial number and version, start and
 * end time strings, the stop message and a list of temperature readings. It only holds values, and
 * nothing checks that they agree with each other.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

import java.util.ArrayList;
import java.util.List;

/**
 * What a run left in the experiment file: the program as run, the instrument, start and end time,
 * the stop message and the temperature trace.
 */
public class RunInfo {
    private RunProgram program;
    private String serialNo;
    /**
     * A signed byte, so a version above 127 reads back as a negative number.
     */
    private byte instrumentVersion;
    /**
     * Times are kept as the strings given; nothing here parses or compares them.
     */
    private String startTime;
    private String endTime;
    private String message;
    /**
     * Starts as an empty list so readings can be added without a null check; setTemps replaces the
     * reference.
     */
    private List<RunTemp> temps = new ArrayList<>();

    public RunProgram getProgram() {
        return program;
    }

    public void setProgram(RunProgram program) {
        this.program = program;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public byte getInstrumentVersion() {
        return instrumentVersion;
    }

    public void setInstrumentVersion(byte instrumentVersion) {
        this.instrumentVersion = instrumentVersion;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<RunTemp> getTemps() {
        return temps;
    }

    public void setTemps(List<RunTemp> temps) {
        this.temps = temps;
    }
}
