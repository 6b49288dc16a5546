/*
 * Holds the column keys of report tables as public static strings, each equal to its own field
 * name, so code can name a column through a field instead of a literal.
 */
package com.zalmelix.module_app.viewModel.experiment.report;

public class KnownColumns {
    public static String SampleId = "SampleId";
    public static String TestItem = "TestItem";
    public static String AqReferenceValue = "AqReferenceValue";
    public static String AqTestResult = "AqTestResult";
    public static String ConcentrationUnit = "ConcentrationUnit";
    public static String ConcentrationConclusion = "ConcentrationConclusion";
    public static String MeltResult = "MeltResult";
    public static String MeltResultTxt = "MeltResultTxt";
    public static String MeltConclusion = "MeltConclusion";
}
