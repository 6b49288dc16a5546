/*
 * Works out an HRM assay's pre-melt and post-melt temperature windows from its melt peaks and
 * derivative curves, and forces any window outside the measured range back to fixed fractions of
 * it. For each matching well, the peak temperature span is widened outward by walking the
 * derivative curve until it stays flat for several samples. The lowest pre-melt and highest
 * post-melt candidates over all wells give the two boundaries. Each boundary becomes a window five
 * raw samples either side, rounded to three decimals, and a completed analysis ends by passing the
 * region through checkRegion.
 */
package com.zalmelix.module_app.algorithms.hrm;

import com.zalmelix.module_app.enums.RawFlrData;
import com.zalmelix.module_app.model.HRMAssayAnalysisSetting;
import com.zalmelix.module_app.model.MeltAssayResult;
import com.zalmelix.module_app.model.MeltResult;
import com.zalmelix.module_app.model.MeltWcResult;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.RunStage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class HRMMeltRegionAnalysisAlgorithm {
    /**
     * Number of consecutive flat derivative steps needed to mark the edge of a melt region.
     */
    private static int CHANGE_COUNT_CONST = 7;
    /**
     * Divisor applied to the largest derivative value to get the flatness threshold.
     */
    private static int DVISION_CONST = 5000;
    /**
     * Sample offsets that widen each detected boundary index into a window, five samples on each
     * side.
     */
    private static int REGION_ADJUST_END = 5;
    private static int REGION_ADJUST_START = -5;
    /**
     * Decimal places kept for the window temperatures.
     */
    private static int ROUND_COUNT = 3;

    /**
     * All four bounds set to 0 mark the region as not found.
     */
    private static void initRegion(HRMAssayAnalysisSetting hrmAssayAnalysisSetting) {
        hrmAssayAnalysisSetting.setPreMeltStart(0);
        hrmAssayAnalysisSetting.setPreMeltStop(0);
        hrmAssayAnalysisSetting.setPostMeltStart(0);
        hrmAssayAnalysisSetting.setPostMeltStop(0);
    }

    public static void meltRegionAnalysis(HRMAssayAnalysisSetting hrmAssayAnalysisSetting, Experiment experiment) {
        // The first run stage of type 3 supplies the raw samples whose temperatures form the axis
        // the region is mapped onto.
        RunStage runStageDegenration = experiment.getRunProgram().getStages().stream()
                .filter(runStage -> runStage.getStageType() == 3)
                .findFirst()
                .orElse(null);
        if (runStageDegenration == null) {
            initRegion(hrmAssayAnalysisSetting);
            return;
        }

        int stageIndexDegeneration = experiment.getRunProgram().getStages().indexOf(runStageDegenration);
        if (stageIndexDegeneration < 0) {
            initRegion(hrmAssayAnalysisSetting);
            return;
        }

        // Raw samples of that stage, in stored order. Their positions are also used as indices
        // into each well's derivative array below, so the two must line up.
        List<RawFlrData> rawFlrData = experiment.getRawData().stream().filter(flrData -> flrData.getStageIndex() == stageIndexDegeneration).collect(Collectors.toList());
        if (rawFlrData.size() <= 0 || rawFlrData.get(0).getIntensities().length <= 0 || rawFlrData.get(0).getIntensities().length <= 0) {
            initRegion(hrmAssayAnalysisSetting);
            return;
        }

        MeltResult meltResult = experiment.getAnalysis().getResult().getMeltResult();
        List<Double> initialTempList = new ArrayList<>();
        List<Double> finalTempList = new ArrayList<>();
        for (int i = 0; i < meltResult.getAssayResults().size(); i++) {
            // Only melt assay results with the same channel and detector name as this setting
            // contribute.
            if (hrmAssayAnalysisSetting.getChannelIndex() != meltResult.getAssayResults().get(i).getChannelIndex() ||
                    !hrmAssayAnalysisSetting.getDetectorName().equals(meltResult.getAssayResults().get(i).getDetectorName())
            ) {
                continue;
            }
            for (int j = 0; j < meltResult.getAssayResults().get(i).getWcResults().size(); j++) {
                double initialTemp = 0;
                double finalTemp = 0;
                // A single peak gives one temperature as both ends, and several peaks span the
                // lowest to the highest. With no valid peak, both ends stay 0 and the well is
                // skipped.
                if (meltResult.getAssayResults().get(i).getWcResults().get(j).getValidPeakCount() == 1) {
                    initialTemp = meltResult.getAssayResults().get(i).getWcResults().get(j).getPeaks()[0].getTemp();
                    finalTemp = meltResult.getAssayResults().get(i).getWcResults().get(j).getPeaks()[0].getTemp();
                } else {
                    // With several peaks, the lowest and highest peak temperatures bound the melt region
                    byte peakResultCount = meltResult.getAssayResults().get(i).getWcResults().get(j).getValidPeakCount();
                    double[] peakResults = new double[peakResultCount];
                    for (int k = 0; k < meltResult.getAssayResults().get(i).getWcResults().get(j).getValidPeakCount(); k++) {
                        peakResults[k] = meltResult.getAssayResults().get(i).getWcResults().get(j).getPeaks()[k].getTemp();
                    }
                    if (peakResultCount != 0) {
                        initialTemp = Arrays.stream(peakResults).min().getAsDouble();
                        finalTemp = Arrays.stream(peakResults).max().getAsDouble();
                    }
                }
                // Flatness threshold from the largest derivative value, scaled up by tens until it
                // is at least 1: a maximum of 250 gives 0.05, then 0.5, then 5. Values below 1e-8,
                // including zero or negative maxima, are set to 1. The post-melt side uses half of
                // it.
                double threshold = Arrays.stream(meltResult.getAssayResults().get(i).getWcResults().get(j).getDerivatives()).max().getAsDouble() / DVISION_CONST;
                while (threshold < 1) {
                    if (threshold < 0.00000001) {
                        threshold = 1;
                    } else {
                        threshold *= 10;
                    }
                }
                double finalThreshold = threshold / 2;
                if (initialTemp == 0) {
                    continue;
                }
                // Looks for neighboring raw samples whose temperatures bracket a boundary peak and
                // starts the edge search from the lower of the two.
                for (int k = 0; k < rawFlrData.size() - 1; k++) {
                    if (initialTemp >= rawFlrData.get(k).getTemp() && initialTemp <= rawFlrData.get(k + 1).getTemp()) {
                        int appearTimes = 0;
                        // Walks toward lower temperatures. A step whose derivative rise is below
                        // the threshold counts as flat and any larger rise resets the count; the
                        // seventh flat step in a row records that sample's temperature as a
                        // pre-melt candidate.
                        for (int l = k; l > 0; l--) {
                            if (meltResult.getAssayResults().get(i).getWcResults().get(j).getDerivatives()[l] - meltResult.getAssayResults().get(i).getWcResults().get(j).getDerivatives()[l - 1] < threshold) {
                                appearTimes++;
                                if (appearTimes >= CHANGE_COUNT_CONST) {
                                    initialTempList.add(rawFlrData.get(l).getTemp());
                                    break;
                                }
                            } else {
                                appearTimes = 0;
                            }
                        }
                    }
                    if (finalTemp >= rawFlrData.get(k).getTemp() && finalTemp <= rawFlrData.get(k + 1).getTemp()) {
                        int appearTimes = 0;
                        // Walks toward higher temperatures the same way with the halved threshold,
                        // stopping seven samples before the end, and records a post-melt
                        // candidate.
                        for (int l = k; l < rawFlrData.size() - CHANGE_COUNT_CONST; l++) {
                            if (meltResult.getAssayResults().get(i).getWcResults().get(j).getDerivatives()[l] - meltResult.getAssayResults().get(i).getWcResults().get(j).getDerivatives()[l + 1] < finalThreshold) {
                                appearTimes++;
                                if (appearTimes >= CHANGE_COUNT_CONST) {
                                    finalTempList.add(rawFlrData.get(l).getTemp());
                                    break;
                                }
                            } else {
                                appearTimes = 0;
                            }
                        }
                    }
                }
            }
        }
        // With no candidates, the boundaries default to 65 and 100.
        double preMeltTemp = initialTempList.size() > 0 ? Collections.min(initialTempList) : 65;
        double postMeltTemp = finalTempList.size() > 0 ? Collections.max(finalTempList) : 100;
        int preMeltIndex = 0;
        int postMeltIndex = rawFlrData.size() - 1;
        // Finds the first raw sample pair bracketing each boundary temperature. If none brackets
        // it, the pre-melt index stays 0 and the post-melt index stays at the last sample.
        List<RawFlrData> pfl = IntStream.range(0, rawFlrData.size() - 1)
                .filter(i -> {
                    if (i + 1 >= rawFlrData.size()) {
                        return false;
                    }
                    return rawFlrData.get(i).getTemp() <= postMeltTemp && rawFlrData.get(i + 1).getTemp() >= postMeltTemp;
                })
                .mapToObj(i -> rawFlrData.get(i))
                .collect(Collectors.toList());
        List<RawFlrData> rfl = IntStream.range(0, rawFlrData.size() - 1)
                .filter(i -> {
                    if (i + 1 >= rawFlrData.size()) {
                        return false;
                    }
                    return rawFlrData.get(i).getTemp() <= preMeltTemp && rawFlrData.get(i + 1).getTemp() >= preMeltTemp;
                })
                .mapToObj(i -> rawFlrData.get(i))
                .collect(Collectors.toList());
        if (rfl.size() > 0) {
            preMeltIndex = rawFlrData.indexOf(rfl.get(0));
        }

        if (pfl.size() > 0) {
            postMeltIndex = rawFlrData.indexOf(pfl.get(0));
        }

        // The window runs from five samples below to five above the boundary index and is written
        // only when both ends lie in the raw data; for example, index 20 uses the temperatures of
        // samples 15 and 25. Otherwise the previous pre-melt bounds are kept, as they are for an
        // index of 0.
        if (preMeltIndex >= 0 && REGION_ADJUST_START + preMeltIndex >= 0 && REGION_ADJUST_END + preMeltIndex <= rawFlrData.size() - 1) {
            hrmAssayAnalysisSetting.setPreMeltStart(mathRound2(rawFlrData.get(REGION_ADJUST_START + preMeltIndex).getTemp(), ROUND_COUNT));
            hrmAssayAnalysisSetting.setPreMeltStop(mathRound2(rawFlrData.get(REGION_ADJUST_END + preMeltIndex).getTemp(), ROUND_COUNT));
        }

        // Same rule for the post-melt window, which also needs five samples on each side of its
        // index.
        if (postMeltIndex >= 0 && postMeltIndex - REGION_ADJUST_END >= 0 && postMeltIndex - REGION_ADJUST_START <= rawFlrData.size() - 1) {
            hrmAssayAnalysisSetting.setPostMeltStart(mathRound2(rawFlrData.get(postMeltIndex - REGION_ADJUST_END).getTemp(), ROUND_COUNT));
            hrmAssayAnalysisSetting.setPostMeltStop(mathRound2(rawFlrData.get(postMeltIndex - REGION_ADJUST_START).getTemp(), ROUND_COUNT));
        }

        // Overlapping windows are rejected by zeroing the region. checkRegion then replaces a zero
        // start whenever the first well's start temperature is above 0.
        if (hrmAssayAnalysisSetting.getPreMeltStop() >= hrmAssayAnalysisSetting.getPostMeltStart()) {
            initRegion(hrmAssayAnalysisSetting);
        }
        checkRegion(hrmAssayAnalysisSetting, experiment);
    }

    /**
     * Checks the region against the start and end temperatures of the first well result of the
     * first melt assay result, so that result must exist. If the pre-melt start lies below the
     * start or the post-melt stop above the end, the range is cut into 15 equal steps and the
     * windows are set to steps 3 to 4 and 11 to 12; for 60 to 90 degrees that gives 66 to 68 and
     * 82 to 84.
     */
    public static void checkRegion(HRMAssayAnalysisSetting hrmAssayAnalysisSetting, Experiment experiment) {
        MeltResult meltResult = experiment.getAnalysis().getResult().getMeltResult();
        if (meltResult != null && meltResult.getAssayResults().size() > 0) {
            double startTemp = meltResult.getAssayResults().get(0).getWcResults().get(0).getStartTemp();
            double endTemp = meltResult.getAssayResults().get(0).getWcResults().get(0).getEndTemp();
            if (hrmAssayAnalysisSetting.getPreMeltStart() < startTemp || hrmAssayAnalysisSetting.getPostMeltStop() > endTemp) {
                double tempInterval = (endTemp - startTemp) / 15.0;
                hrmAssayAnalysisSetting.setPreMeltStart(startTemp + tempInterval * 3);
                hrmAssayAnalysisSetting.setPreMeltStop(startTemp + tempInterval * 4);
                hrmAssayAnalysisSetting.setPostMeltStart(startTemp + tempInterval * 11);
                hrmAssayAnalysisSetting.setPostMeltStop(startTemp + tempInterval * 12);
            }
        }
    }

    /**
     * Rounds to the given number of decimals using Math.round, so halves round up: 72.34567 with 3
     * places becomes 72346 / 1000 = 72.346.
     */
    private static double mathRound2(double value, int round) {
        return Math.round(value * Math.pow(10, round)) / Math.pow(10, round);
    }
}
