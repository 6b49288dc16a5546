/*
 * Subtracts the stored background from each cycle's signal, in place, for one channel. The result
 * goes through IntensityHelper.round, so any value that falls below 1 becomes 1.
 */
package com.zalmelix.module_app.manager.helper;

import com.zalmelix.module_app.model.CaliBackground;
import com.zalmelix.module_common.utils.LogUtils;

public class CaliBackgroundHelper {

    /**
     * 校准信号
     *
     * @param intensities      信号数组
     * @param background       校准模型
     * @param channelIndex     通道索引
     * @param collectionOption 收集配置（信号增强）
     */
    public static void calibrateBaseline(double[] intensities, CaliBackground background, int channelIndex, int collectionOption) {
        if (background == null) {
            return;
        }
        if (collectionOption <= 0) {
            LogUtils.error(String.format("gain=%1$s, channelIndex=%2$s", collectionOption, channelIndex));
            return;
        }
        for (int cycleIndex = 0; cycleIndex < intensities.length; cycleIndex++) {
            // collectionOption counts from 1 while the background table counts from 0, so an
            // option of 1 reads index 0. Zero or negative options are logged and leave the array
            // unchanged.
            double item = background.getIntensity(cycleIndex, channelIndex, collectionOption - 1);
            intensities[cycleIndex] = IntensityHelper.round(intensities[cycleIndex] - item);
        }
    }
}
