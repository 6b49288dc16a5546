/*
 * Bindable model for a settings screen: whether hot-lid control is on, the hot-lid and closed-lid
 * temperatures, the names of the chosen firmware and UI upgrade files, and which panel is shown.
 * Every setter stores its value and then fires the matching BR id so bound views refresh. The two
 * temperature setters also validate the input. They truncate it to an integer, clamp it to a fixed
 * range, and fall back to the range maximum when the input is not numeric.
 */
package com.zalmelix.module_app.viewModel.setting.hotUpd;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_common.utils.StringUtils;

public class HotUpdModel extends BaseObservable {
    private boolean inControl;
    private String hotLidTemp;
    private String hotLidClosedTemp;
    private String filmUpgradePath;
    private String operatorUpgradePath;
    /**
     * Panel selector. The view model sets 0 for the hot-lid settings panel and 1 for the software
     * update panel.
     */
    private int itemType;

    @Bindable
    public String getFilmUpgradePath() {
        return filmUpgradePath;
    }

    public void setFilmUpgradePath(String filmUpgradePath) {
        this.filmUpgradePath = filmUpgradePath;
        notifyPropertyChanged(BR.filmUpgradePath);
    }

    @Bindable
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
        notifyPropertyChanged(BR.itemType);
    }

    @Bindable
    public String getOperatorUpgradePath() {
        return operatorUpgradePath;
    }

    public void setOperatorUpgradePath(String operatorUpgradePath) {
        this.operatorUpgradePath = operatorUpgradePath;
        notifyPropertyChanged(BR.operatorUpgradePath);
    }

    @Bindable
    public boolean isInControl() {
        return inControl;
    }

    public void setInControl(boolean inControl) {
        this.inControl = inControl;
        notifyPropertyChanged(BR.inControl);
    }

    @Bindable
    public String getHotLidTemp() {
        return hotLidTemp;
    }

    public void setHotLidTemp(String hotLidTemp) {
        // Decimals are truncated rather than rounded. For example, "125.6" becomes 125, which is
        // above 110, so "110" is stored. Input of "29.9" becomes 29 and is raised to "30".
        // Non-numeric input stores the maximum, "110".
        if (StringUtils.isNumber(hotLidTemp)) {
            int temp = Double.valueOf(hotLidTemp).intValue();
            if (temp < 30) {
                this.hotLidTemp = "30";
            } else if (temp > 110) {
                this.hotLidTemp = "110";
            } else {
                this.hotLidTemp = String.valueOf(temp);
            }
        } else {
            this.hotLidTemp = "110";
        }

        notifyPropertyChanged(BR.hotLidTemp);
    }

    @Bindable
    public String getHotLidClosedTemp() {
        return hotLidClosedTemp;
    }

    public void setHotLidClosedTemp(String hotLidClosedTemp) {
        // The same scheme applies with a range of 4 to 105. For example, "2.9" becomes 2 and is
        // raised to "4", and "80.4" is stored as "80". Non-numeric input stores "105".
        if (StringUtils.isNumber(hotLidClosedTemp)) {
            int temp = Double.valueOf(hotLidClosedTemp).intValue();
            if (temp < 4) {
                this.hotLidClosedTemp = "4";
            } else if (temp > 105) {
                this.hotLidClosedTemp = "105";
            } else {
                this.hotLidClosedTemp = String.valueOf(temp);
            }
        } else {
            this.hotLidClosedTemp = "105";
        }

        notifyPropertyChanged(BR.hotLidClosedTemp);
    }
}
