/*
 * Maximum text lengths for user-entered names, identifiers and comments, with Default as a general
 * value for other fields.
 */
package com.zalmelix.module_app.contants;

public class MaxLengthConsts {
    /**
     * None of these limits is enforced here; each one only takes effect where an input field or a
     * check reads it.
     */
    public static final int Default = 20;
    public static final int SampleId = 30;
    public static final int ExperimentName = 50;
    public static final int ExperimentComment = 500;
    public static final int UserName = 30;
    public static final int StudyName = 50;
    public static final int StudyComment = 200;
    public static final int TargetName = 25;
    public static final int Sample = 20;
    public static final int AssayName = 25;
    public static final int DyeName = 10;
    public static final int TubeName = 25;
}
