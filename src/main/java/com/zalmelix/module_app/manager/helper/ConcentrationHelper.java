/*
 * Formats concentrations in scientific notation with two decimals, for example 12345.0 gives
 * "1.23e+04", and zero gives "0".
 */
package com.zalmelix.module_app.manager.helper;

public class ConcentrationHelper {
    /**
     * 格式化浓度数据
     *
     * @param num 数字
     * @return 格式化的字符串
     */
    public static String format(double num) {
        if (num != 0) {
            return String.format("%.2e", num);
        }
        return "0";
    }

    /**
     * 格式化浓度数据
     *
     * @param cn 数字字符串
     * @return 格式化的字符串
     */
    public static String format(String cn) {
        try {
            // Text that does not parse gives "0". For null, isNum returns true, Double.valueOf
            // then throws, and the catch returns "0".
            if (isNum(cn)) {
                return String.format("%.2e", Double.valueOf(cn));
            } else {
                return "0";
            }
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * 是否为数字
     *
     * @param str 字符串
     * @return 是否数字
     */
    public static boolean isNum(String str) {
        if (str != null) {
            try {
                Double.valueOf(str);
            } catch (Exception e) {
                return false;
            }
            return true;
        }
        return true;
    }
}
