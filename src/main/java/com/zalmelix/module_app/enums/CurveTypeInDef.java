/*
 * Defines four curve type codes as an IntDef set and maps each to a localized name that
 * getLocalName returns.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.R;
import com.zalmelix.module_common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class CurveTypeInDef {

    public static final int AmplificationCurve = 0;
    public static final int Standard = 1;
    public static final int MeltingCurve = 2;
    public static final int SNP = 3;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({AmplificationCurve, Standard, MeltingCurve, SNP})
    public @interface CurveType {
    }

    /**
     * Names are read from resources once, at class initialization, and the stored strings are
     * reused on every lookup.
     */
    public static final Map<Integer, String> localMaps = new HashMap<Integer, String>() {{
        put(AmplificationCurve, AppUtils.getContext().getString(R.string.AmplificationCurve));
        put(Standard, AppUtils.getContext().getString(R.string.Standard));
        put(MeltingCurve, AppUtils.getContext().getString(R.string.MeltingCurve));
        put(SNP, AppUtils.getContext().getString(R.string.SNP));
    }};

    /**
     * Keys outside 0 to 3 have no entry, so the result is null.
     */
    public static String getLocalName(@CurveType int key) {
        return localMaps.get(key);
    }
}
