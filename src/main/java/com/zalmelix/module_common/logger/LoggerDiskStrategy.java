/*
 * Disk log strategy that posts each log entry as a Message to the supplied Handler, which
 * processes it on its looper's thread.
 */
package com.zalmelix.module_common.logger;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.DiskLogStrategy;

public class LoggerDiskStrategy extends DiskLogStrategy {
    private Handler handler;
    public LoggerDiskStrategy(@NonNull Handler handler) {
        super(handler);
        this.handler = handler;
    }

    @Override
    public void log(int level, @Nullable String tag, @NonNull String message) {
        Handler handler = this.handler;
        // Message.what carries the level and obj carries the text; the tag is not passed on.
        Message newmsg = handler.obtainMessage(level, message);
        handler.sendMessage(newmsg);
    }
}
