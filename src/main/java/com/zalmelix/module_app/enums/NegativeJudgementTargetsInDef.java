/*
 * Encodes three choices, 0 for None and 1 and 2 for the two targets, keeps one in a holder, and
 * maps each code to a resource label loaded once when the class initializes.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.R;
import com.zalmelix.module_common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class NegativeJudgementTargetsInDef {

    public static final int None = 0;
    public static final int Concentration = 1;
    public static final int Ct = 2;

    @IntDef({
            None,
            Concentration,
            Ct
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface NegativeJudgementTargets {
    }

    /**
     * Defaults to 0, which is None, until setType is called.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static final Map<Integer, String> localMaps = new HashMap<Integer, String>(){
        {
            put(None, AppUtils.getLContext().getString(R.string.NegativeJudgementTargets_None));
            put(Concentration, AppUtils.getLContext().getString(R.string.NegativeJudgementTargets_Concentration));
            put(Ct, AppUtils.getLContext().getString(R.string.NegativeJudgementTargets_Ct));
        }
    };

    /**
     * Returns the label for codes 0 to 2 and null for any other code, for example 3.
     */
    public static String getLocalName(int type){
        return localMaps.get(type);
    }
}
