/*
 * Computes and caches the factor that converts a channel's intensity from one gain to another.
 * Within the channel's measured range up to maxGain it uses the ratio of measured intensities. For
 * any part of the step beyond that range, or for a channel with no ChannelGain, it multiplies by
 * the GainSetting zoom raised to the gain difference.
 */
package com.zalmelix.module_app.model;

import com.zalmelix.module_app.viewModel.experiment.common.GainSetting;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CrosstalkGains {
    public List<com.zalmelix.module_app.viewModel.experiment.common.ChannelGain> gains;
    private Map<Integer, Double> _gainZooms;

    public CrosstalkGains(List<com.zalmelix.module_app.viewModel.experiment.common.ChannelGain> gains) {
        _gainZooms = new HashMap<>();

        this.gains = gains;
    }

    public List<com.zalmelix.module_app.viewModel.experiment.common.ChannelGain> getGains() {
        return gains;
    }

    public void setGains(List<com.zalmelix.module_app.viewModel.experiment.common.ChannelGain> gains) {
        this.gains = gains;
    }


    public double getGainZoom(int channel, int fromGain, int toGain, GainSetting gainSetting) {
        double zoom;

        // Packs channel, fromGain and toGain into one key: channel 2, fromGain 3 and toGain 1 give
        // 131072 + 768 + 1 = 131841. Keys stay distinct only while both gains are below 256.
        int key = (channel << 16) + (fromGain << 8) + (toGain);
        if (_gainZooms.containsKey(key)) {
            return _gainZooms.get(key);
        }

        com.zalmelix.module_app.viewModel.experiment.common.ChannelGain g = gains.stream().filter(p -> p.getChannel() == channel).findFirst().orElse(null);

        int tmpFromGain = fromGain;
        int tmpToGain = toGain;
        if (g != null) {
            // Gains are 1-based, since the intensity index is gain minus 1. With maxGain 3,
            // fromGain 2 and toGain 5, the measured ratio covers gains 2 to 3, and gains 3 to 5
            // add the zoom to the power of -2.
            if (fromGain <= g.getMaxGain()) {
                if (toGain <= g.getMaxGain()) {
                    // both gains are measured, the ratio needs no extra zoom
                    zoom = g.getIntensities()[fromGain - 1] / g.getIntensities()[toGain - 1];
                    tmpFromGain = fromGain;
                    tmpToGain = fromGain;
                } else {
                    zoom = g.getIntensities()[fromGain - 1] / g.getIntensities()[g.getMaxGain() - 1];
                    tmpFromGain = g.getMaxGain();
                    tmpToGain = toGain;
                }
            } else {
                if (toGain <= g.getMaxGain()) {
                    zoom = g.getIntensities()[g.getMaxGain() - 1] / g.getIntensities()[toGain - 1];
                    tmpFromGain = fromGain;
                    tmpToGain = g.getMaxGain();
                } else {
                    // Both gains lie beyond the measured range, so the temporaries keep the
                    // requested gains and the zoom power spans the full difference.
                    zoom = 1;
                }
            }

        } else {
            zoom = 1;
            tmpFromGain = fromGain;
            tmpToGain = toGain;
        }

        if (tmpFromGain != tmpToGain) {
            zoom *= Math.pow(gainSetting.getGainZoom(), tmpFromGain - tmpToGain);
        }

        _gainZooms.put(key, zoom);

        return _gainZooms.get(key);
    }
}
