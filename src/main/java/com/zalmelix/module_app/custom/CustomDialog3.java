/*
 * Shows a modal dialog that asks for a name and then runs a caller-supplied task, checking first
 * for a PDF of that name in a USB folder. On confirm with onConfirm set, the name is checked as a
 * file name and passed on; then the folder from the live model is searched for the name plus
 * ".pdf". If such a file is found, the user is asked to replace it, and on agreement the USB file
 * is deleted before onTask runs; otherwise onTask runs at once. In both cases the view model is
 * closed and the fragment dismissed after the task call.
 */
package com.zalmelix.module_app.custom;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.github.mjdev.libaums.fs.UsbFile;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.databinding.CustomDialog3Binding;
import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.utils.MsgBoxUtils;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.dialog.DialogViewModel3;

import java.lang.ref.WeakReference;

public class CustomDialog3 extends DialogFragment {

    DialogViewModel3.OnConfirm onConfirm;
    DialogViewModel3.OnCancel onCancel;
    DialogViewModel3.OnTask onTask;

    /**
     * onTask receives the model handed to the confirm handler, while onConfirm and onCancel
     * receive the view model's live model.
     */
    public CustomDialog3(DialogViewModel3.OnConfirm onConfirm, DialogViewModel3.OnCancel onCancel, DialogViewModel3.OnTask onTask) {
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onTask = onTask;
    }

    WeakReference<DialogViewModel3> mViewModelRef;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mViewModelRef = new WeakReference<>(VmProvider.get(DialogViewModel3.class));
        CustomDialog3Binding binding =
                DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.custom_dialog3, null, false);
        binding.setVm(mViewModelRef.get());

        mViewModelRef.get().setOnConfirm(model -> {
            if(onConfirm != null) {
                // An unsuitable name shows an alert and returns, leaving the dialog open.
                if(!FileUtils.isSuitableFileName(mViewModelRef.get().getLiveModel().getDlgInput())) {
                    MsgBoxUtils.showAlert(0, String.format(I18nHelper.getMessage("InvalidFileName"),"\\ / : * ? \" <>|"), (result) -> {});
                    return;
                }

                onConfirm.onConfirm(mViewModelRef.get().getLiveModel());
            }

            // For a name of report, the lookup is report.pdf in the live model's USB folder, and a
            // null result is treated as no such file.
            UsbFile usbFile = FileUtils.getExistFile(mViewModelRef.get().getLiveModel().getUsbFolder(), mViewModelRef.get().getLiveModel().getDlgInput() + ".pdf");

            if(usbFile != null) {
                // The first callback does nothing and keeps the dialog open; the second deletes
                // the found file before onTask runs, then closes the dialog.
                MsgBoxUtils.showYesOrNo(R.string.infoTitle, R.string.replaceExistFile, (r1) -> {
                }, (r1) -> {
                    FileUtils.deleteUsbFile(usbFile);
                    if(onTask != null) {
                        onTask.onTask(model);
                    }
                    mViewModelRef.get().close();
                    close();
                }, "");

            } else {
                // No existing PDF was found, so the task runs and the dialog closes without a
                // prompt.
                if(onTask != null) {
                    onTask.onTask(model);
                }

                mViewModelRef.get().close();
                close();
            }
        });

        mViewModelRef.get().setOnCancel(model -> {

            if(onCancel != null)
                onCancel.onCancel(mViewModelRef.get().getLiveModel());

            // Cancel never runs onTask.
            mViewModelRef.get().close();
            close();
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());

        Dialog dlg = builder.create();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        dlg.setOnKeyListener((dialog, keyCode, event) -> {
            if(keyCode == KeyEvent.KEYCODE_BACK)return true;
            return false;
        });
        // A dim of 0.2 lightens the backdrop, and adjust-pan keeps the input field above the soft
        // keyboard.
        dlg.getWindow().setDimAmount(0.2f);
        dlg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return dlg;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    public void close() {
        this.dismiss();
    }

    public void show (FragmentManager fm, String message, String defaultText) {
        show(fm, "confirmDlg");
    }
}
