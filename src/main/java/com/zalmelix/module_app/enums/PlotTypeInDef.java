/*
 * Codes 0 and 1 select the plot scale, a holder keeps one of them, and a static table gives each
 * code its display label.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.R;
import com.zalmelix.module_common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class PlotTypeInDef {
    public static final int Linear = 0;
    public static final int Log = 1;

    @IntDef({
            Linear,
            Log,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlotType {
    }

    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Labels are resolved once at class initialization using AppUtils.getLContext().
     */
    public static final Map<Integer, String> localMaps = new HashMap<Integer, String>(){
        {
            put(Linear, AppUtils.getLContext().getString(R.string.PlotType_Linear));
            put(Log, AppUtils.getLContext().getString(R.string.PlotType_Log));
        }
    };

    /**
     * Any code other than 0 or 1 yields null.
     */
    public static String getLocalName(int type){
        return localMaps.get(type);
    }
}
