/*
 * Defines two sort directions as int constants and maps each to a display string read through
 * AppUtils when the class initializes.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.R;
import com.zalmelix.module_common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class SortInDef {
    @IntDef({Horizontal, Vertical})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SortType {
    }

    /**
     * 横向排序
     */
    public static final int Horizontal = 1;

    /**
     * 纵向排序
     */
    public static final int Vertical = 2;


    /**
     * Filled once, in the static initializer. Horizontal and Vertical are compile-time constants,
     * so code that uses only them never runs these resource lookups.
     */
    public final static Map<Integer, String> localMaps = new HashMap<Integer, String>() {{
        put(Horizontal, AppUtils.getLContext().getString(R.string.mHorizontal));
        put(Vertical, AppUtils.getLContext().getString(R.string.mVertical));
    }};

    /**
     * Returns null for any value other than 1 or 2.
     */
    public static String getLocalName(@SortType int sortType) {
        return localMaps.get(sortType);
    }
}
