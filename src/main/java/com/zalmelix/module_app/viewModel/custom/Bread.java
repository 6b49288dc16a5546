/*
 * Holds one crumb's label and target folder as observable state, so a new name or root flag
 * redraws its crumb through data binding.
 */
package com.zalmelix.module_app.viewModel.custom;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.github.mjdev.libaums.fs.UsbFile;
import com.zalmelix.module_app.BR;

/**
 * One crumb of a file browser's breadcrumb trail: the shown name and the folder it opens (a local
 * path, and on a USB stick also its UsbFile). The first crumb is the root.
 */
public class Bread extends BaseObservable {
    private String displayName;
    private String path;
    /**
     * Null unless set; nothing here ties it to path, so a crumb can carry either one or both.
     */
    private UsbFile usbPath;
    private boolean isRoot;

    @Bindable
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        notifyPropertyChanged(BR.displayName);
    }

    public String getPath() {
        return path;
    }

    /**
     * Path and usbPath notify nothing; only displayName and isRoot redraw the crumb, so the target
     * can change without any visible update.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public UsbFile getUsbPath() {
        return usbPath;
    }

    public void setUsbPath(UsbFile usbPath) {
        this.usbPath = usbPath;
    }

    @Bindable
    public boolean getIsRoot() {
        return isRoot;
    }

    public void setIsRoot(boolean isRoot) {
        this.isRoot = isRoot;
        notifyPropertyChanged(BR.isRoot);
    }
}
