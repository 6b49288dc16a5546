/*
 * Keeps one lazily created instance per service class, keyed by type name in a map that is only
 * touched under a lock on the class. The public getter casts the cached object to its service
 * type.
 */
package com.zalmelix.module_app.utils;

import com.zalmelix.module_app.manager.service.instrument.InstrumentCalibrationConfigService;

import java.util.HashMap;
import java.util.Map;

public class ServiceHelper {
    private  static Map<String, Object> _services = new HashMap<>();
    private static Object  getService(Class injectClass){
        synchronized (ServiceHelper.class){
            String  typeName = injectClass.getTypeName();
                try{
                    if (_services.containsKey(typeName))
                        return _services.get(typeName);

                    // newInstance needs an accessible no-argument constructor. If it throws,
                    // nothing is stored and null is returned, and the next call tries again.
                    _services.put(typeName, injectClass.newInstance());
                }
                catch (Exception ex){

                }
            return _services.get(typeName);
        }
    }

    public static InstrumentCalibrationConfigService getInstrumentCalibrationConfigService(){
        return (InstrumentCalibrationConfigService)getService(InstrumentCalibrationConfigService.class);
    }

}
