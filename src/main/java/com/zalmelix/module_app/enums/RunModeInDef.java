/*
 * Two run-mode codes, FAST = 1 and STANDARD = 2, with a source-only annotation; 0 is not a member.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RunModeInDef {
    public static final int FAST = 1;
    public static final int STANDARD = 2;

    @IntDef({
            FAST,
            STANDARD,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface RunModeType {
    }


}
