/*
 * Drives the experiment analysis screen as a data-binding observable: it tracks which curve page
 * is shown (amplification, standard, melt or SNP), the text for up to five standard-curve slots,
 * the drop-down lists, and the well grid and result table built from the experiment held by the
 * PrcDocument singleton. onLoad fills the drop-downs and the grid's row and column headers.
 * initSource then creates or refreshes one WellViewModel per plate well and builds the table rows
 * from those models, using the SNP layout when curveType is 3. Each row joins a well's assay task
 * with its Ct, replicate statistics and melt peaks, looked up by well index and channel index.
 * Selection is held in three places (well models, table rows and selectedIndexs), and the select
 * methods keep them in step.
 */
package com.zalmelix.module_app.viewModel.experiment.experimentAnalysis;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.contants.AppConfig;
import com.zalmelix.module_app.contants.WellGridTables;
import com.zalmelix.module_app.enums.GraphColorDisplayTypeInDef;
import com.zalmelix.module_app.enums.GraphIntensityInDef;
import com.zalmelix.module_app.enums.SnpGenotypeInDef;
import com.zalmelix.module_app.enums.WellNameTypeInDef;
import com.zalmelix.module_app.manager.helper.ConcentrationHelper;
import com.zalmelix.module_app.model.CtScResult;
import com.zalmelix.module_app.model.CtWcResult;
import com.zalmelix.module_app.model.MeltAssayResult;
import com.zalmelix.module_app.model.MeltPeakInfo;
import com.zalmelix.module_app.model.MeltResult;
import com.zalmelix.module_app.model.MeltWcResult;
import com.zalmelix.module_app.model.SnpWdResult;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.experiment.common.AssayTask;
import com.zalmelix.module_app.viewModel.experiment.common.DetectorTask;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.Sample;
import com.zalmelix.module_app.viewModel.experiment.common.Well;
import com.zalmelix.module_app.viewModel.experiment.sample.WellLeft;
import com.zalmelix.module_app.viewModel.experiment.sample.WellTableRowModel;
import com.zalmelix.module_app.viewModel.experiment.sample.WellTitle;
import com.zalmelix.module_app.viewModel.experiment.sample.WellViewModel;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.ListUtils;
import com.zalmelix.module_common.utils.LogUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;

/**
 * Every setter calls notifyPropertyChanged with its BR id so bound views refresh. Several getters
 * read the current experiment or curve settings from PrcDocument on each call instead of returning
 * a stored field, so their results follow the document even when no setter here is called.
 */
public class ExperimentAnalysisModel extends BaseObservable{
    /**
     * Holds one item per melt peak column, each with a Tm header and a derivative header.
     * initWellTableSource replaces the whole list only when at least one valid peak is found;
     * otherwise the previous titles stay.
     */
    private List<AnalysisTitleItem> titles = new ArrayList<>();   // 数据设置分析表格标题

    @Bindable
    public List<AnalysisTitleItem> getTitles() {
        return titles;
    }

    public void setTitles(List<AnalysisTitleItem> titles) {
        this.titles = titles;
        notifyPropertyChanged(BR.titles);
    }

    /**
     * Experiment type seen by the last initWellSource run. The next run compares against it to
     * detect a type change, which resets every well's name display to type 3. It starts at 0, so
     * the first run reports a change unless the type is 0.
     */
    int _expType;
    private int experimentType;
    @Bindable
    public int getExperimentType() {
        return experimentType;
    }

    /**
     * 设置实验类型
     *
     * @param experimentType 实验类型
     */
    public void setExperimentType(int experimentType) {
        this.experimentType = experimentType;
        // The four visibility getters are notified because bound views must re-query them. Those
        // getters decide from the experiment type in PrcDocument, not from this field, so the
        // document must already hold the new type.
        notifyPropertyChanged(BR.experimentType);
        notifyPropertyChanged(BR.amplificationVisible);
        notifyPropertyChanged(BR.standardVisible);
        notifyPropertyChanged(BR.meltingVisible);
        notifyPropertyChanged(BR.snpVisible);

        // Runs after the notifications so that, if the new type hides the page that is currently
        // open, the selection moves to a page that is still visible.
        initCurvePage();
    }

    /**
     * If the page for the current curveType is hidden, picks the first visible page in the order
     * amplification, standard, melt, SNP (skipping the current one), sets its checked flag and
     * stores its curveType. Only the new flag is set; the other checked flags are left as they
     * are. curveType is written straight to the field, so BR.curveType is not notified here.
     * Example: curveType 2 with experiment type 4 hides melt; the amplification field defaults to
     * true, so amplification is checked and curveType becomes 0. If no page is visible, nothing
     * changes.
     */
    public void initCurvePage(){
        // 首先根据是否可见，设置Checked属性
        if(curveType == 0){
            if(!isAmplificationVisible()){ // 如果当前位于扩增,扩增图不可见,则会取出下一种可见的图为其赋值
                    if(isStandardVisible()){
                        setStandardChecked(true);
                        this.curveType = 1;
                    }else if(isMeltingVisible()){
                        setMeltingChecked(true);
                        this.curveType = 2;
                    }else if(isSnpVisible()){
                        setSnpChecked(true);
                        this.curveType = 3;
                    }
            }
        } else if(curveType == 1){
            if(!isStandardVisible()){ // 如果当前位于标准曲线,标准曲线图不可见,则会取出下一种可见的图为其赋值
                if(isAmplificationVisible()){
                    setAmplificationChecked(true);
                    this.curveType = 0;
                }else if(isMeltingVisible()){
                    setMeltingChecked(true);
                    this.curveType = 2;
                }else if(isSnpVisible()){
                    setSnpChecked(true);
                    this.curveType = 3;
                }
            }
        } else if(curveType == 2){
            if(!isMeltingVisible()){ // 如果当前位于熔解,熔解图不可见,则会取出下一种可见的图为其赋值
                if(isAmplificationVisible()){
                    setAmplificationChecked(true);
                    this.curveType = 0;
                }else if(isStandardVisible()){
                    setStandardChecked(true);
                    this.curveType = 1;
                }else if(isSnpVisible()){
                    setSnpChecked(true);
                    this.curveType = 3;
                }
            }
        } else if(curveType == 3){
            if(!isSnpVisible()){ // 如果当前位于SNP,SNP图不可见,则会取出下一种可见的图为其赋值
                if(isAmplificationVisible()){
                    setAmplificationChecked(true);
                    this.curveType = 0;
                }else if(isStandardVisible()){
                    setStandardChecked(true);
                    this.curveType = 1;
                }else if(isMeltingVisible()){
                    setMeltingChecked(true);
                    this.curveType = 2;
                }
            }
        }
    }

    /**
     * Defaults to true, so the option bound to this flag starts switched on.
     */
    private boolean chkShowUnStdPointsIsChecked = true;
    @Bindable
    public boolean getChkShowUnStdPointsIsChecked() {
        return chkShowUnStdPointsIsChecked;
    }

    public void setChkShowUnStdPointsIsChecked(boolean chkShowUnStdPointsIsChecked) {
        this.chkShowUnStdPointsIsChecked = chkShowUnStdPointsIsChecked;
        notifyPropertyChanged(BR.chkShowUnStdPointsIsChecked);
    }

    /**
     * Unlike the standard, melt and SNP flags, this getter does not consult the experiment type,
     * so only its own field controls the result.
     */
    private boolean amplificationVisible = true;
    @Bindable
    public boolean isAmplificationVisible() {
        return amplificationVisible;
    }

    public void setAmplificationVisible(boolean amplificationVisible) {
        this.amplificationVisible = amplificationVisible;
        notifyPropertyChanged(BR.amplificationVisible);
    }

    private boolean standardVisible = true;
    @Bindable
    public boolean isStandardVisible() {
        // The experiment type is read from the global document on every call. Type 3 hides the
        // standard page whatever the stored field says.
        int expType = PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperimentType();
        if(expType == 3) return false;
        return standardVisible;
    }

    public void setStandardVisible(boolean standardVisible) {
        this.standardVisible = standardVisible;
        notifyPropertyChanged(BR.standardVisible);
    }

    private boolean meltingVisible = true;
    @Bindable
    public boolean isMeltingVisible() {
        int expType = PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperimentType();
        // Types 3 and 4 both hide the melt page regardless of the field.
        if(expType == 3 || expType == 4) return false;
        return meltingVisible;
    }

    public void setMeltingVisible(boolean meltingVisible) {
        this.meltingVisible = meltingVisible;
        notifyPropertyChanged(BR.meltingVisible);
    }

    private boolean snpVisible = true;
    @Bindable
    public boolean isSnpVisible() {
        int expType = PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperimentType();
        // The SNP page can show only for type 3, and then only if the field allows it. Together
        // with the two getters above, a type 3 experiment can show just the amplification and SNP
        // pages.
        if (expType != 3) return false;
        return snpVisible;
    }

    public void setSnpVisible(boolean snpVisible) {
        this.snpVisible = snpVisible;
        notifyPropertyChanged(BR.snpVisible);
    }

    /**
     * Amplification starts checked, which matches the default curveType of 0. The other three
     * checked flags start false.
     */
    private boolean amplificationChecked = true;
    @Bindable
    public boolean isAmplificationChecked() {
        return amplificationChecked;
    }

    public void setAmplificationChecked(boolean amplificationChecked) {
        this.amplificationChecked = amplificationChecked;
        notifyPropertyChanged(BR.amplificationChecked);
    }

    private boolean standardChecked = false;
    @Bindable
    public boolean isStandardChecked() {
        return standardChecked;
    }

    public void setStandardChecked(boolean standardChecked) {
        this.standardChecked = standardChecked;
        notifyPropertyChanged(BR.standardChecked);
    }

    private boolean meltingChecked = false;
    @Bindable
    public boolean isMeltingChecked() {
        return meltingChecked;
    }

    public void setMeltingChecked(boolean meltingChecked) {
        this.meltingChecked = meltingChecked;
        notifyPropertyChanged(BR.meltingChecked);
    }

    private boolean snpChecked = false;
    @Bindable
    public boolean isSnpChecked() {
        return snpChecked;
    }

    public void setSnpChecked(boolean snpChecked) {
        this.snpChecked = snpChecked;
        notifyPropertyChanged(BR.snpChecked);
    }

    /**
     * Five flags, one for each standard-curve slot, matching the One to Five groups of detector,
     * error, intercept, correlation, slope and efficiency fields below. Callers set them; this
     * class only stores and notifies.
     */
    private boolean oneVisibility;
    private boolean twoVisibility;
    private boolean threeVisibility;
    private boolean fourVisibility;
    private boolean fiveVisibility;

    @Bindable
    public boolean isOneVisibility() {
        return oneVisibility;
    }

    public void setOneVisibility(boolean oneVisibility) {
        this.oneVisibility = oneVisibility;
        notifyPropertyChanged(BR.oneVisibility);
    }

    @Bindable
    public boolean isTwoVisibility() {
        return twoVisibility;
    }

    public void setTwoVisibility(boolean twoVisibility) {
        this.twoVisibility = twoVisibility;
        notifyPropertyChanged(BR.twoVisibility);
    }

    @Bindable
    public boolean isThreeVisibility() {
        return threeVisibility;
    }

    public void setThreeVisibility(boolean threeVisibility) {
        this.threeVisibility = threeVisibility;
        notifyPropertyChanged(BR.threeVisibility);
    }

    @Bindable
    public boolean isFourVisibility() {
        return fourVisibility;
    }

    public void setFourVisibility(boolean fourVisibility) {
        this.fourVisibility = fourVisibility;
        notifyPropertyChanged(BR.fourVisibility);
    }

    @Bindable
    public boolean isFiveVisibility() {
        return fiveVisibility;
    }

    public void setFiveVisibility(boolean fiveVisibility) {
        this.fiveVisibility = fiveVisibility;
        notifyPropertyChanged(BR.fiveVisibility);
    }

    // 每个标准品对应的检测器名称
    private String detectorNameOne;
    /**
     * All slot values are held as display strings. Callers set them, so a slot that is never
     * filled stays null.
     */
    private String detectorNameTwo;
    private String detectorNameThree;
    private String detectorNameFour;
    private String detectorNameFive;
    @Bindable
    public String getDetectorNameOne() {
        return detectorNameOne;
    }

    public void setDetectorNameOne(String detectorNameOne) {
        this.detectorNameOne = detectorNameOne;
        notifyPropertyChanged(BR.detectorNameOne);
    }
    @Bindable
    public String getDetectorNameTwo() {
        return detectorNameTwo;
    }

    public void setDetectorNameTwo(String detectorNameTwo) {
        this.detectorNameTwo = detectorNameTwo;
        notifyPropertyChanged(BR.detectorNameTwo);
    }
    @Bindable
    public String getDetectorNameThree() {
        return detectorNameThree;
    }

    public void setDetectorNameThree(String detectorNameThree) {
        this.detectorNameThree = detectorNameThree;
        notifyPropertyChanged(BR.detectorNameThree);
    }
    @Bindable
    public String getDetectorNameFour() {
        return detectorNameFour;
    }

    public void setDetectorNameFour(String detectorNameFour) {
        this.detectorNameFour = detectorNameFour;
        notifyPropertyChanged(BR.detectorNameFour);
    }
    @Bindable
    public String getDetectorNameFive() {
        return detectorNameFive;
    }

    public void setDetectorNameFive(String detectorNameFive) {
        this.detectorNameFive = detectorNameFive;
        notifyPropertyChanged(BR.detectorNameFive);
    }

    // error
    private String errorOne;
    private String errorTwo;
    private String errorThree;
    private String errorFour;
    private String errorFive;
    @Bindable
    public String getErrorOne() {
        return errorOne;
    }

    public void setErrorOne(String errorOne) {
        this.errorOne = errorOne;
        notifyPropertyChanged(BR.errorOne);
    }
    @Bindable
    public String getErrorTwo() {
        return errorTwo;
    }

    public void setErrorTwo(String errorTwo) {
        this.errorTwo = errorTwo;
        notifyPropertyChanged(BR.errorTwo);
    }
    @Bindable
    public String getErrorThree() {
        return errorThree;
    }

    public void setErrorThree(String errorThree) {
        this.errorThree = errorThree;
        notifyPropertyChanged(BR.errorThree);
    }
    @Bindable
    public String getErrorFour() {
        return errorFour;
    }

    public void setErrorFour(String errorFour) {
        this.errorFour = errorFour;
        notifyPropertyChanged(BR.errorFour);
    }
    @Bindable
    public String getErrorFive() {
        return errorFive;
    }

    public void setErrorFive(String errorFive) {
        this.errorFive = errorFive;
        notifyPropertyChanged(BR.errorFive);
    }

    // intercept
    private String interceptOne;
    private String interceptTwo;
    private String interceptThree;
    private String interceptFour;
    private String interceptFive;
    @Bindable
    public String getInterceptOne() {
        return interceptOne;
    }

    public void setInterceptOne(String interceptOne) {
        this.interceptOne = interceptOne;
        notifyPropertyChanged(BR.interceptOne);
    }
    @Bindable
    public String getInterceptTwo() {
        return interceptTwo;
    }

    public void setInterceptTwo(String interceptTwo) {
        this.interceptTwo = interceptTwo;
        notifyPropertyChanged(BR.interceptTwo);
    }
    @Bindable
    public String getInterceptThree() {
        return interceptThree;
    }

    public void setInterceptThree(String interceptThree) {
        this.interceptThree = interceptThree;
        notifyPropertyChanged(BR.interceptThree);
    }
    @Bindable
    public String getInterceptFour() {
        return interceptFour;
    }

    public void setInterceptFour(String interceptFour) {
        this.interceptFour = interceptFour;
        notifyPropertyChanged(BR.interceptFour);
    }
    @Bindable
    public String getInterceptFive() {
        return interceptFive;
    }

    public void setInterceptFive(String interceptFive) {
        this.interceptFive = interceptFive;
        notifyPropertyChanged(BR.interceptFive);
    }

    // correlation
    private String correlationOne;
    private String correlationTwo;
    private String correlationThree;
    private String correlationFour;
    private String correlationFive;
    @Bindable
    public String getCorrelationOne() {
        return correlationOne;
    }

    public void setCorrelationOne(String correlationOne) {
        this.correlationOne = correlationOne;
        notifyPropertyChanged(BR.correlationOne);
    }
    @Bindable
    public String getCorrelationTwo() {
        return correlationTwo;
    }

    public void setCorrelationTwo(String correlationTwo) {
        this.correlationTwo = correlationTwo;
        notifyPropertyChanged(BR.correlationTwo);
    }
    @Bindable
    public String getCorrelationThree() {
        return correlationThree;
    }

    public void setCorrelationThree(String correlationThree) {
        this.correlationThree = correlationThree;
        notifyPropertyChanged(BR.correlationThree);
    }
    @Bindable
    public String getCorrelationFour() {
        return correlationFour;
    }

    public void setCorrelationFour(String correlationFour) {
        this.correlationFour = correlationFour;
        notifyPropertyChanged(BR.correlationFour);
    }
    @Bindable
    public String getCorrelationFive() {
        return correlationFive;
    }

    public void setCorrelationFive(String correlationFive) {
        this.correlationFive = correlationFive;
        notifyPropertyChanged(BR.correlationFive);
    }

    // slop
    private String slopOne;
    private String slopTwo;
    private String slopThree;
    private String slopFour;
    private String slopFive;
    @Bindable
    public String getSlopOne() {
        return slopOne;
    }

    public void setSlopOne(String slopOne) {
        this.slopOne = slopOne;
        notifyPropertyChanged(BR.slopOne);
    }
    @Bindable
    public String getSlopTwo() {
        return slopTwo;
    }

    public void setSlopTwo(String slopTwo) {
        this.slopTwo = slopTwo;
        notifyPropertyChanged(BR.slopTwo);
    }
    @Bindable
    public String getSlopThree() {
        return slopThree;
    }

    public void setSlopThree(String slopThree) {
        this.slopThree = slopThree;
        notifyPropertyChanged(BR.slopThree);
    }
    @Bindable
    public String getSlopFour() {
        return slopFour;
    }

    public void setSlopFour(String slopFour) {
        this.slopFour = slopFour;
        notifyPropertyChanged(BR.slopFour);
    }
    @Bindable
    public String getSlopFive() {
        return slopFive;
    }

    public void setSlopFive(String slopFive) {
        this.slopFive = slopFive;
        notifyPropertyChanged(BR.slopFive);
    }

    // efficiency
    private String efficiencyOne;
    private String efficiencyTwo;
    private String efficiencyThree;
    private String efficiencyFour;
    private String efficiencyFive;
    @Bindable
    public String getEfficiencyOne() {
        return efficiencyOne;
    }

    public void setEfficiencyOne(String efficiencyOne) {
        this.efficiencyOne = efficiencyOne;
        notifyPropertyChanged(BR.efficiencyOne);
    }
    @Bindable
    public String getEfficiencyTwo() {
        return efficiencyTwo;
    }

    public void setEfficiencyTwo(String efficiencyTwo) {
        this.efficiencyTwo = efficiencyTwo;
        notifyPropertyChanged(BR.efficiencyTwo);
    }
    @Bindable
    public String getEfficiencyThree() {
        return efficiencyThree;
    }

    public void setEfficiencyThree(String efficiencyThree) {
        this.efficiencyThree = efficiencyThree;
        notifyPropertyChanged(BR.efficiencyThree);
    }
    @Bindable
    public String getEfficiencyFour() {
        return efficiencyFour;
    }

    public void setEfficiencyFour(String efficiencyFour) {
        this.efficiencyFour = efficiencyFour;
        notifyPropertyChanged(BR.efficiencyFour);
    }
    @Bindable
    public String getEfficiencyFive() {
        return efficiencyFive;
    }

    public void setEfficiencyFive(String efficiencyFive) {
        this.efficiencyFive = efficiencyFive;
        notifyPropertyChanged(BR.efficiencyFive);
    }

    /**
     * 数据设置界面的四种曲线图对应的枚举
     */
    private int dataKind;

    /**
     * Bound kind of data page. Its value is copied into each table row when the table is built, so
     * changing it afterwards does not affect rows that already exist until the table is rebuilt.
     */
    @Bindable
    public int getDataKind() {
        return dataKind;
    }

    /**
     * 数据设置分析的四种曲线图
     */
    public void setDataKind(int dataKind) {
        this.dataKind = dataKind;
        notifyPropertyChanged(BR.dataKind);
    }

    /**
     * Sets all four stored visibility fields back to true. For the standard, melt and SNP pages,
     * the getters still apply the experiment-type rules, so this only lifts the restrictions that
     * the setters had placed.
     */
    public void initVisible(){
        setAmplificationVisible(true);
        setStandardVisible(true);
        setMeltingVisible(true);
        setSnpVisible(true);
    }

    private boolean isCurrentLogMode;
    @Bindable
    public boolean isCurrentLogMode() {
        // Computed from the plot type in the curve settings on every read. Plot type 1 counts as
        // log mode; any other value does not.
        int plotType = PrcDocument.getInstance().getCurveSettingConfig().getPlotType();
        return plotType == 1; // 对数视图
    }

    /**
     * Takes no value and stores nothing. It only tells bound views to re-read currentLogMode after
     * the curve setting config has changed.
     */
    public void setCurrentLogMode() {
        notifyPropertyChanged(BR.currentLogMode);
    }

    private int graphIntensity;
    public int getGraphIntensity() {
        // A setting of 0 returns 0. Any other value looks up its local name in GraphIntensityInDef
        // and parses it as an integer, so that name must be numeric text or parseInt throws
        // NumberFormatException. This getter is not @Bindable and is not notified.
        int graphIntensity = PrcDocument.getInstance().getCurveSettingConfig().getGraphIntensity();
        if(graphIntensity == 0) return 0;
        else return Integer.parseInt(GraphIntensityInDef.getLocalName(graphIntensity));
    }

    private String startTime;
    @Bindable
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(BR.startTime);
    }

    private String endTime;
    @Bindable
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(BR.endTime);
    }

    private String leaveRunSeconds;
    @Bindable
    public String getLeaveRunSeconds() {
        // Null or empty is returned as "", so bound text never shows "null" before a value has
        // been set.
        if(StringUtils.isEmpty(leaveRunSeconds)) return "";
        return leaveRunSeconds;
    }

    public void setLeaveRunSeconds(String leaveRunSeconds) {
        this.leaveRunSeconds = leaveRunSeconds;
        notifyPropertyChanged(BR.leaveRunSeconds);
    }

    public String runSeconds;
    @Bindable
    public String getRunSeconds() {
        return runSeconds;
    }

    public void setRunSeconds(String runSeconds) {
        this.runSeconds = runSeconds;
        notifyPropertyChanged(BR.runSeconds);
    }

    /**
     * Enables the cycle increase and decrease buttons. Both start false, so the buttons are
     * disabled until a caller sets them.
     */
    private boolean btnPluseCycleEnabled;
    @Bindable
    public boolean isBtnPluseCycleEnabled() {
        return btnPluseCycleEnabled;
    }

    public void setBtnPluseCycleEnabled(boolean btnPluseCycleEnabled) {
        this.btnPluseCycleEnabled = btnPluseCycleEnabled;
        notifyPropertyChanged(BR.btnPluseCycleEnabled);
    }

    private boolean btnMinusCycleEnabled;
    @Bindable
    public boolean isBtnMinusCycleEnabled() {
        return btnMinusCycleEnabled;
    }

    public void setBtnMinusCycleEnabled(boolean btnMinusCycleEnabled) {
        this.btnMinusCycleEnabled = btnMinusCycleEnabled;
        notifyPropertyChanged(BR.btnMinusCycleEnabled);
    }

    public void updateData(){

    }

    /**
     * Builds the colour and genotype drop-downs, then the grid's column and row headers. The
     * drop-down lists are cleared and rebuilt on each call, but initWellTitle and initWellLeft
     * append without clearing, so each further call adds another set of header cells.
     */
    public void onLoad(){
        initCurveColorDrops();
        initSnpGenotypeDrops();
        initWellTitle();
        initWellLeft();
    }

    /**
     * Reads the plate from PrcDocument, not from the argument. Call order matters: initWell must
     * fill or refresh the well models first, because both table builders iterate those models and
     * use each model's index to look up the plate well.
     */
    public void initSource(Experiment experiment){
        initWell();
        // Curve type 3 needs one row per well with allele columns. Every other type gets one row
        // per assay task with Ct, quantity and, for type 2, melt peak columns.
        if(curveType == 3){
            initSnpWellTableSource();
        } else
            initWellTableSource();
        initWellNameTypeDrops();
        // Clears the sample detail fields so no earlier selection is shown against the newly built
        // grid.
        setSampleId("");
        setSampleName("");
    }

    List<DropItem> curveColorDrops = new ArrayList<>();
    /**
     * Lists display types in the order 2, 0, 1, so type 2 is the first entry. Each item uses the
     * map's text for both of its text fields.
     */
    public void initCurveColorDrops(){
        curveColorDrops.clear();
        curveColorDrops.add(new DropItem(2,
                GraphColorDisplayTypeInDef.maps.get(2),
                GraphColorDisplayTypeInDef.maps.get(2)));
        curveColorDrops.add(new DropItem(0,
                GraphColorDisplayTypeInDef.maps.get(0),
                GraphColorDisplayTypeInDef.maps.get(0)));
        curveColorDrops.add(new DropItem(1,
                GraphColorDisplayTypeInDef.maps.get(1),
                GraphColorDisplayTypeInDef.maps.get(1)));
    }

    List<DropItem> snpGenotypeDrops = new ArrayList<>();
    /**
     * Value -1 comes first, followed by 3, 1, 2, 4 and 0, each labelled by SnpGenotypeInDef.
     * getSnpGenotypeName below maps only 0 to 4, so -1 exists only as a drop-down option.
     */
    public void initSnpGenotypeDrops(){
        snpGenotypeDrops.clear();
        snpGenotypeDrops.add(new DropItem(-1, SnpGenotypeInDef.getLocalName(-1), SnpGenotypeInDef.getLocalName(-1)));
        snpGenotypeDrops.add(new DropItem(3, SnpGenotypeInDef.getLocalName(3), SnpGenotypeInDef.getLocalName(3)));
        snpGenotypeDrops.add(new DropItem(1, SnpGenotypeInDef.getLocalName(1), SnpGenotypeInDef.getLocalName(1)));
        snpGenotypeDrops.add(new DropItem(2, SnpGenotypeInDef.getLocalName(2), SnpGenotypeInDef.getLocalName(2)));
        snpGenotypeDrops.add(new DropItem(4, SnpGenotypeInDef.getLocalName(4), SnpGenotypeInDef.getLocalName(4)));
        snpGenotypeDrops.add(new DropItem(0, SnpGenotypeInDef.getLocalName(0), SnpGenotypeInDef.getLocalName(0)));
    }

    /**
     * Filled by initWellNameTypeDrops with four entries; the first entry depends on the experiment
     * type.
     */
    List<DropItem> wellNameDrops = new ArrayList<>();

    private int selectedType;
    @Bindable
    public int getSelectedType() {
        return selectedType;
    }

    /**
     * Plain bound selections for the various pages. This class stores them and notifies; callers
     * interpret them.
     */
    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
        notifyPropertyChanged(BR.selectedType);
    }

    private int selectedMeltingType;
    @Bindable
    public int getSelectedMeltingType() {
        return selectedMeltingType;
    }

    public void setSelectedMeltingType(int selectedMeltingType) {
        this.selectedMeltingType = selectedMeltingType;
        notifyPropertyChanged(BR.selectedMeltingType);
    }

    private DropItem selectedDropItem;
    @Bindable
    public DropItem getSelectedDropItem() {
        return selectedDropItem;
    }

    public void setSelectedDropItem(DropItem selectedDropItem) {
        this.selectedDropItem = selectedDropItem;
        notifyPropertyChanged(BR.selectedDropItem);
    }

    private DropItem selectedStandardDropItem;
    @Bindable
    public DropItem getSelectedStandardDropItem() {
        return selectedStandardDropItem;
    }

    public void setSelectedStandardDropItem(DropItem selectedStandardDropItem) {
        this.selectedStandardDropItem = selectedStandardDropItem;
        notifyPropertyChanged(BR.selectedStandardDropItem);
    }

    private DropItem selectedMeltingDropItem;
    @Bindable
    public DropItem getSelectedMeltingDropItem() {
        return selectedMeltingDropItem;
    }

    public void setSelectedMeltingDropItem(DropItem selectedMeltingDropItem) {
        this.selectedMeltingDropItem = selectedMeltingDropItem;
        notifyPropertyChanged(BR.selectedMeltingDropItem);
    }

    private DropItem selectedTestingItemsDropItem;
    @Bindable
    public DropItem getSelectedTestingItemsDropItem() {
        return selectedTestingItemsDropItem;
    }

    public void setSelectedTestingItemsDropItem(DropItem selectedTestingItemsDropItem) {
        this.selectedTestingItemsDropItem = selectedTestingItemsDropItem;
        notifyPropertyChanged(BR.selectedTestingItemsDropItem);
    }

    private DropItem selectedSnpGenotypeDropItem;

    @Bindable
    public DropItem getSelectedSnpGenotypeDropItem() {
        return selectedSnpGenotypeDropItem;
    }

    public void setSelectedSnpGenotypeDropItem(DropItem selectedSnpGenotypeDropItem) {
        this.selectedSnpGenotypeDropItem = selectedSnpGenotypeDropItem;
        notifyPropertyChanged(BR.selectedSnpGenotypeDropItem);
    }

    /**
     * 曲线图的四种类型：0扩增，1标准点，2熔解，3SNP
     * 当curveType为2时，表格添加各峰的Tm值与导数值
     * 当curveType为3时，表格显示SNP等位基因的信息
     */
    private int curveType;
    @Bindable
    public int getCurveType() {
        return curveType;
    }
    /**
     * Only stores and notifies. It neither re-runs initCurvePage nor rebuilds the table, so
     * switching into or out of SNP type 3 needs initSource or the matching table builder to get
     * the other row layout.
     */
    public void setCurveType(int type){
        this.curveType = type;
        notifyPropertyChanged(BR.curveType);
    }
    private int meltingCurveType;

    @Bindable
    public int getMeltingCurveType() {
        return meltingCurveType;
    }
    /**
     * Stores the melt page's curve variant for binding. Nothing else in this class reads it.
     */
    public void setMeltingCurveType(int meltingCurveType){
        this.meltingCurveType = meltingCurveType;
        notifyPropertyChanged(BR.meltingCurveType);
    }

    private boolean showTable;
    @Bindable
    public boolean getShowTable() {
        return showTable;
    }

    /**
     * Bound flag controlling whether the table is shown. It is only stored and notified here.
     */
    public void setShowTable(boolean showTable) {
        this.showTable = showTable;
        notifyPropertyChanged(BR.showTable);
    }

    private String sampleId;
    @Bindable
    public String getSampleId() {
        return sampleId;
    }

    public void setSampleId(String sampleId) {
        this.sampleId = sampleId;
        notifyPropertyChanged(BR.sampleId);
    }

    private String sampleName;
    @Bindable
    public String getSampleName() {
        return sampleName;
    }

    public void setSampleName(String sampleName) {
        this.sampleName = sampleName;
        notifyPropertyChanged(BR.sampleName);
    }

    /**
     * Bound concentration text for the selected sample. This class never fills it; callers set it.
     */
    private String concentration;
    @Bindable
    public String getConcentration() {
        return concentration;
    }

    public void setConcentration(String concentration) {
        this.concentration = concentration;
        notifyPropertyChanged(BR.concentration);
    }

    /**
     * Attaches a clone of each plate well to the WellViewModel at the same position, so wells must
     * already exist with the same count and order as the plate. The plate must have at least one
     * well, because the assay list is taken from well 0. Each model also gets its own sample id,
     * name, first assay task type and detector tasks. A clone that fails is logged and skipped.
     */
    private void initWellSource(Experiment experiment){
        // 实验类型改变时孔名显示方式重置为默认
        boolean expTypeChanged = _expType != experiment.getExperimentProperty().getExperimentType();
        _expType = experiment.getExperimentProperty().getExperimentType();
        List<Well> clonedWells = new ArrayList<>();
        List<Well> dataSource = experiment.getPlate().getWells();
        for (Well well: dataSource) {
            try {
                clonedWells.add((Well) well.clone());
            } catch (CloneNotSupportedException exception){
                LogUtils.error(exception.getMessage());
            }
        }
        List<AssayTask> tasks = new ArrayList<>();
        // Assay tasks come from the first plate well only, so every model receives the same assay
        // names and detector name, not its own.
        dataSource.get(0).getTasks().forEach(task -> tasks.addAll(task.getAssayTasks()));
        int index = 0;
        for (WellViewModel wellVM: wells) {
            Well well = clonedWells.get(index);
            wellVM.setWell(well);
            index++;
            wellVM.setSampleId(well.getSampleId());
            wellVM.setSampleName(well.getSampleName());
            if(!well.getTasks().isEmpty()){
                // Requires the first detector task to hold at least one assay task. A well with no
                // tasks gets assay task type 0.
                wellVM.setAssayTaskType(well.getTasks().get(0).getAssayTasks().get(0).getAssayTaskType());
            } else {
                wellVM.setAssayTaskType(0);
            }
            wellVM.getTasks().clear();
            wellVM.getTasks().addAll(well.getTasks());
            StringBuilder sb = new StringBuilder();
            int count = tasks.size();
            int j = 0;
            // Joins the names with newlines but no trailing newline. For example, tasks A and B
            // give "A\nB", and a single task gives just "A".
            for (AssayTask task: tasks){
                sb.append(task.getAssay().getName());
                if(j < count - 1) {
                    sb.append("\n");
                }
                j++;
            }
            wellVM.setAssaysName(sb.toString());
            if(count > 0) {
                wellVM.setDetectorName(tasks.get(0).getAssay().getDetector().getName());
            }
            // After a type change, every well falls back to name type 3 and skips the next step.
            if(expTypeChanged){
                wellVM.setWellNameType(3);
                continue;
            }
            // Re-applies the model's current name type through its setter so that the model redoes
            // whatever its setter does with it.
            wellVM.setWellNameType(wellVM.getWellNameType());
        }
    }

    /**
     * Tracks the state that the no-argument selectAll toggles. It does not follow individual well
     * clicks.
     */
    private boolean isSelectedAll = false;
    /**
     * Holds the well indexes of selected wells. Every add is guarded by contains, so each index
     * appears at most once.
     */
    List<Integer> selectedIndexs = new ArrayList<>();
    /**
     * Holds one model per plate well, in plate order, so a model's wellIndex equals its position.
     */
    List<WellViewModel> wells = new ArrayList<>();
    /**
     * Holds table rows. A well with several assay tasks contributes several rows in the normal
     * layout, but exactly one row in the SNP layout.
     */
    List<WellTableRowModel> wellTable = new ArrayList<>();
    List<WellLeft> wellLefts = new ArrayList<>();
    List<WellTitle> wellTitles = new ArrayList<>();

    /**
     * Defaults to 3, the same value wells fall back to after an experiment type change. It has a
     * plain getter and setter with no notification.
     */
    private int wellNameType = 3;
    public int getWellNameType() {
        return wellNameType;
    }

    public void setWellNameType(int wellNameType) {
        this.wellNameType = wellNameType;
    }

    /**
     * Pushes the name type to every well model but does not update the wellNameType field.
     */
    public void onWellNameTypeChange(int nameType){
        for (WellViewModel well: wells) {
            well.setWellNameType(nameType);
        }
    }

    /**
     * Rebuilds the table with one row per assay task of each well, or one bare row for a well
     * without tasks. It also finds the largest valid melt peak count across all matched rows to
     * size the Tm and derivative columns. Plate wells are looked up by each model's wellIndex, so
     * the models must reflect the current plate.
     */
    public void initWellTableSource(){
        wellTable.clear();
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        List<Well> dataSource = experiment.getPlate().getWells();
        List<AssayTask> tasks = new ArrayList<>();
        // May be null, or may lack assay results; the checks below skip the melt lookup in either
        // case.
        MeltResult meltResult = experiment.getAnalysis().getResult().getMeltResult();
        int meltPeakCount = 0;
        for (WellViewModel well: wells) {
            // One list is reused for every well, so it is cleared first to stop the previous
            // well's tasks from leaking into this well's rows.
            tasks.clear();
            Well underlyingWell = dataSource.get(well.getWellIndex());
            if(!ListUtils.isEmptyList(underlyingWell.getTasks())){
                underlyingWell.getTasks().forEach(task -> tasks.addAll(task.getAssayTasks()));
            }
            if(ListUtils.isEmptyList(tasks)){
                // A well without tasks gets a row carrying only selection state and grid position,
                // with no sample, assay or result data.
                WellTableRowModel wellTableRowM = new WellTableRowModel();
                wellTable.add(wellTableRowM);
                wellTableRowM.setItemSelected(well.isItemSelected());
                wellTableRowM.setWellIndex(well.getWellIndex());
                wellTableRowM.setWellName(well.getWellName());
                wellTableRowM.setWellColIndex(well.getWellColIndex());
                wellTableRowM.setWellRowIndex(well.getWellRowIndex());
            } else {
                StringBuilder sb = new StringBuilder();
                // Each assay task becomes its own row, so a well with two dyes shows two
                // consecutive rows that share the well name and position.
                for (AssayTask task: tasks) {
                    WellTableRowModel wellTableRowM = new WellTableRowModel(task);
                    wellTable.add(wellTableRowM);
                    wellTableRowM.setCurveType(curveType);
                    wellTableRowM.setExperimentType(experimentType);
                    wellTableRowM.setDataKind(dataKind);
                    wellTableRowM.setItemSelected(well.isItemSelected());
                    wellTableRowM.setWellIndex(well.getWellIndex());
                    wellTableRowM.setWellName(well.getWellName());
                    wellTableRowM.setWellColIndex(well.getWellColIndex());
                    wellTableRowM.setWellRowIndex(well.getWellRowIndex());
                    wellTableRowM.setSampleId(well.getSampleId());
                    wellTableRowM.setSampleName(well.getSampleName());
                    wellTableRowM.setAssayTaskType(well.getAssayTaskType());
                    wellTableRowM.setAssayTaskName(task.getAssay().getName());
                    wellTableRowM.setDyeName(task.getAssay().getDye().getName());
                    wellTableRowM.setDetectorName(task.getAssay().getDetector().getName());
                    wellTableRowM.setConcentration(well.getConcentration());
                    sb.setLength(0);
                    if(meltResult != null && meltResult.getAssayResults() != null) {
                        List<MeltAssayResult> assayResults = meltResult.getAssayResults();
                        // Melt results are matched on the task's channel index and on the model's
                        // detector name. initWell sets that name from the well's first task,
                        // whereas the later peak fill matches on each row's own detector name.
                        Optional<MeltAssayResult> assayResult = assayResults
                                .stream()
                                .filter(ar -> ar.getChannelIndex() == task.getChannelIndex() && Objects.equals(ar.getDetectorName(), well.getDetectorName())).findFirst();
                        if(assayResult.isPresent()){
                            List<MeltWcResult> meltWcResults = assayResult.get().getWcResults();
                            Optional<MeltWcResult> meltWcRes = meltWcResults.stream().filter(mwcr -> mwcr.getChannelIndex() == task.getChannelIndex() && mwcr.getWellIndex() == well.getWellIndex()).findFirst();
                            if(meltWcRes.isPresent()){
                                MeltWcResult meltWcResult = meltWcRes.get();
                                // Keeps the maximum over all rows. For example, rows with 1, 3 and
                                // 2 valid peaks give meltPeakCount 3.
                                if(meltPeakCount < meltWcResult.getValidPeakCount()) meltPeakCount = meltWcResult.getValidPeakCount();
                            }
                        }
                    }

                    // Runs after the row's well index and detector name are set, because the
                    // result lookups read them back from the row.
                    createWellInfoWithAnalyasisReslut(wellTableRowM, task);
                }
            }
        }
        // With meltPeakCount 3 this creates three items whose headers are the localized Tm and
        // derivative labels followed by 1, 2 and 3. When no peaks are found, the old titles are
        // kept.
        if(meltPeakCount > 0){
            List<AnalysisTitleItem> titleItemlsit = new ArrayList<>();
            for (int i = 0; i < meltPeakCount; i++) {
                AnalysisTitleItem item = new AnalysisTitleItem();
                item.setTm(AppUtils.getLContext().getString(R.string.table_Tm) + (i + 1));   // 解链温度Tm值
                item.setDerivative(AppUtils.getLContext().getString(R.string.table_derivative) + (i + 1));
                titleItemlsit.add(item);
            }
            setTitles(titleItemlsit);
        }

    }

    /**
     * Builds exactly one row per well for the SNP page, with the allele names from the first two
     * assay tasks and the values and genotype call from the SNP result whose well index matches.
     * The analysis must hold a SNP result, because its wdResults list is read without a null
     * check.
     */
    public void initSnpWellTableSource(){
        wellTable.clear();
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        List<Well> dataSource = experiment.getPlate().getWells();
        List<AssayTask> tasks = new ArrayList<>();
        List<SnpWdResult> wdResults = experiment.getAnalysis().getResult().getSnpResult().getWdResults();
        for (WellViewModel well: wells) {
            tasks.clear();
            Well underlyingWell = dataSource.get(well.getWellIndex());
            if(!ListUtils.isEmptyList(underlyingWell.getTasks())){
                underlyingWell.getTasks().forEach(task -> tasks.addAll(task.getAssayTasks()));
            }
            // The first result with this well index is used. With no match, the row keeps only its
            // well and sample fields.
            Optional<SnpWdResult> findFirst = wdResults.stream().filter(ar -> ar.getWellIndex() == well.getWellIndex()).findFirst();
            if(ListUtils.isEmptyList(tasks)){
                WellTableRowModel wellTableRowM = new WellTableRowModel();
                wellTable.add(wellTableRowM);
                wellTableRowM.setItemSelected(well.isItemSelected());
                wellTableRowM.setWellIndex(well.getWellIndex());
                wellTableRowM.setWellName(well.getWellName());
                wellTableRowM.setWellColIndex(well.getWellColIndex());
                wellTableRowM.setWellRowIndex(well.getWellRowIndex());
            } else {
                WellTableRowModel wellTableRowM = new WellTableRowModel();
                wellTable.add(wellTableRowM);
                wellTableRowM.setCurveType(curveType);
                wellTableRowM.setExperimentType(experimentType);
                wellTableRowM.setDataKind(dataKind);
                wellTableRowM.setItemSelected(well.isItemSelected());
                wellTableRowM.setWellIndex(well.getWellIndex());
                wellTableRowM.setWellName(well.getWellName());
                wellTableRowM.setWellColIndex(well.getWellColIndex());
                wellTableRowM.setWellRowIndex(well.getWellRowIndex());
                wellTableRowM.setSampleId(well.getSampleId());
                wellTableRowM.setSampleName(well.getSampleName());
                wellTableRowM.setAssayTaskType(well.getAssayTaskType());
                // Wells with fewer than two assay tasks leave both allele names unset.
                if (tasks.size() > 1) {
                    AssayTask task1 = tasks.get(0);
                    AssayTask task2 = tasks.get(1);
                    wellTableRowM.setAllele1(task1.getAssay().getDyeName());
                    wellTableRowM.setAllele2(task2.getAssay().getDyeName());
                }
                if(findFirst.isPresent()){
                    SnpWdResult snpWdResult = findFirst.get();
                    // Manually set calls show the localized "yes"; all other calls show an empty
                    // cell.
                    wellTableRowM.setMethod(snpWdResult.isManual() ? AppUtils.getLContext().getString(R.string.yes) : "");
                    // Pattern "0.##" prints at most two decimals and drops trailing zeros, using
                    // the default locale. For example, 27.456 becomes "27.46" and 30.0 becomes
                    // "30". NaN values are printed as "0".
                    DecimalFormat decimalFormat = new DecimalFormat("0.##");
                    // Index 0 of the result data supplies both allele-1 cells, and index 1
                    // supplies both allele-2 cells.
                    wellTableRowM.setAllele1CTValue(decimalFormat.format(Double.isNaN(snpWdResult.getData()[0]) ? 0 : snpWdResult.getData()[0]));
                    wellTableRowM.setAllele1Fluorescence(decimalFormat.format(Double.isNaN(snpWdResult.getData()[0]) ? 0 : snpWdResult.getData()[0]));
                    wellTableRowM.setCall(getSnpGenotypeName(snpWdResult.getGenotype()));
                    wellTableRowM.setAllele2CTValue(decimalFormat.format(Double.isNaN(snpWdResult.getData()[1]) ? 0 : snpWdResult.getData()[1]));
                    wellTableRowM.setAllele2Fluorescence(decimalFormat.format(Double.isNaN(snpWdResult.getData()[1]) ? 0 : snpWdResult.getData()[1]));
                }
            }
        }
    }

    /**
     * Maps genotype codes 0 to 4 to localized strings. Any other code, including the -1 drop-down
     * option, yields "".
     */
    public String getSnpGenotypeName(int genotype) {
        if (0 == genotype) {
            return AppUtils.getContext().getString(R.string.undetermined);
        } else if (1 == genotype) {
            return AppUtils.getContext().getString(R.string.homozygote1);
        } else if (2 == genotype) {
            return AppUtils.getContext().getString(R.string.homozygote2);
        } else if (3 == genotype) {
            return AppUtils.getContext().getString(R.string.heterozygote);
        } else if (4 == genotype) {
            return AppUtils.getContext().getString(R.string.ntc);
        }

        return "";
    }

    /**
     * Returns null when there is no result or the Ct is not above zero; a NaN Ct also fails the >
     * 0 test. Otherwise it rounds to two decimals: 23.456 becomes 2345.6, which Math.round makes
     * 2346, giving "23.46". Whole values keep one decimal, so 25 gives "25.0".
     */
    private String getWellCtValue(int wellIndex, int channelIndex) {
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        CtWcResult wcResult = experiment.getAnalysis().getResult().getWcResult(wellIndex, channelIndex);
        if(wcResult == null || !(wcResult.getCt() > 0)) return null;
        double v = Math.round(wcResult.getCt()*100)/100.0;
        return String.valueOf(v);
    }

    /**
     * Fills a table row's Ct, replicate statistics, quantity, melt peaks and known standard
     * concentration. The analysis must contain a Ct result for this well and channel, since
     * wcResult is read directly.
     */
    private void createWellInfoWithAnalyasisReslut(WellTableRowModel wellInfo,  AssayTask task){
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        CtWcResult wcResult = experiment.getAnalysis().getResult().getWcResult(wellInfo.getWellIndex(), task.getChannelIndex());
        // The replicate-group statistics for this well may be absent, in which case the mean and
        // SD columns stay empty.
        CtScResult scResult = experiment.getCtScResult(wcResult);

        if(scResult != null) {
            // Ct mean and SD are shown only when this well's own Ct is positive. The mean is
            // rounded to two decimals the same way as the Ct value.
            if(wcResult.getCt() > 0) {
                wellInfo.setCtMean(Math.round(scResult.getCtMean() * 100) / 100.0);
                wellInfo.setCtSD(scResult.getCtSD());
            }

            // Concentration statistics appear only when this well's concentration is at least 1.
            if(wcResult.getConcentration() >= 1) {
                wellInfo.setConcentrationSD(scResult.getConcentrationSD());
                wellInfo.setConcentrationMean(scResult.getConcentrationMean());
            }
        }

        if (wcResult.getCt() > 0) {
            double v = Math.round(wcResult.getCt() * 100) / 100.0;
            wellInfo.setCtValue(String.valueOf(v));
        }

        // A concentration of exactly zero leaves the quantity blank; any other value is formatted
        // by ConcentrationHelper.
        wellInfo.setQuantityAnalysis(wcResult.getConcentration() != 0 ? ConcentrationHelper.format(wcResult.getConcentration()) : "");
        // Peak columns are filled only on the melt page, curveType 2; other pages leave the row's
        // peak list untouched.
        if(curveType == 2){
            setMeltResultcreateWellInfoWithAnalyasisReslut(wellInfo, task);
        }

        // 标准品显示已知浓度
        if (task.getAssayTaskType() == 2) {
            double knownConcentration = task.getKnownConcentration();
            // A standard with known concentration 0 leaves the quantity cell unset.
            if (knownConcentration != 0) {
                wellInfo.setQuantity(ConcentrationHelper.format(knownConcentration));
            }
        }
    }

    /**
     * Finds the melt result matching the task's channel and the row's detector name, then the
     * entry for this well and channel. It writes one Tm and derivative pair per valid peak. Any
     * missing level in the chain returns without changing the row.
     */
    private void setMeltResultcreateWellInfoWithAnalyasisReslut(WellTableRowModel wellInfo, AssayTask task){
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        MeltResult meltResult = experiment.getAnalysis().getResult().getMeltResult();
        if(meltResult == null || meltResult.getAssayResults()==null) return;
        List<MeltAssayResult> assayResults = meltResult.getAssayResults();
        Optional<MeltAssayResult> assayResult = assayResults
                .stream()
                .filter(ar -> ar.getChannelIndex() == task.getChannelIndex() && Objects.equals(ar.getDetectorName(), wellInfo.getDetectorName())).findFirst();
        if(assayResult.isPresent()){
            List<MeltWcResult> meltWcResults = assayResult.get().getWcResults();
            Optional<MeltWcResult> meltWcRes = meltWcResults.stream().filter(mwcr -> mwcr.getChannelIndex() == task.getChannelIndex() && mwcr.getWellIndex() == wellInfo.getWellIndex()).findFirst();
            if(meltWcRes.isPresent()){

                MeltWcResult meltWcResult = meltWcRes.get();
                // Clears the row's list first so that rebuilding a row cannot stack old peaks
                // under new ones.
                wellInfo.getAnalysisTableTmDerItemList().clear();
                // Reads the first validPeakCount entries of the peaks array, so that array must be
                // at least that long.
                for (int i = 0; i < meltWcResult.getValidPeakCount(); i++) {
                    MeltPeakInfo peakInfo = meltWcResult.getPeaks()[i];
                    AnalysisTableTmDerItem item = new AnalysisTableTmDerItem();
                    // Formats with two decimals in the default locale. For example, 82.456 prints
                    // "82.46", with a comma separator in locales that use one.
                    item.setTm(String.format(Locale.getDefault(), "%.2f", peakInfo.getTemp()));
                    item.setDerivative(String.format(Locale.getDefault(), "%.2f", peakInfo.getDerivative()));
                    wellInfo.getAnalysisTableTmDerItemList().add(item);
                }
            }
        }
    }

    private boolean isForMelt;

    /**
     * Plain flag with no binding notification. Nothing else in this class reads it.
     */
    public boolean isForMelt() {
        return isForMelt;
    }

    public void setForMelt(boolean forMelt) {
        isForMelt = forMelt;
    }

    /**
     * Always builds four options. Experiment types 1 and 3 get option 1 as the first entry, all
     * other types get option 2, and options 3, 4 and 5 follow in every case.
     */
    public void initWellNameTypeDrops(){
        wellNameDrops.clear();
        int expType = PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperimentType();
        if(expType == 3 || expType == 1){
            wellNameDrops.add(new DropItem(1, WellNameTypeInDef.maps.get(1), WellNameTypeInDef.maps.get(1)));
        } else {
            wellNameDrops.add(new DropItem(2, WellNameTypeInDef.maps.get(2), WellNameTypeInDef.maps.get(2)));
        }
        wellNameDrops.add(new DropItem(3, WellNameTypeInDef.maps.get(3), WellNameTypeInDef.maps.get(3)));
        wellNameDrops.add(new DropItem(4, WellNameTypeInDef.maps.get(4), WellNameTypeInDef.maps.get(4)));
        wellNameDrops.add(new DropItem(5, WellNameTypeInDef.maps.get(5), WellNameTypeInDef.maps.get(5)));
    }

    /**
     * Creates the well models on the first call, when wells is empty, and reuses wells.get(i)
     * afterwards, so the plate must keep the well count it had on the first call. Each model gets
     * its plate position, cloned detector tasks, first assay task type, sample name, joined assay
     * names, Ct text and first detector name.
     */
    public void initWell() {
        boolean needAdd = false;
        if(wells == null || wells.isEmpty()){
            needAdd = true;
        }
        int wellCount = AppConfig.Plate.getWellCount();
        int colCount = AppConfig.Plate.getColumnCount();
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        List<Sample> samples = experiment.getSamples();
        List<Well> dataSource = experiment.getPlate().getWells();
        for (int i = 0; i < dataSource.size(); i++) {
            Well well = dataSource.get(i);
            // A non-empty list means every index below the plate size must already have a model.
            WellViewModel wellVM = needAdd ? new WellViewModel() : wells.get(i);
            if(!needAdd){
                // Clears reused models before the clones are added, so repeated calls do not
                // accumulate tasks.
                wellVM.getTasks().clear();
            }
            // Position comes from row-major order. For example, with 12 columns, index 14 gives
            // row 1 and column 2.
            int c = i % colCount;
            int r = i / colCount;
            String wellName = AppConfig.Plate.getWellName(r, c);
            wellVM.setWell(well);
            wellVM.setWellIndex(i);
            wellVM.setWellName(wellName);
            wellVM.setWellColIndex(c);
            wellVM.setWellRowIndex(r);
            if(!ListUtils.isEmptyList(well.getTasks())){
                for (DetectorTask task: well.getTasks()
                ) {
                    try {
                        // A detector task that fails to clone is logged and left out of the
                        // model's list.
                        DetectorTask dectTask = task.clone();
                        wellVM.getTasks().add(dectTask);
                    } catch (Exception exception){
                        LogUtils.error(exception.getMessage());
                    }
                }
            } else {
                wellVM.getTasks().clear();
            }
            List<AssayTask> tasks = new ArrayList<>();
            if(!ListUtils.isEmptyList(well.getTasks())){
                well.getTasks().forEach(task -> tasks.addAll(task.getAssayTasks()));
                // When a well has detector tasks but none of them holds assay tasks, the previous
                // assay task type is kept.
                if(!tasks.isEmpty()){
                    wellVM.setAssayTaskType(tasks.get(0).getAssayTaskType());
                }
            } else {
                wellVM.setAssayTaskType(0);
            }

            // Fixed cell size and text size for the grid; the 46 matches the size passed to the
            // row and column headers.
            wellVM.setHeight(46);
            wellVM.setWidth(46);
            wellVM.setTextSize(8);
            wellVM.setSampleId(well.getSampleId());
            if(!StringUtils.isEmpty(well.getSampleId())) {
                // Finds the sample by id. If no sample matches, a reused model keeps the name it
                // had before.
                Sample sample = samples.stream().filter(s -> s.getSampleId().equals(well.getSampleId())).findFirst().orElse(null);
                if (sample != null) {
                    wellVM.setSampleName(sample.getSampleName());
                }
            } else {
                wellVM.setSampleName(null);
            }

            if(!ListUtils.isEmptyList(well.getTasks())){
                StringBuilder sb = new StringBuilder();
                StringBuilder sbCtValue = new StringBuilder();
                int j = 0;
                int count = tasks.size();
                // Assay names get one line per task, but Ct lines are added only for tasks with a
                // Ct. With tasks A, B and C where only A and C have Ct values, the names read
                // "A\nB\nC" and the Ct text reads "24.1\n30.5".
                for (AssayTask task: tasks){
                    sb.append(task.getAssay().getName());
                    String ctValue = getWellCtValue(i, task.getChannelIndex());
                    if(j < count - 1) {
                        sb.append("\n");
                    }
                    if(ctValue != null) {
                        if(sbCtValue.length() > 0) sbCtValue.append("\n");
                        sbCtValue.append(ctValue);
                    }
                    j++;
                }

                // Wells without tasks skip this block, so a reused model keeps its earlier Ct
                // text, assay names and detector name.
                wellVM.setCtValue(sbCtValue.toString());
                wellVM.setAssaysName(sb.toString());
                if(tasks.size() > 0) {
                    wellVM.setDetectorName(tasks.get(0).getAssay().getDetector().getName());
                }
            }
            // Models are appended only on the first build; later calls update them in place.
            if(needAdd){
                wells.add(wellVM);
            }
        }
    }

    /**
     * Appends one header per plate column, labelled from WellGridTables.titleMaps by column index,
     * and starts each one unselected.
     */
    public void initWellTitle(){
        for (int i = 0; i < AppConfig.Plate.getColumnCount(); i++) {
            WellTitle wellTitle = new WellTitle(WellGridTables.titleMaps.get(i), i, 40, 46);
            wellTitle.setItemSelected(false);
            wellTitles.add(wellTitle);
        }
    }

    /**
     * Brings selectedIndexs in line with the well's current selection flag. Adding is guarded
     * against duplicates. Removal finds the position with indexOf and calls remove(int), so the
     * Integer well index is never mistaken for a list position.
     */
    public void resetSelectedIndex(WellViewModel well, boolean isSelectedAll){
        int wellIndex = well.getWellIndex();
        if(well.isItemSelected()){
            if(!selectedIndexs.contains(wellIndex)) {
                selectedIndexs.add(wellIndex);
            }
        }else{
            int loc = selectedIndexs.indexOf(wellIndex);
            if(loc>=0){
                selectedIndexs.remove(loc);
            }
        }
    }

    /**
     * Appends one header per plate row, labelled from WellGridTables.leftMaps by row index.
     */
    public void initWellLeft(){
        for (int i = 0; i < AppConfig.Plate.getRowCount(); i++) {
            WellLeft wellLeft = new WellLeft(WellGridTables.leftMaps.get(i), i, 46);
            wellLefts.add(wellLeft);
        }
    }

    /**
     * Toggles the stored flag rather than reading the wells, so after a partial selection the
     * first call selects everything. Turning on adds every missing index, for example 96 entries
     * on a 96-well plate. Turning off clears the whole list after the models and rows are
     * deselected.
     */
    public void selectAll(){
        isSelectedAll = !isSelectedAll;
        for (WellViewModel model: this.wells){
            model.setItemSelected(isSelectedAll);
            if(isSelectedAll) {
                if(!selectedIndexs.contains(model.getWellIndex())){
                    selectedIndexs.add(model.getWellIndex());
                }
            }
        }
        for (WellTableRowModel model: this.wellTable){
            model.setItemSelected(isSelectedAll);
        }

        if(!isSelectedAll){
            selectedIndexs.clear();
        }
    }

    /**
     * Same as the toggle version, but sets the state from the argument instead of flipping it.
     * Passing false clears selectedIndexs completely.
     */
    public void selectAll(boolean isAllIndex){
        isSelectedAll = isAllIndex;
        for (WellViewModel model: this.wells){
            model.setItemSelected(isAllIndex);
            if(isSelectedAll) {
                if(!selectedIndexs.contains(model.getWellIndex())){
                    selectedIndexs.add(model.getWellIndex());
                }
            }
        }
        for (WellTableRowModel model: this.wellTable){
            model.setItemSelected(isAllIndex);
        }

        if(!isSelectedAll){
            selectedIndexs.clear();
        }
    }
}
