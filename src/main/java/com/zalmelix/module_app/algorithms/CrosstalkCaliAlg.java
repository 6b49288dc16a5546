/*
 * Removes dye crosstalk from raw fluorescence readings in place. For each well that has tasks,
 * every dye that has a crosstalk coefficient is a source. Its reading in its own channel is scaled
 * by a gain zoom, turned into a crosstalk intensity by DyeCrosstalkInfo, and subtracted from each
 * other channel the well uses. Source readings come from clones taken before any subtraction,
 * while results are written into the caller's list. Per-dye info is cached for one calibrate call,
 * and the shared CrosstalkGains is built once per instance. Corrected values are floored at 0.01
 * and, if smoothing is requested, made non-decreasing and then re-smoothed.
 */
package com.zalmelix.module_app.algorithms;

import com.raltatro.alg.RaltaTroAlg;
import com.zalmelix.module_app.enums.RawFlrData;
import com.zalmelix.module_app.manager.helper.IntensityHelper;
import com.zalmelix.module_app.model.CrosstalkGains;
import com.zalmelix.module_app.model.DyeCrosstalkInfo;
import com.zalmelix.module_app.viewModel.experiment.common.Dye;
import com.zalmelix.module_app.viewModel.experiment.common.DyeCoe;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.Well;
import com.zalmelix.module_common.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class CrosstalkCaliAlg {

    /**
     * Experiment of the current call, read by calibrateWell and getDyeCrosstalkInfo.
     */
    private Experiment exper;
    /**
     * Built on first use from the experiment's crosstalk gains and then kept for later calls on
     * this instance.
     */
    private CrosstalkGains _crosstalkGains;
    /**
     * Cache of crosstalk info by dye name, recreated at the start of every calibration.
     */
    private Map<String,DyeCrosstalkInfo> _crosstalkDyes;
    public CrosstalkCaliAlg() {
    }

    /**
     * Delegates to _calibrate; any exception from a dye lookup propagates to the caller.
     */
    public void calibrate(List<RawFlrData> raws,Experiment exper,Boolean smooth)
            throws Exception {
        _calibrate(raws,exper, smooth);
    }

    public void _calibrate(List<RawFlrData> raws, Experiment exper,Boolean smooth) throws Exception {
        // A fresh map per call keeps one experiment's dye entries out of the next call.
        _crosstalkDyes = new HashMap<>();

        this.exper = exper;
        //数据整合
        exper.getCalibration().getCrosstalk();
        // Source intensities are read from these clones while corrections are written into raws,
        // so a channel already corrected for one dye is not used as the source for the next.
        List<RawFlrData> dataBuffer = new ArrayList<>();

        try {
            for (RawFlrData raw : raws) {
                dataBuffer.add(raw.clone());
            }
        } catch (Exception exception) {
        }

        //校正算法

        //passive reference dye
        Dye passiveDye = !StringUtils.isEmpty(exper.getExperimentProperty().getPassiveReferenceDyeName())
                ? exper.getDyes().stream().filter(a -> exper.getExperimentProperty().getPassiveReferenceDyeName().equals(a.getName())).findFirst().orElse(null)
                : null;

        // Wells are handled independently; only the columns of the current well index are touched.
        for (Well well : exper.getPlate().getWells()) {
            // Wells without tasks have no dyes to correct and are skipped.
            if (well.getTasks().size() == 0)
                continue;

            // Gathers the dye of every assay in every task, so the same dye may appear more than
            // once.
            List<Dye> dyes = well.getTasks().stream().flatMap(a -> a.getAssays().stream().map(b -> b.getDye())).collect(Collectors.toList());

            // The passive reference dye is added when no well dye shares its channel, so that
            // channel also takes part as a source and a destination.
            if(passiveDye != null){
                Dye wellPassiveDye = dyes.stream().filter(t -> t.getChannel() == passiveDye.getChannel()).findFirst().orElse(null);
                if(wellPassiveDye == null)
                {
                    dyes.add(passiveDye);
                }
            }

            this.calibrateWell(well.getWellIndex(), dyes, dataBuffer, raws, smooth);
        }
    }

    /**
     * Applies every source dye of one well to every other channel of that well, handling one
     * (source, destination) pair at a time over the whole reading series.
     */
    private void calibrateWell(int wellIndex, List<Dye> dyes, List<RawFlrData> dataBuffer, List<RawFlrData> raws,Boolean smooth) throws Exception {
        // Zero-based channels of the well's dyes; these are the destination channels.
        int[] srcChs =  dyes.stream().mapToInt(x -> x.getChannel() -1).toArray();
        for (Dye dye : dyes) {
            DyeCoe coe = exper.getCalibration().getCrosstalk().getDyeCoes().stream().filter(a-> dye.getName().equals(a.getDyeName())).findFirst().orElse(null);
            // Dyes without a coefficient entry are not sources, though their channels can still be
            // destinations.
            if (coe == null) continue;

            // Gain table is indexed by zero-based channel.
            byte srcGain = exper.getCalibration().getGain().getGains()[dye.getChannel() - 1];

            DyeCrosstalkInfo dyeCrosstalkInfo = this.getDyeCrosstalkInfo(coe);

            for (int destCh : srcChs) {
                //通道索引1与2之间不校正串扰
                if (exper.getGainSetting().getCrosstalkFlag() == 0) {
                    // When the crosstalk flag is 0, the pair of zero-based channels 1 and 2 is
                    // left uncorrected in both directions.
                    int srcCh = dye.getChannel() - 1;
                    if (srcCh == 1 && destCh == 2 || srcCh == 2 && destCh == 1) {
                        continue;
                    }
                }

                // A dye never corrects its own channel.
                if (destCh == dye.getChannel() - 1) {
                    continue;
                }

                byte destGain = exper.getCalibration().getGain().getGains()[destCh];

                Boolean flag = false;
                double lastValue = 0d;
                int index = 0;
                for (RawFlrData raw : raws) {
                    // The source reading times the gain zoom is converted for this destination
                    // channel, destination gain and reading temperature.
                    double cis = dyeCrosstalkInfo.getCrosstalkIntensity(dataBuffer.get(index).getIntensities()[dye.getChannel() - 1][wellIndex] * dyeCrosstalkInfo.getGains().getGainZoom(dye.getChannel() - 1, destGain, srcGain, exper.getGainSetting()), destCh, destGain, raw.getTemp());
                    raw.getIntensities()[destCh][wellIndex] = raw.getIntensities()[destCh][wellIndex] - cis;

                    // Floors the corrected value at 0.01 so a large subtraction cannot make it
                    // zero or negative.
                    if (raw.getIntensities()[destCh][wellIndex] < 0.01){
                        raw.getIntensities()[destCh][wellIndex] = 0.01;
                    }

                    // With smoothing, any drop is raised to the previous value, so 5, 4, 6 becomes
                    // 5, 5, 6; lastValue starts at 0, so the first reading is never raised.
                    if(smooth && lastValue > raw.getIntensities()[destCh][wellIndex])
                    {
                        raw.getIntensities()[destCh][wellIndex] = lastValue;
                        flag = true;
                    }

                    lastValue = raw.getIntensities()[destCh][wellIndex];
                    index++;
                }

                // The spline smoothing runs only when at least one reading was raised.
                if(flag)
                {
                    // The array is one longer than the series, and its last slot repeats the final
                    // reading. For example, 5, 5, 6 is passed as 5, 5, 6, 6, and only the first
                    // three results are written back.
                    double[] datas = new double[raws.size()+1];
                    for(int i =0; i< raws.size(); i++)
                    {
                        datas[i] = raws.get(i).getIntensities()[destCh][wellIndex];
                    }

                    datas[raws.size()] = raws.get(raws.size()-1).getIntensities()[destCh][wellIndex];

                    double[] newDatas = RaltaTroAlg.runSmoothAlg(datas);

                    for(int i =0; i< raws.size(); i++)
                    {
                        raws.get(i).getIntensities()[destCh][wellIndex] = IntensityHelper.round(newDatas[i]);
                    }
                }
            }
        }
    }

    /**
     * Creates the shared gains on first use, then returns the cached info for the dye or builds
     * and caches a new one from its zero-based channel.
     */
    private DyeCrosstalkInfo getDyeCrosstalkInfo(DyeCoe coe) throws Exception {
        if(this._crosstalkGains == null)
            this._crosstalkGains = new CrosstalkGains(exper.getCalibration().getCrosstalk().getGains());

        DyeCrosstalkInfo info = null;
        if(_crosstalkDyes.containsKey(coe.getDyeName()))
        {
            info = _crosstalkDyes.get(coe.getDyeName());
        }

        if(info == null)
        {
            // Throws if the coefficient's dye name is not among the experiment's dyes.
            int channel = this.getChannelByDye(exper.getDyes(), coe.getDyeName());
            info = new DyeCrosstalkInfo(coe, channel - 1, _crosstalkGains,exper.getGainSetting());
            _crosstalkDyes.put(coe.getDyeName(),info);
        }

        return info;
    }

    /**
     * Returns the one-based channel of the first dye whose name matches, or throws an Exception
     * whose message is the name.
     */
    public int getChannelByDye(List<Dye> list,String dyeName) throws Exception {
        Dye dye = list.stream().filter(a->dyeName.equals(a.getName())).findFirst().orElse(null);

        if (dye == null){
            throw new Exception(dyeName);
        }else{
            return dye.getChannel();
        }
    }
}
