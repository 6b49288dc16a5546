/*
 * Stores one node of a flat tree for a picker list. Identity, depth, label and modification time
 * are fixed at construction, while children, expansion, kind, selection and source can change
 * later. Only isDir and itemSelected notify bindings, so changing hasChildren or expanded redraws
 * nothing through this object.
 */
package com.zalmelix.module_app.viewModel.custom;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.github.mjdev.libaums.fs.UsbFile;
import com.zalmelix.module_app.BR;

/**
 * A file or folder row of the file picker tree. Nodes refer to their parent by id; level is the
 * depth that indents the row. A local node carries its path, a USB node its UsbFile.
 */
public class TreeNode extends BaseObservable {
    private final String contentText;
    private final int level;
    private final int id;
    /**
     * A node holds no child references; its children are the nodes whose parentId equals this
     * node's id, so finding them means scanning the list.
     */
    private final int parentId;
    private boolean hasChildren;
    private boolean expanded;
    private final long lastModified;
    /**
     * Not a constructor argument, so every node starts as a file until setIsDir(true) is called.
     */
    private boolean isDir;
    private boolean itemSelected;
    private String path;
    private UsbFile usbFile;

    /**
     * isDir, itemSelected, path and usbFile are left unset here and start as false or null.
     */
    public TreeNode(String contentText, int level, int id, int parentId, boolean hasChildren, boolean expanded, long lastModified) {
        this.contentText = contentText;
        this.level = level;
        this.id = id;
        this.parentId = parentId;
        this.hasChildren = hasChildren;
        this.expanded = expanded;
        this.lastModified = lastModified;
    }

    @Bindable
    public String getContentText() {
        return contentText;
    }

    public int getLevel() {
        return level;
    }

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public long getLastModified() {
        return lastModified;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    @Bindable
    public Boolean getIsDir() {
        return isDir;
    }

    public void setIsDir(boolean isDir) {
        this.isDir = isDir;
        notifyPropertyChanged(BR.isDir);
    }

    @Bindable
    public boolean isItemSelected() {
        return itemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
        notifyPropertyChanged(BR.itemSelected);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public UsbFile getUsbFile() {
        return usbFile;
    }

    public void setUsbFile(UsbFile usbFile) {
        this.usbFile = usbFile;
    }
}
