/*
 * Assigns eight operation kinds the consecutive codes 0 to 7, holds one in a mutable field and
 * maps every code to a display label. The labels are resolved from string resources once, when the
 * class initializes, and getLocalName reads them back by code.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.R;
import com.zalmelix.module_common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class OperatorTypeInDef {
    public static final int None = 0;
    public static final int UserLogin = 1;
    public static final int UserLogout = 2;
    public static final int ExperCreate = 3;
    public static final int ExperRun = 4;
    public static final int ExperSave = 5;
    public static final int DataExport = 6;
    public static final int System = 7;

    @IntDef({
            None,
            UserLogin,
            UserLogout,
            ExperCreate,
            ExperRun,
            ExperSave,
            DataExport,
            System,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface OperatorType {
    }

    /**
     * Starts at 0, which is None, so a fresh holder carries None until setType is called.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * None is stored with a literal empty label instead of a resource lookup, so all eight codes
     * have a non-null entry.
     */
    public static final Map<Integer, String> localMaps = new HashMap<Integer, String>(){
        {
            put(None, "");
            put(UserLogin, AppUtils.getLContext().getString(R.string.OperatorType_UserLogin));
            put(UserLogout, AppUtils.getLContext().getString(R.string.OperatorType_UserLogout));
            put(ExperCreate, AppUtils.getLContext().getString(R.string.OperatorType_ExperCreate));
            put(ExperRun, AppUtils.getLContext().getString(R.string.OperatorType_ExperRun));
            put(ExperSave, AppUtils.getLContext().getString(R.string.OperatorType_ExperSave));
            put(DataExport, AppUtils.getLContext().getString(R.string.OperatorType_DataExport));
            put(System, AppUtils.getLContext().getString(R.string.OperatorType_System));
        }
    };

    /**
     * Codes outside 0 to 7, for example 8, are absent from the map and give null.
     */
    public static String getLocalName(int type){
        return localMaps.get(type);
    }
}
