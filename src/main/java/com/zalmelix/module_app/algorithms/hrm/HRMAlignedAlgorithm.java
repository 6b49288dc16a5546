/*
 * Turns one well-channel melt curve into a normalized HRM curve with its matching temperature
 * axis. The assay's HRM setting supplies the pre-melt start and post-melt stop. The kept region
 * runs from the first sample at or above the start, moved back five samples, to the last sample at
 * or below the stop, moved forward five. Intensities in the region are rescaled so the first bound
 * maps to 100 and the far bound to 0, then clamped into 0..100 by the loop at the end.
 */
package com.zalmelix.module_app.algorithms.hrm;

import com.zalmelix.module_app.model.HRMAssayAnalysisSetting;
import com.zalmelix.module_app.model.HRMWcResult;
import com.zalmelix.module_app.model.MeltWcResult;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;

import java.util.Arrays;
import java.util.stream.IntStream;

public class HRMAlignedAlgorithm {

    public HRMWcResult calculateAlignedData(MeltWcResult meltWcResult, Experiment experiment) {
        Assay assay = experiment.getAssay(meltWcResult.getWellIndex(), meltWcResult.getChannelIndex());
        HRMWcResult hrmWcResult = new HRMWcResult(meltWcResult.getWellIndex(), assay.getDetector().getName(), meltWcResult.getChannelIndex());
        // The setting is matched by identity with the well's assay object, not by equality. Its
        // pre-melt start and post-melt stop are read inside the streams below, so a matching
        // setting must exist.
        HRMAssayAnalysisSetting analysisAssaySetting = experiment.getAnalysis().getSetting().getHrmSetting().getHrmAssaySettings().stream()
                .filter(hrmAssaySetting -> hrmAssaySetting.getAssay() == assay)
                .findFirst().orElse(null);
        double[] rawData = meltWcResult.getIntensities();
        int rawDataCount = rawData.length;
        // Samples are taken as evenly spaced from start to end temperature, so n samples span n-1
        // steps; for example, 60 to 95 degrees over 351 samples gives 0.1 degree per sample.
        double tempInterval = (meltWcResult.getEndTemp() - meltWcResult.getStartTemp()) / (rawDataCount - 1);
        double baseY = 0;
        // Index of the first sample at or above the pre-melt start, or 0 if no sample reaches it.
        int baseX = IntStream.range(0, rawData.length)
                .mapToObj(x -> {
                    double temp = meltWcResult.getStartTemp() + tempInterval * x;
                    if (temp >= analysisAssaySetting.getPreMeltStart()) {
                        return x;
                    }
                    return -1;
                })
                .filter(index -> index >= 0)
                .findFirst()
                .orElse(0);
        // Backs off five samples so the region starts a little before the pre-melt start; with
        // fewer than five samples to spare it starts at sample 0. baseY is the intensity that will
        // map to 100.
        if (baseX < 5) {
            baseX = 0;
            baseY = rawData.length > 0 ? rawData[0] : 0;
        } else {
            baseX -= 5;
            baseY = rawData[baseX];
        }

        // This is the last sample whose temperature is at or below the post-melt stop, or 0 if
        // none is.
        int regionEnd = IntStream.range(0, rawData.length)
                .mapToObj(x -> {
                    double temp = meltWcResult.getStartTemp() + tempInterval * x;
                    if (temp <= analysisAssaySetting.getPostMeltStop()) {
                        return x;
                    }
                    return -1;
                })
                .filter(index -> index >= 0)
                .reduce((first, second) -> second) // 取最後一個
                .orElse(0);
        double baseYReverse = 0;
        // Extends five samples past the region end. If that runs off the array, the region ends at
        // the last sample and that sample's intensity becomes the 0 reference; otherwise the
        // sample five past is the reference.
        int regionEndTemp = regionEnd + 5;
        if (regionEndTemp >= rawData.length) {
            regionEndTemp = rawData.length;
            baseYReverse = rawData.length > 0 ? rawData[rawData.length - 1] : 0;
        } else {
            baseYReverse = rawData[regionEndTemp];
        }

        int finalRegionEnd = regionEndTemp;
        int finalBaseX = baseX;
        // Keeps samples baseX through finalRegionEnd inclusive.
        double[] validIntensities = IntStream.range(0, rawData.length)
                .filter(index -> index >= finalBaseX && index <= finalRegionEnd)  // 過濾區域
                .mapToDouble(index -> rawData[index])                       // 轉換為對應的數據強度
                .toArray();

        // Linear rescale: with baseY 2000 and baseYReverse 500, an intensity of 1250 becomes (750
        // / 1500) * 100 = 50. When both references are equal the raw intensities are kept
        // unscaled, which avoids a division by zero.
        if ((baseY - baseYReverse != 0)) {
            double finalBaseYReverse = baseYReverse;
            double finalBaseY = baseY;
            hrmWcResult.setAlignedData(Arrays.stream(validIntensities)
                    .map(intensity -> ((intensity - finalBaseYReverse) / (finalBaseY - finalBaseYReverse)) * 100)  // 應用數學變換
                    .toArray());
        } else {
            hrmWcResult.setAlignedData(validIntensities);
        }
        double[] temp = this.getValidTemp(
                rawData,
                baseX,
                finalRegionEnd,
                meltWcResult, tempInterval
        );
        hrmWcResult.setTempData(temp);
        // Clamps aligned values into 0..100; this also applies to the raw intensities when the
        // rescale was skipped.
        for (int i = 0; i < hrmWcResult.getAlignedData().length - 1; i++) {
            if (hrmWcResult.getAlignedData()[i] > 100) {
                hrmWcResult.getAlignedData()[i] = 100;
            }
            if (hrmWcResult.getAlignedData()[i] < 0) {
                hrmWcResult.getAlignedData()[i] = 0;
            }
        }
        return hrmWcResult;
    }

    /**
     * Rebuilds temperatures for the same inclusive index range used for the intensities. -1 marks
     * indices outside the range, and only non-negative temperatures pass the filter.
     */
    private double[] getValidTemp(double[] rawIntensities, double baseX, int regionEnd, MeltWcResult meltWcResult, double tempInterval) {
        return IntStream.range(0, rawIntensities.length)
                .mapToDouble(index -> {
                    if (index >= baseX && index <= regionEnd) {
                        return meltWcResult.getStartTemp() + tempInterval * index;
                    }
                    return -1;
                })
                .filter(temp -> temp >= 0)
                .toArray();

    }

}
