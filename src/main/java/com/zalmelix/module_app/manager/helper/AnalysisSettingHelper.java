/*
 * Rebuilds the experiment's analysis setting lists (Ct, melt, HRM, SNP detector and imported
 * standard curve) so that they match the assays or detectors the experiment now uses, while
 * keeping values that were already set. Most prepare methods work in the same order: they copy the
 * caller's list (usually by cloning), clear that list in place, then walk the experiment's current
 * assays or detectors. For each one they add either the matching saved entry or a new default from
 * the create methods. Because the caller's list object is refilled rather than replaced, anything
 * holding a reference to it sees the new contents. Saved entries are matched by key fields, mostly
 * detector name and channel index, so settings for assays that are no longer used are dropped.
 */
package com.zalmelix.module_app.manager.helper;

import com.zalmelix.module_app.model.CtAssayAnalysisSetting;
import com.zalmelix.module_app.model.HRMAssayAnalysisSetting;
import com.zalmelix.module_app.model.ImportedStdCurveAssay;
import com.zalmelix.module_app.model.ImportedStdCurveUsedAssay;
import com.zalmelix.module_app.model.MeltAssayAnalysisSetting;
import com.zalmelix.module_app.model.SnpDetectorAnalysisSetting;
import com.zalmelix.module_app.model.WellBaselineSetting;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.Detector;
import com.zalmelix.module_app.viewModel.experiment.common.DetectorTask;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.Well;
import com.zalmelix.module_common.utils.LogUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class AnalysisSettingHelper {
    /**
     * 创建默认的通道分析设置
     *
     * @param tubeName     试管名
     * @param detectorName 通道名称
     * @return 通道分析设置
     */
    public static SnpDetectorAnalysisSetting createDefaultSnpDetectorAnalysisSettingByTubeName(String detectorName, String tubeName) {
        // Builds the same defaults as createDefaultSnpDetectorAnalysisSetting, except that the
        // tube name comes from the caller instead of the fixed "tube1". The parameter order is
        // detectorName first, then tubeName, even though the Javadoc lists them the other way
        // round.
        SnpDetectorAnalysisSetting snpDetectorSetting = new SnpDetectorAnalysisSetting();
        snpDetectorSetting.setDetectorName(detectorName);
        snpDetectorSetting.setDataKind(2);
        snpDetectorSetting.setKeepManualCalls(false);
        snpDetectorSetting.setCycleIndex(0);
        snpDetectorSetting.setTubeName(tubeName);
        return snpDetectorSetting;
    }

    /**
     * 准备 CT分析 设置
     *
     * @param ctAssaySettings Ct通道设置列表
     * @param experiment      实验
     */
    public static void prepareCtAssaySettings(List<CtAssayAnalysisSetting> ctAssaySettings, Experiment experiment) {
        // The saved copy is the only lookup source for old values once the list is cleared below.
        // If a clone throws, the loop stops there, and the entries after it lose their saved
        // values.
        List<CtAssayAnalysisSetting> oldCtAssaySettings = new ArrayList<>();
        try {
            for (CtAssayAnalysisSetting setting : ctAssaySettings) {
                oldCtAssaySettings.add(setting.clone());
            }
        } catch (Exception ex) {
            LogUtils.error("oldCtAssaySettings.clone.error" + ex.getMessage());
        }
        // The list is cleared in place so that callers holding this list see the rebuilt contents.
        ctAssaySettings.clear();
        try {
            // The same assay can occur in many wells. The lookup of the list being rebuilt makes
            // sure each assay gets one setting, and each well where the assay occurs adds one well
            // setting to it. For example, an assay used in wells 0 and 5 ends up as one setting
            // with well settings for indexes 0 and 5.
            for (Well well : experiment.getPlate().getWells()) {
                for (DetectorTask task : well.getTasks()) {
                    for (Assay assay : task.getAssays()) {
                        // This uses the model's own static find, which also takes the experiment
                        // type, not the helper's find method further down.
                        CtAssayAnalysisSetting oldCtAssaySetting = CtAssayAnalysisSetting.find(oldCtAssaySettings, assay, experiment.getExperimentProperty().getExperimentType());
                        CtAssayAnalysisSetting ctAssaySetting = CtAssayAnalysisSetting.find(ctAssaySettings, assay, experiment.getExperimentProperty().getExperimentType());
                        if (ctAssaySetting == null) {
                            if (oldCtAssaySetting == null) {
                                ctAssaySetting = createCtAssayAnalysisSetting(assay);
                                ctAssaySetting.setWellSettings(new ArrayList<>());
                            } else {
                                try {
                                    // The clone keeps the assay-level values, and its well list is
                                    // emptied so that it is refilled only from wells that still
                                    // use the assay.
                                    ctAssaySetting = oldCtAssaySetting.clone();
                                    ctAssaySetting.getWellSettings().clear();
                                } catch (Exception ignored) {
                                }
                            }
                            ctAssaySettings.add(ctAssaySetting);
                        }
                        WellBaselineSetting wellSetting = null;
                        if (oldCtAssaySetting != null) {
                            // A well keeps its old baseline setting when the old assay setting has
                            // one with the same well index. Otherwise it gets the defaults below.
                            wellSetting = oldCtAssaySetting.getWellSettings().stream().filter(e -> e.getWellIndex() == well.getWellIndex()).findFirst().orElse(null);
                        }
                        if (wellSetting == null) {
                            wellSetting = createWellBaselineSetting(well.getWellIndex());
                        }
                        ctAssaySetting.getWellSettings().add(wellSetting);
                    }
                }
            }
        } catch (Exception ex) {
            // Any exception stops the whole rebuild, and the list keeps only the settings added
            // before the failure.
            ex.printStackTrace();
            LogUtils.error(ex.getMessage());
        }
    }

    /**
     * Both callers set an empty well list right after this call, and prepareCtAssaySettings then
     * adds to that list, so the constructor's own well list is not relied on.
     */
    private static CtAssayAnalysisSetting createCtAssayAnalysisSetting(Assay assay) {
        CtAssayAnalysisSetting ctAssaySetting = new CtAssayAnalysisSetting(assay);
        ctAssaySetting.setAutomaticBaseline(true);
        ctAssaySetting.setAutomaticThreshold(true);
        return ctAssaySetting;
    }

    /**
     * A new well setting follows the detector-level setting and uses an automatic baseline.
     */
    private static WellBaselineSetting createWellBaselineSetting(int wellIndex) {
        WellBaselineSetting wellSetting = new WellBaselineSetting();
        wellSetting.setWellIndex(wellIndex);
        wellSetting.setUseDetectorSetting(true);
        wellSetting.setAutomaticBaseline(true);
        return wellSetting;
    }

    /**
     * These are fixed defaults with the melt analysis switched off. prepareMeltDetectorSettings
     * starts from them and overwrites them with saved values when it finds a match.
     */
    public static MeltAssayAnalysisSetting createDefaultMeltAssayAnalysisSetting(Assay assay) {
        MeltAssayAnalysisSetting setting = new MeltAssayAnalysisSetting(assay);
        setting.setUsed(false);
        setting.setMaxWidth(7);
        setting.setMinTm(1);
        setting.setMinWidth(1);
        setting.setMinTem(-1);
        setting.setMaxTem(-1);
        return setting;
    }

    /**
     * These are fixed defaults with HRM switched on and fixed pre-melt and post-melt windows.
     * prepareHrmDetectorSettings overwrites them when a saved setting matches.
     */
    public static HRMAssayAnalysisSetting createDefaultHRMAssayAnalysisSetting(Assay assay) {
        HRMAssayAnalysisSetting setting = new HRMAssayAnalysisSetting(assay);
        setting.setUsed(true);
        setting.setPreMeltStart(75.8);
        setting.setPreMeltStop(76.3);
        setting.setPostMeltStart(85.112);
        setting.setPostMeltStop(85.831);
        return setting;
    }

    /**
     * 准备 CT分析 设置
     *
     * @param ctAssaySettings Ct通道设置列表
     * @param experiment      实验
     */
    public static void prepareCtAssaySettingsForNoResult(List<CtAssayAnalysisSetting> ctAssaySettings, Experiment experiment) {
        // Unlike prepareCtAssaySettings, this builds one setting from each assay in the detectors'
        // assay lists, not from the wells, and every resulting setting has an empty well list.
        List<CtAssayAnalysisSetting> oldCtAssaySettings = clone(ctAssaySettings);
        ctAssaySettings.clear();
        List<Detector> detectors = experiment.getDetectors();
        List<Assay> assays = new ArrayList<>();
        // Assays are collected in detector order and are not de-duplicated, so the settings come
        // out in that order.
        detectors.stream().forEach(detector -> assays.addAll(detector.getAssayList()));
        assays.stream().forEach(assay -> {
            // This calls the helper's own find, which matches on four fields.
            CtAssayAnalysisSetting oldCtAssaySetting = find(assay, oldCtAssaySettings, experiment.getExperimentProperty().getExperimentType());
            CtAssayAnalysisSetting ctAssaySetting;
            if (oldCtAssaySetting == null) {
                ctAssaySetting = createCtAssayAnalysisSetting(assay);
                ctAssaySetting.setWellSettings(new ArrayList<>());
            } else {
                // 克隆一份
                ctAssaySetting = null;
                try {
                    ctAssaySetting = oldCtAssaySetting.clone();
                    ctAssaySetting.getWellSettings().clear();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                    LogUtils.error("克隆CT化验分析设置错误");
                }
            }
            ctAssaySettings.add(ctAssaySetting);
        });
    }

    /**
     * Returns the first setting whose detector name, tube name, assay name and channel index all
     * equal the assay's values. It returns null when the list is empty or nothing matches.
     */
    public static CtAssayAnalysisSetting find(Assay assay, List<CtAssayAnalysisSetting> list, int experimentType) {
        if (list.size() == 0) {
            return null;
        }
        Optional<CtAssayAnalysisSetting> optional = list.stream().filter(setting -> setting.getDetectorName().equals(assay.getDetector().getName()) && setting.getTubeName().equals(assay.getTubeName()) && setting.getAssayName().equals(assay.getName()) && setting.getChannelIndex() == assay.getChannelIndex()).findFirst();

        if (!optional.isPresent()) {
            return null;
        }
        return optional.get();
    }

    /**
     * If cloning an entry throws, that entry is left out without a message, so the result can be
     * shorter than the input.
     */
    public static List<CtAssayAnalysisSetting> clone(List<CtAssayAnalysisSetting> list) {
        List<CtAssayAnalysisSetting> newList = new ArrayList<>();
        for (CtAssayAnalysisSetting setting : list) {
            try {
                newList.add(setting.clone());
            } catch (Exception ignored) {
            }
        }
        return newList;
    }


    /**
     * 准备导入的已导入的标准曲线化验设置
     *
     * @param experiment 实验
     */
    public static void prepeareUsedImportedStdCurves(Experiment experiment) {
        // When imported standard curves are not in use, the used-assay list is left unchanged.
        if (!experiment.getAnalysis().getSetting().getStdCurveSetting().isUsedImportedSetting()) {
            return;
        }
        // The rebuilt list follows this order. For example, assays on (detector "B", channel 0),
        // ("A", 1) and ("A", 0) come out as A/0, A/1, B/0.
        List<Assay> assays = experiment.getPlateUsedAssays().stream().sorted(Comparator.comparing(Assay::getDetectorName).thenComparing(Assay::getChannelIndex)).collect(Collectors.toList());
        List<ImportedStdCurveUsedAssay> oldUsedAssays = new ArrayList<>();
        List<ImportedStdCurveUsedAssay> usedAssays = experiment.getAnalysis().getSetting().getStdCurveSetting().getImportedSetting().getUsedAssays();
        for (int i = 0; i < usedAssays.size(); i++) {
            oldUsedAssays.add(usedAssays.get(i).clone());
        }
        usedAssays.clear();
        for (Assay assay : assays) {
            // A matched old entry is reused as it is, so it keeps its imported assay id. A new
            // entry gets only the detector name, channel index and assay name, and
            // suggestUsedImportedStdCurves can assign its imported assay id later.
            Optional<ImportedStdCurveUsedAssay> optional = oldUsedAssays.stream().filter(item -> item.getDetectorName().equals(assay.getDetectorName()) && item.getChannelIndex() == assay.getChannelIndex()).findFirst();
            if (!optional.isPresent()) {
                ImportedStdCurveUsedAssay usedAssay = new ImportedStdCurveUsedAssay();
                usedAssay.setDetectorName(assay.getDetectorName());
                usedAssay.setChannelIndex(assay.getChannelIndex());
                usedAssay.setAssayName(assay.getName());
                usedAssays.add(usedAssay);
            } else {
                usedAssays.add(optional.get());
            }
        }
    }


    /**
     * 准备 SnpDetector 分析 设置
     *
     * @param snpDetectorSettings Snp通道设置列表
     * @param experiment          实验
     */
    public static void prepareSnpDetectorSettings(List<SnpDetectorAnalysisSetting> snpDetectorSettings, Experiment experiment) {
        // This produces one setting for each used detector, matched by detector name only.
        // Detectors without a saved setting get the default with tube "tube1".
        List<SnpDetectorAnalysisSetting> oldSnpDetectorSettings = new ArrayList<>();
        for (SnpDetectorAnalysisSetting setting : snpDetectorSettings) {
            try {
                oldSnpDetectorSettings.add(setting.clone());
            } catch (Exception ignored) {
            }
        }
        snpDetectorSettings.clear();
        for (Detector detector : experiment.getUsedDetectors()) {

            Optional<SnpDetectorAnalysisSetting> optional = oldSnpDetectorSettings.stream().filter(item -> item.getDetectorName().equals(detector.getName())).findFirst();
            SnpDetectorAnalysisSetting detectorSetting = optional.isPresent() ? optional.get() : createDefaultSnpDetectorAnalysisSetting(detector.getName());
            snpDetectorSettings.add(detectorSetting);
        }
    }

    /**
     * 准备 Melt 分析 设置
     *
     * @param settings   列表
     * @param experiment 实验
     */
    public static void prepareMeltDetectorSettings(List<MeltAssayAnalysisSetting> settings, Experiment experiment) {
        // A null list returns without change. The other prepare methods have no such check.
        if (settings == null) {
            return;
        }
        List<MeltAssayAnalysisSetting> oldSettings = new ArrayList<>();
        // Only the assays the plate uses get a setting, so saved settings for assays that are no
        // longer used are dropped.
        List<Assay> usedAssays = experiment.getPlate().getUsedAssays();
        for (MeltAssayAnalysisSetting setting : settings) {
            try {
                oldSettings.add(setting.clone());
            } catch (Exception ex) {
                LogUtils.error(ex.getMessage());
            }
        }
        settings.clear();
        for (Assay assay : usedAssays) {
            Optional<MeltAssayAnalysisSetting> optional = oldSettings.stream().filter(item -> item.getDetectorName().equals(assay.getDetectorName()) && item.getChannelIndex() == assay.getChannelIndex()).findFirst();
            // The method builds the default first and then copies eight fields from the matching
            // old setting. Any field not copied here keeps its value from the default or the
            // constructor.
            MeltAssayAnalysisSetting detectorSetting = createDefaultMeltAssayAnalysisSetting(assay);
            if (optional.isPresent()) {
                MeltAssayAnalysisSetting oldSetting = optional.get();
                detectorSetting.setUsed(oldSetting.isUsed());
                detectorSetting.setMinTm(oldSetting.getMinTm());
                detectorSetting.setMaxWidth(oldSetting.getMaxWidth());
                detectorSetting.setMinWidth(oldSetting.getMinWidth());
                detectorSetting.setPeakSpace(oldSetting.getPeakSpace());
                detectorSetting.setPeakCloseFactor(oldSetting.getPeakCloseFactor());
                detectorSetting.setMinTem(oldSetting.getMinTem());
                detectorSetting.setMaxTem(oldSetting.getMaxTem());
            }
            settings.add(detectorSetting);
        }
    }

    /**
     * 创建默认的通道分析设置
     *
     * @param detectorName 通道名称
     * @return 通道分析设置
     */
    public static SnpDetectorAnalysisSetting createDefaultSnpDetectorAnalysisSetting(String detectorName) {
        // The tube name is fixed at "tube1". Use the ...ByTubeName variant to give a different
        // tube.
        SnpDetectorAnalysisSetting snpDetectorSetting = new SnpDetectorAnalysisSetting();
        snpDetectorSetting.setDetectorName(detectorName);
        snpDetectorSetting.setDataKind(2);
        snpDetectorSetting.setKeepManualCalls(false);
        snpDetectorSetting.setCycleIndex(0);
        snpDetectorSetting.setTubeName("tube1");
        return snpDetectorSetting;
    }

    /**
     * 为设置建议已导入的曲线
     *
     * @param experiment 实验
     */
    public static void suggestUsedImportedStdCurves(Experiment experiment) {
        // For each used assay, the imported assay id is reset to -1. The method then looks for an
        // imported assay with the same detector name and dye name, and if there is none, one with
        // the same dye name only. For example, a used assay on detector "X" with dye "D1", when
        // only ("Y", "D1") was imported, gets the id of ("Y", "D1"). If neither search matches,
        // the id stays -1.
        List<ImportedStdCurveAssay> importedAssays = experiment.getAnalysis().getSetting().getStdCurveSetting().getImportedSetting().getImportedAssays();
        for (ImportedStdCurveUsedAssay usedAssay : experiment.getAnalysis().getSetting().getStdCurveSetting().getImportedSetting().getUsedAssays()) {
            // 首先匹配Detector名称和 dyeName
            usedAssay.setImportedAssayId((short) -1);
            // Each used assay's detector name and channel index must exist among the experiment's
            // detectors. Otherwise Optional.get throws NoSuchElementException, and the used assays
            // after it keep their previous ids.
            Detector detector = experiment.getDetectors().stream().filter(item -> item.getName().equals(usedAssay.getDetectorName())).findFirst().get();
            Assay detectorAssay = detector.getAssayList().stream().filter(item -> item.getChannelIndex() == usedAssay.getChannelIndex()).findFirst().get();
            Optional<ImportedStdCurveAssay> importedAssay = importedAssays.stream().filter(item -> item.getDetectorName().equals(detectorAssay.getDetectorName()) && item.getDyeName().equals(detectorAssay.getDye().getName())).findFirst();
            if (importedAssay.isPresent()) {
                usedAssay.setImportedAssayId(importedAssay.get().getAssayId());
            } else {
                // 仅匹配 dyeName
                importedAssay = importedAssays.stream().filter(item -> item.getDyeName().equals(detectorAssay.getDye().getName())).findFirst();
                if (importedAssay.isPresent()) {
                    usedAssay.setImportedAssayId(importedAssay.get().getAssayId());
                }
            }
        }
    }

    /**
     * 准备 Hrm 分析设置
     *
     * @param settings   设置
     * @param experiment 实验
     */
    public static void prepareHrmDetectorSettings(List<HRMAssayAnalysisSetting> settings, Experiment experiment) {
        // All entries are cloned before the list is cleared, so an exception thrown here leaves
        // the caller's list unchanged.
        List<HRMAssayAnalysisSetting> oldSettings = new ArrayList<>();
        for (HRMAssayAnalysisSetting setting : settings) {
            oldSettings.add(setting.clone());
        }
        settings.clear();
        List<Assay> assays = experiment.getPlate().getUsedAssays();
        for (Assay assay : assays) {
            // The match reads the assay's detector reference, which must be set. mergeObject sets
            // it for experiments opened from a file.
            HRMAssayAnalysisSetting oldSetting = oldSettings.stream().filter(item -> item.getDetectorName().equals(assay.getDetector().getName()) && item.getChannelIndex() == assay.getChannelIndex()).findFirst().orElse(null);
            HRMAssayAnalysisSetting setting = createDefaultHRMAssayAnalysisSetting(assay);
            if (oldSetting != null) {
                setting.setUsed(oldSetting.isUsed());
                setting.setPreMeltStart(oldSetting.getPreMeltStart());
                setting.setPreMeltStop(oldSetting.getPreMeltStop());
                setting.setPostMeltStart(oldSetting.getPostMeltStart());
                setting.setPostMeltStop(oldSetting.getPostMeltStop());
            }
            settings.add(setting);
        }
    }
}
