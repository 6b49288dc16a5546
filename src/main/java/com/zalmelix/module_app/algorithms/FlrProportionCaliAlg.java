/*
 * Divides each well's intensities in every valid channel by that well's stored proportion, in
 * place; for example, 400 with proportion 0.8 becomes 500.
 */
package com.zalmelix.module_app.algorithms;

import com.zalmelix.module_app.enums.RawFlrData;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;

import java.util.List;

public class FlrProportionCaliAlg {
    public void calibrate(List<RawFlrData> raws,Experiment exper){
        for(int i=0; i< exper.getWellCount(); i++) {
            double proportion = exper.getCalibration().getFlrProportion().getProportions()[i];

            // A proportion below 0.1 ends the whole loop, so that well and every later well stay
            // unchanged.
            if (proportion < 0.1)
                break;

            for(RawFlrData raw : raws){
                // Only channels 0 to validChannelCount - 1 are scaled.
                for(byte ch = 0; ch < exper.getValidChannelCount(); ch++) {
                    raw.getIntensities()[ch][i] = raw.getIntensities()[ch][i] / proportion;
                }
            }
        }
    }
}
