/*
 * Hands out services. The calibration config service is created once and cached in a static map
 * keyed by class name, shared across callers; the analysis service is created fresh on every call.
 */
package com.zalmelix.module_app.manager.service;

import com.zalmelix.module_app.manager.service.instrument.InstrumentCalibrationConfigService;

import java.util.HashMap;
import java.util.Map;

public class ServiceHelper {
    private static Map<String, Object> _services = new HashMap<>();

    /**
     * Creates the service through its no-argument constructor under a class-wide lock. If
     * construction throws, nothing is stored and null is returned, so a later call tries again.
     */
    private static Object getService(Class serviceClass) {
        synchronized (ServiceHelper.class) {
            String key = serviceClass.getTypeName();

            try {
                if (_services.containsKey(key))
                    return _services.get(key);

                Object service = serviceClass.newInstance();
                _services.put(key, service);
            } catch (Exception ex) {

            }

            return _services.get(key);
        }
    }

    public static InstrumentCalibrationConfigService getInstrumentCalibrationConfigService() {
        return (InstrumentCalibrationConfigService)
                getService(InstrumentCalibrationConfigService.class);
    }

    /**
     * Not cached: each call returns a new DefaultAnalysisService.
     */
    public static IAnalysisService getAnalysisService() {
        return new DefaultAnalysisService();
    }
}
