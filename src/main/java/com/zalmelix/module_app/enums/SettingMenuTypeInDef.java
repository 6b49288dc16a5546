/*
 * Four menu codes 0 to 3 with a source-only annotation; Ct and Melting here are 0 and 2, whereas
 * NegativeSettingMenuTypeInDef uses 1 and 2.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SettingMenuTypeInDef {
    public static final int Ct = 0;
    public static final int Standard = 1;
    public static final int Melting = 2;
    public static final int SNP = 3;

    @IntDef({
            Ct,
            Standard,
            Melting,
            SNP
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface SettingMenuType {
    }
}
