/*
 * Codes genotype calls from -1 to 4 and turns each into text through a table of string resource
 * ids.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.utils.I18nHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class SnpGenotypeInDef {
    /**
     * This is the only negative code; Undetermined, not ManualIdentification, is the 0 value that
     * an unset int would take.
     */
    public static final int ManualIdentification = -1;
    public static final int Undetermined = 0;
    public static final int Homozygote1 = 1;
    public static final int Homozygote2 = 2;
    public static final int Heterozygote = 3;
    public static final int NTC = 4;



    @IntDef({
            ManualIdentification,
            Undetermined,
            Homozygote1,
            Homozygote2,
            Heterozygote,
            NTC
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface SnpGenotypeType {
    }

    /**
     * Keyed by every annotated code, so each of the six values from -1 to 4 has a resource id.
     */
    public static final Map<Integer, Integer> maps = new HashMap<Integer, Integer>(){
        {
            put(ManualIdentification, R.string.manualIdentification);
            put(Undetermined, R.string.undetermined);
            put(Homozygote1, R.string.homozygote1);
            put(Homozygote2, R.string.homozygote2);
            put(Heterozygote, R.string.heterozygote);
            put(NTC, R.string.ntc);
        }
    };

    public static String getLocalName(int type){
        // The text is fetched through I18nHelper.getMessage at call time and is not cached when
        // the class loads.
        return I18nHelper.getMessage(maps.get(type));
    }
}
