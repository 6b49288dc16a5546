/*
 * String tags that name the kind of experiment being run: one for a regular run and one for each
 * measurement or correction procedure noted beside it.
 */
package com.zalmelix.module_app.contants;

/**
 * Apart from Normal, each value is spelled exactly like its constant name, so the text of a tag
 * matches the constant it came from.
 */
public class ExperimentPurpose {
     // 正常实验
    public final static String Normal = "";

    // 基线测定实验
    public final static String BaselineMeasurement = "BaselineMeasurement";

    // 比色孔矫正参数测定实验
    public final static String WellCalMeasurement = "WellCalMeasurement";

    // 增益、参考系数测量实验
    public final static String ReferenceGainMeasurement = "ReferenceGainMeasurement";
    
    // 串扰校正参数测定实验
    public final static String CrosstalkCorrectionParameterMeasurement = "CrosstalkCorrectionParameterMeasurement";

     // 串扰增益参数测定实验
    public final static String CrosstalkGainParameterMeasurement = "CrosstalkGainParameterMeasurement";
    // 染料比例测定实验
	public final static String ProportionMeasurement = "ProportionMeasurement";
    
    
}
