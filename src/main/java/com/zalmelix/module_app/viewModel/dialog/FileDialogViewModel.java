/*
 * Drives a file or folder picker over a local folder path, exposing one FileDialogModel through
 * MutableLiveData. initSource stores the type, picks the matching title string and has the model
 * build its node lists from the folder and filter. The view reads those lists through getTopNodes
 * and getAllNodes and records the user's choice with setSelectedItem. confirm or cancel passes the
 * model to the listener that was set, and close removes the listeners and empties the lists.
 */
package com.zalmelix.module_app.viewModel.dialog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.custom.TreeNode;
import com.zalmelix.module_common.utils.AppUtils;

import java.util.ArrayList;

public class FileDialogViewModel extends ViewModel {
    private MutableLiveData<FileDialogModel> liveModel;

    public FileDialogViewModel(){
        liveModel = new MutableLiveData<>();
        liveModel.setValue(new FileDialogModel());
    }

    public FileDialogModel getLiveModel(){
        return liveModel.getValue();
    }

    public void setSelectedItem(TreeNode selectedItem){
        liveModel.getValue().setSelectedItem(selectedItem);
    }

    public void initSource(String folder, int dialogType, String filter){
        // The type is written first; the title chosen below depends only on whether it equals 0.
        liveModel.getValue().setDialogType(dialogType);
        // 0 selects a file, any other type selects a folder
        if (dialogType == 0)
            liveModel.getValue().setDialogTitle(AppUtils.getString(R.string.fileDialogTitle));
        else
            liveModel.getValue().setDialogTitle(AppUtils.getString(R.string.fileDialogFolderTitle));

        // No starting selection is set here, so on first use selectedItem stays null until
        // setSelectedItem runs, and after a close it still holds the last pick.
        liveModel.getValue().initSource(folder, filter);
    }

    /**
     * This returns the live list, so changes made by initSource or close show through any
     * reference the caller kept.
     */
    public ArrayList<TreeNode> getTopNodes(){
        return liveModel.getValue().topNodes;
    }

    public ArrayList<TreeNode> getAllNodes(){
        return liveModel.getValue().allNodes;
    }

    OnConfirm onConfirm;
    OnCancel onCancel;

    public interface OnConfirm {
        void onConfirm(FileDialogModel model);
    }
    public interface OnCancel {
        void onCancel(FileDialogModel model);
    }

    public void setOnConfirm(OnConfirm onConfirm) {
        this.onConfirm = onConfirm;
    }

    public void setOnCancel(OnCancel onCancel) {
        this.onCancel = onCancel;
    }

    /**
     * The listener receives the whole model and reads getSelectedItem and getDialogType from it.
     */
    public void confirm(){
        if (onConfirm != null)
            onConfirm.onConfirm(getLiveModel());
    }

    public void cancel(){
        if (onCancel != null)
            onCancel.onCancel(getLiveModel());
    }

    /**
     * Listeners are cleared before the lists are emptied, so no listener runs on a half-cleared
     * model.
     */
    public void close(){
        setOnCancel(null);
        setOnConfirm(null);

        getLiveModel().reset();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
