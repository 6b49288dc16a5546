/*
 * Turns each incoming per-channel fluorescence reading into stored per-well intensities for the
 * running experiment. process scales the 11 raw values per well by a gear-dependent proportion
 * and, on instruments below version 4, by PMT sensitivity. It then reduces them through
 * DefaultRunAlgorithm, calibrates them against the baseline when one applies, corrects each well
 * by slope and intercept, and writes the result into the RawFlrData row for the reading's stage
 * and cycle. For normal experiments it then patches the first row and smooths recent rows, and it
 * maintains a flag marking whether the cycle's last sampling channel has arrived.
 * patchLastCycleIntensities separately extrapolates last-row values for channels that have none.
 */
package com.zalmelix.module_app.manager.service;

import com.raltatro.alg.RaltaTroAlg;
import com.zalmelix.module_app.algorithms.DefaultRunAlgorithm;
import com.zalmelix.module_app.config.ConfigFile;
import com.zalmelix.module_app.contants.AppConsts;
import com.zalmelix.module_app.enums.FluorescenceInfo;
import com.zalmelix.module_app.enums.FluorescentMultiple;
import com.zalmelix.module_app.enums.RawFlrData;
import com.zalmelix.module_app.enums.RunChannelFlr;
import com.zalmelix.module_app.manager.experiment.ExperimentRunContext;
import com.zalmelix.module_app.manager.helper.CaliBackgroundHelper;
import com.zalmelix.module_app.manager.helper.IntensityHelper;
import com.zalmelix.module_app.manager.helper.ProportionMeasureHelper;
import com.zalmelix.module_app.manager.instrument.InstrumentManager;
import com.zalmelix.module_app.model.CaliBackground;
import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.viewModel.experiment.common.RunStage;
import com.zalmelix.module_app.viewModel.experiment.common.WellDiffAdjustCollection;
import com.zalmelix.module_common.config.ConfigPath;
import com.zalmelix.module_common.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

public class ReceivedFluorescenceService {

    /**
     * Shared run context; the experiment, its raw data rows and the instrument are all reached
     * through it.
     */
    private ExperimentRunContext _context;
    /**
     * Zero-based index of the last sampling channel; -1 means not yet computed, so process works
     * it out on its first call.
     */
    private int _lastSamplingChannelIndex;

    public ReceivedFluorescenceService(ExperimentRunContext context) {
        this._context = context;
        // Starts true, so before any reading arrives the current cycle counts as complete.
        this.setReceivedCurrentCycleLastChannelIntensity(true);
        this._lastSamplingChannelIndex = -1;
    }

    /**
     * Handles one reading for one channel. The steps run in a fixed order: scale, reduce,
     * calibrate baseline, adjust wells, save, then patch and smooth. Smoothing reads the saved
     * rows, so it must come after saving.
     */
    public void process(FluorescenceInfo fluorescence) {
        // If the experiment has no sampling channels the index stays -1, and this runs again on
        // every call.
        if (this._lastSamplingChannelIndex < 0) {
            this.initializeLastSamplingChannelIndex();
        }

        int channelIndex = fluorescence.getChannel();

        // Any channel other than the last sampling channel marks the cycle as still in progress.
        if (channelIndex != _lastSamplingChannelIndex) {
            setReceivedCurrentCycleLastChannelIntensity(false);
        }

        this._context.getExperiment().getRuntimeInfo().setAutoGaining(false);

        // Stores the reported gain for this channel; calibrateBaseline later reads this same slot.
        this._context.getExperiment().getCalibration().getGain().getGains()[fluorescence.getChannel()] =  fluorescence.getGain();


        // Divisor for the raw values. It stays 1 on version 4 and above; for example, a
        // sensitivity of 150 gives 1.5, so a raw 300 becomes 200.
        double oldSensitivity = 1;
        if (AppConsts.getInstrumentVersion() < 4) {
            oldSensitivity = this.getPMTSensitivity(fluorescence.getChannel()); // 兼容历史版本的荧光系数
        }

        RunChannelFlr runChannel = new RunChannelFlr();
        runChannel.setStage(fluorescence.getStage());
        runChannel.setCycle(fluorescence.getCycle());
        runChannel.setChannel(fluorescence.getChannel());
        runChannel.setTemp(fluorescence.getTemp());
        runChannel.setChannelTemp(fluorescence.getChannelTemp());
        // Flat buffer with 11 slots per well: sample f of well w sits at w*11+f, so well 2, sample
        // 3 is at index 25.
        runChannel.setFlrs(new double[this._context.getExperiment().getWellCount() * 11]);

        for (int wellIndex = 0; wellIndex < this._context.getExperiment().getWellCount(); wellIndex++) {
            for (int flrIdex = 0; flrIdex < 11; flrIdex++) {

                // Proportion factor. It is looked up only when the run is not a proportion
                // measurement and a serial number is known; otherwise it stays 1.
                double p = 1;
                if (!this._context.getExperiment().isProportionMeasurement() && this._context.getExperiment().getRunInfo() != null && this._context.getExperiment().getRunInfo().getSerialNo() != null) {
                    String configFilePath = FileUtils.combine(FileUtils.combine(ConfigPath.getConfigPath(), this._context.getExperiment().getRunInfo().getSerialNo()), "basegain.ini");
                    FluorescentMultiple proportionConfig = ProportionMeasureHelper.getProportionConfig(configFilePath, fluorescence.getChannel());
                    // Gears 4, 3 and 2 use the configured P value when it is positive, else the
                    // reading's K. Gear 1 falls back to 1, and any other gear value keeps p at 1.
                    if (fluorescence.getGears() == 4) {
                        if (proportionConfig.getP4() > 0) {
                            p = proportionConfig.getP4();
                        } else {
                            p = fluorescence.getK();
                        }
                    } else if (fluorescence.getGears() == 3) {
                        if (proportionConfig.getP3() > 0) {
                            p = proportionConfig.getP3();
                        } else {
                            p = fluorescence.getK();
                        }
                    } else if (fluorescence.getGears() == 2) {
                        if (proportionConfig.getP2() > 0) {
                            p = proportionConfig.getP2();
                        } else {
                            p = fluorescence.getK();
                        }
                    } else if (fluorescence.getGears() == 1) {
                        if (proportionConfig.getP1() > 0) {
                            p = proportionConfig.getP1();
                        } else {
                            p = 1;
                        }
                    }
                }

                // Example: raw 300, oldSensitivity 1.5 and p 2 give 300 / 1.5 * 2 = 400.
                runChannel.getFlrs()[wellIndex * 11 + flrIdex] = fluorescence.getFlrs()[wellIndex][flrIdex] / oldSensitivity * p;
            }
        }

        // yd is treated downstream as one value per well: saving and well adjustment both index it
        // by well.
        double[] yd = DefaultRunAlgorithm.execute(runChannel);

        // 校准背景值
        if (!this._context.getExperiment().isBaselineMeasurement()) {
            LogUtils.debugger(String.format("Before CalibrateBaseline channel=%1$s,cycle=%2$s,intensities=%3$s",
                    fluorescence.getChannel()+1,
                    fluorescence.getCycle(),
                    String.join(",", Arrays.toString(yd))));
            this.calibrateBaseline(yd,fluorescence.getChannel());
        }

        // 八联排矫正
        this.wellDiffAdjust(yd, this._context.getExperiment().getRunInfo().getSerialNo());

        // 保存数据
        this.saveIntensities(yd, fluorescence);

        // The first-row copy and smoothing run only for normal experiments.
        if (this._context.getExperiment().isNormalExperiment()) {
            // 第一个循环放大倍数更改，设置为第二个循环拍到的值
            if (fluorescence.getCycle() == 1) {
                for (int wellIndex = 0; wellIndex < this._context.getExperiment().getWellCount(); wellIndex++) {
                    // Reads list positions 0 and 1 of the raw data rather than searching by cycle,
                    // so at least two rows must already exist.
                    this._context.getExperiment().getRawData().get(0).getIntensities()[fluorescence.getChannel()][wellIndex] =
                            this._context.getExperiment().getRawData().get(1).getIntensities()[fluorescence.getChannel()][wellIndex];
                }
            }

            // smoothFitting itself also requires at least five rows in the current stage.
            if (fluorescence.getCycle() >= 4) {
                this.smoothFitting(fluorescence.getChannel());
            }
        }

        // A channel at or beyond the last sampling index marks the cycle's final channel as
        // received.
        if (fluorescence.getChannel() >= this._lastSamplingChannelIndex) {
            this.setReceivedCurrentCycleLastChannelIntensity(true);
        }

        // The version counter goes up once per processed reading.
        this._context.getExperiment().setRunFlrIntensityVersion(this._context.getExperiment().getRunFlrIntensityVersion() + 1);
    }

    /**
     * Takes the last entry of the one-based sampling channel list, not its maximum, and converts
     * it to zero-based. Example: channels {1,3,5} give 4, which a device with 4 channels caps to
     * 3.
     */
    private void initializeLastSamplingChannelIndex() {
        this._lastSamplingChannelIndex = -1;

        byte[] samplingChannels = this._context.getExperiment().getSamplingChannels();

        if (samplingChannels.length > 0) {
            this._lastSamplingChannelIndex = samplingChannels[samplingChannels.length - 1] - 1;
        }

        int maxIndex = InstrumentManager.Instance().getMDeviceIns().getInstFeature().getmChannelCount() - 1;

        if (this._lastSamplingChannelIndex >= maxIndex) {
            this._lastSamplingChannelIndex = maxIndex;
        }
    }

    /**
     * 当前循环最后一个通道的强度数据是否已收到
     */
    public boolean isReceivedCurrentCycleLastChannelIntensity;

    public boolean isReceivedCurrentCycleLastChannelIntensity() {
        return this.isReceivedCurrentCycleLastChannelIntensity;
    }

    /**
     * process clears this for non-last channels and sets it once the last sampling channel has
     * been handled.
     */
    public void setReceivedCurrentCycleLastChannelIntensity(boolean receivedCurrentCycleLastChannelIntensity) {
        this.isReceivedCurrentCycleLastChannelIntensity = receivedCurrentCycleLastChannelIntensity;
    }

    /**
     * 获得光强数据的PMT灵敏度
     */
    private double getPMTSensitivity(int channelIndex) {
        // Uses the first PMT's sensitivity whatever channelIndex is. Values outside 20–500 are
        // replaced by 100; for example, 250 returns 2.5 and 600 returns 1.0.
        if (this._context.getInstrument().getPmt() == null || this._context.getInstrument().getPmt().get(0) == null)
            return 1;

        double sensitivity = this._context.getInstrument().getPmt().get(0).getSensitivity();

        if (sensitivity < 20 || sensitivity > 500)
            sensitivity = 100;

        return sensitivity / 100;
    }

    private void calibrateBaseline(double intensities[], int channelIndex) {
        CaliBackground baseline = this._context.getExperiment().getBaseline();

        // Without a stored baseline the intensities are left unchanged.
        if (baseline == null)
            return;

        CaliBackgroundHelper.calibrateBaseline(intensities, baseline, channelIndex, this._context.getExperiment().getCalibration().getGain().getGains()[channelIndex]);
    }

    /**
     * 存储实时发来的数据
     */
    private void saveIntensities(double[] yd, FluorescenceInfo fluorescence) {
        // Locks this service while the experiment's shared raw-data list is searched and possibly
        // extended.
        synchronized (this) {
            RawFlrData rawFlrData = this._context.getExperiment().getRawData().stream().filter(t -> t.getStageIndex() == fluorescence.getStage() && t.getCycleIndex() == fluorescence.getCycle()).findFirst().orElse(null);

            // A new row gets 8 channels, and every channel temperature starts at the block
            // temperature until its own channel reports.
            if (rawFlrData == null) {
                rawFlrData = new RawFlrData();
                rawFlrData.setStageIndex(fluorescence.getStage());
                rawFlrData.setCycleIndex(fluorescence.getCycle());
                rawFlrData.setTemp(fluorescence.getTemp());
                rawFlrData.setChannelTemp(new double[] {
                        fluorescence.getTemp(), // 默认初始值为块温，后续通道采集对应通道光温
                        fluorescence.getTemp(),
                        fluorescence.getTemp(),
                        fluorescence.getTemp(),
                        fluorescence.getTemp(),
                        fluorescence.getTemp(),
                        fluorescence.getTemp(),
                        fluorescence.getTemp()
                });

                // The channel count is fixed at 8, so fluorescence.getChannel() must be below 8.
                rawFlrData.setIntensities(initalize(8, this._context.getExperiment().getWellCount()));
                rawFlrData.setRawIntensities(initalize(8, this._context.getExperiment().getWellCount()));

                this._context.getExperiment().getRawData().add(rawFlrData);
            }

            rawFlrData.getChannelTemp()[fluorescence.getChannel()] = fluorescence.getChannelTemp();

            // Loops over yd.length, so yd must not be longer than the well count. rawIntensities
            // keeps the unsmoothed copy, because smoothFitting and the cycle-1 patch only touch
            // intensities.
            for (int wellIndex = 0; wellIndex < yd.length; wellIndex++) {
                rawFlrData.getIntensities()[fluorescence.getChannel()][wellIndex] = IntensityHelper.round(yd[wellIndex]);
                rawFlrData.getRawIntensities()[fluorescence.getChannel()][wellIndex] = rawFlrData.getIntensities()[fluorescence.getChannel()][wellIndex];
            }
        }
    }

    private void wellDiffAdjust(double[] intensities,String serialNo) {
        WellDiffAdjustCollection wellDiffAdjusts = ConfigFile.getWellDiffAdjusts(serialNo);

        // No adjustments configured for the serial number means no change.
        if(wellDiffAdjusts == null || wellDiffAdjusts.getWellDiffAdjusts() == null)
            return;

        // Entry i applies to well i, so the list must be at least as long as intensities. Example:
        // slope 1.02 and intercept -5 turn 1000 into 1015.
        for (int i = 0; i < intensities.length; i++){
            intensities[i] = wellDiffAdjusts.getWellDiffAdjusts().get(i).getSlop() * intensities[i] + wellDiffAdjusts.getWellDiffAdjusts().get(i).getIntercept();
        }
    }

    /**
     * Builds channelCount zero-filled rows of wellCount values each.
     */
    public static double[][] initalize(int channelCount, int wellCount) {
        double[][] d = new double[channelCount][];

        for (int i = 0; i < channelCount; i++) {
            d[i] = new double[wellCount];
        }

        return d;
    }

    /**
     * 平滑非线性数据
     */
    private void smoothFitting(int channelIndex) {
        List<RawFlrData> rows = this._context.getExperiment().getRawData();

        // Needs five rows overall and five in the stage of the newest row.
        if (rows.size() < 5)
            return;

        byte stageIndex = rows.get(rows.size() - 1).getStageIndex();
        List<RawFlrData> currentStageRows =
                rows.stream().filter(t -> t.getStageIndex() == stageIndex).collect(Collectors.toList());

        if (currentStageRows.size() < 5)
            return;

        // Smooths one window of rows per well for the given channel. With hasFirstCycle, the mean
        // of rows 1..n-1 is prepended as an extra leading point, and output is read back shifted
        // by one, so that point is dropped. Example: 10,12,14,16,18 gives a leading point of
        // (12+14+16+18)/4 = 15, so the input is 15,10,12,14,16,18.
        BiConsumer<List<RawFlrData>, Boolean> onBiConsumer = (listRow, hasFirstCycle) -> {
            int firstCycleOffset = hasFirstCycle ? 1 : 0;
            // 遍历各孔数据
            for (int wellIndex = 0; wellIndex < this._context.getExperiment().getWellCount(); wellIndex++) {
                double[] fxs = new double[listRow.size() + firstCycleOffset];
                for (int i = 1; i < listRow.size(); i++) {
                    if (hasFirstCycle) {
                        fxs[0] += listRow.get(i).getIntensities()[channelIndex][wellIndex];
                    }
                }
                if (hasFirstCycle) {
                    fxs[0] = fxs[0] / (listRow.size() - 1); // 背景数据去x个值的平均数
                }

                for (int i = 0; i < listRow.size(); i++) {
                    fxs[i + firstCycleOffset] = listRow.get(i).getIntensities()[channelIndex][wellIndex];
                }

                double[] fys = RaltaTroAlg.runSmoothAlg(fxs);

                for (int i = 0; i < listRow.size(); i++) {
                    listRow.get(i).getIntensities()[channelIndex][wellIndex] =
                            IntensityHelper.round(fys[i + firstCycleOffset]);
                }
            }
        };

        boolean includeLowTemp = false;

        // The stage is looked up by the newest row's stage index; stage type 3 gets one pass,
        // other stages get two.
        RunStage stage = this._context.getExperiment().getRunInfo().getProgram().getStages().get(stageIndex);
        if (stage.getStageType() == 3)
            includeLowTemp = true;

        // Each pass smooths the last 5 rows, then the last 6 rows. The leading mean point is used
        // only when the stage has exactly 5 or exactly 6 rows. Example: with 5 rows the second
        // call's skip goes to 0, so it covers all 5 without the mean point.
        for (int loop = 0; loop < (includeLowTemp ? 1 : 2); loop++) {

            if (currentStageRows.size() == 5) {
                onBiConsumer.accept(currentStageRows.stream()
                        .skip(currentStageRows.size() - 5)
                        .collect(Collectors.toList()), true);
            } else {
                onBiConsumer.accept(currentStageRows.stream()
                        .skip(currentStageRows.size() - 5)
                        .collect(Collectors.toList()), false);
            }

            if (currentStageRows.size() == 6) {
                onBiConsumer.accept(currentStageRows.stream()
                        .skip(currentStageRows.size() - 5 - 1)
                        .collect(Collectors.toList()), true);
            } else {
                // The skip is clamped at 0 because Stream.skip rejects a negative count, which a
                // stage of 5 rows would otherwise produce.
                onBiConsumer.accept(currentStageRows.stream()
                        .skip(currentStageRows.size() - 5 - 1 > 0 ? currentStageRows.size() - 5 - 1 : 0)
                        .collect(Collectors.toList()), false);
            }
        }
    }

    /**
     * 修复本次比例测量完成前一次荧光值
     */
    public void patchLastCycleIntensities() {
        List<RawFlrData> runFlrRows = this._context.getExperiment().getRawData();

        // At least three rows are needed for the extrapolation below; this requires five.
        if (runFlrRows.size() < 5)
            return;

        List<Integer> channelIndexs = new ArrayList<>();

        for (Integer t : this._context.getExperiment().getPlateUsedChannels()) {
            // Plate-used channels are one-based; they are converted to zero-based indexes.
            channelIndexs.add(t - 1);
        }

        int lastIndex = runFlrRows.size() - 1;

        for (int channelIndex : channelIndexs) {
            // A channel whose well 0 is already positive is skipped.
            if (runFlrRows.get(lastIndex).getIntensities()[channelIndex][0] > 0)
                continue;

            LogUtils.debugger(String.format("PatchLastCycleIntensities channelIndex=%1$s", channelIndex));

            for (int wellIndex = 0; wellIndex < this._context.getExperiment().getWellCount(); wellIndex++) {
                // Extends the trend of the two preceding rows by half a step; for example, 100
                // then 120 gives 130. Raw intensities are patched the same way.
                runFlrRows.get(lastIndex).getIntensities()[channelIndex][wellIndex] =
                        runFlrRows.get(lastIndex - 1).getIntensities()[channelIndex][wellIndex]
                                + (runFlrRows.get(lastIndex - 1).getIntensities()[channelIndex][wellIndex]
                                - runFlrRows.get(lastIndex - 2).getIntensities()[channelIndex][wellIndex]) / 2.;

                runFlrRows.get(lastIndex).getRawIntensities()[channelIndex][wellIndex] =
                        runFlrRows.get(lastIndex - 1).getRawIntensities()[channelIndex][wellIndex]
                                + (runFlrRows.get(lastIndex - 1).getRawIntensities()[channelIndex][wellIndex]
                                - runFlrRows.get(lastIndex - 2).getRawIntensities()[channelIndex][wellIndex]) / 2.;
            }
        }
    }
    }
