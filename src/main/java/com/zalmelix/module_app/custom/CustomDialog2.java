/*
 * Shows a modal dialog that asks for an experiment name and saves the current experiment as JSON
 * to a file path. On confirm with a callback set, the name is checked as a file name and the
 * callback runs; the save then goes ahead only if the live model holds a path. If the file already
 * exists, the user is asked whether to replace it. The save runs inside WaitingBoxUtils: it writes
 * the name into both the ProjectViewModel and the PrcDocument experiment, writes the JSON, and on
 * success records the path and saved state in PrcDocument. The dialog closes once the save
 * finishes, whatever its result.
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
import com.zalmelix.module_app.databinding.CustomDialog2Binding;
import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.utils.JsonUtils;
import com.zalmelix.module_app.utils.MsgBoxUtils;
import com.zalmelix.module_app.utils.WaitingBoxUtils;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.dialog.DialogViewModel2;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.project.ProjectViewModel;
import com.zalmelix.module_common.utils.StringUtils;

import java.io.File;
import java.lang.ref.WeakReference;

public class CustomDialog2 extends DialogFragment {

    DialogViewModel2.OnConfirm onConfirm;
    DialogViewModel2.OnCancel onCancel;

    /**
     * onConfirm runs before the save reads the path, so that callback is where the live model's
     * path can be set.
     */
    public CustomDialog2(DialogViewModel2.OnConfirm onConfirm, DialogViewModel2.OnCancel onCancel) {
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    WeakReference<DialogViewModel2> mViewModelRef;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mViewModelRef = new WeakReference<>(VmProvider.get(DialogViewModel2.class));
        CustomDialog2Binding binding =
                DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.custom_dialog2, null, false);
        binding.setVm(mViewModelRef.get());

        mViewModelRef.get().setOnConfirm(model -> {
            if(onConfirm != null) {
                // An unsuitable name shows an alert and returns, leaving the dialog open for
                // editing.
                if(!FileUtils.isSuitableFileName(mViewModelRef.get().getLiveModel().getDlgInput())) {
                    MsgBoxUtils.showAlert(0, String.format(I18nHelper.getMessage("InvalidFileName"),"\\ / : * ? \" <>|"), (result) -> {});
                    return;
                }
                onConfirm.onConfirm(mViewModelRef.get().getLiveModel());
                // A callback that sets no path (an empty name) saves nothing.
                if (StringUtils.isEmpty(mViewModelRef.get().getLiveModel().getFp())) return;
            }

            // Path, name and experiment are read once into locals, so the deferred save below uses
            // these values even if the live model changes later.
            String filePath = mViewModelRef.get().getLiveModel().getFp();
            String experimentName = mViewModelRef.get().getLiveModel().getDlgInput();
            Experiment experiment = mViewModelRef.get().getLiveModel().getExperiment();

            // An existing file prompts before it is overwritten. The first callback does nothing
            // and leaves this dialog open; the second deletes the old file and then runs the same
            // save as the branch below.
            if(FileUtils.existFile(filePath)) {
                MsgBoxUtils.showYesOrNo(R.string.infoTitle, R.string.replaceExistFile, (r1) -> {
                }, (r1) -> {
                    FileUtils.deleteFile(new File(filePath));

                    WaitingBoxUtils.waiting(() -> {
                                // 저장 전에 experimentName 수정
                                VmProvider.get(ProjectViewModel.class).getLiveModel().setExperimentName(experimentName);
                                PrcDocument.getInstance().getExperiment().getExperimentProperty().setExperimentName(experimentName);

                                // A result of 1 is treated as success, and this int is handed back
                                // to the waiting box as the task's result.
                                int result = JsonUtils.writeJsonToFile(experiment, filePath);

                                // The document's path and saved state are set only when the write
                                // succeeds.
                                if (result == 1) {
                                    PrcDocument.getInstance().setFilePath(filePath);
                                    PrcDocument.getInstance().makeSaved();
                                }

                                return result;
                            },
                            // 최종 작업
                            (r2) -> {
                                // The final step closes the view model and dismisses the dialog
                                // whatever the write returned, so a failed save also closes the
                                // dialog.
                                mViewModelRef.get().close();
                                close();
                            });

                }, "");
            } else {
                // No file exists at the path, so the save runs at once without asking.
                WaitingBoxUtils.waiting(() -> {
                            // 저장 전에 experimentName 수정
                            VmProvider.get(ProjectViewModel.class).getLiveModel().setExperimentName(experimentName);
                            PrcDocument.getInstance().getExperiment().getExperimentProperty().setExperimentName(experimentName);

                            int result = JsonUtils.writeJsonToFile(experiment, filePath);

                            if (result == 1) {
                                PrcDocument.getInstance().setFilePath(filePath);
                                PrcDocument.getInstance().makeSaved();
                            }

                            return result;
                        },
                        // 최종 작업
                        (r1) -> {
                            mViewModelRef.get().close();
                            close();
                        });
            }
        });

        mViewModelRef.get().setOnCancel(model -> {

            // Cancel skips the save entirely and closes after passing the live model to the
            // callback, if one is set.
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
        // Back is consumed, so only confirm or cancel can close the dialog.
        dlg.setOnKeyListener((dialog, keyCode, event) -> {
            if(keyCode == KeyEvent.KEYCODE_BACK)return true;
            return false;
        });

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
                // The size is set in onStart, once the window exists, to wrap the bound layout.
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
