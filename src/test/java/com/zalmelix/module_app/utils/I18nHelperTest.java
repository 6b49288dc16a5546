/*
 * Resolves a fixed list of dotted message names through I18nHelper.getMessage under an English and
 * then a Chinese locale, switching the localized context AppUtils hands out in between. It checks
 * that every name gives different text in the two languages. Two entries are then used as a format
 * string and as a prefix to check their placeholders and wording.
 */
package com.zalmelix.module_app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_app.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

/** Strings the code looks up by a dotted name resolve in both languages LanguageUtils offers. */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class I18nHelperTest {
    /**
     * Entries 2 and 3 are used as a format string and a prefix below, so their positions matter.
     */
    private static final String[] DOTTED = {
            "Permission.Error.NoPermission", "FirmwareUpgrade.InvalidInstrument",
            "InstrumentInformationWindow.HasRunTimeFormat", "AnalysisSettingWindow.RunStage",
            "PmOperator.Holding", "PmOperator.Cycle", "PmOperator.Melting", "PmOperator.Infinite",
            "PmOperator.BeforeStep", "PmOperator.AfterStep", "Setting.UnDisabled", "Setting.Disabled",
            "Setting.Experiment", "Setting.DataExport", "Setting.Log", "Setting.System",
            "CtAlgorithm.Default", "CtAlgorithm.MaxSecondDerivative", "CtAlgorithm.Linreg",
            "Setup.StopReasonUserStop", "Setup.StopReasonUnknown", "Setup.StopReasonCommunication",
            "Setup.StopReasonInstrumentFalt"};

    private static String[] messages(Locale locale) {
        Context app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        // The configuration is copied from the application's own before its locale changes, so the
        // localized context differs from it only in locale.
        Configuration configuration = new Configuration(app.getResources().getConfiguration());
        configuration.setLocale(locale);
        AppUtils.setLContext(app.createConfigurationContext(configuration));
        String[] texts = new String[DOTTED.length];
        for (int i = 0; i < DOTTED.length; i++) {
            texts[i] = I18nHelper.getMessage(DOTTED[i]);
        }
        return texts;
    }

    @Test
    public void dottedNamesResolveInEnglishAndChinese() {
        String[] english = messages(Locale.ENGLISH);
        String[] chinese = messages(Locale.CHINA);
        for (int i = 0; i < DOTTED.length; i++) {
            // A name that resolved to the same fallback text in both languages fails here.
            assertNotEquals(DOTTED[i], english[i], chinese[i]);
        }
        // The format takes two %s arguments, hours then minutes.
        assertEquals("2 h 15 min", String.format(english[2], "2", "15"));
        assertEquals("2小时15分钟", String.format(chinese[2], "2", "15"));
        assertEquals("Stage 3", english[3] + 3);
    }
}
