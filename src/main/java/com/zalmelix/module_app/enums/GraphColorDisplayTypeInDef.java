/*
 * Defines four codes, Well, Sample, Target and Genotype, as an IntDef set and maps each code to a
 * localized label that getLocalName returns.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.R;
import com.zalmelix.module_common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class GraphColorDisplayTypeInDef {
    public static final int Well = 0;
    public static final int Sample = 1;
    public static final int Target = 2;
    public static final int Genotype = 3;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Well, Sample, Target, Genotype})
    public @interface GraphColorDisplayType {
    }

    /**
     * Labels are read from resources once, at class initialization.
     */
    public static final Map<Integer, String> maps = new HashMap<Integer, String>() {{
        put(Well, AppUtils.getLContext().getString(R.string.well));
        put(Sample, AppUtils.getLContext().getString(R.string.sample));
        put(Target, AppUtils.getLContext().getString(R.string.detectionTarget));
        put(Genotype, AppUtils.getLContext().getString(R.string.genotype));
    }};

    /**
     * Takes a plain int rather than the annotated type, so lint does not check callers; keys
     * outside 0 to 3 return null.
     */
    public static String getLocalName(int key) {
        return maps.get(key);
    }
}
