/*
 * Numbers the app's sub views from 1 to 17 as plain int constants, with a source-only annotation
 * that lets lint check parameters tagged @SubView.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SubViewInDef {
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({PROJECT, PROGRAM, SAMPLE, EXP_RUN, EXP_ANL, EXP_REPORT, LANGUAGE, USER, ADJUST_PARAMS, HOT_UPD, LOG, ABOUT, BACKUP, FILE_EXP, FILE_TEMPLATE, FILE_CURE, FILE_USB})
    public @interface SubView {
    }

    /**
     * Zero is the default for an int field and marks that no sub view is chosen.
     */
    public static final int NONE = 0;
    public static final int PROJECT = 1;
    public static final int PROGRAM = 2;
    public static final int SAMPLE = 3;
    public static final int EXP_RUN = 4;
    public static final int EXP_ANL = 5;
    public static final int EXP_REPORT = 6;
    public static final int LANGUAGE = 7;
    public static final int USER = 8;
    public static final int ADJUST_PARAMS = 9;
    public static final int HOT_UPD = 10;
    public static final int LOG = 11;
    public static final int ABOUT = 12;
    public static final int BACKUP = 13;
    public static final int FILE_EXP = 14;
    public static final int FILE_TEMPLATE = 15;
    public static final int FILE_CURE = 16;
    public static final int FILE_USB = 17;
}
