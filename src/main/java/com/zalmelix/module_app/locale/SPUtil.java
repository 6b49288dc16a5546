/*
 * Gives the device's own locale through a lazily created singleton.
 */
package com.zalmelix.module_app.locale;

import android.content.Context;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Locale settings of the device, apart from the language the app picks for itself
 * (LanguageUtils.getLocale).
 */
public class SPUtil {
    private static SPUtil instance;

    private SPUtil() {
    }

    public static synchronized SPUtil getInstance(Context context) {
        // Synchronized, so concurrent first calls still create one instance; the context argument
        // is not used.
        if (instance == null) {
            instance = new SPUtil();
        }
        return instance;
    }

    /**
     * The system's own locale: the first of the device configuration's locale list, which the
     * app's LocaleList.setDefault does not change.
     */
    public Locale getSystemCurrentLocal() {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }
}
