/*
 * Holds the file manager's bindable state: the id of the checked tab and whether the USB tab is
 * shown. Each setter raises a change notification so that bound views refresh.
 */
package com.zalmelix.module_app.viewModel.file;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class FileManagerModel extends BaseObservable {

    private int settingRdCheckedId;
    private boolean showUsb;

    @Bindable
    public int getSettingRdCheckedId() {
        return this.settingRdCheckedId;
    }
    public void setSettingRdCheckedId(int settingRdCheckedId) {
        this.settingRdCheckedId = settingRdCheckedId;
        notifyPropertyChanged(234);
    }

    @Bindable
    public boolean getShowUsb() {
        return showUsb;
    }
    public void setShowUsb(boolean showUsb) {
        this.showUsb = showUsb;
        notifyPropertyChanged(243);
    }
}
