/*
 * Shows the app's own keypad dialog for an input field in place of the system soft keyboard. init
 * stores the activity in a static weak reference that showKeypad reads, so init must run before
 * any showKeypad call. showKeypad hides the system keyboard and sets the shared KeypadViewModel's
 * starting text, cursor position and keypad type. It then opens a CustomKeypadDialog with the
 * confirm and cancel callbacks.
 */
package com.zalmelix.module_app.utils;

import android.content.Context;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.zalmelix.module_app.custom.CustomKeypadDialog;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.keypad.KeypadViewModel;
import com.zalmelix.module_common.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class KeypadUtils {
    private static KeypadUtils _instance = null;

    private static WeakReference<AppCompatActivity> _context;

    /**
     * 初始化键盘工具类
     * @param activity AppCompatActivity
     * @return KeypadUtils
     */
    public static KeypadUtils init(AppCompatActivity activity) {
        if (_instance == null) {
            synchronized (KeypadUtils.class) {
                if (_instance == null) {
                    _instance = new KeypadUtils(activity);
                }
            }
        } else {
            AppCompatActivity stored = _context.get();
            if (stored == null || stored.isDestroyed()) _context = new WeakReference<>(activity);
        }
        return _instance;
    }

    private KeypadUtils(AppCompatActivity activity) {
        _context = new WeakReference<>(activity);
    }

    /**
     * Needs init to have run and the stored activity to still be referenced, since both are
     * dereferenced here without checks. A null et skips the field setup but still shows the
     * dialog.
     */
    public static void showKeypad(EditText et, String value, Integer type, KeypadViewModel.OnCancel cancelFlow, KeypadViewModel.OnConfirm confirmFlow, Object... args) {
        AppCompatActivity context = _context.get();
        KeypadViewModel keypadViewModel = VmProvider.get(KeypadViewModel.class);
        if (context.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), 0);
        }
        if (et != null) {
            // Keeps the window's soft input hidden. The reflective call then turns off the
            // keyboard popping up on focus, so taps on the field only go to the custom keypad; if
            // the call fails, the error is printed and the dialog still opens.
            context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(et, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        keypadViewModel.getLiveModel().setInputValue(value);
        // Puts the cursor after the initial text: "12.5" gives a selection of 4, and null or empty
        // text gives 0.
        if (StringUtils.isEmpty(value)) {
            keypadViewModel.getLiveModel().setSelectionValue(0);
        } else {
            keypadViewModel.getLiveModel().setSelectionValue(value.length());
        }
        if (type != null) keypadViewModel.getLiveModel().setKeypadType(type);
        // The view model is updated even for a destroyed activity; only the dialog is skipped.
        if (!context.isDestroyed()) {
            FragmentManager fragmentManager = context.getSupportFragmentManager();
            CustomKeypadDialog clickSaveDialog = new CustomKeypadDialog(confirmFlow, cancelFlow);
            clickSaveDialog.show(fragmentManager, null, null);
        }
    }
}
