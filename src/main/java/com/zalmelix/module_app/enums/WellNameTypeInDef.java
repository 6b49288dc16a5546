/*
 * Defines five well name types numbered 1 to 5 and maps each to a display string read from
 * resources when the class first initializes. A holder object keeps one type value, and
 * getLocalName turns a code into its string. Because the constants are compile-time values, using
 * them alone does not run the resource lookups; only touching maps or getLocalName does.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.R;
import com.zalmelix.module_common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class WellNameTypeInDef {

    @IntDef({Detector, Assay, SampleId, SampleName, CtValue})
    @Retention(RetentionPolicy.SOURCE)
    public @interface WellNameType {
    }

    public static final int Detector = 1;
    public static final int Assay = 2;
    public static final int SampleId = 3;
    public static final int SampleName = 4;
    public static final int CtValue = 5;

    /**
     * setType accepts any int, including values outside 1 to 5.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }


    public final static Map<Integer, String> maps = new HashMap<Integer, String>() {{
        put(Detector, AppUtils.getLContext().getString(R.string.WellNameType_Detector));
        put(Assay, AppUtils.getLContext().getString(R.string.WellNameType_Assay));
        put(SampleId, AppUtils.getLContext().getString(R.string.WellNameType_SampleId));
        put(SampleName, AppUtils.getLContext().getString(R.string.WellNameType_SampleName));
        put(CtValue, AppUtils.getLContext().getString(R.string.WellNameType_CtValue));
    }};

    /**
     * Returns null for codes missing from the map, such as 0.
     */
    public static String getLocalName(@WellNameType int wellNameType) {
        return maps.get(wellNameType);
    }
}
