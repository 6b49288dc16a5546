/*
 * Defines a single ShowRawData option as an IntDef set, with a per-instance type field and a map
 * to its localized label.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.R;
import com.zalmelix.module_common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class ChartRawDataTypeInDef {
    public static final int ShowRawData = 1;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ShowRawData})
    public @interface ChartRawDataType {
    }
    /**
     * Defaults to 0, which is not ShowRawData, until setType is called.
     */
    private int type;

    public void setType(@ChartRawDataType int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static final Map<Integer, String> maps = new HashMap<Integer, String>() {{
        put(ShowRawData, AppUtils.getLContext().getString(R.string.ChartRawDataType_ShowRawData));
    }};

    /**
     * Returns null for any key except 1; the label was resolved once at class initialization.
     */
    public static String getLocalName(@ChartRawDataType int key) {
        return maps.get(key);
    }
}
