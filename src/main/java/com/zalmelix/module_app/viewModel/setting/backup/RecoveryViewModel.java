/*
 * Backs the factory reset window. confirm deletes the config folder, user database, template,
 * experiment and cure folders, log folder and log database inside a waiting box, then reports
 * TypeConfirm through the callback. cancel and close report their own type codes right away.
 * setOnClickButton must be called before any of the three, because each calls the listener
 * directly.
 */
package com.zalmelix.module_app.viewModel.setting.backup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.utils.WaitingBoxUtils;
import com.zalmelix.module_common.config.ConfigPath;

import java.io.File;

public class RecoveryViewModel extends ViewModel {
    /**
     * Type codes handed to OnClickButton that tell the caller which button ended the window.
     */
    public static final int TypeConfirm     = 1;
    public static final int TypeCancel      = 2;
    public static final int TypeClose       = 3;

    private MutableLiveData<RecoveryModel> liveModel = new MutableLiveData<>();
    public RecoveryViewModel() {
        liveModel.setValue(new RecoveryModel());
    }
    public void initSource() {

    }

    public RecoveryModel getLiveModel() {
        return liveModel.getValue();
    }

    private OnClickButton onClickButton;
    public void setOnClickButton(OnClickButton onClickButton) {
        this.onClickButton = onClickButton;
    }


    public void confirm() {
        WaitingBoxUtils.waiting(() -> {
            File configPath = new File(ConfigPath.getConfigPath());
            File dbUserPath = new File(ConfigPath.getUserDbPath());
            File templatePath = new File(ConfigPath.getTemplateDir());
            File experimentPath = new File(ConfigPath.getExperimentDir());
            File logPath = new File(ConfigPath.getLogPath());
            File dbLogPath = new File(ConfigPath.getLogDbPath());
            File curePath = new File(ConfigPath.getCureDir());

            // The deletions run in this order, and the task returns 1 whatever their outcome, so
            // the callback gets TypeConfirm once the task finishes.
            FileUtils.deleteFile(configPath);
            FileUtils.deleteFile(dbUserPath);
            FileUtils.deleteFile(templatePath);
            FileUtils.deleteFile(experimentPath);
            FileUtils.deleteFile(logPath);
            FileUtils.deleteFile(dbLogPath);
            FileUtils.deleteFile(curePath);
            return 1;
        }, r -> {
            if (r == 1) {
                onClickButton.onClickButton(TypeConfirm, liveModel.getValue());
            }
        });
    }

    public void cancel() {
        onClickButton.onClickButton(TypeCancel, liveModel.getValue());
    }

    public void close() {
        onClickButton.onClickButton(TypeClose, liveModel.getValue());
    }

    public interface OnClickButton<T> {
        public void onClickButton(int type, T model);
    }
}
