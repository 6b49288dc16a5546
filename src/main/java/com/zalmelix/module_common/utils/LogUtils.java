/*
 * A static front for the app's logging. The tag overloads fold the tag into the text as "tag:
 * message", and every call lands in log, which picks the error or debug level of the single shared
 * LoggerImp.
 */
package com.zalmelix.module_common.utils;

import com.zalmelix.module_common.logger.ILogger;
import com.zalmelix.module_common.logger.LoggerImp;

/**
 * The app's log: every message goes through LoggerImp to the orhanobut logger, whose disk adapter
 * init sets up. Messages before init are dropped.
 */
public class LogUtils {
    /**
     * One instance for the whole process, set up by init.
     */
    private static final ILogger logger = new LoggerImp();

    private LogUtils() {
    }

    public static void init(String sn) {
        logger.init(sn);
    }

    public static void debugger(String message) {
        log(false, message);
    }

    public static void debugger(String tag, String message) {
        log(false, tag + ": " + message);
    }

    public static void error(String message) {
        log(true, message);
    }

    public static void error(String tag, String message) {
        log(true, tag + ": " + message);
    }

    /**
     * Every public method calls this one, so LoggerImp finds the caller at the same stack depth.
     */
    private static void log(boolean isError, String message) {
        if (isError) {
            logger.error(message);
        } else {
            logger.debugger(message);
        }
    }
}
