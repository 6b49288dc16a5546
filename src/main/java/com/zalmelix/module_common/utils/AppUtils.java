/*
 * Static Android helpers built around two stored contexts: the application context saved by init
 * and an optional one saved by setLContext. getString prefers the second; the other helpers read
 * the application context, so calling them before init throws NullPointerException. The rest
 * covers the debuggable flag, RAM and data-partition sizes, finding a View's Activity, adding
 * fragments and dp-to-px conversion.
 */
package com.zalmelix.module_common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class AppUtils {
    private static Context context;
    private static Context lContext;

    /**
     * Throws even when reached through reflection, so the class is only used statically.
     */
    private AppUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Init utils.
     * <p>Init it in the class of Application.</p>
     *
     * @param context context
     */
    public static void init(Context context) {
        // Keeps the application context rather than the argument, so a passed Activity is not held
        // for the life of the process.
        AppUtils.context = context.getApplicationContext();
    }

    /**
     * Return the context of Application object.
     *
     * @return the context of Application object
     */
    public static Context getContext() {
        if (context != null) return context;
        // Fails with a hint instead of returning null when init was skipped.
        throw new NullPointerException("u should init first");
    }

    public static Context getLContext() {
        if (lContext != null) return lContext;
        throw new NullPointerException("u should init first");
    }

    public static void setLContext(Context context) {
        lContext = context;
    }

    /** Helper method to retrieve the hosting activity from a View */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        // Unwraps one ContextWrapper layer per pass; for example, a themed wrapper around an
        // Activity resolves on the second pass. Reaching a context that is not a wrapper ends the
        // loop and throws.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("View " + view + " is not attached to an Activity");
    }

    public static String getString(int episodes) {
        // lContext wins whenever it is set; when neither context is set, the fallback line throws
        // a plain NullPointerException.
        if (lContext != null) {
            return lContext.getResources().getString(episodes);
        }
        return context.getResources().getString(episodes);
    }

    public static boolean isAppDebug() {
        // A package name that StringUtils.isSpace judges blank yields false without querying
        // PackageManager.
        if (StringUtils.isSpace(context.getPackageName())) return false;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), 0);
            return ai != null && (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A failed lookup is printed and reported as not debuggable.
        return false;
    }

    public static long getAvailMemory() {// 获取android当前可用内存大小
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        // availMem is in bytes, as ActivityManager reports it.
        return mi.availMem;
    }

    /**
     * 获取系统总内存
     * @return 系统总内存
     */
    public static long getTotalMemoryString() {
        String str1 = "/proc/meminfo";// 系统内存信息文件
        String str2;
        String[] arrayOfString;
        long initial_memory = 0;

        try {
            FileReader localFileReader = new FileReader(str1);
            BufferedReader localBufferedReader = new BufferedReader(
                    localFileReader, 8192);
            str2 = localBufferedReader.readLine();// 读取meminfo第一行，系统总内存大小

            // For example, "MemTotal:   3882352 kB" splits into ["MemTotal:", "3882352", "kB"],
            // and token 1 gives 3882352 × 1024 = 3,975,528,448 bytes.
            arrayOfString = str2.split("\\s+");
            for (String num : arrayOfString) {
                // Each token is logged at info level, with the whole line as the tag.
                Log.i(str2, num + "\t");
            }

            // 获得系统总内存，单位是KB，乘以1024转换为Byte
            initial_memory = Integer.parseInt(arrayOfString[1]) * 1024L;
            localBufferedReader.close();

        } catch (IOException e) {
        }
        // Stays 0 when reading fails with IOException; a missing or unparsable first line throws
        // out of the method instead.
        return initial_memory;
    }

    public static long getMemoryInfo() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSize();
        long totalBlocks = statFs.getBlockCount();
        long availableBlocks = statFs.getAvailableBlocks();

        // Total data-partition size in MiB: for example, 4096-byte blocks × 8,000,000 blocks =
        // 32,768,000,000 bytes, which gives 31,250.
        return blockSize*totalBlocks/1024/1024;
    }


    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, int frameId) {
        // Both arguments are checked before any transaction starts, so a null throws
        // NullPointerException and nothing is queued.
        checkNotNull(fragmentManager);
        checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        // commit() schedules the change on the main thread, so the fragment is not yet attached
        // when this method returns.
        transaction.commit();
    }

    @NonNull
    public static <T> T checkNotNull(@NonNull T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }

    public static int dpToPx(float dp) {
        // Uses the application context's display density; for example, 16dp at density 2.0 gives
        // 32.0. The cast truncates, so 1.5dp at density 1.5 (2.25) becomes 2.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
        return (int) px;
    }

}
