/*
 * Shows a modal numeric keypad whose field takes input from the on-screen keys instead of the
 * system keyboard. onCreateDialog fetches a KeypadViewModel from VmProvider, binds it to the
 * layout and hands it the keypad EditText. It also wires the model's confirm and cancel hooks to
 * the caller's callbacks and to dismissal. onStart then fixes the window size.
 */
package com.zalmelix.module_app.custom;

import android.app.AlertDialog;
import android.app.Dialog;
import android.inputmethodservice.Keyboard;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.databinding.CustomKeypadBinding;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.keypad.KeypadViewModel;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class CustomKeypadDialog extends DialogFragment {
    private Keyboard mNumberKeyboard;
    KeypadViewModel.OnConfirm onConfirm;
    KeypadViewModel.OnCancel onCancel;

    WeakReference<KeypadViewModel> mViewModelRef;

    public CustomKeypadDialog() {
    }

    /**
     * Callbacks live only in fields. A fragment re-created by the system uses the empty
     * constructor, so both are null and the hooks skip them.
     */
    public CustomKeypadDialog(KeypadViewModel.OnConfirm onConfirm, KeypadViewModel.OnCancel onCancel) {
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Held weakly, so this fragment does not keep the view model alive; every use reads it
        // again through get().
        mViewModelRef = new WeakReference<>(VmProvider.get(KeypadViewModel.class));
        CustomKeypadBinding binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.custom_keypad, null, false);
        binding.setVm(mViewModelRef.get());

        mViewModelRef.get()
                .setOnConfirm((m) -> {
                    if (onConfirm != null)
                        onConfirm.onConfirm(mViewModelRef.get().getLiveModel());
                    mViewModelRef.get().close();
                    close();
                });
        mViewModelRef.get()
                .setOnCancel((m)-> {
                    if (onCancel != null)
                        onCancel.onCancel(mViewModelRef.get().getLiveModel());
                    mViewModelRef.get().close();
                    close();
                });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());
        AlertDialog dialog= builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnKeyListener(((dialogInterface, i, keyEvent) -> i == KeyEvent.KEYCODE_BACK));
        dialog.getWindow().setDimAmount(0.2f);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        EditText keypadText = binding.keypadText;
        // This changes the host activity's window, not the dialog's, and the setting stays after
        // the dialog is dismissed.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // keep the system soft keyboard from showing for the keypad field
        try {
            Method m = EditText.class.getMethod("setShowSoftInputOnFocus", new Class[]{boolean.class});
            m.setAccessible(true);
            m.invoke(keypadText, false);
        }catch (Exception e)
        {
            // If the call fails, the error is only printed, and the field may still open the
            // system keyboard on focus.
            e.printStackTrace();
        }


        mViewModelRef.get().setEditText(keypadText);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fixed size in pixels, applied after the dialog is shown so that it replaces the size
        // AlertDialog set.
        getDialog().getWindow().setLayout(460, 465);
    }

    public void close() {
        dismiss();
    }

    public void show(FragmentManager fragmentManager, String tag, String text) {
        // tag and text are not used; the fragment is added with a null tag.
        super.show(fragmentManager, null);
    }
}
