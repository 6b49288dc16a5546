/*
 * Builds grouped Ct statistics (CtScResult) for one assay from the per-well results already stored
 * in the experiment. Plate wells are paired with their task for this assay. When the imported
 * standard curve setting is on, groups come from the imported curve items by concentration and use
 * the extra-well results; otherwise they come from task type 2 wells by known concentration. Task
 * type 1 wells are then grouped by sample id in both cases. Each group's mean and sample standard
 * deviation of Ct and concentration are appended to the experiment's grouped results.
 */
package com.zalmelix.module_app.algorithms.ct;

import com.zalmelix.module_app.manager.helper.ConcentrationHelper;
import com.zalmelix.module_app.model.CtScResult;
import com.zalmelix.module_app.model.CtWcResult;
import com.zalmelix.module_app.model.ImportedStdCurveItem;
import com.zalmelix.module_app.model.ImportedStdCurveUsedAssay;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.AssayTask;
import com.zalmelix.module_app.viewModel.experiment.common.DetectorTask;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.Well;
import com.zalmelix.module_common.utils.LogUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class CtScResultHelper
{
  public static void calculate(Experiment exp, Assay assay) throws Exception {
    byte channelIndex = assay.getChannelIndex();
    String detectorName = assay.getDetector().getName();
    
    // A result belongs to the assay only if the experiment maps its well and channel to this exact
    // assay object.
    List<CtWcResult> wcResults = exp.getAnalysis().getResult().getWcResults().stream()
      .filter(wr -> assay == exp.getAssay(wr.getWellIndex(), wr.getChannelIndex())).collect(Collectors.toList());
    List<Well2AssayTask> wells2AssayTasks = new ArrayList<>();
    // If building the pairs throws, the error is logged and the list stays empty. The sample and
    // plate concentration groups then produce nothing, while the imported branch still runs.
    try {
      wells2AssayTasks = exp.getPlate().getWells().stream().map(w -> { Well2AssayTask wellTask = new Well2AssayTask();
          wellTask.well = w;
          return wellTask; })
        .filter(wellTask -> wcResults.stream().anyMatch(wr -> (wr.getWellIndex() == wellTask.well.getWellIndex()))).collect(Collectors.toList()); } catch (Exception ex) {
      
      ex.printStackTrace();
      LogUtils.error(ex.getMessage());
    } 

    
    for (Iterator<Well2AssayTask> iterator = wells2AssayTasks.iterator(); iterator.hasNext(); ) { Well2AssayTask wellTask = iterator.next();
      // The detector task is matched by identity, the assay task by equals. Wells with no matching
      // task keep a null task and are dropped on the next line.
      DetectorTask wellDetectorTask = wellTask.well.getTasks().stream().filter(t -> (assay.getDetector() == t.getDetector())).findFirst().orElse(null);
      if (wellDetectorTask != null) {
        wellTask.task = wellDetectorTask.getAssayTasks().stream().filter(t -> assay.equals(t.getAssay())).findFirst().orElse(null);
      }
    }  List<Well2AssayTask> tasks = wells2AssayTasks.stream().filter(wt -> (wt.task != null)).collect(Collectors.toList());
    // When the imported setting is on, this branch replaces the plate-based concentration
    // grouping, so plate wells of task type 2 get no concentration group here.
    if (exp.getAnalysis().getSetting().getStdCurveSetting().isUsedImportedSetting()) {
      ImportedStdCurveUsedAssay usedStdAssay = ImportedStdCurveUsedAssay.find(exp.getAnalysis().getSetting().getStdCurveSetting().getImportedSetting().getUsedAssays(), assay);
      if (usedStdAssay != null && usedStdAssay.getImportedAssayId() >= 0) {
        List<CtWcResult> excWcResults = exp.getAnalysis().getResult().getExWcResults().stream().filter(wr -> (assay == exp.getAssay(wr.getWellIndex(), wr.getChannelIndex()))).collect(Collectors.toList());

        
        // Grouping uses exact Double equality, so 1.0 and 1.0000001 form separate groups. Group
        // order follows a HashMap and is not defined.
        Map<Double, List<ImportedStdCurveItem>> stds = exp.getAnalysis().getSetting().getStdCurveSetting().getImportedSetting().getImportedAssay(usedStdAssay).getCurves().stream().collect(Collectors.groupingBy(ImportedStdCurveItem::getConcentration));
        for (Map.Entry<Double, List<ImportedStdCurveItem>> stdGroups : stds.entrySet()) {
          List<CtWcResult> ctWcResultList = new ArrayList<>();
          ImportedStdCurveItem item = new ImportedStdCurveItem();
          if (stdGroups.getValue().size() > 0) {
            item = stdGroups.getValue().get(0);
          }
          CtScResult scResult = new CtScResult(ConcentrationHelper.format(item.getConcentration()), assay, (short)2);

          
          for (ImportedStdCurveItem item1 : stdGroups.getValue()) {
            // Uses the same index rule as the context's extra wells, the extra-well index plus the
            // plate well count. Items with no stored result are skipped.
            int wellIndex = exp.getAnalysis().getSetting().getStdCurveSetting().getImportedSetting().getExWellIndex(usedStdAssay, item1) + exp.getWellCount();
            CtWcResult ctWcResult = excWcResults.stream().filter(x -> (x.getWellIndex() == wellIndex)).findFirst().orElse(null);
            if (ctWcResult != null) {
              ctWcResultList.add(ctWcResult);
            }
          } 
          calculate(scResult, ctWcResultList);
          exp.getAnalysis().getResult().getScResults().add(scResult);
        } 
      } 
    } else {
      // Plate wells of task type 2 are grouped by their known concentration, boxed as Double.
      Map<Double, List<Well2AssayTask>> stds = tasks.stream().filter(wt -> (wt.task.getAssayTaskType() == 2)).collect(Collectors.groupingBy(wt -> Double.valueOf(wt.task.getKnownConcentration())));
      for (Map.Entry<Double, List<Well2AssayTask>> stdGroup : stds.entrySet()) {
        Well2AssayTask well2AssayTask = new Well2AssayTask();
        if (stdGroup.getValue().size() > 0) {
          well2AssayTask = stdGroup.getValue().get(0);
        }
        // The group is named by the formatted known concentration of its first well and keeps that
        // well's task type.
        CtScResult scResult = new CtScResult(ConcentrationHelper.format(well2AssayTask.task.getKnownConcentration()), assay, well2AssayTask.task.getAssayTaskType());
        // wcResults is already limited to this assay; here it is narrowed to the wells in this
        // group.
        calculate(scResult, wcResults.stream().filter(wr -> stdGroup.getValue().stream().anyMatch(wellTask -> (wellTask.well.getWellIndex() == wr.getWellIndex()))).collect(Collectors.toList()));
        exp.getAnalysis().getResult().getScResults().add(scResult);
      } 
    } 
    // Task type 1 wells with an empty sample id belong to no group and get no grouped result.
    Map<String, List<Well2AssayTask>> wellGroups = tasks.stream().filter(wt -> (wt.task.getAssayTaskType() == 1 && !StringUtils.isEmpty(wt.well.getSampleId()))).collect(Collectors.groupingBy(wt -> wt.well.getSampleId()));
    for (Map.Entry<String, List<Well2AssayTask>> wellGroup : wellGroups.entrySet()) {
      Well2AssayTask well2AssayTask = new Well2AssayTask();
      if (wellGroup.getValue().size() > 0) {
        well2AssayTask = wellGroup.getValue().get(0);
      }
      CtScResult scResult = new CtScResult(well2AssayTask.well.getSampleId(), assay, well2AssayTask.task.getAssayTaskType());
      calculate(scResult, wcResults.stream().filter(wr -> wellGroup.getValue().stream().anyMatch(wellTask -> (wellTask.well.getWellIndex() == wr.getWellIndex()))).collect(Collectors.toList()));
      exp.getAnalysis().getResult().getScResults().add(scResult);
    } 
  }

  
  /**
   * Only wells with Ct above 0 count, and the stored well count is theirs alone. With no such
   * well, every value stays 0. With one well, the means are set and both SDs stay 0. SDs divide by
   * n-1: Ct values 20 and 22 give a mean of 21 and an SD of sqrt((1+1)/1) ≈ 1.414.
   */
  public static void calculate(CtScResult scResult, List<CtWcResult> wcResults) {
    scResult.setCtMean(0.0D);
    scResult.setCtSD(0.0D);
    scResult.setConcentrationMean(0.0D);
    scResult.setConcentrationSD(0.0D);

    
    List<CtWcResult> tmpWcResults = wcResults.stream().filter(wc -> (wc.getCt() > 0.0D)).collect(Collectors.toList());
    scResult.setWellCount((short)tmpWcResults.size());
    if (tmpWcResults.size() == 0) {
      return;
    }
    
    scResult.setCtMean(tmpWcResults.stream().mapToDouble(wc -> wc.getCt()).average().orElse(0.0D));
    scResult.setConcentrationMean(tmpWcResults.stream().mapToDouble(wc -> wc.getConcentration()).average().orElse(0.0D));

    
    if (tmpWcResults.size() < 2) {
      return;
    }
    scResult.setCtSD(Math.sqrt(
          (tmpWcResults.stream().mapToDouble(wc -> Math.pow(wc.getCt() - scResult.getCtMean(), 2.0D)).sum() / (tmpWcResults.size() - 1))));
    scResult.setConcentrationSD(Math.sqrt(
          (tmpWcResults.stream().mapToDouble(wc -> Math.pow(wc.getConcentration() - scResult.getConcentrationMean(), 2.0D)).sum() / (tmpWcResults.size() - 1))));
  }

  
  static class Well2AssayTask
  {
    public Well well;
    
    public AssayTask task;
  }
}
