/*
 * Defines two recovery target codes, UsbDb and Config, as an IntDef set, with a per-instance type
 * field and a map of localized labels.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.R;
import com.zalmelix.module_common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class FileRecoveryTypeInDef {
    public static final int UsbDb = 0x00;
    public static final int Config = 0x01;


    @Retention(RetentionPolicy.SOURCE)
    @IntDef({UsbDb,Config})
    public @interface FileRecoveryType {
    }
    /**
     * Starts at 0, which equals UsbDb, until setType is called.
     */
    private int type;

    public void setType(@FileRecoveryType int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Both labels are resolved once at class initialization; looking up any other key returns
     * null.
     */
    public static final Map<Integer, String> localMaps = new HashMap<Integer, String>() {{
        put(UsbDb, AppUtils.getLContext().getString(R.string.Backup_userDb));
        put(Config, AppUtils.getLContext().getString(R.string.Backup_setting));
    }};

    public static String getLocalName(@FileRecoveryType int key) {
        return localMaps.get(key);
    }
}
