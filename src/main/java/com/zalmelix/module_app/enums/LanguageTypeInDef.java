/*
 * Maps the two language codes, 0 and 1, to display labels, with a source-only annotation for lint
 * checks and a holder for one chosen code.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.R;
import com.zalmelix.module_common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class LanguageTypeInDef {
    public static final int Chinese = 0;
    public static final int English = 1;

    @IntDef({
            Chinese,
            English,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface LanguageType {
    }

    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Built once at class initialization, so each label keeps the language of the context at that
     * moment and is not refreshed afterwards.
     */
    public static final Map<Integer, String> localMaps = new HashMap<Integer, String>(){
        {
            put(Chinese, AppUtils.getLContext().getString(R.string.Setting_Chinese));
            put(English, AppUtils.getLContext().getString(R.string.Setting_English));
        }
    };

    /**
     * Plain HashMap lookup: a code without an entry, such as 2, gives null.
     */
    public static String getLocalName(int type){
        return localMaps.get(type);
    }
}
