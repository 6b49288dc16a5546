/*
 * Holds one display colour as a packed ARGB int; it is 0, fully transparent, until set.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

/**
 * How an assay or a sample is drawn: its colour (ARGB) in curves and tables.
 */
public class RenderSetting {
    private int backColor;

    public int getBackColor() {
        return backColor;
    }

    public void setBackColor(int backColor) {
        this.backColor = backColor;
    }
}
