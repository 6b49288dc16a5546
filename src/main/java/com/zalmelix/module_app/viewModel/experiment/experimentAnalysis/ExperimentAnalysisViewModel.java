/*
 * Builds the analysis screen of a PCR experiment from the experiment held by PrcDocument:
 * amplification curves, a standard curve with its points, melt fluorescence and derivative curves,
 * and an SNP scatter plot, with well-grid, table and drop-down selections deciding which datasets
 * are visible. Views arrive through the bind methods, and initAdapter then creates the adapters,
 * resets every chart to empty data and calls initCurve, which picks the refresh method for the
 * current curve type. Each refresh clears its chart, rebuilds FlrGraphModel lists from the
 * experiment, attaches their datasets once through a first-in flag, then applies filters and axis
 * ranges. Later selection changes only toggle visibility through
 * wellSelectedChangedShowOrHiddenCurve. All methods share one ExperimentAnalysisModel read through
 * getLiveModel.
 */
package com.zalmelix.module_app.viewModel.experiment.experimentAnalysis;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.annotation.JSONField;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.algorithms.NumericsMethods;
import com.zalmelix.module_app.config.analysis.CurveSettingConfig;
import com.zalmelix.module_app.contants.ColorTables;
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
import com.zalmelix.module_app.enums.GraphColorDisplayTypeInDef;
import com.zalmelix.module_app.enums.SnpGenotypeInDef;
import com.zalmelix.module_app.export.ExportExcel;
import com.zalmelix.module_app.manager.helper.AnalysisHelper;
import com.zalmelix.module_app.manager.helper.UIAnalysisHelper;
import com.zalmelix.module_app.manager.pcrNavigate.PcrNavigateController;
import com.zalmelix.module_app.manager.service.UIServiceDataProvider;
import com.zalmelix.module_app.model.AnalysisResult;
import com.zalmelix.module_app.model.AnalysisSetting;
import com.zalmelix.module_app.model.CtAnalysisAlgInfo;
import com.zalmelix.module_app.model.CtAssayAnalysisSetting;
import com.zalmelix.module_app.model.CtWcResult;
import com.zalmelix.module_app.model.ImportedStdCurveItem;
import com.zalmelix.module_app.model.ImportedStdCurveSetting;
import com.zalmelix.module_app.model.ImportedStdCurveUsedAssay;
import com.zalmelix.module_app.model.MeltResult;
import com.zalmelix.module_app.model.MeltWcResult;
import com.zalmelix.module_app.model.SnpDetectorAnalysisSetting;
import com.zalmelix.module_app.model.SnpResult;
import com.zalmelix.module_app.model.SnpWdResult;
import com.zalmelix.module_app.model.StandardCurveResult;
import com.zalmelix.module_app.utils.ComboBoxHelper;
import com.zalmelix.module_app.utils.WindowUtils;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.AssayTask;
import com.zalmelix.module_app.viewModel.experiment.common.Detector;
import com.zalmelix.module_app.viewModel.experiment.common.DetectorTask;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.RunStage;
import com.zalmelix.module_app.viewModel.experiment.common.Well;
import com.zalmelix.module_app.viewModel.experiment.experimentOperation.TargetEntry;
import com.zalmelix.module_app.viewModel.experiment.sample.WellTableRowModel;
import com.zalmelix.module_app.viewModel.experiment.sample.WellViewModel;
import com.zalmelix.module_app.viewModel.login.UpperLoginMessage;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.LogUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with EventBus at the end of its constructor, so posted objects of any type reach
 * onMessageEvent on the main thread while it stays registered.
 */
public class ExperimentAnalysisViewModel extends ViewModel {
    /**
     * Set once in the constructor and not replaced anywhere in this class, so getLiveModel always
     * returns the same ExperimentAnalysisModel; every listener, refresh and filter reads and
     * writes curve type, selections, log mode and detail slots on that one instance.
     */
    private final MutableLiveData<ExperimentAnalysisModel> liveModel = new MutableLiveData<>();
    public ExperimentAnalysisModel getLiveModel() { return liveModel.getValue(); }
    private boolean isSnpAnalysisDataKindFluorescence;

    private boolean isChgRunProg = false;                                                          // 运行程序切换
    private int lastRunStage = -1;                                                                 // 上一次保存的测量阶段
    private int lastRunStep = -1;                                                                  // 上一次保存的步骤
    private int lastRunCycle = -1;                                                                  // 上一次保存的循环
    private int lastCycleCount = -1;                                                               // 上一次保存的循环数

    /**
     * Set by onShow; until then updateView returns at once without touching drop-downs or charts.
     */
    boolean isShow = false;
    /**
     * Set at the end of onLoad, so the pop-up adapter and the model's own onLoad run only once per
     * view model, however often initSource calls onLoad again.
     */
    boolean isLoaded = false;

    /**
     * Starting selection of both curve-color drops, built from key 2 of GraphColorDisplayTypeInDef
     * for its key and both labels; it is applied only when those adapters are first created in
     * initAdapter, and later rebinding restores the model's saved key instead.
     */
    private DropItem defaultCurveColor = new DropItem(2,
            GraphColorDisplayTypeInDef.maps.get(2),
            GraphColorDisplayTypeInDef.maps.get(2));

    /**
     * Key -1 genotype item: the genotype drop starts on it and is set back to it after each
     * applied genotype, and the genotype listener returns at once on key -1, so selecting it
     * changes no result.
     */
    private DropItem defaultSnpGenotype = new DropItem(-1,
            SnpGenotypeInDef.getLocalName(-1),
            SnpGenotypeInDef.getLocalName(-1));
    // region 图表---------------------------------------------------------
    // 扩增曲线
    LineChart targetLineChartRef;

    // 标准曲线
    LineChart standardTargetLineChartRef;
    ScatterChart standardTargetScatterChartRef;

    // 熔解曲线
    LineChart meltingFluTargetLineChartRef;
    LineChart meltingDerTargetLineChartRef;
    // SNP
    ScatterChart snpTargetScatterChartRef;
    // endregion

    // region 下拉框---------------------------------------------------------
    // 曲线颜色
    // 靶标通道-扩增
    // 靶标通道-标准曲线
    // 靶标通道-熔解
    // 检测项目
    // 基因型
    WeakReference<CustomDrop> curveColorDropRef;
    /**
     * Drops are reached through weak references so this view model does not keep a destroyed view
     * alive, while their adapters are held strongly and handed again to a re-created drop by its
     * bind method; each adapter pairs with the drop declared just above it.
     */
    CustomListAdapter<DropItem> mCustomCurveColorDropsAdapter;
    WeakReference<CustomDrop> meltingCurveColorDropRef;
    CustomListAdapter<DropItem> mCustomMeltingCurveColorDropsAdapter;
    WeakReference<CustomDrop> targetChannelDropRef;
    CustomListAdapter<DropItem> mCustomTargetChannelDropsAdapter;
    WeakReference<CustomDrop> standardTargetChannelDropRef;
    CustomListAdapter<DropItem> mCustomStandardTargetChannelDropsAdapter;
    WeakReference<CustomDrop> meltingTargetChannelDropRef;
    CustomListAdapter<DropItem> mCustomMeltingTargetChannelDropsAdapter;
    WeakReference<CustomDrop> testingItemsDropRef;
    CustomListAdapter<DropItem> mCustomTestingItemsDropsAdapter;
    WeakReference<CustomDrop> snpGenotypeDropRef;
    CustomListAdapter<DropItem> mCustomSnpGenotypeDropsAdapter;
    // endregion

    // region Well孔板---------------------------------------------------------
    CustomWellGridAdapter.ItemClickListener onWellClick;
    /**
     * Long-press on a well opens the well-name pop-up just below that well.
     */
    CustomWellGridAdapter.ItemLongClickListener onWellLongClick;
    CustomWellGridTitleAdapter.ItemClickListener onWellTitleClick;
    CustomWellGridLeftAdapter.ItemClickListener onWellLeftClick;
    /**
     * Adapters are built once over the model's wells, wellTitles and wellLefts lists and are
     * attached again to new grid views on each initAdapter call; the grid views themselves are
     * held weakly below.
     */
    CustomWellGridAdapter mCustomWellGridAdapter;
    CustomWellGridTitleAdapter mCustomWellGridTitleAdapter;
    CustomWellGridLeftAdapter mCustomWellGridLeftAdapter;
    WeakReference<CustomWellGrid> wellGridRef;
    WeakReference<CustomWellGridTitle> wellGridTitleRef;
    WeakReference<CustomWellGridLeft> wellGridLeftRef;
    // endregion

    // region 列表  ---------------------------------------------------------
    CustomGridTableAdapter.ItemClickListener onTableRowClick;
    /**
     * Table adapter over the model's wellTable rows; a target-channel selection narrows its rows
     * through the adapter's filter.
     */
    CustomGridTableAdapter mCustomGridTableAdapter;
    WeakReference<CustomGridTable> gridTableRef;
    // endregion

    // region 弹窗  ---------------------------------------------------------
    WeakReference<Context> mContext;
    /**
     * Non-null exactly while a pop-up is open: showPopWindow closes any old one before creating a
     * new one and closePopWindow clears the field, so at most one pop-up exists.
     */
    PopupWindow popupWindow = null;
    /**
     * Remembers the key of the well-name type last chosen in the pop-up, starting at 3; the pop-up
     * checks the wellNameDrops entry with this key, and each pick is compared against it to detect
     * a real change.
     */
    DropItem popDropItem = new DropItem(3, " ", " ", true);
    CustomListAdapter.OnItemSelect mOnPopItemSelect;
    CustomListAdapter<DropItem> mCustomPopDropsAdapter;
    View imgLv;
    /**
     * Handles posted objects of any type on the main thread: login messages and anything other
     * than an Integer are ignored, and only the integer 3 triggers a full reload from the
     * document's current experiment through initSource; other integers return without effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object param) {
        if (param instanceof UpperLoginMessage) {
            return;
        }

        if (param instanceof Integer) {
            int flag = (int) param;
            if (3 == flag) {
                // 重新加载
                initSource(PrcDocument.getInstance().getExperiment());
            }
            return;
        }
    }

    /**
     * Order matters here: onLoad must build the pop-up adapter and run the model's onLoad before
     * the model's initSource fills it, and updateView runs last so drop-downs and charts see the
     * new data. The experiment type is read from the document rather than from the argument, and
     * updateView does nothing until onShow has run.
     */
    public void initSource(Experiment experiment){
        PcrNavigateController.controlPagesWhenDocumentLoaded();
        getLiveModel().setExperimentType(PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperimentType());
        onLoad();
        getLiveModel().initSource(experiment);
        updateView();
    }

    /**
     * Every listener is built here before the model exists; each lambda calls getLiveModel only
     * when it fires, so all of them see the model set at the end of the constructor.
     */
    public ExperimentAnalysisViewModel() {
        // region 选择孔板---------------------------------------------------------
        onWellClick = (index, model) -> {
            // 重置选中
            model.setItemSelected(!model.isItemSelected());
            // 同步选中MODEL的ISSELECTED
            getLiveModel().wellTable.stream().filter(n -> n.getWellIndex() == index).forEach(e -> {
                // A well can appear in several table rows, so every row carrying the clicked
                // well's index takes the well's new state, which keeps grid and table in step.
                e.setItemSelected(model.isItemSelected());
            });
            // 改变CONCERT值
            if (model.isItemSelected()) {
                // Only a selecting click copies sample id, name and concentration into the model;
                // a deselecting click leaves the last copied values where they were.
                getLiveModel().setSampleId(model.getSampleId());
                getLiveModel().setSampleName(model.getSampleName());
                getLiveModel().setConcentration(model.getConcentration());
            }
            getLiveModel().resetSelectedIndex(model, model.isItemSelected());
            wellSelectedChangedShowOrHiddenCurve();
        };

        // Anchors the pop-up at the pressed item's left edge just below it: an item at screen
        // position (120, 300) with measured height 40 opens the pop-up at (120, 340).
        onWellLongClick = (itemView, pos, data) -> {
            int[] location = new int[2];
            itemView.getLocationOnScreen(location);
            int rvH = itemView.getMeasuredHeight();
            // 设置Y值
            location[1] = location[1] + rvH;
            showPopWindow(itemView, location);
        };

        // A column-header click flips the header and gives every well in that column the header's
        // new state, whatever each well had before, updating the model's selected-index
        // bookkeeping and the table rows of that column before the chart visibility is recomputed.
        onWellTitleClick = (index, model) -> {
            boolean selected = !model.isItemSelected();
            // 重置选中
            model.setItemSelected(selected);
            getLiveModel().wells.stream().filter(n -> n.getWellColIndex() == index).forEach(e -> {
                e.setItemSelected(selected);
                getLiveModel().resetSelectedIndex(e, selected);
                // 同步选中MODEL的ISSELECTED
                getLiveModel().wellTable.stream().filter(n -> n.getWellColIndex() == index).forEach(w -> {
                    w.setItemSelected(selected);
                });
            });
            wellSelectedChangedShowOrHiddenCurve();
        };

        // Row-header counterpart of the column click: every well whose row index matches takes the
        // header's new state, together with the table rows of that row.
        onWellLeftClick = (index, model) -> {
            boolean selected = !model.isItemSelected();
            // 重置选中
            model.setItemSelected(selected);

            getLiveModel().wells.stream().filter(n -> n.getWellRowIndex() == index).forEach(e -> {
                e.setItemSelected(selected);
                getLiveModel().resetSelectedIndex(e, selected);
                // 同步选中MODEL的ISSELECTED
                getLiveModel().wellTable.stream().filter(n -> n.getWellRowIndex() == index).forEach(w -> {
                    w.setItemSelected(selected);
                });
            });
            wellSelectedChangedShowOrHiddenCurve();
        };
        // endregion

        // region 选择表格---------------------------------------------------------
        onTableRowClick = (index, model) -> {
            // The new state comes from the clicked row model; the row at the same index of the
            // model's wellTable then supplies the well index that all rows and wells are matched
            // on.
            boolean selected = !model.isItemSelected();
            // 重置选中
            model.setItemSelected(selected);

            WellTableRowModel clickedRow = getLiveModel().wellTable.get(index);
            // 同步选中MODEL的ISSELECTED
            getLiveModel().wellTable.stream().filter(n -> n.getWellIndex() == clickedRow.getWellIndex()).forEach(w -> {
                w.setItemSelected(selected);
            });

            // 获取所有孔
            getLiveModel().wells.stream().filter(n -> n.getWellIndex() == clickedRow.getWellIndex()).forEach(e -> {
                e.setItemSelected(selected);
                // 改变SAMPLEID
                if (e.isItemSelected()) {
                    getLiveModel().setSampleId(e.getSampleId());
                    getLiveModel().setSampleName(e.getSampleName());
                    getLiveModel().setConcentration(e.getConcentration());
                }
                getLiveModel().resetSelectedIndex(e, e.isItemSelected());
            });
            wellSelectedChangedShowOrHiddenCurve();
        };
        // endregion

        // region 下拉框---------------------------------------------------------
        mOnPopItemSelect = o -> {
            // Anything other than a DropItem only closes the pop-up. A DropItem whose key differs
            // from the remembered one switches the well naming through the model; the remembered
            // key and the selected flags are updated in either case.
            if (o instanceof DropItem) {
                DropItem dropItem = (DropItem) o;
                // 孔板类型变动
                if (dropItem.getKey() != popDropItem.getKey()) {
                    getLiveModel().onWellNameTypeChange(dropItem.getKey());
                }
                // 重置选中
                dropItem.setItemSelected(true);
                // 重置选中
                popDropItem.setKey(dropItem.getKey());
                // 重置选中
                popDropItem.setItemSelected(true);
            }
            closePopWindow();
        };
        // endregion

        liveModel.setValue(new ExperimentAnalysisModel());
        // Registration follows setting the model, so any event delivered from here on can already
        // reach getLiveModel.
        EventBus.getDefault().register(this);
    }

    private void showPopWindow(View parentView, int[] location) {
        // Closing first keeps a single pop-up on screen when long-presses follow one another.
        if (popupWindow != null) {
            // 如果已经显示，则关闭
            closePopWindow();
        }
        // 实例化popupWindow
        LayoutInflater inflater = (LayoutInflater) mContext.get().getSystemService(mContext.get().LAYOUT_INFLATER_SERVICE);
        // The inflater comes from the weakly held context, so this line needs onLoad to have set
        // it and the context to still be reachable.
        View popView = inflater.inflate(R.layout.custom_drop_radius_lv, null, false);
        ListView lv = popView.findViewById(R.id.pop_listView);
        // Without the adapter built in onLoad nothing is shown; the old pop-up has already been
        // closed by this point.
        if(mCustomPopDropsAdapter == null){
            return;
        }
        // Only the wellNameDrops entry whose key equals the remembered type is marked selected, so
        // reopening the pop-up shows the current naming checked.
        getLiveModel().wellNameDrops.forEach(x -> {
            x.setItemSelected(x.getKey() == popDropItem.getKey());
        });
        lv.setAdapter(mCustomPopDropsAdapter);
        // The pick listener is attached each time the pop-up opens, on the one shared adapter.
        mCustomPopDropsAdapter.setmOnItemSelect(mOnPopItemSelect);
        //宽度固定160，高度包裹内容
        popupWindow = new PopupWindow(popView, 160, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景
        popupWindow.setBackgroundDrawable(ResourcesCompat.getDrawable(mContext.get().getResources(), R.drawable.custom_pop_background, null));
        //允许外部点击
        popupWindow.setOutsideTouchable(true);
        //显示PopupWindow
        popupWindow.showAtLocation(parentView, Gravity.TOP | Gravity.START, location[0], location[1]);
    }

    /**
     * Expects an open pop-up and dereferences it directly; callers reach it only after
     * showPopWindow has created one.
     */
    private void closePopWindow() {
        popupWindow.dismiss();
        popupWindow = null;
    }

    /**
     * Until this runs updateView returns early, so drop-downs and charts are not refreshed for a
     * screen that was never shown.
     */
    public void onShow() {
        isShow = true;
    }

    /**
     * Runs its body once per view model: an existing context reference is kept, the pop-up adapter
     * is built over the model's wellNameDrops with the application context, and the model loads
     * its own data.
     */
    public void onLoad() {

        if (isLoaded) {
            return;
        }

        Context app = AppUtils.getContext();
        if (mContext == null) {
            mContext = new WeakReference<>(app);
        }
        // 选项
        mCustomPopDropsAdapter = new CustomListAdapter<>(AppUtils.getContext(), R.layout.custom_drop_check_item, getLiveModel().wellNameDrops, BR.dropItem);
        getLiveModel().onLoad();
        isLoaded = true;
    }

    /**
     * Rebinds the three target-channel drops and the testing-items drop to the current experiment,
     * the last one with false as its final flag, then lets the model refresh its data and redraws
     * whichever curve type is active.
     */
    public void updateView() {
        if(!isShow){
            return;
        }
        ComboBoxHelper.bindTargetSelectComboBox(mCustomTargetChannelDropsAdapter, targetChannelDropRef, PrcDocument.getInstance().getExperiment(), true);
        ComboBoxHelper.bindTargetSelectComboBox(mCustomStandardTargetChannelDropsAdapter, standardTargetChannelDropRef, PrcDocument.getInstance().getExperiment(), true);
        ComboBoxHelper.bindTargetSelectComboBox(mCustomMeltingTargetChannelDropsAdapter, meltingTargetChannelDropRef, PrcDocument.getInstance().getExperiment(), true);
        ComboBoxHelper.bindTargetSelectComboBox(mCustomTestingItemsDropsAdapter, testingItemsDropRef, PrcDocument.getInstance().getExperiment(), false);

        getLiveModel().updateData();
        initCurve();
    }

    /**
     * All bind methods must run first, since the drop-downs, grids and charts are dereferenced
     * here. Adapters are created only once, and attached to the grids and the table on every call,
     * while the charts are reset on every call.
     */
    public ExperimentAnalysisViewModel initAdapter(Context context) {
        // 曲线颜色--------------------------------------------------------------------------
        if (mCustomCurveColorDropsAdapter == null) {
            // The amplification and melt color drops both list the model's curveColorDrops, so
            // both menus offer the same color modes while keeping separate selections.
            mCustomCurveColorDropsAdapter = new CustomListAdapter<>(context, R.layout.custom_drop_item, getLiveModel().curveColorDrops, BR.dropItem);
            curveColorDropRef.get().setmCustomDropsAdapter(mCustomCurveColorDropsAdapter);
            curveColorDropRef.get().setSelectItemWithChange(defaultCurveColor);
        }

        if (mCustomMeltingCurveColorDropsAdapter == null) {
            mCustomMeltingCurveColorDropsAdapter = new CustomListAdapter<>(context, R.layout.custom_drop_item, getLiveModel().curveColorDrops, BR.dropItem);
            meltingCurveColorDropRef.get().setmCustomDropsAdapter(mCustomMeltingCurveColorDropsAdapter);
            meltingCurveColorDropRef.get().setSelectItemWithChange(defaultCurveColor);
        }
        // 靶标通道与检测项目--------------------------------------------------------------------------
        if (mCustomTargetChannelDropsAdapter == null) {
            // Target and testing-item adapters start without an item list; each is handed with its
            // drop and the current experiment to ComboBoxHelper, and updateView repeats that call
            // on every refresh.
            mCustomTargetChannelDropsAdapter = new CustomListAdapter<>(context, R.layout.custom_drop_item, BR.dropItem);
            ComboBoxHelper.bindTargetSelectComboBox(mCustomTargetChannelDropsAdapter, targetChannelDropRef, PrcDocument.getInstance().getExperiment(), true);
        }

        if (mCustomStandardTargetChannelDropsAdapter == null) {
            mCustomStandardTargetChannelDropsAdapter = new CustomListAdapter<>(context, R.layout.custom_drop_item, BR.dropItem);
            ComboBoxHelper.bindTargetSelectComboBox(mCustomStandardTargetChannelDropsAdapter, standardTargetChannelDropRef, PrcDocument.getInstance().getExperiment(), true);
        }

        if (mCustomMeltingTargetChannelDropsAdapter == null) {
            mCustomMeltingTargetChannelDropsAdapter = new CustomListAdapter<>(context, R.layout.custom_drop_item, BR.dropItem);
            ComboBoxHelper.bindTargetSelectComboBox(mCustomMeltingTargetChannelDropsAdapter, meltingTargetChannelDropRef, PrcDocument.getInstance().getExperiment(), true);
        }

        if (mCustomTestingItemsDropsAdapter == null) {
            mCustomTestingItemsDropsAdapter = new CustomListAdapter<>(context, R.layout.custom_drop_item, BR.dropItem);
            ComboBoxHelper.bindTargetSelectComboBox(mCustomTestingItemsDropsAdapter, testingItemsDropRef, PrcDocument.getInstance().getExperiment(), false);
        }

        // 基因型----------------------------------------------------------------------------
        if (mCustomSnpGenotypeDropsAdapter == null) {
            // The genotype adapter lists the model's snpGenotypeDrops and starts on the key -1
            // item.
            mCustomSnpGenotypeDropsAdapter = new CustomListAdapter<>(context, R.layout.custom_drop_item, getLiveModel().snpGenotypeDrops, BR.dropItem);
            snpGenotypeDropRef.get().setmCustomDropsAdapter(mCustomSnpGenotypeDropsAdapter);
            snpGenotypeDropRef.get().setSelectItemWithChange(defaultSnpGenotype);
        }

        // 板孔板和网格--------------------------------------------------------------------------
        if (mCustomWellGridAdapter == null) {
            // Clicks and long-presses on wells go to the listeners built in the constructor; the
            // adapter persists across later initAdapter calls.
            mCustomWellGridAdapter = new CustomWellGridAdapter(context, R.layout.custom_well_item, BR.vm, getLiveModel().wells);
            mCustomWellGridAdapter.setItemClickListener(onWellClick);
            mCustomWellGridAdapter.setOnItemLongClickListener(onWellLongClick);
        }
        wellGridRef.get().setAdapter(mCustomWellGridAdapter);
        // Dragging across the grid reports the set of touched adapter positions to
        // updateSelection, which replaces the whole well selection with that set.
        wellGridRef.get().addOnItemTouchListener(new SlideSelectTouchListener(wellGridRef.get(), this::updateSelection));
        if (mCustomWellGridTitleAdapter == null) {
            mCustomWellGridTitleAdapter = new CustomWellGridTitleAdapter(context, R.layout.custom_well_item_title, BR.vm, getLiveModel().wellTitles);
            mCustomWellGridTitleAdapter.setItemClickListener(onWellTitleClick);
        }
        wellGridTitleRef.get().setAdapter(mCustomWellGridTitleAdapter);
        if (mCustomWellGridLeftAdapter == null) {
            mCustomWellGridLeftAdapter = new CustomWellGridLeftAdapter(context, R.layout.custom_well_item_left, BR.vm, getLiveModel().wellLefts);
            mCustomWellGridLeftAdapter.setItemClickListener(onWellLeftClick);
        }
        wellGridLeftRef.get().setAdapter(mCustomWellGridLeftAdapter);
        // 表格--------------------------------------------------------------------------
        if (mCustomGridTableAdapter == null) {
            mCustomGridTableAdapter = new CustomGridTableAdapter(context, R.layout.custom_grid_table_row_analysis, BR.tableRowItem, getLiveModel().wellTable);
            mCustomGridTableAdapter.setItemClickListener(onTableRowClick);
        }
        gridTableRef.get().setAdapter(mCustomGridTableAdapter);

        // 初始化图表--------------------------------------------------------------------------
        initLineChart();
        // Every chart is reset to empty data before initCurve fills the active one; the refresh
        // methods read getData and clear or append to its dataset list, which needs a chart that
        // already has data.
        initStandardLineChart();
        initStandardScatterChart();
        initMeltingFluLineChart();
        initMeltingDerLineChart();
        initHomozygousLineChart();
        initCurve();

        return this;
    }

    /**
     * Picks the refresh method by curve type: 0 amplification, 1 standard curve, 2 melt, 3 SNP.
     * Any other value redraws nothing but still reloads the model and notifies the table and
     * column-header adapters.
     */
    public void initCurve() {
        int curveType = getLiveModel().getCurveType();
        if (curveType == 0) {
            refreshAmplificationTIntensityLine();
        } else if (curveType == 1) {
            refreshStandardTIntensityLine();
        } else if (curveType == 2) {
            refreshMeltTIntensityLine();
        } else if(curveType == 3){
            // For the SNP view the data kind of the first detector setting is copied into the
            // model before points are drawn; with no detector settings the model keeps the kind it
            // had.
            AnalysisSetting analysisSetting = PrcDocument.getInstance().getExperiment().getAnalysis().getSetting();
            if(analysisSetting != null &&
                    analysisSetting.getSnpSetting().getDetectorSettings() != null &&
                    !analysisSetting.getSnpSetting().getDetectorSettings().isEmpty()){
                int snpDataKind = analysisSetting.getSnpSetting().getDetectorSettings().get(0).getDataKind();
                getLiveModel().setDataKind(snpDataKind);
            }
            refreshSnpLine();
        }

        // After any redraw the model is reloaded from the experiment and the table and
        // column-header adapters are told their data changed.
        getLiveModel().initSource(PrcDocument.getInstance().getExperiment());

        if (mCustomGridTableAdapter != null) {
            mCustomGridTableAdapter.notifyDataSetChanged();
        }

        if (mCustomWellGridTitleAdapter != null) {
            mCustomWellGridTitleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies the current well selection to the active chart by toggling visibility only; no
     * dataset is rebuilt. For the standard curve, false skips the line chart repaint, while
     * filterPoint inside still repaints the scatter chart.
     */
    public void wellSelectedChangedShowOrHiddenCurve() {
        int curveType = getLiveModel().getCurveType();
        if (curveType == 0) {
            amplificationDoFilter();
        } else if (curveType == 1) {
            standardShowHiddenGraphs(false);
            // 执行一个隐藏/显示
        } else if (curveType == 2) {
            meltShowHiddenGraphs();
        } else if (curveType == 3) {
            snpShowHiddenGraphs();
            // In the SNP view well selection does not hide points; selected wells are drawn in the
            // custom style after the target filter has run.
            highlightSelectedPoints();
        }
    }

    public ExperimentAnalysisViewModel bindCurveColorDrop(CustomDrop curveColorDrop) {
        // A drop-down is bound when it differs from the one held, so rebinding the same drop keeps
        // the first listener, and a re-created drop gets the listener, the existing adapter and
        // the current selection.
        if (curveColorDropRef == null || curveColorDropRef.get() != curveColorDrop) {
            curveColorDropRef = new WeakReference<>(curveColorDrop);
            curveColorDrop.setmOnItemSelect(mOnCurveColorItemSelect);
            if (mCustomCurveColorDropsAdapter != null) {
                curveColorDrop.setmCustomDropsAdapter(mCustomCurveColorDropsAdapter);
                // Restores the color mode by key from the model, so a re-created drop shows what
                // was picked before the view was rebuilt; a drop bound before initAdapter gets its
                // adapter there.
                curveColorDrop.setSelectItemKey(getLiveModel().getSelectedType());
            }
        }
        return this;
    }

    public ExperimentAnalysisViewModel bindMeltingCurveColorDrop(CustomDrop meltingCurveColorDrop) {
        // Same rebinding rule as the amplification color drop, restoring the melt color mode by
        // key.
        if (meltingCurveColorDropRef == null || meltingCurveColorDropRef.get() != meltingCurveColorDrop) {
            meltingCurveColorDropRef = new WeakReference<>(meltingCurveColorDrop);
            meltingCurveColorDrop.setmOnItemSelect(mOnMeltingCurveColorItemSelect);
            if (mCustomMeltingCurveColorDropsAdapter != null) {
                meltingCurveColorDrop.setmCustomDropsAdapter(mCustomMeltingCurveColorDropsAdapter);
                meltingCurveColorDrop.setSelectItemKey(getLiveModel().getSelectedMeltingType());
            }
        }
        return this;
    }

    public ExperimentAnalysisViewModel bindTargetChannelDrop(CustomDrop targetChannelDrop) {
        // Same rebinding rule, except that the selection is restored as the model's saved DropItem
        // rather than by key; picks on this drop rebuild the amplification filter and threshold.
        if (targetChannelDropRef == null || targetChannelDropRef.get() != targetChannelDrop) {
            targetChannelDropRef = new WeakReference<>(targetChannelDrop);
            targetChannelDrop.setmOnItemSelect(mOnTargetChannelItemSelect);
            if (mCustomTargetChannelDropsAdapter != null) {
                targetChannelDrop.setmCustomDropsAdapter(mCustomTargetChannelDropsAdapter);
                targetChannelDrop.setSelectItem(getLiveModel().getSelectedDropItem());
            }
        }
        return this;
    }

    public ExperimentAnalysisViewModel bindMeltingTargetChannelDrop(CustomDrop meltingTargetChannelDrop) {
        // Melt target drop, restoring the saved melt selection; its listener touches only the two
        // melt charts.
        if (meltingTargetChannelDropRef == null || meltingTargetChannelDropRef.get() != meltingTargetChannelDrop) {
            meltingTargetChannelDropRef = new WeakReference<>(meltingTargetChannelDrop);
            meltingTargetChannelDrop.setmOnItemSelect(mOnMeltingTargetChannelItemSelect);
            if (mCustomMeltingTargetChannelDropsAdapter != null) {
                meltingTargetChannelDrop.setmCustomDropsAdapter(mCustomMeltingTargetChannelDropsAdapter);
                meltingTargetChannelDrop.setSelectItem(getLiveModel().getSelectedMeltingDropItem());
            }
        }
        return this;
    }

    public ExperimentAnalysisViewModel bindStandardTargetChannelDrop(CustomDrop standardTargetChannelDrop) {
        // Standard-curve target drop; its listener filters standard lines and points and repaints.
        if (standardTargetChannelDropRef == null || standardTargetChannelDropRef.get() != standardTargetChannelDrop) {
            standardTargetChannelDropRef = new WeakReference<>(standardTargetChannelDrop);
            standardTargetChannelDrop.setmOnItemSelect(mOnStandardTargetChannelItemSelect);
            if (mCustomStandardTargetChannelDropsAdapter != null) {
                standardTargetChannelDrop.setmCustomDropsAdapter(mCustomStandardTargetChannelDropsAdapter);
                standardTargetChannelDrop.setSelectItem(getLiveModel().getSelectedStandardDropItem());
            }
        }
        return this;
    }

    public ExperimentAnalysisViewModel bindTestingItemsDrop(CustomDrop testingItemsDrop) {
        // SNP testing-items drop; its listener changes point visibility only.
        if (testingItemsDropRef == null || testingItemsDropRef.get() != testingItemsDrop) {
            testingItemsDropRef = new WeakReference<>(testingItemsDrop);
            testingItemsDrop.setmOnItemSelect(mOnTestingItemsItemSelect);
            if (mCustomTestingItemsDropsAdapter != null) {
                testingItemsDrop.setmCustomDropsAdapter(mCustomTestingItemsDropsAdapter);
                testingItemsDrop.setSelectItem(getLiveModel().getSelectedTestingItemsDropItem());
            }
        }
        return this;
    }

    public ExperimentAnalysisViewModel bindSnpGenotypeDrop(CustomDrop snpGenotypeDrop) {
        // Genotype drop; a pick other than key -1 assigns that genotype to the points of the
        // selected wells.
        if (snpGenotypeDropRef == null || snpGenotypeDropRef.get() != snpGenotypeDrop) {
            snpGenotypeDropRef = new WeakReference<>(snpGenotypeDrop);
            snpGenotypeDrop.setmOnItemSelect(mOnSnpGenotypeItemSelect);
            if (mCustomSnpGenotypeDropsAdapter != null) {
                snpGenotypeDrop.setmCustomDropsAdapter(mCustomSnpGenotypeDropsAdapter);
                snpGenotypeDrop.setSelectItem(getLiveModel().getSelectedSnpGenotypeDropItem());
            }
        }
        return this;
    }

    public ExperimentAnalysisViewModel bindChart(LineChart targetLineChart) {
        // Charts are held directly; each call holds the chart passed, so a re-created screen's
        // chart replaces the old one.
        targetLineChartRef = targetLineChart;
        return this;
    }

    public ExperimentAnalysisViewModel bindStandardLineChart(LineChart standardLineChart) {
        standardTargetLineChartRef = standardLineChart;
        return this;
    }

    public ExperimentAnalysisViewModel bindStandardScatterChart(ScatterChart standardScatterChart) {
        standardTargetScatterChartRef = standardScatterChart;
        return this;
    }

    public ExperimentAnalysisViewModel bindMeltingFluChart(LineChart meltingFluTargetLineChart) {
        meltingFluTargetLineChartRef = meltingFluTargetLineChart;
        return this;
    }

    public ExperimentAnalysisViewModel bindMeltingDerChart(LineChart meltingDerTargetLineChart) {
        meltingDerTargetLineChartRef = meltingDerTargetLineChart;
        return this;
    }

    /**
     * snpDrawGraph later installs its own renderer on this chart, and highlightSelectedPoints acts
     * only once that renderer is present.
     */
    public ExperimentAnalysisViewModel bindSnpChart(ScatterChart snpTargetScatterChart) {
        snpTargetScatterChartRef = snpTargetScatterChart;
        return this;
    }


    public ExperimentAnalysisViewModel bindWellGrid(CustomWellGrid wellGrid) {
        // A grid is swapped only when a different one is passed; initAdapter dereferences the
        // reference, so the grid must still be alive when it runs.
        if (wellGridRef == null || wellGridRef.get() != wellGrid) {
            wellGridRef = new WeakReference<>(wellGrid);
        }
        return this;
    }

    public ExperimentAnalysisViewModel bindWellGridTitle(CustomWellGridTitle wellGridTitle) {
        if (wellGridTitleRef == null || wellGridTitleRef.get() != wellGridTitle) {
            wellGridTitleRef = new WeakReference<>(wellGridTitle);
        }
        return this;
    }

    public ExperimentAnalysisViewModel bindWellGridLeft(CustomWellGridLeft wellGridLeft) {
        if (wellGridLeftRef == null || wellGridLeftRef.get() != wellGridLeft) {
            wellGridLeftRef = new WeakReference<>(wellGridLeft);
        }
        return this;
    }

    public ExperimentAnalysisViewModel bindGridTable(CustomGridTable gridTable) {
        if (gridTableRef == null || gridTableRef.get() != gridTable) {
            gridTableRef = new WeakReference<>(gridTable);
        }
        return this;
    }

    /**
     * Amplification chart with touch, drag and pinch zoom on. Its starting axes are x 0–10 and y
     * -1–400, the same values refreshAmplificationTIntensityLine restores before each rebuild.
     */
    private void initLineChart() {
        Legend l = targetLineChartRef.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        targetLineChartRef.setDescription(null);
        // 图例不显示
        targetLineChartRef.getLegend().setEnabled(false);

        // enable touch gestures
        targetLineChartRef.setTouchEnabled(true);

        // enable scaling and dragging
        targetLineChartRef.setDragEnabled(true);
        targetLineChartRef.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        targetLineChartRef.setPinchZoom(true);

        XAxis xAxis = targetLineChartRef.getXAxis();
        xAxis.setAvoidFirstLastClipping(true);                      // 避免头尾点显示不完全
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);                  // x轴显示的位置
        xAxis.setDrawAxisLine(true);                               // 绘制轴线
        xAxis.setDrawGridLines(true);                               // 绘制网格线
        xAxis.setTextSize(10f);                                     // x轴字体大小
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(10f);
        xAxis.setLabelCount(20, false);
        xAxis.setGridColor(Color.LTGRAY);

        YAxis leftAxis_10 = targetLineChartRef.getAxisLeft();
        leftAxis_10.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis_10.setTextSize(10f);
        leftAxis_10.setAxisMinimum(-1f);
        leftAxis_10.setAxisMaximum(400f);
        leftAxis_10.setGranularity(1f);
        leftAxis_10.setDrawAxisLine(true);
        leftAxis_10.setDrawGridLines(true);
        leftAxis_10.setLabelCount(20, false);
        leftAxis_10.setGridColor(Color.LTGRAY);

        YAxis rightAxis_10 = targetLineChartRef.getAxisRight();
        //隐藏右边的刻度轴
        rightAxis_10.setEnabled(false);

        // 空图
        List<ILineDataSet> list = new ArrayList<>();
        // An empty LineData is set so refresh code can clear and append to getData().getDataSets()
        // in place instead of building new data objects.
        LineData lineData = new LineData(list);
        targetLineChartRef.setData(lineData);
        targetLineChartRef.animateXY(800, 800);
        targetLineChartRef.setScaleMinima(1f, 1f);
        targetLineChartRef.invalidate();
    }

    /**
     * Standard-curve line chart: touch, drag and zoom are all off, and the y axis starts at 0
     * rather than -1.
     */
    private void initStandardLineChart() {
        Legend l = standardTargetLineChartRef.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        standardTargetLineChartRef.setDescription(null);
        // 图例不显示
        standardTargetLineChartRef.getLegend().setEnabled(false);

        // disable touch gestures
        standardTargetLineChartRef.setTouchEnabled(false);

        // disable scaling and dragging
        standardTargetLineChartRef.setDragEnabled(false);
        standardTargetLineChartRef.setScaleEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        standardTargetLineChartRef.setPinchZoom(false);

        XAxis xAxis = standardTargetLineChartRef.getXAxis();
        xAxis.setAvoidFirstLastClipping(true);                      // 避免头尾点显示不完全
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);                  // x轴显示的位置
        xAxis.setDrawAxisLine(true);                               // 绘制轴线
        xAxis.setDrawGridLines(true);                               // 绘制网格线
        xAxis.setTextSize(10f);                                     // x轴字体大小
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(10f);
        xAxis.setLabelCount(20, false);
        xAxis.setGridColor(Color.LTGRAY);

        YAxis leftAxis_10 = standardTargetLineChartRef.getAxisLeft();
        leftAxis_10.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis_10.setTextSize(10f);
        leftAxis_10.setAxisMinimum(0f);
        leftAxis_10.setAxisMaximum(400f);
        leftAxis_10.setGranularity(1f);
        leftAxis_10.setDrawAxisLine(true);
        leftAxis_10.setDrawGridLines(true);
        leftAxis_10.setLabelCount(20, false);
        leftAxis_10.setGridColor(Color.LTGRAY);

        YAxis rightAxis_10 = standardTargetLineChartRef.getAxisRight();
        //隐藏右边的刻度轴
        rightAxis_10.setEnabled(false);

        // 空图
        List<ILineDataSet> list = new ArrayList<>();
        LineData lineData = new LineData(list);
        standardTargetLineChartRef.setData(lineData);
        standardTargetLineChartRef.animateXY(800, 800);
        standardTargetLineChartRef.setScaleMinima(1f, 1f);
        standardTargetLineChartRef.invalidate();
    }

    /**
     * Scatter chart holding the standard-curve points; standard_bw_DoWork gives it exactly the
     * same axis ranges as the standard line chart, so points and line share one coordinate system.
     */
    private void initStandardScatterChart() {
        Legend l = standardTargetScatterChartRef.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        standardTargetScatterChartRef.setDescription(null);
        // 图例不显示
        standardTargetScatterChartRef.getLegend().setEnabled(false);

        // disable touch gestures
        standardTargetScatterChartRef.setTouchEnabled(false);

        // disable scaling and dragging
        standardTargetScatterChartRef.setDragEnabled(false);
        standardTargetScatterChartRef.setScaleEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        standardTargetScatterChartRef.setPinchZoom(false);

        XAxis xAxis = standardTargetScatterChartRef.getXAxis();
        xAxis.setAvoidFirstLastClipping(true);                      // 避免头尾点显示不完全
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);                  // x轴显示的位置
        xAxis.setDrawAxisLine(true);                               // 绘制轴线
        xAxis.setDrawGridLines(true);                               // 绘制网格线
        xAxis.setTextSize(10f);                                     // x轴字体大小
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(10f);
        xAxis.setLabelCount(20, false);
        xAxis.setGridColor(Color.LTGRAY);

        YAxis leftAxis_10 = standardTargetScatterChartRef.getAxisLeft();
        leftAxis_10.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis_10.setTextSize(10f);
        leftAxis_10.setAxisMinimum(0f);
        leftAxis_10.setAxisMaximum(400f);
        leftAxis_10.setGranularity(1f);
        leftAxis_10.setDrawAxisLine(true);
        leftAxis_10.setDrawGridLines(true);
        leftAxis_10.setLabelCount(20, false);
        leftAxis_10.setGridColor(Color.LTGRAY);

        YAxis rightAxis_10 = standardTargetScatterChartRef.getAxisRight();
        //隐藏右边的刻度轴
        rightAxis_10.setEnabled(false);

        // 空图
        List<IScatterDataSet> list = new ArrayList<>();
        ScatterData lineData = new ScatterData(list);
        standardTargetScatterChartRef.setData(lineData);
        standardTargetScatterChartRef.animateXY(800, 800);
        standardTargetScatterChartRef.setScaleMinima(1f, 1f);
        standardTargetScatterChartRef.invalidate();
    }

    /**
     * Melt fluorescence chart, interactive like the amplification chart, with its y axis starting
     * at -10 until melt_bw_DoWork fits it to the data.
     */
    private void initMeltingFluLineChart() {
        Legend l = meltingFluTargetLineChartRef.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        meltingFluTargetLineChartRef.setDescription(null);
        // 图例不显示
        meltingFluTargetLineChartRef.getLegend().setEnabled(false);

        // enable touch gestures
        meltingFluTargetLineChartRef.setTouchEnabled(true);

        // enable scaling and dragging
        meltingFluTargetLineChartRef.setDragEnabled(true);
        meltingFluTargetLineChartRef.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        meltingFluTargetLineChartRef.setPinchZoom(true);

        XAxis xAxis = meltingFluTargetLineChartRef.getXAxis();
        xAxis.setAvoidFirstLastClipping(true);                      // 避免头尾点显示不完全
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);                  // x轴显示的位置
        xAxis.setDrawAxisLine(true);                               // 绘制轴线
        xAxis.setDrawGridLines(true);                               // 绘制网格线
        xAxis.setTextSize(10f);                                     // x轴字体大小
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(10f);
        xAxis.setLabelCount(20, false);
        xAxis.setGridColor(Color.LTGRAY);

        YAxis leftAxis_10 = meltingFluTargetLineChartRef.getAxisLeft();
        leftAxis_10.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis_10.setTextSize(10f);
        leftAxis_10.setAxisMinimum(-10f);
        leftAxis_10.setAxisMaximum(400f);
        leftAxis_10.setGranularity(1f);
        leftAxis_10.setDrawAxisLine(true);
        leftAxis_10.setDrawGridLines(true);
        leftAxis_10.setLabelCount(20, false);
        leftAxis_10.setGridColor(Color.LTGRAY);

        YAxis rightAxis_10 = meltingFluTargetLineChartRef.getAxisRight();
        //隐藏右边的刻度轴
        rightAxis_10.setEnabled(false);

        // 空图
        List<ILineDataSet> list = new ArrayList<>();
        LineData lineData = new LineData(list);
        meltingFluTargetLineChartRef.setData(lineData);
        meltingFluTargetLineChartRef.animateXY(800, 800);
        meltingFluTargetLineChartRef.setScaleMinima(1f, 1f);
        meltingFluTargetLineChartRef.invalidate();
    }

    /**
     * Melt derivative chart, set up the same way as the fluorescence chart; melt_bw_DoWork later
     * fits each of the two to its own curves.
     */
    private void initMeltingDerLineChart() {
        Legend l = meltingDerTargetLineChartRef.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        meltingDerTargetLineChartRef.setDescription(null);
        // 图例不显示
        meltingDerTargetLineChartRef.getLegend().setEnabled(false);

        // enable touch gestures
        meltingDerTargetLineChartRef.setTouchEnabled(true);

        // enable scaling and dragging
        meltingDerTargetLineChartRef.setDragEnabled(true);
        meltingDerTargetLineChartRef.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        meltingDerTargetLineChartRef.setPinchZoom(true);

        XAxis xAxis = meltingDerTargetLineChartRef.getXAxis();
        xAxis.setAvoidFirstLastClipping(true);                      // 避免头尾点显示不完全
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);                  // x轴显示的位置
        xAxis.setDrawAxisLine(true);                               // 绘制轴线
        xAxis.setDrawGridLines(true);                               // 绘制网格线
        xAxis.setTextSize(10f);                                     // x轴字体大小
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(10f);
        xAxis.setLabelCount(20, false);
        xAxis.setGridColor(Color.LTGRAY);

        YAxis leftAxis_10 = meltingDerTargetLineChartRef.getAxisLeft();
        leftAxis_10.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis_10.setTextSize(10f);
        leftAxis_10.setAxisMinimum(-10f);
        leftAxis_10.setAxisMaximum(400f);
        leftAxis_10.setGranularity(1f);
        leftAxis_10.setDrawAxisLine(true);
        leftAxis_10.setDrawGridLines(true);
        leftAxis_10.setLabelCount(20, false);
        leftAxis_10.setGridColor(Color.LTGRAY);

        YAxis rightAxis_10 = meltingDerTargetLineChartRef.getAxisRight();
        //隐藏右边的刻度轴
        rightAxis_10.setEnabled(false);

        // 空图
        List<ILineDataSet> list = new ArrayList<>();
        LineData lineData = new LineData(list);
        meltingDerTargetLineChartRef.setData(lineData);
        meltingDerTargetLineChartRef.animateXY(800, 800);
        meltingDerTargetLineChartRef.setScaleMinima(1f, 1f);
        meltingDerTargetLineChartRef.invalidate();
    }

    /**
     * SNP scatter chart: interactive, with 10 x label slots at text size 9 instead of 20 at size
     * 10.
     */
    private void initHomozygousLineChart() {
        Legend l = snpTargetScatterChartRef.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        snpTargetScatterChartRef.setDescription(null);
        // 图例不显示
        snpTargetScatterChartRef.getLegend().setEnabled(false);

        // enable touch gestures
        snpTargetScatterChartRef.setTouchEnabled(true);

        // enable scaling and dragging
        snpTargetScatterChartRef.setDragEnabled(true);
        snpTargetScatterChartRef.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        snpTargetScatterChartRef.setPinchZoom(true);

        XAxis xAxis = snpTargetScatterChartRef.getXAxis();
        xAxis.setAvoidFirstLastClipping(true);                      // 避免头尾点显示不完全
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);                  // x轴显示的位置
        xAxis.setDrawAxisLine(true);                               // 绘制轴线
        xAxis.setDrawGridLines(true);                               // 绘制网格线
        xAxis.setTextSize(9f);                                     // x轴字体大小
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(10f);
        xAxis.setLabelCount(10, false);
        xAxis.setGridColor(Color.LTGRAY);

        YAxis leftAxis_10 = snpTargetScatterChartRef.getAxisLeft();
        leftAxis_10.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis_10.setTextSize(10f);
        leftAxis_10.setAxisMinimum(0f);
        leftAxis_10.setAxisMaximum(400f);
        leftAxis_10.setGranularity(1f);
        leftAxis_10.setDrawAxisLine(true);
        leftAxis_10.setDrawGridLines(true);
        leftAxis_10.setLabelCount(20, false);
        leftAxis_10.setGridColor(Color.LTGRAY);

        YAxis rightAxis_10 = snpTargetScatterChartRef.getAxisRight();
        //隐藏右边的刻度轴
        rightAxis_10.setEnabled(false);

        // 空图
        List<IScatterDataSet> list = new ArrayList<>();
        ScatterData lineData = new ScatterData(list);
        // Values next to points are hidden for the whole SNP data object, on top of the per-set
        // setting in createPoints.
        lineData.setDrawValues(false);
        snpTargetScatterChartRef.setData(lineData);
        snpTargetScatterChartRef.animateXY(800, 800);
        snpTargetScatterChartRef.setScaleMinima(1f, 1f);
        snpTargetScatterChartRef.invalidate();
    }

    /**
     * Only records 0 for fluorescence or 1 for derivative in the model; both melt charts are
     * already built, and any other id changes nothing.
     */
    public void meltingCurveTypeChange(RadioGroup v, int id) {
        if (id == R.id.fluorescenceRadio) {
            getLiveModel().setMeltingCurveType(0);
        } else if (id == R.id.derivativeCurveRadio) {
            getLiveModel().setMeltingCurveType(1);
        }
    }

    /**
     * Same dispatch as initCurve, except the curve type is first taken from the checked radio
     * button; an unknown id keeps the old type and redraws no chart.
     */
    public void curveTypeChange(RadioGroup v, int id) {
        if (id == R.id.amplificationCurve) {
            getLiveModel().setCurveType(0);
            refreshAmplificationTIntensityLine();
        } else if (id == R.id.standard) {
            getLiveModel().setCurveType(1);
            refreshStandardTIntensityLine();
        } else if (id == R.id.meltingCurve) {
            getLiveModel().setCurveType(2);
            refreshMeltTIntensityLine();
        } else if (id == R.id.snp) {
            getLiveModel().setCurveType(3);
            AnalysisSetting analysisSetting = PrcDocument.getInstance().getExperiment().getAnalysis().getSetting();
            if(analysisSetting != null &&
                    analysisSetting.getSnpSetting().getDetectorSettings() != null &&
                    !analysisSetting.getSnpSetting().getDetectorSettings().isEmpty()){
                int snpDataKind = analysisSetting.getSnpSetting().getDetectorSettings().get(0).getDataKind();
                getLiveModel().setDataKind(snpDataKind);
            }
            refreshSnpLine();
        }

        // The model is reloaded and the table and column headers notified after every switch,
        // whichever chart was rebuilt.
        getLiveModel().initSource(PrcDocument.getInstance().getExperiment());

        if (mCustomGridTableAdapter != null) {
            mCustomGridTableAdapter.notifyDataSetChanged();
        }

        if (mCustomWellGridTitleAdapter != null) {
            mCustomWellGridTitleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The model's showTable flag decides whether the table or the well grid is shown.
     */
    public void showTableOrWell(View v, boolean showTable) {
        getLiveModel().setShowTable(showTable);
    }

    /**
     * Replaces the well selection with the set of grid positions reported by the slide listener. A
     * well's state comes from its position in the model's wells list while table rows use their
     * well index, so the two agree only when each well's position equals its well index.
     */
    private void updateSelection(Set<Integer> set) {
        List<WellViewModel> wellList = getLiveModel().wells;
        wellList.forEach(n -> {
            boolean selected = set.contains(wellList.indexOf(n));
            // Wells already in the right state skip resetSelectedIndex, so only real changes reach
            // the model's selected-index bookkeeping.
            if (n.isItemSelected() == selected) {
                return;
            }
            n.setItemSelected(selected);
            getLiveModel().resetSelectedIndex(n, n.isItemSelected());
        });
        getLiveModel().wellTable.forEach(n -> {
            n.setItemSelected(set.contains(n.getWellIndex()));
        });
        wellSelectedChangedShowOrHiddenCurve();
    }

    /**
     * Delegates select-all to the model, then reapplies visibility to the active chart.
     */
    public void selectAll() {
        getLiveModel().selectAll();
        wellSelectedChangedShowOrHiddenCurve();
    }

    /**
     * Lets the model set every well to the given state, then reapplies visibility to the active
     * chart.
     */
    public void selectAll(boolean selected) {
        getLiveModel().selectAll(selected);
        wellSelectedChangedShowOrHiddenCurve();
    }

    /**
     * Same as selectAll; table and grid share the model's selection.
     */
    public void selectAllTable() {
        getLiveModel().selectAll();
        wellSelectedChangedShowOrHiddenCurve();
    }

    // region 扩增---------------------------------------------------------
    // 通道
    List<Byte> showChannelList = null;
    // 探针
    List<Assay> showAssayList = null;
    // 扩增图
    List<FlrGraphModel> amplificationFlrGraphViewModelList = new ArrayList<FlrGraphModel>();
    /**
     * Points indexed by channel, then well index; each inner list holds one point per smoothed
     * value. Cleared and rebuilt on each amplification refresh, and read by
     * updateAmplificationUserInterface and initDragLine.
     */
    private final List<List<List<SingleFlrLine>>> singleFlrLineArray = new ArrayList<List<List<SingleFlrLine>>>();
    /**
     * True right after a refresh, so updateAmplificationTargetLineData attaches the rebuilt
     * datasets to the chart exactly once.
     */
    boolean firstIn = true;
    /**
     * showHiddenMakers returns at once while this list is empty.
     */
    private final List<AnalysisCtPointChartMaker> markerList = new ArrayList<>();
    /**
     * Stores the chosen color mode, pushes it into every amplification graph model, then repaints.
     */
    final CustomListAdapter.OnItemSelect mOnCurveColorItemSelect = o -> {
        getLiveModel().setSelectedType(((DropItem) o).getKey());
        amplificationSetGraphColor(getLiveModel().getSelectedType());
    };
    /**
     * A new target selection clears the channel and assay lists, recomputes threshold line and
     * curve visibility, and filters the table by the item's assay. An exception while updating
     * threshold or visibility is logged, and the table filter below still runs.
     */
    final CustomListAdapter.OnItemSelect mOnTargetChannelItemSelect = o -> {
        DropItem dropItem = (DropItem) o;
        try {
            getLiveModel().setSelectedDropItem(dropItem);
            if (getLiveModel().getSelectedDropItem() != null) {
                showAssayList = null;
                showChannelList = null;
            }
            showHiddenContainerContent();
            amplificationDoFilter();
        } catch (Exception e) {
            LogUtils.error(e.getMessage());
        }
        // 按靶标过滤表格
        if (mCustomGridTableAdapter != null) {
            // The constraint comes from the adapter for the selected item's assay, so the table
            // narrows to rows of that target.
            String filterConstraint = mCustomGridTableAdapter.getFilterConstraint(dropItem.getAssay());
            mCustomGridTableAdapter.getFilter().filter(filterConstraint);
        }
    };
    /**
     * Clears the graph models and the chart's own dataset list in place, restores the starting
     * axes and removes threshold lines, then rebuilds everything from the experiment.
     */
    public void refreshAmplificationTIntensityLine() {
        firstIn = true;
        singleFlrLineArray.clear();
        amplificationFlrGraphViewModelList.clear();
        LineData lineData = targetLineChartRef.getData();
        List<ILineDataSet> list_l = lineData.getDataSets();
        // Clearing the list held by the chart data keeps the same LineData object, which
        // updateAmplificationTargetLineData later appends to.
        list_l.clear();

        targetLineChartRef.getXAxis().setAxisMinimum(0f);
        targetLineChartRef.getXAxis().setAxisMaximum(10f);
        targetLineChartRef.getAxisLeft().setAxisMaximum(400f);
        targetLineChartRef.getAxisLeft().setAxisMinimum(-1f);
        targetLineChartRef.getAxisLeft().removeAllLimitLines();

        targetLineChartRef.notifyDataSetChanged();
        targetLineChartRef.fitScreen();
        targetLineChartRef.invalidate();
        // firstIn is already true again, so the rebuilt datasets will be attached once.
        initAmplificationLine();
    }

    private void initAmplificationLine() {
        createAmplificationGraphWithFullDataSource();
        // Any exception while building graph models, axes or filters is swallowed here, leaving
        // the chart with whatever had been attached before the failure.
        try{
            updateAmplificationUserInterface();
        }catch (Exception e){
        }
    }

    /**
     * Builds smoothed point lists for 8 channels times every well of the plate type. Slots are
     * created even for wells without data, so later loops can index any channel and well without
     * bounds checks.
     */
    private void createAmplificationGraphWithFullDataSource() {
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        // With no intensity data nothing is built, and updateAmplificationUserInterface then sees
        // an empty array and returns.
        if (experiment.getAnalysis().getCtData().getIntensities().isEmpty()) return;
        int wellInfoCount = experiment.getPlate().getPlateType().getWellCount();

        for (int c = 0; c < 8; c++) {
                if (singleFlrLineArray.size() < c + 1) {
                    singleFlrLineArray.add(new ArrayList<List<SingleFlrLine>>());
                }
                for (int wellIndex = 0; wellIndex < wellInfoCount; wellIndex++) {
                    if (singleFlrLineArray.get(c).size() < wellIndex + 1) {
                        singleFlrLineArray.get(c).add(new ArrayList<>());
                    }
                    // A well with no intensities on this channel yields null and is skipped,
                    // leaving its slot as an empty list.
                    double[] origIntensity = todouble(experiment.getAnalysis().getCtData().getIntensities(c, wellIndex));
                    if (origIntensity == null) continue;
                    // What gets plotted is the output of NumericsMethods.QuanBeautify, not the raw
                    // intensity array.
                    double[] intensities = NumericsMethods.QuanBeautify(origIntensity, true);
                    createSingleFlrLine(c, wellIndex, intensities);
                }
        }
    }

    /**
     * Appends one point per smoothed value to the slot's list; the cycle index is i × 0.1, so
     * value 25 sits at cycle 2.5 and is drawn at x 3.5 after the +1 added in
     * createupdateAmplificationFlrGraph.
     */
    private void createSingleFlrLine(int c, int wellIndex, double[] intensities) {
        List<SingleFlrLine> list = singleFlrLineArray.get(c).get(wellIndex);
        for (int i = 0; i < intensities.length; i++) {
            double tmpIntensity = intensities[i];
            SingleFlrLine singleFlrLine = new SingleFlrLine();
            singleFlrLine.setChannelIndex(c);
            singleFlrLine.setIntensity(tmpIntensity);
            singleFlrLine.setCycleIndex((i * 0.1d));
            list.add(singleFlrLine);
        }
    }

    /**
     * Turns each non-empty slot into a graph model tied to a well, an assay and a CT result, then
     * adds imported standard curves, then hands over to bw_DoWork for attaching, filtering and
     * axis fitting.
     */
    private void updateAmplificationUserInterface() throws Exception {
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        AnalysisResult analysisResult = experiment.getAnalysis().getResult();

        // Nothing to draw without slots; returning here also keeps initDragLine, which reads slot
        // 0, from running on an empty array.
        if (singleFlrLineArray.isEmpty()) return;
        PrcDocument.getInstance().getExperiment().getDyes();
        PrcDocument.getInstance().getExperiment().getPlate().getWells();
        PrcDocument.getInstance().getExperiment().getSamples();

        int c = singleFlrLineArray.size();
        // Every channel received the same number of well slots, so channel 0's count applies to
        // all of them.
        int wellCount = singleFlrLineArray.get(0).size();
        for (int i = 0; i < c; i++) {
            for (int wellIndex = 0; wellIndex < wellCount; wellIndex++) {
                List<SingleFlrLine> list = singleFlrLineArray.get(i).get(wellIndex);
                if (list == null || list.isEmpty()) continue;
                // Relies on the model's wells list being ordered by well index and at least as
                // long as the plate.
                WellViewModel wellViewModel = getLiveModel().wells.get(wellIndex);
                List<DetectorTask> DetectorTasks = wellViewModel.getTasks();
                Assay assay = null;
                List<Assay> assays = new ArrayList<>();
                if (!DetectorTasks.isEmpty()) {
                    // 获取所有探针
                    for (DetectorTask DetectorTask : DetectorTasks) {
                        assays.addAll(DetectorTask.getAssays());
                    }
                    // 找到通道符合的探针
                    int channel = i;
                    // The first assay on the well whose channel index equals the slot's channel
                    // owns the curve; a well with no task on that channel gets no curve at all.
                    assay = assays.stream().filter(n -> n.getChannelIndex() == (byte) channel).findFirst().orElse(null);
                }
                if (assay == null) continue;

                // Label is "channel,well", for example "2,15"; the line takes the well's color.
                LineDataSet lineDataSet = createupdateAmplificationFlrGraph(list, wellViewModel.getWellLyColor(), i + "," + wellIndex);
                FlrGraphModel lineGraphModel = new FlrGraphModel();
                lineGraphModel.setLineDataSet(lineDataSet);
                lineGraphModel.setSingleFlrLineList(list);
                lineGraphModel.setWellInfo(wellViewModel);
                // The CT result is looked up by well and channel in the current analysis result.
                lineGraphModel.setWdAnalysisResult(analysisResult.getWcResult(wellIndex, i));
                lineGraphModel.setAssay(assay);
                amplificationFlrGraphViewModelList.add(lineGraphModel);
            }
        }

        // When imported standard curves are in use, their raw intensities are drawn as extra wells
        // numbered after the plate's own.
        if (experiment.getAnalysis().getSetting().getStdCurveSetting().isUsedImportedSetting()) {
            int wellInfoCount = experiment.getWellCount();
            int importIndex = 0;
            // 导入的板信息
            ImportedStdCurveSetting importedSetting = experiment.getAnalysis().getSetting().getStdCurveSetting().getImportedSetting();
            // 获取实验中导入的板孔板使用信息
            List<ImportedStdCurveUsedAssay> importUsedAssays = importedSetting.getUsedAssays();
            for (ImportedStdCurveUsedAssay importedStdCurveUsedAssay : importUsedAssays) {
                // A negative imported assay id marks an entry with no linked imported assay, so it
                // is skipped.
                if (importedStdCurveUsedAssay.getImportedAssayId() < 0) {
                    continue;
                }
                // 获取设置中的探针
                Assay assay = experiment.getDetectors().stream().filter(n -> n.getName().equals(importedStdCurveUsedAssay.getDetectorName())).findFirst().get().getAssayList().stream().filter(n -> n.getChannelIndex() == importedStdCurveUsedAssay.getChannelIndex()).findFirst().get();
                // 获取导入关联的所有导入曲线
                for (ImportedStdCurveItem importedStdCurveItem : importedSetting.getImportedAssay(importedStdCurveUsedAssay).getCurves()) {
                    // The assay is found by detector name and then channel; a missing detector or
                    // assay throws and initAmplificationLine drops the rest of the build.
                    int externalWellIndex = importedSetting.getExWellIndex(importedStdCurveUsedAssay, importedStdCurveItem);
                    // Imported wells follow the plate's wells: on a 96-well plate, external index
                    // 2 becomes well index 98, the index searched for among getExWcResults.
                    int importWellIndex = wellInfoCount + externalWellIndex;
                    Optional<CtWcResult> ctWcResult = experiment.getAnalysis().getResult().getExWcResults().stream().filter(n -> n.getWellIndex() == importWellIndex).findFirst();
                    if(!ctWcResult.isPresent()){
                        continue;
                    }
                    CtWcResult result = ctWcResult.get();
                    int channelIndex = assay.getChannelIndex();

                    // Imported curves use raw intensities with no smoothing, one point per whole
                    // cycle drawn at x = cycle + 1.
                    Double[] un_intensities0 = experiment.getAnalysis().getCtData().getIntensities(channelIndex, result.getWellIndex());
                    List<SingleFlrLine> singleFlrLineList = new ArrayList<>();
                    byte cycle = 0;
                    for (int i = 0; i < un_intensities0.length; i++) {
                        SingleFlrLine singleFlrLine = new SingleFlrLine();
                        singleFlrLine.setIntensity(un_intensities0[i]);
                        singleFlrLine.setCycleIndex(cycle);
                        singleFlrLineList.add(singleFlrLine);
                        cycle++;
                    }
                    // Colors continue the well color table after the plate's wells, one step per
                    // imported curve, and the dataset label is empty.
                    LineDataSet lineDataSet = createupdateAmplificationFlrGraph(singleFlrLineList, ColorTables.getWellColor(wellInfoCount + importIndex), "");
                    FlrGraphModel lineGraphModel = new FlrGraphModel();
                    lineGraphModel.setLineDataSet(lineDataSet);
                    lineGraphModel.setSingleFlrLineList(singleFlrLineList);
                    // 创建假的井
                    WellViewModel wellViewModel = new WellViewModel();
                    // A WellViewModel carrying only the well index is enough for the well filters,
                    // which compare getWellIndex against selected wells and against
                    // selectedImportedCurveWellIndexList.
                    Well well = new Well();
                    well.setWellIndex(result.getWellIndex());
                    wellViewModel.setWell(well);
                    wellViewModel.setWellIndex(well.getWellIndex());
                    lineGraphModel.setWellInfo(wellViewModel);
                    lineGraphModel.setWdAnalysisResult(result);
                    lineGraphModel.setAssay(assay);
                    amplificationFlrGraphViewModelList.add(lineGraphModel);
                    importIndex++;
                }
            }
        }

        // Reached only after every graph model exists, since bw_DoWork attaches their datasets to
        // the chart.
        this.bw_DoWork();
    }

    /**
     * Order: threshold range from the points, datasets attached once, color mode, threshold line,
     * visibility filter, and last the axis ranges computed over every dataset, hidden ones
     * included.
     */
    private void bw_DoWork() {
        initDragLine();
        updateAmplificationTargetLineData();
        amplificationSetGraphColor(getLiveModel().getSelectedType());
        showHiddenContainerContent();
        amplificationDoFilter();

        float yMax, yMin, xMax, leftTempY1Max, leftTempY1Min, leftTempY2Min, leftTempY2Max;
        // In log mode the y maximum starts far below any value so the data decides it; in linear
        // mode it starts at 400, so the y axis top never falls below 420.
        if(getLiveModel().isCurrentLogMode()){
            yMax = -100000000;
        }else{
            yMax = 400;
        }
        // The x maximum starts at 10, so the x axis reaches at least 11.
        xMax = 10f;
        yMin = 100000000;
        if (!amplificationFlrGraphViewModelList.isEmpty()) {
            for (FlrGraphModel visual : amplificationFlrGraphViewModelList) {
                LineDataSet data = visual.getLineDataSet();
                List<Entry> entries = data.getEntries();
                for (Entry entry : entries) {
                    if (xMax < entry.getX()) {
                        xMax = entry.getX();
                    }
                    if (yMax < entry.getY()) {
                        yMax = entry.getY();
                    }
                    if (yMin > entry.getY()) {
                        yMin = entry.getY();
                    }
                }
            }
        }

        // Graph intensity from the curve settings; here it can only raise the y axis top, never
        // lower it.
        int snp_threshold = getLiveModel().getGraphIntensity();

        if(getLiveModel().isCurrentLogMode()){
            leftTempY1Min = -1;
            // Log example: largest x 40 and log values up to 4.0 give an x axis from -1 to 44 and
            // a y axis from -0.084 to 4.2.
            leftTempY1Max = (float) (xMax + xMax * 0.1);
            leftTempY2Max = (float) (yMax + yMax * 0.05);
            leftTempY2Min = yMin >= 0 ? (float) (0 - leftTempY2Max * 0.02) : (float) (yMin - leftTempY2Max * 0.02);
            if (snp_threshold != 0) {
                // The graph intensity from the curve settings raises the top of the axis when it
                // is higher. In log mode the top is already on the log10 scale, so it is compared
                // with log10 of the intensity. A non-positive intensity gives NaN, which never
                // compares as larger, so no raise happens.
                if ((leftTempY2Max < Math.log10(snp_threshold))) {
                    leftTempY2Max = (float) (Math.log10(snp_threshold));
                }
            }
            targetLineChartRef.getXAxis().setAxisMinimum(leftTempY1Min);
            targetLineChartRef.getXAxis().setAxisMaximum(leftTempY1Max);
            targetLineChartRef.getAxisLeft().setAxisMinimum(leftTempY2Min);
            targetLineChartRef.getAxisLeft().setAxisMaximum(leftTempY2Max);
        }else{
            leftTempY1Min = -1;
            // Linear example: largest x 40 and y from 5 to 1000 give x -1 to 44 and y -21 to 1050,
            // the bottom set 2% of the top below zero because the minimum is not negative; a graph
            // intensity of 2000 lifts the top to 2000.
            leftTempY1Max = (float) (xMax + xMax * 0.1);
            leftTempY2Max = (float) (yMax + yMax * 0.05);
            leftTempY2Min = yMin >= 0 ? (float) (0 - leftTempY2Max * 0.02) : (float) (yMin - leftTempY2Max * 0.02);
            if (snp_threshold != 0) {
                if ((leftTempY2Max < snp_threshold)) {
                    leftTempY2Max = (float) snp_threshold;
                }
            }
            targetLineChartRef.getXAxis().setAxisMinimum(leftTempY1Min);
            targetLineChartRef.getXAxis().setAxisMaximum(leftTempY1Max);
            targetLineChartRef.getAxisLeft().setAxisMinimum(leftTempY2Min);
            targetLineChartRef.getAxisLeft().setAxisMaximum(leftTempY2Max);
        }

        targetLineChartRef.notifyDataSetChanged();
        targetLineChartRef.fitScreen();
        targetLineChartRef.invalidate();
    }

    /**
     * Scans every point of every channel and well for the overall maximum and sets
     * thresholdMaxValue 3% above it, never below AnalysisHelper.MaxThresholdWhenNoIntensity; with
     * no points at all it becomes null.
     */
    private void initDragLine(){
        int c = singleFlrLineArray.size();
        int wellCount = singleFlrLineArray.get(0).size();
        double minIntensity = Double.MAX_VALUE;
        double maxIntensity = -Double.MAX_VALUE;
        for (int i = 0; i < c; i++) {
            for (int wellIndex = 0; wellIndex < wellCount; wellIndex++) {
                List<SingleFlrLine> list = singleFlrLineArray.get(i).get(wellIndex);
                if (list == null || list.isEmpty()) continue;
                for(SingleFlrLine item : list){
                    if(minIntensity > item.getIntensity()){
                        minIntensity = item.getIntensity();
                    }
                    if(maxIntensity < item.getIntensity()){
                        maxIntensity = item.getIntensity();
                    }
                }
            }
        }

        if(minIntensity != Double.MAX_VALUE && maxIntensity != -Double.MAX_VALUE){
            // Example: a peak intensity of 5000 gives 5150, replaced by the floor constant when
            // that is larger.
            thresholdMaxValue = maxIntensity * 1.03;
            if(thresholdMaxValue < AnalysisHelper.MaxThresholdWhenNoIntensity){
                thresholdMaxValue =  AnalysisHelper.MaxThresholdWhenNoIntensity;
            }
        }else{
            thresholdMaxValue = null;
        }
    }

    /**
     * Builds the line dataset for one curve. Log scaling is applied here, at build time, so
     * switching between log and linear needs the full rebuild that initCurve performs.
     */
    public LineDataSet createupdateAmplificationFlrGraph(List<SingleFlrLine> list, int lyColor, String extraClient) {
        List<TargetEntry> yVals = new ArrayList<>();
        for (SingleFlrLine singleFlrLine : list) {
            TargetEntry entry = new TargetEntry();
            // Log mode plots log10 of each intensity and draws zero or negative intensities at 0:
            // 1000 becomes 3 and -5 becomes 0.
            if(getLiveModel().isCurrentLogMode()){
                // 对数模式
                entry.setY((float) (singleFlrLine.getIntensity() > 0 ? Math.log10(singleFlrLine.getIntensity()) : 0));
            }else{
                entry.setY((float) singleFlrLine.getIntensity());
            }
            // Cycle indices start at 0, so the first cycle is drawn at x = 1.
            entry.setX((float) (singleFlrLine.getCycleIndex() + 1d));
            yVals.add(entry);
        }
        LineDataSet set1 = new LineDataSet(yVals, extraClient);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);                              // 设置显示在左轴
        set1.setDrawFilled(false);                                                      // 关闭数据集区域填充
        set1.setLineWidth(2f);                                                          // 数据集线宽
        set1.setColor(lyColor);                                                         // 数据集线条颜色
        set1.setCubicIntensity(0.5f);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        // Cubic intensity is set twice; the later value 0.2 is the one that stays.
        set1.setCubicIntensity(0.2f);
        set1.setDrawCircles(false);                                                     // 不绘制数据点
        set1.setCircleRadius(5f);                                                      // 数据点半径
        set1.setCircleColor(Color.rgb(244, 117, 117));                                  // 数据点颜色
        set1.setCircleHoleColor(Color.rgb(244, 117, 117));                              // 数据点内圈颜色
        set1.setDrawValues(false);
        return set1;
    }

    // 扩增孔变化
    public void updateAmplificationTargetLineData() {
        // Appends each graph model's dataset only on the first call after a refresh; later calls
        // add nothing, so filters toggle visibility on the same dataset objects instead of
        // duplicating them.
        if (firstIn) {
            LineData lineData = targetLineChartRef.getData();
            List<ILineDataSet> list_l = lineData.getDataSets();
            for (FlrGraphModel v : amplificationFlrGraphViewModelList){
                list_l.add(v.getLineDataSet());
            }
        }
        firstIn = false;
    }

    //筛选扩增图表中visible的折线
    private boolean getChannelSelectFilter(FlrGraphModel ret) {

        //第一个下拉框选择的项
        DropItem selectedItem = getLiveModel().getSelectedDropItem();

        //如果第一个下拉框选择的是全部（我们默认初始项）
        if (selectedItem != null && selectedItem.isAll()) {

            //保存的通道列表不为空
            if (showChannelList != null) {

                // The list holds 1-based channel numbers, so assay channel 0 is matched by entry
                // 1; this check applies only when "All" is selected and the list is non-null.
                if (!showChannelList.contains((byte) (ret.getAssay().getChannelIndex() + 1)))
                    //如果该列表不包含该折线对应的通道，返回false。
                    return false;
            }
        }
        return true;
    }

    /**
     * Applies only when a detector is selected and an assay list is set; the graph's assay must
     * then be the very same object as one in the list.
     */
    private boolean getAssaySelectFilter(FlrGraphModel ret) {

        DropItem selectedItem = getLiveModel().getSelectedDropItem();
        if (selectedItem == null || !selectedItem.isDetector())
            return true;
        if (showAssayList != null) {

            if (!showAssayList.stream().anyMatch(x -> x == ret.getAssay()))
                return false;
        }
        return true;
    }

    /**
     * A curve must match the target selection and, when any well is selected, belong to a selected
     * well; the melt charts use this check.
     */
    public boolean getGraphFilter(FlrGraphModel ret,DropItem dropItem){
        if(!getTargetSelectFilter(ret,dropItem)){
            return false;
        }
        if(!getWellSelectFilter(ret)){
            return false;
        }
        return true;
    }

    /**
     * The target must match and a graph without well info is hidden. The graph then shows when it
     * passes the well selection, or when its well index is one of the chosen imported curves, so
     * imported curves can stay visible while plate wells are selected.
     */
    public boolean getGraphFilterForStdCurve(FlrGraphModel ret ,List<Integer> importedCurveWellIndexList, DropItem dropItem){
        if(!getTargetSelectFilter(ret,dropItem)){
            return false;
        }
        if(ret.getWellInfo() == null){
            return false;
        }
        if(getWellSelectFilter(ret)){
            return true;
        }
        if(importedCurveWellIndexList != null && importedCurveWellIndexList.contains(ret.getWellInfo().getWellIndex())){
            return true;
        }
        return false;
    }

    public boolean filterByUnStdChk(FlrGraphModel ret) {
        // Tag true marks standard points from createStandardPoints and false the points from
        // createUnStandardPoints; standards always pass, the others only while the checkbox is
        // ticked. A null tag counts as not a standard.
        boolean isImport = ret.getTag() != null && Boolean.parseBoolean(ret.getTag().toString());
        return isImport || getLiveModel().getChkShowUnStdPointsIsChecked();
    }


    public  boolean getTargetSelectFilter(FlrGraphModel ret, DropItem selectDropItem){

        // Nothing selected or "All" passes every graph, and a graph with no assay passes any assay
        // selection.
        if(selectDropItem == null || selectDropItem.isAll()){
            // 全无选中（空（不应该存在），全）
            return true;
        }
        if(selectDropItem.isAssay()){
            // 仅选中探针
            if(ret.getAssay() != null){
                // 判断当前是不是同一个探针（通道）
                if(StringUtils.isEmpty(ret.getAssay().getName()) && StringUtils.isEmpty(selectDropItem.getAssay().getName())){
                    // With both assay names empty, the detector name and the dye name together
                    // must match.
                    if(!(ret.getAssay().getDetector().getName().equals(selectDropItem.getAssay().getDetector().getName()) && ret.getAssay().getDyeName().equals(selectDropItem.getAssay().getDyeName()))){
                        return false;
                    }
                }else{
                    // Otherwise detector name and assay name must both match, so a graph whose
                    // assay name is empty never matches a selection that has a name.
                    if(!(ret.getAssay().getDetector().getName().equals(selectDropItem.getAssay().getDetector().getName()) && ret.getAssay().getName().equals(selectDropItem.getAssay().getName()))){
                        return false;
                    }
                }
            }
        }else{
            // 仅选中检测项目
            if(ret.getAssay() != null && !(selectDropItem.isDetector() && ret.getAssay().getDetector().getName().equals(selectDropItem.getDetector().getName()))) {
                // Not an assay selection: the graph's detector name must equal the selected
                // detector's; an item that is neither assay nor detector hides every graph that
                // has an assay.
                return false;
            }
        }
        return true;
    }

    public boolean getWellSelectFilter(FlrGraphModel ret){
        // 只筛选井选择的内容
        List<WellViewModel> wells = getLiveModel().wells.stream().filter(m -> m.isItemSelected()).collect(Collectors.toList());
        // No selected well means no well restriction; otherwise the graph's well index must be one
        // of the selected wells, and the graph must carry well info.
        if (wells != null && wells.size() != 0) {
            boolean iffind = false;
            for (WellViewModel well : wells) {
                if (ret.getWellInfo().getWellIndex() == well.getWellIndex()) {
                    iffind = true;
                    break;
                }
            }
            if (!iffind) {
                return false;
            }
        }
        return true;
    }

    /**
     * A curve stays visible only if it passes the channel list, the assay list and the combined
     * target, well and imported-curve check; markers follow and the chart repaints.
     */
    private void amplificationDoFilter(){
        for(FlrGraphModel existGraph : amplificationFlrGraphViewModelList){
            boolean isCh = true;
            boolean isAs = true;
            boolean isGr = true;
            DropItem selestedItem = getLiveModel().getSelectedDropItem();
            isCh = getChannelSelectFilter(existGraph);
            isAs = getAssaySelectFilter(existGraph);
            // Passing the imported list lets imported standard curves stay shown next to a
            // plate-well selection.
            isGr = getGraphFilterForStdCurve(existGraph,selectedImportedCurveWellIndexList,selestedItem);

            if(isCh && isAs && isGr){
                existGraph.getLineDataSet().setVisible(true);
            }else{
                existGraph.getLineDataSet().setVisible(false);
            }
        }

        showHiddenMakers();

        targetLineChartRef.notifyDataSetChanged();
        targetLineChartRef.invalidate();

    }

    /**
     * Each marker tied to a graph model gets a selector fixed to one boolean: true only in log
     * mode while the model reports itself visible. The value is captured now, so this must run
     * again after a mode or visibility change.
     */
    private void showHiddenMakers(){
        if(markerList.isEmpty()){
            return;
        }
        for(FlrGraphModel existGraph : amplificationFlrGraphViewModelList) {
            Optional<AnalysisCtPointChartMaker> analysisCtPointChartMaker = markerList.stream().filter(n -> Objects.equals(n.getData(), existGraph)).findFirst();
            if (analysisCtPointChartMaker.isPresent()) {
                AnalysisCtPointChartMaker modifyAnalysisCtPointChartMaker = analysisCtPointChartMaker.get();
                boolean visible = getLiveModel().isCurrentLogMode() && existGraph.isVisibility();
                modifyAnalysisCtPointChartMaker.setVisbSelector(new VisbSelector() {
                    @Override
                    public boolean select(FlrGraphModel val) {
                        return visible;
                    }
                });
            }
        }
    }

    /**
     * Pushes the color mode into every amplification graph model, then repaints the amplification
     * chart.
     */
    private void amplificationSetGraphColor(int newColorType) {
        for(FlrGraphModel existGraph : amplificationFlrGraphViewModelList){
            existGraph.setGraphColorDisplayType(newColorType);
        }
        // 重新绘图
        targetLineChartRef.notifyDataSetChanged(); // let the chart know it's data has changed
        targetLineChartRef.invalidate();
    }

    // 每次通道变化会执行
    public void showHiddenContainerContent() {
        // Decides whether a threshold line is drawn. It is drawn only when one assay, or a
        // detector with exactly one assay, is selected, the CT algorithm allows threshold editing,
        // and the curve settings enable the threshold; every other path removes threshold lines.
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        AnalysisSetting operProperty = experiment.getAnalysis().getSetting();
        DropItem selestedItem = getLiveModel().getSelectedDropItem();

        // 更新当前阈值
        updateThresholdValue(selestedItem);

        // Without analysis settings there is no algorithm to check, so no line is drawn.
        if (operProperty != null) {
            // 算法
            CtAnalysisAlgInfo alg = (CtAnalysisAlgInfo) UIServiceDataProvider.getAlgorithmInfos(experiment).stream().filter(n -> n.getName().equals(operProperty.getCtSetting().getAlgorithmName())).findFirst().orElse(null);
            // The algorithm is matched by name among the experiment's algorithm infos; none
            // matching, or one that forbids editing, means no line.
            if (alg == null) {
                this.setThresholdVisible(false);
                return;
            }
            if (!alg.isCanEditThreshold()) {
                this.setThresholdVisible(false);
                return;
            } else {
                // Passing true draws nothing by itself, because setThresholdVisible acts only on
                // false; lines appear only through setThumbInfo.
                this.setThresholdVisible(true);
            }

            if (selestedItem != null && !selestedItem.isAll()) {
                if (selestedItem.isDetector()) {
                    int cnt = selestedItem.getDetector().getAssayList().size();
                    // Several assays on the detector means there is no single threshold to draw,
                    // so no line.
                    if (cnt != 1) {
                        // 多个探针 不能编辑
                        this.setThresholdVisible(false);
                        return;
                    }
                    // 1个探针 可编辑
                    this.setThresholdVisible(true);
                    // 并设置当前阈值
                    this.setThumbInfo(selestedItem.getDetector().getAssayList().get(0));
                } else {
                    if (selestedItem.isAssay()) {
                        this.setThresholdVisible(true);
                        this.setThumbInfo(selestedItem.getAssay());
                    }
                }

                // 按钮状态
                if(PrcDocument.getInstance().getCurveSettingConfig().isShowThreshold()){
                    // When the curve settings enable it, the line added by setThumbInfo stays and
                    // the chart repaints; otherwise it is removed again.
                    this.setThresholdVisible(true);
                    targetLineChartRef.notifyDataSetChanged();
                    targetLineChartRef.invalidate();
                }else{
                    this.setThresholdVisible(false);
                }
            } else {
                // 选中全部时不显示阈值
                this.setThresholdVisible(false);
            }
        } else {
            // 没有分析设置 不显示阈值
            this.setThresholdVisible(false);
        }
    }

    /**
     * CT threshold of the selected assay, rounded to two decimals by setThumbInfo; null whenever
     * no single assay is selected.
     */
    private Double thresholdValue;
    /**
     * Top of the threshold range computed by initDragLine; null when there are no amplification
     * points.
     */
    private Double thresholdMaxValue;

    /**
     * Resolves the threshold for the selected item's assay. "All", an item without an assay, or
     * missing analysis settings clear the value and remove the line; otherwise the assay's CT
     * setting is found for the experiment type and its threshold kept.
     */
    public void updateThresholdValue(DropItem selestedItem) {
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        if (selestedItem == null || selestedItem.isAll()) {
            this.setThresholdVisible(false);
            thresholdValue = null;
            return;
        }
        if (selestedItem.getAssay() == null) {
            this.setThresholdVisible(false);
            thresholdValue = null;
            return;
        }

        AnalysisSetting operProperty = experiment.getAnalysis().getSetting();
        if (operProperty == null) {
            this.setThresholdVisible(false);
            thresholdValue = null;
            return;
        }
        // 获取对应探针设置
        CtAssayAnalysisSetting ctSetting = CtAssayAnalysisSetting.find(operProperty.getCtSetting().getAssaySettings(), selestedItem.getAssay(), experiment.getExperimentProperty().getExperimentType());
        thresholdValue = ctSetting.getThreshold();
    }

    public void setThresholdVisible(boolean visible) {
        YAxis yAxis;
        // Only hiding acts: every limit line is removed from the left axis and the chart repaints;
        // showing is left to setThumbInfo.
        if (!visible) {
            yAxis = targetLineChartRef.getAxisLeft();
            yAxis.removeAllLimitLines();
            targetLineChartRef.notifyDataSetChanged(); // let the chart know it's data has changed
            targetLineChartRef.invalidate();
        }
    }

    /**
     * Replaces any limit lines with a single line at the threshold, colored with the assay's back
     * color and labelled with its value; expects thresholdValue already set by
     * updateThresholdValue.
     */
    public void setThumbInfo(Assay assay) {
        YAxis yAxis = targetLineChartRef.getAxisLeft();
        yAxis.removeAllLimitLines();
        // US symbols keep '.' as the decimal separator so Double.valueOf can parse the text on any
        // device locale: 123.456 becomes "123.46" and then 123.46, while 50.0 formats as "50" and
        // comes back as 50.0, shown as "50.0".
        DecimalFormat z = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
        thresholdValue = Double.valueOf(z.format(thresholdValue));
        LimitLine limitLine = new LimitLine(thresholdValue.floatValue(), thresholdValue.toString());
        limitLine.setLineColor(assay.getRenderSetting().getBackColor());
        limitLine.setLineWidth(2f);
        yAxis.addLimitLine(limitLine);
    }
    // endregion

    // region 标准曲线---------------------------------------------------------
    public List<Integer> selectedImportedCurveWellIndexList;
    // 标准曲线图
    List<StandardCurveResultModel> standardCurveResultList = new ArrayList<>();
    /**
     * Standard-curve state: summaries for the detail slots, one line per standard result and one
     * point per well, all cleared by refreshStandardTIntensityLine.
     */
    List<FlrGraphModel> standardPointGraphViewModelList = new ArrayList<>();
    List<FlrGraphModel> standardLineGraphViewModelList = new ArrayList<>();
    /**
     * Counts imported standard points as createStandardPoints makes them.
     */
    private int _importedStdAddedIndex = 0;
    /**
     * Double.MIN_VALUE is the smallest positive double, so "concentration > epsilon" keeps
     * positive concentrations and drops zero and negatives.
     */
    private double epsilon = Double.MIN_VALUE;
    /**
     * Stores the standard target selection and refilters lines and points, repainting both charts.
     */
    final CustomListAdapter.OnItemSelect mOnStandardTargetChannelItemSelect = o -> {
        getLiveModel().setSelectedStandardDropItem((DropItem) o);
        standardShowHiddenGraphs(true);
    };

    /**
     * selectedImportedCurveWellIndexList holds the well indices of chosen imported curves; null
     * means none, and getGraphFilterForStdCurve reads it for both amplification curves and
     * standard points.
     */
    public List<Integer> getSelectedImportedCurveWellIndexList() {
        return selectedImportedCurveWellIndexList;
    }

    public void setSelectedImportedCurveWellIndexList(List<Integer> selectedImportedCurveWellIndexList) {
        this.selectedImportedCurveWellIndexList = selectedImportedCurveWellIndexList;
        // Setting the list refilters the standard points at once; amplification curves pick it up
        // on their next filter pass.
        filterPoint();
    }

    /**
     * Clears graph models, detail slots and the datasets held by both standard charts, resets both
     * to 0–10 on each axis, then rebuilds.
     */
    public void refreshStandardTIntensityLine() {
        standardFirstIn = true;
        clearDetailForStandard();
        standardCurveResultList.clear();
        standardLineGraphViewModelList.clear();
        standardPointGraphViewModelList.clear();
        // 清空折线，点
        List<ILineDataSet> list_s = standardTargetLineChartRef.getData().getDataSets();
        List<IScatterDataSet> list_p = standardTargetScatterChartRef.getData().getDataSets();
        list_s.clear();
        list_p.clear();
        // 恢复坐标
        standardTargetLineChartRef.getXAxis().setAxisMinimum(0f);
        standardTargetLineChartRef.getXAxis().setAxisMaximum(10f);
        standardTargetScatterChartRef.getXAxis().setAxisMinimum(0f);
        standardTargetScatterChartRef.getXAxis().setAxisMaximum(10f);
        standardTargetLineChartRef.getAxisLeft().setAxisMaximum(10f);
        standardTargetLineChartRef.getAxisLeft().setAxisMinimum(0f);
        standardTargetScatterChartRef.getAxisLeft().setAxisMaximum(10f);
        standardTargetScatterChartRef.getAxisLeft().setAxisMinimum(0f);

        standardTargetLineChartRef.notifyDataSetChanged();
        standardTargetLineChartRef.notifyDataSetChanged();
        standardTargetLineChartRef.fitScreen();
        standardTargetScatterChartRef.fitScreen();
        standardTargetLineChartRef.invalidate();
        standardTargetScatterChartRef.invalidate();

        // standardFirstIn is true again, so the rebuilt datasets are attached once.
        initStandardLine();
    }

    private void initStandardLine() {
        createStandardGraphWithFullDataSource();
        standard_bw_DoWork();
    }

    /**
     * Builds one line per usable standard result, the standard points and the other points, and
     * fills the detail slots.
     */
    private void createStandardGraphWithFullDataSource() {
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        // 没实验、没分析结果或设置已改变
        if (experiment == null || experiment.getAnalysis().getResult() == null || VmProvider.get(AnalysisSettingViewModel.class).getLiveModel().isSettingChanged()) {
            // Pending setting changes in AnalysisSettingViewModel stop the build as well, leaving
            // both standard charts empty.
            return;
        }
        if (experiment.getAnalysis().getResult().getStandardResults().size() == 0) {
            return;
        }
        // 当前是否选择导入的板
        boolean isImport = experiment.getAnalysis().getSetting().getStdCurveSetting().isUsedImportedSetting();

        // 获取分析结果
        AnalysisResult analysisResult = experiment.getAnalysis().getResult();

        // 遍历所有结果
        for (StandardCurveResult stRet : analysisResult.getStandardResults()) {
                // A line needs at least two valid standards; results with fewer get no line, no
                // points and no detail slot.
                int validIndex = stRet.getNumberOfValidStandard();
            if (validIndex < 2)
                continue;
            // 获取探针
            List<Detector> dets = experiment.getDetectors().stream().filter(n -> n.getName().equals(stRet.getDetectorName())).collect(Collectors.toList());
            if (dets == null || dets.size() == 0)
                continue;
            // The assay must match the result's channel, detector name and assay name.
            List<Assay> asys = dets.get(0).getAssayList().stream().filter(n -> n.getChannelIndex() == stRet.getChannelIndex() && stRet.getDetectorName().equals(n.getDetector().getName()) && stRet.getAssayName().equals(n.getName())).collect(Collectors.toList());
            if (asys == null || asys.size() == 0)
                continue;
            Assay assay = asys.get(0);
            // 颜色
            int backColor = assay.getRenderSetting().getBackColor();
            // Only CT results with positive concentration set the line's Ct range.
            List<CtWcResult> wcResults = experiment.getCtWcResults(assay).stream().filter(n -> n.getConcentration() > epsilon).collect(Collectors.toList());
            if (wcResults.size() == 0)
                continue;
            // The line's ends span the smallest and largest Ct among those results.
            double minCt = wcResults.stream().min(Comparator.comparing(CtWcResult::getCt)).get().getCt();
            double maxCt = wcResults.stream().max(Comparator.comparing(CtWcResult::getCt)).get().getCt();
            // Inverts Ct = slope × x + intercept: with slope -3.3 and intercept 38, Ct 18 gives x
            // ≈ 6.06 and Ct 30 gives x ≈ 2.42; x is log10 of concentration, the same scale as the
            // points.
            double tempMin_x = (minCt - stRet.getIntercept()) / stRet.getSlop();
            double tempMax_x = (maxCt - stRet.getIntercept()) / stRet.getSlop();

            // 标准 直线
            TargetEntry minEntry = new TargetEntry();
            minEntry.setX((float) tempMin_x);
            minEntry.setY((float) minCt);
            minEntry.setAssay(assay);
            TargetEntry maxEntry = new TargetEntry();
            maxEntry.setX((float) tempMax_x);
            maxEntry.setY((float) maxCt);
            maxEntry.setAssay(assay);
            // The line's dataset label is "L,channel".
            LineDataSet line_standard = createStandardLineGraph(minEntry, maxEntry, backColor, "L" + "," + stRet.getChannelIndex());
            FlrGraphModel flrGraphModel = new FlrGraphModel();
            flrGraphModel.setLineDataSet(line_standard);
            flrGraphModel.setAssay(assay);
            standardLineGraphViewModelList.add(flrGraphModel);

            final boolean isusedImportedSetting = isImport;
            // Points come from imported wells of this assay when imported settings are used, and
            // otherwise from plate wells whose task for this assay has type 2 and a known
            // concentration above 0.
            List<CtWcResult> tempResults = wcResults.stream().filter(n -> {
                if (isusedImportedSetting) {
                    // 使用了导入板
                    if (n.getWellIndex() < experiment.getWellCount()) {
                        // Plate wells are left out while imported curves are in use.
                        return false;
                    } else {
                        return experiment.getAssay(n.getWellIndex(), n.getChannelIndex()) == assay;
                    }
                } else {
                    AssayTask assayTask = experiment.getPlate().getWells().get(n.getWellIndex()).findAssayTask(assay);
                    if (assayTask == null) {
                        return false;
                    }
                    if (assayTask.getAssayTaskType() == 2 && assayTask.getKnownConcentration() > 0) {
                        return true;
                    }
                    return false;
                }
            }).collect(Collectors.toList());
            // 至少2个才画点
            if (tempResults.size() >=2) {
                // 标准 点
                createStandardPoints(tempResults, backColor);
            }
            // 保存
            standardCurveResultList.add(new StandardCurveResultModel(stRet, assay));
        }
        // 清除原始显示
        clearDetailForStandard();
        // Detail slots are cleared again after the loop and refilled only when at least one result
        // passed; the other points are drawn only in that case too.
        if (standardCurveResultList.size() > 0) {
            createUnStandardPoints(analysisResult);
            createDetailsForStandard(standardCurveResultList);
        }
    }

    /**
     * Hides all five detail slots and blanks each one's name, error, intercept, correlation, slope
     * and efficiency.
     */
    public void clearDetailForStandard() {
        getLiveModel().setOneVisibility(false);
        getLiveModel().setTwoVisibility(false);
        getLiveModel().setThreeVisibility(false);
        getLiveModel().setFourVisibility(false);
        getLiveModel().setFiveVisibility(false);

        getLiveModel().setDetectorNameOne("");
        getLiveModel().setErrorOne("");
        getLiveModel().setInterceptOne("");
        getLiveModel().setCorrelationOne("");
        getLiveModel().setSlopOne("");
        getLiveModel().setEfficiencyOne("");

        getLiveModel().setDetectorNameTwo("");
        getLiveModel().setErrorTwo("");
        getLiveModel().setInterceptTwo("");
        getLiveModel().setCorrelationTwo("");
        getLiveModel().setSlopTwo("");
        getLiveModel().setEfficiencyTwo("");

        getLiveModel().setDetectorNameThree("");
        getLiveModel().setErrorThree("");
        getLiveModel().setInterceptThree("");
        getLiveModel().setCorrelationThree("");
        getLiveModel().setSlopThree("");
        getLiveModel().setEfficiencyThree("");

        getLiveModel().setDetectorNameFour("");
        getLiveModel().setErrorFour("");
        getLiveModel().setInterceptFour("");
        getLiveModel().setCorrelationFour("");
        getLiveModel().setSlopFour("");
        getLiveModel().setEfficiencyFour("");

        getLiveModel().setDetectorNameFive("");
        getLiveModel().setErrorFive("");
        getLiveModel().setInterceptFive("");
        getLiveModel().setCorrelationFive("");
        getLiveModel().setSlopFive("");
        getLiveModel().setEfficiencyFive("");
    }

    /**
     * Fills at most five slots in list order; results beyond the fifth are not shown.
     */
    public void createDetailsForStandard(List<StandardCurveResultModel> standardCurveResults) {
        // Uses the default locale, so the separator may differ from setThumbInfo's US format;
        // values keep at most two decimals, e.g. efficiency 98.7654 shows as "98.77" and slope
        // -3.3219 as "-3.32".
        DecimalFormat f = new DecimalFormat("0.##");

        for (int i = 0; i < standardCurveResults.size(); i++) {
            StandardCurveResultModel item = standardCurveResults.get(i);

            // 5个数据显示
            if (i == 0) {
                getLiveModel().setOneVisibility(true);

                getLiveModel().setDetectorNameOne(item.getDetectorName());
                getLiveModel().setErrorOne(f.format(item.getError()));
                getLiveModel().setInterceptOne(f.format(item.getIntercept()));
                getLiveModel().setCorrelationOne(f.format(item.getCorrelation()));
                getLiveModel().setSlopOne(f.format(item.getSlop()));
                getLiveModel().setEfficiencyOne(f.format(item.getEfficiency()));

            } else if (i == 1) {
                getLiveModel().setTwoVisibility(true);

                getLiveModel().setDetectorNameTwo(item.getDetectorName());
                getLiveModel().setErrorTwo(f.format(item.getError()));
                getLiveModel().setInterceptTwo(f.format(item.getIntercept()));
                getLiveModel().setCorrelationTwo(f.format(item.getCorrelation()));
                getLiveModel().setSlopTwo(f.format(item.getSlop()));
                getLiveModel().setEfficiencyTwo(f.format(item.getEfficiency()));
            } else if (i == 2) {
                getLiveModel().setThreeVisibility(true);

                getLiveModel().setDetectorNameThree(item.getDetectorName());
                getLiveModel().setErrorThree(f.format(item.getError()));
                getLiveModel().setInterceptThree(f.format(item.getIntercept()));
                getLiveModel().setCorrelationThree(f.format(item.getCorrelation()));
                getLiveModel().setSlopThree(f.format(item.getSlop()));
                getLiveModel().setEfficiencyThree(f.format(item.getEfficiency()));
            } else if (i == 3) {
                getLiveModel().setFourVisibility(true);

                getLiveModel().setDetectorNameFour(item.getDetectorName());
                getLiveModel().setErrorFour(f.format(item.getError()));
                getLiveModel().setInterceptFour(f.format(item.getIntercept()));
                getLiveModel().setCorrelationFour(f.format(item.getCorrelation()));
                getLiveModel().setSlopFour(f.format(item.getSlop()));
                getLiveModel().setEfficiencyFour(f.format(item.getEfficiency()));
            }
            else if (i == 4) {
                getLiveModel().setFiveVisibility(true);

                getLiveModel().setDetectorNameFive(item.getDetectorName());
                getLiveModel().setErrorFive(f.format(item.getError()));
                getLiveModel().setInterceptFive(f.format(item.getIntercept()));
                getLiveModel().setCorrelationFive(f.format(item.getCorrelation()));
                getLiveModel().setSlopFive(f.format(item.getSlop()));
                getLiveModel().setEfficiencyFive(f.format(item.getEfficiency()));
            }
        }
    }

    /**
     * A straight two-point line between the min-Ct and max-Ct ends.
     */
    private LineDataSet createStandardLineGraph(TargetEntry minEntry, TargetEntry maxEntry, int lyColor, String emClient) {
        List<TargetEntry> yVals = new ArrayList<>();
        yVals.add(minEntry);
        yVals.add(maxEntry);
        LineDataSet set1 = new LineDataSet(yVals, emClient);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);                              // 设置显示在左轴
        set1.setDrawFilled(false);                                                      // 关闭数据集区域填充
        set1.setLineWidth(2f);                                                          // 数据集线宽
        set1.setCubicIntensity(1f);                                              // 曲线平滑程度0~1f
        set1.setColor(lyColor);                                                         // 数据集线条颜色
        set1.setDrawCircles(false);                                                     // 不绘制数据点
        set1.setCircleRadius(5f);                                                      // 数据点半径
        set1.setCircleColor(Color.rgb(244, 117, 117));                                  // 数据点颜色
        set1.setCircleHoleColor(Color.rgb(244, 117, 117));                              // 数据点内圈颜色
        set1.setDrawValues(false);
        return set1;
    }

    /**
     * Makes one scatter point per standard well at x = log10(concentration), y = Ct; concentration
     * 1000 with Ct 21.5 gives (3, 21.5).
     */
    private void createStandardPoints(List<CtWcResult> results, int backColor) {

        Experiment experiment = PrcDocument.getInstance().getExperiment();
        // 是否启用了导入板
        boolean isImport = experiment.getAnalysis().getSetting().getStdCurveSetting().isUsedImportedSetting();
        // With imported settings only imported wells remain, so plate standards are not drawn.
        if (isImport) {
            results = results.stream().filter(n -> {
                return n.getWellIndex() >= experiment.getWellCount();
            }).collect(Collectors.toList());
        }
        for (CtWcResult result : results) {
            TargetEntry entry = null;
            if (result.getWellIndex() >= experiment.getWellCount()) {
                // Imported wells are numbered after the plate: well index 98 on a 96-well plate is
                // external index 2.
                int importThisExWellIndex = result.getWellIndex() - experiment.getWellCount();
                // 导入板的info
                ImportedStdCurveItem importItem = experiment.getAnalysis().getSetting().getStdCurveSetting().getImportedSetting().getImportedStdCurve(importThisExWellIndex);
                //浓度
                entry = new TargetEntry();
                entry.setX((float) Math.log10(importItem.getConcentration()));
                entry.setY((float) result.getCt());
            } else {
                // For a plate well the concentration is the known concentration of the first task
                // on the result's channel; this throws if the well or the task is missing.
                AssayTask assayTask = experiment.getPlate().getWells().stream().filter(n -> n.getWellIndex() == result.getWellIndex()).findFirst().get().findAssayTasks(n -> n.getChannelIndex() == result.getChannelIndex()).stream().findFirst().get();
                entry = new TargetEntry();
                entry.setX((float) Math.log10(assayTask.getKnownConcentration()));
                entry.setY((float) result.getCt());
            }

            // Standard points are size 8, larger than the others, labelled "channel,well".
            ScatterDataSet scatterDataSet = createPoints(entry, backColor, ScatterChart.ScatterShape.CIRCLE, true, (int) result.getChannelIndex() + "," + (int) result.getWellIndex());
            FlrGraphModel flrGraphModel = new FlrGraphModel();
            // Tag true marks a standard point for filterByUnStdChk.
            flrGraphModel.setTag(true);
            flrGraphModel.setPointDataSet(scatterDataSet);
            List<WellViewModel> list_well = getLiveModel().wells;
            // Well and assay links are filled only when the model has wells; the graph model is
            // added to the list either way.
            if (list_well != null && list_well.size() > 0) {
                // 当前点是一个实验井
                if (result.getWellIndex() < experiment.getWellCount()) {
                    flrGraphModel.setWellInfo(list_well.get(result.getWellIndex()));
                    flrGraphModel.setAssay(experiment.getAssay(result.getWellIndex(), result.getChannelIndex()));
                } else {
                    // 获取当前坐标对应的浓度
                    int importThisExWellIndex = result.getWellIndex() - experiment.getWellCount();
                    // One-element arrays receive the imported curve and used assay filled in by
                    // getImportedStdCurveAndUsedAssay.
                    ImportedStdCurveItem[] curve = new ImportedStdCurveItem[1];
                    ImportedStdCurveUsedAssay[] usedAssay = new ImportedStdCurveUsedAssay[1];
                    // 获取导入板内容
                    experiment.getAnalysis().getSetting().getStdCurveSetting().getImportedSetting().getImportedStdCurveAndUsedAssay(importThisExWellIndex, curve, usedAssay);
                    flrGraphModel.setStandardConcentration(curve[0].getConcentration());
                    // 通过名称获取到真实探针
                    flrGraphModel.setAssay(experiment.getDetectors().stream().filter(d -> Objects.equals(d.getName(), usedAssay[0].getDetectorName())).findFirst().get().getAssayList().stream().filter(a -> a.getChannelIndex() == usedAssay[0].getChannelIndex() && Objects.equals(a.getName(), usedAssay[0].getAssayName())).findFirst().get());
                    // Counted only for imported points.
                    _importedStdAddedIndex++;
                }
                flrGraphModel.setWdAnalysisResult(result);
            }
            standardPointGraphViewModelList.add(flrGraphModel);
        }
    }

    /**
     * Adds a point for every CT result with positive concentration and a known assay, colored by
     * assay, smaller than standards, and tagged false so the checkbox decides its visibility.
     */
    private void createUnStandardPoints(AnalysisResult ret) {
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        if (ret == null || ret.getWcResults().size() == 0)
            return;
        for (int i = 0; i < ret.getWcResults().size(); i++) {
            CtWcResult result = ret.getWcResults().get(i);

            if (result.getConcentration() > 0) {
                // 获取当前样品使用的探针
                Assay assay = experiment.getAssay(result.getWellIndex(), result.getChannelIndex());
                // No assay on that well and channel means no point.
                if (assay == null)
                    continue;
                // 颜色
                int backColor = assay.getRenderSetting().getBackColor();

                TargetEntry entry = new TargetEntry();
                entry.setX((float) Math.log10(result.getConcentration()));
                entry.setY((float) result.getCt());

                ScatterDataSet scatterDataSet = createPoints(entry, backColor, ScatterChart.ScatterShape.CIRCLE, false, (int) result.getChannelIndex() + "," + (int) result.getWellIndex());
                FlrGraphModel flrGraphModel = new FlrGraphModel();
                flrGraphModel.setTag(false);
                flrGraphModel.setPointDataSet(scatterDataSet);
                // Assumes the model's wells list is indexed by well index.
                flrGraphModel.setWellInfo(getLiveModel().wells.get(result.getWellIndex()));
                flrGraphModel.setAssay(assay);
                flrGraphModel.setWdAnalysisResult(result);
                standardPointGraphViewModelList.add(flrGraphModel);
            }
        }
    }

    private ScatterDataSet createPoints(TargetEntry minEntry, int lyColor, ScatterChart.ScatterShape shape, boolean isStandared, String emClient) {
        List<TargetEntry> yVals = new ArrayList<>();
        yVals.add(minEntry);
        return this.createPoints(yVals, lyColor, shape, isStandared, emClient);
    }

    /**
     * One scatter set per call; standards use shape size 8, other points 6.
     */
    private ScatterDataSet createPoints(List<TargetEntry> entries, int lyColor, ScatterChart.ScatterShape shape, boolean isStandared, String emClient) {
        ScatterDataSet set1 = new ScatterDataSet(entries, emClient);
        set1.setScatterShape(shape);
        set1.setColor(lyColor);
        set1.setScatterShapeHoleColor(Color.RED);
        if (isStandared)
            set1.setScatterShapeSize(8f);
        else
            set1.setScatterShapeSize(6f);
        set1.setDrawValues(false);
        return set1;
    }


    /**
     * True right after a refresh so updateStandardTargetLineData attaches datasets once.
     */
    boolean standardFirstIn = true;

    /**
     * Attaches datasets, applies visibility without repainting the line chart, then fits both
     * standard charts to the bounds of every line and point, hidden ones included.
     */
    private void standard_bw_DoWork() {
        float xMax, yMax, xMin, yMin;
        xMax = yMax = -100000000;
        xMin = yMin = 100000000;
        updateStandardTargetLineData();
        standardShowHiddenGraphs(false);
        if (standardLineGraphViewModelList.size() != 0) {
            for (FlrGraphModel graph : standardLineGraphViewModelList) {
                LineDataSet lineDataSet = graph.getLineDataSet();
                List<Entry> entries = lineDataSet.getEntries();
                for (Entry entry : entries) {
                    if (xMax < entry.getX()) {
                        xMax = entry.getX();
                    }
                    if (yMax < entry.getY()) {
                        yMax = entry.getY();
                    }
                    if (xMin > entry.getX()) {
                        xMin = entry.getX();
                    }
                    if (yMin > entry.getY()) {
                        yMin = entry.getY();
                    }
                }
            }
        }

        if (standardPointGraphViewModelList.size() != 0) {
            for (FlrGraphModel graph : standardPointGraphViewModelList) {
                ScatterDataSet pointDataSet = graph.getPointDataSet();
                List<Entry> entries = pointDataSet.getEntries();
                for (Entry entry : entries) {
                    if (xMax < entry.getX()) {
                        xMax = entry.getX();
                    }
                    if (yMax < entry.getY()) {
                        yMax = entry.getY();
                    }
                    if (xMin > entry.getX()) {
                        xMin = entry.getX();
                    }
                    if (yMin > entry.getY()) {
                        yMin = entry.getY();
                    }
                }
            }
        }
        float leftTempY1Min, leftTempY1Max, leftTempY2Max, leftTempY2Min;
        // x padding uses the maximum, y bottom padding the minimum: x from 2 to 6 and Ct from 18
        // to 30 give x 1.4 to 6.6 and y 16.2 to 33.
        leftTempY1Min = (float) (xMin - xMax * 0.1);
        leftTempY2Min = (float) (yMin - yMin * 0.1);
        leftTempY1Max = (float) (xMax + xMax * 0.1);
        leftTempY2Max = (float) (yMax + yMax * 0.1);

        // With nothing drawn both charts fall back to 0–10 on each axis.
        if (standardLineGraphViewModelList.size() == 0 && standardPointGraphViewModelList.size() == 0) {
            leftTempY1Min = 0;
            leftTempY1Max = 10f;
            leftTempY2Min = 0f;
            leftTempY2Max = 10f;
        }

        // 设置坐标范围并绘制
        standardTargetLineChartRef.getXAxis().setAxisMinimum(leftTempY1Min);
        standardTargetLineChartRef.getXAxis().setAxisMaximum(leftTempY1Max);
        standardTargetScatterChartRef.getXAxis().setAxisMinimum(leftTempY1Min);
        standardTargetScatterChartRef.getXAxis().setAxisMaximum(leftTempY1Max);
        standardTargetLineChartRef.getAxisLeft().setAxisMaximum(leftTempY2Max);
        standardTargetLineChartRef.getAxisLeft().setAxisMinimum(leftTempY2Min);
        standardTargetScatterChartRef.getAxisLeft().setAxisMaximum(leftTempY2Max);
        standardTargetScatterChartRef.getAxisLeft().setAxisMinimum(leftTempY2Min);
        standardTargetLineChartRef.notifyDataSetChanged();
        standardTargetScatterChartRef.notifyDataSetChanged();
        standardTargetLineChartRef.fitScreen();
        standardTargetScatterChartRef.fitScreen();
        standardTargetLineChartRef.invalidate();
        standardTargetScatterChartRef.invalidate();
    }

    /**
     * Same attach-once rule as the amplification chart, for lines and points.
     */
    public void updateStandardTargetLineData() {
        if (standardFirstIn) {
            List<ILineDataSet> list_s = standardTargetLineChartRef.getData().getDataSets();
            List<IScatterDataSet> list_p = standardTargetScatterChartRef.getData().getDataSets();

            for (FlrGraphModel g : standardLineGraphViewModelList) {
                list_s.add(g.getLineDataSet());
            }
            for (FlrGraphModel g : standardPointGraphViewModelList) {
                list_p.add(g.getPointDataSet());
            }
        }
        standardFirstIn = false;
    }

    /**
     * With no standard target selected nothing changes, points included. Points go through
     * filterPoint; lines show for "All", or when their assay equals the selected assay, or their
     * detector name equals the selected detector's, and are hidden otherwise.
     */
    public void standardShowHiddenGraphs(boolean repaint) {

        DropItem selectedItem = getLiveModel().getSelectedStandardDropItem();

        if (selectedItem == null) {
            return;
        }

        filterPoint();

        for (FlrGraphModel existGraph : standardLineGraphViewModelList) {
            boolean isC = selectedItem.isAll();
            if(selectedItem.isAssay()){
                if(isC){
                    isC = true;
                }else{
                    isC = existGraph.getAssay().equals(selectedItem.getAssay());
                }
            }else if(selectedItem.isDetector()){
                if(isC){
                    isC = true;
                }else{
                    isC = existGraph.getAssay().getDetector().getName().equals(selectedItem.getDetector().getName());
                }
            }
            existGraph.getLineDataSet().setVisible(isC);
        }

        // The line chart repaints only when asked and when there are lines; filterPoint has
        // already repainted the scatter chart.
        if (repaint && standardLineGraphViewModelList.size() > 0) {
            standardTargetLineChartRef.notifyDataSetChanged();
            standardTargetLineChartRef.invalidate();
        }
    }

    /**
     * A point is visible when it passes the target, well and imported-curve check and the
     * standard/other checkbox rule; the scatter chart repaints every time.
     */
    public void filterPoint(){
        for (FlrGraphModel ret : standardPointGraphViewModelList) {
            boolean isC;
            DropItem selestedItem = getLiveModel().getSelectedStandardDropItem();
            isC = getGraphFilterForStdCurve(ret, selectedImportedCurveWellIndexList, selestedItem);
            if (isC && filterByUnStdChk(ret)) {
                ret.getPointDataSet().setVisible(true);
            } else {
                ret.getPointDataSet().setVisible(false);
            }
        }
        standardTargetScatterChartRef.notifyDataSetChanged();
        standardTargetScatterChartRef.invalidate();
    }

    /**
     * Stores the checkbox state and refilters, so points that are not standards appear or
     * disappear.
     */
    public void chkShowUnStdPointsCheckedChange(CompoundButton v, boolean isChecked){
        getLiveModel().setChkShowUnStdPointsIsChecked(isChecked);
        filterPoint();
    }
    // endregion

    // region 熔解曲线---------------------------------------------------------
    List<FlrGraphModel> meltGraphFlrViewModelList = new ArrayList<>();
    /**
     * Fluorescence and derivative models come from the same melt results in the same order, one of
     * each per result whose well has a task on its channel.
     */
    List<FlrGraphModel> meltGraphDfDtViewModelList = new ArrayList<>();
    /**
     * Stores the melt color mode and pushes it into both melt model lists.
     */
    final CustomListAdapter.OnItemSelect mOnMeltingCurveColorItemSelect = o -> {
        getLiveModel().setSelectedMeltingType(((DropItem) o).getKey());
        meltSetGraphColor(getLiveModel().getSelectedMeltingType());
    };
    /**
     * Stores the melt target selection and reapplies melt visibility.
     */
    final CustomListAdapter.OnItemSelect mOnMeltingTargetChannelItemSelect = o -> {
        getLiveModel().setSelectedMeltingDropItem((DropItem) o);
        meltShowHiddenGraphs();
    };

    /**
     * Clears melt models and both charts' datasets, resets both to 0–10 axes, then rebuilds.
     */
    public void refreshMeltTIntensityLine() {
        meltFirstIn = true;
        meltGraphFlrViewModelList.clear();
        meltGraphDfDtViewModelList.clear();
        // 清空折线
        List<ILineDataSet> list_melt_flr = meltingFluTargetLineChartRef.getData().getDataSets();
        List<ILineDataSet> list_melt_der = meltingDerTargetLineChartRef.getData().getDataSets();
        list_melt_flr.clear();
        list_melt_der.clear();

        // 恢复坐标
        meltingFluTargetLineChartRef.getXAxis().setAxisMinimum(0f);
        meltingFluTargetLineChartRef.getXAxis().setAxisMaximum(10f);
        meltingDerTargetLineChartRef.getXAxis().setAxisMinimum(0f);
        meltingDerTargetLineChartRef.getXAxis().setAxisMaximum(10f);
        meltingFluTargetLineChartRef.getAxisLeft().setAxisMaximum(10f);
        meltingFluTargetLineChartRef.getAxisLeft().setAxisMinimum(0f);
        meltingDerTargetLineChartRef.getAxisLeft().setAxisMaximum(10f);
        meltingDerTargetLineChartRef.getAxisLeft().setAxisMinimum(0f);

        meltingFluTargetLineChartRef.notifyDataSetChanged();
        meltingFluTargetLineChartRef.notifyDataSetChanged();
        meltingFluTargetLineChartRef.fitScreen();
        meltingDerTargetLineChartRef.fitScreen();
        meltingFluTargetLineChartRef.invalidate();
        meltingDerTargetLineChartRef.invalidate();

        initMeltLine();
    }

    private void initMeltLine() {
        createMeltGraph();
    }

    private void createMeltGraph() {
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        MeltResult meltResult = experiment.getAnalysis().getResult().getMeltResult();
        // Without a melt result both charts stay empty on their reset axes.
        if (meltResult == null) return;
        createFlrGraph(experiment, meltResult);
        createDfDtFlrGraph(experiment, meltResult);
        melt_bw_DoWork();
    }

    boolean meltFirstIn = true;

    /**
     * Applies the same target and well filter to fluorescence and derivative curves, then both
     * charts repaint.
     */
    public void meltShowHiddenGraphs() {
        for (FlrGraphModel existGraph : meltGraphFlrViewModelList) {
            boolean visi = getGraphFilter(existGraph,getLiveModel().getSelectedMeltingDropItem());
            existGraph.getLineDataSet().setVisible(visi);
        }
        for (FlrGraphModel existGraph : meltGraphDfDtViewModelList) {
            boolean visi = getGraphFilter(existGraph,getLiveModel().getSelectedMeltingDropItem());
            existGraph.getLineDataSet().setVisible(visi);
        }
        meltingDerTargetLineChartRef.notifyDataSetChanged();
        meltingDerTargetLineChartRef.invalidate();
        meltingFluTargetLineChartRef.notifyDataSetChanged();
        meltingFluTargetLineChartRef.invalidate();
    }

    /**
     * Attaches datasets once, applies color and visibility, then fits each melt chart to its own
     * curves.
     */
    private void melt_bw_DoWork() {
        updateMeltTargetLineData();
        meltSetGraphColor(getLiveModel().getSelectedMeltingType());
        meltShowHiddenGraphs();
        float x1_flr, x2_flr, y2_flr, x1_der, x2_der, y1_der, y2_der;
        x1_flr = x1_der = y1_der = 100000000;
        // Upper bounds start at 10, so each x axis top is at least 11 and each y top at least
        // 10.5; lower x bounds and the derivative y bottom come from the data.
        x2_flr = y2_flr = x2_der = y2_der = 10;
        if (meltGraphFlrViewModelList.size() != 0) {

            for (FlrGraphModel graph : meltGraphFlrViewModelList) {
                LineDataSet graphLineDataSet = graph.getLineDataSet();
                List<Entry> entries = graphLineDataSet.getEntries();
                for (Entry entry : entries) {
                    if (x2_flr < entry.getX()) {
                        x2_flr = entry.getX();
                    }
                    if (y2_flr < entry.getY()) {
                        y2_flr = entry.getY();
                    }
                    if (x1_flr > entry.getX()) {
                        x1_flr = entry.getX();
                    }
                }
            }
        }
        if (meltGraphDfDtViewModelList.size() != 0) {

            for (FlrGraphModel graph : meltGraphDfDtViewModelList) {
                LineDataSet graphLineDataSet = graph.getLineDataSet();
                List<Entry> entries = graphLineDataSet.getEntries();
                for (Entry entry : entries) {
                    if (x2_der < entry.getX()) {
                        x2_der = entry.getX();
                    }
                    if (y2_der < entry.getY()) {
                        y2_der = entry.getY();
                    }
                    if (x1_der > entry.getX()) {
                        x1_der = entry.getX();
                    }
                    if (y1_der > entry.getY()) {
                        y1_der = entry.getY();
                    }
                }
            }
        }

        int snp_threshold = getLiveModel().getGraphIntensity();

        float leftTempY1Min_flr, leftTempY1Max_flr, leftTempY2Max_flr, leftTempY2Min_flr, leftTempY1Min_der, leftTempY1Max_der, leftTempY2Max_der, leftTempY2Min_der;
        // Example: temperatures 60 to 95 and fluorescence up to 2000 give x 49.55 to 104.5 and y
        // -42 to 2100; the x bottom is padded by 10% of the x top, not of the range.
        leftTempY1Max_flr = (float) (x2_flr + x2_flr * 0.1);
        leftTempY2Max_flr = (float) (y2_flr + y2_flr * 0.05);
        leftTempY1Min_flr = (float) (x1_flr - leftTempY1Max_flr * 0.1);
        leftTempY2Min_flr = (float) (0 - leftTempY2Max_flr * 0.02);

        // The graph intensity raises only the fluorescence y top.
        if (snp_threshold != 0) {
            if (leftTempY2Max_flr < snp_threshold) {
                leftTempY2Max_flr = (float) (snp_threshold);
            }
        }

        leftTempY1Max_der = (float) (x2_der + x2_der * 0.1);
        leftTempY2Max_der = (float) (y2_der + y2_der * 0.05);
        leftTempY1Min_der = (float) (x1_der - leftTempY1Max_der * 0.1);
        // The derivative bottom sits 2% of the top below the lowest derivative value, so negative
        // derivatives stay inside the chart.
        leftTempY2Min_der = (float) (y1_der - leftTempY2Max_der * 0.02);

        // An empty list falls back to 0–10 axes.
        if (meltGraphFlrViewModelList.isEmpty()) {
            leftTempY1Min_flr = 0f;
            leftTempY2Min_flr = 0f;
            leftTempY1Max_flr = 10f;
            leftTempY2Max_flr = 10f;
        }

        if (meltGraphDfDtViewModelList.isEmpty()) {
            leftTempY2Min_der = 0f;
            leftTempY1Min_der = 0f;
            leftTempY1Max_der = 10f;
            leftTempY2Max_der = 10f;
        }

        // 设置坐标范围并绘制
        meltingFluTargetLineChartRef.getXAxis().setAxisMinimum(leftTempY1Min_flr);
        meltingFluTargetLineChartRef.getXAxis().setAxisMaximum(leftTempY1Max_flr);
        meltingDerTargetLineChartRef.getXAxis().setAxisMinimum(leftTempY1Min_der);
        meltingDerTargetLineChartRef.getXAxis().setAxisMaximum(leftTempY1Max_der);
        meltingFluTargetLineChartRef.getAxisLeft().setAxisMaximum(leftTempY2Max_flr);
        meltingFluTargetLineChartRef.getAxisLeft().setAxisMinimum(leftTempY2Min_flr);
        meltingDerTargetLineChartRef.getAxisLeft().setAxisMaximum(leftTempY2Max_der);
        meltingDerTargetLineChartRef.getAxisLeft().setAxisMinimum(leftTempY2Min_der);
        meltingFluTargetLineChartRef.notifyDataSetChanged();
        meltingDerTargetLineChartRef.notifyDataSetChanged();
        meltingFluTargetLineChartRef.fitScreen();
        meltingDerTargetLineChartRef.fitScreen();
        meltingFluTargetLineChartRef.invalidate();
        meltingDerTargetLineChartRef.invalidate();
    }

    /**
     * Attach-once rule for both melt charts.
     */
    public void updateMeltTargetLineData() {
        if (meltFirstIn) {
            List<ILineDataSet> list_flr = meltingFluTargetLineChartRef.getData().getDataSets();
            List<ILineDataSet> list_der = meltingDerTargetLineChartRef.getData().getDataSets();
            for (FlrGraphModel g : meltGraphFlrViewModelList) {
                list_flr.add(g.getLineDataSet());
            }
            for (FlrGraphModel g : meltGraphDfDtViewModelList) {
                list_der.add(g.getLineDataSet());
            }
        }
        meltFirstIn = false;
    }

    // 创建荧光曲线
    public void createFlrGraph(Experiment ret, MeltResult result) {

        // Gathers the well results of every assay result of the melt into one list.
        List<MeltWcResult> meltWcResults = result.getAssayResults().stream().flatMap(s -> s.getWcResults().stream()).collect((Collectors.toList()));

        for (MeltWcResult wcResult : meltWcResults) {
            int color = getLineColor(wcResult.getWellIndex());
            double[] intensties = wcResult.getIntensities();// Intensity
            int len = intensties.length;

            // Points are spaced evenly from start to end temperature: 71 values from 60 to 95 give
            // steps of 0.5, and pre-incrementing from -1 places the first point at the start
            // temperature.
            double cycleInterval = (wcResult.getEndTemp() - wcResult.getStartTemp()) / (intensties.length - 1);

            List<TargetEntry> yVals = new ArrayList<>();
            double cycleIndex = -1d;
            for (int i = 0; i < len; i++) {
                TargetEntry entry = new TargetEntry();
                entry.setX((float) (wcResult.getStartTemp() + cycleInterval * ++cycleIndex));
                entry.setY((float) intensties[i]);
                yVals.add(entry);
            }

            LineDataSet lineDataSet = createMeltLineGraph(yVals, color, "");
            FlrGraphModel lineGraphModel = createFlrGraphModel(lineDataSet, wcResult, 0);
            // A result whose well has no task on its channel gets no model, and its dataset is
            // dropped.
            if (lineGraphModel != null) {
                meltGraphFlrViewModelList.add(lineGraphModel);
            }
        }
    }

    public void createDfDtFlrGraph(Experiment ret, MeltResult result) {
        List<MeltWcResult> meltWcResults = result.getAssayResults().stream().flatMap(s -> s.getWcResults().stream()).collect((Collectors.toList()));
        for (MeltWcResult wcResult : meltWcResults) {
            int color = getLineColor(wcResult.getWellIndex());
            // Derivative values on the same temperature grid; tag 1 marks derivative models and
            // tag 0 fluorescence ones.
            double[] intensties = wcResult.getDerivatives();// 导数
            int len = intensties.length;

            double cycleInterval = (wcResult.getEndTemp() - wcResult.getStartTemp()) / (intensties.length - 1);

            List<TargetEntry> yVals = new ArrayList<>();
            double cycleIndex = -1d;

            for (int i = 0; i < len; i++) {
                TargetEntry entry = new TargetEntry();
                entry.setX((float) (wcResult.getStartTemp() + cycleInterval * ++cycleIndex));
                entry.setY((float) intensties[i]);
                yVals.add(entry);
            }
            LineDataSet lineDataSet = createMeltLineGraph(yVals, color, "");
            FlrGraphModel lineGraphModel = createFlrGraphModel(lineDataSet, wcResult, 1);
            if (lineGraphModel != null) {
                meltGraphDfDtViewModelList.add(lineGraphModel);
            }
        }
    }

    private LineDataSet createMeltLineGraph(List<TargetEntry> yVals, int lyColor, String emClient) {
        LineDataSet set1 = new LineDataSet(yVals, emClient);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);                              // 设置显示在左轴
        set1.setDrawFilled(false);                                                      // 关闭数据集区域填充
        set1.setLineWidth(2f);                                                          // 数据集线宽
        set1.setCubicIntensity(1f);                                              // 曲线平滑程度0~1f
        set1.setColor(lyColor);                                                         // 数据集线条颜色
        set1.setDrawCircles(false);                                                     // 不绘制数据点
        set1.setCircleRadius(5f);                                                      // 数据点半径
        set1.setCircleColor(Color.rgb(244, 117, 117));                                  // 数据点颜色
        set1.setCircleHoleColor(Color.rgb(244, 117, 117));                              // 数据点内圈颜色
        set1.setDrawValues(false);
        return set1;
    }

    /**
     * Takes the well at the result's index and the first assay among its detector tasks on the
     * result's channel; returns null when there is none, and the caller drops the curve.
     */
    private FlrGraphModel createFlrGraphModel(LineDataSet lineDataSet, MeltWcResult wcResult, int tag) {
        WellViewModel wellViewModel = getLiveModel().wells.get(wcResult.getWellIndex());
        byte bw = wcResult.getChannelIndex();

        List<DetectorTask> DetectorTasks = wellViewModel.getTasks();
        Assay assay = null;
        List<Assay> assays = new ArrayList<>();
        if (DetectorTasks.size() > 0) {
            // 获取所有探针
            for (DetectorTask DetectorTask : DetectorTasks) {
                assays.addAll(DetectorTask.getAssays());
            }
            assay = assays.stream().filter(n -> n.getChannelIndex() == bw).findFirst().orElse(null);
        }
        if (assay == null) return null;
        FlrGraphModel model = new FlrGraphModel();
        model.setLineDataSet(lineDataSet);
        model.setWellInfo(wellViewModel);
        model.setWdMeltResult(wcResult);
        model.setAssay(assay);
        model.setTag(tag);
        return model;
    }

    /**
     * Color of the well at that index in the model's wells list.
     */
    private int getLineColor(short wellIndex) {
        return getLiveModel().wells.get(wellIndex).getWellLyColor();
    }

    /**
     * Pushes the melt color mode into both lists and repaints both melt charts.
     */
    private void meltSetGraphColor(int newColorType) {
        for (FlrGraphModel existGraph : meltGraphFlrViewModelList) {
            existGraph.setGraphColorDisplayType(newColorType);
        }
        for (FlrGraphModel existGraph : meltGraphDfDtViewModelList) {
            existGraph.setGraphColorDisplayType(newColorType);
        }

        // 重新绘图
        meltingFluTargetLineChartRef.notifyDataSetChanged(); // let the chart know it's data has changed
        meltingDerTargetLineChartRef.notifyDataSetChanged(); // let the chart know it's data has changed
        meltingFluTargetLineChartRef.invalidate();
        meltingDerTargetLineChartRef.invalidate();

    }
    // endregion

    // region snp---------------------------------------------------------
    @JSONField(serialize = false)
    public boolean getIsSnpAnalysisDataKindFluorescence() {
        // True when the first SNP detector setting has data kind 1; needs at least one detector
        // setting, and snpDrawGraph reads it once per point.
        return PrcDocument.getInstance().getExperiment().getAnalysis().getSetting().getSnpSetting().getDetectorSettings().get(0).getDataKind() == 1;
    }

    /**
     * One graph model per drawn SNP result, filled by snpDrawGraph and cleared by refreshSnpLine.
     */
    List<FlrGraphModel> snpPointGraphViewModelList = new ArrayList<>();
    /**
     * Starts false and is set true by refreshSnpLine, so SNP datasets are attached only after a
     * refresh.
     */
    private boolean snpFirstIn;
    /**
     * Stores the testing-item selection and reapplies the target filter to the points.
     */
    final CustomListAdapter.OnItemSelect mOnTestingItemsItemSelect = o -> {
        getLiveModel().setSelectedTestingItemsDropItem((DropItem) o);
        snpShowHiddenGraphs();
    };
    /**
     * Assigns the picked genotype to the results behind the selected visible points, repaints,
     * reloads model, table and column headers, and finally puts the drop back on its key -1 item.
     */
    final CustomListAdapter.OnItemSelect mOnSnpGenotypeItemSelect = o -> {
        getLiveModel().setSelectedSnpGenotypeDropItem((DropItem) o);
        // Key -1 is the default item; choosing it, or being reset to it at the end of this
        // listener, changes nothing.
        if (getLiveModel().getSelectedSnpGenotypeDropItem().getKey() == -1)
            return;
        ddbCallBool = true;
        PrcDocument.getInstance().getExperiment().getAnalysis().getResult().getSnpResult();
        if (getLiveModel().getSelectedSnpGenotypeDropItem() != null) {
            // Each result reached this way is marked manual and its point recolored.
            setSelectedCall();
        }

        snpTargetScatterChartRef.notifyDataSetChanged();
        snpTargetScatterChartRef.invalidate();

        Experiment experiment = PrcDocument.getInstance().getExperiment();
        getLiveModel().initSource(experiment);
        if(mCustomGridTableAdapter != null){
            mCustomGridTableAdapter.notifyDataSetChanged();
        }
        if(mCustomWellGridTitleAdapter != null){
            mCustomWellGridTitleAdapter.notifyDataSetChanged();
        }
        // Resets the drop to the key -1 item, which the check above ignores.
        snpGenotypeDropRef.get().setSelectItemWithChange(defaultSnpGenotype);
    };

    /**
     * Needs an experiment with results. Data kind 1 draws no threshold lines; any other kind
     * creates the X and Y Ct threshold lines. Points are drawn afterwards, then attached and
     * fitted.
     */
    public void initSnpLine() {
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        if (experiment == null || !experiment.hasResult()) {
            return;
        }

        if(experiment.getAnalysis().getSetting().getSnpSetting().getDetectorSettings().get(0).getDataKind() == 1) {
            snpTargetScatterChartRef.getAxisLeft().removeAllLimitLines();
            snpTargetScatterChartRef.getXAxis().removeAllLimitLines();
        }else{
            List<SnpDetectorAnalysisSetting> snpDetectorAnalysisSettings = experiment.getAnalysis().getSetting().getSnpSetting().getDetectorSettings().stream().filter(n -> n.isKeepManualCalls()).collect(Collectors.toList());
            // Both branches set up the same threshold lines.
            if (snpDetectorAnalysisSettings.size() == 0) {
                setContainerThumbParen();
            } else {
                setContainerThumbParen();
            }
            // setContainerThumbParen has already added these lines; clearing and adding again
            // leaves exactly one line per axis.
            YAxis leftAxis_10 = snpTargetScatterChartRef.getAxisLeft();
            leftAxis_10.removeAllLimitLines();
            leftAxis_10.addLimitLine(yLimitLine);
            XAxis xAxis = snpTargetScatterChartRef.getXAxis();
            xAxis.removeAllLimitLines();
            xAxis.addLimitLine(xLimitLine);
        }

        // 绘制SNP点
        snpDrawGraph();
        // Points must exist before snp_bw_DoWork attaches and fits them.
        snp_bw_DoWork();
        ddbCallBool = false;
    }

    /**
     * Attaches points once, applies the target filter and the selection highlight, then fits the
     * axes; lower bounds start at 0 and upper at 10, so the axes never shrink below that.
     */
    private void snp_bw_DoWork() {
        updateSnpTargetLineData();
        snpShowHiddenGraphs();
        highlightSelectedPoints();

        float x2_p, y2_p, x1_p, y1_p;
        x2_p = y2_p = 10f;
        x1_p = y1_p = 0;
        if (snpPointGraphViewModelList.size() != 0) {
            for (FlrGraphModel graph : snpPointGraphViewModelList) {
                ScatterDataSet pointDataSet = graph.getPointDataSet();
                List<Entry> entries = pointDataSet.getEntries();
                for (Entry entry : entries) {
                    if (x2_p < entry.getX()) {
                        x2_p = entry.getX();
                    }
                    if (y2_p < entry.getY()) {
                        y2_p = entry.getY();
                    }
                }
            }
        }

        float leftTempY1Min_p, leftTempY1Max_p, leftTempY2Max_p, leftTempY2Min_p;
        // Example: largest x 38 and y 40 give x -0.798 to 39.9 and y -0.84 to 42.
        leftTempY1Max_p = (float) (x2_p + x2_p * 0.05);
        leftTempY1Min_p = (float) (x1_p - leftTempY1Max_p * 0.02);
        leftTempY2Max_p = (float) (y2_p + y2_p * 0.05);
        leftTempY2Min_p = (float) (y1_p - leftTempY2Max_p * 0.02);

        // 设置坐标范围并绘制
        snpTargetScatterChartRef.getXAxis().setAxisMinimum(leftTempY1Min_p);
        snpTargetScatterChartRef.getXAxis().setAxisMaximum(leftTempY1Max_p);
        snpTargetScatterChartRef.getAxisLeft().setAxisMinimum(leftTempY2Min_p);
        snpTargetScatterChartRef.getAxisLeft().setAxisMaximum(leftTempY2Max_p);

        snpTargetScatterChartRef.notifyDataSetChanged();
        snpTargetScatterChartRef.fitScreen();
        snpTargetScatterChartRef.invalidate();
    }

    /**
     * Attach-once rule for the SNP points.
     */
    public void updateSnpTargetLineData() {
        if (snpFirstIn) {
            List<IScatterDataSet> list_p = snpTargetScatterChartRef.getData().getDataSets();
            for (FlrGraphModel g : snpPointGraphViewModelList) {
                list_p.add(g.getPointDataSet());
            }
        }
        snpFirstIn = false;
    }

    /**
     * Shows points whose target matches the testing-item selection; well selection hides no point
     * here and is shown by highlightSelectedPoints instead. Nothing is repainted here.
     */
    public void snpShowHiddenGraphs() {
        DropItem selestedItem = getLiveModel().getSelectedTestingItemsDropItem();
        for (FlrGraphModel ret : snpPointGraphViewModelList) {
            boolean isC = true;
            isC = getTargetSelectFilter(ret,selestedItem);
            if (ret.getPointDataSet() != null) {
                ret.getPointDataSet().setVisible(isC);
            }
            if (ret.getLineDataSet() != null) {
                ret.getLineDataSet().setVisible(isC);
            }
        }
    }

    public void highlightSelectedPoints() {

        // Until snpDrawGraph has installed the custom renderer there are no points to highlight.
        if (!(snpTargetScatterChartRef.getRenderer() instanceof CustomScatterChartRenderer)) {
            return;
        }
        // The renderer draws the datasets handed to it in its custom style.
        CustomScatterChartRenderer scatterChartRenderer = ((CustomScatterChartRenderer) snpTargetScatterChartRef.getRenderer());
        List<IScatterDataSet> scatterSet = new ArrayList<>();
        // No selected well styles every point; otherwise only the first visible point of each
        // selected well.
        List<WellViewModel> wells = getLiveModel().wells.stream().filter(x -> x.isItemSelected()).collect(Collectors.toList());
        if (wells == null || wells.isEmpty()) {
            for (FlrGraphModel snpPointGraphViewModel : snpPointGraphViewModelList) {
                scatterSet.add(snpPointGraphViewModel.getPointDataSet());
            }
        } else {
            for (WellViewModel well : wells) {
                Optional<FlrGraphModel> ret = snpPointGraphViewModelList.stream().filter(x -> x.getWellInfo().getWellIndex() == well.getWellIndex() && x.getPointDataSet().isVisible()).findFirst();
                if (ret.isPresent()) {
                    scatterSet.add(ret.get().getPointDataSet());
                }
            }
        }
        scatterChartRenderer.setCustomStyleDataSets(scatterSet);
        snpTargetScatterChartRef.notifyDataSetChanged();
        snpTargetScatterChartRef.invalidate();
    }

    // 创建所有SNP点
    private void snpDrawGraph() {
        // Makes one point per SNP result, colored by genotype. Outside data kind 1 a zero
        // coordinate is replaced by the maximum from getGenotypeMaxData, so for a 40-cycle program
        // (0, 25) becomes (41, 25).
        Experiment experiment = PrcDocument.getInstance().getExperiment();

        AnalysisResult ret = PrcDocument.getInstance().getExperiment().getAnalysis().getResult();
        List<SnpWdResult> snpWdResults = ret.getSnpResult().getWdResults();

        for (SnpWdResult snpWdResult : snpWdResults) {
            int color = getColorWithSnpGenotype(snpWdResult.getGenotype());
            TargetEntry entry = new TargetEntry();
            
            if(!getIsSnpAnalysisDataKindFluorescence()){
                if (snpWdResult.getData()[0] == 0 && snpWdResult.getData()[1] == 0) {
                    // 两个值都为0，x和y都取最大值
                    entry.setX(getGenotypeMaxData().get(0).floatValue());
                    entry.setY(getGenotypeMaxData().get(1).floatValue());
                } else if (snpWdResult.getData()[0] == 0 && snpWdResult.getData()[1] != 0) {
                    // x为0，让x等于最大值，y等于原始值
                    entry.setX(getGenotypeMaxData().get(0).floatValue());
                    entry.setY((float) snpWdResult.getData()[1]);
                } else if (snpWdResult.getData()[0] != 0 && snpWdResult.getData()[1] == 0) {
                    entry.setX((float) snpWdResult.getData()[0]);
                    entry.setY(getGenotypeMaxData().get(1).floatValue());
                } else {
                    entry.setX((float) snpWdResult.getData()[0]);
                    entry.setY((float) snpWdResult.getData()[1]);
                }
            }else{
                entry.setX((float) snpWdResult.getData()[0]);
                entry.setY((float) snpWdResult.getData()[1]);
            }

            FlrGraphModel model = new FlrGraphModel();
            WellViewModel wellViewModel = getLiveModel().wells.get(snpWdResult.getWellIndex());
            String snpDetectorName = snpWdResult.getDetectorName();
            List<Assay> assays = new ArrayList<>();
            experiment.getDetectors().forEach(n -> {
                assays.addAll(n.getAssayList());
            });
            // The assay is the first across all detectors whose detector name matches the result;
            // a result without a match is not drawn.
            Optional<Assay> assay = assays.stream().filter(n -> Objects.equals(n.getDetectorName(), snpDetectorName)).findFirst();
            if(assay.isPresent()){
                model.setWellInfo(wellViewModel);
                model.setAssay(assay.get());
                model.setWdSnpAnalysisResult(snpWdResult);

                // Point id is well index × 1000 + channel index: well 12 on channel 2 gives 12002.
                ScatterDataSet point = createPoint(snpWdResult.getWellIndex() * 1000 + model.getAssay().getChannelIndex(), entry, color, ScatterChart.ScatterShape.CIRCLE, "");
                // 设置渲染器
                CustomScatterChartRenderer scatterChartRenderer = new CustomScatterChartRenderer(snpTargetScatterChartRef, snpTargetScatterChartRef.getAnimator(), snpTargetScatterChartRef.getViewPortHandler());
                // A fresh renderer is set for each drawn point, and the one set last stays on the
                // chart.
                snpTargetScatterChartRef.setRenderer(scatterChartRenderer);
                model.setPointDataSet(point);
                snpPointGraphViewModelList.add(model);
            }
        }
    }

    /**
     * pointDic and markerDic are keyed by point id and cleared by refreshSnpLine.
     */
    Map<Integer, List<TargetEntry>> pointDic = new HashMap<>();
    Map<Integer, ScatterDataSet> markerDic = new HashMap<>();
    private ScatterDataSet createPoint(int id, TargetEntry minEntry, int lyColor, ScatterChart.ScatterShape circle, String emClient) {
        List<TargetEntry> yVals = new ArrayList<>();
        yVals.add(minEntry);
        // Returns the dataset made or found for that id, or null if none came back.
        Optional<ScatterDataSet> first = this.createPoints(id, yVals, lyColor, circle, emClient).stream().findFirst();
        return first.isPresent() ? first.get() : null;
    }

    /**
     * The first entry for an id builds a size-10 dataset from the entries passed and records it
     * under the id; a later entry with the same id returns the recorded dataset and is added to
     * pointDic's list for that id.
     */
    private List<ScatterDataSet> createPoints(int id, List<TargetEntry> entries, int lyColor, ScatterChart.ScatterShape shape, String emClient) {
        List<ScatterDataSet> sets = new ArrayList<>();

        for (TargetEntry entry : entries) {
            if (!pointDic.containsKey(id)) {
                List<TargetEntry> yVals = new ArrayList<>();
                yVals.add(entry);
                ScatterDataSet set1 = new ScatterDataSet(entries, emClient);
                set1.setScatterShape(shape);
                set1.setColor(lyColor);
                set1.setScatterShapeSize(10.0F);
                set1.setDrawValues(false);
                sets.add(set1);

                markerDic.put(id, set1);
                pointDic.put(id, yVals);
            } else {
                List<TargetEntry> yVals = pointDic.get(id);
                sets.add(markerDic.get(id));
                yVals.add(entry);
            }
        }
        return sets;
    }

    /**
     * Genotypes 0 to 3 take their own color; any other value, such as -1 or 4, takes the fifth
     * color.
     */
    private int getColorWithSnpGenotype(int genotype) {
        if (genotype == 0) {
            return ColorTables.GenotypeColors[0];
        } else if (genotype == 1) {
            return ColorTables.GenotypeColors[1];
        } else if (genotype == 2) {
            return ColorTables.GenotypeColors[2];
        } else if (genotype == 3) {
            return ColorTables.GenotypeColors[3];
        } else {
            return ColorTables.GenotypeColors[4];
        }
    }

    /**
     * yLimitLine and xLimitLine are the SNP Ct threshold lines made by setContainerThumbParen;
     * setGenotypeResult classifies points against them.
     */
    private LimitLine yLimitLine;
    private LimitLine xLimitLine;
    /**
     * Reads the X and Y Ct thresholds of the first detector setting and draws them as limit lines.
     * When both are 0 it derives defaults from the longest stage of type 1 and writes them back
     * into that setting.
     */
    private void setContainerThumbParen() {
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        double thumbValueX = experiment.getAnalysis().getSetting().getSnpSetting().getDetectorSettings().get(0).getxCtThreshold();
        double thumbValueY = experiment.getAnalysis().getSetting().getSnpSetting().getDetectorSettings().get(0).getyCtThreshold();
        if (thumbValueX == 0 && thumbValueY == 0) {
            double cycleCount = 0;
            List<RunStage> stages = experiment.getRunInfo().getProgram().getStages();
            // 执行阶段最大值
            for (RunStage stage : stages) {
                if (cycleCount < stage.getCycleCount() && stage.getStageType() == 1) {
                    cycleCount = stage.getCycleCount();
                }
            }
            // At most 35 cycles gives 32 on both axes.
            if (cycleCount <= 35) {
                experiment.getAnalysis().getSetting().getSnpSetting().getDetectorSettings().get(0).setxCtThreshold(32);
                thumbValueX = 32;
                experiment.getAnalysis().getSetting().getSnpSetting().getDetectorSettings().get(0).setyCtThreshold(32);
                thumbValueY = 32;
            } else {
                // Longer programs store cycle count minus 3 in the setting, e.g. 45 for 48 cycles,
                // while the lines themselves use the runtime cycle count minus 3.
                experiment.getAnalysis().getSetting().getSnpSetting().getDetectorSettings().get(0).setxCtThreshold(cycleCount - 3);
                thumbValueX = experiment.getRuntimeInfo().getCycleCount() - 3;
                experiment.getAnalysis().getSetting().getSnpSetting().getDetectorSettings().get(0).setyCtThreshold(cycleCount - 3);
                thumbValueY = experiment.getRuntimeInfo().getCycleCount() - 3;
            }
        }

        // Each axis keeps only the line made here.
        YAxis yAxis = snpTargetScatterChartRef.getAxisLeft();
        yAxis.removeAllLimitLines();
        DecimalFormat z = new DecimalFormat("0.##");
        z.format(thumbValueY);
        yLimitLine = new LimitLine((float) thumbValueY,"");
        yLimitLine.setLineColor(0xFFCB8B4B);
        yLimitLine.setLineWidth(2f);
        yAxis.addLimitLine(yLimitLine);

        XAxis xAxis = snpTargetScatterChartRef.getXAxis();
        xAxis.removeAllLimitLines();
        z.format(thumbValueX);
        xLimitLine = new LimitLine((float) thumbValueX,"");
        xLimitLine.setLineColor(0xFF0708C5);
        xLimitLine.setLineWidth(2f);
        xAxis.addLimitLine(xLimitLine);
    }

    /**
     * Sets each result's genotype from its quadrant relative to the threshold lines, replacing
     * zero coordinates as snpDrawGraph does; both lines must already exist.
     */
    private void setGenotypeResult(){
        SnpResult snpResult = PrcDocument.getInstance().getExperiment().getAnalysis().getResult().getSnpResult();
        for (int i = 0; i < snpResult.getWdResults().size(); i++) {
            double x = snpResult.getWdResults().get(i).getData()[0];
            double y = snpResult.getWdResults().get(i).getData()[1];

            TargetEntry entry = new TargetEntry();
            if (x == 0 && y == 0) {
                // 两个值都为0，x和y都取最大值
                entry.setX(getGenotypeMaxData().get(0).floatValue());
                entry.setY(getGenotypeMaxData().get(1).floatValue());
            } else if (x == 0 && y != 0) {
                // x为0，让x等于最大值，y等于原始值
                entry.setX(getGenotypeMaxData().get(0).floatValue());
                entry.setY((float) y);
            } else if (x != 0 && y == 0) {
                // y为0，让x等于原始值，y等于最大值
                entry.setX((float) x);
                entry.setY(getGenotypeMaxData().get(1).floatValue());
            } else {
                entry.setX((float) x);
                entry.setY((float) y);
            }

            // Both above gives 4, both at or below 3, x below with y at or above 1, x at or above
            // with y below 2; with lines at 32, (35, 20) becomes 2. A point exactly on the x line
            // and above the y line matches none and keeps its genotype.
            if(entry.getX() > xLimitLine.getLimit() && entry.getY() > yLimitLine.getLimit()){
                snpResult.getWdResults().get(i).setGenotype(4);
            }else if(entry.getX() <= xLimitLine.getLimit() && entry.getY() <= yLimitLine.getLimit()){
                snpResult.getWdResults().get(i).setGenotype(3);
            }else if(entry.getX() < xLimitLine.getLimit() && entry.getY() >= yLimitLine.getLimit()){
                snpResult.getWdResults().get(i).setGenotype(1);
            }else if(entry.getX() >= xLimitLine.getLimit() && entry.getY() < yLimitLine.getLimit()){
                snpResult.getWdResults().get(i).setGenotype(2);
            }
        }
    }

    /**
     * Returns [x, y] maxima used to replace zero coordinates. Up to 32 cycles x is 33 and y is 33,
     * or the largest y plus 1 when that exceeds 32. Longer programs use cycles plus 1 for both,
     * unless the largest y is higher: 40 cycles with y up to 45 gives [41, 46].
     */
    private List<Double> getGenotypeMaxData() {
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        SnpResult snpResult = PrcDocument.getInstance().getExperiment().getAnalysis().getResult().getSnpResult();
        List<Double> genotypeMaxData = new ArrayList<>();

        List<Double> yValue = new ArrayList<>();
        for (SnpWdResult snpWdResult : snpResult.getWdResults()) {
            yValue.add(snpWdResult.getData()[1]);
        }
        // With no results maxY stays null and the comparison below would throw; callers use this
        // only while iterating results.
        Double maxY = null;
        for (double value : yValue) {
            if (maxY == null || maxY < value) {
                maxY = value;
            }
        }
        double cycleCount = 0;
        List<RunStage> stages = experiment.getRunInfo().getProgram().getStages();
        // 执行阶段最大值
        for (RunStage stage : stages) {
            if (cycleCount < stage.getCycleCount() && stage.getStageType() == 1) {
                cycleCount = stage.getCycleCount();
            }
        }
        if (cycleCount <= 32) {
            genotypeMaxData.add(33.0);
            if (maxY <= 32) {
                genotypeMaxData.add(33.0);
            } else {
                genotypeMaxData.add(maxY + 1.0);
            }
        } else {
            genotypeMaxData.add(cycleCount + 1.0);
            if(maxY <= cycleCount){
                genotypeMaxData.add(cycleCount + 1.0);
            }else{
                genotypeMaxData.add(maxY + 1.0);
            }
        }
        return genotypeMaxData;
    }

    /**
     * Clears points, id maps, datasets and both limit lines, resets axes to x 0–10 and y -1–400,
     * then rebuilds.
     */
    public void refreshSnpLine() {
        snpFirstIn = true;
        snpPointGraphViewModelList.clear();
        pointDic.clear();
        markerDic.clear();
        // 清空点
        snpTargetScatterChartRef.getData().getDataSets().clear();
        // 恢复坐标
        snpTargetScatterChartRef.getXAxis().setAxisMinimum(0f);
        snpTargetScatterChartRef.getXAxis().setAxisMaximum(10f);
        snpTargetScatterChartRef.getAxisLeft().setAxisMinimum(-1f);
        snpTargetScatterChartRef.getAxisLeft().setAxisMaximum(400f);
        snpTargetScatterChartRef.getAxisLeft().removeAllLimitLines();
        snpTargetScatterChartRef.getXAxis().removeAllLimitLines();
        snpTargetScatterChartRef.notifyDataSetChanged();
        snpTargetScatterChartRef.fitScreen();
        snpTargetScatterChartRef.invalidate();

        initSnpLine();
    }

    /**
     * For each selected well, the result behind its first visible point; wells without one are
     * skipped.
     */
    public List<SnpWdResult> getSelectedVisibleResult() {
        List<SnpWdResult> result = new ArrayList<>();
        List<WellViewModel> wells = getLiveModel().wells.stream().filter(m -> m.isItemSelected()).collect(Collectors.toList());
        for (WellViewModel well : wells) {
            Optional<FlrGraphModel> ret = snpPointGraphViewModelList.stream().filter(x -> x.getWellInfo().getWellIndex() == well.getWellIndex() && x.getPointDataSet().isVisible()).findFirst();
            if (ret.isPresent()) {
                result.add(ret.get().getWdSnpAnalysisResult());
            }
        }
        return result;
    }

    /**
     * Set while a genotype is being applied and cleared at the end of initSnpLine.
     */
    private boolean ddbCallBool = false;
    private void setSelectedCall() {
        List<SnpWdResult> snpWdResults = getSelectedVisibleResult();

        if (snpWdResults.size() > 0) {
            for (SnpWdResult snpWdResult : snpWdResults) {
                resetSnpGenotype(snpWdResult, getLiveModel().getSelectedSnpGenotypeDropItem().getKey());
            }
        }
    }

    /**
     * Marks the result manual with the new genotype, then recolors every selected visible point
     * with that genotype's color.
     */
    private void resetSnpGenotype(SnpWdResult snpWdResult, int selectedSnpGenotype) {
        snpWdResult.setManual(true);
        snpWdResult.setGenotype(selectedSnpGenotype);

        List<ScatterDataSet> ls = getSelectedPointsGraph();
        for (ScatterDataSet dictGraph : ls) {
            setPointSnpGenotype(dictGraph, selectedSnpGenotype);
        }
    }


    private void setPointSnpGenotype(ScatterDataSet lineGraph, int selectedSnpGenotype) {
        int dictColor = getColorWithSnpGenotype(selectedSnpGenotype);
        lineGraph.setColor(dictColor);
    }

    /**
     * Same selection as getSelectedVisibleResult, returning the datasets instead of the results.
     */
    public List<ScatterDataSet> getSelectedPointsGraph() {
        List<ScatterDataSet> ret = new ArrayList<>();

        List<WellViewModel> wells = getLiveModel().wells.stream().filter(m -> m.isItemSelected()).collect(Collectors.toList());
        if (wells == null)
            return ret;
        for (WellViewModel well : wells) {
            Optional<FlrGraphModel> re = snpPointGraphViewModelList.stream().filter(x -> x.getWellInfo().getWellIndex() == well.getWellIndex() && x.getPointDataSet().isVisible()).findFirst();
            if (re.isPresent()) {
                ret.add(re.get().getPointDataSet());
            }
        }

        return ret;
    }

    // endregion

    // region 设置---------------------------------------------------------
    public void curveSetting() {
        // Code 1 means the settings were confirmed: they are copied into the document's
        // CurveSettingConfig, log mode is re-read, and initCurve rebuilds, because log scaling is
        // applied when datasets are built.
        WindowUtils.showCurveSettingWindow((code, data)->{
            if(code == 1){
                CurveSettingConfig config = PrcDocument.getInstance().getCurveSettingConfig();
                config.setGraphIntensity(data.getGraphIntensity());
                config.setPlotType(data.getPlotType());
                config.setShowRawData(data.isShowRawData());
                config.setShowThreshold(data.isShowThreshold());
                getLiveModel().setCurrentLogMode();
                initCurve();
            }
        });
    }

    public void analysisSetting() {
        UIAnalysisHelper.showAnalysisSettings(PrcDocument.getInstance(),
                ()->{
                    // After analysis settings close, only the SNP view copies the new data kind
                    // into the model; no chart is redrawn here.
                    if(getLiveModel().getCurveType() == 3){
                        if(PrcDocument.getInstance().getExperiment().getAnalysis().getSetting().getSnpSetting() != null &&
                                !PrcDocument.getInstance().getExperiment().getAnalysis().getSetting().getSnpSetting().getDetectorSettings().isEmpty()){
                            int snpDataKind = PrcDocument.getInstance().getExperiment().getAnalysis().getSetting().getSnpSetting().getDetectorSettings().get(0).getDataKind();
                            getLiveModel().setDataKind(snpDataKind);
                        }
                    }
                });
    }

    public void negativeSetting() {
        UIAnalysisHelper.showNegativeWindow(PrcDocument.getInstance());
    }

    /**
     * Runs the analysis of the current document through UIAnalysisHelper, passing null and false
     * as its last arguments.
     */
    public void analysis() {
        UIAnalysisHelper.analyze(PrcDocument.getInstance(),null,false);
    }
    // endregion

    public void exportExcel() {
        // Exports the current experiment through ExportExcel.
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        ExportExcel.exportToUSBDrive(experiment);
    }
    /**
     * Unboxes a Double array; null in gives null out, which
     * createAmplificationGraphWithFullDataSource treats as missing data, and a null element inside
     * the array would throw.
     */
    public double[] todouble(Double[] intensties) {
        double[] doubles = null;
        if (intensties != null) {
            doubles = new double[intensties.length];
            for (int i = 0; i < intensties.length; i++) {
                doubles[i] = intensties[i].doubleValue();
            }
        }
        return doubles;
    }
}
