/*
 * Does every write on the looper's thread, so lines queued from many threads are appended one at a
 * time, in order. The file is chosen anew for each message. That starts a new file set when the
 * day changes and moves on to the next index once the current file is full.
 */
package com.zalmelix.module_common.logger;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.zalmelix.module_common.config.ConfigPath;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes the queued log lines (msg.obj) on its looper's thread into ConfigPath's Logs folder, one
 * file set per day: sn_yyyyMMdd_N.log, going on to N + 1 once a file reaches maxFileSize bytes.
 */
public class LoggerHandler extends Handler {
    private final String sn;
    private final int maxFileSize;

    public LoggerHandler(@NonNull Looper looper, String sn, int maxFileSize) {
        super(looper);
        this.sn = sn;
        this.maxFileSize = maxFileSize;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        String content = (String) msg.obj;
        File file = getLogFile();
        // Opens in append mode. On an IOException the stack trace is printed and that line is
        // lost.
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.append(content);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private File getLogFile() {
        File folder = new File(ConfigPath.getLogPath());
        if (!folder.exists()) {
            // Recreates the folder if it was removed while logging.
            folder.mkdirs();
        }
        String prefix = sn + "_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + "_";
        int index = 0;
        File file = new File(folder, prefix + index + ".log");
        // Picks the first index whose file is missing or still under maxFileSize. With _0 and _1
        // full and _2 at 400 of 1000 bytes, lines go to _2. The size is checked before writing, so
        // the last line written can take a file past maxFileSize.
        while (file.exists() && file.length() >= maxFileSize) {
            index++;
            file = new File(folder, prefix + index + ".log");
        }
        return file;
    }
}
