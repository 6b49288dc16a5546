/*
 * Logging contract: initialize with an sn string, then log debug and error messages.
 */
package com.zalmelix.module_common.logger;

public interface ILogger {
    void init(String sn);
    void debugger(String message);
    void error(String message);
}
