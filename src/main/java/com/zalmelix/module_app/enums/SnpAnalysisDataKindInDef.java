/*
 * Codes two data kinds as 1 and 2, holds one in a field and maps each to a resource label read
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

public class SnpAnalysisDataKindInDef {
    public static final int Fluorescence = 1;
    public static final int Ct = 2;

    @IntDef({
            Fluorescence,
            Ct,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface SnpAnalysisDataKind {
    }

    /**
     * Defaults to 0, which is not one of the two kinds, until setType is called.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static final Map<Integer, String> localMaps = new HashMap<Integer, String>(){
        {
            put(Fluorescence, AppUtils.getLContext().getString(R.string.SnpAnalysisDataKind_Fluorescence));
            put(Ct, AppUtils.getLContext().getString(R.string.SnpAnalysisDataKind_Ct));
        }
    };

    /**
     * Returns null for 0 or any other code outside 1 and 2.
     */
    public static String getLocalName(int type){
        return localMaps.get(type);
    }

}
