/*
 * Shows a modal yes/no dialog whose layout is bound to the shared DialogConfirmViewModel from
 * VmProvider. onCreateDialog installs confirm and cancel handlers on that view model. Each handler
 * passes the view model's live model to the matching caller callback, if one is set, then closes
 * the view model and dismisses the fragment. Outside touches, cancelling and the back key cannot
 * close the dialog, so only those two actions can.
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
import com.zalmelix.module_app.databinding.CustomConfirmDialogBinding;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.dialog.DialogConfirmViewModel;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class CustomConfirmDialog extends DialogFragment {

    DialogConfirmViewModel.OnConfirm onConfirm;
    DialogConfirmViewModel.OnCancel onCancel;

    /**
     * Without callbacks, confirm and cancel only close the dialog; this is also the constructor
     * the fragment system uses when it recreates the fragment.
     */
    public CustomConfirmDialog() {
    }

    public CustomConfirmDialog(DialogConfirmViewModel.OnConfirm onConfirm, DialogConfirmViewModel.OnCancel onCancel) {
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    WeakReference<DialogConfirmViewModel> mViewModelRef;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view model is held weakly, so each handler below reads it through
        // mViewModelRef.get() when it runs.
        mViewModelRef = new WeakReference<>(VmProvider.get(DialogConfirmViewModel.class));
        CustomConfirmDialogBinding binding =
                DataBindingUtil.inflate(requireActivity().getLayoutInflater(), R.layout.custom_confirm_dialog, null, false);
        binding.setVm(mViewModelRef.get());

        mViewModelRef.get().setOnConfirm(model -> {

            if(onConfirm != null)
                onConfirm.onConfirm(mViewModelRef.get().getLiveModel());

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
        // Returning true for the back key consumes it, so back never dismisses the dialog; other
        // keys pass through.
        dlg.setOnKeyListener((dialog, keyCode, event) -> {
            if(keyCode == KeyEvent.KEYCODE_BACK)return true;
            return false;
        });
        Objects.requireNonNull(dlg.getWindow()).setDimAmount(0.2f);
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
                // The window exists by onStart, so its size is set here; wrap content lets the
                // bound layout decide the size.
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    public void close() {
        this.dismiss();
    }

    public void show (FragmentManager fm) {
        show(fm, "confirmDlg");
    }
}
