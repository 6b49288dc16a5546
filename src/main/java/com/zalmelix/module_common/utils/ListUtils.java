/*
 * A null-tolerant emptiness check for any collection, so callers need no separate null test.
 */
package com.zalmelix.module_common.utils;

import java.util.Collection;

public class ListUtils {
    private ListUtils() {
    }

    /**
     * True for null or a list without items.
     */
    public static boolean isEmptyList(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
