/*
 * Calls SNP genotypes for one detector's wells from the two fluorescence readings taken at the
 * analysis cycle. The public execute first resets every well to 0 (empty). It stops early when the
 * cycle index is below MinCycle or when either channel has no well above
 * StartAnalysisFluorescence. Otherwise it marks wells with no channel above MinFluorescence as 4
 * and passes the rest to the private execute. That method classifies each well by its channel-1 to
 * channel-0 ratio, using angle limits scaled by the ratio of the two channel maxima.
 */
package com.zalmelix.module_app.algorithms.snp;

import com.zalmelix.module_app.model.SnpWdResult;

import java.util.List;
import java.util.stream.Collectors;

public class FluorescenceSnpAnalysisAlg {
    public static class Settings {
        public static final double HeterozygoteAngle = 30.0;
        public static final double HomozygoteAngle = 22.0;
        public static final int MinCycle = 5;
        public static final int MinFluorescence = 150;
        public static final int StartAnalysisFluorescence = 300;
    }

    public void execute(SnpAnalysisTarget analysisTarget) {
        // 初始化所有孔位
        for (var snpWdResult : analysisTarget.getSnpResult().getWdResults()) {
            snpWdResult.setGenotype(0);  // 设置为空(未上样)
        }

        if (analysisTarget.getSnpSetting().getCycleIndex() < Settings.MinCycle) {
            return;
        }

        // 两个通道都有孔位荧光信号大于开始分析值
        if ((analysisTarget.getSnpResult().getWdResults().stream().anyMatch(it -> it.getData()[0] > Settings.StartAnalysisFluorescence)) &&
                (analysisTarget.getSnpResult().getWdResults().stream().anyMatch(it -> it.getData()[1] > Settings.StartAnalysisFluorescence))) {
            // A well is kept when either channel exceeds 150, e.g. {100, 200} is kept and {100,
            // 140} becomes 4. The list is never empty here because some well already passed 300.
            var datas = analysisTarget.getSnpResult().getWdResults().stream().filter(it ->
                    it.getData()[0] > Settings.MinFluorescence || it.getData()[1] > Settings.MinFluorescence).collect(Collectors.toList());
            for (var snpWdResult : analysisTarget.getSnpResult().getWdResults()) {
                // Compared by reference, since datas holds the same objects as the full list.
                if (!datas.stream().anyMatch(it -> it == snpWdResult)) {
                    snpWdResult.setGenotype(4);  // 设置为无效孔位，不计算
                }
            }
            execute(datas);
        }
    }

    // 以两个通道的最大值做为参照，算每个孔位的斜率
    private void execute(List<SnpWdResult> datas) {
        double num = datas.stream().mapToDouble(it -> it.getData()[0]).max().orElse(0.0);
        double num2 = datas.stream().mapToDouble(it -> it.getData()[1]).max().orElse(0.0);

        double e_aa = Math.tan(Math.PI * (22.0 / 180));
        double e_bb = Math.tan(Math.PI * (68.0 / 180));
        double hetro_min = Math.tan(Math.PI * (30 / 180.0));
        double hetro_max = Math.tan(60 * Math.PI / 180);

        // Each maximum is floored at 1000 so that weak plates don't swing the limits. E.g. maxima
        // 2000 and 4000 give maxV 2, so aa is below about 0.81, bb is above about 4.95, and ab
        // lies between about 1.15 and 3.46.
        double max1 = Math.max(1000, num);
        double max2 = Math.max(1000, num2);
        double maxV = max2 / max1;

        double minAA = e_aa * maxV;
        double maxBB = e_bb * maxV;
        double minAB = hetro_min * maxV;
        double maxAB = hetro_max * maxV;

        foreach:
        for (var snpWdResult : datas) {
            // 单个通道小于最小值时, 直接按另一通道判定
            if (snpWdResult.getData()[0] < Settings.MinFluorescence) {
                snpWdResult.setGenotype(2);  // 2, bb
                continue foreach;
            }
            if (snpWdResult.getData()[1] < Settings.MinFluorescence) {
                snpWdResult.setGenotype(1);  // 1, aa, blue
                continue foreach;
            }

            double dot_val = (snpWdResult.getData()[1] / snpWdResult.getData()[0]);
            // Ratios in the gap between the aa and ab bands, or between the ab and bb bands, match
            // no branch and keep genotype 0. E.g. with maxV 1, a ratio of 0.5 lies between 0.404
            // and 0.577.
            if (dot_val < minAA) {
                snpWdResult.setGenotype(1);  // 1, aa, blue
            } else if (dot_val > maxBB) {
                snpWdResult.setGenotype(2);  // 2, bb
            } else if ((dot_val > minAB) && (dot_val < maxAB)) {
                snpWdResult.setGenotype(3);  // 3, ab, gold
            }
        }
    }
}
