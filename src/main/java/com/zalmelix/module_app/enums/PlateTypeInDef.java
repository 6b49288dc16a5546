/*
 * Four plate codes 1 to 4 with a source-only lint annotation; there is no 0 member, so a default
 * int value is not a valid plate code.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PlateTypeInDef {
    public static final int Pt96 = 1;
    public static final int Pt48 = 2;
    public static final int Pt16 = 3;
    public static final int Pt10 = 4;

    @IntDef({
            Pt96,
            Pt48,
            Pt16,
            Pt10
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlateTypeDef {
    }

}
