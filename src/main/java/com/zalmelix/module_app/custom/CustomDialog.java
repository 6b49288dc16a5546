/*
 * Shows a modal input dialog bound to the shared DialogViewModel and checks the typed text as a
 * file name before handing it on. On confirm with a callback set, an unsuitable name raises an
 * alert and leaves the dialog open; a suitable one goes to the callback, then the view model is
 * closed and the fragment dismissed. Cancel passes the live model to its callback, if one is set,
 * and closes the same way. Back, outside touches and cancelling cannot close it.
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

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.databinding.CustomDialogBinding;
import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.utils.MsgBoxUtils;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.dialog.DialogViewModel;

import java.lang.ref.WeakReference;

public class CustomDialog extends DialogFragment {

    DialogViewModel.OnConfirm onConfirm;
    DialogViewModel.OnCancel onCancel;

    public CustomDialog() {
    }

    public CustomDialog(DialogViewModel.OnConfirm onConfirm, DialogViewModel.OnCancel onCancel) {
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    WeakReference<DialogViewModel> mViewModelRef;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mViewModelRef = new WeakReference<>(VmProvider.get(DialogViewModel.class));
        CustomDialogBinding binding =
                DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.custom_dialog, null, false);
        binding.setVm(mViewModelRef.get());

        mViewModelRef.get().setOnConfirm(model -> {

            if(onConfirm != null) {
                // The name check runs only when onConfirm is set; without a callback, confirm
                // simply closes the dialog.
                if(!FileUtils.isSuitableFileName(mViewModelRef.get().getLiveModel().getDlgInput())) {
                    // The format fills the message with the characters a name must avoid.
                    // Returning here keeps the dialog open so the name can be edited.
                    MsgBoxUtils.showAlert(0, String.format(I18nHelper.getMessage("InvalidFileName"),"\\ / : * ? \" <>|"), (result) -> {});
                    return;
                }
                onConfirm.onConfirm(mViewModelRef.get().getLiveModel());
            }
                
            mViewModelRef.get().close();
            close();
        });

        mViewModelRef.get().setOnCancel(model -> {

            if(onCancel != null)
                onCancel.onCancel(mViewModelRef.get().getLiveModel());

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
        // A dim of 0.2 keeps the screen behind mostly visible, and adjust-pan shifts the window so
        // the soft keyboard does not cover the input.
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

    /**
     * Shows the dialog under the fragment tag confirmDlg.
     */
    public void show (FragmentManager fm, String message, String defaultText) {
        show(fm, "confirmDlg");
    }
}
