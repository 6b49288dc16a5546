/*
 * Bindable state for the log screen: userSetType holds which log view LogViewModel last picked (0
 * alarm, 1 user), and the two lists hold the rows it fills.
 */
package com.zalmelix.module_app.viewModel.setting.log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

public class LogModel extends BaseObservable {


    @Bindable
    public int getUserSetType() {
        return userSetType;
    }

    public void setUserSetType(int userSetType) {
        this.userSetType = userSetType;
        notifyPropertyChanged(287);
    }

    private int userSetType;


    List<LogRowItem> alarmLogs = new ArrayList<>();
    List<LogRowItem> userLogs = new ArrayList<>();

    public LogModel(){

    }

    public void onLoad(){

    }

}
