/*
 * Sorts instrument fault types into fatal and normal: the four listed temperature-related types
 * are fatal, and every other value, including null, is not.
 */
package com.zalmelix.module_app.manager.helper;

import com.zalmelix.module_app.enums.InstrumentFaltType;

public class InstrumentFaltHelper {
    /**
     * 是否为致命的错误
     *
     * @param faltType 错误类型
     * @return true致命错误，false常规错误
     */
    public static boolean isFatal(InstrumentFaltType faltType) {
        return faltType == InstrumentFaltType.A_TempCtrl
                || faltType == InstrumentFaltType.D_EvirmentTempSensor
                || faltType == InstrumentFaltType.E_CoverTempCtrl
                || faltType == InstrumentFaltType.F_RadiatorTempCtrl;
    }
}
