/*
 * Holds one log table row as an observable data-binding model. Each setter of a @Bindable getter
 * stores its value and calls notifyPropertyChanged with the matching BR id, so any view bound to
 * that property refreshes.
 */
package com.zalmelix.module_app.viewModel.setting.log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.BR;

/**
 * One row of the alarm or user log table. The user name column shows only on user logs.
 */
public class LogRowItem extends BaseObservable {
    private String index;
    private String userName;
    private String startTime;
    /**
     * Decides whether the user name column is shown for this row. It starts as false, so the
     * column stays hidden until setShowUserName(true) is called.
     */
    private boolean showUserName;
    private String logContent;

    @Bindable
    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
        notifyPropertyChanged(BR.index);
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
    }

    @Bindable
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(BR.startTime);
    }

    @Bindable
    public boolean isShowUserName() {
        return showUserName;
    }

    public void setShowUserName(boolean showUserName) {
        this.showUserName = showUserName;
        notifyPropertyChanged(BR.showUserName);
    }

    public String getLogContent() {
        return logContent;
    }

    public void setLogContent(String logContent) {
        this.logContent = logContent;
    }
}
