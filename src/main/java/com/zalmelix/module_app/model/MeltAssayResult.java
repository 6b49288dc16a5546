/*
 * Groups the melt results of one detector channel: a list of per-well MeltWcResult entries plus
 * the peak-height threshold computed for the channel.
 */
package com.zalmelix.module_app.model;

import java.util.ArrayList;
import java.util.List;

public class MeltAssayResult {
    /**
     * 检测通道
     */
    private String detectorName;

    /**
     * 通道索引
     */
    private byte channelIndex;

    /**
     * 峰高阈值
     */
    private double peakThreshold;

    private List<MeltWcResult> wcResults;

    public MeltAssayResult() {
    }

    /**
     * The threshold starts at -1 here until a computed value is set; the no-argument constructor
     * leaves it at 0.
     */
    public MeltAssayResult(String detectorName, byte channelIndex) {
        this.detectorName = detectorName;
        this.channelIndex = channelIndex;
        this.peakThreshold = -1;
    }

    public String getDetectorName() {
        return detectorName;
    }

    public void setDetectorName(String detectorName) {
        this.detectorName = detectorName;
    }

    public byte getChannelIndex() {
        return channelIndex;
    }

    public void setChannelIndex(byte channelIndex) {
        this.channelIndex = channelIndex;
    }

    /**
     * Creates the list on first access so callers can add to it without a null check. After
     * setWcResults(null), the next call creates a fresh empty list.
     */
    public List<MeltWcResult> getWcResults() {
        if (wcResults == null) {
            wcResults = new ArrayList<>();
        }
        return wcResults;
    }

    public void setWcResults(List<MeltWcResult> wcResults) {
        this.wcResults = wcResults;
    }

    /**
     * 计算得到的峰高阈值
     */
    public double getPeakThreshold() {
       return peakThreshold;
    }

    public void setPeakThreshold(double peakThreshold) {
        this.peakThreshold = peakThreshold;
    }

}
