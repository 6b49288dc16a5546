/*
 * Returns null for any calibration, template and channel name passed in.
 */
package com.zalmelix.module_app.manager.helper;

public class TemplateReferenceGainHelper {
    public static byte[] getGain(String calibrationName, String templateName, String channelName){
        return null;
    }
}
