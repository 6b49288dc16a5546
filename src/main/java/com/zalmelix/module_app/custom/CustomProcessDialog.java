/*
 * Shows a modal progress dialog whose title and progress value live in a shared
 * ProcessDialogViewModel that the layout binds to as its vm variable. A task creates it with a
 * title and shows it, pushes progress through onPushProcess and ends it with close. onCreateDialog
 * takes the view model from VmProvider and keeps only a weak reference to it, so onPushProcess has
 * no effect once that view model is gone. Neither touching outside nor the back key closes the
 * dialog; only close does.
 */
package com.zalmelix.module_app.custom;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.dialog.ProcessDialogViewModel;

import java.lang.ref.WeakReference;

public class CustomProcessDialog extends DialogFragment
{
    /**
     * Set in onCreateDialog, so onPushProcess must not be called before the dialog has been
     * created.
     */
    WeakReference<ProcessDialogViewModel> mViewModelRef;
    private String title;

    public void close(){
        dismiss();
    }

    /**
     * Writes the value into the view model's live model, and the bound layout shows it. The update
     * is dropped if the view model has already been collected.
     */
    public void onPushProcess(int process){
        if(mViewModelRef.get() != null){
            mViewModelRef.get().getLiveModel().setProcess(process);
        }
    }

    private boolean restoredWithoutTask;

    /**
     * Only the system makes it this way, when it restores the screen after the app's process has
     * ended. The task that drove the dialog ended with that process, so the dialog closes at once.
     */
    public CustomProcessDialog() {
        restoredWithoutTask = true;
    }

    public CustomProcessDialog(String title) {
        super();
        this.title = title;
        // The same dialog stays through a configuration change, so the task that holds it still
        // updates and closes it.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dismissing from onCreate removes the restored fragment before any dialog window is
        // shown.
        if (restoredWithoutTask) dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // VmProvider returns the shared view model; the weak reference lets it be collected while
        // the dialog is still attached.
        mViewModelRef =  new WeakReference<>(VmProvider.get(ProcessDialogViewModel.class));
        ViewDataBinding viewDataBinding = null;
        viewDataBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_process_waiting, null, false);
        // The title is stored before the binding gets its variable, so the first bind already
        // shows it.
        mViewModelRef.get().getLiveModel().setDlgTitle(title);
        viewDataBinding.setVariable(BR.vm,  mViewModelRef.get());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(viewDataBinding.getRoot());

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Returning true for the back key consumes it, so the dialog stays open; every other key
        // returns false and is handled as usual.
        dialog.setOnKeyListener((dialog1, keyCode, event)-> keyCode == KeyEvent.KEYCODE_BACK);

        Window window = dialog.getWindow();
        // 0.2 gives a light dim behind the dialog, so the screen below stays visible.
        window.setDimAmount(0.2f);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Runs after super.onStart, which shows the dialog, so the window is sized to wrap
                // its content.
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    public void show(FragmentManager manager, String tag, String txt) {
        // The dialog always goes under the tag "confirmDlg", so a lookup by that tag finds it.
        this.show(manager, "confirmDlg");
    }

}
