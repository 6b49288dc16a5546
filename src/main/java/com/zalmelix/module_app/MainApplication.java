/*
 * Application object that installs the crash handler at start-up, releases the user and
 * operator-log managers on terminate, and offers shutdown, which broadcasts a power-off action
 * that only a receiver registered for it acts on.
 */
package com.zalmelix.module_app;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.zalmelix.module_app.manager.log.OperatorLogManager;
import com.zalmelix.module_app.manager.user.UserAccessorManager;
import com.zalmelix.module_common.mvvm.BaseApplication;
import com.zalmelix.module_common.utils.AppUtils;

public class MainApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        ((ExceptionCrashHandler) ExceptionCrashHandler.getInstance()).init(getApplicationContext());
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated processes, not on real devices, so these
        // releases can't be relied on at exit.
        UserAccessorManager.getInstance().release();
        OperatorLogManager.getInstance().release();
        super.onTerminate();
    }

    public static void shutdown() {
        Intent intent = new Intent("com.android.systemui.poweroff");
        AppUtils.getContext().sendBroadcast(intent);
    }
}
