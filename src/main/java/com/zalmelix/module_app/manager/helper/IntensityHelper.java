/*
 * Keeps intensities at 1 or above. round also rounds to two decimals, for example 3.14159 gives
 * 3.14 and 0.4 gives 1.
 */
package com.zalmelix.module_app.manager.helper;

public class IntensityHelper {
    public static double round(double value) {
        if (value < 1) {
            return 1;
        }
        return (double) Math.round(value * 100) / 100;
    }

    public static double getValidIntensity(double intensity) {
        if (intensity < 1) {
            return 1;
        }
        return intensity;
    }
}
