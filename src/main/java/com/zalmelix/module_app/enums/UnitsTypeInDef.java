/*
 * Maps seven concentration unit codes to fixed label strings, and also offers a holder object
 * whose type field can be set and read freely.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class UnitsTypeInDef {
    @IntDef({None, Copies, Iu, Pg, Fg, Pm, Fm})
    @Retention(RetentionPolicy.SOURCE)
    public @interface UnitsType {
    }

    public static final int None = 0;
    public static final int Copies = 1;
    public static final int Iu = 2;
    public static final int Pg = 3;
    public static final int Fg = 4;
    public static final int Pm = 5;
    public static final int Fm = 6;
    /**
     * Not limited to the constants: setType stores any int as given.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * The labels are literals, not resources, so they do not follow the app language. None maps to
     * a single space rather than to an empty string.
     */
    public final static Map<Integer, String> maps = new HashMap<Integer, String>() {{
        put(None, " ");
        put(Copies, "copies/ml");
        put(Iu, "IU/ml");
        put(Pg, "pg/ml");
        put(Fg, "fg/ml");
        put(Pm, "pM");
        put(Fm, "fM");
    }};

    public static String getLocalName(@UnitsType int unitsType) {
        return maps.get(unitsType);
    }
}
