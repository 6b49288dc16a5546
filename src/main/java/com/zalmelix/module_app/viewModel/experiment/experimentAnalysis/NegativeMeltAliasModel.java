/*
 * Observable row of the melt alias editor: one alias name with a lower and an upper positive
 * temperature as text, its position in the list and a selection flag. Every setter except setIndex
 * notifies data binding. NegativeMeltEditViewModel fills these rows from "t1,t2" pairs, renumbers
 * them, deletes the selected ones and joins them back into strings.
 */
package com.zalmelix.module_app.viewModel.experiment.experimentAnalysis;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.BR;

public class NegativeMeltAliasModel extends BaseObservable {
    private String meltAlias;
    /**
     * Text halves of one "t1,t2" pair; saveSettings writes the pair only when both are non-empty.
     */
    private String positiveTemp1;
    private String positiveTemp2;
    /**
     * Position in the row list; set by initSource, add and resetIndex, and not observable, since
     * setIndex sends no notification.
     */
    private int index;
    /**
     * NegativeMeltEditViewModel.remove deletes every row whose flag is true.
     */
    private boolean itemSelected;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Bindable
    public boolean getItemSelected() {
        return this.itemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
        this.notifyPropertyChanged(BR.itemSelected);
    }

    @Bindable
    public String getMeltAlias() {
        return meltAlias;
    }

    public void setMeltAlias(String meltAlias) {
        this.meltAlias = meltAlias;
        this.notifyPropertyChanged(BR.meltAlias);
    }

    @Bindable
    public String getPositiveTemp1() {
        return positiveTemp1;
    }

    public void setPositiveTemp1(String positiveTemp1) {
        this.positiveTemp1 = positiveTemp1;
        this.notifyPropertyChanged(BR.positiveTemp1);
    }

    @Bindable
    public String getPositiveTemp2() {
        return positiveTemp2;
    }

    public void setPositiveTemp2(String positiveTemp2) {
        this.positiveTemp2 = positiveTemp2;
        this.notifyPropertyChanged(BR.positiveTemp2);
    }
}
