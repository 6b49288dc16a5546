/*
 * Shows file-picker dialogs from static methods, using an activity held through a weak reference
 * inside a lazily created singleton. `init` must be called before either show method, because they
 * read `_context` directly. Later `init` calls replace the stored activity only when the previous
 * one was collected or destroyed. `showFileDialog` chooses the file filter by comparing the path
 * with configured directories. `showUsbFileDialog` returns the shown dialog, or null when the
 * activity is destroyed.
 */
package com.zalmelix.module_app.utils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.github.mjdev.libaums.fs.UsbFile;
import com.zalmelix.module_app.custom.CustomFileDialog;
import com.zalmelix.module_app.custom.CustomUsbFileDialog;
import com.zalmelix.module_app.viewModel.dialog.FileDialogUsbViewModel;
import com.zalmelix.module_app.viewModel.dialog.FileDialogViewModel;
import com.zalmelix.module_common.config.ConfigPath;
import com.zalmelix.module_common.enums.FileType;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class FileDialogHelper {
    private static FileDialogHelper _instance;

    private static WeakReference<AppCompatActivity> _context;

    public static FileDialogHelper init(AppCompatActivity context) {
        // Double-checked creation: only the first successful call stores the activity through the
        // constructor.
        if (_instance == null) {
            synchronized (FileDialogHelper.class) {
                if (_instance == null) {
                    _instance = new FileDialogHelper(context);
                }
            }
        } else {
            AppCompatActivity previous = _context.get();
            // A live earlier activity is kept even if a different activity calls `init`.
            if (previous == null || previous.isDestroyed()) {
                _context = new WeakReference<>(context);
            }
        }
        return _instance;
    }

    private FileDialogHelper(AppCompatActivity context) {
        _context = new WeakReference<>(context);
    }

    public static void showFileDialog(String path, FileDialogViewModel.OnCancel onCancel, FileDialogViewModel.OnConfirm onConfirm, int selectionMode, Object... param) {

        // The weak reference may return null once the activity is collected, so a live activity
        // must still be registered at this point.
        AppCompatActivity context = _context.get();
        FileType selectType = FileType.All;

        // The checks run in sequence, so if two configured directories are equal, the later match
        // wins. A path that matches none of them leaves `FileType.All`.
        if (Objects.equals(ConfigPath.getExperimentDir(), path)) {
            selectType = FileType.Experiment;
        }

        if (Objects.equals(ConfigPath.getCureDir(), path)) {
            selectType = FileType.StandardCure;
        }

        if (Objects.equals(ConfigPath.getTemplateDir(), path)) {
            selectType = FileType.Template;
        }

        if (!context.isDestroyed()) {
            FragmentManager fm = context.getSupportFragmentManager();
            // The dialog is shown right away, and once shown the fragment manager holds it, so the
            // weak wrapper does not lose it between these calls.
            WeakReference<CustomFileDialog> mCustomFileDialog =
                    new WeakReference<>(
                            new CustomFileDialog(onConfirm, onCancel, selectionMode, selectType)
                    );
            mCustomFileDialog.get().setRootDir(path);
            mCustomFileDialog.get().show(fm, "", "");
        }
    }

    public static DialogFragment showUsbFileDialog(UsbFile path, FileDialogUsbViewModel.OnCancel onCancel, FileDialogUsbViewModel.OnConfirm onConfirm, int selectionMode, Object... param) {

        AppCompatActivity context = _context.get();

        if (!context.isDestroyed()) {
            FragmentManager fm = context.getSupportFragmentManager();
            WeakReference<CustomUsbFileDialog> mCustomUsbFileDialog =
                    new WeakReference<>(
                            new CustomUsbFileDialog(onConfirm, onCancel, selectionMode)
                    );
            mCustomUsbFileDialog.get().setRootDir(path);
            mCustomUsbFileDialog.get().show(fm, "", "");
            return mCustomUsbFileDialog.get();
        }
        // Callers must handle null here, because no dialog is created when the activity is already
        // destroyed.
        return null;
    }
}
