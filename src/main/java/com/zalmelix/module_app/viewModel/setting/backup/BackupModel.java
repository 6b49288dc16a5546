/*
 * Holds the bindable state of the backup screen: the restore mode, which of the three backup
 * categories (user database, machine settings, logs) are ticked, and the name of the USB file
 * picked for restoring. Every setter calls notifyPropertyChanged with its BR id, so bound views
 * refresh after each change.
 */
package com.zalmelix.module_app.viewModel.setting.backup;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.BR;

public class BackupModel extends BaseObservable {
    /**
     * Shown name of the chosen USB file. The view model clears it to an empty string whenever a
     * USB device is added or removed.
     */
    private String selectedUsbFileName;

    /**
     * Resets the mode to 1, the same value that clickFactory in the view model sets. clickRecovery
     * sets 0.
     */
    public void onLoad() {
        this.userSetType = 1;
    }

    private int userSetType;
    @Bindable
    public int getUserSetType() {
        return userSetType;
    }
    public void setUserSetType(int userSetType) {
        this.userSetType = userSetType;
        notifyPropertyChanged(BR.userSetType);
    }

    private boolean userDbChecked;
    @Bindable
    public boolean getUserDbChecked() {
        return userDbChecked;
    }
    public void setUserDbChecked(boolean userDbChecked) {
        this.userDbChecked = userDbChecked;
        notifyPropertyChanged(BR.userDbChecked);
    }

    private boolean machineSettingChecked;
    @Bindable
    public boolean getMachineSettingChecked() {
        return machineSettingChecked;
    }
    public void setMachineSettingChecked(boolean machineSettingChecked) {
        this.machineSettingChecked = machineSettingChecked;
        notifyPropertyChanged(BR.machineSettingChecked);
    }

    private boolean logChecked;
    @Bindable
    public boolean getLogChecked() {
        return logChecked;
    }
    public void setLogChecked(boolean logChecked) {
        this.logChecked = logChecked;
        notifyPropertyChanged(BR.logChecked);
    }

    @Bindable
    public String getSelectedUsbFileName() {
        return selectedUsbFileName;
    }
    public void setSelectedUsbFileName(String selectedUsbFileName) {
        this.selectedUsbFileName = selectedUsbFileName;
        notifyPropertyChanged(BR.selectedUsbFileName);
    }
}
