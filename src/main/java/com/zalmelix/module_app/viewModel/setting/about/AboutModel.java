package com.zalmelix.module_app.viewModel.setting.about;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.BR;

public class AboutModel extends BaseObservable {
    /**
     * AboutViewModel sets 0 from clickDevice and 1 from clickInfo.
     */
    private int userSetType;
    /**
     * Holds the formatted value of AppUtils.getAvailMemory, which is available rather than used
     * memory.
     */
    private String availableMemory;
    private String totalMemory;
    /**
     * Whole-number percentage of memory in use, computed in AboutViewModel.initSource; 0 until
     * then.
     */
    private int percent = 0;
    private String memoryMark;
    private String softWare;
    private String serialNo;
    private String androidVer;
    /**
     * Filled with the instrument firmware version, while androidVer receives a fixed string.
     */
    private String softVer;
    private String copyRight;
    /**
     * Filled from LanguageUtils.getLocaleType.
     */
    private int languageType;
    /**
     * Formatted run time of the instrument, in hours and minutes.
     */
    private String runTimeStr;

    /**
     * Assigns the field directly without notifyPropertyChanged, unlike setUserSetType, so bound
     * views are not told of this change.
     */
    public void onLoad() {
        this.userSetType = 1;
    }


    @Bindable
    public int getUserSetType() {
        return userSetType;
    }

    public void setUserSetType(int value) {
        userSetType = value;
        notifyPropertyChanged(BR.userSetType);
    }


    @Bindable
    public String getTotalMemory() {
        return totalMemory;
    }

    public void setTotalMemory(String value) {
        totalMemory = value;
        notifyPropertyChanged(BR.totalMemory);
    }

    @Bindable
    public String getAvailableMemory() {
        return availableMemory;
    }

    public void setAvailableMemory(String value) {
        availableMemory = value;
        notifyPropertyChanged(BR.availableMemory);
    }

    @Bindable
    public int getPercent() {
        return percent;
    }

    public void setPercent(int value) {
        percent = value;
        notifyPropertyChanged(BR.percent);
    }

    @Bindable
    public String getMemoryMark() {
        return memoryMark;
    }

    public void setMemoryMark(String value) {
        memoryMark = value;
        notifyPropertyChanged(BR.memoryMark);
    }

    @Bindable
    public String getSoftWare() {
        return softWare;
    }

    public void setSoftWare(String value) {
        softWare = value;
        notifyPropertyChanged(BR.softWare);
    }

    @Bindable
    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String value) {
        serialNo = value;
        notifyPropertyChanged(BR.serialNo);
    }

    @Bindable
    public String getAndroidVer() {
        return androidVer;
    }

    public void setAndroidVer(String value) {
        androidVer = value;
        notifyPropertyChanged(BR.androidVer);
    }

    @Bindable
    public String getSoftVer() {
        return softVer;
    }

    public void setSoftVer(String value) {
        softVer = value;
        notifyPropertyChanged(BR.softVer);
    }


    @Bindable
    public String getCopyRight() {
        return copyRight;
    }

    public void setCopyRight(String value) {
        this.copyRight = value;
        notifyPropertyChanged(BR.copyRight);
    }

    @Bindable
    public int getLanguageType() {
        return languageType;
    }

    public void setLanguageType(int value) {
        languageType = value;
        notifyPropertyChanged(BR.languageType);
    }

    @Bindable
    public String getRunTimeStr() {
        return runTimeStr;
    }

    public void setRunTimeStr(String value) {
        runTimeStr = value;
        notifyPropertyChanged(BR.runTimeStr);
    }



}
