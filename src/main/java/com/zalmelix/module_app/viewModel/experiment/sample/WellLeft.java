/*
 * Holds a plate row header's label, position and height; only the selection notifies bindings,
 * since name, index and height never change after construction.
 */
package com.zalmelix.module_app.viewModel.experiment.sample;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.BR;

/**
 * Row header of the plate grid; clicking it selects or clears the row.
 */
public class WellLeft extends BaseObservable {
    private final String name;
    private final int index;
    /**
     * Used when the two-argument constructor leaves it unset; the three-argument one replaces it.
     */
    private int height = 46;
    private boolean itemSelected;

    public WellLeft(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public WellLeft(String name, int index, int height) {
        this(name, index);
        this.height = height;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    public int getHeight() {
        return height;
    }

    @Bindable
    public boolean isItemSelected() {
        return itemSelected;
    }

    /**
     * Notifies the row header's binding so it redraws as selected or cleared.
     */
    public void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
        notifyPropertyChanged(BR.itemSelected);
    }
}
