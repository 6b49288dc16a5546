/*
 * Defines five permission flags as distinct single bits and maps each flag to a label found by
 * resource name at class initialization.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.utils.ResourceUtils;
import com.zalmelix.module_common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class PermissionInDef {
    /**
     * Each value is one bit, so flags can be OR-ed into a mask and tested with AND, for example
     * Experiment | Log = 0x02 | 0x08 = 0x0A; None is 0x01, not 0.
     */
    public static final int None = 0x01;
    public static final int Experiment = 0x02;
    public static final int DataExport = 0x04;
    public static final int Log = 0x08;
    public static final int System = 0x10;
    @IntDef({
            None,
            Experiment,
            DataExport,
            Log,
            System
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionType {
    }


    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Labels are found by name through ResourceUtils.getStringId rather than through generated R
     * ids; None gets a literal empty label.
     */
    public static final Map<Integer, String> localMaps = new HashMap<Integer, String>(){
        {
            put(None, "");
            put(Experiment, AppUtils.getString(ResourceUtils.getStringId(AppUtils.getContext(),"Setting.Experiment")));
            put(DataExport, AppUtils.getString(ResourceUtils.getStringId(AppUtils.getContext(),"Setting.DataExport")));
            put(Log, AppUtils.getString(ResourceUtils.getStringId(AppUtils.getContext(),"Setting.Log")));
            put(System, AppUtils.getString(ResourceUtils.getStringId(AppUtils.getContext(),"Setting.System")));
        }
    };

    /**
     * Only single flags have entries, so a combined mask such as 0x0A gives null.
     */
    public static String getLocalName(int type){
        return localMaps.get(type);
    }
}
