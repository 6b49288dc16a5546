/*
 * Two menu codes starting at 1, so Ct here is 1 while SettingMenuTypeInDef uses 0 for its Ct; the
 * two sets are not interchangeable.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NegativeSettingMenuTypeInDef {

    public static final int Ct = 1;
    public static final int Melting = 2;

    @IntDef({
            Ct,
            Melting,
    })
    @Retention(RetentionPolicy.SOURCE)

    public @interface NegativeSettingMenuType {
    }
}
