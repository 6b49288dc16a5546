/*
 * Gathers one experiment's setup, run state, raw fluorescence data and analysis: detectors and
 * their assays, dyes, samples, plate wells and the run program. Several getters create a default
 * object on first read when the field is null (gain setting, runtime info, run info, raw data,
 * analysis, report, analysis settings), so those getters never return null. The purpose string in
 * ExperimentProperty picks the experiment kind, which decides the sampling channels and which
 * check hasResult applies. Result lookups go from a well and channel through the plate's detector
 * tasks to assays, then match analysis result lists by sample, task type, detector name and
 * channel.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

import com.alibaba.fastjson.annotation.JSONField;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.enums.RawFlrData;
import com.zalmelix.module_app.manager.helper.ConcentrationHelper;
import com.zalmelix.module_app.model.AnalysisInfo;
import com.zalmelix.module_app.model.AnalysisSetting2;
import com.zalmelix.module_app.model.CaliBackground;
import com.zalmelix.module_app.model.CtScResult;
import com.zalmelix.module_app.model.CtWcResult;
import com.zalmelix.module_app.model.ExperReportInfo;
import com.zalmelix.module_app.model.ExperTemplateSettingContent;
import com.zalmelix.module_app.model.ImportedStdCurveUsedAssay;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

public class Experiment {
    private int experimentType;
    private ExperimentProperty experimentProperty;
    private List<Detector> detectors;
    private List<Dye> dyes;
    private List<Sample> samples;
    private AnalysisSetting2 analysisSetting2;
    private RunProgram runProgram;
    private GainSetting gainSetting;
    private Plate plate;
    private Calibration calibration;
    private int runState;
    public RunInfo runInfo;
    private List<RawFlrData> rawData;
    private int runFlrIntensityVersion;
    private RuntimeInfo runtimeInfo;
    /**
     * Starts true when the object is built with the no-argument constructor; the typed constructor
     * sets it to false.
     */
    private boolean isUseRawData = true;
    private CaliBackground baseline;
    /**
     * Fields marked serialize = false, here and below, are left out when fastjson writes the
     * experiment.
     */
    @JSONField(serialize = false)
    private List<RawFlrData> caliIntensities;
    private AnalysisInfo analysis;
    @JSONField(serialize = false)
    private ExperTemplateSettingContent templateSetting;
    private ExperReportInfo report;
    @JSONField(serialize = false)
    private Detector referenceDyeDetector;
    private int openFlag = 0;
    @JSONField(serialize = false)
    private boolean isFromPc = false;

    public Experiment() {

    }

    /**
     * Starts with empty detector, dye and sample lists, a new run program and calibration, and a
     * plate of the given type. runState stays 0, and the lazily created parts stay null until
     * first read.
     */
    public Experiment(int experimentType, int experimentSubType, PlateType plateType) {
        this.experimentType = experimentType;
        this.experimentProperty = new ExperimentProperty(experimentType, experimentSubType);
        this.runProgram = new RunProgram();
        this.detectors = new ArrayList<>();
        this.dyes = new ArrayList<>();
        this.samples = new ArrayList<>();
        this.calibration = new Calibration();
        this.plate = new Plate(plateType);
        this.isUseRawData = false;
    }

    public RunProgram getRunProgram() {
        return runProgram;
    }

    public void setRunProgram(RunProgram runProgram) {
        this.runProgram = runProgram;
    }

    public List<Detector> getDetectors() {
        return detectors;
    }

    public void setDetectors(List<Detector> detectors) {
        this.detectors = detectors;
    }

    public List<Dye> getDyes() {
        return dyes;
    }

    public void setDyes(List<Dye> dyes) {
        this.dyes = dyes;
    }

    public List<Sample> getSamples() {
        return samples;
    }

    public void setSamples(List<Sample> samples) {
        this.samples = samples;
    }

    public ExperimentProperty getExperimentProperty() {
        return experimentProperty;
    }

    public void setExperimentProperty(ExperimentProperty experimentProperty) {
        this.experimentProperty = experimentProperty;
    }

    public Calibration getCalibration() {
        return calibration;
    }

    public void setCalibration(Calibration calibration) {
        this.calibration = calibration;
    }

    public Plate getPlate() {
        return plate;
    }

    public void setPlate(Plate plate) {
        this.plate = plate;
    }

    /**
     * Builds a gain setting with default gains on first read, and returns that same instance to
     * every later caller.
     */
    public GainSetting getGainSetting() {
        if (this.gainSetting == null) {
            this.gainSetting = new GainSetting();
            this.gainSetting.setDefaultGain();
        }
        return this.gainSetting;
    }

    public void setGainSetting(GainSetting gainSetting) {
        this.gainSetting = gainSetting;
    }


    public int getRunState() {
        return runState;
    }

    public void setRunState(int runState) {
        this.runState = runState;
    }

    public RuntimeInfo getRuntimeInfo() {
        if (this.runtimeInfo == null)
            this.runtimeInfo = new RuntimeInfo(0);
        return this.runtimeInfo;
    }

    public RunInfo getRunInfo() {
        if (this.runInfo == null)
            runInfo = new RunInfo();
        return runInfo;
    }

    public void setRunInfo(RunInfo value) {
        runInfo = value;
    }

    public void setRuntimeInfo(RuntimeInfo runtimeInfo) {
        this.runtimeInfo = runtimeInfo;
    }

    /**
     * Because a null list is replaced here, setting raw data to null only resets it to an empty
     * list on the next read.
     */
    public List<RawFlrData> getRawData() {
        if (rawData == null)
            rawData = new ArrayList<>();
        return rawData;
    }

    public void setRawData(List<RawFlrData> value) {
        rawData = value;
    }

    public int getRunFlrIntensityVersion() {
        return runFlrIntensityVersion;
    }

    public void setRunFlrIntensityVersion(int flrIntensityVersion) {
        this.runFlrIntensityVersion = flrIntensityVersion;
    }

    public CaliBackground getBaseline() {
        return baseline;
    }

    public void setBaseline(CaliBackground baseline) {
        this.baseline = baseline;
    }

    public boolean getIsUseRawData() {
        return isUseRawData;
    }

    public void setIsUseRawData(boolean isUseRawData) {
        this.isUseRawData = isUseRawData;
    }

    public List<RawFlrData> getCaliIntensities() {
        return caliIntensities;
    }

    public void setCaliIntensities(List<RawFlrData> flrData) {
        caliIntensities = flrData;
    }
    

    public AnalysisInfo getAnalysis() {
        if (analysis == null) {
            analysis = new AnalysisInfo();
        }
        return analysis;
    }

    public void setAnalysis(AnalysisInfo value) {
        analysis = value;
    }

    public ExperTemplateSettingContent getTemplateSetting() {
        return templateSetting;
    }

    public void setTemplateSetting(ExperTemplateSettingContent value) {
        templateSetting = value;
    }

    public ExperReportInfo getReport() {
        if (report == null)
            report = new ExperReportInfo();
        return report;
    }

    public AnalysisSetting2 getAnalysisSetting2() {
        if (analysisSetting2 == null) {
            analysisSetting2 = new AnalysisSetting2();
        }
        return this.analysisSetting2;
    }

    public void setAnalysisSetting2(AnalysisSetting2 value) {
        this.analysisSetting2 = value;
    }

    public void setReport(ExperReportInfo value) {
        report = value;
    }

    /**
     * Once runState is 2 and the analysis has an RQ setting, the reference sample comes from that
     * setting. Otherwise it falls back to the "ReferenceSampleId" entry of the experiment property
     * map.
     */
    public String getReferenceSampleId() {
        if (this.runState == 2 && this.getAnalysis().getSetting() != null && this.getAnalysis().getSetting().getRqSetting() != null) {
            return this.getAnalysis().getSetting().getRqSetting().getReferenceSampleId();
        }
        return experimentProperty.getProperties().get("ReferenceSampleId");
    }

    /**
     * Crosstalk correction measurements sample every valid channel, numbered from 1; with 4 valid
     * channels the result is {1, 2, 3, 4}. Otherwise the dye names come from all detector assays,
     * plus the passive reference dye when one is named. The dyes list is then filtered by those
     * names, so the channel order follows the dyes list and not the detectors. distinct removes
     * repeated Dye entries, not repeated channel numbers, and each channel is cast to a byte.
     */
    public byte[] getSamplingChannels() {
        List<Byte> byteList;
        byte[] result;
        int i = 0;

        if (this.isCrosstalkCorrectionParameterMeasurement()) {
            result = new byte[this.getValidChannelCount()];
            for (int j = 0; j < result.length; j++) {
                result[j] = (byte) (j + 1);
            }

            return result;
        }

        List<String> stringList = new ArrayList<>();
        for (Detector detector : this.detectors) {
            for (Assay assay : detector.getAssayList()) {
                if (!stringList.contains(assay.getDyeName())) {
                    stringList.add(assay.getDye().getName());
                }
            }
        }
        if (!StringUtils.isEmpty(this.experimentProperty.getPassiveReferenceDyeName())) {
            if (!stringList.contains(this.experimentProperty.getPassiveReferenceDyeName()))
                stringList.add(experimentProperty.getPassiveReferenceDyeName());
        }

        byteList = dyes.stream().filter(dye -> stringList.contains(dye.getName()))
                .distinct()
                .map(dye -> (byte) (dye.getChannel()))
                .collect(Collectors.toList());

        result = new byte[byteList.size()];

        while (i < byteList.size()) {
            result[i] = byteList.get(i);
            i++;
        }

        return result;
    }

    /**
     * Works like getSamplingChannels, except that the passive reference dye is never added to the
     * name list. Its channel appears only if some detector assay uses that dye.
     */
    public byte[] getSamplingChannels2() {
        List<Byte> byteList;
        byte[] result;
        int i = 0;

        if (this.isCrosstalkCorrectionParameterMeasurement()) {
            result = new byte[this.getValidChannelCount()];
            for (int j = 0; j < result.length; j++) {
                result[j] = (byte) (j + 1);
            }

            return result;
        }

        List<String> stringList = new ArrayList<>();
        for (Detector detector : this.detectors) {
            for (Assay assay : detector.getAssayList()) {
                if (!stringList.contains(assay.getDyeName())) {
                    stringList.add(assay.getDye().getName());
                }
            }
        }

        byteList = dyes.stream().filter(dye -> stringList.contains(dye.getName()))
                .distinct()
                .map(dye -> (byte) (dye.getChannel()))
                .collect(Collectors.toList());

        result = new byte[byteList.size()];

        while (i < byteList.size()) {
            result[i] = byteList.get(i);
            i++;
        }

        return result;
    }

    /**
     * A well index at or past the plate's well count addresses an imported standard curve entry:
     * on a 96-well plate, wellIndex 98 maps to entry 2. That entry's detector name, channel and
     * assay name pick the assay, so the channelIndex argument is not consulted on this path. For a
     * real well, the first assay in any of its tasks on the given channel is returned, or null.
     */
    public Assay getAssay(int wellIndex, int channelIndex) {
        Assay assay = null;
        // Needs an analysis setting with a standard curve setting and an imported setting, or this
        // chain throws NullPointerException.
        if (wellIndex >= getPlate().getPlateType().getWellCount()) {
            int integratorWellIndex = wellIndex - getPlate().getPlateType().getWellCount();


            ImportedStdCurveUsedAssay assay2 = this.getAnalysis().getSetting().getStdCurveSetting().getImportedSetting().getUsedAssay(integratorWellIndex);

            Detector detector = this.getDetectors().stream().filter(p -> p.getName().equals(assay2.getDetectorName())).findFirst().orElse(null);
            if (detector == null)
                return null;

            assay = detector.getAssayList().stream().filter(p -> p.getChannelIndex() == assay2.getChannelIndex() && assay2.getAssayName().equals(p.getName())).findFirst().orElse(null);
            return assay;
        }
        Well well = getPlate().getWells().get(wellIndex);
        for (DetectorTask task : well.getTasks()) {
            for (Assay assay1 : task.getAssays()) {
                if (assay1.getChannelIndex() == channelIndex) {
                    return assay1;
                }
            }
        }

        return null;
    }

    @JSONField(serialize = false)
    public int getValidChannelCount() {
        ExperimentProperty property = this.experimentProperty;
        return property.getValidChannelCount();
    }

    @JSONField(serialize = false)
    public int getWellCount() {
        return this.getPlate().getPlateType().getWellCount();
    }

    @JSONField(serialize = false)
    public boolean isCrosstalkCorrectionParameterMeasurement() {
        // These purpose checks call equals on the purpose string, so they need it to be non-null.
        // Only isNormalExperiment tests it with StringUtils.isEmpty first.
        return this.experimentProperty.getPurPose().equals("CrosstalkCorrectionParameterMeasurement");
    }

    @JSONField(serialize = false)
    public boolean isReferenceGainMeasurement() {
        return this.experimentProperty.getPurPose().equals("ReferenceGainMeasurement");
    }

    /**
     * Automatic gain is offered only for normal experiments and crosstalk correction measurements.
     */
    public boolean canUseAutoGain() {
        return this.isNormalExperiment() || this.isCrosstalkCorrectionParameterMeasurement();
    }


    @JSONField(serialize = false)
    public boolean isNormalExperiment() {
        // A normal experiment is one whose purpose is empty by StringUtils.isEmpty or equals the
        // empty string.
        return StringUtils.isEmpty(this.experimentProperty.getPurPose()) || this.experimentProperty.getPurPose().equals("");
    }

    @JSONField(serialize = false)
    public boolean isBaselineMeasurement() {
        return this.experimentProperty.getPurPose().equals("BaselineMeasurement");
    }

    @JSONField(serialize = false)
    public boolean isWellCalMeasurement() {
        return this.experimentProperty.getPurPose().equals("WellCalMeasurement");
    }

    @JSONField(serialize = false)
    public boolean isCrosstalkGainParameterMeasurement() {
        return this.experimentProperty.getPurPose().equals("CrosstalkGainParameterMeasurement");
    }

    @JSONField(serialize = false)
    public boolean isProportionMeasurement(){
        return this.experimentProperty.getPurPose().equals("CrosstalkGainParameterMeasurement");
    }

    /**
     * True for either of the two crosstalk measurement purposes.
     */
    @JSONField(serialize = false)
    public boolean isCrosstalkMeasurement() {
        return this.isCrosstalkCorrectionParameterMeasurement() || this.isCrosstalkGainParameterMeasurement();
    }

    public void setReferenceDyeDetector(Detector referenceDyeDetector) {
        this.referenceDyeDetector = referenceDyeDetector;
    }

    public Detector getReferenceDyeDetector() {
        return this.referenceDyeDetector;
    }

    /**
     * Returns a detector that wraps the passive reference dye, building it on demand and caching
     * it in referenceDyeDetector. A cached detector is dropped when the dye name of its first
     * assay no longer equals the passive reference dye name, and it is rebuilt when a name is set.
     * The new detector holds one assay, with the localized reference dye target name, the dye
     * whose name matches, and a fixed background color.
     */
    @JSONField(serialize = false)
    public Detector getReferenceDyeDetectorHelper() {
        if (this.referenceDyeDetector != null && !Objects.equals(this.referenceDyeDetector.getAssayList().get(0).getDyeName(), this.experimentProperty.getPassiveReferenceDyeName())) {
            this.referenceDyeDetector = null;
        }

        if (this.referenceDyeDetector == null) {
            if (!StringUtils.isEmpty(this.experimentProperty.getPassiveReferenceDyeName())) {
                Detector detector = new Detector(AppUtils.getLContext().getString(R.string.targetNameReferenceDye));
                Dye dye = this.dyes.stream().filter(dye1 -> dye1.getName().equals(experimentProperty.getPassiveReferenceDyeName())).findFirst().orElse(null);
                Assay assay = new Assay(dye);
                assay.setDetector(detector);
                assay.setName(AppUtils.getLContext().getString(R.string.targetNameReferenceDye));
                detector.getAssayList().add(assay);
                detector.getAssayList().get(0).getRenderSetting().setBackColor(-65536);
                this.referenceDyeDetector = detector;
            }
        } else if (StringUtils.isEmpty(this.experimentProperty.getPassiveReferenceDyeName())) {
            this.referenceDyeDetector = null;
        }

        return this.referenceDyeDetector;
    }

    /**
     * Flattens the assays of all detectors and sorts them by channel index. The sort is stable, so
     * assays that share a channel keep their detector order.
     */
    public List<Assay> usedAssays() {
        return detectors.stream()
                .flatMap(detector -> detector.getAssayList().stream())
                .sorted(Comparator.comparingInt(Assay::getChannelIndex))
                .collect(Collectors.toList());
    }

    /**
     * Lists only the detectors that some well task uses. Repeats are skipped with a contains
     * check, and the result is sorted by detector name.
     */
    @JSONField(serialize = false)
    public List<Detector> getUsedDetectors() {
        List<Detector> detectors = new ArrayList<>();
        for (Well well : this.getPlate().getWells()) {
            for (DetectorTask task : well.getTasks()) {
                if (!detectors.contains(task.getDetector())) {
                    detectors.add(task.getDetector());
                }
            }
        }

        return detectors.stream()
                .sorted(Comparator.comparing(Detector::getName))
                .collect(Collectors.toList());
    }

    /**
     * Normal experiments need quantification or melt data; every other purpose is judged by
     * hasMeasurementResult.
     */
    public boolean hasResult() {
        if (this.isNormalExperiment()) {
            return this.hasQuanResult() || this.hasMeltResult();
        }
        return this.hasMeasurementResult();
    }

    /**
     * Needs runState 2 and an amplification stage (stage type 1) with at least 6 raw data records
     * whose stage index equals that stage's position in the list. A type-1 stage with only 5
     * records does not count. getRawData never returns null, so only the runState test can fail
     * early.
     */
    public boolean hasQuanResult() {
        if (this.runState != 2 || this.getRawData() == null) {
            return false;
        }
        for (int i = 0; i < getRunProgram().getStages().size(); i++) {
            int finalI = i;
            if (this.getRunProgram().getStages().get(i).getStageType() == 1 && this.getRawData().stream().filter(p -> p.getStageIndex() == finalI).collect(Collectors.toList()).size() >= 6) {
                return true;
            }
        }

        return false;
    }

    public boolean hasMeltResult() {
        return this.getCanAnalyzedMeltStageIndexes() != null && this.getCanAnalyzedMeltStageIndexes().length > 0;
    }

    /**
     * Returns, as shorts, the positions of melt stages (stage type 3) that have at least 6 raw
     * data records, checked in stage order. Returns an empty array unless runState is 2.
     */
    @JSONField(serialize = false)
    public short[] getCanAnalyzedMeltStageIndexes() {
        if (this.runState != 2 || this.getRawData() == null) {
            return new short[0];
        }
        List<Short> shortList = new ArrayList<>();
        short index = 0;
        while (index < getRunProgram().getStages().size()) {
            int finalIndex = index;
            if (this.getRunProgram().getStages().get(index).getStageType() == 3 && this.getRawData().stream().filter(p -> p.getStageIndex() == finalIndex).collect(Collectors.toList()).size() >= 6) {
                shortList.add(index);
            }
            index = (short) (index + 1);
        }
        return toShort(shortList);
    }

    /**
     * Uses the program alone, not run data: a melt stage is listed once for each scanning step it
     * has. A melt stage with two scan steps appears twice, and one with none is left out.
     */
    @JSONField(serialize = false)
    public short[] getCanAnalyzedMeltStageIndexesBefore() {
        List<Short> shortList = new ArrayList<>();
        short stage = 0;
        while (stage < getRunProgram().getStages().size()) {
            if (this.getRunProgram().getStages().get(stage).getStageType() == 3) {
                for (RunStep step : this.getRunProgram().getStages().get(stage).getSteps()) {
                    if (step.isScan()) {
                        shortList.add(stage);
                    }
                }
            }
            stage = (short) (stage + 1);
        }
        return toShort(shortList);
    }

    /**
     * Resets the run to state 0 and drops run info, raw data and runtime info, but keeps the
     * analysis. The next getRawData returns a fresh empty list.
     */
    public void clearRunAndResult() {
        this.runState = 0;
        this.runInfo = null;
        this.setRawData(null);
        this.runtimeInfo = null;
    }

    /**
     * Returns 1-based channel numbers, ascending and without repeats; assays on channel indexes 0,
     * 0 and 2 give [1, 3].
     */
    @JSONField(serialize = false)
    public List<Integer> getPlateUsedChannels() {
        return usedAssays().stream()
                .map(assay -> assay.getChannelIndex() + 1)
                .distinct()
                .collect(Collectors.toList());
    }

    /**
     * Works like getPlateUsedChannels but reads the plate's used assays, so the order follows what
     * the plate returns rather than a sort.
     */
    @JSONField(serialize = false)
    public List<Integer> getPlateUsedChannelsForExport() {
        return plate.getUsedAssays().stream()
                .map(assay -> assay.getChannelIndex() + 1)
                .distinct()
                .collect(Collectors.toList());
    }

    /**
     * Each measurement purpose needs at least a fixed number of raw data records; any other
     * purpose gives false.
     */
    public boolean hasMeasurementResult() {
        boolean can = true;
        if (isReferenceGainMeasurement()) {
            can = this.getRawData().size() >= 21;
        } else if (isBaselineMeasurement()) {
            can = this.getRawData().size() >= 78;
        } else if (isCrosstalkCorrectionParameterMeasurement()) {
            can = this.getRawData().size() >= 63;
        } else if (isCrosstalkGainParameterMeasurement()) {
            can = this.getRawData().size() >= 60;
        } else {
            can = false;
        }

        return can;
    }

    /**
     * Unboxes the list into a primitive array of the same length and order.
     */
    public short[] toShort(List<Short> shorts) {
        short[] shorts1 = new short[shorts.size()];
        for (int i = 0; i < shorts.size(); i++) {
            shorts1[i] = shorts.get(i);
        }
        return shorts1;
    }

    /**
     * Collects the well results for one assay instance: wells whose tasks hold this exact object
     * (compared with ==), then imported results whose well and channel lead back to it through
     * getAssay. Every plate well that uses the assay must have a well result on its channel, or
     * findFirst().get() throws NoSuchElementException.
     */
    @JSONField(serialize = false)
    public List<CtWcResult> getCtWcResults(Assay assay) {
        List<CtWcResult> results = new ArrayList<>();
        List<CtWcResult> wcResults = this.getAnalysis().getResult().getWcResults().stream().filter(p -> p.getChannelIndex() == assay.getChannelIndex()).collect(Collectors.toList());
        for (Well well : this.plate.getWells()) {
            DetectorTask detectorTask = well.getTasks().stream().filter(t -> t.getAssays().stream().anyMatch(a -> a == assay)).findFirst().orElse(null);
            if (detectorTask != null) {
                results.add(wcResults.stream().filter(p -> p.getWellIndex() == well.getWellIndex()).findFirst().get());
            }
        }

        if (this.getAnalysis().getSetting().getStdCurveSetting().isUsedImportedSetting()) {
            for (CtWcResult result : this.getAnalysis().getResult().getExWcResults().stream().filter(p -> this.getAssay(p.getWellIndex(), p.getChannelIndex()) == assay).collect(Collectors.toList())) {
                results.add(result);
            }
        }

        return results;
    }

    /**
     * Returns null when the well has no assay task on the result's channel or there are no sample
     * results; otherwise it defers to find with the well's sample id.
     */
    @JSONField(serialize = false)
    public CtScResult getCtScResult(CtWcResult ctWcResult) {
        Well well = this.plate.getWells().get(ctWcResult.getWellIndex());
        AssayTask assayTask = this.getAssayTask(ctWcResult.getWellIndex(), ctWcResult.getChannelIndex());
        if (assayTask == null)
            return null;
        List<CtScResult> scResults = this.analysis.getResult().getScResults();
        if (scResults == null || scResults.size() == 0)
            return null;

        return find(scResults, well.getSampleId(), assayTask);
    }

    /**
     * Task type 1 matches on the well's sample id. Task type 2 matches on the known concentration
     * formatted by ConcentrationHelper and stored in the sample id field, and also on task type,
     * detector name and channel. Any other type returns null.
     */
    @JSONField(serialize = false)
    public CtScResult find(List<CtScResult> scResults, String sampleId, AssayTask assayTask) {
        if (assayTask.getAssayTaskType() == 1) {
            return findResult(scResults, sampleId, assayTask.getAssay(), assayTask.getAssayTaskType());
        } else if (assayTask.getAssayTaskType() == 2) {
            return scResults.stream().filter(p -> Objects.equals(p.getSampleId(), ConcentrationHelper.format(assayTask.getKnownConcentration()))
                    && p.getTaskType() == assayTask.getAssayTaskType()
                    && Objects.equals(p.getDetectorName(), assayTask.getDetector().getName())
                    && p.getChannelIndex() == assayTask.getChannelIndex()).findFirst().orElse(null);
        } else {
            return null;
        }
    }

    /**
     * Accepts only task type 1 and throws UnsupportedOperationException for any other. Returns the
     * first sample result whose sample id, task type, detector name and channel all match, or
     * null.
     */
    @JSONField(serialize = false)
    public CtScResult findResult(List<CtScResult> scResults, String sampleId, Assay assay, int taskType) {
        if (taskType != 1)
            throw new UnsupportedOperationException("CtScResultCollection.Find " + taskType);
        Optional<CtScResult> scResult = scResults.stream().filter(p -> Objects.equals(p.getSampleId(), sampleId) && p.getTaskType() == taskType && Objects.equals(p.getDetectorName(), assay.getDetector().getName()) && p.getChannelIndex() == assay.getChannelIndex()).findFirst();

        if (scResult.isPresent()) {
            return scResult.get();
        }
        return null;
    }

    /**
     * Searches the well's detector tasks in order and returns the first assay task on the channel,
     * or null.
     */
    @JSONField(serialize = false)
    public AssayTask getAssayTask(int wellIndex, int channelIndex) {
        Well well = this.plate.getWells().get(wellIndex);
        for (DetectorTask detectorTask : well.getTasks()) {
            Optional<AssayTask> assayTask = detectorTask.getAssayTasks().stream().filter(p -> p.getChannelIndex() == channelIndex).findFirst();
            if (assayTask.isPresent()) {
                return assayTask.get();
            }
        }
        return null;
    }

    @JSONField(serialize = false)
    public List<Assay> getPlateUsedAssays() {
        return this.plate.getUsedAssays();
    }

    /**
     * Unlike clearRunAndResult, also removes the analysis result. The temperature list is emptied
     * before run info is dropped, so any other holder of that RunInfo sees it empty; getRunInfo
     * supplies a new one if run info was null.
     */
    public void clear() {
        this.getAnalysis().setResult(null);
        this.getRunInfo().getTemps().clear();
        this.runState = 0;
        this.setRunInfo(null);
        this.setRawData(null);
        this.setRuntimeInfo(null);
    }


    public int getOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(int openFlag) {
        this.openFlag = openFlag;
    }

    public boolean isFromPc() {
        return isFromPc;
    }

    public void setFromPc(boolean fromPc) {
        isFromPc = fromPc;
    }
}
