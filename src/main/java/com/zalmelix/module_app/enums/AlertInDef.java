/*
 * Defines three integer alert levels as an IntDef set for lint checking, and maps each level to a
 * localized title that getLocalName returns.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.R;
import com.zalmelix.module_common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class AlertInDef {
    public static final int Info = 0;
    public static final int Warn = 1;
    public static final int Error = 2;

    /**
     * Source retention means the annotation exists only for lint at compile time; nothing checks
     * the values at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Info, Warn, Error})
    public @interface AlertType {
    }

    /**
     * The titles are read from resources once, when the class is first initialized, and are not
     * refreshed afterwards.
     */
    public static final Map<Integer, String> localMaps = new HashMap<Integer, String>() {
        {
            put(Info, AppUtils.getLContext().getString(R.string.infoTitle));
            put(Warn, AppUtils.getLContext().getString(R.string.warnTitle));
            put(Error, AppUtils.getLContext().getString(R.string.errorTitle));
        }
    };
    /**
     * Returns null for any key other than 0, 1 or 2.
     */
    public static String getLocalName(@AlertType int key) {
        return localMaps.get(key);
    }
}
