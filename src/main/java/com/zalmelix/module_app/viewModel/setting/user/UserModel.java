/*
 * Bindable state for the user settings screen: user rows, drop-down choices, the select-all flag,
 * and the logout and password-alarm times. Each bindable setter calls notifyPropertyChanged so
 * that bound views refresh. The four string time setters take raw text, cut numeric input down to
 * a whole number, use a fixed value for non-numeric text, and clamp the second field of each pair.
 * onLoad fills the drop choices and appends again on each call.
 */
package com.zalmelix.module_app.viewModel.setting.user;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.enums.DisableTypeInDef;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_app.viewModel.TableRowItem;
import com.zalmelix.module_common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class UserModel extends BaseObservable {

    List<UserRowItem> userRowItems;

    List<DropItem> drops;

    private int logoutTime;
    private int pwdAlarmTime;

    private String logoutMinTime;
    private String logoutSecTime;
    private String pwdAlarmHourTime;
    private String pwdAlarmMinTime;
    private int userSetType;

    private boolean selectedAll;

    private List<TableRowItem> tableDataList;

    public UserModel() {
        userRowItems = new ArrayList<>();
        drops = new ArrayList<>();
        // Both int times start at -1 and keep that value until setLogoutTime or setPwdAlarmTime
        // assigns another.
        logoutTime = -1;
        pwdAlarmTime = -1;
        tableDataList = new ArrayList<>();
    }

    public void onLoad() {
        // Adds key 1 and then key 0, using the same DisableTypeInDef name as both value and label.
        drops.add(new DropItem(1, DisableTypeInDef.localNameMaps.get(1), DisableTypeInDef.localNameMaps.get(1)));
        drops.add(new DropItem(0, DisableTypeInDef.localNameMaps.get(0), DisableTypeInDef.localNameMaps.get(0)));
    }

    @Bindable
    public int getUserSetType() {
        return userSetType;
    }

    public void setUserSetType(int userSetType) {
        this.userSetType = userSetType;
        notifyPropertyChanged(BR.userSetType);
    }

    @Bindable
    public boolean isSelectedAll() {
        return selectedAll;
    }

    public void setSelectedAll(boolean selectedAll) {
        this.selectedAll = selectedAll;
        notifyPropertyChanged(BR.selectedAll);
    }

    @Bindable
    public int getLogoutTime() {
        return logoutTime;
    }

    public void setLogoutTime(int logoutTime) {
        this.logoutTime = logoutTime;
        notifyPropertyChanged(BR.logoutTime);
    }

    @Bindable
    public int getPwdAlarmTime() {
        return pwdAlarmTime;
    }

    public void setPwdAlarmTime(int pwdAlarmTime) {
        this.pwdAlarmTime = pwdAlarmTime;
        notifyPropertyChanged(BR.pwdAlarmTime);
    }

    @Bindable
    public String getLogoutMinTime() {
        return logoutMinTime;
    }

    public void setLogoutMinTime(String minTime) {
        // Parsing through double accepts decimal text, and the int cast then drops the fraction,
        // so "12.7" is stored as "12". Non-numeric text is stored as "999", with no upper limit on
        // numbers.
        if (StringUtils.isNumber(minTime)) {
            double mT = Double.valueOf(minTime);
            logoutMinTime = String.valueOf((int) mT);
        } else {
            logoutMinTime = "999";
        }
        notifyPropertyChanged(BR.logoutMinTime);
    }

    @Bindable
    public String getLogoutSecTime() {
        return logoutSecTime;
    }

    public void setLogoutSecTime(String secTime) {
        if (StringUtils.isNumber(secTime)) {
            double sT = Double.valueOf(secTime);
            // Values above 59 are clamped, so "75" is stored as "59". Non-numeric text also gives
            // "59".
            if (((int) sT) > 59) {
                logoutSecTime = "59";
            } else {
                logoutSecTime = String.valueOf((int) sT);
            }
        } else {
            logoutSecTime = "59";
        }
        notifyPropertyChanged(BR.logoutSecTime);
    }

    @Bindable
    public String getPwdAlarmHourTime() {
        return pwdAlarmHourTime;
    }

    /**
     * Same conversion as setLogoutMinTime, but non-numeric text falls back to "99" and there is no
     * upper limit.
     */
    public void setPwdAlarmHourTime(String minTime) {
        if (StringUtils.isNumber(minTime)) {
            double mT = Double.valueOf(minTime);
            pwdAlarmHourTime = String.valueOf((int) mT);
        } else {
            pwdAlarmHourTime = "99";
        }
        notifyPropertyChanged(BR.pwdAlarmHourTime);
    }

    @Bindable
    public String getPwdAlarmMinTime() {
        return pwdAlarmMinTime;
    }

    public void setPwdAlarmMinTime(String secTime) {
        if (StringUtils.isNumber(secTime)) {
            double sT = Double.valueOf(secTime);
            // Clamped at 23, so "30" is stored as "23". Non-numeric text also gives "23".
            if (((int) sT) > 23) {
                pwdAlarmMinTime = "23";
            } else {
                pwdAlarmMinTime = String.valueOf((int) sT);
            }
        } else {
            pwdAlarmMinTime = "23";
        }
        notifyPropertyChanged(BR.pwdAlarmMinTime);
    }
}
