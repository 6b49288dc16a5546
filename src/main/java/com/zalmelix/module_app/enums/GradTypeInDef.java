/*
 * Defines five GradType codes as an IntDef set, with a per-instance type field and a map to fixed
 * display labels.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class GradTypeInDef {
    public static final int None = 0x00;
    public static final int OneTen = 1;
    public static final int OneTwo = 2;
    public static final int Two = 3;
    public static final int Ten = 4;
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({None,OneTen,OneTwo,Two,Ten})
    public @interface GradType {
    }
    private int type;

    public void setType(@GradType int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * The labels are literal strings, not resources, so they are the same in every locale; None
     * maps to a single space.
     */
    public static final Map<Integer, String> maps = new HashMap<Integer, String>() {{
        put(None, " ");
        put(OneTen, "1/10");
        put(OneTwo, "1/2");
        put(Two, "2×");
        put(Ten, "10×");
    }};

    /**
     * Takes an unannotated int, so lint does not restrict callers; keys outside 0 to 4 return
     * null.
     */
    public static String getLocalName(int key) {
        return maps.get(key);
    }
}
