/*
 * Shows a modal picker that lists a tree of nodes under a root directory and lets the user select
 * one directory or one file, then reports the result through confirm or cancel callbacks.
 * onCreateDialog builds a fragment-scoped FileDialogViewModel and fills it from rootDir,
 * dialogType and the file type. It binds the model's nodes to a CustomTreeAdapter inside an
 * AlertDialog. Row clicks update the nodes' selection flags and the model's selected item, and the
 * model's confirm and cancel hooks call the caller's callbacks, close the model and dismiss the
 * dialog. setRootDir must be called before showing, since rootDir is read only when the dialog is
 * built.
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
import androidx.lifecycle.ViewModelProvider;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.databinding.CustomFileDialogBinding;
import com.zalmelix.module_app.viewModel.custom.TreeNode;
import com.zalmelix.module_app.viewModel.dialog.FileDialogViewModel;
import com.zalmelix.module_common.enums.FileType;

public class CustomFileDialog extends DialogFragment {
    /**
     * Picks which node kind can be selected: 1 for directories, 0 for files. With any other value,
     * every click is a no-op.
     */
    int dialogType;
    FileType fileType;
    FileDialogViewModel.OnConfirm onConfirm;
    FileDialogViewModel.OnCancel onCancel;
    String rootDir = "";

    public void setRootDir(String dir) {
        this.rootDir = dir;
    }

    /**
     * Used when the system re-creates the fragment. Callbacks are not saved in
     * onSaveInstanceState, so after re-creation both stay null and the null checks in the confirm
     * and cancel hooks skip them.
     */
    public CustomFileDialog() {
    }

    public CustomFileDialog(FileDialogViewModel.OnConfirm onConfirm, FileDialogViewModel.OnCancel onCancel, int dialogType, FileType fileType) {
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.dialogType = dialogType;
        this.fileType = fileType;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("dialogType", dialogType);
        outState.putSerializable("fileType", fileType);
        outState.putString("rootDir", rootDir);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Restores the values saved in onSaveInstanceState; rootDir falls back to empty if the key
        // is missing.
        if (savedInstanceState != null) {
            dialogType = savedInstanceState.getInt("dialogType");
            fileType = (FileType) savedInstanceState.getSerializable("fileType");
            rootDir = savedInstanceState.getString("rootDir", "");
        }
        // Scoped to this fragment, so the same view model instance is returned after a
        // configuration change.
        FileDialogViewModel model = new ViewModelProvider(this).get(FileDialogViewModel.class);
        CustomFileDialogBinding binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.custom_file_dialog, null, false);

        // fileType must be non-null, because getValue is called on it with no check. A view model
        // kept from before a re-creation is emptied first, so its nodes are not listed twice.
        model.getLiveModel().reset();
        model.initSource(this.rootDir, this.dialogType, this.fileType.getValue());

        CustomTreeAdapter adapter = new CustomTreeAdapter(this.getContext(), model.getTopNodes(), model.getAllNodes(), BR.vm);

        binding.fileLv.setAdapter(adapter);
        binding.setVm(model);
        adapter.setOnItemClick((node) -> {
            // The old choice is cleared first when a node of the right kind is clicked. Clicking
            // the selected node again leaves nothing selected; a node of the wrong kind changes
            // nothing.
            // type 1 selects directories, type 0 selects files
            if (dialogType == 1 && node.getIsDir()) {
                model.setSelectedItem(null);
                node.setItemSelected(!node.isItemSelected());
                if (node.isItemSelected()) {
                    // Unselects every other node, so at most one node carries the selected flag.
                    for (TreeNode item : model.getAllNodes()) {
                        if (item.equals(node))
                            continue;
                        item.setItemSelected(false);
                    }
                    model.setSelectedItem(node);
                }
            }
            if (dialogType == 0 && !node.getIsDir()) {
                model.setSelectedItem(null);
                node.setItemSelected(!node.isItemSelected());
                if (node.isItemSelected()) {
                    for (TreeNode item : model.getAllNodes()) {
                        if (item.equals(node))
                            continue;
                        item.setItemSelected(false);
                    }
                    model.setSelectedItem(node);
                }
            }
        });

        // The caller gets the view model's live model before the model is closed and the dialog
        // dismissed.
        model.setOnConfirm((m) -> {
            if (onConfirm != null)
                onConfirm.onConfirm(model.getLiveModel());
            model.close();
            close();
        });

        model.setOnCancel((m)-> {
            if (onCancel != null)
                onCancel.onCancel(model.getLiveModel());
            model.close();
            close();
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());
        Dialog dialog= builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Returning true for the back key consumes it, so together with setCancelable(false) the
        // back key does not dismiss the dialog.
        dialog.setOnKeyListener(((dialogInterface, i, keyEvent) -> i == KeyEvent.KEYCODE_BACK));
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
            if (window != null) {
                // Runs after the dialog is shown, letting the window size to its content instead
                // of the default dialog width.
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    public void close() {
        dismiss();
    }

    /**
     * tag and rootPath are not used: the fragment is always added under the tag "fileDlg", and the
     * root directory comes only from setRootDir.
     */
    public void show(FragmentManager fragmentManager, String tag, String rootPath) {
        super.show(fragmentManager, "fileDlg");
    }
}
