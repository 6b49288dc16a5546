/*
 * An orhanobut FormatStrategy. log stamps the current time, adds the level name, ends the line,
 * and passes the text, with the original priority and tag, to the LogStrategy given to the
 * Builder.
 */
package com.zalmelix.module_common.logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.LogStrategy;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats one log line, "yyyy-MM-dd HH:mm:ss.SSS LEVEL message", and hands it to the log
 * strategy.
 */
public class LogFormatStrategy implements FormatStrategy {
    private final LogStrategy logStrategy;
    /**
     * SimpleDateFormat is not thread-safe and log can be called from any thread, hence the lock
     * around format.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    private LogFormatStrategy(Builder builder) {
        logStrategy = builder.logStrategy;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String message) {
        String line;
        synchronized (dateFormat) {
            line = dateFormat.format(new Date());
        }
        // The line separator is added here, so each entry ends on its own line in whatever the
        // strategy writes.
        logStrategy.log(priority, tag, line + " " + levelName(priority) + " " + message + System.lineSeparator());
    }

    private static String levelName(int priority) {
        switch (priority) {
            case Logger.VERBOSE: return "VERBOSE";
            case Logger.DEBUG: return "DEBUG";
            case Logger.INFO: return "INFO";
            case Logger.WARN: return "WARN";
            case Logger.ERROR: return "ERROR";
            // Any priority not listed, Logger.ASSERT included, is named ASSERT.
            default: return "ASSERT";
        }
    }

    public static class Builder {
        private LogStrategy logStrategy;

        public Builder logStrategy(LogStrategy logStrategy) {
            this.logStrategy = logStrategy;
            return this;
        }

        /**
         * Set logStrategy before calling build: log calls it without a null check.
         */
        public LogFormatStrategy build() {
            return new LogFormatStrategy(this);
        }
    }
}
