/*
 * Holds dye coefficients and channel gains for crosstalk calibration, both created empty by the
 * constructor.
 */
package com.zalmelix.module_app.model;

import java.util.ArrayList;
import java.util.List;

public class CaliCrosstalk {
    private List<DyeCoe> dyeCoes;
    private List<ChannelGain> gains;


    public CaliCrosstalk() {
        dyeCoes = new ArrayList<>();
        gains = new ArrayList<>();
    }

    public List<DyeCoe> getDyeCoes() {
        return dyeCoes;
    }

    public void setDyeCoes(List<DyeCoe> dyeCoes) {
        this.dyeCoes = dyeCoes;
    }

    public List<ChannelGain> getGains() {
        return gains;
    }

    public void setGains(List<ChannelGain> gains) {
        this.gains = gains;
    }
}
