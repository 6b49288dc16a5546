/*
 * Shared numeric limits, plus the instrument version, which is a mutable static read and written
 * through static accessors with no synchronization.
 */
package com.zalmelix.module_app.contants;

import com.zalmelix.module_app.config.GainSettingConfig;

public class AppConsts {
    public static final byte ChannelCount = 8;
    public static final byte RawFlrCount = 11;
    /**
     * Held in a signed byte, so it reads as -1 unless it is masked with 0xFF to give 255.
     */
    public static final byte MaxCycleCount = (byte) 255;
    public static final int MinSamplingPointCount = 6;
    public static final int RoomTemp = 25;
    public static int USE_FIRST_SCAN_STEP = -1;
    
    public static int InstrumentVersion = 0;



    public static byte DefaultGain(){
        // Caps the default gain at 7. A maximum gain of 12 gives 7, and a maximum of 5 gives 5,
        // cast to a byte.
        return GainSettingConfig.getMaxGainNum() >= 7 ? 7 : (byte)GainSettingConfig.getMaxGainNum();
    }
    public static int getInstrumentVersion() {
        return InstrumentVersion;
    }
    public static void setInstrumentVersion(int md) {
        InstrumentVersion = md;
    }

}
