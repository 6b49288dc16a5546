/*
 * Lets one row layout and its check handling serve any row type: bindings read colour, directory
 * flag, text columns and selection, and a checkbox click goes to onItemCkClick.
 */
package com.zalmelix.module_app.viewModel;

import android.view.View;

import androidx.databinding.Observable;

/**
 * A selectable row of the file tables (custom_table_row and the file dialog items), as their
 * bindings read it. FileModel is the row that implements it.
 */
public interface TableRowItem extends Observable {
    int getColor();

    boolean getIsDir();

    boolean isItemSelected();

    void setItemSelected(boolean itemSelected);

    String getIndex();

    String getName();

    String getCreateTime();

    String getSize();

    void onItemCkClick(View view);
}
