/*
 * Observable row for one calibration parameter; name, result and ticked state notify their
 * bindings when set, while type is a plain field that identifies the parameter.
 */
package com.zalmelix.module_app.viewModel.setting.adjustParams;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.BR;

/**
 * One calibration parameter row of the export list: its type (CaliParamsTypeInDef), shown name,
 * measured state and whether it is ticked for export.
 */
public class AdjustParamsItem extends BaseObservable {
    /**
     * Set when the row is built; changing it later redraws nothing, because setType does not
     * notify.
     */
    private int type;
    private String name;
    /**
     * A display string, not a number; null until set.
     */
    private String result;
    private boolean itemSelected;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
        notifyPropertyChanged(BR.result);
    }

    @Bindable
    public boolean isItemSelected() {
        return itemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
        notifyPropertyChanged(BR.itemSelected);
    }
}
