/*
 * Defines two derivative method codes, 1 and -1, and maps each to a localized label that is read
 * once at class initialization.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.R;
import com.zalmelix.module_common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class DerivativeMethodInDef {
    public static final int Df_Min = 1;
    /**
     * This value is negative, so any range check over these codes has to allow -1.
     */
    public static final int Df_Plus = -1;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Df_Plus, Df_Min})
    public @interface DerivativeMethod {
    }

    public static final Map<Integer, String> localMaps = new HashMap<Integer, String>() {
        {
            put(Df_Min, AppUtils.getLContext().getString(R.string.dfMin));
            put(Df_Plus, AppUtils.getLContext().getString(R.string.dfPlus));
        }
    };
    /**
     * Takes a plain int without the DerivativeMethod annotation, so lint does not flag other
     * values; those return null.
     */
    public static String getLocalName(int key) {
        return localMaps.get(key);
    }
}
