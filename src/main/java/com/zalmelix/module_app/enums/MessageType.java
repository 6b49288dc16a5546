/*
 * Numbers seven message kinds 0 to 6 in declaration order, checked by lint through the
 * source-retained MessageTypeInDef annotation, and wraps one such code in a mutable holder.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MessageType {

    public static final int UpdateRunInfo = 0;
    public static final int ExperimentRunStart = 1;
    public static final int ExperimentRunStop = 2;
    public static final int AnalysisSuccessful = 3;
    public static final int ConnectFail = 4;
    public static final int UppLogin = 5;
    public static final int UppRunExperiment = 6;

    /**
     * SOURCE retention means the annotation exists only for compile-time checks; at run time
     * setType accepts any int, including values outside 0 to 6.
     */
    @IntDef({
            UpdateRunInfo,
            ExperimentRunStart,
            ExperimentRunStop,
            AnalysisSuccessful,
            ConnectFail,
            UppLogin,
            UppRunExperiment
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface MessageTypeInDef {
    }

    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
