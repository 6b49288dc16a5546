/*
 * Sends debug and error messages to disk through the orhanobut Logger. init starts a
 * HandlerThread, builds a LoggerHandler on its looper with the value 5*1024*1024, wraps it in a
 * LoggerDiskStrategy inside a LogFormatStrategy, and registers the result as a DiskLogAdapter.
 * debugger and error prefix each message with the thread id and the calling frame's file, method
 * and line, then pass it to Logger. Messages reach disk only after init has run.
 */
package com.zalmelix.module_common.logger;

import android.os.Handler;
import android.os.HandlerThread;

import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.Logger;

public class LoggerImp implements ILogger {

    /** 是否顯示進程 */
    private static boolean isShowStackTrace = true;

    /**
     * initialize
     */
    @Override
    public void init(String sn) {
        // Each init call starts another thread named after sn and adds another adapter, and Logger
        // passes every message to all added adapters.
        HandlerThread thread = new HandlerThread("AndroidFileLogger." + sn);
        thread.start();
        try {
            Handler loggerHandle = new LoggerHandler(thread.getLooper(), sn, 5*1024*1024);
            LogFormatStrategy formatStrategy = LogFormatStrategy.newBuilder()
                    .logStrategy(new LoggerDiskStrategy(loggerHandle)).build();

            Logger.addLogAdapter(new DiskLogAdapter(formatStrategy));
        } catch (Exception e) {
            e.printStackTrace();
            // If setup throws, the thread is stopped so its looper does not keep running with no
            // handler using it.
            thread.quit();
        }
    }

    public void debugger(String message){
        Logger.d(formatMessage(message));
    }

    public void error(String message){
        Logger.e(formatMessage(message));
    }

    private String formatMessage(String message) {

        // Frame 5 is a fixed depth below this method, so it names the right caller only when
        // reached directly through debugger or error; any extra wrapping call shifts it.
        StackTraceElement ste[] = Thread.currentThread().getStackTrace();
        String filename = ste[5].getFileName();
        String methodName = ste[5].getMethodName();
        int lineNumber = ste[5].getLineNumber();
        // The prefix looks like [12-MainActivity.java-onCreate-42], and the message follows it
        // with no space.
        StringBuilder builder = new StringBuilder()
            .append("[")
            .append(Thread.currentThread().getId())
            .append("-")
            .append(filename)
            .append("-")
            .append(methodName)
            .append("-")
            .append(lineNumber)
            .append("]");
        builder.append(message);
        return builder.toString();
    }

    /**
     * 獲取額外信息
     *
     */

    private String getExtInfo(StackTraceElement targetStackTrace) {
        // Builds "[ThreadId=.. & ThreadName=.. & ... & LineNumber=.. ] " from the given frame;
        // when isShowStackTrace is false the result is just "[ ] ".
        StringBuilder builder = new StringBuilder();
        builder.append("[");

        if (isShowStackTrace) {
            String threadName = Thread.currentThread().getName();
            String fileName = targetStackTrace.getFileName();
            String cazz = targetStackTrace.getClassName();
            String methodName = targetStackTrace.getMethodName();
            long threadID = Thread.currentThread().getId();
            int lineNumber = targetStackTrace.getLineNumber();

            builder.append("ThreadId=").append(threadID).append(" & ");
            builder.append("ThreadName=").append(threadName).append(" & ");
            builder.append("FileName=").append(fileName).append(" & ");
            builder.append("ClassName=").append(cazz).append(" & ");
            builder.append("MethodName=").append(methodName).append(" & ");
            builder.append("LineNumber=").append(lineNumber);
        }
        return builder.append(" ] ").toString();
    }
}
