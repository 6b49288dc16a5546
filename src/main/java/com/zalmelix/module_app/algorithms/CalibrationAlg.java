/*
 * Builds calibrated per-cycle fluorescence frames from an experiment's raw data. calibrate first
 * clones the frames it needs: all of them, only those of the quantification stages, or only the
 * melt stage. For All and Quan it then rebuilds each well and dye channel as a per-cycle series
 * from the raw intensities, repairs its ends and low values, smooths it, and writes it into the
 * frame intensities. It next applies the optional crosstalk and fluorescence-proportion
 * corrections, plus passive-reference correction for non-melt data when a reference dye is named.
 * Finally it resets the per-channel flags and, if any correction ran, flags low channels and
 * passes every value through IntensityHelper.
 */
package com.zalmelix.module_app.algorithms;

import com.zalmelix.module_app.enums.CalibrationDataType;
import com.zalmelix.module_app.enums.RawFlrData;
import com.zalmelix.module_app.manager.helper.IntensityHelper;
import com.zalmelix.module_app.viewModel.experiment.common.Dye;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.Well;
import com.zalmelix.module_common.utils.LogUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class CalibrationAlg {

    /**
     * An empty selection, such as Quan on an experiment without a quantification result, is
     * returned as is, before any processing.
     */
    public List<RawFlrData> calibrate(Experiment experiment, CalibrationDataType dataType) {
        List<RawFlrData> rawFlrDataList;
        if (dataType == CalibrationDataType.All) {
            rawFlrDataList = getCalibratedAllData(experiment);
        } else {
            rawFlrDataList = getCalibratedData(experiment, dataType);
            LogUtils.debugger("calibrate长度-----"+rawFlrDataList.size());
        }
        if(rawFlrDataList.size() == 0){
            return rawFlrDataList;
        }
        if (dataType == CalibrationDataType.All || dataType == CalibrationDataType.Quan) {
            // cycleCount is the frame count, except for All with Ct data present, where it is the
            // length of the first Ct intensity array. That length must not exceed the number of
            // frames, because every index up to it is read from the list.
            int cycleCount = rawFlrDataList.size();
            if(dataType == CalibrationDataType.All && experiment.getAnalysis().getCtData().getIntensities().size() > 0){
                cycleCount = experiment.getAnalysis().getCtData().getIntensities().entrySet().iterator().next().getValue().length;
            }
            for (Well well : experiment.getPlate().getWells()) {
                // Dyes are gathered from every task and assay of the well. A dye listed twice is
                // processed twice; each pass rereads the raw values, so it writes the same result.
                List<Dye> dyeList = well.getTasks().stream().flatMap(w -> w.getAssays().stream()).map(w -> w.getDye()).collect(Collectors.toList());
                for (Dye dye : dyeList) {
                    int wellInx = well.getWellIndex();
                    // Dye channels are numbered from 1, so channel 1 maps to row 0 of the
                    // intensity arrays.
                    int chan = dye.getChannel() - 1;

                    double[] data = new double[cycleCount];
                    for (int i = 0; i < cycleCount; i++) {
                        // The series is read from the raw intensities and written to the
                        // calibrated intensities, so the raw values stay the source for every
                        // pass.
                        data[i] = rawFlrDataList.get(i).getRawIntensities()[chan][wellInx];
                    }
                    //预处理
                    rawIntenPreProcess(data);
                    //是否过平滑
                    rawIntenProcess(data);

                    for (int i = 0; i < cycleCount; i++) {
                        rawFlrDataList.get(i).getIntensities()[chan][wellInx] = data[i];
                    }
                }
            }
        }

        // This becomes true only when at least one correction step below is entered; it controls
        // the final flagging and clamping.
        Boolean isCalibrated = false;

        //STEP1.是否荧光比例校正
        if (experiment.getCalibration().isFlrProportionEnabled()
                || experiment.getCalibration().isCrosstalkEnabled()) {
            isCalibrated = true;

            // Crosstalk runs before proportion correction. Its third argument is true only when
            // the run state is not 1 and there is no melt result. A crosstalk exception is logged,
            // and proportion correction still runs.
            if (experiment.getCalibration().isCrosstalkEnabled()) {
                CrosstalkCaliAlg crosstalkCaliAlg = new CrosstalkCaliAlg();
                try {
                    crosstalkCaliAlg.calibrate(rawFlrDataList, experiment,
                            experiment.getRunState() == 1 || experiment.hasMeltResult() ? false : true);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.error(e.getMessage());
                }
            }

            if (experiment.getCalibration().isFlrProportionEnabled()) {
                FlrProportionCaliAlg flrProportionCaliAlg = new FlrProportionCaliAlg();
                flrProportionCaliAlg.calibrate(rawFlrDataList, experiment);
            }
        }

        //STEP2.是否被动参考校正 OR 归一化
        String passiveRefDyeName = experiment.getCalibration().getPassiveReferenceDyeName();
        // The check uses the experiment property's reference dye name, and melt data never gets
        // passive-reference correction.
        if (!StringUtils.isEmpty(experiment.getExperimentProperty().getPassiveReferenceDyeName()) && dataType != CalibrationDataType.Melt) {
            isCalibrated = true;
            PassiveReferenceCaliAlg passiveReferenceCaliAlg = new PassiveReferenceCaliAlg();
            passiveReferenceCaliAlg.calibrate(rawFlrDataList, experiment);
        }

        for (RawFlrData rawFlrData : rawFlrDataList) {
            // The flags are reset to eight false entries on every call, even when no correction
            // ran.
            rawFlrData.setIsCalibrated(new boolean[]{false, false, false, false, false, false, false, false});
        }
        if (isCalibrated) {
            for (RawFlrData rawFlrData : rawFlrDataList) {
                // Only the experiment's valid channels and its wells are scanned, so flag entries
                // at or beyond the valid channel count stay false.
                for (int chanInx = 0; chanInx < experiment.getValidChannelCount(); chanInx++) {
                    for (int wellInx = 0; wellInx < experiment.getWellCount(); wellInx++) {

                        // A channel is flagged when any of its wells is below 1 before clamping.
                        // For example, 0.4 in any well at channel row 1 sets flag [1].
                        if (rawFlrData.getIntensities()[chanInx][wellInx] < 1) {
                            rawFlrData.getIsCalibrated()[chanInx] = true;
                        }
                        rawFlrData.getIntensities()[chanInx][wellInx] = IntensityHelper.getValidIntensity(
                                rawFlrData.getIntensities()[chanInx][wellInx]);
                    }
                }
            }
        }
        return rawFlrDataList;
    }

    /**
     * Clones are collected in a separate list and added only after all have succeeded, so a
     * failing clone leaves the result empty rather than partial.
     */
    private static List<RawFlrData> getCalibratedAllData(Experiment experiment) {
        List<RawFlrData> calibratedData = new ArrayList<>();
        try {
            List<RawFlrData> datas = new ArrayList<>();
            for (RawFlrData data: experiment.getRawData()
                 ) {
                datas.add(data.clone());
            }
            calibratedData.addAll(datas);
        }catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(e.getMessage());
        }

        return calibratedData;
    }

    private static List<RawFlrData> getCalibratedData(Experiment experiment, CalibrationDataType dataType) {
        List<RawFlrData> calibratedData = new ArrayList<>();
        if (dataType == CalibrationDataType.Quan) {
            if(experiment.hasQuanResult()){
                // A frame is kept when its stage index appears in the Ct setting's used-stage
                // array.
                int[] paramUsedStages = experiment.getAnalysis().getSetting().getCtSetting().getUsedStages();
                List<RawFlrData> datas = new ArrayList<>();
                try {
                    for (RawFlrData data: experiment.getRawData()
                    ) {
                        if(useList(paramUsedStages,data.getStageIndex())){
                            datas.add(data.clone());
                        }
                    }
                    // As with All, a clone failure leaves the list empty.
                    calibratedData.addAll(datas);
                }catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.error(e.getMessage());
                }
            }
        }
        if (dataType == CalibrationDataType.Melt) {
            if(experiment.hasMeltResult()){
                // Melt data comes from exactly one stage, chosen by the melt setting.
                short paramUsedStage = experiment.getAnalysis().getSetting().getMeltSetting().getUsedStageIndex();
                List<RawFlrData> datas = new ArrayList<>();
                try {
                    for (RawFlrData data: experiment.getRawData()
                    ) {
                        if(paramUsedStage == data.getStageIndex()){
                            datas.add(data.clone());
                        }
                    }
                    calibratedData.addAll(datas);
                }catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.error(e.getMessage());
                }
            }
        }

        return calibratedData;

    }

    /**
     * first pass, comparing Vi-1, Vi+1, and Vi, To determine Vi [increase | decrease] or local minima/maxima, and calculate Vi
     * 刚开始阶段和最终阶段，由于光的波动，强度会有波动。
     * Inc-->Dec，是验证查看，Inc-->Min-->Dec，取中间；
     * Dec-->Inc，是验证查看，Dec-->Max-->Inc，取中间。
     */
    private static void rawIntenPreProcess(double[] data) {
        // 1. 第一次预处理
        int n = data.length;
        // Series of length 5 or more get the full repair, lengths 3 and 4 only have both ends
        // extrapolated, and lengths 1 and 2 are left untouched.
        if (n >= 5) {
            // This branch is taken when the steps from 1 to 2 and 2 to 3 share a sign. For
            // example, with 10,20,22,24: (24-22)*(22-20)=4 is positive, and |20-10|=10 exceeds 2,
            // so the first values are rebuilt. If the product is exactly zero, the start is left
            // alone.
            if ((data[3] - data[2]) * (data[2] - data[1]) > 0) {    // 3. 出现上升或下降
                if ((Math.abs(data[1] - data[0])
                        > Math.abs(data[2] - data[1]))
                        || ((data[1] - data[0]) * (data[2] - data[1])) < 0) { // 4. 找到上升或下降
                    double deltaPost = data[3] - data[2];
                    double deltaPre = data[2] - data[1];
                    // With equal deltas the else branch runs. In the example, deltaPre=deltaPost=2
                    // gives data[1]=22-2=20 and data[0]=18.
                    if (Math.abs(deltaPre) < Math.abs(deltaPost)) {
                        data[0] = data[1] - deltaPre;
                    } else {
                        data[1] = data[2] - deltaPost;
                        data[0] = data[1] - deltaPost;
                    }
                }
            } else if ((data[3] - data[2]) * (data[2] - data[1]) < 0) {//找到拐点
                // A turn at index 2 replaces the first three points with a straight line ending at
                // data[3]. For example, with 5,8,12,9: diff=(9-8)/2=0.5, giving 7.5,8,8.5,9.
                double diff = (data[3] - data[1]) / 2.0;

                data[2] = data[3] - diff;
                data[1] = data[2] - diff;
                data[0] = data[1] - diff;
            }

            //修复末尾可能存在的溢出
            data[n - 1] = 2 * data[n - 2] - data[n - 3];

            //修复始末可能存在的异常
            data[0] = data[0] > 1.0 ? data[0] : (2 * data[1] - data[2]);
            data[n - 1] = data[n - 1] > 1.0 ? data[n - 1] : (2 * data[n - 2] - data[n - 3]);

            //修复中间可能存在的异常
            for (int i = 1; i < n - 1; i++) {
                // Interior values of 1 or less become the mean of their neighbours, or copy the
                // left neighbour if the right one is also low. The loop runs left to right, so
                // 50,0.5,0.8,60 becomes 50,50,55,60.
                if (data[i] <= 1.0) {
                    data[i] = data[i + 1] <= 1.0 ? data[i - 1] : (data[i - 1] + data[i + 1]) / 2;
                }
            }
        } else if (n >= 3) {
            // For short series only the two ends are extrapolated. For example, 4,6,9 becomes
            // 3,6,12.
            data[0] = 2 * data[1] - data[2];
            data[n - 1] = 2 * data[n - 2] - data[n - 3];
        }
    }

    /**
     * Smoothing runs after preprocessing, so repaired ends and low points are what gets smoothed.
     * calibrate reads its result back only from data.
     */
    private void rawIntenProcess(double[] data) {
        //Friedman Span Smooth
        NumericsMethods._supsmoFitting(data, 0.1);
    }

    /**
     * Returns true when targetValue occurs in arr. An empty array matches nothing, so an empty
     * used-stage list selects no Quan frames.
     */
    public static boolean useList(int[] arr, int targetValue) {
        return Arrays.stream(arr).anyMatch(s -> s == targetValue);
    }
}
