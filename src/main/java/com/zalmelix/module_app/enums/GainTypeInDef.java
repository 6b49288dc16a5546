/*
 * Defines three gain modes, Reference, Auto and Custom, as an IntDef set and maps each mode to a
 * localized label.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.R;
import com.zalmelix.module_common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class GainTypeInDef {
    public static final int Reference = 0;
    public static final int Auto = 1;
    public static final int Custom = 2;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Reference,Auto,Custom})
    public @interface GainType {
    }

    /**
     * Labels are resolved from resources once, when the class initializes.
     */
    public static final Map<Integer, String> localMaps = new HashMap<Integer, String>() {{
        put(Reference, AppUtils.getLContext().getString(R.string.Reference));
        put(Auto, AppUtils.getLContext().getString(R.string.Auto));
        put(Custom, AppUtils.getLContext().getString(R.string.Custom));
    }};

    /**
     * Any key outside 0 to 2 returns null.
     */
    public static String getLocalName(@GainType int key) {
        return localMaps.get(key);
    }
}
