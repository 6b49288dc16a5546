/*
 * Builds new experiments with default run stages, detectors, assays and plate tasks, checks an
 * experiment against the instrument before a run, and turns analysis results into report items.
 * createExperiment drives setup: it adds stages from createRunStage, then calls initDetectors,
 * which calls createAssay once per channel, then initPlate, which attaches every assay to every
 * well through addAssayTask. prepareRunAndValidate copies gain, crosstalk, baseline and reference
 * gain data from per-serial-number config into the experiment and collects warnings rather than
 * stopping on them. prepareSampleReports and prepareSampleMeltReports rebuild the report item
 * lists from wells that carry a sample ID, and prepareSampleReports then applies
 * autoDecideAbsoluteQuanAssayConclusion. All members are static and hold no changing state;
 * everything they change lives on the Experiment passed in.
 */
package com.zalmelix.module_app.manager.experiment;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.config.ConfigFile;
import com.zalmelix.module_app.config.GainSettingConfig;
import com.zalmelix.module_app.config.ReportConfigHelper;
import com.zalmelix.module_app.contants.AppConfig;
import com.zalmelix.module_app.contants.AppConsts;
import com.zalmelix.module_app.contants.ColorTables;
import com.zalmelix.module_app.enums.PrepareRunResult;
import com.zalmelix.module_app.manager.helper.NegativeJudgementHelper;
import com.zalmelix.module_app.manager.helper.ReferenceGainHelper;
import com.zalmelix.module_app.manager.helper.TemplateReferenceGainHelper;
import com.zalmelix.module_app.manager.instrument.Instrument;
import com.zalmelix.module_app.manager.instrument.InstrumentManager;
import com.zalmelix.module_app.model.AqReportAssayItem;
import com.zalmelix.module_app.model.CaliBackground;
import com.zalmelix.module_app.model.CtScResult;
import com.zalmelix.module_app.model.ExperReportInfo;
import com.zalmelix.module_app.model.ExperReportItem;
import com.zalmelix.module_app.model.NegativeJudgementSetting;
import com.zalmelix.module_app.utils.DyeHelper;
import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.AssayTask;
import com.zalmelix.module_app.viewModel.experiment.common.CaliCrosstalk;
import com.zalmelix.module_app.viewModel.experiment.common.Detector;
import com.zalmelix.module_app.viewModel.experiment.common.DetectorTask;
import com.zalmelix.module_app.viewModel.experiment.common.Dye;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.GainSetting;
import com.zalmelix.module_app.viewModel.experiment.common.RunStage;
import com.zalmelix.module_app.viewModel.experiment.common.RunStep;
import com.zalmelix.module_app.viewModel.experiment.common.Well;
import com.zalmelix.module_common.config.ConfigPath;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.LogUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

public class ExperimentEditor {
    /**
     * SimpleDateFormat pattern for generated experiment names: four-digit year, month, day, an
     * underscore, then 24-hour hour, minute and second, so names sort by creation time.
     */
    private static final String ExperimentName_Fm = "yyyyMMdd_HHmmss";

    /**
     * Base names for new detectors and assays, read from string resources once when the class
     * loads; initDetectors and createAssay append a number to them.
     */
    public static final String DetectorNameDefault = AppUtils.getString(R.string.CreateDetector_DefaultNameA);
    public static final String AssayNameDefault = AppUtils.getString(R.string.SetupView_Target_Object);
    public static final String AlleleNameDefault = AppUtils.getString(R.string.SetupView_Target_Allele);

    /**
     * Order matters: detectors must exist before initPlate, which reads their assays to fill every
     * well. The stage list always starts with a type 2 stage and then a type 1 stage, and a type 3
     * stage is added only for experiment types 4 and 2.
     */
    public static Experiment createExperiment(int experimentType) {
        Experiment experiment = new Experiment(experimentType, 5, AppConfig.Plate);
        experiment.getExperimentProperty().setExperimentName(createExperimentName());
        experiment.getExperimentProperty().setPurPose("");
        experiment.getExperimentProperty().getProperties().put("isProfessionalVersion", "true");
        experiment.getRunProgram().getStages().add(createRunStage(2));
        experiment.getRunProgram().getStages().add(createRunStage(1));
        if (experimentType == 4 || experimentType == 2) {
            experiment.getRunProgram().getStages().add(createRunStage(3));
        }
        experiment.getDyes().addAll(DyeHelper.getKnownDyes());
        initDetectors(experiment);
        initPlate(experiment);
        experiment.getAnalysisSetting2().setDefaultNegativeJudgementSetting(NegativeJudgementHelper.getDefaultSetting());
        return experiment;
    }

    /**
     * Uses the current local time, so two experiments created within the same second get the same
     * name.
     */
    public static String createExperimentName() {
        return new SimpleDateFormat(ExperimentName_Fm).format(new Date());
    }

    /**
     * Returns a stage with fixed default steps. Type 2 holds one step at 95 for 120 s. Type 1
     * repeats 40 cycles of 95 for 15 s and then 60 for 30 s, scanning on the second step. Type 3
     * runs three steps that end in a 0.2 ramp to 95 with the scan and dissociation flags set. Type
     * 4 holds at 8.0. Any other type comes back with no steps.
     */
    public static RunStage createRunStage(int stageType) {
        RunStage stage = new RunStage(stageType);
        if (stageType == 2) {
            RunStep step = new RunStep(stage);
            step.setTargetTemp(95);
            step.setRampRate(6);
            step.setHoldingSeconds(120);
            stage.getSteps().add(step);
        } else if (stageType == 1) {
            stage.setCycleCount(40);
            RunStep step = new RunStep(stage);
            step.setTargetTemp(95);
            step.setRampRate(6);
            step.setHoldingSeconds(15);
            stage.getSteps().add(step);

            step = new RunStep(stage);
            step.setTargetTemp(60);
            step.setRampRate(6);
            step.setHoldingSeconds(30);
            // This scan flag lets the default program pass the sampling-point check in
            // prepareRunAndValidate, which warns when no type 1 or 2 stage has a scanning step.
            step.setScan(true);
            stage.getSteps().add(step);
        } else if (stageType == 3) {
            RunStep step = new RunStep(stage);
            step.setTargetTemp(95);
            step.setRampRate(6);
            step.setHoldingSeconds(15);
            stage.getSteps().add(step);

            step = new RunStep(stage);
            step.setTargetTemp(60);
            step.setRampRate(6);
            step.setHoldingSeconds(60);
            stage.getSteps().add(step);

            // The final step carries the scan and dissociation flags and a 0.3 step temperature;
            // the stage-level 5 s holding time is set after all steps are added.
            step = new RunStep(stage);
            step.setTargetTemp(95);
            step.setRampRate(0.2);
            step.setHoldingSeconds(15);
            step.setScan(true);
            step.setDissociation(true);
            step.setContinueScan(false);
            step.setStepTemp(0.3);
            stage.getSteps().add(step);

            stage.setStepHoldingSeconds(5);
        } else if (stageType == 4) {
            RunStep step = new RunStep(stage);
            step.setTargetTemp(8.0);
            step.setRampRate(6.0);
            // Integer.MAX_VALUE as holding seconds gives a hold with no practical end.
            step.setHoldingSeconds(Integer.MAX_VALUE);
            stage.getSteps().add(step);
        }

        return stage;
    }

    /**
     * Experiment types 1 and 3 get one detector with one assay per channel: five channels, or two
     * for type 3. Every other type gets five detectors with one assay each on channels 1 to 5, and
     * each detector takes its assay's name.
     */
    public static void initDetectors(Experiment experiment){
        int experimentType = experiment.getExperimentProperty().getExperimentType();
        if (experimentType == 1 || experimentType == 3){
            Detector detector = new Detector();
            // The detector joins the experiment before its assays are created. createAssay scans
            // the experiment's detectors for names and colors already taken, so it sees each assay
            // added on earlier loop passes.
            experiment.getDetectors().add(detector);
            int defaultChannelCount = 5;
            if (experimentType == 3){
                defaultChannelCount = 2;
            }
            // This is string concatenation, so the name is the default text followed by the digit
            // 1.
            detector.setName(DetectorNameDefault+1);
            for (int i=1; i<=defaultChannelCount; i+=1) {
                Assay assay = createAssay(experiment, detector, i);
                detector.getAssayList().add(assay);
            }
        }else{
            for (int i=1; i<=5; i+=1) {
                Detector detector = new Detector();
                experiment.getDetectors().add(detector);
                // Here too the detector is added first, so assay names and colors keep counting up
                // across all five detectors.
                Assay assay = createAssay(experiment, detector, i);
                detector.setName(assay.getName());
                detector.getAssayList().add(assay);
            }
        }
    }

    public static void initPlate(Experiment experiment) {
        // 先给实验里的每个孔都加上 Detector对应DetectorTask， 还有 Assay对应的 AssayTask
        List<Detector> detectors = experiment.getDetectors();
        // Flattens every detector's assays in detector order. An experiment with no detectors
        // leaves every well with an empty task list.
        List<Assay> assays = new ArrayList<>();
        detectors.stream().forEach(detector -> assays.addAll(detector.getAssayList()));
        for (Well well: experiment.getPlate().getWells()) {
            // Clearing first makes each call a full reset, so a second call rebuilds the same
            // tasks instead of adding duplicates.
            well.getTasks().clear();
            for (Assay assay: assays) {
                addAssayTask(well, assay);
            }
        }
    }

    /**
     * Keeps one DetectorTask per detector in a well, matched by reference identity. The first
     * assay of a detector creates the DetectorTask and later ones are appended to it. Passing the
     * same assay twice adds two AssayTasks.
     */
    public static void addAssayTask(Well well, Assay assay) {
        Optional<DetectorTask> opt = well.getTasks().stream().filter(g -> g.getDetector() == assay.getDetector()).findFirst();
        if (opt.isPresent()) {
            opt.get().getAssayTasks().add(new AssayTask(assay, 1, 0));
        } else {
            DetectorTask task = new DetectorTask();
            task.setDetector(assay.getDetector());
            task.getAssayTasks().add(new AssayTask(assay, 1, 0));
            well.getTasks().add(task);
        }
    }

    /**
     * channelIndex must equal the channel of a known dye, or get() throws NoSuchElementException.
     * The name is the base name plus the smallest counter not used by any assay in the experiment.
     * Example: with counters 1 and 2 taken, i=1 and i=2 are rejected and the buffer is cleared,
     * and i=3 is kept. Type 3 experiments use AlleleNameDefault instead of AssayNameDefault.
     */
    public static Assay createAssay(Experiment experiment, Detector detector, int channelIndex) {
        Assay assay = new Assay(detector);
        Dye dye = DyeHelper.getKnownDyes().stream().filter(g -> g.getChannel() == channelIndex).findFirst().get();
        List<String> names = new ArrayList<>();
        experiment.getDetectors().forEach(g -> g.getAssayList().forEach(h -> names.add(h.getName())));
        int experimentType = experiment.getExperimentProperty().getExperimentType();
        int i = 0;
        StringBuilder nameB = new StringBuilder();
        // ++i > 0 stays true until i overflows, so the loop normally ends through the break once a
        // free name is found.
        while ((++i) > 0) {
            if (experimentType == 3)
                nameB.append(AlleleNameDefault);
            else
                nameB.append(AssayNameDefault);
            nameB.append(i);
            if (names.contains(nameB.toString())) nameB.setLength(0);
            else break;
        }
        assay.setName(nameB.toString());
        // Each assay gets its own clone of the dye rather than the object returned by DyeHelper.
        assay.setDye(dye.clone());
        List<Integer> colors = new ArrayList<>();
        // Collects the background colors of all existing assays, then passes them with the
        // AssayColors table to ColorTables.getNewColor to pick this assay's color.
        experiment.getDetectors().stream().forEach(g -> g.getAssayList().stream().forEach(h -> colors.add(h.getRenderSetting().getBackColor())));
        int color = ColorTables.getNewColor(ColorTables.AssayColors, colors);
        assay.getRenderSetting().setBackColor(color);
        return assay;
    }

    /**
     * Fills the run info, gain settings and calibration from the instrument's config. Returns a
     * failure result with one message when there are no detectors or no well has tasks. Otherwise
     * returns a success result whose messages are warnings, or null when there are none. An empty
     * serial number throws NullPointerException before anything is changed.
     */
    public static PrepareRunResult prepareRunAndValidate(Experiment experiment, Instrument instrument) {
        String serialNo = instrument.getSerialNo();
        if (StringUtils.isEmpty(serialNo))
            throw  new NullPointerException("serialNo");
        PrepareRunResult prepareRunResult;
        List<String> msgs = new ArrayList<>();
        // The serial number and version are written before the checks, so they stay set even when
        // a failure result is returned next.
        experiment.getRunInfo().setSerialNo(serialNo);
        experiment.getRunInfo().setInstrumentVersion(instrument.getInstFeature().getmVersion());

        // General Check
        if (experiment.getDetectors().size() == 0) {
            // Failure results return before any gain or calibration data is loaded.
            prepareRunResult = new PrepareRunResult(AppUtils.getLContext().getString(R.string.Setup_PleaseSetDetector));
            return prepareRunResult;
        }
        if (!experiment.getPlate().getWells().stream().anyMatch(g -> g.getTasks().size() > 0)) {
            prepareRunResult = new PrepareRunResult(AppUtils.getLContext().getString(R.string.Setup_PleaseSetPlate));
            return prepareRunResult;
        }

        // Gain Setting
        GainSettingConfig.setGainConfig(FileUtils.combine(FileUtils.combine(ConfigPath.getConfigPath(),experiment.getRunInfo().getSerialNo()), "basegain.ini"));
        GainSetting gainSetting = new GainSetting();
        gainSetting.setGainZoom(GainSettingConfig.getGainZoom());
        gainSetting.setCrosstalkFlag(GainSettingConfig.getCrosstalkFlag());
        gainSetting.setAddGainValuePer3Cycle(GainSettingConfig.getAddGainValuePer3Cycle());
        gainSetting.setCrosstalkStartCycleGain(GainSettingConfig.getCrosstalkStartCycleGain());
        gainSetting.setBaselineStartCycleGain(GainSettingConfig.getBaselineStartCycleGain());
        gainSetting.setMaxGainNum(GainSettingConfig.getMaxGainNum());
        gainSetting.setPmtVoltageGain1(GainSettingConfig.getPmtVoltageGain1());
        gainSetting.setPmtVoltageGain2(GainSettingConfig.getPmtVoltageGain2());
        gainSetting.setPmtVoltageGain3(GainSettingConfig.getPmtVoltageGain3());
        gainSetting.setPmtVoltageGain4(GainSettingConfig.getPmtVoltageGain4());
        gainSetting.setPmtVoltageGain5(GainSettingConfig.getPmtVoltageGain5());
        gainSetting.setPmtVoltageGain6(GainSettingConfig.getPmtVoltageGain6());
        gainSetting.setPmtVoltageGain7(GainSettingConfig.getPmtVoltageGain7());
        gainSetting.setPmtVoltageGain8(GainSettingConfig.getPmtVoltageGain8());

        experiment.setGainSetting(gainSetting);

        // cycle counts
        int cycleScans = -1;
        // A crosstalk gain measurement needs three cycles per gain step in the first stage, so
        // maxGainNum 10 gives 30 cycles. A warning is added when that differs from the run info
        // program's count. A count above the low byte of MaxCycleCount adds a second warning and
        // is replaced by MaxCycleCount. Both the run info program and the run program then get the
        // count.
        if (experiment.getExperimentProperty().getPurPose().equals("CrosstalkGainParameterMeasurement")) {
            cycleScans = experiment.getGainSetting().getMaxGainNum() * 3;
            if (cycleScans != experiment.getRunInfo().getProgram().getStages().get(0).getCycleCount()) {
                msgs.add(AppUtils.getLContext().getString(R.string.Setup_CrosstalkGainCycleCountIsChanged));
            }
            if (cycleScans > (AppConsts.MaxCycleCount & 0xFF)) {
                msgs.add(AppUtils.getLContext().getString(R.string.Setup_CycleCountOutOfRange));
                cycleScans = AppConsts.MaxCycleCount;
            }
            experiment.getRunInfo().getProgram().getStages().get(0).setCycleCount(cycleScans);
            experiment.getRunProgram().getStages().get(0).setCycleCount(cycleScans);
        }

        if (experiment.isBaselineMeasurement()) {
            int addGainValuePer3Cycle = experiment.getGainSetting().getAddGainValuePer3Cycle();
            int crosstalkStartCycleGain = experiment.getGainSetting().getCrosstalkStartCycleGain();
            int baselineStartCycleGain = experiment.getGainSetting().getBaselineStartCycleGain();
            // Integer arithmetic: maxGainNum 10, crosstalk start 40, baseline start 20 and step 5
            // give 10*3 + (20/5)*3 - 6 = 36 cycles. The division truncates, so a gap of 22 also
            // gives 4 steps.
            cycleScans = experiment.getGainSetting().getMaxGainNum() * 3 + (crosstalkStartCycleGain - baselineStartCycleGain) / addGainValuePer3Cycle * 3 - 6;
            if (cycleScans != experiment.getRunInfo().getProgram().getStages().get(0).getCycleCount()) {
                msgs.add(AppUtils.getLContext().getString(R.string.Setup_BaselineCycleCountIsChanged));
            }
            if (cycleScans > (AppConsts.MaxCycleCount & 0xFF)) {
                msgs.add(AppUtils.getLContext().getString(R.string.Setup_CycleCountOutOfRange));
                cycleScans = AppConsts.MaxCycleCount;
            }
            // On version 4 instruments the baseline run is fixed at 5 cycles. The version is found
            // either through AppConsts or through the current device's version byte. This
            // overrides the computed and capped value and adds no further warning.
            if (AppConsts.getInstrumentVersion() == 4 || "4".equals(Byte.toString(InstrumentManager.Instance().getMDeviceIns().getInstFeature().getmVersion()))){
                cycleScans=5;
            }
            experiment.getRunInfo().getProgram().getStages().get(0).setCycleCount(cycleScans);
            experiment.getRunProgram().getStages().get(0).setCycleCount(cycleScans);
        }

        // Crosstalk
        CaliCrosstalk crosstalk = ConfigFile.getCrosstalk(serialNo);
        if (crosstalk != null) {
            experiment.getCalibration().setCrosstalk(crosstalk);
        }

        // Baseline
        if (!experiment.isBaselineMeasurement()) {
            CaliBackground baseline = ConfigFile.getBaselineFile(serialNo);
            if (baseline != null) {
                if (baseline.getChannelCount() < experiment.getValidChannelCount()
                        || baseline.getWellCount() != experiment.getWellCount()) {
                    msgs.add(AppUtils.getLContext().getString(R.string.Setup_InvalidBaseline));
                } else {
                    experiment.setBaseline(baseline);
                }
            } else {
                msgs.add(AppUtils.getLContext().getString(R.string.Setup_NoBaselineData));
            }
        }

        // Reference Gain
        if (experiment.getCalibration().getGain().getGainType() == 0) {
            byte[] drs = null;
            if (experiment.getTemplateSetting() != null && experiment.getTemplateSetting().isUseTemplateGain()) {
                drs = TemplateReferenceGainHelper.getGain(serialNo, experiment.getTemplateSetting().getTemplateCategory(), experiment.getTemplateSetting().getTemplateName());
            }
            if (null == drs) {
                List<String> notExistsDyes = new ArrayList<>();
                drs = ReferenceGainHelper.getReferenceGains(experiment, serialNo, notExistsDyes);
                if (notExistsDyes.size() > 0) {
                    msgs.add(String.format(AppUtils.getLContext().getString(R.string.Setup_UseDefaultGainReplaceNotMeasuredRefrenceGainOfDyeA), String.join(",", notExistsDyes)));
                }
            }

            // Zero entries become the default gain, then the list is padded to at least eight
            // entries; longer arrays are kept whole. For example {30, 0, 25} becomes 30, default,
            // 25 and five more defaults. If neither source returns gains, the result is eight
            // defaults.
            List<Byte> gains = new ArrayList<>();
            if (null != drs) {
                for (int i = 0; i < drs.length; i++) {
                    if (drs[i] == 0) {
                        drs[i] = AppConsts.DefaultGain();
                    }
                }
                for (int i = 0; i < drs.length; i++) {
                    gains.add(drs[i]);
                }
            }

            while (gains.size() < 8) {
                gains.add(AppConsts.DefaultGain());
            }

            drs = new byte[gains.size()];
            for (int i = 0; i < gains.size(); i++) {
                drs[i] = gains.get(i);
            }
            experiment.getCalibration().getGain().setGains(drs);
        }

        // quantitation sampling points
        List<RunStage> quantitationStages = experiment.getRunProgram().getStages().stream().filter(p -> p.getStageType() == 1 || p.getStageType() == 2).collect(Collectors.toList());
        if (quantitationStages.size() > 0) {
            if(!quantitationStages.stream().anyMatch(p -> p.getSteps().stream().anyMatch(q ->q.isScan()))){
                msgs.add(AppUtils.getLContext().getString(R.string.Setup_NoQuanSamplingPoint));
            }
        }

        // Runs last, so its warning, if any, is the final message.
        checkChannelCountForExperiment2Instrument(experiment, msgs);

        // An empty message list is returned as null rather than as an empty array.
        String[] messages = new String[msgs.size()];
        for (int i = 0; i < msgs.size(); i++) {
            messages[i] = msgs.get(i);
        }
        return new PrepareRunResult(true, msgs.size() > 0 ? messages : null);
    }

    /**
     * Sorts the sampling channels in place, then compares the highest channel with the channel
     * count of the device held by InstrumentManager, not the instrument passed to
     * prepareRunAndValidate. Example: channels {1, 3, 5} on a 4-channel device add the warning.
     */
    private static void checkChannelCountForExperiment2Instrument(Experiment experiment, List<String> msgs) {
        byte[] usedChannels = experiment.getSamplingChannels();
        Arrays.sort(usedChannels);
        byte maxChannel = usedChannels[usedChannels.length - 1];
        InstrumentManager manager = InstrumentManager.Instance();
        int channelCount = manager.getMDeviceIns().getInstFeature().getmChannelCount();
        if (maxChannel > channelCount) {
            msgs.add(AppUtils.getLContext().getString(R.string.Setup_ExperimentUsedChannelGreaterThanInstrument));
        }
    }

    /**
     * Returns true only when every well holds at most one assay task, at least one well has a task
     * of type 1, and no two distinct plate dyes share a channel. Distinct means distinct under
     * Dye.equals in gotPlateUsedDyes, so one dye used in many wells counts once.
     */
    private static boolean isValidReferenceGainMeasurement(Experiment experiment) {
        // 只能放一种染料
        if (experiment.getPlate().getWells().stream().anyMatch(p -> p.findAssayTasks(q -> true).size() > 1)) {
            LogUtils.debugger("A well can only be placed a dye.");
            return false;
        }
        // 必须放未知染料
        if (!experiment.getPlate().getWells().stream().anyMatch(p -> p.findAssayTasks(q -> q.getAssayTaskType() == 1).size() > 0)) {
            LogUtils.debugger("Not found unknown dye in plate.");
            return false;
        }
        // 同一个通道不能有两种染料
        List<Dye> dyes = gotPlateUsedDyes(experiment);
        Map<Integer, List<Dye>> map = dyes.stream().collect(Collectors.groupingBy(p -> p.getChannel()));
        if (map.values().stream().anyMatch(p -> p.size() > 1)) {
            LogUtils.debugger("There are more than two dyes in one channel.");
            return false;
        }

        return true;
    }

    /**
     * Rebuilds the quantitation report items from the current analysis, reusing earlier items
     * where their keys match. The old report is cloned because the live item list is cleared next;
     * if cloning fails, the empty ExperReportInfo makes every item new. The list is cleared before
     * the hasQuanResult check, so an experiment without results ends with an empty list.
     */
    public static void prepareSampleReports(Experiment experiment) {
        ExperReportInfo oldReportInfo = new ExperReportInfo();
        try {
            oldReportInfo = experiment.getReport().clone();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(e.getMessage());
        }
        experiment.getReport().getItems().clear();
        if (!experiment.hasQuanResult())
            return;
        int reportType = ReportConfigHelper.getSnpOrAbsoluteReportType(experiment.getExperimentProperty().getExperimentType());

        // The report setting is loaded only when missing, so a setting already on the report is
        // kept.
        if (experiment.getReport().getSetting() == null) {
            experiment.getReport().setSetting(ReportConfigHelper.LoadSetting(reportType));
        }

        // Generate the report items you will see.
        if (experiment.getAnalysisSetting2().getDefaultNegativeJudgementSetting() == null) {
            // Filling in a missing default gives setAqAssayResult a setting to fall back on when
            // an assay's judgement is 0.
            experiment.getAnalysisSetting2().setDefaultNegativeJudgementSetting(NegativeJudgementHelper.getDefaultSetting());
        }
        NegativeJudgementSetting negSetting = experiment.getAnalysisSetting2().getDefaultNegativeJudgementSetting();

        List<ExperReportItem> items = new ArrayList<>();
        // Only wells with a sample ID contribute, and only their assay tasks of type 1.
        for (Well well : experiment.getPlate().getWells()) {
            if (StringUtils.isEmpty(well.getSampleId()))
                continue;
            List<AssayTask> quantitationTasks = new ArrayList<>();
            for (DetectorTask detectorTask : well.getTasks()) {
                for (AssayTask task : detectorTask.getAssayTasks()) {
                    if (task.getAssayTaskType() == 1) {
                        quantitationTasks.add(task);
                    }
                }
            }
            // For experiment type 1 every item uses well index 0, so wells that share a sample ID
            // and detector name merge into one item. Other types keep one item per well, sample
            // and detector.
            int wellIndex = 0;
            if (experiment.getExperimentProperty().getExperimentType() == 1) {
                wellIndex = 0;
            } else {
                wellIndex = well.getWellIndex();
            }
            final int wI = wellIndex;
            for (AssayTask task : quantitationTasks) {
                // Skips a sample, detector and well-index key that is already built, such as a
                // second well with the same sample in type 1, or a second type 1 task of the same
                // detector in one well.
                if (items.stream().anyMatch(p -> p.getSampleId().equals(well.getSampleId()) &&
                        p.getDetectorName().equals(task.getDetector().getName()) && p.getWellIndex() == wI))
                    continue;
                // An old item with the same key is reused through a clone, so its stored fields
                // carry over. When there is none, a new item is built from the results.
                ExperReportItem oldItem = ExperReportItem.find(oldReportInfo.getItems(), well.getSampleId(), task.getDetector().getName(), wI);
                if (oldItem == null) {
                    ExperReportItem item = createReportItem(experiment, well, task.getDetector(), negSetting);
                    items.add(item);
                } else {
                    ExperReportItem item = new ExperReportItem();
                    try {
                        item = oldItem.clone();
                    } catch (Exception e) {
                        LogUtils.error(e.getMessage());
                    }
                    // For type 1 the assay list is rebuilt from this sample's and detector's type
                    // 1 results, sorted by channel. Each entry reuses the old entry for that
                    // channel, also matched by tube name when the result's assay is found, so its
                    // printed flag carries over. New entries take the item's printed flag.
                    if (experiment.getExperimentProperty().getExperimentType() == 1) {
                        item.getAqAssays().clear();
                        ExperReportItem finalItem1 = item;
                        List<CtScResult> results = experiment.getAnalysis().getResult().getScResults()
                                .stream().filter(p -> p.getSampleId().equals(finalItem1.getSampleId()) &&
                                        finalItem1.getDetectorName().equals(p.getDetectorName()) &&
                                        p.getTaskType() == 1).sorted(Comparator.comparingInt(CtScResult::getChannelIndex)).collect(Collectors.toList());
                        for (CtScResult result : results) {
                            Assay assay = task.getDetector().getAssayList().stream().filter(q -> q.getChannelIndex() == result.getChannelIndex() && q.getName().equals(result.getAssayName()))
                                    .findFirst().orElse(null);
                            AqReportAssayItem aqItem = null;
                            if (assay == null) {
                                aqItem = oldItem.getAqAssays().stream().filter(q -> q.getChannelIndex() == result.getChannelIndex()).findFirst().orElse(null);
                            } else {
                                aqItem = oldItem.getAqAssays().stream().filter(q -> q.getChannelIndex() == result.getChannelIndex() && q.getTubeName().equals(assay.getTubeName())).findFirst().orElse(null);
                            }
                            if (aqItem == null) {
                                aqItem = new AqReportAssayItem();
                                aqItem.setChannelIndex(result.getChannelIndex());
                                aqItem.setPrinted(item.isPrinted());
                            }
                            // When no assay matches the result's channel and name, the entry keeps
                            // its old or blank values and gets no result.
                            if (assay != null) {
                                aqItem.setTubeName(assay.getTubeName());
                            }
                            item.getAqAssays().add(aqItem);
                            if (assay != null)
                                setAqAssayResult(aqItem, assay, result, negSetting);
                        }
                        // The item's printed flag follows its entries when they agree: all printed
                        // sets true, none printed sets false, and a mix leaves the cloned value.
                        // An empty list counts as all printed, because 0 equals 0 in the first
                        // test.
                        long c = item.getAqAssays().stream().filter(p -> p.isPrinted()).count();
                        if (c == item.getAqAssays().size()) {
                            item.setPrinted(true);
                        } else if (c == 0) {
                            item.setPrinted(false);
                        }
                    }
                    items.add(item);
                }
            }
        }
        // Sort by well, sample and detector before adding to the report
        items.stream().sorted(Comparator.comparingInt(ExperReportItem::getWellIndex).thenComparing(ExperReportItem::getSampleId).thenComparing(ExperReportItem::getDetectorName))
                .collect(Collectors.toList()).forEach(p -> experiment.getReport().getItems().add(p));

        // Identify absolute types of conclusions
        autoDecideAbsoluteQuanAssayConclusion(experiment.getReport().getItems());
    }

    /**
     * Builds the melt report items from scratch on every call. The melt setting is loaded with
     * type 3 only when missing. Each item lists the type 1 assay tasks of its detector in the
     * well, then adds entries from other wells that have the same sample ID.
     */
    public static void prepareSampleMeltReports(Experiment experiment) {
        ExperReportInfo oldReportInfo = new ExperReportInfo();
        try {
            oldReportInfo = experiment.getReport().clone();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(e.getMessage());
        }
        experiment.getReport().getMeltItems().clear();
        if (experiment.getReport().getMeltSetting() == null) {
            experiment.getReport().setMeltSetting(ReportConfigHelper.LoadSetting(3));
        }

        // Generate the report items you will see.
        if (experiment.getAnalysisSetting2().getDefaultNegativeJudgementSetting() == null) {
            experiment.getAnalysisSetting2().setDefaultNegativeJudgementSetting(NegativeJudgementHelper.getDefaultSetting());
        }
        NegativeJudgementSetting negSetting = experiment.getAnalysisSetting2().getDefaultNegativeJudgementSetting();

        List<ExperReportItem> items = new ArrayList<>();
        for (Well well : experiment.getPlate().getWells()) {
            if (StringUtils.isEmpty(well.getSampleId()))
                continue;
            List<AssayTask> quantitationTasks = new ArrayList<>();
            for (DetectorTask detectorTask : well.getTasks()) {
                for (AssayTask task : detectorTask.getAssayTasks()) {
                    if (task.getAssayTaskType() == 1) {
                        quantitationTasks.add(task);
                    }
                }
            }
            // Uses the same key rule as the quantitation report: type 1 gives every item well
            // index 0.
            int wellIndex = 0;
            if (experiment.getExperimentProperty().getExperimentType() == 1) {
                wellIndex = 0;
            } else {
                wellIndex = well.getWellIndex();
            }
            final int wI = wellIndex;
            List<String> channels = new ArrayList<>();
            for (AssayTask task : quantitationTasks) {
                if (items.stream().anyMatch(p -> p.getSampleId().equals(well.getSampleId()) &&
                        p.getDetectorName().equals(task.getDetector().getName()) && p.getWellIndex() == wI))
                    continue;
                ExperReportItem item = new ExperReportItem();
                item.setSampleId(well.getSampleId());
                item.setDetectorName(task.getDetector().getName());
                item.setPrinted(false);
                item.setWellIndex((short) wI);
                // channels records tube name plus dye name for this detector's tasks in the
                // current well. The pass over other wells then adds only combinations not yet
                // listed, while the current well's tasks are all added as they come.
                channels = new ArrayList<>();
                for (AssayTask tmp : quantitationTasks) {
                    if (!task.getDetector().getName().equals(tmp.getDetector().getName())) continue;
                    channels.add(tmp.getAssay().getTubeName() + tmp.getAssay().getDyeName());
                    AqReportAssayItem aqItem = new AqReportAssayItem();
                    aqItem.setChannelIndex(tmp.getAssay().getChannelIndex());
                    aqItem.setPrinted(false);
                    aqItem.setTubeName(tmp.getAssay().getTubeName());
                    item.getAqAssays().add(aqItem);
                }

                // Other wells match by sample ID through Objects.equals, and areEqual skips the
                // current well. Only type 1 tasks of a detector with the same name are added, each
                // combination at most once.
                for (Well w : experiment.getPlate().getWells()) {
                    if (w.areEqual(well)) continue;
                    if (Objects.equals(w.getSampleId(), well.getSampleId())) {
                        List<AssayTask> tasks = new ArrayList<>();
                        for (DetectorTask detectorTask : w.getTasks()) {
                            for (AssayTask task2 : detectorTask.getAssayTasks()) {
                                if (task2.getAssayTaskType() == 1) {
                                    tasks.add(task2);
                                }
                            }
                        }
                        for (AssayTask tmp : tasks) {
                            if (!channels.contains(tmp.getAssay().getTubeName() + tmp.getAssay().getDyeName()) &&
                                    task.getDetector().getName().equals(tmp.getDetector().getName())) {
                                channels.add(tmp.getAssay().getTubeName() + tmp.getAssay().getDyeName());
                                AqReportAssayItem aqItem = new AqReportAssayItem();
                                aqItem.setChannelIndex(tmp.getAssay().getChannelIndex());
                                aqItem.setPrinted(false);
                                aqItem.setTubeName(tmp.getAssay().getTubeName());
                                item.getAqAssays().add(aqItem);
                            }
                        }
                    }
                }
                items.add(item);
            }
        }
        // Sort by well, sample and detector before adding to the report
        items.stream().sorted(Comparator.comparingInt(ExperReportItem::getWellIndex).thenComparing(ExperReportItem::getSampleId).thenComparing(ExperReportItem::getDetectorName))
                .collect(Collectors.toList()).forEach(p -> experiment.getReport().getMeltItems().add(p));
    }

    /**
     * Judges by Ct or by concentration according to the assay's own judgement, or by the default
     * setting when the assay's value is 0. The assay's print reference value overrides the default
     * only when it is not empty. A judgement other than 1 or 2 leaves aqItem unchanged, and a null
     * result is recorded as 0.
     */
    private static void setAqAssayResult(AqReportAssayItem aqItem, Assay assay, CtScResult result, NegativeJudgementSetting defaultSetting) {
        // judgement: 0 = use default setting, 1 = by concentration, 2 = by Ct
        if (assay.getJudgement() == 0) {
            if (defaultSetting.getJudgement() == 2) {
                setAqAssayResult(
                        aqItem,
                        true,
                        result == null ? 0 : result.getCtMean(),
                        defaultSetting.getReferenceCt(),
                        defaultSetting.getPrintReferenceValue());
            } else if (defaultSetting.getJudgement() == 1) {
                setAqAssayResult(
                        aqItem,
                        false,
                        result == null ? 0 : result.getConcentrationMean(),
                        defaultSetting.getReferenceConcentration(),
                        defaultSetting.getPrintReferenceValue());
            }
        } else {
            if (assay.getJudgement() == 2) {
                setAqAssayResult(
                        aqItem,
                        true,
                        result == null ? 0 : result.getCtMean(),
                        assay.getReferenceCt(),
                        StringUtils.isEmpty(assay.getPrintReferenceValue()) ? defaultSetting.getPrintReferenceValue() : assay.getPrintReferenceValue());
            } else if (assay.getJudgement() == 1) {
                setAqAssayResult(
                        aqItem,
                        false,
                        result == null ? 0 : result.getConcentrationMean(),
                        assay.getReferenceConcentration(),
                        StringUtils.isEmpty(assay.getPrintReferenceValue()) ? defaultSetting.getPrintReferenceValue() : assay.getPrintReferenceValue());
            }
        }
    }

    /**
     * Writes the measured value, the judging mode and the reference value. An empty print
     * reference is stored as null.
     */
    private static void setAqAssayResult(AqReportAssayItem aqItem, boolean isCt, double resultValue, double refValue, String printRefValue) {
        aqItem.setDetectResult(resultValue);
        aqItem.setJudgeByCt(isCt);
        aqItem.setReferenceValue(refValue);
        if (!StringUtils.isEmpty(printRefValue))
            aqItem.setPrintReferenceValue(printRefValue);
        else
            aqItem.setPrintReferenceValue(null);
    }

    /**
     * Makes a new report item. For experiment type 1 it adds one assay entry per matching result
     * in channel order. The tube name and result are filled only when the detector has an assay
     * with that channel and name. Other types get no assay entries, only the well index; type 1
     * items have no well index set here.
     */
    private static ExperReportItem createReportItem(Experiment experiment, Well well, Detector detector, NegativeJudgementSetting negSetting) {
        ExperReportItem item = new ExperReportItem();
        item.setSampleId(well.getSampleId());
        item.setDetectorName(detector.getName());
        item.setPrinted(false);
        if (experiment.getExperimentProperty().getExperimentType() == 1) {
            List<CtScResult> results = experiment.getAnalysis().getResult().getScResults()
                    .stream().filter(p -> p.getSampleId().equals(well.getSampleId()) &&
                            p.getDetectorName().equals(detector.getName())).sorted(Comparator.comparingInt(CtScResult::getChannelIndex)).collect(Collectors.toList());
            for (CtScResult result : results) {
                AqReportAssayItem aqItem = new AqReportAssayItem();
                aqItem.setChannelIndex(result.getChannelIndex());
                aqItem.setPrinted(false);
                item.getAqAssays().add(aqItem);
                Assay assay = detector.getAssayList().stream().filter(q -> q.getChannelIndex() == result.getChannelIndex() && q.getName().equals(result.getAssayName()))
                        .findFirst().orElse(null);
                if (assay != null) {
                    aqItem.setTubeName(assay.getTubeName());
                    setAqAssayResult(aqItem, assay, result, negSetting);
                }
            }
        } else
            item.setWellIndex((short) well.getWellIndex());
        return item;
    }

    /**
     * Sets each assay entry's conclusion from its result and reference. A negative result is reset
     * to 0 with conclusion 0, and a reference of 0 or less also gives 0. When judging by Ct, a
     * result above 1 and below the reference is positive: with reference 35, a result of 28 gives
     * 2, while 36, 35, 1 or 0 give 1. When judging by concentration, only a result above the
     * reference is positive, so reference 100 with result 100 gives 1.
     */
    public static void autoDecideAbsoluteQuanAssayConclusion(List<ExperReportItem> items) {
        // conclusion: 0 = unknown, 1 = negative, 2 = positive
        for (ExperReportItem item : items) {
            for (AqReportAssayItem assay : item.getAqAssays()) {
                if (assay.getDetectResult() >= 0) {
                    if (assay.getReferenceValue() <= 0) {
                        assay.setConclusion(0);
                    } else {
                        if (assay.isJudgeByCt()) {
                            if (assay.getDetectResult() > 1 && assay.getDetectResult() < assay.getReferenceValue()) {
                                assay.setConclusion(2);
                            } else {
                                assay.setConclusion(1);
                            }
                        } else {
                            if (assay.getDetectResult() > assay.getReferenceValue()) {
                                assay.setConclusion(2);
                            } else {
                                assay.setConclusion(1);
                            }
                        }
                    }
                } else {
                    assay.setDetectResult(0.0);
                    assay.setConclusion(0);
                }
            }
        }
    }

    /**
     * Keeps the dyes of all used assays in first-seen order and drops repeats, compared through
     * contains and so by Dye.equals.
     */
    public static List<Dye> gotPlateUsedDyes(Experiment experiment){
        List<Dye> dyes = new ArrayList<>();
        for (Assay assay:
                experiment.getPlate().getUsedAssays()) {
            if (!dyes.contains(assay.getDye())) dyes.add(assay.getDye());
        }
        return dyes;
    }
}
