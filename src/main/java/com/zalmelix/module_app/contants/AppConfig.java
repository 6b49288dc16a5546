/*
 * Fixed build settings: the plate layout, channel count and tube arrangement, the serial device
 * paths for the PC link and the instrument link, and two int status codes.
 */
package com.zalmelix.module_app.contants;

import com.zalmelix.module_app.viewModel.experiment.common.PlateType;

public class AppConfig {
    public static final String Version = "1.2.1.3";
    public static final int ValidChannelCount = 5;
    /**
     * PlateTypeDef is an int kept apart from the Plate enum, and nothing in this class ties the
     * two together, so changing one leaves the other as it was.
     */
    public static final int PlateTypeDef = 3;
    public static final PlateType Plate = PlateType.Pt16;
    public static final boolean IsProfessionalVersion = true;
    public static final String TubeArrangement = "Horizontal";
    // default admin recovery password
    public static final String RecoveryPassword = "RECOVERY_PASSWORD_PLACEHOLDER";


    public static final String PcPort = "/dev/ttyS5";
    public static final String DevicePort = "/dev/ttyS6";

    public static final int Finish = 1;
    public static final int Error = 2;
    
}
