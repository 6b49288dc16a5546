/*
 * Holds the observable state of an experiment run screen: run-program stages, timing and cycle
 * fields, chart dropdown choices, and a plate of well view models with their table rows and
 * selection. onLoad and updateData refill the stage list from the current document's run program,
 * then resetViewModeList numbers stages and steps and chains each step's start temperature to the
 * previous target. initSource rebuilds the well view models, then the per-assay table rows from
 * them, then the dropdown lists, and turns the melt curve view off when the experiment has no melt
 * result. The stage list, the lazily built adapter and the stored binding are shared, so
 * getAdapter must run before stages are rebuilt a second time or moveToPosition is used. selectAll
 * keeps wells, table rows and selectedIndexs in step, while resetSelectedIndex updates only the
 * index list.
 */
package com.zalmelix.module_app.viewModel.experiment.experimentOperation;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.contants.AppConfig;
import com.zalmelix.module_app.contants.WellGridTables;
import com.zalmelix.module_app.custom.CustomRunStageAdapter;
import com.zalmelix.module_app.databinding.FragmentExperimentOperationViewBinding;
import com.zalmelix.module_app.enums.ChartRawDataTypeInDef;
import com.zalmelix.module_app.enums.GraphColorDisplayTypeInDef;
import com.zalmelix.module_app.enums.WellNameTypeInDef;
import com.zalmelix.module_app.manager.helper.ConcentrationHelper;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.experiment.common.AssayTask;
import com.zalmelix.module_app.viewModel.experiment.common.DetectorTask;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.RunStage;
import com.zalmelix.module_app.viewModel.experiment.common.Sample;
import com.zalmelix.module_app.viewModel.experiment.common.Well;
import com.zalmelix.module_app.viewModel.experiment.program.RunStageViewModel;
import com.zalmelix.module_app.viewModel.experiment.program.RunStepViewModel;
import com.zalmelix.module_app.viewModel.experiment.sample.WellLeft;
import com.zalmelix.module_app.viewModel.experiment.sample.WellTableRowModel;
import com.zalmelix.module_app.viewModel.experiment.sample.WellTitle;
import com.zalmelix.module_app.viewModel.experiment.sample.WellViewModel;
import com.zalmelix.module_common.utils.ListUtils;
import com.zalmelix.module_common.utils.LogUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ExperimentOperationModel extends BaseObservable {

    /**
     * Options of the curve colour dropdown, rebuilt by initCurveColorDrops; each item passes its
     * key and then the same map label twice.
     */
    List<DropItem> curveColorDrops = new ArrayList<>();

    /** 实验是否有熔解结果
     * 如果实验不存在熔解结果,则不允许显示熔解曲线
     * */
    private boolean hasMeltResult = false;

    /** 是否显示熔解曲线*/
    private boolean isMeltCurve = false;

    /** 是否是第一次启动*/
    private boolean isFirstRun = false;

    private DropItem selectedDropItem;
    private int selectedType;

    private int modeType;

    /**
     * Backing list for the stage adapter: getAdapter hands this list to the adapter, and onLoad
     * and updateData empty and refill it in place.
     */
    private List<RunStageViewModel> runStageViewModels = new ArrayList<>();
    /**
     * Built on the first getAdapter call and returned unchanged afterwards; onLoad and updateData
     * call remove on it whenever stages already exist, so it must be created before those calls.
     */
    private CustomRunStageAdapter mCustomRunStageAdapter;

    private String runCycle;

    private String endTime;
    public String runSeconds;

    private String concentration;

    @Bindable
    public String getRunCycle() {
        return runCycle;
    }

    /**
     * Like the other bindable setters here, stores the value first and then calls
     * notifyPropertyChanged with the generated binding id, so a bound getter reads the new value.
     */
    public void setRunCycle(String runCycle) {
        this.runCycle = runCycle;
        notifyPropertyChanged(208);
    }

    @Bindable
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(260);
    }

    private String startTime;

    @Bindable
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(90);
    }

    private String leaveRunSeconds;

    @Bindable
    public String getLeaveRunSeconds() {

        // Returns "" whenever StringUtils.isEmpty accepts the stored text, so the view gets an
        // empty string instead of the raw value.
        if (StringUtils.isEmpty(leaveRunSeconds)){
            return "";
        }
        return leaveRunSeconds;
    }

    public void setLeaveRunSeconds(String leaveRunSeconds) {
        this.leaveRunSeconds = leaveRunSeconds;
        notifyPropertyChanged(142);
    }

    @Bindable
    public String getRunSeconds() {
        return runSeconds;
    }

    public void setRunSeconds(String runSeconds) {
        this.runSeconds = runSeconds;
        notifyPropertyChanged(210);
    }

    /**
     * Cycle plus and minus button states; setRunning(false) turns both off through
     * showHiddenCtrls, while setRunning(true) leaves them as they are.
     */
    private boolean btnPluseCycleEnabled;
    private boolean btnMinusCycleEnabled;

    @Bindable
    public boolean isBtnPluseCycleEnabled() {
        return btnPluseCycleEnabled;
    }

    public void setBtnPluseCycleEnabled(boolean btnPluseCycleEnabled) {
        this.btnPluseCycleEnabled = btnPluseCycleEnabled;
        notifyPropertyChanged(24);
    }

    @Bindable
    public boolean isBtnMinusCycleEnabled() {
        return btnMinusCycleEnabled;
    }

    public void setBtnMinusCycleEnabled(boolean btnMinusCycleEnabled) {
        this.btnMinusCycleEnabled = btnMinusCycleEnabled;
        notifyPropertyChanged(23);
    }

    /**
     * Full reload for the screen: resets the colour options, rebuilds stage view models from the
     * document's current run program, renumbers them, and rebuilds the plate column and row
     * headers.
     */
    public void onLoad(){
        initCurveColorDrops();

        for (int index = 0; index < runStageViewModels.size();index++){
            mCustomRunStageAdapter.remove(index);
        }
        runStageViewModels.clear();

        for (RunStage runStage : PrcDocument.getInstance().getExperiment().getRunProgram().getStages()) {
            RunStageViewModel runStageViewModel = null;
            try {
                // Each view model gets a clone, not the document's own stage object; a stage whose
                // clone throws CloneNotSupportedException gets no view model and is left out of
                // the list.
                runStageViewModel = new RunStageViewModel(runStage.clone(),305,false);
                runStageViewModels.add(runStageViewModel);
            } catch (CloneNotSupportedException e) {

            }
        }
        // Must run after the list is refilled, because it numbers the stages and steps and chains
        // their start temperatures.
        resetViewModeList();

        // Titles and left headers are cleared first, so each call rebuilds a single set.
        wellTitles.clear();
        wellLefts.clear();
        initWellTitle();
        initWellLeft();
    }

    /**
     * Order matters: initWell builds or refreshes this.wells before initWellTableSource reads
     * them. Wells, samples and experiment type come from the PrcDocument experiment; the argument
     * is only asked for its melt result.
     */
    public void initSource(Experiment experiment){
        initWell();
        initWellTableSource();
        initWellNameTypeDrops();
        initRawDataTypeDrops();

        setSampleId("");
        setSampleName("");
        setHasMeltResult(experiment.hasMeltResult());
        // A melt curve still selected from an earlier experiment is switched off when the new one
        // has no melt result.
        if(!hasMeltResult && isMeltCurve){
            setIsMeltCurve(false);
        }
    }

    /**
     * Same stage rebuild as onLoad, without touching the colour options or the plate headers.
     */
    public void updateData(){
        for (int index = 0; index < runStageViewModels.size();index++){
            mCustomRunStageAdapter.remove(index);
        }
        runStageViewModels.clear();

        for (RunStage runStage : PrcDocument.getInstance().getExperiment().getRunProgram().getStages()) {
            RunStageViewModel runStageViewModel = null;
            try {
                runStageViewModel = new RunStageViewModel(runStage.clone(),305,false);
                runStageViewModels.add(runStageViewModel);
            } catch (CloneNotSupportedException e) {

            }
        }
        resetViewModeList();
    }

    private FragmentExperimentOperationViewBinding mBinding;

    /**
     * The binding is stored on every call for moveToPosition, but the adapter is created only on
     * the first call; later calls return it even when given a different context.
     */
    public CustomRunStageAdapter getAdapter(Context context,FragmentExperimentOperationViewBinding binding){
        this.mBinding = binding;
        if(mCustomRunStageAdapter != null){
            return mCustomRunStageAdapter;
        }

        mCustomRunStageAdapter = new CustomRunStageAdapter(context, R.layout.run_stage_layout,213,runStageViewModels);
        return mCustomRunStageAdapter;
    }

    /**
     * Needs a prior getAdapter call, which stores the binding.
     */
    public void moveToPosition(int position){
        mBinding.experimentOperationRunStage.smoothScrollToPosition(position);
    }

    /**
     * The dropdown order is key 2, then 0, then 1, each labelled from
     * GraphColorDisplayTypeInDef.maps.
     */
    public void initCurveColorDrops(){
        curveColorDrops.clear();
        curveColorDrops.add(new DropItem(2,GraphColorDisplayTypeInDef.maps.get(2),GraphColorDisplayTypeInDef.maps.get(2)));
        curveColorDrops.add(new DropItem(0,GraphColorDisplayTypeInDef.maps.get(0),GraphColorDisplayTypeInDef.maps.get(0)));
        curveColorDrops.add(new DropItem(1,GraphColorDisplayTypeInDef.maps.get(1),GraphColorDisplayTypeInDef.maps.get(1)));
    }

    @Bindable
    public int getSelectedType() {
        return selectedType;
    }

    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
        notifyPropertyChanged(229);
    }

    @Bindable
    public DropItem getSelectedDropItem() {
        return selectedDropItem;
    }

    public void setSelectedDropItem(DropItem selectedDropItem) {
        this.selectedDropItem = selectedDropItem;
        notifyPropertyChanged(223);
    }

    @Bindable
    public int getModeType() {
        return modeType;
    }

    public void setModeType(int modeType) {
        this.modeType = modeType;
        notifyPropertyChanged(166);
    }

    @Bindable
    public boolean getHasMeltResult() {
        return hasMeltResult;
    }

    public void setHasMeltResult(boolean hasMeltResult) {
        this.hasMeltResult = hasMeltResult;
        notifyPropertyChanged(113);
    }

    @Bindable
    public boolean getIsMeltCurve() {
        return isMeltCurve;
    }

    public void setIsMeltCurve(boolean isMeltCurve) {
        this.isMeltCurve = isMeltCurve;
        notifyPropertyChanged(133);
    }

    @Bindable
    public boolean getIsFirstRun() {
        return isFirstRun;
    }

    public void setIsFirstRun(boolean isFirstRun) {
        this.isFirstRun = isFirstRun;
        notifyPropertyChanged(131);
    }

    /**
     * Numbers stages from 0 across the list and steps from 0 within each stage, then chains
     * temperatures: the first step starts at 25 and each later step starts at the previous step's
     * target, also across stage borders. Example: stage 0 with step targets 95 and 60, then stage
     * 1 with one step targeting 72, gives start temperatures 25, 95 and 60.
     */
    private void resetViewModeList(){
        if(runStageViewModels == null || runStageViewModels.isEmpty())
            return;

        // -1 marks that no step has been seen yet; a step whose target is -1 or lower also makes
        // the following step start at 25 again.
        double targetTemp = -1;

        int index = 0;
        for (RunStageViewModel runStageVM : runStageViewModels){

            runStageVM.setIndex(index);
            index++;

            int stepIndex = 0;
            List<RunStepViewModel> runSteps = runStageVM.getRunSteps();
            for (RunStepViewModel runStepVM : runSteps){
                runStepVM.setIndex(stepIndex);
                stepIndex++;

                // 起始温度取上一步骤的目标温度，首个步骤为25度
                if(targetTemp > -1){
                    // Writes the start temperature only when it differs from the previous target,
                    // casting the double back to float.
                    if(runStepVM.getStartTemp() != targetTemp){
                        runStepVM.setStartTemp((float) targetTemp);
                    }
                }else{
                    runStepVM.setStartTemp(25f);
                }
                targetTemp = runStepVM.getTargetTemp();
            }
        }
    }

    public List<RunStageViewModel> getRunStageViewModels() {
        return runStageViewModels;
    }

    public void setRunStageViewModels(List<RunStageViewModel> runStageViewModels) {
        this.runStageViewModels = runStageViewModels;
    }

    private boolean isRunning = false;

    @Bindable
    public boolean getIsRunning() {
        return isRunning;
    }

    /**
     * Stored before showHiddenCtrls, which disables both cycle buttons when running becomes false.
     */
    public void setRunning(boolean running) {
        isRunning = running;
        showHiddenCtrls(running);
        notifyPropertyChanged(135);
    }

    private void showHiddenCtrls(boolean isRunning){
        if(!isRunning){
            setBtnMinusCycleEnabled(false);
            setBtnPluseCycleEnabled(false);
        }
    }

    private boolean showTable;

    @Bindable
    public boolean getShowTable() {
        return showTable;
    }

    public void setShowTable(boolean showTable) {
        this.showTable = showTable;
        notifyPropertyChanged(241);
    }


    /**
     * Name-type dropdown options built by initWellNameTypeDrops.
     */
    List<DropItem> wellNameDrops = new ArrayList<>();
    List<DropItem> showRawDataDrops = new ArrayList<>();
    /**
     * One view model per plate well at the same position, created on the first initWell call and
     * reused afterwards.
     */
    List<WellViewModel> wells = new ArrayList<>();
    /**
     * Table rows: one per assay task of each well, or one bare row for a well with no assay task.
     */
    List<WellTableRowModel> wellTable = new ArrayList<>();
    List<WellLeft> wellLefts = new ArrayList<>();
    List<WellTitle> wellTitles = new ArrayList<>();
    /**
     * Well indexes of selected wells, kept free of duplicates by the contains checks before each
     * add.
     */
    List<Integer> selectedIndexs = new ArrayList<>();

    /**
     * Current select-all state; selectAll() flips it and selectAll(boolean) sets it.
     */
    private boolean isSelectedAll = false;

    private String sampleId;

    @Bindable
    public String getSampleId() {
        return sampleId;
    }

    public void setSampleId(String sampleId) {
        this.sampleId = sampleId;
        notifyPropertyChanged(217);
    }

    private String sampleName;

    @Bindable
    public String getSampleName() {
        return sampleName;
    }

    public void setSampleName(String sampleName) {
        this.sampleName = sampleName;
        notifyPropertyChanged(218);
    }

    @Bindable
    public  String getConcentration(){
        return concentration;
    }

    public void setConcentration(String concentration){
        this.concentration = concentration;
        notifyPropertyChanged(36);
    }


    int _expType;
    private void initWellSource(Experiment experiment){

        boolean expTypeChanged = _expType != experiment.getExperimentProperty().getExperimentType();
        _expType = experiment.getExperimentProperty().getExperimentType();

        List<Well> demoWells = new ArrayList<>();
        List<Well> _wells = experiment.getPlate().getWells();
        for (Well well:_wells) {
            try {
                demoWells.add(well.clone());
            } catch (CloneNotSupportedException e) {

            }
        }
		
        List<DetectorTask> detectorTasks = _wells.get(0).getTasks();
        List<AssayTask> assayTasks = new ArrayList<>();
        detectorTasks.forEach(p->{
            assayTasks.addAll(p.getAssayTasks());
        });

        int index = 0;
        for (WellViewModel wellViewModel: wells) {
            Well iWell = demoWells.get(index);
            wellViewModel.setWell(iWell);
            index++;
            wellViewModel.setSampleId(iWell.getSampleId());
            wellViewModel.setSampleName(iWell.getSampleName());
            if(iWell.getTasks().size() > 0){
                wellViewModel.setAssayTaskType(iWell.getTasks().
                        get(0).getAssayTasks().get(0).getAssayTaskType());
            }
            else{
                wellViewModel.setAssayTaskType(0);
            }

            wellViewModel.getTasks().clear();
            wellViewModel.getTasks().addAll(iWell.getTasks());

            StringBuilder assaysName = new StringBuilder();
            int size = assayTasks.size();
            int i = 0;

            for (AssayTask assayTask : assayTasks) {
                assaysName.append(assayTask.getAssay().getName());
                if(i<size-1){
                    assaysName.append("\n");
                }
                i++;
            }
            wellViewModel.setAssaysName(assaysName.toString());
            if (size > 0) {
                wellViewModel.setDetectorName(assayTasks.get(0).getAssay().getDetector().getName());
            }

            if(expTypeChanged){
                wellViewModel.setWellNameType(3);
            }else{
                wellViewModel.setWellNameType(wellViewModel.getWellNameType());
            }
        }
    }

    /**
     * Rebuilds the table from scratch: for each well view model it collects the assay tasks of all
     * detector tasks of the matching document well. Example: a well with two detector tasks
     * holding one and two assay tasks yields three rows, each sharing the well's sample and
     * concentration but carrying its own assay and dye name.
     */
    public void initWellTableSource(){
        wellTable.clear();
        List<Well> wells = PrcDocument.getInstance().getExperiment().getPlate().getWells();
        List<AssayTask> assayTasks = new ArrayList<>();
        for (WellViewModel wellViewModel : this.wells) {
            // The list is shared across wells, so it is emptied before each well.
            assayTasks.clear();
            // Looks the document well up by the view model's wellIndex, which initWell sets to its
            // position in the plate.
            Well well = wells.get(wellViewModel.getWellIndex());
            if(!ListUtils.isEmptyList(well.getTasks())){
                well.getTasks().forEach(p->{
                    assayTasks.addAll(p.getAssayTasks());
                });
            }
            // A well without assay tasks still gets a row carrying only its selection and grid
            // position, so every well appears in the table.
            if(ListUtils.isEmptyList(assayTasks)){
                WellTableRowModel wellTableRow = new WellTableRowModel();
                wellTableRow.setItemSelected(wellViewModel.isItemSelected());
                wellTableRow.setWellIndex(wellViewModel.getWellIndex());
                wellTableRow.setWellName(wellViewModel.getWellName());
                wellTableRow.setWellColIndex(wellViewModel.getWellColIndex());
                wellTableRow.setWellRowIndex(wellViewModel.getWellRowIndex());
                wellTable.add(wellTableRow);
            }else{
                StringBuilder assaysName = new StringBuilder();
                for (AssayTask assayTask : assayTasks) {
                    WellTableRowModel wellTableRow = new WellTableRowModel(assayTask);
                    wellTableRow.setItemSelected(wellViewModel.isItemSelected());
                    wellTableRow.setWellIndex(wellViewModel.getWellIndex());
                    wellTableRow.setWellName(wellViewModel.getWellName());
                    wellTableRow.setWellColIndex(wellViewModel.getWellColIndex());
                    wellTableRow.setWellRowIndex(wellViewModel.getWellRowIndex());

                    wellTableRow.setSampleId(wellViewModel.getSampleId());
                    wellTableRow.setSampleName(wellViewModel.getSampleName());
                    wellTableRow.setAssayTaskType(wellViewModel.getAssayTaskType());
                    wellTableRow.setAssayTaskName(assayTask.getAssay().getName());
                    wellTableRow.setDyeName(assayTask.getAssay().getDye().getName());
                    wellTableRow.setConcentration(ConcentrationHelper.format(wellViewModel.getConcentration()));
                    assaysName.setLength(0);
                    wellTable.add(wellTableRow);
                }
            }
        }
    }

    /**
     * Offers a single raw-data option, key 1.
     */
    public void initRawDataTypeDrops(){
        showRawDataDrops.clear();
        showRawDataDrops.add(new DropItem(1,ChartRawDataTypeInDef.maps.get(1),ChartRawDataTypeInDef.maps.get(1)));
    }


    /**
     * The first option depends on the experiment type: types 1 and 3 offer name type 1, any other
     * type offers name type 2; name types 3 and 4 always follow. Example: type 2 gives 2, 3, 4.
     */
    public void initWellNameTypeDrops(){
        wellNameDrops.clear();

        int experimentType = PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperimentType();
        if(experimentType == 1 ||
                experimentType == 3){
            wellNameDrops.add(new DropItem(1,WellNameTypeInDef.maps.get(1),WellNameTypeInDef.maps.get(1)));
        }else{
            wellNameDrops.add(new DropItem(2,WellNameTypeInDef.maps.get(2),WellNameTypeInDef.maps.get(2)));
        }
        wellNameDrops.add(new DropItem(3,WellNameTypeInDef.maps.get(3),WellNameTypeInDef.maps.get(3)));
        wellNameDrops.add(new DropItem(4,WellNameTypeInDef.maps.get(4),WellNameTypeInDef.maps.get(4)));
    }


    /**
     * On the first call, when wells is empty, a view model is created for each plate well and
     * appended; later calls refresh the existing view model at the same position, so the plate
     * must not have more wells than the list.
     */
    public void initWell(){

        boolean isOnLoad =
                (wells == null || wells.isEmpty());

        AppConfig.Plate.getWellCount();
        int colCount = AppConfig.Plate.getColumnCount();

        Experiment experiment = PrcDocument.getInstance().getExperiment();
        List<Sample> samples = experiment.getSamples();
        List<Well> _wells = experiment.getPlate().getWells();
        for (int i = 0; i < _wells.size(); i++) {
            WellViewModel wellViewModel = null;
            Well well = _wells.get(i);
            if(isOnLoad){
                wellViewModel = new WellViewModel();
            }else{
                // A reused view model's tasks are cleared here, then refilled below from the well.
                wellViewModel = wells.get(i);
                wellViewModel.getTasks().clear();
            }

            // Wells are laid out row by row: with 12 columns, position 13 is row 1, column 1.
            int wellColIndex = i % colCount;
            int wellRowIndex = i / colCount;
            String wellName = AppConfig.Plate.getWellName(wellRowIndex, wellColIndex);

            wellViewModel.setWell(well);
            wellViewModel.setWellIndex(i);
            wellViewModel.setWellName(wellName);
            wellViewModel.setWellColIndex(wellColIndex);
            wellViewModel.setWellRowIndex(wellRowIndex);

            // The view model's task list gets clones of the well's detector tasks; a clone that
            // throws is logged and skipped.
            if (!ListUtils.isEmptyList(well.getTasks())) {
                for (DetectorTask Task : well.getTasks()) {
                    try {
                        DetectorTask detectorTask = Task.clone();
                        wellViewModel.getTasks().add(detectorTask);
                    }catch (Exception e){
                        LogUtils.error(e.getMessage());
                    }
                }
            }else {
                wellViewModel.getTasks().clear();
            }

            // Assay tasks of all detector tasks are flattened; the first one sets task type and
            // concentration. If the well has detector tasks but no assay tasks, both keep their
            // previous values.
            List<AssayTask> assayTasks = new ArrayList<>();
            if(!ListUtils.isEmptyList(well.getTasks()))
            {
                well.getTasks().forEach(p->{
                    assayTasks.addAll(p.getAssayTasks());
                });
                if(!assayTasks.isEmpty()) {
                    wellViewModel.setAssayTaskType(assayTasks.get(0).getAssayTaskType());
                    // A known concentration of 0 clears the field, so a reused view model does
                    // not keep its earlier value.
                    if(assayTasks.get(0).getKnownConcentration() != 0){
                        wellViewModel.setConcentration(String.valueOf(assayTasks.get(0).getKnownConcentration()));
                    }else{
                        wellViewModel.setConcentration(null);
                    }
                }
            }
            else{
                wellViewModel.setAssayTaskType(0);
                wellViewModel.setConcentration(null);
            }
            // 默认格子大小
            wellViewModel.setHeight(46);
            wellViewModel.setWidth(46);
            wellViewModel.setTextSize(8);

            // The sample name is looked up among the experiment samples by id; when the id is set
            // but no sample matches, the earlier name stays.
            wellViewModel.setSampleId(well.getSampleId());
            // 显示样品名称
            if (!StringUtils.isEmpty(well.getSampleId())) {
                // 查找样品信息
                Sample matchingSample = samples.stream()
                        .filter(p -> p.getSampleId().equals(well.getSampleId()))
                        .findFirst()
                        .orElse(null);
                if (matchingSample != null) {
                    wellViewModel.setSampleName(matchingSample.getSampleName());
                }
            } else {
                wellViewModel.setSampleName(null);
            }


            // Names of all assay tasks joined by newlines with none at the end, for example
            // "A\nB"; the detector name comes from the first assay task.
            StringBuilder assaysName = new StringBuilder();
            if(!ListUtils.isEmptyList(well.getTasks())) {
                int size = assayTasks.size();
                int ii = 0;
                for (AssayTask assayTask : assayTasks) {
                    assaysName.append(assayTask.getAssay().getName());
                    if (ii < size - 1) {
                        assaysName.append("\n");
                    }
                    ii++;
                }

                wellViewModel.setAssaysName(assaysName.toString());
                if (size > 0) {
                    wellViewModel.setDetectorName(assayTasks.get(0).getAssay().getDetector().getName());
                }
            } else {
                wellViewModel.setAssaysName("");
                wellViewModel.setDetectorName(null);
            }
            // Only the first call appends; refresh calls have already updated the reused view
            // model in place.
            if(isOnLoad)
                wells.add(wellViewModel);
        }


    }

    /**
     * 孔板列标题
     */
    public void initWellTitle(){

        // One unselected title per plate column, labelled from WellGridTables.titleMaps by column
        // index.
        for (int i = 0; i < AppConfig.Plate.getColumnCount(); i++) {
            WellTitle wellTitle = new WellTitle(WellGridTables.titleMaps.get(i),i,40,46);
            wellTitle.setItemSelected(false);
            wellTitles.add(wellTitle);
        }
    }


    /**
     * Syncs selectedIndexs with the well's own selected flag: the index is added once when the
     * flag is set and removed when it is not.
     */
    public void resetSelectedIndex(WellViewModel wellViewModel,boolean isSelected){
        int index = wellViewModel.getWellIndex();

        if(wellViewModel.isItemSelected()){
            if (!selectedIndexs.contains(index))
                selectedIndexs.add(index);
        }
        else {
            // Removes by the list position found with indexOf, since remove(int) would treat the
            // well index itself as a position.
            int indexof = selectedIndexs.indexOf(index);
            if(indexof >= 0)
                selectedIndexs.remove(indexof);
        }
    }

    /**
     * One left header per plate row, labelled from WellGridTables.leftMaps by row index; like the
     * titles, it appends without clearing.
     */
    public void initWellLeft(){

        for (int i = 0; i < AppConfig.Plate.getRowCount(); i++) {
            WellLeft wellLeft = new WellLeft(WellGridTables.leftMaps.get(i),i, 46);
            wellLefts.add(wellLeft);
        }
    }


    /**
     * Toggles select-all: when turning on, every well and table row is selected and each missing
     * index is added; when turning off, all are deselected and selectedIndexs is emptied.
     */
    public void selectAll(){

        this.isSelectedAll = !isSelectedAll;

        for(WellViewModel wellViewModel: wells){
            wellViewModel.setItemSelected(this.isSelectedAll);
            if(this.isSelectedAll){
                if (!selectedIndexs.contains(wellViewModel.getWellIndex()))
                    selectedIndexs.add(wellViewModel.getWellIndex());
            }
        }

        for(WellTableRowModel wellTableRowModel : wellTable){
            wellTableRowModel.setItemSelected(this.isSelectedAll);
        }

        if(!this.isSelectedAll){
            selectedIndexs.clear();
        }
    }

    /**
     * Same as selectAll() but sets the state explicitly; this also updates the toggle flag, so the
     * next selectAll() flips from it.
     */
    public void selectAll(boolean selected){

        this.isSelectedAll = selected;

        for(WellViewModel wellViewModel: wells){
            wellViewModel.setItemSelected(this.isSelectedAll);
            if(this.isSelectedAll){
                if (!selectedIndexs.contains(wellViewModel.getWellIndex()))
                    selectedIndexs.add(wellViewModel.getWellIndex());
            }
        }

        for(WellTableRowModel wellTableRowModel : wellTable){
            wellTableRowModel.setItemSelected(this.isSelectedAll);
        }

        if(!this.isSelectedAll){
            selectedIndexs.clear();
        }
    }


    /**
     * Plain property without change notification, default 3.
     */
    private int wellNameType = 3;

    public int getWellNameType() {
        return wellNameType;
    }

    public void setWellNameType(int wellNameType) {
        this.wellNameType = wellNameType;
    }

    /**
     * Hands the value unchanged to every well view model as its name type.
     */
    public void onWellNameTypeChange(int selectedIndex){

        for(WellViewModel wellViewModel : wells){
            wellViewModel.setWellNameType(selectedIndex);
        }
    }

}
