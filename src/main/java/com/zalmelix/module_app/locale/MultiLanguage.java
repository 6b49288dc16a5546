/*
 * Applies the configured language to a Context. The language code comes from LanguageUtils and
 * becomes a Locale, which is set as the process-wide default LocaleList and on a new configuration
 * context; that context is then wrapped with a theme, while updateLanguage only stores the code.
 */
package com.zalmelix.module_app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.view.ContextThemeWrapper;

import com.zalmelix.module_app.R;

import java.util.Locale;

public class MultiLanguage {

    public static int getLanguageType() {
        return LanguageUtils.getLocaleType();
    }

    public static Context setApplicationLanguage(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = LanguageUtils.getLocale();

        LocaleList localeList = new LocaleList(locale);
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);
        context = context.createConfigurationContext(configuration);
        // Before passing any override configuration on, the wrapper copies the locale-bearing
        // configuration onto it, so a later override keeps the chosen locale instead of replacing
        // it.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, R.style.Theme_AppCompat_Empty) {
            @Override
            public void applyOverrideConfiguration(Configuration overrideConfiguration) {
                if (overrideConfiguration != null) {
                    overrideConfiguration.setTo(configuration);
                }
                super.applyOverrideConfiguration(overrideConfiguration);
            }
        };
        return contextThemeWrapper;
    }

    public static void updateLanguage(int type) {
        LanguageUtils.saveLocaleType( type);
    }
}
