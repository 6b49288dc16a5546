/*
 * Resolves an enum value's display text from the key SimpleName.toString(), such as Mode.AUTO. The
 * key's id comes via getContext and the text via getLContext.
 */
package com.zalmelix.module_app.utils;

import android.content.Context;

import com.zalmelix.module_common.utils.AppUtils;

/**
 * 本地化工具类
 */
public class LocalUtils {
    public static final String Dot = ".";
    public static <T> String getEnumName(Class<T> clazz, T value) {
        String className = clazz.getSimpleName();
        String valueName = value.toString();
        Context context = AppUtils.getContext();
        return AppUtils.getLContext().getString(ResourceUtils.getStringId(context, className + Dot + valueName));
    }
}
