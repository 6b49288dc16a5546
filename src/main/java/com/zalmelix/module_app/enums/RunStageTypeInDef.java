/*
 * Codes four stage kinds 1 to 4, holds one in a mutable field and turns a code into text through a
 * table of string resource ids.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.utils.I18nHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class RunStageTypeInDef {
    public static final int Cycle = 1;
    public static final int Holding = 2;
    public static final int Melting = 3;
    public static final int Infinite = 4;

    @IntDef({
            Cycle,
            Holding,
            Melting,
            Infinite
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface RunStageType {
    }

    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Stores resource ids, not text, so the table itself does not depend on the context at class
     * initialization.
     */
    public static final Map<Integer, Integer> maps = new HashMap<Integer, Integer>(){
        {
            put(Cycle, R.string.RunStageType_Cycle);
            put(Holding, R.string.RunStageType_Holding);
            put(Melting, R.string.RunStageType_Melting);
            put(Infinite, R.string.RunStageType_Infinite);
        }
    };

    /**
     * Resolves the id through I18nHelper.getMessage on every call instead of caching the text.
     */
    public static String getLocalName(int type){
        return I18nHelper.getMessage(maps.get(type));
    }
}
