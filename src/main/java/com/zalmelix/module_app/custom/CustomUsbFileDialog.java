/*
 * A non-cancelable dialog that lets the user pick one file or one directory from a USB file
 * system. Its view model loads the tree from rootDir on a background task while a progress bar is
 * shown, then the list is filled by CustomTreeAdapter over the view model's node lists. Taps keep
 * at most one entry selected in the view model, and the confirm and cancel handlers pass the view
 * model's live model to the caller's callbacks before closing.
 */
package com.zalmelix.module_app.custom;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.github.mjdev.libaums.fs.UsbFile;
import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.databinding.CustomUsbFileDialogBinding;
import com.zalmelix.module_app.viewModel.custom.TreeNode;
import com.zalmelix.module_app.viewModel.dialog.FileDialogUsbViewModel;

public class CustomUsbFileDialog extends DialogFragment {

    FileDialogUsbViewModel.OnConfirm onConfirm;
    FileDialogUsbViewModel.OnCancel onCancel;
    int dialogType;
    /**
     * Must be set before the dialog is shown, since onCreateDialog copies it for the background
     * load.
     */
    UsbFile rootDir = null;

    public void setRootDir(UsbFile rootDir) {
        this.rootDir = rootDir;
    }

    /**
     * Type 0 picks a file and type 1 a directory, as the click handler checks; with any other
     * value nothing is ever selected.
     */
    public CustomUsbFileDialog(FileDialogUsbViewModel.OnConfirm onConfirm, FileDialogUsbViewModel.OnCancel onCancel, int type) {
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.dialogType = type;

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FileDialogUsbViewModel mViewModel = new ViewModelProvider(this).get(FileDialogUsbViewModel.class);
        final CustomUsbFileDialogBinding mBinding = (CustomUsbFileDialogBinding) DataBindingUtil.inflate((getActivity()).getLayoutInflater(), R.layout.custom_usb_file_dialog, null, false);
        Context context =   getContext();
        UsbFile root =   rootDir;
        AsyncTask asyncTask = new AsyncTask() {
            @Override
            protected void onPreExecute() {
                // List and buttons stay hidden during loading, so nothing can be tapped or
                // confirmed on a half-built tree.
                mBinding.progressBar.setVisibility(View.VISIBLE);
                mBinding.fileLv.setVisibility(View.GONE);
                mBinding.btns.setVisibility(View.GONE);

            }

            @Override
            protected Object doInBackground(Object[] objects) {
                // Runs on a background thread; the nodes it builds are only read in onPostExecute,
                // back on the main thread.
                mViewModel.initSource(root, dialogType);
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                mBinding.progressBar.setVisibility(View.GONE);
                mBinding.fileLv.setVisibility(View.VISIBLE);
                mBinding.btns.setVisibility(View.VISIBLE);
                // The adapter gets the view model's own lists, so expanding and collapsing change
                // them in place.
                CustomTreeAdapter adapter = new CustomTreeAdapter(context, mViewModel.getTopNodes(), mViewModel.getAllNodes(), BR.vm);
                mBinding.fileLv.setAdapter(adapter);
                mBinding.setVm(mViewModel);
                adapter.setOnItemClick(model -> {
                    // Selection is cleared first, so a click that deselects leaves nothing
                    // selected. A click on the wrong kind of entry changes nothing.
                    if ((dialogType == 1) == model.getIsDir()) mViewModel.setSelectedItem(null);
                    // type 1: select a directory
                    if (dialogType == 1){
                        if(model.getIsDir()) {
                            // Tapping an allowed entry toggles it; selecting it clears the flag on
                            // every other node in allNodes, and deselecting leaves the view
                            // model's selection null from the earlier clear.
                            model.setItemSelected(!model.isItemSelected());
                            if(model.isItemSelected()) {
                                for(TreeNode item : mViewModel.getAllNodes()){
                                    if(item.equals(model)) continue;
                                    item.setItemSelected(false);
                                }
                                mViewModel.setSelectedItem(model);
                            }

                        }
                    }
                    // type 0: select a file
                    if (dialogType == 0){
                        if(!model.getIsDir()) {
                            model.setItemSelected(!model.isItemSelected());
                            if(model.isItemSelected()) {
                                for(TreeNode item : mViewModel.getAllNodes()){
                                    if(item.equals(model)) continue;
                                    item.setItemSelected(false);
                                }
                                mViewModel.setSelectedItem(model);
                            }

                        }
                    }
                });
            }
        };
        asyncTask.execute();
        mViewModel.setOnConfirm(model -> {
            if(onConfirm != null) {
                onConfirm.onConfirm(mViewModel.getLiveModel());
            }
            // The caller's callback runs first, while the view model is still open, then the view
            // model is closed and the dialog dismissed.
            mViewModel.close();
            close();
        });
        mViewModel.setOnCancel(model -> {
            if(onCancel != null) {
                onCancel.onCancel(mViewModel.getLiveModel());
            }
            mViewModel.close();
            close();
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setView(mBinding.getRoot());
        Dialog dialog = builder.create();
        // Outside touches and cancel are both off, and the key listener below consumes Back, so
        // only the confirm and cancel handlers close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            } else {
                return false;
            }
        });
        // Light dim of 0.2 behind the dialog; ADJUST_PAN moves the window rather than resizing it
        // when the keyboard appears.
        dialog.getWindow().setDimAmount(0.2f);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Applied in onStart, after the dialog window exists, so the window wraps its content.
            if (window != null)
                window.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

    }

    public void close() {
        this.dismiss();
    }

    public void show(FragmentManager fragmentManager, String title, String content) {
        // title and content are not used; the fragment is always added under the tag fileDlg.
        this.show(fragmentManager, "fileDlg");
    }
}
