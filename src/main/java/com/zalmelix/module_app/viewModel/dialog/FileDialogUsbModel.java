/*
 * Keeps the state of a dialog that browses a USB folder: its type, title, selected TreeNode, and
 * two TreeNode lists. FileUtils.initUsbTreeNodes fills those lists from a libaums UsbFile. reset
 * empties both lists in place and leaves the other fields as they are.
 */
package com.zalmelix.module_app.viewModel.dialog;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.github.mjdev.libaums.fs.UsbFile;
import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.viewModel.custom.TreeNode;

import java.util.ArrayList;

public class FileDialogUsbModel extends BaseObservable {
    private TreeNode selectedItem;
    private int dialogType;
    private String dialogTitle;

    /**
     * These are package-private so FileDialogUsbViewModel can return these very lists to the view.
     */
    ArrayList<TreeNode> topNodes;
    ArrayList<TreeNode> allNodes;

    public FileDialogUsbModel() {
        selectedItem = null;
        topNodes = new ArrayList<>();
        allNodes = new ArrayList<>();
    }

    public TreeNode getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(TreeNode selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Bindable
    public int getDialogType() {
        return dialogType;
    }

    /**
     * Sends no change notice, so type and title only reach a view that binds after they are set.
     */
    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    @Bindable
    public String getDialogTitle() {
        return dialogTitle;
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public void initSource(UsbFile usbFolder){
        // The lists are handed over by reference and filled in place by FileUtils.
        FileUtils.initUsbTreeNodes(usbFolder, topNodes, allNodes);
    }

    /**
     * The same list objects stay in use, so an adapter holding them sees them emptied.
     */
    public void reset(){
        topNodes.clear();
        allNodes.clear();
    }
}
