/*
 * Resolves localized strings through AppUtils, either directly by resource id or by first mapping
 * a resource name to its id via ResourceUtils.
 */
package com.zalmelix.module_app.utils;

import com.zalmelix.module_common.utils.AppUtils;

public class I18nHelper {
    /**
     * 获取国际化信息字符串
     */
    public static String getMessage(String name) {
        return AppUtils.getString(ResourceUtils.getStringId(AppUtils.getContext(), name));
    }

    /**
     * 获取国际化信息字符串
     */
    public static String getMessage(int stringId) {
        return AppUtils.getString(stringId);
    }
}
