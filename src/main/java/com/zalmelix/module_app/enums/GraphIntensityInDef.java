/*
 * Defines ten intensity choices as an IntDef set. An instance holds one choice through setType and
 * getType, and a static map gives each code its display label.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.R;
import com.zalmelix.module_common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class GraphIntensityInDef {
    public static final int Auto = 0;
    /**
     * The codes are positions, not intensities: I40000 is 1 and I500 is 9, so a code cannot be
     * used as a number; the numeric text lives only in the label map.
     */
    public static final int I40000 = 1;
    public static final int I20000 = 2;
    public static final int I10000 = 3;
    public static final int I8000 = 4;
    public static final int I6000 = 5;
    public static final int I4000 = 6;
    public static final int I2000 = 7;
    public static final int I1000 = 8;
    public static final int I500 = 9;
    private int type;

    public void setType(@GraphIntensity int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Auto,I40000,I20000,I10000,I8000,I6000,I4000,I2000,I1000,I500})
    public @interface GraphIntensity {
    }

    /**
     * Only Auto is localized; the other labels are literal digits, so getLocalName(I8000), which
     * is code 4, returns "8000".
     */
    public static final Map<Integer, String> localMaps = new HashMap<Integer, String>() {
        {
            put(Auto, AppUtils.getLContext().getString(R.string.Graph_MinIntensity_Auto));
            put(I40000, "40000");
            put(I20000, "20000");
            put(I10000, "10000");
            put(I8000, "8000");
            put(I6000, "6000");
            put(I4000, "4000");
            put(I2000, "2000");
            put(I1000, "1000");
            put(I500, "500");
        }
    };
    /**
     * Returns null for keys outside 0 to 9.
     */
    public static String getLocalName(@GraphIntensity int key) {
        return localMaps.get(key);
    }
}
