/*
 * Maps the stored "locale" app property to a language: the value is read as an integer, 1 selects
 * English and anything else Chinese, and a new choice is persisted through
 * ConfigHelper.updateLanguage.
 */
package com.zalmelix.module_app.locale;

import android.content.Context;

import com.zalmelix.module_app.config.ConfigHelper;

import java.util.Locale;

public class LanguageUtils {
    private static final String TAG = "LocalManageUtil";


    public static Locale getSystemLocale(Context context) {
        return SPUtil.getInstance(context).getSystemCurrentLocal();
    }

    /**
     * A missing property counts as 0, so Locale.CHINA is the default; a non-numeric value makes
     * Integer.valueOf throw NumberFormatException.
     */
    public static Locale getLocale() {
        String type= (String) ConfigHelper.AppProperties().get("locale");
        int locale=type!=null?Integer.valueOf(type):0;
        switch (locale) {
            case 1:
                return Locale.ENGLISH;
            case 0:
            default:
                return Locale.CHINA;
        }
    }

    /**
     * Parses the property the same way as getLocale but returns the code: 1 stays 1, and any other
     * value, such as 7, becomes 0.
     */
    public static int getLocaleType( ) {
        String type= (String) ConfigHelper.AppProperties().get("locale");
        int locale=type!=null?Integer.valueOf(type):0;
        switch (locale) {
            case 1:
                return 1;
            case 0:
            default:
                return 0;
        }
    }



    public static void saveLocaleType( int type) {
        ConfigHelper.updateLanguage(type);
    }
}
