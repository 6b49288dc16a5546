/*
 * Defines calibration parameter codes as bit values in an IntDef set, and maps each code to a
 * localized label that getLocalName returns. An instance can also carry one code through setType
 * and getType.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.R;
import com.zalmelix.module_common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class CaliParamsTypeInDef {
    /**
     * The first five codes are single bits, 0x01 through 0x10, so they can be combined and tested
     * with bitwise masks.
     */
    public static final int BaseLine = 0x01;
    public static final int ReferenceGain = 0x02;
    public static final int CrosstalkCorrection = 0x04;
    public static final int CrosstalkGain = 0x08;
    public static final int Dye = 0x10;
    /**
     * 0x0F equals BaseLine | ReferenceGain | CrosstalkCorrection | CrosstalkGain (1+2+4+8); the
     * Dye bit is not part of it.
     */
    public static final int All = 0x0F;
    /**
     * 0x12 has the same bits as Dye | ReferenceGain, and 0x14 the same as Dye |
     * CrosstalkCorrection, so a mask test such as (value & Dye) != 0 is also true for both.
     */
    public static final int BaseGain = 0x12;
    public static final int WellAdjust = 0x14;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({BaseLine,ReferenceGain,CrosstalkCorrection,CrosstalkGain,Dye,All,BaseGain,WellAdjust})
    public @interface CaliParamsType {
    }
    private int type;

    public void setType(@CaliParamsType int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
    /**
     * Only the exact codes listed are keys; a combined value such as 0x03 has no entry, so
     * getLocalName returns null for it.
     */
    public static final Map<Integer, String> localMaps = new HashMap<Integer, String>() {{
        put(All, AppUtils.getLContext().getString(R.string.empty));
        put(BaseLine, AppUtils.getLContext().getString(R.string.Calibration_Baseline));
        put(ReferenceGain, AppUtils.getLContext().getString(R.string.Calibration_ReferenceGain));
        put(CrosstalkCorrection, AppUtils.getLContext().getString(R.string.Calibration_CrosstalkCorrection));
        put(CrosstalkGain, AppUtils.getLContext().getString(R.string.Calibration_CrosstalkGain));
        put(Dye, AppUtils.getLContext().getString(R.string.Calibration_Dye));
        put(BaseGain, AppUtils.getLContext().getString(R.string.Calibration_BaseGain));
        put(WellAdjust, AppUtils.getLContext().getString(R.string.Calibration_WellAdjust));
    }};

    public static String getLocalName(@CaliParamsType int key) {
        return localMaps.get(key);
    }
}
