/*
 * Holds crosstalk calibration data as a list of per-dye coefficients and a list of per-channel
 * gains. Both lists start empty, so reading them never returns null unless a setter passes null.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class CaliCrosstalk {
    private List<DyeCoe> dyeCoes = new ArrayList<>();
    private List<ChannelGain> gains = new ArrayList<>();

    public CaliCrosstalk(){}

    public List<DyeCoe> getDyeCoes() {
        return dyeCoes;
    }

    public void setDyeCoes(List<DyeCoe> dyeCoes) {
        this.dyeCoes = dyeCoes;
    }

    public List<ChannelGain> getGains() {
        return gains;
    }
    /**
     * fastjson reads the JSON key "Gains" through this setter during deserialization.
     */
    @JSONField(name ="Gains")
    public void setGains(List<ChannelGain> gains) {
        this.gains = gains;
    }

}
