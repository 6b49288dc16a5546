/*
 * Defines three integer codes for a result conclusion as an IntDef set, and maps each code to a
 * localized label that getLocalName returns.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.R;
import com.zalmelix.module_common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class AqResultConclusionInDef {
    public static final int Unknown = 0;
    public static final int Negative = 1;
    public static final int Positive = 2;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Unknown,Negative,Positive})
    public @interface AqResultConclusion {
    }

    /**
     * Labels are read from resources once, at class initialization, and later lookups reuse these
     * stored strings.
     */
    public static final Map<Integer, String> localMaps = new HashMap<Integer, String>() {{
        put(Unknown, AppUtils.getLContext().getString(R.string.AqResultConclusion_Unknown));
        put(Negative, AppUtils.getLContext().getString(R.string.AqResultConclusion_Negative));
        put(Positive, AppUtils.getLContext().getString(R.string.AqResultConclusion_Positive));
    }};

    /**
     * A key outside 0 to 2 has no entry in the map, so the result is null.
     */
    public static String getLocalName(@AqResultConclusion int key) {
        return localMaps.get(key);
    }
}
