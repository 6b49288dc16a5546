/*
 * Drives the PCR run screen: run-state integers posted on EventBus become updates of an
 * ExperimentOperationModel held in LiveData, of a temperature chart and of a fluorescence chart,
 * and a completed run is saved as JSON. Views arrive through the bind* methods; initAdapter then
 * installs adapters and configures and redraws both charts, and initSource loads an experiment.
 * Fluorescence goes from getRawFlrData into rawFlrDataList, is split per channel and well into
 * FlrGraphModel curves, and bw_DoWork hands them to the chart, where updateLineVisible applies the
 * target and well filters. Run state lives in the PrcDocument singleton, and well, header, row and
 * table selections are mirrored onto each other.
 */
package com.zalmelix.module_app.viewModel.experiment.experimentOperation;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.algorithms.CalibrationAlg;
import com.zalmelix.module_app.custom.CustomDrop;
import com.zalmelix.module_app.custom.CustomGridTable;
import com.zalmelix.module_app.custom.CustomGridTableAdapter;
import com.zalmelix.module_app.custom.CustomListAdapter;
import com.zalmelix.module_app.custom.CustomWellGrid;
import com.zalmelix.module_app.custom.CustomWellGridAdapter;
import com.zalmelix.module_app.custom.CustomWellGridLeft;
import com.zalmelix.module_app.custom.CustomWellGridLeftAdapter;
import com.zalmelix.module_app.custom.CustomWellGridTitle;
import com.zalmelix.module_app.custom.CustomWellGridTitleAdapter;
import com.zalmelix.module_app.custom.SlideSelectTouchListener;
import com.zalmelix.module_app.enums.CalibrationDataType;
import com.zalmelix.module_app.enums.GraphColorDisplayTypeInDef;
import com.zalmelix.module_app.enums.RawFlrData;
import com.zalmelix.module_app.enums.StartRunCheckResult;
import com.zalmelix.module_app.manager.experiment.ExperimentRunContext;
import com.zalmelix.module_app.manager.helper.PcrRunHelper;
import com.zalmelix.module_app.manager.instrument.PcInstrument;
import com.zalmelix.module_app.manager.log.OperatorLogManager;
import com.zalmelix.module_app.manager.pcrNavigate.PcrNavigateController;
import com.zalmelix.module_app.utils.ComboBoxHelper;
import com.zalmelix.module_app.utils.FileDialogHelper;
import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.utils.JsonUtils;
import com.zalmelix.module_app.utils.MsgBoxUtils;
import com.zalmelix.module_app.utils.WaitingBoxUtils;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.experiment.ExperimentViewModel;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.DetectorTask;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.RunInfo;
import com.zalmelix.module_app.viewModel.experiment.common.RunStage;
import com.zalmelix.module_app.viewModel.experiment.common.RunTemp;
import com.zalmelix.module_app.viewModel.experiment.common.RuntimeInfo;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.FlrGraphModel;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.SingleFlrLine;
import com.zalmelix.module_app.viewModel.experiment.program.RunStageViewModel;
import com.zalmelix.module_app.viewModel.experiment.program.RunStepViewModel;
import com.zalmelix.module_app.viewModel.experiment.sample.WellTableRowModel;
import com.zalmelix.module_app.viewModel.experiment.sample.WellViewModel;
import com.zalmelix.module_app.viewModel.login.UpperLoginMessage;
import com.zalmelix.module_common.config.ConfigPath;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.Timer;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the two charts by strong reference and every other bound view by WeakReference, so those
 * views must be bound again after the screen is re-created. Run data is not stored here but read
 * from PrcDocument.getInstance() on each call, so every method works on whatever experiment the
 * document holds at that moment.
 */
public class ExperimentOperationViewModel extends ViewModel {

    /**
     * Set once in the constructor and never replaced in this class; getLiveModel returns that same
     * instance and every update mutates it in place.
     */
    private final MutableLiveData<ExperimentOperationModel> liveModel = new MutableLiveData<>();
    public RuntimeInfo runtimeInfo;

    /**
     * Set after a plus or minus cycle command is sent while running; setRuntimeInfo clears it once
     * a later update shows a different stage or cycle count than the previous update.
     */
    private boolean isChgRunProg = false;

    /**
     * The last* fields record the stage, step, cycle and cycle count of the previous runtime
     * update; -1 means no update has arrived yet, and setRunStage does nothing while lastRunStep
     * is -1.
     */
    private int lastRunStage = -1;

    private int lastRunStep = -1;

    private int lastRunCycle = -1;

    private int lastCycleCount = -1;

    /**
     * Filled only once, in onLoad, from AppUtils.getContext(); the popup methods use it for the
     * inflater and backgrounds, so onLoad must run before any popup is opened.
     */
    WeakReference<Context> mContext;

    /**
     * Set by onShow and not cleared in this class; while false, updateView returns at once and
     * initSource skips its chart redraws.
     */
    boolean isShow = false;

    /**
     * Makes onLoad run its body once per view model instance.
     */
    boolean isLoaded = false;

    CustomListAdapter<DropItem> mCustomCurveColorDropsAdapter;

    WeakReference<CustomDrop> curveColorDropRef;

    /**
     * Key 2 is the curve color type applied when the color drop's adapter is first built;
     * updateTargetLineColor maps type 2 to the channel color.
     */
    private DropItem defaultCurveColor = new DropItem(2, GraphColorDisplayTypeInDef.maps.get(2), GraphColorDisplayTypeInDef.maps.get(2));

    CustomListAdapter<DropItem> mCustomTargetChannelDropsAdapter;

    WeakReference<CustomDrop> targetChannelDropRef;

    WeakReference<RadioButton> meltCurveDropRef;
    /**
     * Null whenever the melt menu is not open, so showMeltCurveMenu can dismiss a previous window
     * first.
     */
    private PopupWindow meltCurveMenuWindow;
    /**
     * Key 1 is the amplification view and key 2 the melting view; onMeltCurveMenuClick treats only
     * key 2 as melting.
     */
    private final List<DropItem> meltCurveMenuItems = new ArrayList<DropItem>() {
        {
            add(new DropItem(1, I18nHelper.getMessage(R.string.AmplificationCurve), I18nHelper.getMessage(R.string.AmplificationCurve)));
            add(new DropItem(2, I18nHelper.getMessage(R.string.MeltingCurve), I18nHelper.getMessage(R.string.MeltingCurve)));
        }
    };

    // 选择扩增曲线或融解曲线
    DropItem.OnItemSelect onMeltCurveMenuClick = item -> {
        // Changing the melt flag is enough to force a redraw, because displayRawFlrData compares
        // it with _lastIsMeltCurve before its version check lets it return early.
        getLiveModel().setIsMeltCurve(item.getKey() == 2);
        displayRawFlrData();
        closeMeltCurveMenuWindow();
    };

    /**
     * Dereferenced without null checks by the chart methods, onMessageEvent and initSource, so
     * bindChart and bindTempChart must be called before any of them run.
     */
    LineChart targetLineChartRef;

    LineChart targetTempLineChartRef;

    private Timer timerTempLine;

    View imgLv;

    CustomGridTableAdapter mCustomGridTableAdapter;

    WeakReference<CustomGridTable> gridTableRef;

    CustomWellGridAdapter mCustomWellGridAdapter;

    WeakReference<CustomWellGrid> wellGridRef;

    CustomWellGridTitleAdapter mCustomWellGridTitleAdapter;

    WeakReference<CustomWellGridTitle> wellGridTitleRef;

    CustomWellGridLeftAdapter mCustomWellGridLeftAdapter;

    WeakReference<CustomWellGridLeft> wellGridLeftRef;

    // 温度温控数据
    private ArrayList<Entry> coverTempData = new ArrayList<>();
    /**
     * Points of the cover and real temperature data sets built in initTempLineChart;
     * setTempCtrlData keeps both lists the same length, one entry per RunTemp, with x from its
     * seconds and y its stored value divided by ten.
     */
    private ArrayList<Entry> realTempData = new ArrayList<>();

    /**
     * Created in onLoad; run and startPcRun start nothing while it is null.
     */
    private PcrRunHelper runHelper;

    public ExperimentOperationViewModel() {
        liveModel.setValue(new ExperimentOperationModel());
        // Registration lets onMessageEvent receive posted events on the main thread from the
        // moment the view model exists.
        EventBus.getDefault().register(this);
    }

    /**
     * 消息类处理
     * @param msg 消息参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object msg) {
        if(msg instanceof UpperLoginMessage){

        }else{
            // Every non-login event must be an Integer: 0 is a runtime update, 1 a run start, 2 a
            // successful completion and 4 a failed instrument connection; other values change
            // nothing.
            Integer runState = (Integer)msg;
            // Zoom and drag on the temperature chart stay off from here until state 2 turns them
            // back on.
            if(0 == runState){
                targetTempLineChartRef.setScaleEnabled(false);
                targetTempLineChartRef.setDragEnabled(false);
                setRuntimeInfo(PrcDocument.getInstance().getExperiment());
            }else if(1 == runState){ //run
                targetTempLineChartRef.setScaleEnabled(false);
                targetTempLineChartRef.setDragEnabled(false);
                getLiveModel().setRunning(true);
                // The flag is set both on the model, for the screen, and on the document, which
                // btnPlusCycle_Click and btnMinusCycle_Click check before sending commands.
                PrcDocument.getInstance().setRunning(true);
            }else if(2 == runState){ //run succ
                // Shows the final remaining time taken from the experiment's runtime info before
                // the completion steps below run.
                getLiveModel().setLeaveRunSeconds(StringUtils.convertSecondsToHmsTimeFormat(PrcDocument.getInstance().getExperiment().getRuntimeInfo().getLeaveRunSeconds()));

                // 实验日志生成实验信息
                OperatorLogManager.getInstance().updatePcrCompleteLog(PrcDocument.getInstance().getRunLogId());

                if(StringUtils.isEmpty(PrcDocument.getInstance().getExperiment().getRunInfo().getMessage())){
                    I18nHelper.getMessage("runSuccess");
                }

                PcrNavigateController.showPagesWhenRunCompelete();

                // A run started on this device is saved through saveFile, which may ask for a
                // folder; a run started from the PC is saved straight to the experiment directory
                // under the experiment's name, overwriting a file of that name.
                if(!PrcDocument.getInstance().getExperiment().isFromPc()){
                    saveFile();
                }
                //pc启动运行时，自动保存实验，在文件路径上
                else
                {
                    Experiment experiment = PrcDocument.getInstance().getExperiment();
                    String fileName = experiment.getExperimentProperty().getExperimentName();
                    String path = ConfigPath.getExperimentDir();

                    OperatorLogManager.getInstance().addPcrSaveLog(PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperimentName());
                    save(experiment, path, fileName);
                    // Only an experiment with results that is a normal experiment switches to the
                    // analysis view; saveFile applies the same rule on its own paths.
                    if (PrcDocument.getInstance().getExperiment().hasResult() && PrcDocument.getInstance().getExperiment().isNormalExperiment()) {
                        VmProvider.get(ExperimentViewModel.class).goAnalysisView();
                    }
                }

                targetTempLineChartRef.setScaleEnabled(true);
                targetTempLineChartRef.setDragEnabled(true);

                PrcDocument.getInstance().setRunning(false);

                // Runs after the save has been started, so the model's running flag, start and end
                // times and waiting box are updated last.
                instance_OnRunCompleted();

                MsgBoxUtils.showAlert(0, I18nHelper.getMessage(R.string.runSuccessTip), model -> {});
            }else if(4 == runState){
                Toast.makeText(AppUtils.getLContext(), "Instrument connect failed",Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * With no file path yet, a file dialog is shown: both callbacks move to analysis when the
     * experiment has results, and the second also saves into the chosen folder, or the experiment
     * directory when nothing is selected. With a path, the experiment is written back to that
     * path.
     */
    public void saveFile(){
        if(StringUtils.isEmpty(PrcDocument.getInstance().getFilePath())) {
            FileDialogHelper.showFileDialog(ConfigPath.getExperimentDir(), fileDialogModel -> {
                if (PrcDocument.getInstance().getExperiment().hasResult() && PrcDocument.getInstance().getExperiment().isNormalExperiment()) {
                    VmProvider.get(ExperimentViewModel.class).goAnalysisView();
                }
            }, fileDialogModel -> {
                Experiment experiment = PrcDocument.getInstance().getExperiment();
                String fileName = experiment.getExperimentProperty().getExperimentName();
                String path = fileDialogModel.getSelectedItem() == null? ConfigPath.getExperimentDir() : fileDialogModel.getSelectedItem().getPath();
                OperatorLogManager.getInstance().addPcrSaveLog(PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperimentName());
                save(experiment, path, fileName);
                if (PrcDocument.getInstance().getExperiment().hasResult() && PrcDocument.getInstance().getExperiment().isNormalExperiment()) {
                    VmProvider.get(ExperimentViewModel.class).goAnalysisView();
                }
            }, 1);
        }else{
            Experiment experiment = PrcDocument.getInstance().getExperiment();
            String fileName = PrcDocument.getInstance().getFilePath();
            OperatorLogManager.getInstance().addPcrSaveLog(PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperimentName());
            save(experiment, fileName);
            if (PrcDocument.getInstance().getExperiment().hasResult() && PrcDocument.getInstance().getExperiment().isNormalExperiment()) {
                VmProvider.get(ExperimentViewModel.class).goAnalysisView();
            }
        }
    }

    /**
     * Builds the full path from folder and name, deletes any file already there, then writes JSON
     * inside a waiting box. Only a write result of 1 records the path on the document and marks it
     * saved; any other result leaves the document's path and saved state as they were, with the
     * earlier file already deleted.
     */
    private void save(Experiment experiment, String path, String fileName){
        String filePath = FileUtils.getExperimentPath(path, fileName);
        if(FileUtils.existFile(filePath)){
            FileUtils.deleteFile(new File(filePath));
        }

        WaitingBoxUtils.waiting(
                () -> {
                    int result = JsonUtils.writeJsonToFile(experiment, filePath);
                    if (result == 1) {
                        PrcDocument.getInstance().setFilePath(filePath);
                        PrcDocument.getInstance().makeSaved();
                    }
                    // 保存文件完成
                    return result;
                },
                result -> {});
    }

    /**
     * Same sequence as the other save overload, for a caller that already holds the full file
     * path.
     */
    private void save(Experiment experiment, String fullPath) {
        if(FileUtils.existFile(fullPath)){
            FileUtils.deleteFile(new File(fullPath));
        }

        WaitingBoxUtils.waiting(
                () -> {
                    int result = JsonUtils.writeJsonToFile(experiment, fullPath);
                    if (result == 1) {
                        PrcDocument.getInstance().setFilePath(fullPath);
                        PrcDocument.getInstance().makeSaved();
                    }
                    // 保存文件完成
                    return result;
                },
                result -> {});

    }

    /**
     * Never null, because the constructor stores a model before anything can call this.
     */
    public ExperimentOperationModel getLiveModel() {
        return liveModel.getValue();
    }

    /**
     * Prepares the screen for a newly loaded experiment: onLoad runs once, the target combo and
     * model data refresh, the model takes the experiment, and start and end fields are cleared for
     * a run that never started.
     */
    public void initSource(Experiment experiment) {
        // Zeroing the cached version makes the next displayRawFlrData rebuild the curves for this
        // experiment, unless its version is also 0.
        _lastRunFlrIntensityVersion = 0;
        lastRunStep = -1;

        onLoad();

        updateView();
        liveModel.getValue().initSource(experiment);
        resetRunInfo(experiment);
        PrcDocument.getInstance().getExperiment().hasResult();
        // Only normal experiments may change cycle counts; enableCycControlButtons applies the
        // same rule on each runtime update.
        if(!experiment.isNormalExperiment()){
            // 非 normal 的实验禁用循环控制按钮
            getLiveModel().setBtnPluseCycleEnabled(false);
            getLiveModel().setBtnMinusCycleEnabled(false);
        }
        // UI显示已经打开，且实验正在运行中
        if(isShow){
            // Run state 2 clears both charts and rebuilds them from the stored data with "-" as
            // remaining time; a run that is not running gets empty charts, and a running one is
            // left to the live updates.
            if(PrcDocument.getInstance().getExperiment().getRunState() == 2){
                refreshTempLine();
                refreshIntensityLine();
                initRuntimeInfo(PrcDocument.getInstance().getExperiment());
            } else if (!getLiveModel().getIsRunning()) {
                refreshTempLine();
                refreshIntensityLine();
            }
        }
        // The adapters exist only after initAdapter, which may run later than this call.
        if(mCustomGridTableAdapter != null)
        mCustomGridTableAdapter.notifyDataSetChanged();
        if(mCustomWellGridTitleAdapter != null)
        mCustomWellGridTitleAdapter.notifyDataSetChanged();

    }

    public void onShow() {
        isShow = true;
    }

    /**
     * Creates the well-name and raw-data popup adapters over the model's own drop lists, so later
     * changes to those lists show in the popups; runHelper is also created here, so run commands
     * need this to have run.
     */
    public void onLoad() {
        if(isLoaded){
            return;
        }
        Context context = AppUtils.getContext();
        if(mContext == null)
            mContext = new WeakReference<>(context);

        mCustomPopDropsAdapter = new CustomListAdapter<DropItem>(AppUtils.getContext(), R.layout.custom_drop_check_item, liveModel.getValue().wellNameDrops, BR.dropItem);
        mCustomRawDataPopDropsAdapter = new CustomListAdapter<DropItem>(AppUtils.getContext(), R.layout.custom_drop_check_item, liveModel.getValue().showRawDataDrops, BR.dropItem);
        liveModel.getValue().onLoad();

        isLoaded = true;

        runHelper = new PcrRunHelper();
    }

    /**
     * Rebinds the target combo to the document's current experiment so its choices match that
     * experiment's targets.
     */
    public void updateView(){
        if(!isShow){
            return;
        }
        ComboBoxHelper.<DropItem>bindTargetSelectComboBoxForRun(mCustomTargetChannelDropsAdapter, targetChannelDropRef, PrcDocument.getInstance().getExperiment());
        liveModel.getValue().updateData();
    }

    /**
     * The bind* methods must be called first, because this reads the bound views through their
     * references. Each adapter is created only once; the grids and the table get theirs on every
     * call, so a re-created screen's views get them too.
     */
    public ExperimentOperationViewModel initAdapter(Context context){
        if(mCustomCurveColorDropsAdapter == null){
            mCustomCurveColorDropsAdapter = new CustomListAdapter<DropItem>(context, R.layout.custom_drop_item, liveModel.getValue().curveColorDrops, BR.dropItem);
            curveColorDropRef.get().setmCustomDropsAdapter(mCustomCurveColorDropsAdapter);
            curveColorDropRef.get().setSelectItemWithChange(defaultCurveColor);
        }

        if(mCustomTargetChannelDropsAdapter == null){
            mCustomTargetChannelDropsAdapter = new CustomListAdapter<DropItem>(context, R.layout.custom_drop_item, BR.dropItem);
            ComboBoxHelper.<DropItem>bindTargetSelectComboBoxForRun(mCustomTargetChannelDropsAdapter, targetChannelDropRef, PrcDocument.getInstance().getExperiment());
        }

        if(mCustomWellGridAdapter == null){
            mCustomWellGridAdapter = new CustomWellGridAdapter(context, R.layout.custom_well_item, BR.vm, liveModel.getValue().wells);
            mCustomWellGridAdapter.setItemClickListener(this.onWellClick);
            mCustomWellGridAdapter.setOnItemLongClickListener(this.onWellLongClick);
        }
        wellGridRef.get().setAdapter(mCustomWellGridAdapter);
        // Drag selection reports the set of touched positions to updateSelection, which reads them
        // as indices into the model's wells list.
        wellGridRef.get().addOnItemTouchListener(new SlideSelectTouchListener(wellGridRef.get(), this::updateSelection));

        if(mCustomWellGridTitleAdapter == null){
            mCustomWellGridTitleAdapter = new CustomWellGridTitleAdapter(context, R.layout.custom_well_item_title, BR.vm, liveModel.getValue().wellTitles);
            mCustomWellGridTitleAdapter.setItemClickListener(this.onWellTitleClick);
        }
        wellGridTitleRef.get().setAdapter(mCustomWellGridTitleAdapter);

        if(mCustomWellGridLeftAdapter == null){
            mCustomWellGridLeftAdapter = new CustomWellGridLeftAdapter(context, R.layout.custom_well_item_left, BR.vm, liveModel.getValue().wellLefts);
            mCustomWellGridLeftAdapter.setItemClickListener(this.onWellLeftClick);
        }
        wellGridLeftRef.get().setAdapter(mCustomWellGridLeftAdapter);

        if(mCustomGridTableAdapter == null){
            mCustomGridTableAdapter = new CustomGridTableAdapter(context, R.layout.custom_grid_table_row_run, BR.tableRowItem, liveModel.getValue().wellTable);
            mCustomGridTableAdapter.setItemClickListener(this.onTableRowClick);
        }
        gridTableRef.get().setAdapter(mCustomGridTableAdapter);

        // Both charts are reconfigured on every call; the fluorescence chart gets a new empty data
        // object, so curves drawn before this call are dropped.
        initLineChart();
        initTempLineChart();

        // 跳到实验运行页面的时候，刷新温度曲线和荧光强度曲线
        if (PrcDocument.getInstance().getExperiment().getRunState() == 2) {
            refreshTempLine();
            refreshIntensityLine();
            initRuntimeInfo(PrcDocument.getInstance().getExperiment());
        }else {
            if (!getLiveModel().getIsRunning()) {
                refreshTempLine();
                refreshIntensityLine();
            }
        }

        return this;
    }

    /**
     * A view different from the one held replaces it. A re-created view gets the listener and,
     * once initAdapter has built it, the existing adapter and the current selection.
     */
    public ExperimentOperationViewModel bindCurveColorDrop(CustomDrop drop){
        if(this.curveColorDropRef == null || this.curveColorDropRef.get() != drop) {
            this.curveColorDropRef = new WeakReference<>(drop);
            this.curveColorDropRef.get().setmOnItemSelect(mOnCurveColorItemSelect);
            if(mCustomCurveColorDropsAdapter != null){
                drop.setmCustomDropsAdapter(mCustomCurveColorDropsAdapter);
                drop.setSelectItemKey(getLiveModel().getSelectedType());
            }
        }

        return this;
    }

    /**
     * A re-created target drop gets the target listener and, once the adapter exists, the model's
     * selected drop item.
     */
    public ExperimentOperationViewModel bindTargetChannelDrop(CustomDrop drop){
        if(this.targetChannelDropRef == null || this.targetChannelDropRef.get() != drop) {
            this.targetChannelDropRef = new WeakReference<>(drop);
            this.targetChannelDropRef.get().setmOnItemSelect(mOnTargetChannelItemSelect);
            if(mCustomTargetChannelDropsAdapter != null){
                drop.setmCustomDropsAdapter(mCustomTargetChannelDropsAdapter);
                drop.setSelectItem(getLiveModel().getSelectedDropItem());
            }
        }

        return this;
    }

    /**
     * A re-bound button gets the touch listener once; the menu items are given their click handler
     * again each time.
     */
    public ExperimentOperationViewModel bindMeltCurveDrop(RadioButton meltCurveDrop){
        if(this.meltCurveDropRef == null || this.meltCurveDropRef.get() != meltCurveDrop) {
            this.meltCurveDropRef = new WeakReference<>(meltCurveDrop);
            initMeltCurveMenu();
            meltCurveDrop.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The menu opens only for a release on the right drawable. Example: width 300
                    // px, right padding 10, 8 dp as 16 px and a 24 px drawable give 300 - 10 - 16
                    // - 24 = 250, so a release at x 260 opens it and one at x 200 does not.
                    int rightPadding = AppUtils.dpToPx(8);
                    // The button must have a right compound drawable; index 2 of
                    // getCompoundDrawables is the right one.
                    int drawableWidth = meltCurveDrop.getCompoundDrawables()[2].getBounds().width(); // 获取右侧图标的宽度
                    int touchAreaStart = v.getWidth() - v.getPaddingRight() - rightPadding - drawableWidth;
                    if (event.getX() >= touchAreaStart) {
                        // 点击在下拉图标区域
                        showMeltCurveMenu(v);
                    }
                }
                // 不消耗事件
                return false;
            });
        }

        return this;
    }

    /**
     * Both items share onMeltCurveMenuClick, which reads the item's key to pick the curve type.
     */
    private void initMeltCurveMenu() {
        DropItem.OnItemSelect onItemSelect = onMeltCurveMenuClick;
        meltCurveMenuItems.forEach(item -> item.setOnItemSelect(onItemSelect));
    }

    /**
     * Opens a fresh popup each time, replacing any open one, with the anchor's width and its
     * top-left corner at the anchor's bottom-left.
     */
    private void showMeltCurveMenu(View view) {
        if (meltCurveMenuWindow != null) {
            closeMeltCurveMenuWindow();
        }

        LayoutInflater layoutInflater = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = layoutInflater.inflate(R.layout.custom_menu_drop_lv, null, false);
        ListView drop_lv = inflate.findViewById(R.id.menu_listView);

        CustomListAdapter customListAdapter = new CustomListAdapter(view.getContext(), R.layout.custom_edit_text_drop_item, meltCurveMenuItems, BR.dropItem);
        drop_lv.setAdapter(customListAdapter);

        int height = view.getMeasuredHeight();
        meltCurveMenuWindow = new PopupWindow(view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background comes from mContext, so onLoad must have set it.
        meltCurveMenuWindow.setBackgroundDrawable(ResourcesCompat.getDrawable(mContext.get().getResources(), R.drawable.custom_pop_background, null));
        meltCurveMenuWindow.setOutsideTouchable(true);
        meltCurveMenuWindow.setFocusable(true);
        meltCurveMenuWindow.setContentView(inflate);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Example: an anchor at screen (100, 200) with measured height 48 places the popup at
        // (100, 248).
        meltCurveMenuWindow.showAtLocation(view, Gravity.TOP | Gravity.START, location[0], location[1] + height);
    }

    /**
     * Callers must only call this while a window is open, since it dismisses without a null check.
     */
    private void closeMeltCurveMenuWindow() {
        meltCurveMenuWindow.dismiss();
        meltCurveMenuWindow = null;
    }

    /**
     * The chart is kept by a strong reference; each call holds the chart passed.
     */
    public ExperimentOperationViewModel bindChart(LineChart targetLineChart) {
        this.targetLineChartRef = targetLineChart;

        return this;
    }

    /**
     * A new chart replaces the stored one and its image view; passing the same chart again keeps
     * the earlier image view even if a different one is passed.
     */
    public ExperimentOperationViewModel bindTempChart(LineChart targetTempLineChart, View imgLv) {
        if(this.targetTempLineChartRef != targetTempLineChart){
            this.targetTempLineChartRef = targetTempLineChart;
            this.imgLv = imgLv;
            imgLv.setDrawingCacheEnabled(true);
        }

        return this;
    }

    /**
     * The grid, title, left and table bindings store a weak reference only; initAdapter reads them
     * through get() and attaches the adapters.
     */
    public ExperimentOperationViewModel bindWellGrid(CustomWellGrid wellGrid){
        if(this.wellGridRef == null || this.wellGridRef.get() != wellGrid) {
            this.wellGridRef = new WeakReference<>(wellGrid);
        }

        return this;
    }

    public ExperimentOperationViewModel bindWellGridTitle(CustomWellGridTitle wellGridTitle){
        if(this.wellGridTitleRef == null || this.wellGridTitleRef.get() != wellGridTitle) {
            this.wellGridTitleRef = new WeakReference<>(wellGridTitle);
        }

        return this;
    }

    public ExperimentOperationViewModel bindWellGridLeft(CustomWellGridLeft wellGridLeft){
        if(this.wellGridLeftRef == null || this.wellGridLeftRef.get() != wellGridLeft) {
            this.wellGridLeftRef = new WeakReference<>(wellGridLeft);
        }

        return this;
    }

    public ExperimentOperationViewModel bindGridTable(CustomGridTable gridTable){
        if(this.gridTableRef == null || this.gridTableRef.get() != gridTable) {
            this.gridTableRef = new WeakReference<>(gridTable);
        }

        return this;
    }

    /**
     * Sets the starting frame of the fluorescence chart: y from -10 to 400, x from 0 to 10, no
     * legend or right axis, and gestures on. bw_DoWork and refreshIntensityLine replace these axis
     * limits.
     */
    private void initLineChart() {
        Legend l = targetLineChartRef.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        targetLineChartRef.setDescription(null);
        YAxis leftAxis = targetLineChartRef.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setTextSize(10f);
        leftAxis.setAxisMinimum(-10f);
        leftAxis.setAxisMaximum(400f);
        leftAxis.setGranularity(1f);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setLabelCount(20,false);

        leftAxis.setGridColor(Color.LTGRAY);

        //x轴
        XAxis xl = targetLineChartRef.getXAxis();
        xl.setAvoidFirstLastClipping(true);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(true);
        xl.setDrawGridLines(true);
        xl.setTextSize(10f);

        xl.setGranularity(1f);
        xl.setAxisMinimum(0f);
        xl.setAxisMaximum(10f);
        xl.setLabelCount(20,false);

        xl.setGridColor(Color.LTGRAY);

        YAxis rightAxis = targetLineChartRef.getAxisRight();
        rightAxis.setEnabled(false);

        targetLineChartRef.getLegend().setEnabled(false);
        // enable touch gestures
        targetLineChartRef.setTouchEnabled(true);

        // enable scaling and dragging
        targetLineChartRef.setDragEnabled(true);
        targetLineChartRef.setScaleEnabled(true);
        targetLineChartRef.setPinchZoom(true);

        List<ILineDataSet> dataSets = new ArrayList<>();

        // An empty data object is installed so updateTargetLineData and refreshIntensityLine can
        // use getData().getDataSets() without a null check.
        LineData data = new LineData(dataSets);

        targetLineChartRef.setData(data);

        targetLineChartRef.animateXY(800,800);
        targetLineChartRef.setScaleMinima(1f, 1f);
        targetLineChartRef.invalidate();
    }

    /**
     * Sets up the temperature chart with two data sets over coverTempData and realTempData: cover
     * first, real second. The x axis reaches 1,200,000 seconds but only 120 are visible at once,
     * so setTempCtrlData scrolls the view as points arrive.
     */
    public void initTempLineChart() {
        Legend l = targetTempLineChartRef.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        targetTempLineChartRef.setDescription(null);

        targetTempLineChartRef.getLegend().setEnabled(false);

        // 设置是否可以绘制图表的边框,即相当于绘制了外框
        targetTempLineChartRef.setDrawBorders(true);
        targetTempLineChartRef.setBorderColor(Color.rgb(255, 255, 255));

        // enable touch gestures
        targetTempLineChartRef.setTouchEnabled(true);
        // enable scaling and dragging
        targetTempLineChartRef.setDragEnabled(true);
        targetTempLineChartRef.setScaleEnabled(true);
        targetTempLineChartRef.setPinchZoom(true);

        //x轴
        XAxis xl = targetTempLineChartRef.getXAxis();
        xl.setAvoidFirstLastClipping(true);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(true);
        xl.setDrawGridLines(true);
        xl.setTextSize(10f);

        xl.setGranularity(10f);
        xl.setAxisMinimum(0f);
        xl.setAxisMaximum(1200 * 1000f);
        xl.setLabelCount(1200 * 1000,false);
        xl.setValueFormatter(new CustomAxisValueFormatter());

        // limit the number of visible entries
        targetTempLineChartRef.setVisibleXRangeMaximum(120);

        xl.setGridColor(Color.LTGRAY);

        //y轴
        YAxis leftAxis = targetTempLineChartRef.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setTextSize(10f);
        leftAxis.setGranularity(1f); // 要显示每个标签的话，粒度=(max-min)/(labelCount-1)
        leftAxis.setAxisMinimum(-1);
        leftAxis.setAxisMaximum(150);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setLabelCount(20,false);

        leftAxis.setGridColor(Color.LTGRAY);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setLabelCount(15, false);
        // Together with the -1 to 150 axis range, the whole y range stays visible.
        targetTempLineChartRef.setVisibleYRangeMaximum(15 * 10, leftAxis.getAxisDependency());

        YAxis rightAxis = targetTempLineChartRef.getAxisRight();
        rightAxis.setEnabled(false);

        // create a dataset and give it a type
        LineDataSet coverTemp = new LineDataSet(coverTempData, "");
        coverTemp.setAxisDependency(YAxis.AxisDependency.LEFT);
        coverTemp.setDrawFilled(false);
        coverTemp.setLineWidth(2f);
        coverTemp.setColor(Color.rgb(220, 52, 206));
        coverTemp.setCubicIntensity(1f);
        coverTemp.setDrawCircles(false);
        coverTemp.setCircleRadius(5f);
        coverTemp.setCircleColor(Color.rgb(220, 52, 206));
        coverTemp.setCircleHoleColor(Color.rgb(220, 52, 206));
        coverTemp.setDrawValues(false);

        LineDataSet realTemp = new LineDataSet(realTempData, "");
        realTemp.setAxisDependency(YAxis.AxisDependency.LEFT);
        realTemp.setDrawFilled(false);
        realTemp.setLineWidth(2f);
        realTemp.setColor(Color.rgb(88, 123, 224));
        realTemp.setCubicIntensity(1f);
        realTemp.setDrawCircles(false);
        realTemp.setCircleRadius(5f);
        realTemp.setCircleColor(Color.rgb(88, 123, 224));// 显示曲线的颜色
        realTemp.setCircleHoleColor(Color.rgb(88, 123, 224));
        realTemp.setDrawValues(false);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(coverTemp);
        dataSets.add(realTemp);

        LineData data = new LineData(dataSets);

        targetTempLineChartRef.setData(data);
        // 设置x轴的曲线动画长度
        targetTempLineChartRef.animateXY(800,800);
        targetTempLineChartRef.setScaleMinima(1f, 1f);
    }


    /**
     * Mode 1 shows the temperature curve and mode 2 the procedure; any other id shows fluorescence
     * as mode 0. On returning to fluorescence with melt results, displayRawFlrData redraws only if
     * the version or melt flag changed since its last draw.
     */
    public void modeTypeChange(RadioGroup group, @IdRes int checkedId){
        if(checkedId == R.id.temperatureCurve){
            getLiveModel().setModeType(1);
        }else if(checkedId == R.id.experimentalProcedure){
            getLiveModel().setModeType(2);
        }else{
            getLiveModel().setModeType(0);
            if (getLiveModel().getHasMeltResult()) {
                displayRawFlrData();
            }
        }
    }

    public void showTableOrWell(View view, boolean showTable){
        getLiveModel().setShowTable(showTable);
    }

    /**
     * Clears both charts, then runs with the document's file path or, when it has none, a path in
     * the experiment directory. If a file with the experiment's name already exists there, a new
     * name from FileUtils.generatorNewFileName is used for both the path and the experiment.
     */
    private void startRun(){
        refreshTempLine();
        refreshIntensityLine();

        Experiment experiment = PrcDocument.getInstance().getExperiment();
        String fileName = PrcDocument.getInstance().getFilePath();
        String experimentName = experiment.getExperimentProperty().getExperimentName();
        if(StringUtils.isEmpty(fileName)){
            String fullPath = FileUtils.getExperimentPath(ConfigPath.getExperimentDir(), experimentName);
            if(FileUtils.existFile(fullPath)){
                experimentName = FileUtils.generatorNewFileName(ConfigPath.getExperimentDir(), experimentName);
                fullPath = FileUtils.getExperimentPath(ConfigPath.getExperimentDir(), experimentName);
                experiment.getExperimentProperty().setExperimentName(experimentName);
                run(experiment, fullPath);
            }else {
                run(experiment, fullPath);
            }
        }else{

            run(experiment, fileName);
        }
    }

    /**
     * Sets the first-run flag, starts the run through runHelper and then writes the experiment to
     * fullPath; clickable is restored even when runHelper is null and nothing starts.
     */
    private void run(Experiment experiment, String fullPath){
        if(runHelper != null){
            getLiveModel().setIsFirstRun(true);

            runHelper.startRun();

            // 日志生成实验信息
            OperatorLogManager.getInstance().addPcrSaveLog(PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperimentName());
            save(experiment, fullPath);
        }

        clickable = true;
    }

    /**
     * Blocks repeated start taps: btnStartRun_Click clears it, and it is restored by the
     * has-result alert, the cancel callback or the end of run.
     */
    boolean clickable = true;

    public void btnStartRun_Click(){

        if(!clickable){
            return;
        }

        clickable = false;
        // An experiment that already has results cannot be run again; the alert text comes from
        // PcrRunHelper for the HasResult case.
        if(PrcDocument.getInstance().getExperiment().hasResult()){

            MsgBoxUtils.showAlert(0, PcrRunHelper.getStartRunCheckErrorMsg(StartRunCheckResult.HasResult), model -> {});

            clickable = true;
            return;
        }

        // The first callback is the cancel path and only re-enables the button; the second
        // confirms and calls startRun.
        MsgBoxUtils.showConfirmOrCancel(R.string.infoTitle, R.string.ConfirmRun,
                (model -> {
                    clickable = true;
                }),
                (model -> {
                    startRun();
                }), "");

    }

    /**
     * Starts a PC-requested run with no confirmation and without saving; that run is saved when
     * state 2 arrives, in onMessageEvent's PC branch. Charts are cleared only when the screen has
     * been shown, since they may not be bound yet.
     */
    public void startPcRun(){
        // pc模式运行时，显示温度图表和主界面
        if(PrcDocument.getInstance().getExperiment().hasResult()){
            Toast.makeText(AppUtils.getLContext(), PcrRunHelper.getStartRunCheckErrorMsg(StartRunCheckResult.HasResult), Toast.LENGTH_SHORT).show();
            return;
        }

        if(isShow) {
            refreshTempLine();
            refreshIntensityLine();
        }

        if(runHelper != null){
            getLiveModel().setIsFirstRun(true);

            runHelper.startPcRun();
        }
    }

    /**
     * Ignored for a PC-started run while the PC instrument is online. After confirmation the stop
     * is sent and a waiting box shown, which instance_OnRunCompleted closes.
     */
    public void btnStopRun_Click(){
        if(PrcDocument.getInstance().getExperiment().isFromPc() && PcInstrument.isOnline)
            return;

        MsgBoxUtils.showConfirmOrCancel(R.string.infoTitle, R.string.ConfirmStopRun,
                null,
                (model -> {
                   runHelper.getRunExperimentController().stop();
                   WaitingBoxUtils.showWaiting();
                }), R.string.RunViewStopping);
    }

    /**
     * Called on completion from onMessageEvent: clears the model's running flag, copies start and
     * end times, and closes any waiting box.
     */
    public void instance_OnRunCompleted(){
        getLiveModel().setRunning(false);
        setRunState();
        WaitingBoxUtils.closeWaiting();
    }

    //补加一圈
    public void btnPlusCycle_Click(){
        // Each cycle button is ignored for a PC-started run while the PC instrument is online.
        if(PrcDocument.getInstance().getExperiment().isFromPc() && PcInstrument.isOnline)
            return;

        // 阶段不是扩增，不可操作
        if (PrcDocument.getInstance().getExperiment().getRunProgram().getStages().get(PrcDocument.getInstance().getExperiment().getRuntimeInfo().getRunStage()).getStageType() != 1
        ) {
            return;
        }

        // 最小间隔是1s
        long now_sec = System.currentTimeMillis(); // 毫秒
        // Plus and minus share lastTimeSec, so a tap on either within 1000 ms of the last accepted
        // tap is dropped. Example: taps at 10,000 and 10,600 ms keep only the first; 11,000 ms is
        // accepted since the gap is not below 1000.
        if (now_sec - lastTimeSec < 1000) {
            return;
        } else {
            lastTimeSec = now_sec;
        }

        // The throttle time is recorded even when no run is active and nothing is sent.
        if(PrcDocument.getInstance().isRunning()){
            runHelper.getRunExperimentController().plusCycle();
            isChgRunProg = true;
        }
    }

    //减掉一圈
    public void btnMinusCycle_Click(){
        if(PrcDocument.getInstance().getExperiment().isFromPc() && PcInstrument.isOnline)
            return;

        // 阶段不是扩增，不可操作
        if (PrcDocument.getInstance().getExperiment().getRunProgram().getStages().get(PrcDocument.getInstance().getExperiment().getRuntimeInfo().getRunStage()).getStageType() != 1
        ) {
            return;
        }
        // 最小间隔是1s
        long now_sec = System.currentTimeMillis(); // 毫秒
        if (now_sec - lastTimeSec < 1000) {
            return;
        } else {
            lastTimeSec = now_sec;
        }

        if(PrcDocument.getInstance().isRunning()){
            runHelper.getRunExperimentController().minusCycle();
            isChgRunProg = true;
        }
    }
    /**
     * Epoch milliseconds of the last accepted plus or minus tap, shared by both buttons.
     */
    long lastTimeSec = 0;

    /**
     * Copies start and end time strings from RunInfo to the model; nothing changes when RunInfo is
     * null.
     */
    private void setRunState(){
        if(PrcDocument.getInstance().getExperiment().getRunInfo() != null){
            String startTime = PrcDocument.getInstance().getExperiment().getRunInfo().getStartTime();
            String endTime = PrcDocument.getInstance().getExperiment().getRunInfo().getEndTime();

            getLiveModel().setStartTime(startTime);
            getLiveModel().setEndTime(endTime);
        }
    }

    /**
     * One buffer reused for each cycle label instead of building a new string per update.
     */
    private StringBuilder cycleSb = new StringBuilder();

    /**
     * Applies one runtime update: cycle label, remaining time, run times, cycle buttons, stage and
     * step highlight, fluorescence curves and temperature points, in that order. Fields last* are
     * compared before being overwritten, so the order of the steps below matters.
     */
    public void setRuntimeInfo(Experiment experiment){
        RuntimeInfo runtimeInfo = experiment.getRuntimeInfo();

        RunInfo runInfo = experiment.getRunInfo();

        // No runtime info, or a cover temperature of 0, means nothing to show: the remaining time
        // is cleared and the update stops here.
        if (runtimeInfo == null ||
                runtimeInfo != null && runtimeInfo.getCoverTemp() == 0) {
            clearAllStatus();
            return;
        }

        ExperimentRunContext context = PrcDocument.getInstance().getContext();

        boolean chged = false;

        //正在加热过程不需要显示信息
        if (context != null && PrcDocument.getInstance().getContext().isCoverTempControling() == true) {
            clearAllStatus();
        } else {

            cycleSb.setLength(0);
            // The cycle shown is one-based. Example: run cycle 4 of 40 gives "5/40".
            cycleSb.append((runtimeInfo.getRunCycle() + 1)).append("/").append(runtimeInfo.getCycleCount());
            getLiveModel().setRunCycle(cycleSb.toString());

            getLiveModel().setLeaveRunSeconds(StringUtils.convertSecondsToHmsTimeFormat(runtimeInfo.getLeaveRunSeconds()));
            if (runtimeInfo.getLeaveRunSeconds() > 0) {
                if (getLiveModel().getIsFirstRun() == true) {
                    getLiveModel().setIsFirstRun(false);
                }

                if (isChgRunProg == true) {
                    // Compares with the values stored by the previous update, still unchanged at
                    // this point, so a cycle change is seen as done once the stage or cycle count
                    // differs.
                    if (lastRunStage != runtimeInfo.getRunStage() || lastCycleCount != runtimeInfo.getCycleCount()) {
                        isChgRunProg = false;
                    }
                }
            }

            // On the last stage of the program, stage type 4 shows infinity as remaining time in
            // place of a number.
            if (runtimeInfo.getRunStage() == runInfo.getProgram().getStages().size() - 1) {
                if (runInfo.getProgram().getStages().get(runtimeInfo.getRunStage()).getStageType() == 4) {
                    getLiveModel().setLeaveRunSeconds("\u221e");
                }
            }
        }

        setRunState();

        enableCycControlButtons(experiment);

        // Only a stage change sets chged, which makes setRunStage clear stage selections and
        // scroll to the new stage.
        if (lastRunStage != runtimeInfo.getRunStage()) {
            chged = true;
            lastRunStage = (int) runtimeInfo.getRunStage();
        }

        lastRunStep = (int) runtimeInfo.getRunStep();
        lastRunCycle = (int) runtimeInfo.getRunCycle();
        lastCycleCount = runtimeInfo.getCycleCount();

        // Indexes the stage view models with the runtime stage, so the model must hold one entry
        // per program stage.
        RunStageViewModel rswm = getLiveModel().getRunStageViewModels().get(lastRunStage);
        switch (rswm.getRunStageType()) {
            // For stage type 1 the displayed cycle count follows the instrument, so plus and minus
            // cycle changes appear on the stage.
            case 1:
                rswm.setCycleCount(String.valueOf(runtimeInfo.getCycleCount()));
                break;
        }

        // 自动增益时，不需要刷新
        if (!runtimeInfo.isAutoGaining()) {
            displayRawFlrData();
        }

        setTempCtrlData(runInfo);
        setRunStage(chged);
    }

    /**
     * Used for a finished run: remaining time shows "-", times are copied, curves redrawn if their
     * version changed, and all stored temperature points appended.
     */
    public void initRuntimeInfo(Experiment experiment) {
        RuntimeInfo runtimeInfo = experiment.getRuntimeInfo();
        RunInfo runInfo = experiment.getRunInfo();
        // 没有剩余时间
        getLiveModel().setLeaveRunSeconds("-");
        setRunState();
        displayRawFlrData();
        setTempCtrlData(runInfo);
    }

    // 初始化获取数据
    public void initRuntimeInfoForShowRawData(){
        displayRawFlrDataForShowRawData();
    }

    private void clearAllStatus(){
        getLiveModel().setLeaveRunSeconds("");
    }

    /**
     * Clears every step highlight, moves to the stage when it changed, then highlights the current
     * step, indexed by lastRunStep within that stage's steps.
     */
    public void setRunStage(boolean chged){
        if(lastRunStep == -1)
            return;

        clearStepSelection();

        RunStageViewModel rswm = getLiveModel().getRunStageViewModels().get(lastRunStage);
        if(chged){
            clearStageSelection();
            getLiveModel().moveToPosition(lastRunStage);
        }

        RunStepViewModel rssvm = rswm.getRunSteps().get(lastRunStep);
        rssvm.setItemSelected(true);
        rssvm.updateBgDrawable();
    }

    private void clearStepSelection(){
        Iterator<RunStageViewModel> iterator = getLiveModel().getRunStageViewModels().iterator();

        while (iterator.hasNext()){
            RunStageViewModel rswm = iterator.next();
            List<RunStepViewModel> runSteps = rswm.getRunSteps();
            for(RunStepViewModel rssvm: runSteps){
                if(rssvm.isItemSelected()){
                    rssvm.setItemSelected(false);
                    rssvm.updateBgDrawable();
                }
            }
        }
    }

    private void clearStageSelection(){
        Iterator<RunStageViewModel> iterator = getLiveModel().getRunStageViewModels().iterator();

        while (iterator.hasNext()){
            RunStageViewModel rswm = iterator.next();
            if(rswm.isItemSelected()){
                rswm.setItemSelected(false);
            }
        }
    }

    /**
     * Non-normal experiments keep both cycle buttons off; otherwise only stage type 3 turns them
     * off. Clicks are still refused on any stage that is not type 1.
     */
    private void enableCycControlButtons(Experiment experiment) {
        RuntimeInfo runtimeInfo = experiment.getRuntimeInfo();

        RunInfo runInfo = experiment.getRunInfo();

        if (!experiment.isNormalExperiment()) {
            getLiveModel().setBtnPluseCycleEnabled(false);
            getLiveModel().setBtnMinusCycleEnabled(false);
        } else {
            switch (experiment.getRunProgram().getStages()
                    .get(runtimeInfo.getRunStage())
                    .getStageType()) {
                case 3:
                    // 该阶段类型下补加一圈和减掉一圈按钮不可用
                    getLiveModel().setBtnPluseCycleEnabled(false);
                    getLiveModel().setBtnMinusCycleEnabled(false);
                    break;
                // 处理其他RunStage类型的不同情况
                default:
                    // 正常情况都可用
                    getLiveModel().setBtnPluseCycleEnabled(true);
                    getLiveModel().setBtnMinusCycleEnabled(true);
                    break;
            }

        }


    }

    /**
     * Appends new temperature points incrementally: the last stored point is dropped and re-added
     * with any points after it. Example: 5 stored points and 8 temps give oldCount 4, remove one,
     * add temps 4 to 7, leaving 8. Empty lists start at 0; no temps changes nothing.
     */
    private void setTempCtrlData(RunInfo runInfo) {
        int oldCount;
        int newCount = runInfo.getTemps().size();

        if(newCount > 0) {
            oldCount = coverTempData.size() - 1;

            if (oldCount > -1) {
                coverTempData.remove(coverTempData.size() - 1);
                realTempData.remove(realTempData.size() - 1);
            } else {
                oldCount = 0;
            }

            for (int i = oldCount; i < newCount; i++) {
                RunTemp lastRunTemp = runInfo.getTemps().get(i);
                coverTempData.add(new Entry(
                        lastRunTemp.getSeconds(),
                        (float) (lastRunTemp.getCoverTemp() / 10.0)
                ));
                realTempData.add(new Entry(
                        lastRunTemp.getSeconds(),
                        (float) (lastRunTemp.getRealTemp() / 10.0)
                ));
            }

            targetTempLineChartRef.notifyDataSetChanged();
            float maxVisibleX = targetTempLineChartRef.getHighestVisibleX();
            // When the newest point reaches the right edge, the axis grows to its x plus 10 and
            // the view scrolls. Example: newest x 130 with visible maximum 120 gives axis maximum
            // 140, granularity 140 / 12, and scrolls to 120 - 110 = 10.
            if (realTempData.get(realTempData.size() - 1).getX() >= (int)maxVisibleX) {
                float maxX = realTempData.get(realTempData.size() - 1).getX() + 10f;
                targetTempLineChartRef.getXAxis().setGranularity(maxX / 12);
                targetTempLineChartRef.getXAxis().setAxisMaximum(maxX);
                targetTempLineChartRef.getXAxis().setLabelCount((int) maxX, false);
                targetTempLineChartRef.fitScreen();
                targetTempLineChartRef.moveViewToAnimated(maxVisibleX / 10f * 10f - 110f, 0, YAxis.AxisDependency.LEFT, 1000);
            }

            targetTempLineChartRef.invalidate();
        }
    }

    /**
     * Clears both temperature data sets and puts the x axis, formatter and viewport back to the
     * state initTempLineChart leaves, so setTempCtrlData starts again from the first point.
     */
    public void refreshTempLine() {
        for (ILineDataSet data : ((LineData)targetTempLineChartRef.getData()).getDataSets()) {
            data.clear();
        }

        targetTempLineChartRef.setVisibleXRangeMaximum(120);
        targetTempLineChartRef.getXAxis().setGranularity(10f);
        targetTempLineChartRef.getXAxis().setAxisMinimum(0f);
        targetTempLineChartRef.getXAxis().setAxisMaximum(1200 * 1000f);
        targetTempLineChartRef.getXAxis().setLabelCount(1200 * 1000,false);
        targetTempLineChartRef.getXAxis().setValueFormatter(new CustomAxisValueFormatter());
        targetTempLineChartRef.fitScreen();
        targetTempLineChartRef.moveViewToAnimated(0, 0, YAxis.AxisDependency.LEFT, 1000);
        targetTempLineChartRef.setVisibleXRangeMaximum(120);
        targetTempLineChartRef.notifyDataSetChanged();
        targetTempLineChartRef.invalidate();
    }

    /**
     * Stores the chosen key as the color type and applies it to every curve that has an assay.
     */
    final CustomListAdapter.OnItemSelect mOnCurveColorItemSelect = item ->{
        getLiveModel().setSelectedType(((DropItem)item).getKey());
        setGraphColor(getLiveModel().getSelectedType());
    };

    /**
     * Stores the chosen target, filters the table with the constraint its adapter builds for that
     * target's assay, and reapplies curve visibility.
     */
    final CustomListAdapter.OnItemSelect mOnTargetChannelItemSelect = item ->{
        DropItem dropItem = ((DropItem)item);
        getLiveModel().setSelectedDropItem(dropItem);

        if(mCustomGridTableAdapter != null){
            String value = mCustomGridTableAdapter.getFilterConstraint(dropItem.getAssay());
            mCustomGridTableAdapter.getFilter().filter(value);
        }

        updateLineVisible();
    };



    /**
     * select holds positions in the wells list: wells at those positions become selected and all
     * others unselected, and resetSelectedIndex runs only for wells whose state changed. Example:
     * {0, 1} selects the first two wells and clears the rest.
     */
    private void updateSelection(Set<Integer> select) {
        List<WellViewModel> list = getLiveModel().wells;
        list.forEach(item -> {
            boolean selected = select.contains(list.indexOf(item));
            if (item.isItemSelected() == selected) {
                return;
            }
            item.setItemSelected(selected);
            // 处理已选条目变化
            getLiveModel().resetSelectedIndex(item, selected);
        });

        // A table row is selected when any selected well has its well index; rows are matched by
        // index, not position.
        getLiveModel().wellTable.forEach(item -> item.setItemSelected(list.stream().anyMatch(w -> w.getWellIndex() == item.getWellIndex() && w.isItemSelected())));

        updateLineVisible();
    }

    /**
     * Toggles one well; id is compared with table rows' well index, so the adapter's id must equal
     * the well index. Sample id, name and concentration are copied only when the well becomes
     * selected.
     */
    CustomWellGridAdapter.ItemClickListener onWellClick = (id, model) -> {
        model.setItemSelected(!model.isItemSelected());

        getLiveModel().wellTable
                .stream()
                .filter(x -> x.getWellIndex() == id)
                .forEach(item -> item.setItemSelected(model.isItemSelected()));

        if(model.isItemSelected()) {
            getLiveModel().setSampleId(model.getSampleId());
            getLiveModel().setSampleName(model.getSampleName());
            getLiveModel().setConcentration(model.getConcentration());
        }
        // 处理已选条目变化
        getLiveModel().resetSelectedIndex(model, model.isItemSelected());
        updateLineVisible();
    };

    /**
     * Opens the well-name popup at the bottom-left corner of the pressed cell.
     */
    CustomWellGridAdapter.ItemLongClickListener onWellLongClick = (view, id, model) -> {

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int offset = view.getMeasuredHeight();
        location[1] = location[1] + offset;

        showPopWindow(view, location);
    };

    /**
     * The header's new state is applied to every well and table row with that column index, so a
     * column header selects or clears its whole column.
     */
    CustomWellGridTitleAdapter.ItemClickListener onWellTitleClick = (id, model) -> {
        boolean selected = !model.isItemSelected();
        model.setItemSelected(selected);
        getLiveModel().wells
                .stream()
                .filter(x -> x.getWellColIndex() == id)
                .forEach(item -> {
                    item.setItemSelected(selected);
                    // 处理已选条目变化
                    getLiveModel().resetSelectedIndex(item, selected);
                    getLiveModel().wellTable
                        .stream()
                        .filter(x -> x.getWellColIndex() == id)
                        .forEach(x -> x.setItemSelected(selected));
                });

        updateLineVisible();
    };

    /**
     * Same as the column header, matched on row index instead.
     */
    CustomWellGridLeftAdapter.ItemClickListener onWellLeftClick = (id, model) -> {
        boolean selected = !model.isItemSelected();
        model.setItemSelected(selected);
        getLiveModel().wells
                .stream()
                .filter(x -> x.getWellRowIndex() == id)
                .forEach(item -> {
                    item.setItemSelected(selected);
                    // 处理已选条目变化
                    getLiveModel().resetSelectedIndex(item, selected);
                    getLiveModel().wellTable
                        .stream()
                        .filter(x -> x.getWellRowIndex() == id)
                        .forEach(x -> x.setItemSelected(selected));
                });

        updateLineVisible();
    };

    /**
     * Here id is a position in wellTable, not a well index; every row and well with that row's
     * well index takes the new state, so rows sharing one well toggle together.
     */
    CustomGridTableAdapter.ItemClickListener onTableRowClick = (id, model) -> {
        boolean selected = !model.isItemSelected();
        model.setItemSelected(selected);
        WellTableRowModel itemModel = getLiveModel().wellTable.get(id);
        getLiveModel().wellTable
                .stream()
                .filter(x -> x.getWellIndex() == itemModel.getWellIndex())
                .forEach(item -> {
                    item.setItemSelected(selected);
                });
        getLiveModel().wells
                .stream()
                .filter(x -> x.getWellIndex() == itemModel.getWellIndex())
                .forEach(item -> {
                    item.setItemSelected(selected);
                    if(item.isItemSelected()) {
                        getLiveModel().setSampleId(item.getSampleId());
                        getLiveModel().setSampleName(item.getSampleName());
                        getLiveModel().setConcentration(item.getConcentration());
                    }
                    // 处理已选条目变化
                    getLiveModel().resetSelectedIndex(item, item.isItemSelected());
                });

        updateLineVisible();
    };

    PopupWindow popupWindow = null;

    PopupWindow rawDataPopupWindow = null;

    /**
     * Remembers the chosen well-name type, starting at key 3; showPopWindow checks the matching
     * drop item when the popup opens.
     */
    DropItem popDropItem = new DropItem(3, " ", " ", true);

    DropItem rawDataPopDropItem = new DropItem(1, " ", " ", true);

    CustomListAdapter<DropItem> mCustomPopDropsAdapter;

    CustomListAdapter<DropItem> mCustomRawDataPopDropsAdapter;

    // 选择显示孔
    CustomListAdapter.OnItemSelect mOnPopItemSelect = item -> {
        if(item instanceof DropItem) {
            DropItem drop = ((DropItem)item);
            if(drop.getKey() != popDropItem.getKey()) {

                getLiveModel().onWellNameTypeChange(drop.getKey());

            }

            drop.setItemSelected(true);
            popDropItem.setKey(drop.getKey());
            popDropItem.setItemSelected(true);
        }

        closePopWindow();
    };

    // 原始数据荧光信息
    CustomListAdapter.OnItemSelect mOnRawDataPopItemSelect = item -> {
        if(item instanceof DropItem) {
            DropItem drop = ((DropItem)item);
            boolean selected = !PrcDocument.getInstance().getExperiment().getIsUseRawData();
            drop.setItemSelected(selected);
            PrcDocument.getInstance().getExperiment().setIsUseRawData(selected);
            if(PrcDocument.getInstance().getExperiment().hasResult()){
                refreshIntensityLine();
                initRuntimeInfoForShowRawData();
            }
        }

        closeRawDataPopWindow();
    };

    /**
     * Anchors the raw-data popup at the view's center: x is the measured height and y the measured
     * width. Example: a view at (50, 100), 80 wide and 40 high, gives (90, 120).
     */
    public boolean showRawDataWindow(View view) {

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = view.getMeasuredHeight();
        int y = view.getMeasuredWidth();
        location[0] = location[0] + y / 2;
        location[1] = location[1] + x / 2;
        showRawDataPopWindow(view, location);

        return true;
    }

    /**
     * The first drop item's check reflects the experiment's raw-data flag each time the popup
     * opens; the popup is 210 px wide.
     */
    private void showRawDataPopWindow(View view, int[] location) {
        if(rawDataPopupWindow != null){
            closeRawDataPopWindow();
        }

        LayoutInflater layoutInflater = (LayoutInflater) mContext.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = layoutInflater.inflate(R.layout.custom_drop_radius_lv, null, false);
        ListView drop_lv = (ListView) inflate.findViewById(R.id.pop_listView);

        if(mCustomRawDataPopDropsAdapter == null) return;

        liveModel.getValue().showRawDataDrops.get(0).setItemSelected(PrcDocument.getInstance().getExperiment().getIsUseRawData());

        drop_lv.setAdapter(mCustomRawDataPopDropsAdapter);
        mCustomRawDataPopDropsAdapter.setmOnItemSelect(mOnRawDataPopItemSelect);
        rawDataPopupWindow = new PopupWindow(inflate, 210,ViewGroup.LayoutParams.WRAP_CONTENT);
        rawDataPopupWindow.setBackgroundDrawable(mContext.get().getResources().getDrawable(R.drawable.custom_pop_background));
        rawDataPopupWindow.setOutsideTouchable(true);

        rawDataPopupWindow.showAtLocation(view, Gravity.TOP | Gravity.LEFT, location[0],  location[1]);
    }

    /**
     * Dismisses without a null check, so it must only be called while the popup is open;
     * closePopWindow follows the same rule.
     */
    private void closeRawDataPopWindow(){
        rawDataPopupWindow.dismiss();
        rawDataPopupWindow = null;
    }

    /**
     * Checks only the drop item whose key matches popDropItem, clearing the others, then opens a
     * 160 px popup at location.
     */
    private void showPopWindow(View view, int[] location) {
        if(popupWindow != null){
            closePopWindow();
        }

        LayoutInflater layoutInflater = (LayoutInflater) mContext.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = layoutInflater.inflate(R.layout.custom_drop_radius_lv, null, false);
        ListView drop_lv = (ListView) inflate.findViewById(R.id.pop_listView);

        if(mCustomPopDropsAdapter == null) return;
        // 绑定一级属性
        for (DropItem item:
                liveModel.getValue().wellNameDrops) {
            if(item.getKey() == popDropItem.getKey()){
                item.setItemSelected(true);
            }
            else {
                item.setItemSelected(false);
            }
        }

        drop_lv.setAdapter(mCustomPopDropsAdapter);
        mCustomPopDropsAdapter.setmOnItemSelect(mOnPopItemSelect);
        popupWindow = new PopupWindow(inflate, 160,ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(mContext.get().getResources().getDrawable(R.drawable.custom_pop_background));
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.LEFT, location[0],  location[1]);
    }

    private void closePopWindow(){
        popupWindow.dismiss();
        popupWindow = null;
    }

    public void selectAll(){
        liveModel.getValue().selectAll();
        updateLineVisible();
    }

    public void selectAll(boolean selected){
        liveModel.getValue().selectAll(selected);
        updateLineVisible();
    }

    /**
     * Same as selectAll(): selects through the model and reapplies curve visibility.
     */
    public void selectAllTable(){
        liveModel.getValue().selectAll();
        updateLineVisible();
    }

    // region 计算后的图表数据展示
    private int _lastRunFlrIntensityVersion = 0;
    private boolean _lastIsMeltCurve = false;

    private List<RawFlrData> rawFlrData;

    /**
     * Redraws curves only when the experiment's intensity version or the melt flag changed.
     * Example: version 7 drawn, still 7, melt unchanged: nothing happens; toggling melt rebuilds.
     * Version 0 records the cache and draws nothing.
     */
    private void displayRawFlrData() {
        int version = PrcDocument.getInstance().getExperiment().getRunFlrIntensityVersion();
        if (version == _lastRunFlrIntensityVersion && getLiveModel().getIsMeltCurve() == _lastIsMeltCurve) {
            return;
        }
        _lastIsMeltCurve = getLiveModel().getIsMeltCurve();
        _lastRunFlrIntensityVersion = version;
        if (version == 0) {
            return;
        }

        // Clears the chart, arrays and y limit before rebuilding, since
        // createGraphWithFullDataSource appends to them.
        refreshIntensityLine();

        List<RawFlrData> rawFlrData = getRawFlrData();
        if (rawFlrData == null) {
            return;
        }

        // Each gain-type branch replaces rawFlrDataList with every fetched entry, in order.
        int totalFlrCnt = rawFlrData.size();

        int gainType = PrcDocument.getInstance().getExperiment().getCalibration().getGain().getGainType();

        if (gainType != 1) {
            rawFlrDataList.clear();
            for (int i = 0; i < totalFlrCnt; i++) {// 能够在查看历史结果时读取到之前的荧光值
                rawFlrDataList.add(rawFlrData.get(i));
            }
        } else if (gainType == 1 && totalFlrCnt >= 4 && totalFlrCnt <= 6) {
            rawFlrDataList.clear();
            for (int i = 0; i < totalFlrCnt; i++) {
                rawFlrDataList.add(rawFlrData.get(i));
            }
        } else {
            rawFlrDataList.clear();
            for (int i = 0; i < totalFlrCnt; i++) {
                rawFlrDataList.add(rawFlrData.get(i));
            }
        }

        createGraphWithFullDataSource();
    }

    /**
     * Same copy as displayRawFlrData but without the version check or the chart clear, so the
     * caller must call refreshIntensityLine first.
     */
    private void displayRawFlrDataForShowRawData(){

        List<RawFlrData> rawFlrData = getRawFlrData();
        if (rawFlrData == null) {
            return;
        }

        int totalFlrCnt = rawFlrData.size();
        int currIdx = rawFlrDataList.size();
        int gainType = PrcDocument.getInstance().getExperiment().getCalibration().getGain().getGainType();

        if (gainType != 1) {
            rawFlrDataList.clear();
            for (int i = 0; i < totalFlrCnt; i++) {// 能够在查看历史结果时读取到之前的荧光值
                rawFlrDataList.add(rawFlrData.get(i));
            }
        } else if (gainType == 1 && totalFlrCnt >= 4 && totalFlrCnt <= 6) {
            rawFlrDataList.clear();
            for (int i = 0; i < totalFlrCnt; i++) {
                rawFlrDataList.add(rawFlrData.get(i));
            }
        } else {
            rawFlrDataList.clear();
            for (int i = 0; i < totalFlrCnt; i++) {
                rawFlrDataList.add(rawFlrData.get(i));
            }
        }

        createGraphWithFullDataSource();
    }

    /**
     * Indexed by channel, then well, each holding that well's points across readings; grown on
     * demand and emptied only by refreshIntensityLine.
     */
    private final List<List<List<SingleFlrLine>>> singleFlrLineArray = new ArrayList<>();

    /**
     * One entry per channel and well that gets a curve, pairing the chart data set with its
     * points, well and assay.
     */
    List<FlrGraphModel> flrGraphViewModelList = new ArrayList<>();

    /**
     * Top of the y axis: starts at 400 and becomes any larger intensity plus 400. Example: 1250.7
     * sets it to 1650. refreshIntensityLine resets it.
     */
    private int maxIntervalIntensity = 400;

    /**
     * Working copy of the readings; createGraphWithFullDataSource may replace it with only the
     * amplification or melting part.
     */
    private List<RawFlrData> rawFlrDataList = new ArrayList<>();

    /**
     * Non-normal experiments, and normal ones set to raw data, get the raw readings. Otherwise
     * calibrated readings are used: the stored list when it has at least as many entries as the
     * raw data, else CalibrationAlg over all data.
     */
    public List<RawFlrData> getRawFlrData() {
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        if (!experiment.isNormalExperiment()) {
            return experiment.getRawData();
        }

        // 不使用原始数据时，返回校准后的数据
        if (!experiment.getIsUseRawData()) {
            List<RawFlrData> caliIntensities = new ArrayList<>();
            if (experiment.getCaliIntensities() != null && experiment.getCaliIntensities().size() >= experiment.getRawData().size()) {
                caliIntensities.addAll(experiment.getCaliIntensities());
            } else {
                CalibrationAlg calibrationAlg = new CalibrationAlg();
                List<RawFlrData> flrTs = calibrationAlg.calibrate(experiment, CalibrationDataType.All);
                caliIntensities.addAll(flrTs);
            }

            // 对校准后的数据 进行校验 <1 → 1
            for (int i = 0; i < caliIntensities.size(); i++) {// 遍历 多轮
                for (int ch = 0; ch < experiment.getValidChannelCount(); ch++) {// 遍历 通道
                    if (caliIntensities.get(i).getIsCalibrated()[ch]) {
                        for (int w = 0; w < experiment.getWellCount(); w++) {// 遍历 孔
                            if (caliIntensities.get(i).getIntensities()[ch][w] < 1) {
                                caliIntensities.get(i).getIntensities()[ch][w] = 1;// 此处 一棒子打死
                            }
                        }
                    }
                }
            }
            return caliIntensities;
        } else {
            return experiment.getRawData();
        }
    }

    /**
     * Splits the readings into per-channel, per-well points, builds one curve for each well with
     * an assay on that channel, or every well in a crosstalk-parameter experiment, and draws them
     * with bw_DoWork.
     */
    private void createGraphWithFullDataSource() { // todo 数据量多时 较耗时
        if (rawFlrDataList.isEmpty()) {
            return;
        }
        // 移除扩增和温度数据，只保留项目中需要的
        int cycleCount = 0;
        int i = 0;
        // With melt results, the first type 1 stage gives the amplification cycle count, or 40
        // without one. Melting view: that count plus 5 readings are skipped and x starts after
        // them; amplification view: only the first count readings are kept, starting at x 1.
        if (getLiveModel().getHasMeltResult()) {
            // 查找扩增步骤
            Optional<RunStage> amplification = PrcDocument.getInstance().getExperiment().getRunInfo().getProgram().getStages().stream().filter(x -> x.getStageType() == 1).findFirst();
            RunStage runStage = amplification.orElse(null);
            if (runStage != null) {
                cycleCount = runStage.getCycleCount();
            } else {
                cycleCount = 40;
            }
            // 获取都融解曲线的数据
            if (getLiveModel().getIsMeltCurve()) {// 获取融解部分的数据
                cycleCount += 5;
                // Example: 40 amplification cycles give 45 skipped readings, so the first melt
                // reading is drawn at x 46.
                rawFlrDataList = rawFlrDataList.stream().skip(cycleCount).collect(Collectors.toList());
            } else {
                rawFlrDataList = rawFlrDataList.stream().limit(cycleCount).collect(Collectors.toList());
                cycleCount = 0;
            }
        } else {
            cycleCount = 0;
        }
        // 重新遍历 全部数据 重新构建
        for (i = 0; i < rawFlrDataList.size(); i++) {
            RawFlrData flrData = rawFlrDataList.get(i);
            int chCount = flrData.getIntensities().length;
            // Well count is read from channel 0, so every channel must hold the same number of
            // wells.
            int wCount = flrData.getIntensities()[0].length;
            for (int ch = 0; ch < chCount; ch++) {
                // add 荧光通道
                if (singleFlrLineArray.size() < ch + 1) {
                    singleFlrLineArray.add(new ArrayList<>());
                }

                for (int w = 0; w < wCount; w++) {// 单孔
                    // > 通道 孔数
                    if (singleFlrLineArray.get(ch).size() < w + 1) {
                        singleFlrLineArray.get(ch).add(new ArrayList<>());
                    }
                    double intensity = flrData.getIntensities()[ch][w];
                    // 控制y轴数值
                    if (maxIntervalIntensity < intensity) {
                        maxIntervalIntensity = (int) intensity + 400;
                    }
                    // 单孔荧光信息
                    SingleFlrLine singleFlrLine = new SingleFlrLine(flrData, ch, w);
                    singleFlrLine.setIntensity(flrData.getIntensities()[ch][w]);
                    singleFlrLine.setFlrHorIndex(i + 1 + cycleCount);
                    // Points at or below 0 are left out, so a curve may have gaps; calibrated
                    // channels never reach this, being clamped to at least 1.
                    if (singleFlrLine.getIntensity() > 0) {
                        singleFlrLineArray.get(ch).get(w).add(singleFlrLine);// 多轮的某孔荧光数据
                    }
                }
            }
        }
        // 遍历所有通道和 孔数 构建 荧光分析展示列表
        for (int ch = 0; ch < singleFlrLineArray.size(); ch++) {
            for (int w = 0; w < singleFlrLineArray.get(ch).size(); w++) {
                List<SingleFlrLine> wData = singleFlrLineArray.get(ch).get(w);
                if (wData != null && !wData.isEmpty()) {
                    // Uses the array's well position as an index into the model's wells, so both
                    // must list wells in the same order.
                    WellViewModel wellInfo = getLiveModel().wells.get(w);
                    List<DetectorTask> tasks = wellInfo.getTasks();
                    Assay assay = null;
                    List<Assay> list = new ArrayList<>();
                    if (!tasks.isEmpty()) {
                        for (DetectorTask task : tasks) {
                            list.addAll(task.getAssays());
                        }
                        int finalCh = ch;
                        // The channel index is compared as a byte with each assay's channel index;
                        // the first matching assay is used.
                        assay = list.stream().filter(x -> x.getChannelIndex() == (byte) finalCh).findFirst().orElse(null);// 找到对应通道的Assay
                    }


                    // 确定 assay 或为串扰校正参数测量实验
                    if (assay != null
                            || PrcDocument.getInstance().getExperiment().isCrosstalkCorrectionParameterMeasurement()) {// 找到assay 构建曲线
                        // Each data set is labeled "channel,well". Example: channel 1, well 23
                        // gives "1,23".
                        LineDataSet lineDataSet = createupdateFlrGraph(wData, wellInfo.getWellLyColor(),ch + "," + w + "");// 获取单孔的荧光曲线
                        FlrGraphModel flrGraphViewModel = new FlrGraphModel();
                        flrGraphViewModel.setLineDataSet(lineDataSet);
                        flrGraphViewModel.setSingleFlrLineList(wData);// List<SingleFlrLine> 多轮的某孔荧光数据
                        flrGraphViewModel.setWellInfo(wellInfo);
                        flrGraphViewModel.setAssay(assay);
                        flrGraphViewModelList.add(flrGraphViewModel);

                    }
                }
            }
        }
        // 更新曲线 数据展示
        bw_DoWork();
    }

    // 更新显示源
    boolean firstIn = true;

    /**
     * Adds the curves to the chart only on the first call after refreshIntensityLine, which sets
     * firstIn again.
     */
    public void updateTargetLineData() {
        if (firstIn) {
            List<ILineDataSet> dataSets = targetLineChartRef.getData().getDataSets();
            for (FlrGraphModel flrGraphViewModel : flrGraphViewModelList) {
                dataSets.add(flrGraphViewModel.getLineDataSet());
            }
        }
        firstIn = false;
    }

    /**
     * Empties every curve structure and the chart's data sets and puts axes at x 0 to 10 and y -1
     * to 400; a rebuild must follow it, not precede it.
     */
    public void refreshIntensityLine() {
        maxIntervalIntensity = 400;

        firstIn = true;
        singleFlrLineArray.clear();
        flrGraphViewModelList.clear();
        targetLineChartRef.getData().getDataSets().clear();
        targetLineChartRef.getXAxis().setAxisMinimum(0f);
        targetLineChartRef.getXAxis().setAxisMaximum(10f);
        targetLineChartRef.getAxisLeft().setAxisMaximum(maxIntervalIntensity);
        targetLineChartRef.getAxisLeft().setAxisMinimum(-1);
        targetLineChartRef.fitScreen();
        targetLineChartRef.notifyDataSetChanged();
        targetLineChartRef.invalidate();
    }

    // 总荧光列表更新至图表
    private void bw_DoWork() {
        updateTargetLineData();
        setGraphColor(getLiveModel().getSelectedType());
        updateLineVisible();
        float smallestX = 0;// 图标横轴 最小显示
        float largestX = 10;// 图标横轴 最大显示
        float largestY = 400;// 图标纵轴 最大显示
        float smallestY = -1;// 图标纵轴 最小显示

        if (!flrGraphViewModelList.isEmpty()) {
            largestX = -100000000;
            smallestX = 100000000;
            smallestY = 100000000;
            largestY = -100000000;

            for (FlrGraphModel flrGraphViewModel : flrGraphViewModelList) {
                for (Entry entry : flrGraphViewModel.getLineDataSet().getEntries()) {// 某曲线数据点
                    if (largestX < entry.getX()) {
                        largestX = entry.getX();
                    }
                    if (smallestX > entry.getX()) {
                        smallestX = entry.getX();
                    }

                    if (largestY < entry.getY()) {
                        largestY = entry.getY();
                    }
                    if (smallestY > entry.getY()) {
                        smallestY = entry.getY();
                    }
                }
            }

            // Example: points from x 1 to 40 give 0 to 41; melt points from 46 to 100 give 44 to
            // 101. With a maximum of 400, y spans -8 to 420.
            smallestX = smallestX - 2;
            if (smallestX < 5) {
                smallestX = 0;
            }
            largestX = largestX + 1;

            // 根据数据调整显示区域
            largestY = maxIntervalIntensity;
            smallestY = (float) (0 - maxIntervalIntensity * 0.02);
            largestY = (float) (largestY + largestY * 0.05);
        }

        //横坐标最小值
        targetLineChartRef.getXAxis().setAxisMinimum(smallestX);
        targetLineChartRef.getXAxis().setAxisMaximum(largestX);

        //纵坐标最大值
        targetLineChartRef.getAxisLeft().setAxisMaximum(largestY);
        targetLineChartRef.getAxisLeft().setAxisMinimum(smallestY);
        targetLineChartRef.notifyDataSetChanged();
        targetLineChartRef.fitScreen();
        targetLineChartRef.invalidate();
    }

    /**
     * Passes the color type to every curve that has an assay, then redraws.
     */
    private void setGraphColor(int colorType) {
        for (FlrGraphModel flrGraphViewModel : flrGraphViewModelList) {// FlrGraphModel 单孔 多轮
            if (flrGraphViewModel.getAssay() == null) {
                continue;
            }
            flrGraphViewModel.setGraphColorDisplayType(colorType);
        }

        targetLineChartRef.notifyDataSetChanged();
        targetLineChartRef.invalidate();
    }

    /**
     * Each curve is shown only when it passes the current target drop and the well selection.
     */
    public void updateLineVisible() {
        for (FlrGraphModel flrGraphViewModel : flrGraphViewModelList) {
            boolean visible = getGraphFilter(flrGraphViewModel, getLiveModel().getSelectedDropItem());
            flrGraphViewModel.getLineDataSet().setVisible(visible);// 是否显示曲线
        }
        targetLineChartRef.notifyDataSetChanged();
        targetLineChartRef.invalidate();
    }

    /**
     * The target filter is checked first; the well filter is only reached when it passes.
     */
    public boolean getGraphFilter(FlrGraphModel g_VM, DropItem selectDrop) {
        boolean isVisible = getTargetSelectFilter(g_VM, selectDrop);

        if (!isVisible) {
            return false;
        }

        isVisible = getWellSelectFilter(g_VM);

        return isVisible;
    }

    /**
     * Like getGraphFilter, but a curve also shows when its well index is in selectDrops; a curve
     * with no well info is hidden.
     */
    public boolean getGraphFilterForStdCurve(FlrGraphModel g_VM, List<Integer> selectDrops, DropItem selectDrop) {
        boolean isVisible = getTargetSelectFilter(g_VM, selectDrop);

        if (!isVisible) {
            return false;
        }

        if (g_VM.getWellInfo() == null) {
            return false;
        }

        isVisible = getWellSelectFilter(g_VM) || (selectDrops != null && selectDrops.contains(g_VM.getWellInfo().getWellIndex()));

        return isVisible;
    }

    /**
     * No target, or the all item, shows everything, and a curve with no assay is always shown. An
     * assay target matches on detector name plus dye name when both assay names are empty, else on
     * detector name plus assay name; a detector target matches on detector name.
     */
    public boolean getTargetSelectFilter(FlrGraphModel g_VM, DropItem selectDrop) {
        if (selectDrop == null || selectDrop.isAll()) {
            return true;
        } else if (selectDrop.isAssay()) {
            if (g_VM.getAssay() == null) {
                return true;
            }
            if (StringUtils.isEmpty(g_VM.getAssay().getName()) && StringUtils.isEmpty(selectDrop.getAssay().getName())) {
                if (g_VM.getAssay().getDetector().getName().equals(selectDrop.getAssay().getDetector().getName())
                        && g_VM.getAssay().getDyeName().equals(selectDrop.getAssay().getDyeName())) {
                    return true;
                } else {
                    return false;
                }
            } else {
                if (g_VM.getAssay().getDetector().getName().equals(selectDrop.getAssay().getDetector().getName())
                        && g_VM.getAssay().getName().equals(selectDrop.getAssay().getName())) {
                    return true;
                } else {
                    return false;
                }
            }

        } else {
            if (g_VM.getAssay() == null) {
                return true;
            } else if (selectDrop.isDetector() && g_VM.getAssay().getDetector().getName().equals(selectDrop.getDetector().getName())) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * With no well selected every curve passes; otherwise only curves for a selected well.
     * Example: wells 3 and 5 selected shows well 5's curve and hides well 4's.
     */
    public boolean getWellSelectFilter(FlrGraphModel g_VM) {
        List<WellViewModel> list = liveModel.getValue()
                .wells.stream().filter(model -> model.isItemSelected()).collect(Collectors.toList());

        if (list == null || list.size() == 0) {
            return true;
        }

        for (WellViewModel wellViewModel : list) {
            if (g_VM.getWellInfo().getWellIndex() == wellViewModel.getWellIndex()) {
                return true;
            }
        }

        return false;

    }

    /**
     * Colors each data set from its first entry, so every entry must be a TargetEntry, as
     * createupdateFlrGraph makes them: type 2 uses the channel color, 0 the assay back color, 1
     * the sample color.
     */
    public void updateTargetLineColor() {
        if (targetLineChartRef.getData() != null) {
            for (ILineDataSet set : targetLineChartRef.getData().getDataSets()) {
                LineDataSet lineDataSet = (LineDataSet) set;
                List<Entry> list = lineDataSet.getEntries();

                if (list.size() > 0) {

                    if (getLiveModel().getSelectedType() == 2) {
                        lineDataSet.setColor(((TargetEntry)list.get(0)).getChannelColor());
                    } else if (getLiveModel().getSelectedType() == 0) {
                        lineDataSet.setColor(((TargetEntry)list.get(0)).getAssayBackColor());
                    } else if (getLiveModel().getSelectedType() == 1) {
                        lineDataSet.setColor(((TargetEntry)list.get(0)).getSampleColor());
                    }
                }
            }

            targetLineChartRef.notifyDataSetChanged();
            targetLineChartRef.invalidate();
        }
    }

    /**
     * Makes one entry per point, x from its horizontal index and y its intensity, in list order,
     * drawn as a plain line with no circles or value labels.
     */
    public LineDataSet createupdateFlrGraph(List<SingleFlrLine> singleFlrLineList, int color, String targetName) {
        List<Entry> mEntries = new ArrayList<>();

        for (SingleFlrLine item : singleFlrLineList) {
            TargetEntry mEntry = new TargetEntry();
            mEntry.setY((float) item.getIntensity());// 荧光
            mEntry.setX(item.getFlrHorIndex());// 多轮扩增
            mEntries.add(mEntry);

        }

        LineDataSet set = new LineDataSet(mEntries, targetName);

        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setDrawFilled(false);
        set.setLineWidth(2f);
        set.setColor(color);
        set.setDrawCircles(false);
        set.setCircleRadius(5f);
        set.setCircleColor(Color.rgb(244, 117, 117));
        set.setCircleHoleColor(Color.rgb(244, 117, 117));
        set.setDrawValues(false);

        return set;
    }
    //endregion

    public void resetRunInfo(Experiment experiment) {
        RunInfo runInfo = experiment.getRunInfo();

        if (experiment.getRunState() == 0 || StringUtils.isEmpty(runInfo.getStartTime())) {
            getLiveModel().setStartTime("");
            getLiveModel().setEndTime("");
            getLiveModel().setRunCycle("");
            getLiveModel().setLeaveRunSeconds("");
        }
    }
}
