/*
 * Assigns a genotype to each aligned HRM curve by comparing it against reference curves. For each
 * well-channel result, three reference rows are built from the first wells whose task for the same
 * assay has task type 5, 6 or 7. The curve's absolute Pearson correlation with each row is then
 * computed. The best-matching row sets the genotype (1, 3 or 2 respectively) when its correlation
 * exceeds correlationThreshold; otherwise the genotype stays 0.
 */
package com.zalmelix.module_app.algorithms.hrm;

import com.zalmelix.module_app.model.HRMAssayResult;
import com.zalmelix.module_app.model.HRMWcResult;
import com.zalmelix.module_app.viewModel.experiment.common.AssayTask;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.Well;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class HRMGeneTypeResultAlgotithm {
    /**
     * A curve's correlation must be strictly above this to receive a genotype; being public
     * static, a change affects later runs too.
     */
    public static double correlationThreshold = 0.97;
    public void calculateGeneTypeResult(Experiment experiment) {
        // Parallel arrays: task type assayTaskTypes[i] yields genotype hrmGeneTypes[i].
        int[] assayTaskTypes = { 5, 6, 7 };
        int[] hrmGeneTypes = { 1, 3, 2 };
        for (HRMAssayResult result : experiment.getAnalysis().getResult().getHrmResult().getAssayResults()) {
            for (HRMWcResult hrmWcResult : result.getHrmWcResults()) {
                // 找出該孔位的任務
                Well well = experiment.getPlate().getWells().get(hrmWcResult.getWellIndex());
                // Null when the well has no task on this channel. The reference search then throws
                // once it meets a well with tasks, and the catch fills the row with 1.0.
                AssayTask assayTask = well.findAssayTasks(assayTaskClass -> assayTaskClass.getAssay().getChannelIndex() == hrmWcResult.getChannelIndex())
                        .stream()
                        .findFirst()
                        .orElse(null);
                // 比較參考孔曲線
                int rawDataCount = hrmWcResult.getAlignedData().length;
                // Genotype 0 is kept when no reference matches well enough.
                hrmWcResult.setGenotype(0);
                double[][] referenceData = new double[3][rawDataCount];
                for (int i = 0; i < 3; i++) {
                    try {
                        int finalI = i;
                        // Picks the first well on the plate, in list order, whose task for this
                        // assay has the wanted type; this can be the well being classified.
                        Well referenceWell = experiment.getPlate().getWells().stream()
                                .filter(wellClass -> wellClass.getTasks().size() > 0 &&
                                        AssayTask.findAssayTask(wellClass.getTasks(), assayTask.getAssay()).getAssayTaskType() == assayTaskTypes[finalI])
                                .findFirst()
                                .orElse(null);
                        if (referenceWell != null) {
                            // 找到指定 Well 的 HRMResult 並取出 Aligned Data
                            List<double[]> referenceHrmWcResult = result.getHrmWcResults().stream()
                                .filter(hrmResult -> hrmResult.getWellIndex() == referenceWell.getWellIndex())
                                .map(HRMWcResult::getAlignedData)
                                .collect(Collectors.toList());

                            // Copies the reference curve index by index up to this curve's length
                            // minus one, so the reference must be at least that long. The row's
                            // last entry stays 0 from the array's allocation.
                            for (int j = 0; j < hrmWcResult.getAlignedData().length - 1; j++) {
                                if (referenceHrmWcResult.size() > 0) {
                                    referenceData[i][j] = referenceHrmWcResult.get(0)[j];
                                } else {
                                    // A reference well without an HRM result in this assay gives a
                                    // constant fallback row.
                                    referenceData[i][j] = 1.0;
                                }
                            }
                        } else {
                            for (int j = 0; j < hrmWcResult.getAlignedData().length - 1; j++) {
                                referenceData[i][j] = 1.0;
                            }
                        }
                    } catch (Exception e) {
                        for (int j = 0; j < hrmWcResult.getAlignedData().length - 1; j++) {
                            referenceData[i][j] = 1.0;
                        }
                    }
                }

                // 找出最為相似的曲線基因型別
                double[] similarThreshold = new double[3];
                for (int i = 0; i < similarThreshold.length; i++) {
                    similarThreshold[i] = corrcoef(hrmWcResult.getAlignedData(), referenceData[i]);
                }
                // With similarities {0.95, 0.99, 0.98} the maximum is at index 1 and above 0.97,
                // so the genotype becomes 3. On a tie the later row wins. A NaN similarity makes
                // the maximum NaN, so no genotype is set.
                for (int i = 0; i < 3; i++) {
                    double maxThreshold = Arrays.stream(similarThreshold).max().orElse(Double.NaN);
                    if (similarThreshold[i] == maxThreshold && similarThreshold[i] > correlationThreshold) {
                        hrmWcResult.setGenotype(hrmGeneTypes[i]);
                    }
                }
            }
        }
    }

    /**
     * Absolute Pearson correlation over x's length, so y must be at least as long and x non-empty.
     * Example: x {1,2,3} and y {2,4,6} have means 2 and 4, a numerator of 4 and sums of squares of
     * 2 and 8, giving 4 / (sqrt 2 * sqrt 8) = 1. The absolute value makes an inverted curve count
     * as fully similar. A constant input gives 0/0, which is NaN.
     */
    public static double corrcoef(double[] x, double[] y) {
        double xMean = Arrays.stream(x).average().getAsDouble();
        double yMean = Arrays.stream(y).average().getAsDouble();
        double numerator = 0;
        double denominator1 = 0;
        double denominator2 = 0;

        for (int i = 0; i < x.length; i++) {
            numerator += (x[i] - xMean) * (y[i] - yMean);
            denominator1 += Math.pow(x[i] - xMean, 2);
            denominator2 += Math.pow(y[i] - yMean, 2);
        }

        return Math.abs(numerator) / (Math.sqrt(denominator1) * Math.sqrt(denominator2));
    }
}
