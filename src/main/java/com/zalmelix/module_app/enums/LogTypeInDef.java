/*
 * Gives the two log kinds the codes 0 and 1, lets lint check ints against them through a
 * source-retained annotation, and maps each code to a display label.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.R;
import com.zalmelix.module_common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class LogTypeInDef {
    public static final int Alarm = 0;
    public static final int User = 1;

    @IntDef({
           Alarm,
           User,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface LogType {
    }

    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Labels are fetched from resources once, when the class is first initialized.
     */
    public static final Map<Integer, String> localMaps = new HashMap<Integer, String>(){
        {
            put(Alarm, AppUtils.getLContext().getString(R.string.LogType_Alarm));
            put(User, AppUtils.getLContext().getString(R.string.LogType_User));
        }
    };

    /**
     * Codes other than 0 and 1 return null.
     */
    public static String getLocalName(int type){
        return localMaps.get(type);
    }
}
