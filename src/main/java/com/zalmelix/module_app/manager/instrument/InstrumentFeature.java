/*
 * Holds the capabilities from the instrument's connect reply: a version byte, the plate type and
 * the channel count. connect() builds a new one on each successful connect.
 */
package com.zalmelix.module_app.manager.instrument;

import com.zalmelix.module_app.viewModel.experiment.common.PlateType;

public class InstrumentFeature  {
    private byte mVersion;
    private byte mChannelCount;
    private PlateType mPlateType;

    public InstrumentFeature(byte version, PlateType plateType, byte channelCount) {
        mVersion = version;
        mChannelCount = channelCount;
        mPlateType = plateType;
    }

    public PlateType getmPlateType() {
        return mPlateType;
    }

    public void setmPlateType(PlateType mPlateType) {
        this.mPlateType = mPlateType;
    }

    public byte getmVersion() {
        return mVersion;
    }

    public void setmVersion(byte mVersion) {
        this.mVersion = mVersion;
    }

    public byte getmChannelCount() {
        return mChannelCount;
    }

    public void setmChannelCount(byte mChannelCount) {
        this.mChannelCount = mChannelCount;
    }

    /**
     * True only when the version byte equals 0x04; any other version returns false.
     */
    public boolean isFastMachine() {
        return (mVersion == (byte)0x04);
    }
}
