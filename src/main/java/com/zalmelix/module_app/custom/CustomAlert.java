/*
 * A DialogFragment that builds a modal AlertDialog from a data-bound layout and drives it through
 * the AlertViewModel returned by VmProvider. onCreateDialog installs confirm and cancel handlers
 * on that view model. Confirm passes the view model's live model to the optional onConfirm
 * callback, and then both confirm and cancel close the view model and dismiss the fragment. The
 * back key and outside touches cannot close the dialog, so the user must leave it through one of
 * those two handlers.
 */
package com.zalmelix.module_app.custom;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.databinding.CustomAlertDialogBinding;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.dialog.AlertViewModel;

import java.lang.ref.WeakReference;

public class CustomAlert extends DialogFragment {

    /**
     * Null when the no-argument constructor is used. The system re-creates a fragment through that
     * constructor, so after re-creation the confirm handler skips the callback.
     */
    AlertViewModel.OnConfirm onConfirm;
    WeakReference<AlertViewModel> mViewModelRef;

    public CustomAlert() {
    }

    public CustomAlert(AlertViewModel.OnConfirm onOk) {
        this.onConfirm = onOk;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The handlers below are installed on the view model every time the dialog is created, and
        // each handler looks the view model up again through this reference when it runs.
        mViewModelRef = new WeakReference<AlertViewModel>(VmProvider.get(AlertViewModel.class));
        // Inflated with no parent because the AlertDialog, not a view group, hosts the root view.
        CustomAlertDialogBinding customAlertDialogBinding =  DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.custom_alert_dialog,null,false);
        customAlertDialogBinding.setVm(mViewModelRef.get());
        // The callback runs before the view model is closed, so it still sees the live model in
        // its current state. Dismissing the fragment comes last.
        mViewModelRef.get().setOnConfirm((m)->{
            if(this.onConfirm!=null){
                this.onConfirm.onConfirm(mViewModelRef.get().getLiveModel());
            }
            mViewModelRef.get().close();
            close();
        });
        mViewModelRef.get().setOnCancel((m)->{
            mViewModelRef.get().close();
            close();
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(customAlertDialogBinding.getRoot());
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Returning true for the back key consumes both its down and up events. This works
        // together with setCancelable(false) to keep the dialog open.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (KeyEvent.KEYCODE_BACK == keyCode) {
                    return true;
                }
                return false;
            }
        });
        dialog.getWindow().setDimAmount(0.2f);
        // Pans the window instead of resizing it when the soft keyboard opens over an input in the
        // dialog.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null){
            Window window = dialog.getWindow();
            if (window != null){
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    public void close(){
        this.dismiss();
    }
    /**
     * Registers the dialog with the given manager under the fixed tag confirmDlg.
     */
    public void show(FragmentManager supportFragmentManager, String tag,String msg) {
        this.show(supportFragmentManager,"confirmDlg");
    }
}
