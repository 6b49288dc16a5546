/*
 * Resolves string and layout resource ids at run time from names known only as text.
 */
package com.zalmelix.module_app.utils;

import android.content.Context;

/**
 * Looks resource ids up by name in the app's package. Names with dots ("PmOperator.Cycle") are
 * kept as they are in the resource table. An unknown name gives 0.
 */
public class ResourceUtils {
    private ResourceUtils() {
    }

    public static int getStringId(Context context, String name) {
        return getId(context, name, "string");
    }

    public static int getLayoutId(Context context, String name) {
        return getId(context, name, "layout");
    }

    private static int getId(Context context, String name, String type) {
        // The context's package name selects the app's own resources; an id found here can be
        // passed to getString or to an inflater.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
