/*
 * Holds two int filters with plain getters and setters and no checks; a field never set reads as
 * 0.
 */
package com.zalmelix.module_app.accessor.query;

/**
 * Selects operator log records: one record by id when an id is set, else all of a log type.
 */
public class OperatorLogQueryCond {
    private int id;
    private int logType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLogType() {
        return logType;
    }

    public void setLogType(int logType) {
        this.logType = logType;
    }
}
