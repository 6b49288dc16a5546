/*
 * Single host activity. onCreate requests write-storage access, sets the layout, sets up the
 * view-model provider and navigator, and shows the login view. It then hands this activity to the
 * message, keypad, window, waiting, file-dialog, USB and file helpers and loads the dye setting.
 * attachBaseContext swaps in a context for the chosen language before the activity uses it. Every
 * touch resets the user activity monitor, a tap outside the focused text field hides the keyboard,
 * and the back key sends the task to the background instead of closing it.
 */
package com.zalmelix.module_app;

import android.Manifest;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.annotation.JSONField;
import com.zalmelix.module_app.config.ConfigFile;
import com.zalmelix.module_app.enums.ViewConstants;
import com.zalmelix.module_app.locale.MultiLanguage;
import com.zalmelix.module_app.manager.file.FileManager;
import com.zalmelix.module_app.manager.usb.UsbManager;
import com.zalmelix.module_app.manager.user.UserAccessorManager;
import com.zalmelix.module_app.navigator.NavigatorController;
import com.zalmelix.module_app.utils.DyeHelper;
import com.zalmelix.module_app.utils.FileDialogHelper;
import com.zalmelix.module_app.utils.KeypadUtils;
import com.zalmelix.module_app.utils.MsgBoxUtils;
import com.zalmelix.module_app.utils.WaitingBoxUtils;
import com.zalmelix.module_app.utils.WindowUtils;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.dialog.AlertViewModel;
import com.zalmelix.module_app.viewModel.experiment.common.Dye;
import com.zalmelix.module_app.viewModel.experiment.common.DyeCollection;
import com.zalmelix.module_common.config.ConfigPath;
import com.zalmelix.module_common.utils.AppUtils;

import java.util.HashMap;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";

    /**
     * Without a saved dye setting nothing changes. Otherwise the saved dyes become the used dyes,
     * and any dye on a channel above 5 is removed from the list returned by getKnownDyes: a
     * channel-6 dye is removed and a channel-5 dye stays.
     */
    public void LoadDye() {
        DyeCollection dyes = ConfigFile.getDyeSetting();
        if (dyes == null) {
            return;
        }
        DyeHelper.setUsedDyes(dyes.getDyes());
        // Only 5 channels.
        List<Dye> knownDyes = DyeHelper.getKnownDyes();
        knownDyes.removeIf(dye -> dye.getChannel() > 5);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The permission request is asynchronous, so set-up carries on without waiting for the
        // user's answer.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        setContentView(R.layout.activity_main);
        VmProvider.init(this);
        // VmProvider is initialised first because the login view fetches its view model from it.
        NavigatorController.init(this).Navigate(ViewConstants.LOGIN_VIEW);
        MsgBoxUtils.init(this);
        KeypadUtils.init(this);
        WindowUtils.init(this);
        WaitingBoxUtils.init(this);
        FileDialogHelper.init(this);
        UsbManager.init(this);
        FileManager.init(this);
        ConfigPath.init();
        LoadDye(); // Loading Dye

        VmProvider.get(AlertViewModel.class);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The language context is stored in AppUtils before it is attached, so later lookups
        // through AppUtils use the same locale.
        Context lContext = MultiLanguage.setApplicationLanguage(newBase);
        AppUtils.setLContext(lContext);
        super.attachBaseContext(lContext);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With false, the task moves back only if this activity is its root. The activity
            // isn't finished, and returning true stops the default back handling.
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press is checked. The field's visible rectangle and the raw touch point are both
        // in screen coordinates, so a press outside the field clears its focus and hides the
        // keyboard, while a press inside leaves it open. The monitor reset below runs for every
        // event, not only presses.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Log.d("touch", "touchevent");
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect r = new Rect();
                v.getGlobalVisibleRect(r);
                if (!r.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // 重置定时器
        UserAccessorManager.getInstance().resetMonitor();

        return super.dispatchTouchEvent(ev);
    }

    /**
     * getIntensities returns a new empty map on each call and setIntensities ignores its argument,
     * so intensities never round-trip. isTestBoolean is kept out of fastjson output by its
     * annotation.
     */
    public static class VTest {
        private String userName;

        public HashMap<Integer, Double[]> getIntensities() {
            return new HashMap<>();
        }

        private void setUserName(String userName) {
            this.userName = userName;
        }

        @JSONField(serialize = false)
        public boolean isTestBoolean() {
            return true;
        }

        public void setIntensities(HashMap<Integer, Double[]> intensities) {
        }
    }
}
