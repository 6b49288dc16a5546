/*
 * Numbers operator kinds with int codes and keeps two label tables. localMaps covers the annotated
 * kinds apart from None, and sLocalMaps covers BeforeStep and AfterStep. Both tables are filled
 * once when the class initializes, with labels looked up by resource name.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.utils.ResourceUtils;
import com.zalmelix.module_common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class PmOperatorInDef {
    /**
     * Codes are not in declaration order: Holding is 1 and Cycle is 2. Never derive them from the
     * PmOperator enum's ordinals.
     */
    public static final int None = 0;
    public static final int Cycle = 2;
    public static final int Holding = 1;
    public static final int Melting = 3;
    public static final int Infinite = 4;

    /**
     * Codes 5 and 6 are outside the PmOperator annotation and have labels only in sLocalMaps.
     */
    public static final int AfterStep = 6;
    public static final int BeforeStep = 5;

    //normal typeInDef
    @IntDef({
            None,
            Holding,
            Cycle,
            Melting,
            Infinite
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface PmOperator {
    }
    public static final Map<Integer, String> localMaps = new HashMap<Integer, String>(){
        {
            put(Holding, AppUtils.getString(ResourceUtils.getStringId(AppUtils.getLContext(), "PmOperator.Holding")));
            put(Cycle, AppUtils.getString(ResourceUtils.getStringId(AppUtils.getLContext(), "PmOperator.Cycle")));
            put(Melting, AppUtils.getString(ResourceUtils.getStringId(AppUtils.getLContext(), "PmOperator.Melting")));
            put(Infinite, AppUtils.getString(ResourceUtils.getStringId(AppUtils.getLContext(), "PmOperator.Infinite")));
        }
    };

    /**
     * Reads only localMaps, so None, BeforeStep and AfterStep all give null here.
     */
    public static String getLocalName(int type){
        return localMaps.get(type);
    }


    public static final Map<Integer, String> sLocalMaps = new HashMap<Integer, String>(){
        {
            put(BeforeStep, AppUtils.getString(ResourceUtils.getStringId(AppUtils.getLContext(), "PmOperator.BeforeStep")));
            put(AfterStep, AppUtils.getString(ResourceUtils.getStringId(AppUtils.getLContext(), "PmOperator.AfterStep")));
        }
    };

}
