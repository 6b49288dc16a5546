/*
 * Gives five report kinds the codes 0 to 4, keeps one in a mutable holder and maps every code to a
 * resource label read once at class initialization.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.R;
import com.zalmelix.module_common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class ReportTypeInDef {
    public static final int Unsetted = 0;
    public static final int Absolute = 1;
    public static final int Snp = 2;
    public static final int Melt = 3;
    public static final int Custom1 = 4;

    /**
     * Source retention: lint checks arguments against these five values, but nothing is enforced
     * at run time.
     */
    @IntDef({
            Unsetted,
            Absolute,
            Snp,
            Melt,
            Custom1,
    })

    @Retention(RetentionPolicy.SOURCE)
    public @interface ReportType {
    }

    /**
     * A new holder starts at 0, which is Unsetted.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * All five codes have entries, so only values outside 0 to 4 are missing.
     */
    public static final Map<Integer, String> localMaps = new HashMap<Integer, String>(){
        {
            put(Unsetted, AppUtils.getLContext().getString(R.string.ReportType_Unsetted));
            put(Absolute, AppUtils.getLContext().getString(R.string.ReportType_Absolute));
            put(Snp, AppUtils.getLContext().getString(R.string.ReportType_Snp));
            put(Melt, AppUtils.getLContext().getString(R.string.ReportType_Melt));
            put(Custom1, AppUtils.getLContext().getString(R.string.ReportType_Custom1));
        }
    };

    /**
     * Returns null for codes missing from localMaps, for example 5.
     */
    public static String getLocalName(int type){
        return localMaps.get(type);
    }
}
