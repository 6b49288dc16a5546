/*
 * Normalises dye channels by the passive reference channel, in place. Qualifying wells have tasks,
 * a last passive reading of at least 800, and no assay dye on the passive channel. A first pass
 * averages each qualifying well's passive readings at indices 2–4 and then averages those across
 * wells. A second pass rescales every dye reading of those wells as reading / passive × that
 * average. Readings from the first melt stage (type 3) are left as they are.
 */
package com.zalmelix.module_app.algorithms;

import com.zalmelix.module_app.enums.RawFlrData;
import com.zalmelix.module_app.viewModel.experiment.common.Dye;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.RunStage;
import com.zalmelix.module_app.viewModel.experiment.common.Well;

import java.util.List;
import java.util.stream.Collectors;

public class PassiveReferenceCaliAlg {
    public void calibrate(List<RawFlrData> raws, Experiment exper) {

        // With fewer than 5 readings, the passive window of indices 2–4 would be incomplete, so
        // nothing is done.
        if(raws.size() < 5) return;

        // Zero-based channel of the passive reference dye.
        int channels = Dye.getChannelByDye(exper.getDyes(),exper.getExperimentProperty().getPassiveReferenceDyeName())-1;
        double passiveSum = 0d;
        int passiveCount = 0;
        for (Well well : exper.getPlate().getWells()) {
            if (well.getTasks().size() == 0)
                continue;

            //被动参考染料荧光小于800，不参与计算
            if(raws.get(raws.size() -1).getIntensities()[channels][well.getWellIndex()] < 800d) continue;
            //孔内任务使用了被动参考染料通道，不参与计算
            List<Dye> dyes = well.getTasks().stream().flatMap(a -> a.getAssays().stream().map(b -> b.getDye())).collect(Collectors.toList());
            // The one-based channel is compared, hence channels + 1.
            if(dyes.stream().anyMatch(a-> a.getChannel() == channels + 1)) continue;

            passiveCount++;

            // Mean of readings 3 to 5 for this well's passive channel.
            passiveSum += raws.stream().skip(2).limit(3).mapToDouble(t -> t.getIntensities()[channels][well.getWellIndex()]).average().orElse(0d);
        }

        // Mean over the qualifying wells of their per-well passive means.
        double passiveAverage = passiveSum / passiveCount;

        // After the loop this is the zero-based index of the first stage of type 3; it is used
        // only when ethFlag is set.
        short ETHStage = -1;

        boolean ethFlag = false;
        for(RunStage stage : exper.getRunProgram().getStages()) {
            ETHStage++;

            if(stage.getStageType() == 3)
            {
                ethFlag = true;
                break;
            }
        }

        for (Well well : exper.getPlate().getWells()) {
            if (well.getTasks().size() == 0)
                continue;

            if(raws.get(raws.size() -1).getIntensities()[channels][well.getWellIndex()] < 800d) continue;

            List<Dye> dyes = well.getTasks().stream().flatMap(a -> a.getAssays().stream().map(b -> b.getDye())).collect(Collectors.toList());
            if(dyes.stream().anyMatch(a-> a.getChannel() == channels + 1)) continue;
            // The negated test also skips the well when the average is NaN.
            if(!(passiveAverage > 1)) continue;

            for(Dye dye : dyes) {
                for(RawFlrData raw : raws){
                    if(ethFlag && raw.getStageIndex() == ETHStage)
                    {
                        //熔解阶段 无影响
                    }else {
                        // Example: dye 2000, passive 1000 and average 1200 give 2400. No dye in
                        // these wells uses the passive channel, so the divisor is never changed
                        // inside this loop.
                        raw.getIntensities()[dye.getChannel() - 1][well.getWellIndex()] = raw.getIntensities()[dye.getChannel() - 1][well.getWellIndex()] / raw.getIntensities()[channels][well.getWellIndex()] * passiveAverage;
                    }
                }
            }
        }
    }
}
