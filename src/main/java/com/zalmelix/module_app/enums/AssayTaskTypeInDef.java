/*
 * Defines integer task types, each paired with an icon Drawable and a string resource id. An
 * instance holds one type through setType and getType. The static maps serve lookups: getDrawable
 * returns the stored icon, and getLocalName resolves the resource id through I18nHelper each time
 * it is called.
 */
package com.zalmelix.module_app.enums;

import android.graphics.drawable.Drawable;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class AssayTaskTypeInDef {

    /**
     * Holds one of the AssayTaskType values; the annotation on setType is checked only by lint, so
     * any int can be stored at runtime.
     */
    private int type;

    public void setType(@AssayTaskType int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static final int None = 0;
    public static final int Unknown = 1;
    public static final int Standard = 2;
    public static final int Negative = 3;
    public static final int Positive = 4;
    public static final int PositiveA11 = 5;
    public static final int PositiveA12 = 6;
    /**
     * The value 8 is not assigned, so both maps return null for it.
     */
    public static final int PositiveA22 = 7;
    public static final int NoTemplate = 9;
    public static final int NoReserve = 10;


    @Retention(RetentionPolicy.SOURCE)
    @IntDef({None, Unknown, Standard, Negative, Positive, PositiveA11, PositiveA12, PositiveA22,NoTemplate,NoReserve})
    public @interface AssayTaskType {
    }

    /**
     * One Drawable per key is created at class initialization, and the same object is returned to
     * every caller.
     */
    public static final Map<Integer, Drawable> maps = new HashMap<Integer, Drawable>() {{
        // None is stored with a null value, so getDrawable(None) returns null just as a missing
        // key does; only containsKey tells the two apart.
        put(None, null);
        put(Unknown, AppUtils.getContext().getDrawable(R.drawable.icon_task_unknown));
        put(Standard, AppUtils.getContext().getDrawable(R.drawable.icon_task_standard));
        put(Negative, AppUtils.getContext().getDrawable(R.drawable.icon_task_negative));
        put(Positive, AppUtils.getContext().getDrawable(R.drawable.icon_task_positive));
        put(PositiveA11, AppUtils.getContext().getDrawable(R.drawable.icon_task_positive11));
        put(PositiveA12, AppUtils.getContext().getDrawable(R.drawable.icon_task_positive12));
        put(PositiveA22, AppUtils.getContext().getDrawable(R.drawable.icon_task_positive22));
        put(NoTemplate, AppUtils.getContext().getDrawable(R.drawable.icon_task_no_template));
        put(NoReserve, AppUtils.getContext().getDrawable(R.drawable.icon_task_no_res));
    }};

    public static Drawable getDrawable(@AssayTaskType int key) {
        return maps.get(key);
    }

    /**
     * Stores resource ids rather than strings, so the text is looked up each time getLocalName
     * runs.
     */
    public static final Map<Integer, Integer> localMaps = new HashMap<Integer, Integer>() {{
        put(None, R.string.AssayTaskType_None);
        put(Unknown, R.string.AssayTaskType_Unknown);
        put(Standard, R.string.AssayTaskType_Standard);
        put(Negative, R.string.AssayTaskType_Negative);
        put(Positive, R.string.AssayTaskType_Positive);
        put(PositiveA11, R.string.AssayTaskType_PositiveA11);
        put(PositiveA12, R.string.AssayTaskType_PositiveA12);
        put(PositiveA22, R.string.AssayTaskType_PositiveA22);
        put(NoTemplate, R.string.AssayTaskType_NoTemplate);
        put(NoReserve, R.string.AssayTaskType_NoReserve);
    }};

    /**
     * Passes the stored id to I18nHelper; for a key with no entry, such as 8, the id passed is
     * null.
     */
    public static String getLocalName(@AssayTaskType int key) {
        return I18nHelper.getMessage(localMaps.get(key));
    }
}
