/*
 * Holds the melt-curve outcome for one well in one channel: the temperature span of the curve, the
 * detected peaks with a separate valid-peak count, and the raw fluorescence and derivative
 * signals. It is a plain bean. Arrays are stored and handed back as the same references, so
 * changes made through a getter alter this object's data.
 */
package com.zalmelix.module_app.model;

public class MeltWcResult {
    /**
     * 通道索引
     */
    private byte channelIndex;

    /**
     * 孔位索引
     */
    private short wellIndex;

    /**
     * 单元溶解曲线起始温度
     */
    private double startTemp;

    /**
     * 单元溶解曲线结束温度
     */
    private double endTemp;

    /**
     * 峰信息
     */
    private MeltPeakInfo[] peaks;

    /**
     * 有效峰个数
     */
    private byte validPeakCount;

    /**
     * 融解采样原始荧光强度
     */
    private double[] intensities;

    /**
     * 导数信号
     */
    private double[] derivatives;

    public MeltWcResult() {
    }

    /**
     * Sets only the identifying channel and well. Temperatures stay 0, and the peak and signal
     * arrays stay null until set.
     */
    public MeltWcResult(byte channelIndex, short wellIndex){
        this.channelIndex = channelIndex;
        this.wellIndex = wellIndex;
    }

    public short getWellIndex() {
        return wellIndex;
    }

    public void setWellIndex(short wellIndex) {
        this.wellIndex = wellIndex;
    }

    public byte getChannelIndex() {
        return channelIndex;
    }

    public void setChannelIndex(byte channelIndex) {
        this.channelIndex = channelIndex;
    }

    public double getStartTemp() {
        return startTemp;
    }

    public void setStartTemp(double startTemp) {
        this.startTemp = startTemp;
    }

    public double getEndTemp() {
        return endTemp;
    }

    public void setEndTemp(double endTemp) {
        this.endTemp = endTemp;
    }

    /**
     * May be null when unset. validPeakCount is stored separately and is not derived from this
     * array's length.
     */
    public MeltPeakInfo[] getPeaks() {
        return peaks;
    }

    public void setPeaks(MeltPeakInfo[] peaks) {
        this.peaks = peaks;
    }

    public byte getValidPeakCount() {
        return validPeakCount;
    }

    public void setValidPeakCount(byte validPeakCount) {
        this.validPeakCount = validPeakCount;
    }

    /**
     * Returns the same array reference that was passed to setIntensities, not a copy.
     */
    public double[] getIntensities() {
        return intensities;
    }

    public void setIntensities(double[] intensities) {
        this.intensities = intensities;
    }

    public double[] getDerivatives() {
        return derivatives;
    }

    public void setDerivatives(double[] derivatives) {
        this.derivatives = derivatives;
    }
}
