/*
 * Codes 0 and 1 name the two melting-curve views and are mapped to display labels; unlike most
 * label tables here, this class has no holder field.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.R;
import com.zalmelix.module_common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class MeltingCurveTypeInDef {

    public static final int fluorescence = 0;
    public static final int derivativeCurve = 1;

    @IntDef({
            fluorescence,
            derivativeCurve,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface MeltingCurveType {
    }

    /**
     * Read through AppUtils.getContext() rather than getLContext(), once at class initialization.
     */
    public static final Map<Integer, String> localMaps = new HashMap<Integer, String>(){
        {
            put(fluorescence, AppUtils.getContext().getString(R.string.fluorescence));
            put(derivativeCurve, AppUtils.getContext().getString(R.string.derivativeCurve));
        }
    };

    /**
     * Returns null for any code outside 0 and 1.
     */
    public static String getLocalName(int type){
        return localMaps.get(type);
    }
}
