/*
 * Holds a plate column header's label, position and size; only the selection notifies bindings,
 * since name, index, height and width never change after construction.
 */
package com.zalmelix.module_app.viewModel.experiment.sample;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.BR;

/**
 * Column header of the plate grid; clicking it selects or clears the column.
 */
public class WellTitle extends BaseObservable {
    private final String name;
    private final int index;
    /**
     * Defaults used by the two-argument constructor; the four-argument one replaces both.
     */
    private int height = 40;
    private int width = 46;
    private boolean itemSelected;

    public WellTitle(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * Height comes before width in the arguments, so swapping them resizes the header the wrong
     * way.
     */
    public WellTitle(String name, int index, int height, int width) {
        this(name, index);
        this.height = height;
        this.width = width;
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

    public int getWidth() {
        return width;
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
