/*
 * Two result codes, 0 for SUCCESS and 1 for DENIED, constrained at compile time by the source-only
 * OpenFlag annotation.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OpenFlagInDef {
    public static final int SUCCESS = 0;
    public static final int DENIED = 1;


    @IntDef({
            SUCCESS,
            DENIED
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface OpenFlag {
    }

}
