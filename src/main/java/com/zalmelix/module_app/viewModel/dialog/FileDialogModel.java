/*
 * Keeps the state of a file-picker dialog: its type, title, the selected TreeNode and two TreeNode
 * lists. initSource passes both lists, with a folder path and a filter, to FileUtils.initTreeNodes
 * to fill. reset empties them in place.
 */
package com.zalmelix.module_app.viewModel.dialog;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.viewModel.custom.TreeNode;

import java.util.ArrayList;

public class FileDialogModel extends BaseObservable {
    private TreeNode selectedItem;
    private int dialogType;
    private String dialogTitle;

    /**
     * These are package-private so FileDialogViewModel can return these same list objects; callers
     * get the live lists, not copies.
     */
    ArrayList<TreeNode> topNodes;
    ArrayList<TreeNode> allNodes;

    public FileDialogModel() {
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
     * Neither this nor setDialogTitle calls notifyPropertyChanged, so set both before the layout
     * binds.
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

    public void initSource(String folder, String filter){
        // Both lists are passed by reference, so initTreeNodes writes straight into the lists the
        // view model hands out.
        FileUtils.initTreeNodes(folder, topNodes, allNodes, filter);
    }

    /**
     * clear() keeps the list objects, so holders see them empty; selectedItem, type and title are
     * left as they were.
     */
    public void reset(){
        topNodes.clear();
        allNodes.clear();
    }
}
