/*
 * Holds two static string and array helpers: an array comparison based on `Arrays.equals`, and a
 * function that pulls the text inside the first pair of parentheses.
 */
package com.zalmelix.module_app.utils;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ArrayHelper {
    // 比较两个整型数组是否相等的方法
    public static boolean areEqual(int[] array1, int[] array2) {
        // 使用 Arrays.equals 方法比较两个数组的内容是否相等
        return Arrays.equals(array1, array2);
    }

    /**
     * Returns the text between the first "(" and the next ")". For example, "FAM (Target1)" gives
     * "Target1". Empty parentheses "()" do not match, because at least one character is required,
     * so that input comes back unchanged.
     */
    public static String getInCommaString(String data) {
        // 正则表达式模式，用于匹配括号中的内容
        String patternString = "\\(([^\\)]+)\\)";

        // 编译正则表达式模式
        Pattern pattern = Pattern.compile(patternString);
        Matcher matcher = pattern.matcher(data);

        // 查找第一个匹配的内容，未找到则返回原字符串
        if (matcher.find()) {
            String matchedContent = matcher.group(1);
            return matchedContent;
        }

        return data;
    }
}
