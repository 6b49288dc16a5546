/*
 * Computes relative quantities for one RelativeAnalysisTarget through the external RaltaTroAlg
 * routines. It maps the app's RQ settings onto an RqSetting and packs the reference sample's
 * target and control values into one flat array to get a reference result. It then does the same
 * for each sample and hands both to calcRqAlg. Each resulting RqSdResult is added to the target's
 * rqResult.
 */
package com.zalmelix.module_app.algorithms.relative;

import com.raltatro.alg.RaltaTroAlg;
import com.raltatro.alg.RqResult;
import com.raltatro.alg.RqSetting;
import com.zalmelix.module_app.enums.RqAnalysisAlgorithm;
import com.zalmelix.module_app.model.RqSdResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class RelativeAnalysisTargetAlg {
    public void execute(RelativeAnalysisTarget exper) throws Exception {
        RqSetting setting = new RqSetting();

        // Algorithm code 1 means delta-delta Ct, and calculateSD checks it to pick Ct values;
        // every other method maps to 2 and uses concentrations.
        setting.setAlg(exper.getRqSetting().getAlgorithm() == RqAnalysisAlgorithm.DeltaDeltaCt ? 1 : 2);
        setting.setTubeKind(2);
        // A standard deviation of zero or less selects error bar kind 1, which is driven by a
        // confidence level; a positive value selects kind 2 and is passed on.
        setting.setErrBarKind(exper.getRqSetting().getStandardDeviations() <= 0 ? 1 : 2);
        setting.setConfidenceLevel(0);
        setting.setStandardDeviations(exper.getRqSetting().getStandardDeviations());

        {  // ErrBarKind == 1
            if (setting.getErrBarKind() == 1) {
                // The confidence level is passed as its position in this list, so 99.0 becomes 2;
                // a level not in the list gives -1 and aborts this target.
                setting.setConfidenceLevel(Arrays.asList(95.0, 97.0, 99.0, 99.5, 99.7, 99.9).indexOf(exper.getRqSetting().getConfidenceLevel()));
                if (setting.getConfidenceLevel() == -1) {
                    throw new Exception("ConfidenceLevel is wrong (" + exper.getRqSetting().getConfidenceLevel() + ")");
                }
            }
        }


        setting.getAlg();

        // 取标准对照样本，用于计算参照SD
        RelativeAnaysisSample refSample = exper.getAnaysisSamples().stream().filter(f->f.isStandardComparison()).findFirst().orElse(null);

        RelativeAssayData referAssay1 = new RelativeAssayData();
        List<RelativeAssayData> referOtherAssays = new ArrayList<>();

        if (refSample != null) {
            referAssay1 = refSample.getDatas().stream().filter(f -> f.getAssay() == exper.getGoiAssay()).findFirst().orElse(null);
            if (referAssay1 != null) {
                RelativeAssayData finalReferAssay1 = referAssay1;
                referOtherAssays = refSample.getDatas().stream().filter(f -> f != finalReferAssay1).collect(Collectors.toList());
            }
        }

        // 计算参照样本的SD
        double[] sdt = calculateSD(setting, referAssay1, referOtherAssays);

        // Each sample, the reference included, is compared with the reference through the first
        // element of sdt; samples lacking target data or any control data are skipped.
        for (RelativeAnaysisSample sample: exper.getAnaysisSamples())
        {
            // calculate sds;
            RelativeAssayData goiAssay = sample.getDatas().stream().filter(f-> exper.getGoiAssay() == f.getAssay()).findFirst().orElse(null);
            List<RelativeAssayData> otherAssays = sample.getDatas().stream().filter(f->!f.equals(goiAssay)).collect(Collectors.toList());
            if (goiAssay != null && otherAssays.size() != 0) {
                double[] sds = calculateSD(setting, goiAssay, otherAssays);

                RqResult sdsresult = RaltaTroAlg.calcRqAlg(setting, sds, sdt[0]);
                RqSdResult result = new RqSdResult(sample.getSampleId(), exper.getGoiAssay().getDetector().getName());
                result.setStandardComparison(sample.isStandardComparison());

                if (exper.getRqSetting().getAlgorithm() == RqAnalysisAlgorithm.DeltaDeltaCt) {
                    result.setDeltaCtMean(sdsresult.getMean());
                    result.setDeltaCtSD(sdsresult.getSd());
                    result.setDeltaDeltaCt(sdsresult.getDeltaDeltaCt());
                } else {
                    result.setNormalizedQuantityMean(sdsresult.getMean());
                    result.setNormalizedQuantityStdDev(sdsresult.getSd());
                }

                result.setAvg(sdsresult.getRq());
                result.setMax(sdsresult.getRqMax());
                result.setMin(sdsresult.getRqMin());

                exper.getRqResult().getSdResults().add(result);
            }            
        }
        
    }

    /**
     * Flattens values into one array for calcSdAlg: the count of target values, then those values,
     * then the number of control assays, then each control's count followed by its values. For
     * instance, target Cts 20.1 and 20.3 plus one control with Cts 15.0, 15.2 and 15.1 give [2,
     * 20.1, 20.3, 1, 3, 15.0, 15.2, 15.1].
     */
    private double[] calculateSD(RqSetting pCalc, RelativeAssayData referAssay1, List<RelativeAssayData> referOtherAssays) {
        int currentAlg = pCalc.getAlg();
        boolean isddct = currentAlg == 1;

        List<Double> dd = new ArrayList<>();
        dd.add(Double.valueOf(referAssay1.getWcResults().size()));
        if (isddct) {
            List<Double> result = referAssay1.getWcResults().stream().map(f -> f.getCt()).collect(Collectors.toList());
            for (double k : result) {
                dd.add(k);
            }
        }else{
            List<Double> result = referAssay1.getWcResults().stream().map(f -> f.getConcentration()).collect(Collectors.toList());
            for (double k : result) {
                dd.add(k);
            }
        }

        dd.add(Double.valueOf(referOtherAssays.size()));
        for (RelativeAssayData referOtherAssay: referOtherAssays) {
            dd.add(Double.valueOf(referOtherAssay.getWcResults().size()));
            if (isddct) {
                List<Double> result = referOtherAssay.getWcResults().stream().map(f -> f.getCt()).collect(Collectors.toList());
                for (double k : result) {
                    dd.add(k);
                }
            }else{
                List<Double> result = referOtherAssay.getWcResults().stream().map(f -> f.getConcentration()).collect(Collectors.toList());
                for (double k : result) {
                    dd.add(k);
                }
            }
        }

        double[] ddArray = new double[dd.size()];
        for (int i = 0; i < dd.size(); i++) {
            ddArray[i] = dd.get(i);
        }

        return RaltaTroAlg.calcSdAlg(pCalc, ddArray);
    }
}
