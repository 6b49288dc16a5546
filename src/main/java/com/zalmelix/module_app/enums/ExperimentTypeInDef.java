/*
 * Defines four experiment type codes as an IntDef set and maps each to a string resource id, which
 * getLocalName turns into text through I18nHelper.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.utils.I18nHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class ExperimentTypeInDef {
    public static final int Absolute = 0x01;
    public static final int Relative = 0x02;
    public static final int Snp = 0x03;

    public static final int HRM = 0x04;


    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Absolute,Relative,Snp,HRM})
    public @interface ExperimentType {
    }



    /**
     * Because the map holds ids instead of strings, the text is resolved on each call rather than
     * once when the class loads.
     */
    public static final Map<Integer, Integer> localMaps = new HashMap<Integer, Integer>() {
        {
            put(Absolute, R.string.Absolute);
            put(Relative, R.string.Relative);
            put(Snp, R.string.SNP);
            put(HRM, R.string.HRM);
        }
    };

    /**
     * For a key with no entry, the id handed to I18nHelper is null.
     */
    public static String getLocalName(@ExperimentType int key) {
        return I18nHelper.getMessage(localMaps.get(key));
    }
}
