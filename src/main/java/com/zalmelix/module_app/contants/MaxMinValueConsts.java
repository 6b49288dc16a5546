/*
 * Lower and upper bounds for numeric inputs such as age, reference value, temperature, ramp rate,
 * time and temperature changes, heating temperature, gain and cycle count. Temperature-like limits
 * are doubles, and count-like limits are ints.
 */
package com.zalmelix.module_app.contants;

public class MaxMinValueConsts {
    public static final int AgeMax = 150;
    public static final int AgeMin = 1;

    public static final int MaxRefValue = 100;
    public static final int MinRefValue = 5;

    public static final double MaxTempValue = 105.0;
    public static final double MinTempValue = 4.0;

    public static final double MaxStepTemp = 9.9;
    public static final double MinStepTemp = 0.0;

    public static final double MaxRampRate = 6.1;
    public static final double MinRampRate = 0.1;

    public static final int MinTimeChange = 0;
    /**
     * Time change bounds are whole numbers from 0 to 599, while the matching temperature change
     * bounds are doubles from 0.0 to 9.9.
     */
    public static final int MaxTimeChange = 599;

    public static final double MinTempChange = 0.0;
    public static final double MaxTempChange = 9.9;

    public static final int MinHotTemp = 30;
    public static final int MaxHotTemp = 110;

    public static final int MaxTargetDisplayCount = 32;

    public static final int MaxGainValue = 20;

    public static final int MaxSampleAddCount = 96;

    public static final int MinCycleCount = 1;
    /**
     * This cycle limit of 99 is separate from AppConsts.MaxCycleCount, which is 255 stored as a
     * byte, so the two values cannot be swapped for each other.
     */
    public static final int MaxCycleCount = 99;

}
