/*
 * Reduces a channel's raw sample stream to intensity values by fitting each consecutive group of
 * 11 samples into one value with the RaltaTroAlg fitting routine.
 */
package com.zalmelix.module_app.algorithms;

import com.raltatro.alg.RaltaTroAlg;
import com.zalmelix.module_app.enums.RunChannelFlr;

public class DefaultRunAlgorithm {

    public static double[] execute(RunChannelFlr data){
        //每11个采样值拟合出一个荧光值
        int size = data.getFlrs().length/ 11;
        double[] values = new double[size];
        // Buffer reused for every group; each pass overwrites all 11 slots.
        double[] dataBuffer = new double[11];
        for(int i=0 ; i< size; i++)
        {
            for(int j =0;j<dataBuffer.length;j++)
            {
                dataBuffer[j] = data.getFlrs()[i*11+j];
            }

            values[i] = calculateIntensity(dataBuffer);
        }

        return values;
    }

    protected static double calculateIntensity(double[] dataBuffer) {
       return RaltaTroAlg.sampleDataFittingAlg(dataBuffer);
    }

}
