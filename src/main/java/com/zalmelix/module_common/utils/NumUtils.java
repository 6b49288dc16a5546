/*
 * Lenient number parsing for typed text. Surrounding spaces are trimmed, and whitespace-only text
 * fails to parse and also gives 0.
 */
package com.zalmelix.module_common.utils;

public class NumUtils {
    private NumUtils() {
    }

    /**
     * Parses a number typed in a field (e.g. "1.5", "1.0E+05"); empty or invalid text gives 0.
     */
    public static double toDouble(String value) {
        if (StringUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
