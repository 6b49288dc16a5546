/*
 * Holds main-screen state for data binding: the current view id, user name, display time, whether
 * going back home is offered, and whether the cover is open. Each setter stores the value and
 * calls notifyPropertyChanged with a fixed id so that bound views re-read the matching getter.
 */
package com.zalmelix.module_app.viewModel.main;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class MainModel extends BaseObservable {
    private int viewId;
    private String userName;
    private String displayTime;
    private boolean canBackHome;
    /**
     * Starts as true, so the cover reads as open until setCoverOpened(false) is called.
     */
    private boolean coverOpened = true;

    @Bindable
    public boolean isCoverOpened() {
        return coverOpened;
    }

    public void setCoverOpened(boolean coverOpened) {
        this.coverOpened = coverOpened;
        notifyPropertyChanged(50);
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(286);
    }

    @Bindable
    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
        notifyPropertyChanged(75);
    }

    @Bindable
    public boolean isCanBackHome() {
        return canBackHome;
    }

    public void setCanBackHome(boolean canBackHome) {
        this.canBackHome = canBackHome;
        notifyPropertyChanged(27);
    }

    @Bindable
    public int getViewId() {
        return viewId;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
        notifyPropertyChanged(290);
    }
}
