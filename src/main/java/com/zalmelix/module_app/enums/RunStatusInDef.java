/*
 * Codes three run states 0 to 2 and holds one of them in a mutable field; a fresh holder starts at
 * 0, which is NotRun.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class RunStatusInDef {
    public static final int NotRun = 0;
    public static final int Running = 1;
    public static final int Completed = 2;

    /**
     * Lint-only constraint: the annotation is discarded after compilation, so setType accepts any
     * int.
     */
    @IntDef({
            NotRun,
            Running,
            Completed
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface RunStatus {
    }

    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static final Map<Integer, String> maps = new HashMap<Integer, String>(){
    };

    public static String getLocalName(int type){
        return maps.get(type);
    }
}
