/*
 * Drives a dialog for picking a file or folder from a USB device, exposing one FileDialogUsbModel
 * through MutableLiveData. initSource sets the type and title, fills the node lists from the given
 * UsbFile folder, then selects a node standing for that folder itself. The view reads the lists
 * through getTopNodes and getAllNodes and moves the selection with setSelectedItem. confirm or
 * cancel hands the model to the registered listener, and close drops both listeners and empties
 * the lists.
 */
package com.zalmelix.module_app.viewModel.dialog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.github.mjdev.libaums.fs.UsbFile;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.custom.TreeNode;
import com.zalmelix.module_common.utils.AppUtils;

import java.util.ArrayList;

public class FileDialogUsbViewModel extends ViewModel {
    private MutableLiveData<FileDialogUsbModel> liveModel;

    public FileDialogUsbViewModel(){
        liveModel = new MutableLiveData<>();
        liveModel.setValue(new FileDialogUsbModel());
    }

    public FileDialogUsbModel getLiveModel(){
        return liveModel.getValue();
    }

    public void setSelectedItem(TreeNode selectedItem){
        liveModel.getValue().setSelectedItem(selectedItem);
    }

    public void initSource(UsbFile usbFolder, int dialogType){
        // The type is stored as given, so any value other than 0 gets the folder title.
        liveModel.getValue().setDialogType(dialogType);
        // 0 selects a file, any other type selects a folder
        if (dialogType == 0)
            liveModel.getValue().setDialogTitle(AppUtils.getString(R.string.fileDialogTitle));
        else
            liveModel.getValue().setDialogTitle(AppUtils.getString(R.string.fileDialogFolderTitle));

        liveModel.getValue().initSource(usbFolder);

        // The root folder becomes the first selection, so a confirm() before the user picks
        // anything passes back the folder given here. usbFolder must not be null, since getName()
        // is called on it.
        TreeNode startNode = new TreeNode(usbFolder.getName(),0,0,-1,true,false,-1L);
        startNode.setUsbFile(usbFolder);
        liveModel.getValue().setSelectedItem(startNode);
    }

    /**
     * This returns the model's own list, not a copy: it is filled by initSource and emptied by
     * close.
     */
    public ArrayList<TreeNode> getTopNodes(){
        return liveModel.getValue().topNodes;
    }

    public ArrayList<TreeNode> getAllNodes(){
        return liveModel.getValue().allNodes;
    }

    /**
     * Both listeners start as null, and a press made before they are set does nothing.
     */
    FileDialogUsbViewModel.OnConfirm onConfirm;
    FileDialogUsbViewModel.OnCancel onCancel;

    public interface OnConfirm {
        void onConfirm(FileDialogUsbModel model);
    }
    public interface OnCancel {
        void onCancel(FileDialogUsbModel model);
    }

    public void setOnConfirm(OnConfirm onConfirm) {
        this.onConfirm = onConfirm;
    }

    public void setOnCancel(OnCancel onCancel) {
        this.onCancel = onCancel;
    }

    public void confirm(){
        if (onConfirm != null)
            onConfirm.onConfirm(getLiveModel());
    }

    public void cancel(){
        if (onCancel != null)
            onCancel.onCancel(getLiveModel());
    }

    /**
     * selectedItem, type and title survive close, and the next initSource overwrites all three.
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
