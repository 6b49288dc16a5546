/*
 * Builds and refreshes the analysis settings held by an Experiment, all through static methods
 * that change the experiment or setting passed in. createDefaultAnalysisSetting returns a new
 * AnalysisSetting whose Ct, SNP, relative, melt or HRM parts are filled according to the
 * experiment type and its results. The two prepare methods instead re-sync the existing setting
 * through AnalysisSettingHelper. getCtAnalyzableStages and addStageGroups turn raw fluorescence
 * data into candidate stage groups for Ct analysis. importStdCurve copies standard curves from
 * another experiment into this experiment's imported standard-curve setting.
 */
package com.zalmelix.module_app.manager.helper;

import com.zalmelix.module_app.algorithms.AlgorithmManager;
import com.zalmelix.module_app.algorithms.StandardCurveExtractor;
import com.zalmelix.module_app.contants.AppConsts;
import com.zalmelix.module_app.enums.ExperimentType;
import com.zalmelix.module_app.enums.RawFlrData;
import com.zalmelix.module_app.enums.RqAnalysisAlgorithm;
import com.zalmelix.module_app.model.AnalysisSetting;
import com.zalmelix.module_app.model.CtAnalysisSetting;
import com.zalmelix.module_app.model.CtAssayAnalysisSetting;
import com.zalmelix.module_app.model.HRMAnalysisSetting;
import com.zalmelix.module_app.model.HRMAssayAnalysisSetting;
import com.zalmelix.module_app.model.ImportedStdCurveAssay;
import com.zalmelix.module_app.model.ImportedStdCurveSetting;
import com.zalmelix.module_app.model.MeltAnalysisSetting;
import com.zalmelix.module_app.model.MeltAssayAnalysisSetting;
import com.zalmelix.module_app.model.RqAnalysisSetting;
import com.zalmelix.module_app.model.SnpAnalysisSetting;
import com.zalmelix.module_app.model.SnpDetectorAnalysisSetting;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.Detector;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.RunStage;
import com.zalmelix.module_app.viewModel.experiment.common.RunStep;
import com.zalmelix.module_app.viewModel.experiment.common.Well;
import com.zalmelix.module_common.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class AnalysisHelper {
  public static double MaxThresholdWhenNoIntensity = 200;

  /**
   * Unlike prepareAnalysisSetting, nothing here is gated on results. A missing setting is created
   * first, because every helper call below reads through getSetting().
   */
  public static void prepareAnalysisSettingForNoResult(Experiment experiment) {

    if (experiment.getAnalysis().getSetting() == null) {
      AnalysisSetting analysisSetting = new AnalysisSetting();
      experiment.getAnalysis().setSetting(analysisSetting);
    }

    // Ct assay settings are prepared for every experiment type; the later steps depend on the type
    // code (3 or 4).
    AnalysisSettingHelper.prepareCtAssaySettingsForNoResult(
        experiment.getAnalysis().getSetting().getCtSetting().getAssaySettings(),
        experiment);

    if (experiment.getExperimentProperty().getExperimentType() != 3) {
      if (experiment.getAnalysis().getSetting().getStdCurveSetting().isUsedImportedSetting()) {
        AnalysisSettingHelper.prepeareUsedImportedStdCurves(experiment);
      }
    }

    if (experiment.getExperimentProperty().getExperimentType() == 3) {
      AnalysisSettingHelper.prepareSnpDetectorSettings(
          experiment.getAnalysis().getSetting().getSnpSetting().getDetectorSettings(),
          experiment);
    }
    if (experiment.getExperimentProperty().getExperimentType() != 4) {
      AnalysisSettingHelper.prepareMeltDetectorSettings(
          experiment.getAnalysis().getSetting().getMeltSetting().getAssaySettings(),
          experiment);
    }
  }

  /**
   * The result is returned, not attached to the experiment. SNP initialization must run before
   * applyTemplateAssaySettings, because it reads the template thresholds that the later call may
   * clear. The melt and HRM branches exclude each other, and neither runs without a melt result.
   */
  public static AnalysisSetting createDefaultAnalysisSetting(Experiment experiment) {
    AnalysisSetting setting = new AnalysisSetting();

    if (experiment.getExperimentProperty().getExperimentType() == Integer.valueOf(ExperimentType.Snp.getCode())) {
      initializeDefaultSnpAnalysisSetting(setting.getSnpSetting(), experiment);
    }

    initializeDefaultCtAnalysisSetting(setting.getCtSetting(), experiment);
    applyTemplateAssaySettings(experiment, setting);

    if (experiment.getExperimentProperty().getExperimentType() == Integer.valueOf(ExperimentType.Relative.getCode())) {
      initializeDefaultRelativeAnalysisSetting(setting.getRqSetting(), experiment);
    }

    if (experiment.hasMeltResult() &&
        experiment.getExperimentProperty().getExperimentType() != Integer.valueOf(ExperimentType.HRM.getCode())) {
      initializeDefaultMeltAnalysisSetting(setting.getMeltSetting(), experiment);
    }

    if (experiment.hasMeltResult() &&
        experiment.getExperimentProperty().getExperimentType() == Integer.valueOf(ExperimentType.HRM.getCode())) {
      initializeDefaultHRMAnalysisSetting(setting.getHrmSetting(), experiment);
    }

    return setting;
  }

  /**
   * Existing detector settings are cloned into a snapshot before the list is cleared, so a
   * detector/tube pair that already had a setting keeps its values.
   */
  private static void initializeDefaultSnpAnalysisSetting(SnpAnalysisSetting setting, Experiment experiment) {
    // Use the detectors in use if the experiment has results, otherwise use all detectors
    List<Detector> detectorsUse = experiment.getUsedDetectors();
    if (!experiment.hasResult()) {
      detectorsUse = experiment.getDetectors();
    }

    List<SnpDetectorAnalysisSetting> oldSNPAssaySettings = new ArrayList<>();
    // The loop sits inside the try, so one failed clone ends the snapshot there and later pairs
    // fall back to defaults.
    try {
      for(SnpDetectorAnalysisSetting setting1 : setting.getDetectorSettings()) {
        oldSNPAssaySettings.add(setting1.clone());
      }
    }
    catch (Exception ex){
      LogUtils.error("oldSNPAssaySettings.clone()" + ".Error" + ex.getMessage());
    }

    setting.getDetectorSettings().clear();
    // Initialize detector settings for each detector and its tubes
    for (Detector detector : detectorsUse) {
      // Distinct tube names give each detector one setting per tube. For example, assays in tubes
      // A, A and B yield two settings.
      List<String> taskNames = detector.getAssayList().stream()
          .map(Assay::getTubeName)
          .distinct()
          .collect(Collectors.toList());

      for (String taskName : taskNames) {
        // A previous setting matches only when both the detector name and the tube name are equal;
        // the first match is reused as a fresh clone.
        SnpDetectorAnalysisSetting oldAssaySetting = oldSNPAssaySettings.stream()
            .filter(o -> detector.getName().equals(o.getDetectorName()) && taskName.equals(o.getTubeName()))
            .findFirst().orElse(null);
        if (oldAssaySetting == null) {
          setting.getDetectorSettings().add(
              AnalysisSettingHelper.createDefaultSnpDetectorAnalysisSettingByTubeName(
                  detector.getName(), taskName));
        } else {
          try {
            SnpDetectorAnalysisSetting newSetting =
                oldAssaySetting.clone();
            setting.getDetectorSettings().add(newSetting);
          }
          catch (Exception ex){
            LogUtils.error("初期化默认Snp分析设置参数" + "oldAssaySetting.clone()" + ".error" + ex.getMessage());
          }
        }
      }
    }

    // Apply existing template settings
    if(experiment.getTemplateSetting() != null && !setting.getDetectorSettings().isEmpty()) {
      // Template thresholds go only to the first detector setting. The isEmpty guard keeps get(0)
      // from failing when no detectors exist.
      setting.getDetectorSettings().get(0).setxCtThreshold(experiment.getTemplateSetting().getxCtThreshold());
      setting.getDetectorSettings().get(0).setyCtThreshold(experiment.getTemplateSetting().getyCtThreshold());
    }

  }

  private static void initializeDefaultCtAnalysisSetting(CtAnalysisSetting setting, Experiment experiment) {
    // Set default algorithm and S-Curve fitting status
    setting.setAlgorithmName(AlgorithmManager.DefaultCtAlgorithmName);
    setting.setSCurveFittingEnabled(false);

    // Retrieve the first analyzable stage for CT calculation
    int[] index = new int[1];
    List<int[]> stages = getCtAnalyzableStages(experiment, index);
    // No analyzable stage leaves an empty stage array rather than null.
    if (stages.size() == 0) {
      setting.setUsedStages(new int[0]);
    } else {
      setting.setUsedStages(stages.get(index[0]));
    }

    setting.setUsedStep(AppConsts.USE_FIRST_SCAN_STEP);

    AnalysisSettingHelper.prepareCtAssaySettings(
        setting.getAssaySettings(),
        experiment);

  }

  private static void initializeDefaultRelativeAnalysisSetting(RqAnalysisSetting setting, Experiment experiment) {
    // Set default algorithm and reference sample ID
    setting.setAlgorithm(RqAnalysisAlgorithm.DeltaDeltaCt);
    // The reference sample comes from the experiment's property map under the key
    // ReferenceSampleId and is cast to String.
    setting.setReferenceSampleId(
        (String) experiment.getExperimentProperty().getProperties().get("ReferenceSampleId"));

    // Set endogenous control detectors
    setting.setEndogenousControlDetectors(
        experiment.getDetectors().stream()
            .filter(detector -> detector.isEndogenousControl())
            .map(detector -> detector.getName())
            .toArray(String[]::new));
  }

  public static void initializeDefaultMeltAnalysisSetting(MeltAnalysisSetting setting, Experiment experiment)
  {
    if (setting.getAssaySettings() == null)
    {
      setting.setAssaySettings( new ArrayList<>());
    }

    // The list is emptied and rebuilt with one default setting per used assay.
    setting.getAssaySettings().clear();

    List<Assay> assaysUse = experiment.usedAssays();
    double minTem = 0;
    double maxTem = 0;
    boolean meltStage = false;

    for(RunStage stage: experiment.getRunProgram().getStages()){
      for(RunStep step: stage.getSteps()){
        if(step.isScan()) {
          maxTem = step.getTargetTemp(); //使用当前step温度
          meltStage = true;
          break;
        }
        else {
          minTem = step.getTargetTemp(); //循环过程中使用上一步step温度
        }
      }
      if(meltStage){
        break;
      }
    }

    if(maxTem - minTem > 1){
      minTem = minTem + 0.5; //温度范围两端各收窄0.5度
      maxTem = maxTem - 0.5;
    }

    for (MeltAssayAnalysisSetting setting2:setting.getAssaySettings()) {
      setting2.setMinTem(minTem);
      setting2.setMaxTem(maxTem);
      setting2.setMinTm(50);
    }
    for (Assay assay: assaysUse) {
      setting.getAssaySettings().add(
          AnalysisSettingHelper.createDefaultMeltAssayAnalysisSetting(assay));
    }

    // The first analyzable melt stage is chosen. With none, the earlier stage index stays
    // unchanged.
    if (experiment.getCanAnalyzedMeltStageIndexesBefore().length > 0)
    {
      setting.setUsedStageIndex(experiment.getCanAnalyzedMeltStageIndexesBefore()[0]);
    }
  }

  public static void initializeDefaultHRMAnalysisSetting(HRMAnalysisSetting setting, Experiment experiment)
  {
    // With results, existing entries are kept, and only used assays with no entry get a default.
    // Matching uses object identity on the assay (==), not equality.
    if(experiment.hasResult()) {
      // Ensure the HRM assay settings list is initialized
      if (setting.getHrmAssaySettings() == null) {
        setting.setHrmAssaySettings(new ArrayList<>());
      }

      // Initialize settings for other assays if they don't already exist
      List<Assay> assaysUse = experiment.usedAssays();
      for (Assay assay : assaysUse) {
        if (!setting.getHrmAssaySettings().stream().anyMatch(o -> assay == o.getAssay())) {
          setting.getHrmAssaySettings().add(
              AnalysisSettingHelper.createDefaultHRMAssayAnalysisSetting(assay));
        }
      }

      // Set the Hrm stage if available
      if (experiment.getCanAnalyzedMeltStageIndexesBefore().length > 0) {
        setting.setHrmUsedStageIndex(experiment.getCanAnalyzedMeltStageIndexesBefore()[0]);
      }
    }
    else
    {
      // Ensure the HRM assay settings list is initialized
      if (setting.getHrmAssaySettings() == null) {
        setting.setHrmAssaySettings(new ArrayList<>());
      }

      // Without results, existing settings are snapshotted as clones and the list rebuilt from
      // every assay of every detector, not just used ones.
      List<HRMAssayAnalysisSetting> oldAssaySettings = new ArrayList<>();
      try {
        for(HRMAssayAnalysisSetting setting1 : setting.getHrmAssaySettings()){
          oldAssaySettings.add(setting1.clone());
        }
      }
      catch (Exception ex){
        LogUtils.error("HRMAssayAnalysisSetting.clone" + ".error" + ex.getMessage());
      }

      setting.getHrmAssaySettings().clear();

      // Initialize settings for other assays if they don't already exist
      List<Detector> assaysUse = experiment.getDetectors();
      for (Detector detector : assaysUse) {
        for(Assay assay: detector.getAssayList())
        {
          HRMAssayAnalysisSetting oldAssaySetting = HRMAssayAnalysisSetting.find(oldAssaySettings, assay);
          HRMAssayAnalysisSetting newAssaySetting = HRMAssayAnalysisSetting.find(setting.getHrmAssaySettings(), assay);
          // The lookup in the list being rebuilt stops an assay that was already added from
          // getting a second entry.
          if (newAssaySetting == null){
            if (oldAssaySetting == null) {
              setting.getHrmAssaySettings().add(
                  AnalysisSettingHelper.createDefaultHRMAssayAnalysisSetting(assay));
            }
            else{
              try {
                newAssaySetting = oldAssaySetting.clone();
              }
              catch (Exception ex){
                LogUtils.error("oldAssaySetting.clone" + ".error"  + ex.getMessage());
              }
              // The clone is re-bound to an assay of the current detector. It matches by channel
              // index, and also by assay name when a name was stored; the first match wins.
              if (newAssaySetting.getAssayName() == null){
                for(Assay assay1: detector.getAssayList())
                {
                  if (assay1.getChannelIndex()==newAssaySetting.getChannelIndex()){
                    newAssaySetting.setAssay(assay1);
                    break;
                  }
                }
              }
              else{
                for(Assay assay1: detector.getAssayList())
                {
                  if (assay1.getChannelIndex()==newAssaySetting.getChannelIndex() && assay1.getName().equals(newAssaySetting.getAssayName()))
                  {
                    newAssaySetting.setAssay(assay1);
                    break;
                  }
                }
              }
              setting.getHrmAssaySettings().add(newAssaySetting);
            }
          }
        }
      }
      // Set the used stage if available
      if (experiment.getCanAnalyzedMeltStageIndexesBefore().length > 0) {
        setting.setHrmUsedStageIndex(experiment.getCanAnalyzedMeltStageIndexesBefore()[0]);
      }
    }
  }

  private static void applyTemplateAssaySettings(Experiment experiment, AnalysisSetting setting)
  {
    // The template is cleared only when it carries assay settings; otherwise it stays on the
    // experiment.
    if(experiment.getTemplateSetting() != null && experiment.getTemplateSetting().getAssaySettings() != null)
    {
      // The template is consumed once a default setting has been created
      experiment.setTemplateSetting(null);
    }
  }

  private static boolean isSameCtAssaySetting(CtAssayAnalysisSetting currentSetting, CtAssayAnalysisSetting templateSetting) {
    return currentSetting.getDetectorName().equals(templateSetting.getDetectorName()) &&
        currentSetting.getAssay().getDyeName().equals(templateSetting.getAssay().getDyeName()) &&
        currentSetting.getAssayName().equals(templateSetting.getAssayName());
  }

  /**
   * Returns candidate stage groups as arrays of stage indexes. With results, stages are grouped
   * from the raw data. Without results, each non-type-3 stage contributes one single-stage entry
   * per scan step, so a stage with two scan steps appears twice. index[0] is always set to 0.
   */
  public static List<int[]> getCtAnalyzableStages(Experiment experiment, int[] index)
  {
    index[0] = 0;
    List<int[]> retList = new ArrayList<>();
    if (experiment.hasResult())
    {
      List<int[]> stageIndexes = new ArrayList<>();

      List<RunStage> stages = experiment.getRunProgram().getStages();
      if (experiment.hasResult())
      {
        // When results exist, stage types are looked up in the run info's program instead of the
        // run program.
        stages = experiment.getRunInfo().getProgram().getStages();
      }

      for (RawFlrData data : experiment.getRawData())
      {
        if (stages.get(data.getStageIndex()).getStageType() != 3)
        {
          // Each entry is {stageIndex, recordCount}. temp is the array held in the list, so
          // incrementing temp[1] updates the count in place.
          int[] temp = stageIndexes.stream().filter(o->o[0]==data.getStageIndex()).findFirst().orElse(null);
          if (temp == null)
          {
            stageIndexes.add(new int[]{ data.getStageIndex(), 1 });
          }
          else
          {
            temp[1]++;
          }
        }
        else
        {
          // A record from a type-3 stage closes the current run of stages. addStageGroups empties
          // stageIndexes, so counting afterwards starts fresh.
          if (stageIndexes.size() > 0)
          {
            addStageGroups(stageIndexes, retList);
          }
        }
      }

      //最后一组加载进来
      addStageGroups(stageIndexes, retList);

      //排序
      Collections.sort(retList, (o1, o2)->
      {
        if (o1[0] != o2[0]) {
          return o1[0] - o2[0];
        } else {
          return o1.length - o2.length;
        }
      });
    }
    else
    {
      for (int i = 0; i < experiment.getRunProgram().getStages().size(); i++)
      {
        if (experiment.getRunProgram().getStages().get(i).getStageType() != 3)
        {
          for (RunStep step : experiment.getRunProgram().getStages().get(i).getSteps())
          {
            if (step.isScan())
            {
              retList.add(new int[]{ i });
            }
          }
        }
      }
    }

    return retList;
  }

  /**
   * For each head position, every prefix whose record counts total at least 6 is added, longest
   * first. The scan stops at the first prefix under 6, since counts are positive and shorter
   * prefixes sum to less. Example: counts (0:4),(1:3),(2:2) give [0,1,2] with 9 and [0,1] with 7,
   * then stop at [0] with 4. Heads 1 and 2 give sums 5 and 2, which add nothing. The list ends
   * empty.
   */
  private static void addStageGroups(List<int[]> stageIndexes, List<int[]> retList) {
    while (stageIndexes.size() > 0) {
      for (int i = stageIndexes.size(); i > 0; i--)
      {
        //从最大数开始取
        if (stageIndexes.stream()
            .limit(i)
            .mapToInt(o->o[1])
            .sum() >= 6)
        {
          retList.add(integerToInt(stageIndexes.stream().limit(i).map(o -> o[0]).collect(Collectors.toList())));
        }
        else //不够大则停止
        {
          break;
        }
      }
      //减掉头部，再循环
      stageIndexes.remove(0);
    }
  }

  /**
   * Unboxes each element, so a null element throws NullPointerException.
   */
  public static int[] integerToInt(List<Integer> list){
    int[] retValue = new int[list.size()];
    for (int i = 0; i < list.size(); i++) {
      retValue[i] = list.get(i);
    }
    return retValue;
  }

  public static void importStdCurve(Experiment experiment, Experiment stdExperiment, String filePath) {
    // 获取目标实验的标准孔
    List<Well> stdWells = stdExperiment.getPlate().getWells().stream()
        .filter(well -> well.getTasks().stream()
            .filter(task -> task.getAssayTasks().stream()
                .filter(assayTask -> assayTask.getAssayTaskType() == 2 && assayTask.getKnownConcentration() > 0)
                .count() > 0)
            .count() > 0).collect(Collectors.toList());

    // With no standard wells, or no quantitative result in the source, the method logs and
    // returns, leaving the target setting untouched.
    if (stdWells == null || stdWells.size() == 0 || !stdExperiment.hasQuanResult()) {
      // 如果没有标准孔或未成功完成QuanAnalysis，则提示错误
      LogUtils.error("导入实验不含标准品");
      return;
    }

    StandardCurveExtractor extractor = new StandardCurveExtractor();
    List<ImportedStdCurveAssay> stdCurves = extractor.extract(stdExperiment);
    // An empty extraction also returns early, before the current imported curves are cleared.
    if (stdCurves == null || stdCurves.size() == 0) {
      LogUtils.error("没有标准曲线");
      return;
    }

    // 获取当前实验的标准曲线设置
    ImportedStdCurveSetting stdCurveSetting =
        experiment.getAnalysis().getSetting().getStdCurveSetting().getImportedSetting();
    // Previous imported and used curves are discarded, so an import replaces rather than merges.
    stdCurveSetting.getUsedAssays().clear();
    stdCurveSetting.getImportedAssays().clear();

    // 将提取的标准曲线添加到导入的标准曲线设置中
    for (ImportedStdCurveAssay stdCurve : stdCurves) {
      stdCurveSetting.getImportedAssays().add(stdCurve);
    }

    // 启用已使用的导入标准曲线设置
    experiment.getAnalysis()
        .getSetting()
        .getStdCurveSetting()
        .setUsedImportedSetting(true);

    // 准备和建议使用最新的标准曲线设置
    AnalysisSettingHelper.prepeareUsedImportedStdCurves(experiment);
    AnalysisSettingHelper.suggestUsedImportedStdCurves(experiment);

    // 设置标准曲线设置的实验名称和文件名称
    stdCurveSetting.setExperimentName(
        stdExperiment.getExperimentProperty().getExperimentName());
    // Only the last path component of filePath is stored, via File.getName.
    stdCurveSetting.setFileName(new File(filePath).getName());
  }

  /**
   * This method assumes the analysis setting already exists. Each sub-setting is refreshed only
   * when the matching result exists: quantitative results for Ct, imported curves, SNP (type 3)
   * and HRM (type 4), and melt results for melt settings on types other than 4.
   */
  public static void prepareAnalysisSetting(Experiment experiment) {
    if (experiment.hasQuanResult()) {
      AnalysisSettingHelper.prepareCtAssaySettings(
          experiment.getAnalysis().getSetting().getCtSetting().getAssaySettings(),
          experiment);
    }

    if (experiment.hasQuanResult() && experiment.getExperimentProperty().getExperimentType() != 3) {
      if (experiment.getAnalysis().getSetting().getStdCurveSetting().isUsedImportedSetting()) {
        //重新设置标准曲线
        AnalysisSettingHelper.prepeareUsedImportedStdCurves(experiment);
      }
    }

    if (experiment.hasQuanResult()
        && experiment.getExperimentProperty().getExperimentType() == 3)
    {
      AnalysisSettingHelper.prepareSnpDetectorSettings(
          experiment.getAnalysis().getSetting().getSnpSetting().getDetectorSettings(), experiment);
    }

    if (experiment.hasMeltResult()) {
      if (experiment.getExperimentProperty().getExperimentType() != 4) {
        AnalysisSettingHelper.prepareMeltDetectorSettings(
            experiment.getAnalysis().getSetting().getMeltSetting().getAssaySettings(),
            experiment);
      }
    }

    if (experiment.hasQuanResult()) {
      if (experiment.getExperimentProperty().getExperimentType() == 4) {
        AnalysisSettingHelper.prepareHrmDetectorSettings(
            experiment.getAnalysis().getSetting().getHrmSetting().getHrmAssaySettings(),
            experiment);
      }
    }
  }
}
