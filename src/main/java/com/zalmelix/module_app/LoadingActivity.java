/*
 * Startup screen that checks both storage permissions are granted, then sets up routing and the
 * app's managers on a worker thread before opening MainActivity. onResume drives the flow. While
 * any permission is missing, it asks once, and a denial shows an error dialog whose dismissal ends
 * the process. Once nothing is missing, a thread runs the set-up calls in order and posts a
 * delayed message to mHandler, which on the main thread starts MainActivity and finishes this
 * screen.
 */
package com.zalmelix.module_app;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalmelix.module_app.config.ConfigHelper;
import com.zalmelix.module_app.manager.instrument.InstrumentManager;
import com.zalmelix.module_app.manager.log.OperatorLogManager;
import com.zalmelix.module_app.manager.user.UserAccessorManager;
import com.zalmelix.module_app.navigator.ViewRoutes;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.utils.drop.DropUtils;
import com.zalmelix.module_common.utils.AppUtils;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class LoadingActivity extends AppCompatActivity {
    private static final String TAG = "LoadingActivity";

    private static final int PERMISSIONS_REQUEST_CODE = 1;
    private static final String[] NECESSARY_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Built with the no-argument constructor while the activity is created on the main thread, so
     * it is tied to the main looper. handleMessage therefore runs there even though the message is
     * sent from the worker thread, and the message's content is ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If this screen is already closing, the launch is skipped so MainActivity isn't
            // started from an activity on its way out.
            if (!isFinishing()) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                finish();
            }
        }
    };
    /**
     * Set on the first resume that finds missing permissions, so returning from the system prompt
     * doesn't ask a second time.
     */
    private boolean permissionsRequested = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the launcher intent arrives while this task already has an activity beneath,
        // finishing here returns the user to the running app. Calling finish in onCreate skips
        // onResume, so the set-up doesn't run again.
        if (!this.isTaskRoot()) {
            Intent mainIntent = getIntent();
            if (mainIntent != null) {
                String action = mainIntent.getAction();
                if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        setContentView(R.layout.activity_loading);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }

        // A single denial is enough to end the app: however the dialog is dismissed, the process
        // exits with status 1. When every result is granted, nothing happens here; the next
        // onResume finds no missing permissions and starts the set-up.
        if (Arrays.stream(grantResults).anyMatch(result -> result == PackageManager.PERMISSION_DENIED)) {
            new AlertDialog.Builder(this)
                    .setTitle(I18nHelper.getMessage(R.string.errorTitle))
                    .setMessage(I18nHelper.getMessage(R.string.PermissionDenied))
                    .setPositiveButton(I18nHelper.getMessage(R.string.Btn_Confirm), null)
                    .setOnDismissListener(dialog -> {
                        Log.e(TAG, "未获得全部必要权限！");
                        System.exit(1);
                    })
                    .show();
        }
        Log.d(TAG, "onRequestPermissionsResult " + requestCode);
    }

    /**
     * Returns the permissions not yet granted and skips empty names, so an empty list means
     * everything needed is granted.
     */
    private List<String> requirePermissions() {
        return Arrays.stream(NECESSARY_PERMISSIONS)
                .filter(permission -> !permission.isEmpty() && ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                .collect(Collectors.toList());
    }

    @Override
    protected void onResume() {
        super.onResume();

        List<String> needRequestPermissionList = requirePermissions();
        if (!needRequestPermissionList.isEmpty()) {
            if (!permissionsRequested) {
                Log.i(TAG, "未获得这些权限的授权: " + needRequestPermissionList);
                String[] neededPermissions = needRequestPermissionList.toArray(new String[0]);
                requestPermissions(neededPermissions, PERMISSIONS_REQUEST_CODE);
            }
            permissionsRequested = true;
        } else {
            // Order matters inside the thread: ARouter is initialised before a route group is
            // added, and each manager's init runs before the instrument connects. The delay is 0
            // ms when the OemValue string equals the literal compared here, and 2500 ms otherwise.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ARouter.init((Application) AppUtils.getContext());
                    ARouter.getInstance().addRouteGroup(new ViewRoutes());
                    DropUtils.init();

                    UserAccessorManager.getInstance().init();
                    OperatorLogManager.getInstance().init();
                    InstrumentManager.Instance().init();

                    InstrumentManager.Instance().autoConnect();
                    InstrumentManager.Instance().autoPcConnect();

                    ConfigHelper.initUUID();
                    mHandler.sendEmptyMessageDelayed(0, I18nHelper.getMessage(R.string.OemValue).equals("raltatro") ? 0 : 2500);// 延迟跳转
                }
            }).start();

        }
    }
}
