/*
 * Represents one row of a file table: a local file with a path, or a USB entry with a UsbFile.
 * Both click handlers toggle selection through setItemSelected. That method swaps the row
 * background colour, informs the single registered listener and notifies bound views. List owners
 * use the listener to recompute their select-all state.
 */
package com.zalmelix.module_app.viewModel.file;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.github.mjdev.libaums.fs.UsbFile;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.TableRowItem;
import com.zalmelix.module_common.utils.AppUtils;

public class FileModel extends BaseObservable implements TableRowItem {
    public interface OnItemSelected {
        void onItemSelected(FileModel fileModel);
    }

    private boolean itemSelected;
    private OnItemSelected onItemSelected;
    private String index;
    private String name;
    private String createTime;
    private String size;
    private boolean isDir;
    private int color;
    private UsbFile usbFile;
    private String path;

    /**
     * Copies the descriptive fields only; the index, the selection state and the listener stay as
     * they were on this row.
     */
    public void copy(FileModel fileModel) {
        setIsDir(fileModel.getIsDir());
        setName(fileModel.getName());
        setCreateTime(fileModel.getCreateTime());
        setSize(fileModel.getSize());
        setColor(fileModel.getColor());
        setUsbFile(fileModel.getUsbFile());
        setPath(fileModel.getPath());
    }

    @Bindable
    public boolean getIsDir() {
        return this.isDir;
    }
    /**
     * Raises no change notification, so a view already bound to this row does not see the new
     * value.
     */
    public void setIsDir(boolean isDir) {
        this.isDir = isDir;
    }

    @Bindable
    public int getColor() {
        return this.color;
    }
    public void setColor(int color) {
        this.color = color;
        notifyPropertyChanged(35);
    }

    public void onItemSelected(View view) {
        this.setItemSelected(!this.itemSelected);
    }

    /**
     * Only one listener is held; a later call replaces the earlier one, and null turns the
     * callback off.
     */
    public void setOnItemSelected(OnItemSelected listener) {
        onItemSelected = listener;
    }

    public void onItemCkClick(View view) {
        this.setItemSelected(!this.itemSelected);
    }

    @Deprecated
    public void onItemSelectedByCk(View view, boolean isSelected) {
        this.setItemSelected(isSelected);
    }

    @Bindable
    public boolean isItemSelected() {
        return this.itemSelected;
    }
    /**
     * Runs in full on every call, even when the value is unchanged. The colour is looked up from
     * the app resources, then the listener fires for both selecting and clearing, then bound views
     * are notified.
     */
    public void setItemSelected(boolean isSelected) {
        this.itemSelected = isSelected;
        if (isSelected) {
            setColor(AppUtils.getContext().getResources().getColor(R.color.tableSelectedRowColor));
        } else {
            setColor(AppUtils.getContext().getResources().getColor(R.color.tableRowsBgColor));
        }
        if (this.onItemSelected != null) {
            this.onItemSelected.onItemSelected(this);
        }
        notifyPropertyChanged(137);
    }

    @Bindable
    public String getIndex() {
        return this.index;
    }
    public void setIndex(String index) {
        this.index = index;
        notifyPropertyChanged(123);
    }

    @Bindable
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(168);
    }

    @Bindable
    public String getCreateTime() {
        return this.createTime;
    }
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(51);
    }

    @Bindable
    public String getSize() {
        return this.size;
    }
    public void setSize(String size) {
        this.size = size;
        notifyPropertyChanged(246);
    }

    /**
     * Neither the UsbFile nor the path raises a change notification when set.
     */
    public UsbFile getUsbFile() {
        return usbFile;
    }
    public void setUsbFile(UsbFile usbFile) {
        this.usbFile = usbFile;
    }

    public String getPath() {
        return path;
    }
    public void setPath(String path) {
        this.path = path;
    }
}
