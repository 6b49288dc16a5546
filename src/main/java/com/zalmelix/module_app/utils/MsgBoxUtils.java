/*
 * Opens the app's dialogs from static helpers. init keeps the host activity in a volatile static
 * weak reference. Each show method reads that reference and resolves its resource ids with the
 * activity. It then writes the texts into a view model from VmProvider and shows the matching
 * dialog through the activity's support fragment manager with the given callbacks. init must run
 * before any show call. When the activity is destroyed, the view model is still filled but no
 * dialog appears; showProps2 and showProps3 then return null instead of the dialog.
 */
package com.zalmelix.module_app.utils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.zalmelix.module_app.custom.CustomAlert;
import com.zalmelix.module_app.custom.CustomConfirmDialog;
import com.zalmelix.module_app.custom.CustomDialog;
import com.zalmelix.module_app.custom.CustomDialog2;
import com.zalmelix.module_app.custom.CustomDialog3;
import com.zalmelix.module_app.enums.AlertInDef;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.dialog.AlertViewModel;
import com.zalmelix.module_app.viewModel.dialog.DialogConfirmViewModel;
import com.zalmelix.module_app.viewModel.dialog.DialogViewModel;
import com.zalmelix.module_app.viewModel.dialog.DialogViewModel2;
import com.zalmelix.module_app.viewModel.dialog.DialogViewModel3;

import java.lang.ref.WeakReference;

/**
 * 弹框工具类
 */
public class MsgBoxUtils {
    /**
     * 弹框所在的 Activity
     */
    private volatile static WeakReference<AppCompatActivity> _context;

    /**
     * 初始化弹框类
     * @param activity AppCompatActivity
     */
    public static void init(AppCompatActivity activity) {
        // Double-checked setup. Because the field is volatile, a reference set inside the lock is
        // seen by other threads. Later calls replace the activity only when the stored one is gone
        // or destroyed.
        if (_context == null) {
            synchronized (MsgBoxUtils.class) {
                if (_context == null) {
                    _context = new WeakReference<>(activity);
                }
            }
        } else {
            AppCompatActivity stored = _context.get();
            if (stored == null || stored.isDestroyed()) {
                _context = new WeakReference<>(activity);
            }
        }
    }

    private MsgBoxUtils() {
    }

    /**
     * Unlike the other helpers, this sets no view model fields; the title and message reach the
     * dialog only through show.
     */
    public static void showYesOrNoAll(int title, int message, DialogViewModel.OnCancel cancelFlow, DialogViewModel.OnConfirm confirmFlow, Object... args) {
        AppCompatActivity context = _context.get();
        String titleTxt = context.getString(title);
        // The message resource is a format string, so a resource "Delete %1$s?" with the argument
        // "run1" gives "Delete run1?". A specifier without a matching argument makes String.format
        // throw.
        String msg = String.format(context.getString(message), args);
        if (!context.isDestroyed()) {
            FragmentManager fragmentManager = context.getSupportFragmentManager();
            CustomDialog clickSaveDialog = new CustomDialog(confirmFlow, cancelFlow);
            clickSaveDialog.show(fragmentManager, titleTxt, msg);
        }
    }

    public static void showYesOrNo(int title, int message, DialogViewModel.OnCancel cancelFlow, DialogViewModel.OnConfirm confirmFlow, Object... args) {
        AppCompatActivity context = _context.get();
        String titleTxt = context.getString(title);
        String msg = String.format(context.getString(message), args);

        DialogViewModel dialogViewModel = VmProvider.get(DialogViewModel.class);
        // Among these helpers, only this method sets the yes/no flag. showConfirmOrCancel fills
        // the same view model type without touching the flag.
        dialogViewModel.getLiveModel().setShowYesOrNo(true);
        dialogViewModel.getLiveModel().setDlgTitle(titleTxt);
        dialogViewModel.getLiveModel().setDlgContent(msg);

        if (!context.isDestroyed()) {
            FragmentManager fragmentManager = context.getSupportFragmentManager();
            CustomDialog clickSaveDialog = new CustomDialog(confirmFlow, cancelFlow);
            clickSaveDialog.show(fragmentManager, titleTxt, msg);
        }
    }

    public static void showAlert(int type, String message, AlertViewModel.OnConfirm confirmFlow) {
        AppCompatActivity context = _context.get();
        AlertViewModel alertViewModel = VmProvider.get(AlertViewModel.class);

        String titleTxt = AlertInDef.getLocalName(type);

        alertViewModel.getLiveModel().setDlgTitle(titleTxt);
        alertViewModel.getLiveModel().setDlgContent(message);

        if (!context.isDestroyed()) {
            FragmentManager fragmentManager = context.getSupportFragmentManager();
            CustomAlert clickSaveDialog = new CustomAlert(confirmFlow);
            clickSaveDialog.show(fragmentManager, titleTxt, message);
        }
    }

    /**
     * Matches showYesOrNo except that it does not set the yes/no flag.
     */
    public static void showConfirmOrCancel(int title, int message, DialogViewModel.OnCancel cancelFlow, DialogViewModel.OnConfirm confirmFlow, Object... args) {
        AppCompatActivity context = _context.get();
        String titleTxt = context.getString(title);
        String msg = String.format(context.getString(message), args);

        DialogViewModel dialogViewModel = VmProvider.get(DialogViewModel.class);

        dialogViewModel.getLiveModel().setDlgTitle(titleTxt);
        dialogViewModel.getLiveModel().setDlgContent(msg);

        if (!context.isDestroyed()) {
            FragmentManager fragmentManager = context.getSupportFragmentManager();
            CustomDialog clickSaveDialog = new CustomDialog(confirmFlow, cancelFlow);
            clickSaveDialog.show(fragmentManager, titleTxt, msg);
        }
    }

    /**
     * Uses msg as given, with no formatting. The dialog's show receives an empty message, while
     * the view model holds msg.
     */
    public static void showConfirmOrCancel(int title, String msg, DialogViewModel.OnCancel cancelFlow, DialogViewModel.OnConfirm confirmFlow, Object... args) {
        AppCompatActivity context = _context.get();
        String titleTxt = context.getString(title);

        DialogViewModel dialogViewModel = VmProvider.get(DialogViewModel.class);

        dialogViewModel.getLiveModel().setDlgTitle(titleTxt);
        dialogViewModel.getLiveModel().setDlgContent(msg);

        if (!context.isDestroyed()) {
            FragmentManager fragmentManager = context.getSupportFragmentManager();
            CustomDialog clickSaveDialog = new CustomDialog(confirmFlow, cancelFlow);
            clickSaveDialog.show(fragmentManager, titleTxt, "");
        }
    }

    /**
     * Adds an input row: the input title comes from a resource, inputMsg is the prefilled input
     * text, and hasInput is switched on. The message resource is formatted with args after it is
     * loaded.
     */
    public static void showProps(int title, int message, int inputTitle, String inputMsg, DialogViewModel.OnCancel cancelFlow, DialogViewModel.OnConfirm confirmFlow, Object... args) {
        AppCompatActivity context = _context.get();
        String titleTxt = context.getString(title);
        String msg = context.getString(message);
        String inputTitleTxt = context.getString(inputTitle);

        String content = String.format(msg, args);
        DialogViewModel dialogViewModel = VmProvider.get(DialogViewModel.class);
        dialogViewModel.getLiveModel().setDlgTitle(titleTxt);
        dialogViewModel.getLiveModel().setDlgContent(content);
        dialogViewModel.getLiveModel().setDlgInputTitle(inputTitleTxt);
        dialogViewModel.getLiveModel().setHasInput(true);
        dialogViewModel.getLiveModel().setDlgInput(inputMsg);

        if (!context.isDestroyed()) {
            FragmentManager fragmentManager = context.getSupportFragmentManager();
            CustomDialog clickSaveDialog = new CustomDialog(confirmFlow, cancelFlow);
            clickSaveDialog.show(fragmentManager, titleTxt, content);
        }
    }

    /**
     * Returns the shown dialog so the caller can keep a handle to it, or null when the activity is
     * destroyed.
     */
    public static CustomDialog2 showProps2(int title, int message, int inputTitle, String inputMsg, DialogViewModel2.OnCancel cancelFlow, DialogViewModel2.OnConfirm confirmFlow, Object... args) {
        AppCompatActivity context = _context.get();
        String titleTxt = context.getString(title);
        String msg = context.getString(message);
        String inputTitleTxt = context.getString(inputTitle);

        String content = String.format(msg, args);
        DialogViewModel2 dialogViewModel2 = VmProvider.get(DialogViewModel2.class);
        dialogViewModel2.getLiveModel().setDlgTitle(titleTxt);
        dialogViewModel2.getLiveModel().setDlgContent(content);
        dialogViewModel2.getLiveModel().setDlgInputTitle(inputTitleTxt);
        dialogViewModel2.getLiveModel().setHasInput(true);
        dialogViewModel2.getLiveModel().setDlgInput(inputMsg);

        if (!context.isDestroyed()) {
            FragmentManager fragmentManager = context.getSupportFragmentManager();
            CustomDialog2 clickSaveDialog = new CustomDialog2(confirmFlow, cancelFlow);
            clickSaveDialog.show(fragmentManager, titleTxt, content);
            return clickSaveDialog;
        }
        return null;
    }

    /**
     * Same as showProps2, with an extra task callback handed to CustomDialog3 next to confirm and
     * cancel.
     */
    public static CustomDialog3 showProps3(int title, int message, int inputTitle, String inputMsg, DialogViewModel3.OnCancel cancelFlow, DialogViewModel3.OnConfirm confirmFlow, DialogViewModel3.OnTask task, Object... args) {
        AppCompatActivity context = _context.get();
        String titleTxt = context.getString(title);
        String msg = context.getString(message);
        String inputTitleTxt = context.getString(inputTitle);

        String content = String.format(msg, args);
        DialogViewModel3 dialogViewModel3 = VmProvider.get(DialogViewModel3.class);
        dialogViewModel3.getLiveModel().setDlgTitle(titleTxt);
        dialogViewModel3.getLiveModel().setDlgContent(content);
        dialogViewModel3.getLiveModel().setDlgInputTitle(inputTitleTxt);
        dialogViewModel3.getLiveModel().setHasInput(true);
        dialogViewModel3.getLiveModel().setDlgInput(inputMsg);

        if (!context.isDestroyed()) {
            FragmentManager fragmentManager = context.getSupportFragmentManager();
            CustomDialog3 clickSaveDialog = new CustomDialog3(confirmFlow, cancelFlow, task);
            clickSaveDialog.show(fragmentManager, titleTxt, content);
            return clickSaveDialog;
        }
        return null;
    }

    /**
     * show receives no texts here, so the title, message and input reach CustomConfirmDialog only
     * through DialogConfirmViewModel.
     */
    public static void showPasswordProps(int title, int message, int inputTitle, String inputMsg, DialogConfirmViewModel.OnCancel cancelFlow, DialogConfirmViewModel.OnConfirm confirmFlow, Object... args) {
        AppCompatActivity context = _context.get();
        String titleTxt = context.getString(title);
        String inputTitleTxt = context.getString(inputTitle);
        String msg = context.getString(message);

        String content = String.format(msg, args);

        DialogConfirmViewModel dialogViewModel = VmProvider.get(DialogConfirmViewModel.class);
        dialogViewModel.getLiveModel().setDlgTitle(titleTxt);
        dialogViewModel.getLiveModel().setDlgContent(content);
        dialogViewModel.getLiveModel().setDlgInputTitle(inputTitleTxt);
        dialogViewModel.getLiveModel().setHasInput(true);
        dialogViewModel.getLiveModel().setDlgInput(inputMsg);

        if (!context.isDestroyed()) {
            FragmentManager fragmentManager = context.getSupportFragmentManager();
            CustomConfirmDialog dialog = new CustomConfirmDialog(confirmFlow, cancelFlow);
            dialog.show(fragmentManager);
        }
    }
}
