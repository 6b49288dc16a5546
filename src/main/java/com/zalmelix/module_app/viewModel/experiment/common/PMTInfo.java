/*
 * Pairs a PMT serial number with a sensitivity value as a plain mutable bean with no validation.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

public class PMTInfo {
    private double sensitivity;
    private String serialNo;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public double getSensitivity() {
        return sensitivity;
    }

    public void setSensitivity(double sensitivity) {
        this.sensitivity = sensitivity;
    }
}
