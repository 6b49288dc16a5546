/*
 * Defines three codes, New, NewFromTemplate and NewFromExperiment, as an IntDef set. An instance
 * holds one code through setType and getType, and a static map gives each code a localized label.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.R;
import com.zalmelix.module_common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class FileMenuTypeInDef {

    public static final int New = 0x00;
    public static final int NewFromTemplate = 0x01;
    public static final int NewFromExperiment = 0x02;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({New,NewFromTemplate,NewFromExperiment})
    public @interface FileMenuType {
    }
    /**
     * Defaults to 0, the same as New, until setType is called; the annotation on setType is not
     * enforced at runtime.
     */
    private int type;

    public void setType(@FileMenuType int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Labels are fetched once when the class initializes, so the map holds fixed strings.
     */
    public static final Map<Integer, String> localMaps = new HashMap<Integer, String>() {{
        put(New, AppUtils.getLContext().getString(R.string.fileNew_Experiment));
        put(NewFromTemplate, AppUtils.getLContext().getString(R.string.fileNew_From_Template));
        put(NewFromExperiment, AppUtils.getLContext().getString(R.string.fileNew_From_Experiment));
    }};

    /**
     * Keys outside 0 to 2 return null.
     */
    public static String getLocalName(@FileMenuType int key) {
        return localMaps.get(key);
    }
}
