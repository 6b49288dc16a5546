/*
 * Defines six file operation codes, 0 through 5, as an IntDef set. An instance holds one code
 * through setType and getType, and a static map gives each code a localized label.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.R;
import com.zalmelix.module_common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class FileOperatorTypeInDef {
    public static final int Open = 0x00;
    public static final int Save = 0x01;
    public static final int SaveAs = 0x02;
    public static final int SaveTemplate = 0x03;
    public static final int ExportCure = 0x04;
    public static final int ExportExcel = 0x05;


    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Open,Save,SaveAs,SaveTemplate,ExportCure,ExportExcel})
    public @interface FileOperatorType {
    }
    /**
     * Defaults to 0, which equals Open, so an instance that was never set cannot be told apart
     * from one set to Open.
     */
    private int type;

    public void setType(@FileOperatorType int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * All six labels are read from resources once, at class initialization, and stay fixed
     * afterwards.
     */
    public static final Map<Integer, String> localMaps = new HashMap<Integer, String>() {{
        put(Open, AppUtils.getLContext().getString(R.string.FileOperatorType_Open));
        put(Save, AppUtils.getLContext().getString(R.string.FileOperatorType_Save));
        put(SaveAs, AppUtils.getLContext().getString(R.string.FileOperatorType_SaveAs));
        put(SaveTemplate, AppUtils.getLContext().getString(R.string.FileOperatorType_SaveTemplate));
        put(ExportCure, AppUtils.getLContext().getString(R.string.FileOperatorType_ExportCure));
        put(ExportExcel, AppUtils.getLContext().getString(R.string.FileOperatorType_ExportExcel));
    }};

    /**
     * Returns null for keys outside 0 to 5; lint, not the runtime, limits callers to the annotated
     * values.
     */
    public static String getLocalName(@FileOperatorType int key) {
        return localMaps.get(key);
    }
}
