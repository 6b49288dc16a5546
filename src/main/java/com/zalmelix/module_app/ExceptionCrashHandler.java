/*
 * One eagerly built instance serves the whole process: init records the context and the current
 * default handler, then installs itself, and each uncaught exception is logged before being passed
 * to the saved handler.
 */
package com.zalmelix.module_app;

import android.content.Context;
import android.util.Log;

import com.zalmelix.module_common.utils.LogUtils;

/**
 * Writes an uncaught exception with its stack trace to the app's log, then hands it on to the
 * handler that was there before, which ends the process as usual.
 */
public class ExceptionCrashHandler implements Thread.UncaughtExceptionHandler {
    private static final ExceptionCrashHandler instance = new ExceptionCrashHandler();
    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private ExceptionCrashHandler() {
    }

    /**
     * The declared return type is the interface, so callers must cast to ExceptionCrashHandler to
     * reach init.
     */
    public static Thread.UncaughtExceptionHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        // Saved before the swap; read after it, the saved handler would be this object.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Needs init to have run first, since context supplies the package name.
        LogUtils.error("Crash in " + context.getPackageName() + " thread " + thread.getName() + ": " + Log.getStackTraceString(ex));
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
