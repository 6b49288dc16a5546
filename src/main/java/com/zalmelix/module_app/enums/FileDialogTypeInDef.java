/*
 * Defines two codes, File and Folder, as an IntDef set, with a per-instance type field and a map
 * of localized labels that getLocalName returns.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.R;
import com.zalmelix.module_common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class FileDialogTypeInDef {

    public static final int File = 0x00;
    public static final int Folder = 0x01;
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({File, Folder})
    public @interface FileDialogType {
    }
    /**
     * Starts at 0, which equals File, so an instance reads as File until setType is called.
     */
    private int type;

    public void setType(@FileDialogType int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Labels are resolved once at class initialization; getLocalName returns null for keys other
     * than 0 and 1.
     */
    public static final Map<Integer, String> localMaps = new HashMap<Integer, String>() {{
        put(File, AppUtils.getLContext().getString(R.string.fileDialogFileType));
        put(Folder, AppUtils.getLContext().getString(R.string.fileDialogFolderType));
    }};

    public static String getLocalName(@FileDialogType int key) {
        return localMaps.get(key);
    }
}
