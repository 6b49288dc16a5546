/*
 * Runs once per process, before any activity is created, so AppUtils' context and the log named by
 * serial number are ready for all later code.
 */
package com.zalmelix.module_common.mvvm;

import android.app.Application;
import android.os.Build;

import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.LogUtils;

/**
 * Base of the app's Application: makes it what AppUtils.getContext() gives and starts the disk
 * log, named after the panel's serial number.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.init(this);
        LogUtils.init(Build.SERIAL);
    }
}
