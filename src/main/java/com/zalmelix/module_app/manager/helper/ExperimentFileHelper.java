/*
 * Turns experiment JSON (as a string or bytes) into an Experiment. When the plate type matches the
 * app's configured plate, it rebuilds the object links that the JSON does not hold: assay to
 * detector, step to stage, task to detector, assay task to assay, and Ct and HRM assay settings to
 * assay. openFlag is 1 for a plate mismatch, in which case no links are rebuilt, and 0 otherwise.
 * Content that cannot be parsed gives null and adds an alarm log entry. Code that needs the links
 * should check openFlag first.
 */
package com.zalmelix.module_app.manager.helper;

import com.zalmelix.module_app.contants.AppConfig;
import com.zalmelix.module_app.manager.log.OperatorLogManager;
import com.zalmelix.module_app.model.AnalysisSetting;
import com.zalmelix.module_app.utils.JsonUtils;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.Detector;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.Well;
import com.zalmelix.module_common.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

public class ExperimentFileHelper {
    /**
     * 打开实验文件
     *
     * @param fileContent 文件内容字符串
     * @return Experiment对象
     */
    public static Experiment openExperiment(String fileContent) {
        Experiment experiment = (Experiment) JsonUtils.toObject(fileContent, Experiment.class);
        if (experiment == null) {
            OperatorLogManager.getInstance().addAlarmLog("The file is damaged");
            return null;
        }
        // A mismatched plate is still returned, but without mergeObject, so its back-references
        // stay unset.
        if (!canOpenExperiment(experiment)) {
            experiment.setOpenFlag(1);
            return experiment;
        }
        experiment.setOpenFlag(0);
        mergeObject(experiment);
        return experiment;
    }

    /**
     * 打开实验文件
     *
     * @param fileContent 文件内容字节数组
     * @return Experiment对象
     */
    public static Experiment openExperiment(byte[] fileContent) {
        Experiment experiment = (Experiment) JsonUtils.toObject(fileContent, Experiment.class);
        if (experiment == null) {
            OperatorLogManager.getInstance().addAlarmLog("The file is damaged");
            return null;
        }
        if (!canOpenExperiment(experiment)) {
            experiment.setOpenFlag(1);
            return experiment;
        }
        experiment.setOpenFlag(0);
        mergeObject(experiment);
        return experiment;
    }

    /**
     * 打开实验后，合并对象，绑定关联关系
     *
     * @param experiment 实验对象
     */
    private static void mergeObject(Experiment experiment) {
        // The assay-to-detector back-reference is what code such as prepareHrmDetectorSettings
        // later reads through assay.getDetector().
        if (!ListUtils.isEmptyList(experiment.getDetectors())) {
            experiment.getDetectors().stream().forEach(detector -> {
                if (!ListUtils.isEmptyList(detector.getAssayList())) {
                    detector.getAssayList().stream().forEach(assay -> {
                        assay.setDetector(detector);
                    });
                }
            });
        }
        // The run program itself is assumed to be non-null. Only the run info program is
        // null-checked.
        if (!ListUtils.isEmptyList(experiment.getRunProgram().getStages())) {
            experiment.getRunProgram().getStages().stream().forEach(stage -> {
                stage.getSteps().stream().forEach(step -> step.setStage(stage));
            });
        }
        if (experiment.getRunInfo() != null && experiment.getRunInfo().getProgram() != null) {
            experiment.getRunInfo().getProgram().getStages().stream().forEach(stage -> {
                stage.getSteps().stream().forEach(step -> step.setStage(stage));
            });
        }
        // Distinct assays across all detectors, compared with Assay.equals. Like the loops
        // above, it skips missing detector and assay lists.
        List<Assay> assays = new ArrayList<>();
        if (!ListUtils.isEmptyList(experiment.getDetectors())) {
            experiment.getDetectors().stream().filter(detector -> !ListUtils.isEmptyList(detector.getAssayList())).forEach(detector -> {
                detector.getAssayList().forEach(assay -> {
                    if (!assays.contains(assay)) {
                        assays.add(assay);
                    }
                });
            });
        }
        // Wells are read without a null check. Tasks are linked only when the experiment has a
        // detector list.
        for (Well well : experiment.getPlate().getWells()) {
            if (!ListUtils.isEmptyList(well.getTasks()) && experiment.getDetectors() != null) {
                well.getTasks().stream().forEach(task -> {
                    // Tasks find their detector by name. With no match, the task keeps whatever
                    // detector it had, and the assay lookup below reads
                    // task.getDetector().getName() only when that detector is set.
                    Optional<Detector> optional = experiment.getDetectors().stream().filter(detector -> Objects.equals(detector.getName(), task.getDetectorName())).findFirst();
                    if (optional.isPresent()) {
                        task.setDetector(optional.get());
                    }
                    task.getAssayTasks().stream().forEach(assayTask -> {
                        // For example, an assay task with assay name "A1" and channel 2, in a task
                        // for detector "D", links to the distinct assay named "A1" on channel 2
                        // whose detector name is "D".
                        Optional<Assay> assayOptional = assays.stream().filter(assay -> task.getDetector() != null && Objects.equals(assay.getName(), assayTask.getAssayName()) && Objects.equals(assay.getDetectorName(), task.getDetector().getName()) && assay.getChannelIndex() == assayTask.getChannelIndex()).findFirst();
                        if (assayOptional.isPresent()) {
                            assayTask.setAssay(assayOptional.get());
                        }
                    });
                });
            }
        }
        if (experiment.getAnalysis() != null && experiment.getAnalysis().getSetting() != null) {
            AnalysisSetting setting = experiment.getAnalysis().getSetting();
            if (setting != null && setting.getCtSetting() != null) {
                setting.getCtSetting().getAssaySettings().stream().forEach(assaySetting -> {
                    // Ct and HRM settings match on assay name and channel index only, not on
                    // detector. When two detectors have the same assay name and channel, the first
                    // one in detector order is used.
                    Optional<Assay> assayOptional = assays.stream().filter(assay -> Objects.equals(assay.getName(), assaySetting.getAssayName()) && assay.getChannelIndex() == assaySetting.getChannelIndex()).findFirst();
                    if (assayOptional.isPresent()) {
                        assaySetting.setAssay(assayOptional.get());
                    }
                });
            }
            if (setting != null && setting.getHrmSetting() != null) {
                setting.getHrmSetting().getHrmAssaySettings().stream().forEach(assaySetting -> {
                    Optional<Assay> assayOptional = assays.stream().filter(assay -> Objects.equals(assay.getName(), assaySetting.getAssayName()) && assay.getChannelIndex() == assaySetting.getChannelIndex()).findFirst();
                    if (assayOptional.isPresent()) {
                        assaySetting.setAssay(assayOptional.get());
                    }
                });
            }
        }
    }

    private static boolean canOpenExperiment(Experiment experiment) {
        if (experiment == null) {
            return false;
        }
        // The plate is assumed to be non-null here. Only an exact match with AppConfig.Plate
        // allows linking.
        if (!experiment.getPlate().getPlateType().equals(AppConfig.Plate)) {
            return false;
        }
        return true;
    }
}
