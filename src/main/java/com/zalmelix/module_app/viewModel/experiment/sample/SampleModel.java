/*
 * Holds the editable state of a plate screen that assigns samples, assay task types and
 * concentrations to wells. It keeps two views of the same wells in step: the grid list wells and
 * the per-task row list wellTable. onLoad must run first to build the fixed grid, headers and drop
 * lists. initSource then copies an Experiment's wells, samples and tasks into those view models
 * and rebuilds the table. Handlers act on selectedIndexs, kept by resetSelectedIndex and
 * selectAll, and write each change to the WellViewModel, its table rows and, in several cases,
 * every well sharing its sample id.
 */
package com.zalmelix.module_app.viewModel.experiment.sample;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.contants.AppConfig;
import com.zalmelix.module_app.contants.WellGridTables;
import com.zalmelix.module_app.enums.AssayTaskTypeInDef;
import com.zalmelix.module_app.enums.GradTypeInDef;
import com.zalmelix.module_app.enums.UnitsTypeInDef;
import com.zalmelix.module_app.enums.WellNameTypeInDef;
import com.zalmelix.module_app.manager.helper.ConcentrationHelper;
import com.zalmelix.module_app.utils.SampleHelper;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.AssayTask;
import com.zalmelix.module_app.viewModel.experiment.common.DetectorTask;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.Sample;
import com.zalmelix.module_app.viewModel.experiment.common.Well;
import com.zalmelix.module_common.utils.ListUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

public class SampleModel extends BaseObservable {
    //region Source
    List<DropItem> assayTaskDrops = new ArrayList<>();
    List<DropItem> unitTypeDrops = new ArrayList<>();
    List<DropItem> gradDrops = new ArrayList<>();
    List<DropItem> wellNameDrops = new ArrayList<>();
    /**
     * Built once by initWell in row-major order, so a well's list position equals its wellIndex;
     * handlers rely on this when they call wells.get with a well index taken from selectedIndexs.
     */
    List<WellViewModel> wells = new ArrayList<>();
    /**
     * One row per assay task of each well, or one blank row for a well without tasks, rebuilt by
     * initWellTableSource; handlers find a well's rows by matching wellIndex.
     */
    List<WellTableRowModel> wellTable = new ArrayList<>();
    List<WellLeft> wellLefts = new ArrayList<>();
    List<WellTitle> wellTitles = new ArrayList<>();
    private boolean showTable = false;

    @Bindable
    public boolean isShowTable() {
        return showTable;
    }

    public void setShowTable(boolean showTable) {
        this.showTable = showTable;
        notifyPropertyChanged(241);
    }

    private boolean selectAllRd = false;

    @Bindable
    public boolean isSelectAllRd() {
        return selectAllRd;
    }

    public void setSelectAllRd(boolean selectAllRd) {
        this.selectAllRd = selectAllRd;
        notifyPropertyChanged(220);
    }

    //endregion

    //region Singles
    private boolean isSelectedAll = false;
    /**
     * Experiment type seen by the previous initWellSource call; it starts at 0, so the first load
     * of an experiment with a non-zero type counts as a type change.
     */
    int _expType;

    /**
     * Well indexes of the selected wells in the order they were selected, without duplicates;
     * onGradeTypeChange applies its series in this order while onAutoSampleId sorts it first.
     */
    List<Integer> selectedIndexs = new ArrayList<>();

    /**
     * Read and written only through the plain getter and setter at the end, which do not notify
     * binding.
     */
    private int wellNameType = 3;
    private int assayTaskType;

    @Bindable
    public int getAssayTaskType() {
        return assayTaskType;
    }

    public void setAssayTaskType(int assayTaskType) {
        this.assayTaskType = assayTaskType;
        notifyPropertyChanged(15);
    }

    /**
     * These back the edit fields: onSampleIdChange pairs a new id with the sampleName value, and
     * onSampleNameChange finds wells by the sampleId value.
     */
    private String sampleId;
    private String sampleName;
    private String concentration;

    @Bindable
    public String getSampleId() {
        return sampleId;
    }

    public void setSampleId(String sampleId) {
        this.sampleId = sampleId;
        notifyPropertyChanged(217);
    }

    @Bindable
    public String getSampleName() {
        return sampleName;
    }

    public void setSampleName(String sampleName) {
        this.sampleName = sampleName;
        notifyPropertyChanged(218);
    }

    @Bindable
    public String getConcentration() {
        return concentration;
    }

    public void setConcentration(String concentration) {
        this.concentration = concentration;
        notifyPropertyChanged(36);
    }

    /**
     * Per-detector template tasks rebuilt by backupTasks; onAssayTaskTypeChange clones them into
     * wells that have no tasks yet.
     */
    private final List<DetectorTask> assayTasks = new ArrayList<>();

    /**
     * Its key is reset by initWellTableSource to the task type shown for the current selection.
     */
    DropItem taskTypeDrop = new DropItem(1, AssayTaskTypeInDef.maps.get(1));

    //endregion

    //region Settings
    private boolean _readOnly;

    @Bindable
    public boolean getReadOnly() {
        return _readOnly;
    }

    public void setReadOnly(boolean value) {
        _readOnly = value;
        notifyPropertyChanged(196);
    }

    //endregion

    public void onLoad() {
        // initWellTitle, initWellLeft and initWell append without clearing, so calling onLoad
        // again adds a second full set of headers, row labels and wells.
        initUnitTypeDrops();
        initGradTypeDrops();
        initWellTitle();
        initWellLeft();
        initWell();
    }

    public void initSource(Experiment experiment) {
        // initWellSource must run before initWellTableSource, because the table copies sample ids,
        // names, types and concentrations from the view models it fills; both need the wells built
        // by onLoad.
        initTaskTypeDrops(experiment);
        initWellSource(experiment);
        initWellTableSource();
        initWellNameTypeDrops();
        setSampleId("");
        setSampleName("");
        setConcentration("");
    }

    /**
     * Copies each plate well into the grid view model at the same position: sample id and name,
     * task type and concentration from the first assay task, the shared task list, joined assay
     * names and the detector name.
     */
    private void initWellSource(Experiment experiment) {
        boolean isNewSubType = false;
        if (_expType != experiment.getExperimentProperty().getExperimentType()) {
            isNewSubType = true;
        }
        _expType = experiment.getExperimentProperty().getExperimentType();
        // wells and wellSources are walked by the same position, so the plate must hold at least
        // as many wells as the grid.
        List<Well> wellSources = experiment.getPlate().getWells();
        List<Sample> samples = experiment.getSamples();
        backupTasks(experiment);
        int index = 0;
        for (WellViewModel single : wells) {
            Well well = wellSources.get(index);
            well.backupTask();
            single.setWell(well);
            index++;
            single.setSampleId(well.getSampleId());
            // A sample id with no matching Sample leaves the view model's previous sample name in
            // place.
            if (!StringUtils.isEmpty(well.getSampleId())) {
                samples.stream().filter(e -> e.getSampleId().equals(well.getSampleId())).findFirst().ifPresent(e -> single.setSampleName(e.getSampleName()));
            } else {
                single.setSampleName(null);
            }
            List<AssayTask> assayTaskList = new ArrayList<>();
            if (!ListUtils.isEmptyList(well.getTasks())) {
                well.getTasks().forEach(task -> assayTaskList.addAll(task.getAssayTasks()));

                // A well whose tasks hold no assay tasks keeps its earlier type and concentration;
                // otherwise both come from the first assay task, with a known concentration of 0
                // shown as an empty string.
                if (!assayTaskList.isEmpty()) {
                    single.setAssayTaskType(assayTaskList.get(0).getAssayTaskType());
                    if (assayTaskList.get(0).getKnownConcentration() != 0) {
                        single.setConcentration(String.valueOf(assayTaskList.get(0).getKnownConcentration()));
                    } else {
                        single.setConcentration("");
                    }
                }
            } else {
                single.setAssayTaskType(0);
                single.setConcentration("");
            }

            // The view model receives the same DetectorTask objects the Well holds, so later edits
            // to those tasks show in both.
            single.getTasks().clear();
            single.getTasks().addAll(well.getTasks());
            StringBuilder assaysList = new StringBuilder();
            //多个task，无需区分检测通道.
            int taskNum = assayTaskList.size();
            int taskIndex = 0;
            // Names are joined with line breaks and no trailing one, so two tasks named A and B
            // give A, a line break, then B.
            for (AssayTask config : assayTaskList) {
                assaysList.append(config.getAssay().getName());
                if (taskIndex < taskNum - 1) {
                    assaysList.append("\n");
                }
                taskIndex++;
            }
            single.setAssaysName(assaysList.toString());
            if (taskNum > 0) {
                // Only the first assay task gives the detector name. Without tasks, the name is
                // cleared.
                single.setDetectorName(assayTaskList.get(0).getAssay().getDetector().getName());
            } else {
                single.setDetectorName(null);
            }
            // After an experiment type change every well resets to name type 3; otherwise each
            // keeps its current name type.
            if (isNewSubType) {
                single.setWellNameType(3);
            } else {
                single.setWellNameType(single.getWellNameType());
            }
        }
    }

    /**
     * Builds one DetectorTask per distinct detector, compared by reference, in order of first
     * appearance, each holding a new AssayTask(assay, 1, 0.0) per assay; assays X and Y on
     * detector D plus Z on E give two detector tasks holding two and one task.
     */
    private void backupTasks(Experiment experiment) {
        assayTasks.clear();
        //顺序遍历已选通道,按通道创建通道任务，并为此通道创建默认的靶标。
        List<Assay> assays = new ArrayList<>();
        experiment.getDetectors().forEach(detector -> assays.addAll(detector.getAssayList()));

        assays.forEach(assay -> {
            Optional<DetectorTask> optional = assayTasks.stream().filter(e -> e.getDetector() == assay.getDetector()).findFirst();
            if (optional.isPresent()) {
                optional.get().getAssayTasks().add(new AssayTask(assay, 1, 0.0));
            } else {
                DetectorTask detectorTask = new DetectorTask();
                detectorTask.setDetector(assay.getDetector());
                detectorTask.getAssayTasks().add(new AssayTask(assay, 1, 0.0));
                assayTasks.add(detectorTask);
            }
        });
    }

    /**
     * Reads each well's tasks from the document's current experiment by wellIndex, not from the
     * view model, and numbers table rows from 1 across the whole table.
     */
    public void initWellTableSource() {
        wellTable.clear();
        List<Well> wells = PrcDocument.getInstance().getExperiment().getPlate().getWells();
        List<AssayTask> assayTaskList = new ArrayList<>();
        int index = 1;
        boolean isItemSelected = false;
        int tempTaskType = 0;
        int tempTaskTypeSelected = 0;
        for (WellViewModel singleVM : this.wells) {
            // The shared list is cleared per well so each well adds only its own assay tasks.
            assayTaskList.clear();
            Well well = wells.get(singleVM.getWellIndex());
            if (!ListUtils.isEmptyList(well.getTasks())) {
                well.getTasks().forEach(task -> assayTaskList.addAll(task.getAssayTasks()));
            }
            // Once any selected well is met this stays true for the rest of the loop.
            if (!isItemSelected) {
                isItemSelected = singleVM.isItemSelected();
            }
            if (ListUtils.isEmptyList(assayTaskList)) {
                WellTableRowModel tm = new WellTableRowModel();
                tm.setItemSelected(singleVM.isItemSelected());
                tm.setIndex(index++);
                tm.setWellIndex(singleVM.getWellIndex());
                tm.setWellName(singleVM.getWellName());
                tm.setWellColIndex(singleVM.getWellColIndex());
                tm.setWellRowIndex(singleVM.getWellRowIndex());

                wellTable.add(tm);
            } else {
                StringBuilder assaysList = new StringBuilder();
                for (AssayTask config : assayTaskList) {
                    WellTableRowModel tm = new WellTableRowModel(config);
                    tm.setIndex(index++);
                    tm.setItemSelected(singleVM.isItemSelected());
                    tm.setWellIndex(singleVM.getWellIndex());
                    tm.setWellName(singleVM.getWellName());
                    tm.setWellColIndex(singleVM.getWellColIndex());
                    tm.setWellRowIndex(singleVM.getWellRowIndex());
                    tm.setSampleId(singleVM.getSampleId());
                    tm.setSampleName(singleVM.getSampleName());
                    tm.setAssayTaskType(singleVM.getAssayTaskType());
                    tm.setAssayTaskName(config.getAssay().getName());
                    tm.setDyeName(config.getAssay().getDye().getName());
                    tm.setConcentration(ConcentrationHelper.format(singleVM.getConcentration()));
                    assaysList.setLength(0);
                    //FAM|VIC ---AssayTaskType 检测组合类型
                    //FAM  ---AssayTaskTypeName AssayTaskType检测类型
                    if (isItemSelected) {
                        if (tempTaskTypeSelected == 0) {
                            tempTaskTypeSelected = singleVM.getAssayTaskType();
                        }
                    } else {
                        if (tempTaskType == 0) {
                            tempTaskType = singleVM.getAssayTaskType();
                        }
                    }
                    wellTable.add(tm);
                }
            }
        }
        taskTypeDrop.setKey(isItemSelected ? tempTaskTypeSelected : tempTaskType);
    }

    /**
     * Offers every key of AssayTaskTypeInDef.maps except 5, 6 and 7 for experiment types 1 and 2,
     * and except 2 for types 3 and 4; any other experiment type gets all keys.
     */
    public void initTaskTypeDrops(Experiment experiment) {
        assayTaskDrops.clear();
        int expType = experiment.getExperimentProperty().getExperimentType();
        for (Map.Entry<Integer, Drawable> entry : AssayTaskTypeInDef.maps.entrySet()) {
            if ((expType == 1 || expType == 2)
                    && (entry.getKey() == 5 || entry.getKey() == 6 || entry.getKey() == 7)) {
                continue;
            }
            if ((expType == 3 || expType == 4) && (entry.getKey() == 2)) {
                continue;
            }
            assayTaskDrops.add(new DropItem(entry.getKey(), entry.getValue()));
        }
    }

    public void initUnitTypeDrops() {
        unitTypeDrops.clear();
        for (Map.Entry<Integer, String> entry : UnitsTypeInDef.maps.entrySet()) {
            unitTypeDrops.add(new DropItem(entry.getKey(), entry.getValue(), entry.getValue()));
        }
    }

    public void initGradTypeDrops() {
        gradDrops.clear();
        for (Map.Entry<Integer, String> entry : GradTypeInDef.maps.entrySet()) {
            gradDrops.add(new DropItem(entry.getKey(), entry.getValue(), entry.getValue()));
        }
    }

    /**
     * The first entry depends on the document's experiment type, key 1 for types 1 and 3 and key 2
     * for any other; keys 3 and 4 always follow, giving three entries.
     */
    public void initWellNameTypeDrops() {
        wellNameDrops.clear();
        int expType = PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperimentType();
        if (expType == 1 || expType == 3) {
            wellNameDrops.add(new DropItem(1, WellNameTypeInDef.maps.get(1), WellNameTypeInDef.maps.get(1)));
        } else {
            wellNameDrops.add(new DropItem(2, WellNameTypeInDef.maps.get(2), WellNameTypeInDef.maps.get(2)));
        }
        wellNameDrops.add(new DropItem(3, WellNameTypeInDef.maps.get(3), WellNameTypeInDef.maps.get(3)));
        wellNameDrops.add(new DropItem(4, WellNameTypeInDef.maps.get(4), WellNameTypeInDef.maps.get(4)));
    }

    //region 事件处理
    public void onAssayTaskTypeChange(DropItem e) {
        // Nothing changes without a selection.
        if (!selectedIndexs.isEmpty()) {
            //region 改变Well选中的实验类型的样本浓度
            List<WellViewModel> tmpWells = new ArrayList<>();
            for (int index : selectedIndexs) {
                WellViewModel singleVM = wells.get(index);
                int selectedValue = e.getKey();
                // Key 0 removes every task from both the view model and its Well and blanks the
                // concentration in the well and its rows.
                if (selectedValue == 0) {
                    singleVM.getTasks().clear();
                    singleVM.setAssayTaskType(selectedValue);
                    singleVM.setConcentration("");
                    wellTable.stream().filter(p -> p.getWellIndex() == singleVM.getWellIndex()).forEach(p -> {
                        p.setAssayTaskType(selectedValue);
                        p.setConcentration("");
                    });
                    singleVM.getWell().getTasks().clear();
                } else {
                    // Wells that already have tasks keep them; a well with none gets its own
                    // clones of the detector templates, added to both the view model and the Well.
                    // If a clone throws, only the clones made before it are added.
                    if (!ListUtils.isEmptyList(assayTasks) && ListUtils.isEmptyList(singleVM.getTasks())) {
                        List<DetectorTask> tmpDetectorTasks = new ArrayList<>();
                        try {
                            for (int k = 0; k < assayTasks.size(); k++) {
                                tmpDetectorTasks.add((DetectorTask) assayTasks.get(k).clone());
                            }
                        } catch (Exception ignored) {
                            //ignored !!!
                        }
                        singleVM.getTasks().addAll(tmpDetectorTasks);
                        singleVM.getWell().getTasks().addAll(tmpDetectorTasks);
                    }
                    // Only wells set to a non-zero type are collected for the sample sync below.
                    tmpWells.add(singleVM);
                    singleVM.setAssayTaskType(selectedValue);
                    // Type 2 starts at concentration 1; every other type starts with none.
                    if (e.getKey() == 2) {
                        singleVM.setConcentration("1");
                    } else {
                        singleVM.setConcentration("");
                    }
                    wellTable.stream().filter(p -> p.getWellIndex() == singleVM.getWellIndex()).forEach(p -> {
                        p.setAssayTaskType(singleVM.getAssayTaskType());
                        p.setConcentration(ConcentrationHelper.format(singleVM.getConcentration()));
                    });
                }
            }
            //endregion

            //region 同步该Sample所有相同Sample选中的Well
            List<String> tmpSampleIds = tmpWells.stream().map(WellViewModel::getSampleId).filter(p -> !StringUtils.isEmpty(p)).distinct().collect(Collectors.toList());
            wells.stream().filter(p -> !StringUtils.isEmpty(p.getSampleId()) && tmpSampleIds.contains(p.getSampleId())).forEach(singleVM -> {
                singleVM.setAssayTaskType(e.getKey());
                if (e.getKey() == 2) {
                    singleVM.setConcentration("1");
                } else {
                    singleVM.setConcentration("");
                }
                wellTable.stream().filter(p -> p.getWellIndex() == singleVM.getWellIndex()).forEach(p -> {
                    p.setAssayTaskType(singleVM.getAssayTaskType());
                    p.setConcentration(ConcentrationHelper.format(singleVM.getConcentration()));
                });
            });
            //endregion
        }
    }

    /**
     * Applies a dilution series to the selected wells of task type 2 in selection order: the first
     * keeps its concentration as the base and each later one gets the previous value times the
     * factor.
     */
    public void onGradeTypeChange(int e) {
        //region 0次幂基数
        if (e == 0) {
            return;
        }
        // The factor comes from the grade's local name without the × sign, either a plain number
        // or a/b; a name reading 1/10 gives 0.1, so a base of 100 gives 10.0 and 1.0 to the next
        // two wells.
        String item = GradTypeInDef.getLocalName(e).replace("×", "");
        boolean isDivide = item.contains("/");
        double division = 1;
        if (isDivide) {
            String[] items = item.split("/");
            String a = items[0];
            String b = items[1];

            division = (Double.parseDouble(a) / Double.parseDouble(b));
        } else {
            division = Double.parseDouble(item);
        }
        //endregion

        if (!selectedIndexs.isEmpty()) {
            //region 改变提供的浓度
            boolean isFirst = true;
            double grad = 0;
            for (int index : selectedIndexs) {
                WellViewModel singleVM = wells.get(index);
                if (singleVM.getAssayTaskType() != 2) {
                    continue;
                }
                if (isFirst) {
                    // An empty base counts as 0, so every later well becomes 0.0.
                    grad = StringUtils.isEmpty(singleVM.getConcentration()) ? 0 : Double.parseDouble(singleVM.getConcentration());
                    isFirst = false;
                } else {
                    grad = grad * division;
                    singleVM.setConcentration(String.valueOf(grad));
                    wellTable.stream().filter(p -> p.getWellIndex() == singleVM.getWellIndex()).forEach(p -> p.setConcentration(singleVM.getConcentration()));
                    //region 相同样本只能改变一次.
                    wells.stream().filter(p -> !StringUtils.isEmpty(p.getSampleId()) && Objects.equals(p.getSampleId(), singleVM.getSampleId())).forEach(p -> {
                        p.setConcentration(singleVM.getConcentration());
                        wellTable.stream().filter(t -> t.getWellIndex() == p.getWellIndex()).forEach(t -> t.setConcentration(singleVM.getConcentration()));
                    });
                    //endregion
                }
            }
            //endregion
        }
    }

    public void onAutoSampleId(SampleRangeAddModel e) {
        if (!selectedIndexs.isEmpty()) {
            //region 生成SampleIds
            List<Sample> sampleIds = SampleHelper.createAutoSampleId(e, selectedIndexs.size());

            int index = 0;
            // Sorting by well index hands out the generated ids in plate order rather than
            // selection order.
            List<Integer> ordered = selectedIndexs.stream().sorted().collect(Collectors.toList());
            for (int selectedIndex : ordered) {
                WellViewModel singleVM = wells.get(selectedIndex);
                Sample sample = sampleIds.get(index++);
                singleVM.setSampleId(sample.getSampleId());
                singleVM.setSampleName(sample.getSampleName());
                wellTable.stream().filter(p -> p.getWellIndex() == singleVM.getWellIndex()).forEach(p -> {
                    p.setSampleId(sample.getSampleId());
                    p.setSampleName(sample.getSampleName());
                });
            }
            //endregion
        }
    }

    public void onSampleIdChange(String e) {
        if (!selectedIndexs.isEmpty()) {
            for (Integer index : selectedIndexs) {
                WellViewModel wellViewModel = wells.get(index);
                wellViewModel.setSampleId(e);
                // The new id is paired with the name currently held in the sampleName field.
                wellViewModel.setSampleName(sampleName);
                wellTable.stream().filter(p -> p.getWellIndex() == index).forEach(p -> {
                    p.setSampleId(e);
                    p.setSampleName(sampleName);
                });
            }
        }
    }

    public void onSampleNameChange(String e) {
        // Renames every well with the current sampleId, selected or not; an empty id does nothing.
        if (StringUtils.isEmpty(sampleId)) return;
        wells.stream().filter(p -> sampleId.equals(p.getSampleId())).forEach(p -> {
            p.setSampleName(e);
            wellTable.stream().filter(t -> t.getWellIndex() == p.getWellIndex()).forEach(t -> t.setSampleName(e));
        });
    }

    public void onConcentrationChange(String e) {
        if (!selectedIndexs.isEmpty()) {
            //region 改变Well选中的实验类型的样本浓度
            List<WellViewModel> tmpWells = new ArrayList<>();
            for (int index : selectedIndexs) {
                WellViewModel singleVM = wells.get(index);
                // Only type 2 wells take a typed concentration; the others are skipped and not
                // used for the sample sync.
                if (singleVM.getAssayTaskType() != 2) {
                    continue;
                } else {
                    tmpWells.add(singleVM);
                    singleVM.setConcentration(e);
                    wellTable.stream().filter(p -> p.getWellIndex() == singleVM.getWellIndex()).forEach(p -> p.setConcentration(ConcentrationHelper.format(e)));
                }
            }
            //endregion

            //region 同步该Sample所有相同Sample选中的Well
            List<String> tmpSampleIds = tmpWells.stream().map(WellViewModel::getSampleId).filter(p -> !StringUtils.isEmpty(p)).distinct().collect(Collectors.toList());
            wells.stream().filter(p -> !StringUtils.isEmpty(p.getSampleId()) && tmpSampleIds.contains(p.getSampleId())).forEach(singleVM -> {
                singleVM.setConcentration(e);
                wellTable.stream().filter(p -> p.getWellIndex() == singleVM.getWellIndex()).forEach(p -> p.setConcentration(e));
            });
            //endregion
        }
    }

    public void onWellNameTypeChange(int e) {
        // 不考虑孔组里的 表格里的是自动更新UI,无需设置.
        for (WellViewModel singleVM : wells) {
            singleVM.setWellNameType(e);
        }
    }
    //endregion

    public void initWell() {
        // Numbers wells row by row: with 12 columns, index 13 is row 1, column 1. Every well
        // starts with task type 1.
        int count = AppConfig.Plate.getWellCount();
        int columnCount = AppConfig.Plate.getColumnCount();
        for (int i = 0; i < count; i++) {
            WellViewModel singleViewModel = new WellViewModel();
            int col = i % columnCount;
            int row = i / columnCount;
            String name = AppConfig.Plate.getWellName(row, col);
            singleViewModel.setWellIndex(i);
            singleViewModel.setWellName(name);
            singleViewModel.setWellColIndex(col);
            singleViewModel.setWellRowIndex(row);
            singleViewModel.setAssayTaskType(1);
            wells.add(singleViewModel);
        }
    }

    public void initWellTitle() {
        // One unselected column header per plate column, labelled from WellGridTables.titleMaps by
        // column index.
        for (int i = 0; i < AppConfig.Plate.getColumnCount(); i++) {
            WellTitle item = new WellTitle(WellGridTables.titleMaps.get(i), i);
            item.setItemSelected(false);
            wellTitles.add(item);
        }
    }

    /**
     * Syncs selectedIndexs with the well's current selected flag: adds its index once when
     * selected and removes it when not.
     */
    public void resetSelectedIndex(WellViewModel e, boolean ox) {
        int wellIndex = e.getWellIndex();

        if (e.isItemSelected()) {
            if (!selectedIndexs.contains(wellIndex)) {
                selectedIndexs.add(wellIndex);
            }
        } else {
            // indexOf followed by removal by position removes the value itself; passing the int
            // well index straight to remove would treat it as a position.
            int index = selectedIndexs.indexOf(wellIndex);
            if (index >= 0) {
                selectedIndexs.remove(index);
            }
        }
    }

    public void initWellLeft() {
        // One row label per plate row, taken from WellGridTables.leftMaps by row index.
        for (int i = 0; i < AppConfig.Plate.getRowCount(); i++) {
            WellLeft item = new WellLeft(WellGridTables.leftMaps.get(i), i);
            wellLefts.add(item);
        }
    }

    //增加支持选择孔.
    public void selectAll() {
        // Toggles the shared flag and applies it to every well and table row; selecting adds
        // missing indexes in well order, deselecting empties the list.
        isSelectedAll = !isSelectedAll;
        for (WellViewModel singleVM : wells) {
            singleVM.setItemSelected(isSelectedAll);
            if (isSelectedAll && !selectedIndexs.contains(singleVM.getWellIndex())) {
                selectedIndexs.add(singleVM.getWellIndex());
            }
        }
        for (WellTableRowModel singleVM : wellTable) {
            singleVM.setItemSelected(isSelectedAll);
        }
        if (!isSelectedAll) {
            selectedIndexs.clear();
        }
    }

    /**
     * Like the toggle, but sets the flag to ox instead of flipping it.
     */
    public void selectAll(boolean ox) {
        isSelectedAll = ox;
        for (WellViewModel singleVM : wells) {
            singleVM.setItemSelected(isSelectedAll);
            if (isSelectedAll && !selectedIndexs.contains(singleVM.getWellIndex())) {
                selectedIndexs.add(singleVM.getWellIndex());
            }
        }
        for (WellTableRowModel singleVM : wellTable) {
            singleVM.setItemSelected(isSelectedAll);
        }
        if (!isSelectedAll) {
            selectedIndexs.clear();
        }
    }

    public void onLeave() {

    }

    public int getWellNameType() {
        return wellNameType;
    }

    public void setWellNameType(int wellNameType) {
        this.wellNameType = wellNameType;
    }
}
