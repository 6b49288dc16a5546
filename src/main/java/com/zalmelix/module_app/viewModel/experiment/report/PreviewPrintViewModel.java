/*
 * Builds the pages of a report print preview from the current experiment, then renders those pages
 * into a PDF that is either handed to PrintActivity or copied onto a USB drive. initSource runs
 * initReportLvs inside WaitingBoxUtils.waiting. That method reads the report items, the rows
 * ticked in the shared ReportViewModel and the analysis results, then refills the live model's
 * list with PrintReportModel pages, each carrying amplification, melt or SNP scatter chart
 * datasets. bindLv and then initAdapter attach that same list instance to a
 * CustomReportPreviewGrid held through a weak reference. print and loadPdf walk the grid back to
 * its first item and then forward, drawing each item's snapshot onto a PDF page. The fields
 * isScrolling, isFirst and currentPosition carry that walk from one posted runnable to the next.
 */
package com.zalmelix.module_app.viewModel.experiment.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.annotation.JSONField;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mjdev.libaums.fs.UsbFile;
import com.github.mjdev.libaums.fs.UsbFileOutputStream;
import com.github.mjdev.libaums.partition.Partition;
import com.zalmelix.module_app.PrintActivity;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.algorithms.NumericsMethods;
import com.zalmelix.module_app.config.ReportConfigHelper;
import com.zalmelix.module_app.contants.ColorTables;
import com.zalmelix.module_app.contants.DashPathEffectConsts;
import com.zalmelix.module_app.custom.CustomReportPreviewGrid;
import com.zalmelix.module_app.custom.CustomReportPreviewGridAdapter;
import com.zalmelix.module_app.enums.AqResultConclusionInDef;
import com.zalmelix.module_app.enums.SnpGenotypeInDef;
import com.zalmelix.module_app.manager.helper.ConcentrationHelper;
import com.zalmelix.module_app.manager.usb.UsbManager;
import com.zalmelix.module_app.model.AqReportAssayItem;
import com.zalmelix.module_app.model.ExperReportItem;
import com.zalmelix.module_app.model.MeltAssayResult;
import com.zalmelix.module_app.model.MeltPeakInfo;
import com.zalmelix.module_app.model.MeltResult;
import com.zalmelix.module_app.model.MeltWcResult;
import com.zalmelix.module_app.model.SnpResult;
import com.zalmelix.module_app.model.SnpWdResult;
import com.zalmelix.module_app.utils.ArrayHelper;
import com.zalmelix.module_app.utils.FileDialogHelper;
import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.utils.MsgBoxUtils;
import com.zalmelix.module_app.utils.WaitingBoxUtils;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.dialog.AlertViewModel;
import com.zalmelix.module_app.viewModel.dialog.DialogViewModel3;
import com.zalmelix.module_app.viewModel.dialog.FileDialogUsbViewModel;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.Detector;
import com.zalmelix.module_app.viewModel.experiment.common.DetectorTask;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.RunStage;
import com.zalmelix.module_app.viewModel.experiment.common.Sample;
import com.zalmelix.module_app.viewModel.experiment.common.Well;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.FlrGraphModel;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.SingleFlrLine;
import com.zalmelix.module_app.viewModel.experiment.experimentOperation.TargetEntry;
import com.zalmelix.module_app.viewModel.experiment.sample.WellViewModel;
import com.zalmelix.module_app.window.report.PrintReportModel;
import com.zalmelix.module_common.config.ConfigPath;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.DateUtils;
import com.zalmelix.module_common.utils.LogUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class PreviewPrintViewModel extends ViewModel {
    public static final int TypeConfirm = 1; //确认键
    public static final int TypeCancel = 2; //取消键
    /**
     * Of these three codes, the class itself passes only TypeClose, from close().
     */
    public static final int TypeClose = 3; //关闭预览
    /**
     * Holds one PreviewPrintModel for the whole life of the ViewModel. Its model list is the
     * instance the adapter displays, so builds clear and refill it rather than swap it.
     */
    private MutableLiveData<PreviewPrintModel> liveModel = new MutableLiveData<>();
    /**
     * Set by bindLv. print, loadPdf and initAdapter call get() on it directly, so a grid must be
     * bound and still reachable before any of them runs.
     */
    WeakReference<CustomReportPreviewGrid> lvRf;
    CustomReportPreviewGridAdapter adapter;
    int count = 1;
    /**
     * initSource does not store its reportType argument here; this field changes only through
     * setReportType.
     */
    private int reportType;
    private int printType;
    LineChart targetLineChartRef; //扩增曲线图
    /**
     * Scratch list for the page being built. initReportLvs assigns a new list before each
     * amplification graph build and then gives that list to the page, so every page keeps its own
     * curves.
     */
    List<FlrGraphModel> amplificationFlrGraphViewModelList = new ArrayList<>(); //扩增
    /**
     * Same pattern as the amplification list: reassigned before each melt page's curves are
     * created, then handed to that page.
     */
    List<FlrGraphModel> meltGraphFlrViewModelList = new ArrayList<>(); //熔解
    /**
     * Reassigned for every SNP page before snpDrawGraph appends that page's scatter points.
     */
    List<FlrGraphModel> snpPointGraphViewModelList = new ArrayList<>(); //散点
    /**
     * Filled by calculateSnpRefResults and keyed by genotype; each value holds the mean point of
     * that genotype's wells.
     */
    Map<Integer, SnpWdResult> _snpRefResults = new HashMap<>();
    /**
     * Threshold lines built by setContainerThumbParen; setGenotypeResult compares points against
     * them, so they must be set before it runs.
     */
    private LimitLine xLimitLine;
    private LimitLine yLimitLine;
    /**
     * Amplification point cache indexed as [channel][well] and holding a list of points per slot.
     * It is never cleared, so slots from earlier samples remain, and
     * updateAmplificationUserInterface therefore filters wells by the current sample.
     */
    private List<List<List<SingleFlrLine>>> singleFlrLineArray = new ArrayList<>();
    /**
     * Keyed by the id that createPoint receives (well index * 1000 + channel). Entries persist
     * across pages and builds, so a later request with the same key reuses the stored list.
     */
    Map<Integer, List<TargetEntry>> pointDic = new HashMap<Integer, List<TargetEntry>>();//散点数据源
    /**
     * Holds the first scatter dataset made for each key in pointDic; createPoints returns this
     * stored dataset when a key repeats.
     */
    Map<Integer,ScatterDataSet> markerDic = new HashMap<Integer, ScatterDataSet>();//散点数据

    public PreviewPrintViewModel() {
        // The model exists from construction onward, so getLiveModel and the adapter always have a
        // list to work with.
        liveModel.setValue(new PreviewPrintModel());
    }

    public void initSource(Context createContext, int reportType, int printType) {
        //打印预览
        WaitingBoxUtils.waiting(() -> {
            initReportLvs(reportType);

            return 1;

        }, r ->
        {
            // Before initAdapter has run there is no adapter yet; the refilled list is simply
            // picked up when the adapter is created.
            if (adapter != null)
                adapter.notifyDataSetChanged();
        });

        this.printType = printType;
    }

    /**
     * Branches on reportType. 1 builds one quantification page per report item that has ticked
     * channels. 3 does the same with melt items and the melt setting. 2 makes one SNP page per
     * ticked row matching an item. Any other value leaves the list as it was. Every branch clears
     * the live list and refills it, keeping the adapter's reference valid.
     */
    private void initReportLvs(int reportType) {
        Experiment exp = PrcDocument.getInstance().getExperiment();
        // A report with no saved setting gets one loaded for this report type, and that setting
        // stays on the experiment for later builds.
        if (exp.getReport().getSetting() == null) {
            exp.getReport().setSetting(ReportConfigHelper.LoadSetting(reportType));
        }
        if (reportType == 1) {
            List<PrintReportModel> modelsForValue = getLiveModel().getModelList();
            modelsForValue.clear();
            // Sorting by sample id and then by well index keeps a sample's pages together and in
            // plate order.
            List<ExperReportItem> experReportItems = exp.getReport().getItems().stream().sorted(((Comparator<ExperReportItem>) Comparator.comparing(ExperReportItem::getSampleId))
                            .thenComparingInt(ExperReportItem::getWellIndex))
                    .collect(Collectors.toList());
            // The ticks come from the ReportViewModel instance held by VmProvider, so the
            // selection on the report screen decides which channels print.
            List<ReportRowItem> reportRowItems = VmProvider.get(ReportViewModel.class).getLiveModel().getReportRowItems();
            for (ExperReportItem expTemp : experReportItems) {
                List<AqReportAssayItem> aqAssays = new ArrayList<>();
                for (ReportRowItem reportTemp : reportRowItems) {
                    AqReportAssayItem assayItem;
                    // A row counts only when its sample id matches and it is ticked; its channel
                    // then picks the item's assay with the same channel index. For example, ticked
                    // rows on channels 0 and 2 for sample S1 yield two assay items when the item
                    // has both channels, and one when channel 2 is missing.
                    if (reportTemp.getSampleId().equals(expTemp.getSampleId()) && reportTemp.isItemSelected()) {
                        assayItem = expTemp.getAqAssays().stream().filter(m -> m.getChannelIndex() == reportTemp.getChannelIndex()).findFirst().orElse(null);
                        if (assayItem != null) {
                            // The row's targets, joined by ArrayHelper.getInCommaString, become
                            // the assay item's title, which is later shown in the detect column.
                            assayItem.setTitle(ArrayHelper.getInCommaString(reportTemp.getTarget()));
                            aqAssays.add(assayItem);
                        }
                    }
                }
                // An item with no ticked, matching channel produces no page.
                if (aqAssays.size() > 0) {
                    PrintReportModel printReportModel = new PrintReportModel();
                    // A non-empty report or hospital name is wrapped in 【】 brackets; an empty one
                    // is passed through unchanged.
                    if (!StringUtils.isEmpty(exp.getReport().getSetting().getReportName())) {
                        printReportModel.setReportName("【" + exp.getReport().getSetting().getReportName() + "】");
                    } else {
                        printReportModel.setReportName(exp.getReport().getSetting().getReportName());
                    }
                    if (!StringUtils.isEmpty(exp.getReport().getSetting().getHospitalName())) {
                        printReportModel.setHospitalName("【" + exp.getReport().getSetting().getHospitalName() + "】");
                    } else {
                        printReportModel.setHospitalName(exp.getReport().getSetting().getHospitalName());
                    }
                    printReportModel.setTester(exp.getReport().getSetting().getTester());
                    printReportModel.setChecker(exp.getReport().getSetting().getChecker());
                    printReportModel.setSampleId(expTemp.getSampleId());
                    // The sample name stays unset when no sample in the experiment has this id.
                    Sample sampleItem = exp.getSamples().stream().filter(m -> Objects.equals(m.getSampleId(), expTemp.getSampleId())).findFirst().orElse(null);
                    if (sampleItem != null) {
                        printReportModel.setSampleName(sampleItem.getSampleName());
                    }
                    printReportModel.setReportType(reportType);
                    // The date printed is the time the preview is built, not the time of the run.
                    printReportModel.setReportDate(DateUtils.nowTimeString());
                    List<ReportPrintRowItem> reportPrintRowItems = new ArrayList<>();
                    List<Well> wellItems = new ArrayList<>();
                    for (AqReportAssayItem temp : aqAssays) {
                        ReportPrintRowItem reportPrintRowItem = new ReportPrintRowItem();
                        reportPrintRowItem.setDetect(temp.getTitle());
                        // The result column is formatted by gotAbsoluteTestItemValue; a null assay
                        // is enough here because the AqTestResult branch never reads it.
                        reportPrintRowItem.setDetectResult(gotAbsoluteTestItemValue(exp, temp, null, KnownColumns.AqTestResult));

                        // The detector is found by the item's detector name, then the assay on the
                        // same channel. Without both, the reference value stays unset, because its
                        // branch reads the assay's print reference.
                        Detector detector = exp.getDetectors().stream().filter(m -> Objects.equals(m.getName(), expTemp.getDetectorName())).findFirst().orElse(null);
                        Assay assay = null;
                        if (detector != null) {
                            assay = detector.getAssayList().stream().filter(m -> m.getChannelIndex() == temp.getChannelIndex()).findFirst().orElse(null);
                        }
                        if (assay != null) {
                            reportPrintRowItem.setReferenceValue(gotAbsoluteTestItemValue(exp, temp, assay, KnownColumns.AqReferenceValue));
                        }
                        reportPrintRowItem.setUnit(gotAbsoluteTestItemValue(exp, temp, null, KnownColumns.ConcentrationUnit));
                        // The conclusion code is turned into its localized name.
                        reportPrintRowItem.setConclusion(AqResultConclusionInDef.getLocalName(temp.getConclusion()));
                        reportPrintRowItem.setReportType(reportType);
                        reportPrintRowItems.add(reportPrintRowItem);
                        Assay finalAssay = assay;
                        // Collects the wells that hold this sample and have this assay in one of
                        // their tasks. A well serving two ticked channels is added twice, which
                        // does no harm because the graph code only tests wells with anyMatch.
                        List<Well> wellItemTemps = exp.getPlate().getWells().stream().filter(m -> Objects.equals(m.getSampleId(), expTemp.getSampleId()) && m.getTasks().stream().anyMatch(n -> n.getAssays().contains(finalAssay))).collect(Collectors.toList());
                        wellItems.addAll(wellItemTemps);
                    }
                    // A fresh list is assigned before the graph is built, so the page keeps these
                    // curves and the next sample does not clear them.
                    amplificationFlrGraphViewModelList = new ArrayList<>();
                    initAmplificationLine(aqAssays, wellItems);
                    printReportModel.setModels(reportPrintRowItems);
                    printReportModel.setFlrGraphModel(amplificationFlrGraphViewModelList);
                    modelsForValue.add(printReportModel);
                }
            }
        } else if (reportType == 3) {
            List<PrintReportModel> modelsForValue = getLiveModel().getModelList();
            modelsForValue.clear();
            // Melt pages use the melt items and the melt row selection, but keep the same ordering
            // and one page per item with ticked channels.
            List<ExperReportItem> experReportItems = exp.getReport().getMeltItems().stream().sorted(((Comparator<ExperReportItem>) Comparator.comparing(ExperReportItem::getSampleId))
                            .thenComparingInt(ExperReportItem::getWellIndex))
                    .collect(Collectors.toList());
            List<ReportRowItem> reportRowItems = VmProvider.get(ReportViewModel.class).getLiveModel().getReportMeltRowItems();
            for (ExperReportItem expTemp : experReportItems) {
                List<AqReportAssayItem> aqAssays = new ArrayList<>();
                for (ReportRowItem reportTemp : reportRowItems) {
                    AqReportAssayItem assayItem;
                    if (reportTemp.getSampleId().equals(expTemp.getSampleId()) && reportTemp.isItemSelected()) {
                        assayItem = expTemp.getAqAssays().stream().filter(m -> m.getChannelIndex() == reportTemp.getChannelIndex()).findFirst().orElse(null);
                        if (assayItem != null) {
                            aqAssays.add(assayItem);
                        }
                    }
                }
                if (aqAssays.size() > 0) {
                    PrintReportModel printReportModel = new PrintReportModel();
                    if (!StringUtils.isEmpty(exp.getReport().getMeltSetting().getReportName())) {
                        printReportModel.setReportName("【" + exp.getReport().getMeltSetting().getReportName() + "】");
                    } else {
                        printReportModel.setReportName(exp.getReport().getMeltSetting().getReportName());
                    }
                    if (!StringUtils.isEmpty(exp.getReport().getMeltSetting().getHospitalName())) {
                        printReportModel.setHospitalName("【" + exp.getReport().getMeltSetting().getHospitalName() + "】");
                    } else {
                        printReportModel.setHospitalName(exp.getReport().getMeltSetting().getHospitalName());
                    }
                    printReportModel.setTester(exp.getReport().getMeltSetting().getTester());
                    printReportModel.setChecker(exp.getReport().getMeltSetting().getChecker());
                    printReportModel.setSampleId(expTemp.getSampleId());
                    Sample sampleItem = exp.getSamples().stream().filter(m -> Objects.equals(m.getSampleId(), expTemp.getSampleId())).findFirst().orElse(null);
                    if (sampleItem != null) {
                        printReportModel.setSampleName(sampleItem.getSampleName());
                    }
                    printReportModel.setReportType(reportType);
                    printReportModel.setReportDate(DateUtils.nowTimeString());
                    List<ReportPrintRowItem> reportPrintRowItems = new ArrayList<>();
                    List<Well> wellItems = new ArrayList<>();
                    // assay is declared outside the loop because after the loop it still holds the
                    // last row's assay, and initMeltLine draws only that assay's channel. The
                    // initial new Assay() is always replaced, since aqAssays is not empty here.
                    Assay assay = new Assay();
                    for (AqReportAssayItem temp : aqAssays) {
                        ReportPrintRowItem reportPrintRowItem = new ReportPrintRowItem();
                        // In melt pages every row's detect column shows the detector name, not a
                        // target title.
                        reportPrintRowItem.setDetect(expTemp.getDetectorName());

                        Detector detector = exp.getDetectors().stream().filter(m -> Objects.equals(m.getName(), expTemp.getDetectorName())).findFirst().orElse(null);
                        if (detector != null) {
                            assay = detector.getAssayList().stream().filter(m -> m.getChannelIndex() == temp.getChannelIndex()).findFirst().orElse(null);
                        } else {
                            assay = null;
                        }
                        if (assay != null && !StringUtils.isEmpty(assay.getPositiveTemp())) {
                            // positiveTemp is a ";"-separated list of "alias-low,high" parts, as
                            // the negative judgement window writes it, and only the last part is
                            // used. For example, "A-78,82;B-85,88" gives tempValue ["B", "85,88"],
                            // and the range "85,88" is passed last, where its bounds are read.
                            String[] positivePeakRanges = assay.getPositiveTemp().split(";");
                            if (positivePeakRanges.length > 0) {
                                String[] tempValue = positivePeakRanges[positivePeakRanges.length - 1].split("-", -1);
                                if (tempValue.length > 0) {
                                    // The last element of the split part carries the "low,high"
                                    // window that gotMeltTestItemValue parses as hasData.
                                    reportPrintRowItem.setDetectResult(gotMeltTestItemValue(exp, temp, assay, expTemp.getSampleId(), KnownColumns.MeltResult, tempValue[0], tempValue[tempValue.length - 1]));
                                    reportPrintRowItem.setConclusion(gotMeltTestItemValue(exp, temp, assay, expTemp.getSampleId(), KnownColumns.MeltConclusion, tempValue[0], tempValue[tempValue.length - 1]));
                                }
                            }
                        } else if (assay != null) {
                            // Without a positive window, an empty hasData makes the result
                            // Report_Melt_Null. The conclusion is then Report_Melt_UnableJudge
                            // when a quality window is set and no peak falls in it, and
                            // Report_Melt_Negative otherwise. When no assay is found at all, the
                            // row gets neither a result nor a conclusion.
                            reportPrintRowItem.setDetectResult(gotMeltTestItemValue(exp, temp, assay, expTemp.getSampleId(), KnownColumns.MeltResult, "", ""));
                            reportPrintRowItem.setConclusion(gotMeltTestItemValue(exp, temp, assay, expTemp.getSampleId(), KnownColumns.MeltConclusion, "", ""));
                        }
                        Assay finalAssay = assay;
                        List<Well> wellItemTemps = exp.getPlate().getWells().stream().filter(m -> Objects.equals(m.getSampleId(), expTemp.getSampleId()) && m.getTasks().stream().anyMatch(n -> n.getAssays().contains(finalAssay))).collect(Collectors.toList());
                        // A null assay is enough for the unit, because the ConcentrationUnit
                        // branch reads only the experiment.
                        reportPrintRowItem.setUnit(gotMeltTestItemValue(exp, temp, null, expTemp.getSampleId(), KnownColumns.ConcentrationUnit, "", ""));
                        reportPrintRowItem.setReportType(reportType);
                        reportPrintRowItems.add(reportPrintRowItem);
                        wellItems.addAll(wellItemTemps);
                    }
                    meltGraphFlrViewModelList = new ArrayList<>();
                    // Only the last row's assay is drawn. When that assay is null, the page gets
                    // an empty curve list.
                    if (assay != null)
                        initMeltLine(assay, wellItems);
                    printReportModel.setModels(reportPrintRowItems);
                    printReportModel.setFlrGraphModel(meltGraphFlrViewModelList);
                    modelsForValue.add(printReportModel);
                }
            }
        } else if (reportType == 2) {
            List<PrintReportModel> modelsForValue = getLiveModel().getModelList();
            modelsForValue.clear();
            // SNP pages read the same report items as type 1, but a page is made for every
            // matching ticked row, so one item can give several pages.
            List<ExperReportItem> experReportItems = exp.getReport().getItems().stream().sorted(((Comparator<ExperReportItem>) Comparator.comparing(ExperReportItem::getSampleId))
                            .thenComparingInt(ExperReportItem::getWellIndex))
                    .collect(Collectors.toList());
            List<ReportRowItem> reportRowItems = VmProvider.get(ReportViewModel.class).getLiveModel().getReportSnpRowItems();
            for (ExperReportItem expTemp : experReportItems) {
                for (ReportRowItem reportTemp : reportRowItems) {
                    if (reportTemp.getSampleId().equals(expTemp.getSampleId()) && reportTemp.isItemSelected()) {
                        PrintReportModel printReportModel = new PrintReportModel();
                        if (!StringUtils.isEmpty(exp.getReport().getSetting().getReportName())) {
                            printReportModel.setReportName("【" + exp.getReport().getSetting().getReportName() + "】");
                        } else {
                            printReportModel.setReportName(exp.getReport().getSetting().getReportName());
                        }
                        if (!StringUtils.isEmpty(exp.getReport().getSetting().getHospitalName())) {
                            printReportModel.setHospitalName("【" + exp.getReport().getSetting().getHospitalName() + "】");
                        } else {
                            printReportModel.setHospitalName(exp.getReport().getSetting().getHospitalName());
                        }
                        printReportModel.setTester(exp.getReport().getSetting().getTester());
                        printReportModel.setChecker(exp.getReport().getSetting().getChecker());
                        printReportModel.setSampleId(expTemp.getSampleId());
                        printReportModel.setSampleName(reportTemp.getSampleName());
                        // The genotype comes from the SNP well result with the same well index and
                        // detector name; if there is none, the genotype stays unset.
                        SnpWdResult snpWdResult = exp.getAnalysis().getResult().getSnpResult().getWdResults().stream().filter(m -> m.getWellIndex() == expTemp.getWellIndex() && m.getDetectorName().equals(expTemp.getDetectorName())).findFirst().orElse(null);
                        if (snpWdResult != null) {
                            printReportModel.setGenotype(SnpGenotypeInDef.getLocalName(snpWdResult.getGenotype()));
                        }
                        printReportModel.setReportType(reportType);
                        printReportModel.setReportDate(DateUtils.nowTimeString());
                        printReportModel.setProject(expTemp.getDetectorName());
                        // Each page gets its own list, and initSnpLine appends one point for each
                        // SNP result on this item's well and detector.
                        snpPointGraphViewModelList = new ArrayList<>();
                        initSnpLine(expTemp);
                        printReportModel.setFlrGraphModel(snpPointGraphViewModelList);
                        modelsForValue.add(printReportModel);
                    }
                }
            }
        }
    }

    /**
     * Formats one quantification column, chosen by identify; an identify it does not know returns
     * null. For AqTestResult, a Ct-judged item prints its result with two decimals, so 23.456
     * becomes "23.46". Otherwise, a result below a positive reference prints as "<" followed by
     * the formatted reference; for example, result 5 against reference 10 prints "<" plus
     * ConcentrationHelper's form of 10.
     */
    private String gotAbsoluteTestItemValue(Experiment exp, AqReportAssayItem temp, Assay assay, String identify) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        if (Objects.equals(identify, KnownColumns.AqTestResult)) {
            if (temp.isJudgeByCt()) {
                return decimalFormat.format(temp.getDetectResult());
            } else {
                if (temp.getDetectResult() < temp.getReferenceValue() && temp.getReferenceValue() > 0) {
                    return "<" + ConcentrationHelper.format(temp.getReferenceValue());
                }
                return ConcentrationHelper.format(temp.getDetectResult());
            }
        } else if (Objects.equals(identify, KnownColumns.AqReferenceValue)) {
            // For a Ct-judged reference, the assay's print reference wins whenever it is set, then
            // the item's print reference, then the numeric reference with two decimals. assay must
            // not be null here, and initReportLvs calls this branch only with a found assay.
            if (temp.isJudgeByCt()) {
                if (!StringUtils.isEmpty(temp.getPrintReferenceValue())) {
                    if (!StringUtils.isEmpty(assay.getPrintReferenceValue()))
                        return assay.getPrintReferenceValue();
                    else
                        return temp.getPrintReferenceValue();
                } else {
                    if (!StringUtils.isEmpty(assay.getPrintReferenceValue()))
                        return assay.getPrintReferenceValue();
                    else
                        return decimalFormat.format(temp.getReferenceValue());
                }
            } else {
                // References that are not judged by Ct ignore both print-reference texts and use
                // the exponent pattern.
                DecimalFormat expFormat = new DecimalFormat("0.00E+00");
                return expFormat.format(temp.getReferenceValue());
            }
        } else if (Objects.equals(identify, KnownColumns.ConcentrationUnit)) {
            // Ct-judged rows have no unit. Other rows use the experiment's concentration unit, or
            // the first comma-separated entry of the localized ConcentrationUnits message when
            // that unit is empty.
            if (temp.isJudgeByCt()) {
                return "";
            } else {
                if (!StringUtils.isEmpty(exp.getExperimentProperty().getConcentrationUnit())) {
                    return exp.getExperimentProperty().getConcentrationUnit();
                }
                return I18nHelper.getMessage("ConcentrationUnits").split(",")[0];
            }
        }
        return null;
    }

    /**
     * Answers one melt column for a sample: the peak temperature or positive/negative text, the
     * conclusion, or the unit. hasData is the "low,high" window text. The first well of the sample
     * that has a matching well-channel result decides the answer; when no well reaches that point,
     * the method returns null.
     */
    private String gotMeltTestItemValue(Experiment exp, AqReportAssayItem temp, Assay assay,
                                        String sampleId, String identify, String temperature, String hasData) {
        double peakRangeTempMin = 0;
        double peakRangeTempMax = 0;
        // MeltResult and MeltResultTxt share this branch. With window "85,88" and valid peaks at
        // 79.2 and 86.44, MeltResult gives "86.4" and MeltResultTxt gives Report_Melt_Positive.
        // With no peak inside the window they give Report_Melt_Null and Report_Melt_Negative
        // respectively.
        if (Objects.equals(identify, KnownColumns.MeltResult) || Objects.equals(identify, KnownColumns.MeltResultTxt)) {
            if (StringUtils.isEmpty(hasData))
                return I18nHelper.getMessage("Report_Melt_Null");
            // A single value such as "85" makes min and max equal, so only a peak at exactly 85
            // counts. A part that is not a number makes Double.parseDouble throw
            // NumberFormatException.
            if (hasData.split(",").length > 0) {
                peakRangeTempMin = Double.parseDouble(hasData.split(",")[0]);
                peakRangeTempMax = Double.parseDouble(hasData.split(",")[hasData.split(",").length - 1]);
            }
            // A well qualifies when it holds this sample and one of its tasks lists this assay.
            List<Well> wellItemTemps = exp.getPlate().getWells().stream().filter(m -> Objects.equals(m.getSampleId(), sampleId) && m.getTasks().stream().anyMatch(n -> n.getAssays().contains(assay))).collect(Collectors.toList());
            for (Well well : wellItemTemps) {
                // The assay result is matched by the detector reached through assay.getDetector()
                // and by the channel. A well without a result, or without a result for its own
                // index, moves on to the next well.
                MeltAssayResult assayResult = gotMeltAssayResult(exp, assay.getDetector().getName(), assay.getChannelIndex());
                if (null != assayResult && null != well) {
                    MeltWcResult wcResult = assayResult.getWcResults().stream().filter(m -> m.getChannelIndex() == assay.getChannelIndex() && m.getWellIndex() == well.getWellIndex()).findFirst().orElse(null);
                    if (null != wcResult) {
                        // Only the first getValidPeakCount entries of the peak array are valid
                        // peaks, so the array is cut to that length before it is scanned.
                        MeltPeakInfo[] peakList = Arrays.copyOf(wcResult.getPeaks(), wcResult.getValidPeakCount());
                        for (MeltPeakInfo item : peakList) {
                            // Both ends of the window are inclusive, and the first valid peak
                            // inside it decides the answer.
                            if (item.getTemp() <= peakRangeTempMax && item.getTemp() >= peakRangeTempMin) {
                                if (Objects.equals(identify, KnownColumns.MeltResult))
                                    return String.format("%.1f", item.getTemp());
                                return I18nHelper.getMessage("Report_Melt_Positive");
                            }
                        }
                        if (Objects.equals(identify, KnownColumns.MeltResult))
                            return I18nHelper.getMessage("Report_Melt_Null");
                        return I18nHelper.getMessage("Report_Melt_Negative");
                    }
                }
            }
        } else if (Objects.equals(identify, KnownColumns.MeltConclusion)) {
            // With no quality window, the conclusion is positive as soon as a valid peak lies
            // inside the positive window and negative otherwise; an empty positive window is
            // negative straight away.
            if (StringUtils.isEmpty(assay.getQualityTemp())) {
                if (StringUtils.isEmpty(hasData))
                    return I18nHelper.getMessage("Report_Melt_Negative");
                double minTemp = 0;
                double maxTemp = 0;
                if (hasData.split(",").length > 0) {
                    minTemp = Double.parseDouble(hasData.split(",")[0]);
                    maxTemp = Double.parseDouble(hasData.split(",")[hasData.split(",").length - 1]);
                }
                List<Well> wellItemTemps = exp.getPlate().getWells().stream().filter(m -> Objects.equals(m.getSampleId(), sampleId) && m.getTasks().stream().anyMatch(n -> n.getAssays().contains(assay))).collect(Collectors.toList());
                for (Well well : wellItemTemps) {
                    MeltAssayResult assayResult = gotMeltAssayResult(exp, assay.getDetector().getName(), assay.getChannelIndex());
                    if (null != assayResult && null != well) {
                        MeltWcResult wcResult = assayResult.getWcResults().stream().filter(m -> m.getChannelIndex() == assay.getChannelIndex() && m.getWellIndex() == well.getWellIndex()).findFirst().orElse(null);
                        if (null != wcResult) {
                            MeltPeakInfo[] peakList = Arrays.copyOf(wcResult.getPeaks(), wcResult.getValidPeakCount());
                            for (MeltPeakInfo item : peakList) {
                                if (item.getTemp() <= maxTemp && item.getTemp() >= minTemp) {
                                    return I18nHelper.getMessage("Report_Melt_Positive");
                                }
                            }
                            return I18nHelper.getMessage("Report_Melt_Negative");
                        }
                    }
                }
            } else {
                // With a quality window, a sample that has no valid peak inside it cannot be
                // judged at all. Only after that check does the positive window decide, in the
                // same way as the branch above.
                if (!existRightQualityTemp(exp, temp, assay, sampleId))
                    return I18nHelper.getMessage("Report_Melt_UnableJudge");
                else {
                    if (StringUtils.isEmpty(hasData))
                        return I18nHelper.getMessage("Report_Melt_Negative");
                    double minTemp = 0;
                    double maxTemp = 0;
                    if (hasData.split(",").length > 0) {
                        minTemp = Double.parseDouble(hasData.split(",")[0]);
                        maxTemp = Double.parseDouble(hasData.split(",")[hasData.split(",").length - 1]);
                    }
                    List<Well> wellItemTemps = exp.getPlate().getWells().stream().filter(m -> Objects.equals(m.getSampleId(), sampleId) && m.getTasks().stream().anyMatch(n -> n.getAssays().contains(assay))).collect(Collectors.toList());
                    for (Well well : wellItemTemps) {
                        MeltAssayResult assayResult = gotMeltAssayResult(exp, assay.getDetector().getName(), assay.getChannelIndex());
                        if (null != assayResult && null != well) {
                            MeltWcResult wcResult = assayResult.getWcResults().stream().filter(m -> m.getChannelIndex() == assay.getChannelIndex() && m.getWellIndex() == well.getWellIndex()).findFirst().orElse(null);
                            if (null != wcResult) {
                                MeltPeakInfo[] peakList = Arrays.copyOf(wcResult.getPeaks(), wcResult.getValidPeakCount());
                                for (MeltPeakInfo item : peakList) {
                                    if (item.getTemp() <= maxTemp && item.getTemp() >= minTemp) {
                                        return I18nHelper.getMessage("Report_Melt_Positive");
                                    }
                                }
                                return I18nHelper.getMessage("Report_Melt_Negative");
                            }
                        }
                    }
                }
            }
        } else if (Objects.equals(identify, KnownColumns.ConcentrationUnit)) {
            // Same unit rule as the quantification branch that is not judged by Ct, with no Ct
            // case here.
            if (!StringUtils.isEmpty(exp.getExperimentProperty().getConcentrationUnit())) {
                return exp.getExperimentProperty().getConcentrationUnit();
            }
            return I18nHelper.getMessage("ConcentrationUnits").split(",")[0];
        }
        return null;
    }

    /**
     * Reports whether any valid melt peak, in any well holding this sample and assay, lies inside
     * the assay's "low,high" quality window, bounds included. For a quality window of "70,75" and
     * peaks at 72.1 and 84.0, it returns true at 72.1. Callers check first that the window text is
     * not empty.
     */
    private boolean existRightQualityTemp(Experiment exp, AqReportAssayItem temp, Assay assay, String sampleId) {
        double minTemp = 0;
        double maxTemp = 0;
        if (assay.getQualityTemp().split(",").length > 0) {
            minTemp = Double.parseDouble(assay.getQualityTemp().split(",")[0]);
            maxTemp = Double.parseDouble(assay.getQualityTemp().split(",")[assay.getQualityTemp().split(",").length - 1]);
        }
        List<Well> wellItemTemps = exp.getPlate().getWells().stream().filter(m -> Objects.equals(m.getSampleId(), sampleId) && m.getTasks().stream().anyMatch(n -> n.getAssays().contains(assay))).collect(Collectors.toList());
        for (Well well : wellItemTemps) {
            MeltAssayResult assayResult = gotMeltAssayResult(exp, assay.getDetector().getName(), assay.getChannelIndex());
            if (null != assayResult && null != well) {
                MeltWcResult wcResult = assayResult.getWcResults().stream().filter(m -> m.getChannelIndex() == assay.getChannelIndex() && m.getWellIndex() == well.getWellIndex()).findFirst().orElse(null);
                if (null != wcResult) {
                    MeltPeakInfo[] peakList = Arrays.copyOf(wcResult.getPeaks(), wcResult.getValidPeakCount());
                    for (MeltPeakInfo item : peakList) {
                        if (item.getTemp() <= maxTemp && item.getTemp() >= minTemp) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the first melt assay result with this channel and detector name, or null. The melt
     * result object itself must exist.
     */
    private MeltAssayResult gotMeltAssayResult(Experiment exp, String detectoName, int channelIndex) {
        return exp.getAnalysis().getResult().getMeltResult().getAssayResults().stream().filter(m -> m.getChannelIndex() == channelIndex && Objects.equals(m.getDetectorName(), detectoName)).findFirst().orElse(null);
    }

    /**
     * First fills the per-channel, per-well point cache, then turns the sample's wells into curve
     * models. If building the curves fails, the error is logged and the page keeps whatever curves
     * were added before the failure.
     */
    private void initAmplificationLine(List<AqReportAssayItem> aqReportAssays, List<Well> sampleWells) {
        createAmplificationGraphWithFullDataSource(aqReportAssays, sampleWells);
        try {
            updateAmplificationUserInterface(aqReportAssays, sampleWells);
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtils.error(ex.getMessage());
        }
    }

    private void initMeltLine(Assay assay, List<Well> sampleWells) {
        createMeltGraph(assay, sampleWells);
    }

    public void initSnpLine(ExperReportItem item) {
        // The threshold lines are prepared only when the experiment has a result and the first
        // detector setting's data kind is not 1, the same test
        // getIsSnpAnalysisDataKindFluorescence makes; the point is drawn in every case.
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        // With the fluorescence data kind the SNP graph ignores the thresholds.
        if (experiment != null && experiment.hasResult()
                && experiment.getAnalysis().getSetting().getSnpSetting().getDetectorSettings().get(0).getDataKind() != 1) {
            var setting = experiment.getAnalysis().getSetting().getSnpSetting().getDetectorSettings().stream()
                    .filter(m -> m.isKeepManualCalls()).collect(Collectors.toList());
            if (setting.size() == 0)
            {
                setContainerThumbParen();
            }
            else
            {
                setContainerThumbParen();
            }
        }
        // snpDrawGraph appends to snpPointGraphViewModelList, which initReportLvs has just
        // replaced for this page.
        snpDrawGraph(item);
    }

    private void createMeltGraph(Assay assay, List<Well> sampleWells) {
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        MeltResult meltResultData = experiment
                .getAnalysis().getResult().getMeltResult();
        // An experiment without a melt result gives the page no melt curves.
        if (meltResultData == null) {
            return;
        }
        createFlrGraph(experiment, meltResultData, sampleWells, assay);
    }

    /**
     * Gathers the well-channel results of every melt assay result and keeps those on one of the
     * sample's wells and on the given assay's channel. Each kept result becomes one colored line
     * appended to meltGraphFlrViewModelList.
     */
    public void createFlrGraph(Experiment experiment, MeltResult meltResultData, List<Well> sampleWells, Assay assay) {
        List<MeltWcResult> meltWcResults = meltResultData.getAssayResults().stream().flatMap(m -> m.getWcResults().stream()).collect(Collectors.toList());
        meltWcResults = meltWcResults.stream().filter(m -> sampleWells.stream().anyMatch(n -> n.getWellIndex() == m.getWellIndex()) && m.getChannelIndex() == assay.getChannelIndex()).collect(Collectors.toList());
        int index = 0;
        for (MeltWcResult wdResult : meltWcResults) {
            int allCurveCount = experiment.getWellCount();
            // Colors follow the order in which curves are stored: the first curve takes table
            // color 0, the next color 1, and so on, because index advances after each stored
            // model.
            int color = ColorTables.getWellColor(index);
            //溶解曲线

            var rawData = wdResult.getIntensities();
            int pointCount = rawData.length;
            double minTemp = wdResult.getStartTemp();
            double maxTemp = wdResult.getEndTemp();
            // Points are spaced evenly from the start temperature toward the end temperature; for
            // example, 61 intensities from 60 to 90 give a step of 30 / 60 = 0.5. counta starts at
            // -1, so the first point sits exactly at the start temperature.
            double step = (maxTemp - minTemp) / (double) (pointCount - 1);
            List<TargetEntry> dataSource = new ArrayList<>();
            double counta = -1;
            for (int ia = 0; ia < pointCount - 1; ++ia) {
                TargetEntry entry = new TargetEntry();
                counta++;
                double xValue = wdResult.getStartTemp() + step * counta;
                entry.setX((float) xValue);
                entry.setY((float) rawData[ia]);
                dataSource.add(entry);
            }
            // The running curve index goes into the parameter that createMeltLineGraph names
            // channelIndex, where it only selects a dash pattern.
            LineDataSet lineDataSet =
                    createMeltLineGraph(dataSource, color, "",
                            wdResult.getWellIndex(),
                            index);
            FlrGraphModel graphModel = createFlrGraphModel(lineDataSet, wdResult, 0);
            if (graphModel != null) {
                index++;
                meltGraphFlrViewModelList.add(graphModel);
            }
        }
    }

    /**
     * Draws a 2px left-axis line without circles or value labels. When the melt setting's curve
     * discrimination is "style", curves are also told apart by dash pattern; if getDashPathEffect
     * returns null, the line stays solid.
     */
    private LineDataSet createMeltLineGraph(List<TargetEntry> dataSource,
                                            int color, String title, int wellIndex, int channelIndex) {
        LineDataSet lineDataSet =
                new LineDataSet(dataSource, title);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.setDrawFilled(false);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setCubicIntensity(1f);
        lineDataSet.setColor(color);
        if ("style".equals(PrcDocument.getInstance().getExperiment().getReport().getMeltSetting().getPcrCurveDiscrimination())) {
            var pe = DashPathEffectConsts.getDashPathEffect(channelIndex);
            if (pe != null)
                lineDataSet.enableDashedLine(pe[0], pe[1], pe[2]);
        }

        lineDataSet.setDrawCircles(false);
        lineDataSet.setCircleRadius(5);
        lineDataSet.setCircleColor(Color.rgb(244, 117, 117));
        lineDataSet.setCircleHoleColor(Color.rgb(244, 117, 117));
        lineDataSet.setDrawValues(false);

        return lineDataSet;
    }

    /**
     * The assay is picked by position: the assays of all detectors are joined in order, and the
     * result's channel index is used as a list index. With two detectors of two assays each,
     * channel 2 therefore picks the first assay of the second detector. The well view model is
     * left empty.
     */
    private FlrGraphModel createFlrGraphModel(LineDataSet lineDataSet, MeltWcResult resultData, int targetIndex) {
        WellViewModel wellViewModel = new WellViewModel();
        List<Assay> assays = new ArrayList<>();
        for (Detector detector :
                PrcDocument.getInstance().getExperiment().getDetectors()) {
            assays.addAll(detector.getAssayList());
        }
        Assay assay = assays.get(resultData.getChannelIndex());
        var graphModel = new FlrGraphModel();
        graphModel.setLineDataSet(lineDataSet);
        graphModel.setWellInfo(wellViewModel);
        graphModel.setWdMeltResult(resultData);
        graphModel.setAssay(assay);
        graphModel.setTag(targetIndex);
        return graphModel;
    }

    /**
     * Caches processed amplification data by channel and well for channels 0 to 7 that one of the
     * selected assays uses, covering the plate type's well count. An experiment with no
     * intensities leaves the cache as it was.
     */
    private void createAmplificationGraphWithFullDataSource(List<AqReportAssayItem> aqReportAssays, List<Well> sampleWells) {
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        var ctData = experiment.getAnalysis().getCtData();
        if (ctData.getIntensities().isEmpty()) return;
        int wellCount = experiment.getPlate().getPlateType().getWellCount();
        for (int channelIndex = 0; channelIndex < 8; ++channelIndex) {
            // The outer and inner lists grow to cover each index before it is used, so the set
            // call in createSingleFlrLine always finds its slot.
            if (singleFlrLineArray.size() < channelIndex + 1)
                singleFlrLineArray.add(new ArrayList<>());
            int finalChannelIndex = channelIndex;
            if (aqReportAssays.stream().anyMatch(m -> m.getChannelIndex() == finalChannelIndex))
            for (int wellIndex = 0; wellIndex < wellCount; ++wellIndex) {

                if (singleFlrLineArray.get(channelIndex).size() < wellIndex + 1)
                    singleFlrLineArray.get(channelIndex).add(new ArrayList<>());
                // A well with no intensity array is skipped but keeps its empty slot.
                double[] rawData = todouble(ctData.getIntensities(channelIndex, wellIndex));
                if (null == rawData) continue;
                double[] flrData = NumericsMethods.QuanBeautify(rawData, true);
                int finalWellIndex = wellIndex;
                // Every well of a used channel is processed through QuanBeautify, but only the
                // current sample's wells are stored in the cache.
                if (sampleWells.stream().anyMatch(m -> m.getWellIndex() == finalWellIndex))
                    createSingleFlrLine(channelIndex, wellIndex, flrData);
            }
        }
    }

    /**
     * Replaces the cached slot with a new list holding one point per cycle. The cycle is stored as
     * cycleIndex * 0.1, so cycle 10 is stored as 1.0 and later plotted at x = 2.0 once
     * createupdateAmplificationFlrGraph adds one.
     */
    private void createSingleFlrLine(int channelIndex, int wellIndex, double[] flrData) {
        List<SingleFlrLine> flrLineList = new ArrayList<>();
        singleFlrLineArray.get(channelIndex).set(wellIndex, flrLineList);
        for (int cycleIndex = 0; cycleIndex < flrData.length; cycleIndex++) {
            double y = flrData[cycleIndex];
            SingleFlrLine singleFlrLine = new SingleFlrLine();
            singleFlrLine.setChannelIndex(channelIndex);
            singleFlrLine.setIntensity(y);
            singleFlrLine.setCycleIndex(cycleIndex * 0.1);
            flrLineList.add(singleFlrLine);
        }
    }

    /**
     * Turns cached points into curve models for the current sample. Wells are walked up to the
     * size of the first selected assay's channel list, and a channel is processed only when one of
     * the selected assays uses it.
     */
    private void updateAmplificationUserInterface(List<AqReportAssayItem> aqReportAssays, List<Well> sampleWells) throws Exception {
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        var wcResults = experiment.getAnalysis().getResult();
        if (this.singleFlrLineArray == null || this.singleFlrLineArray.size() == 0) return;

        var dyesInfo = PrcDocument.getInstance().getExperiment().getDyes();
        var wellItems = PrcDocument.getInstance().getExperiment().getPlate().getWells();
        var samples = PrcDocument.getInstance().getExperiment().getSamples();

        int totalLineCount = this.singleFlrLineArray.size();
        int channelIndex = 0;
        if (aqReportAssays != null && aqReportAssays.size()
                > 0) channelIndex = aqReportAssays.get(0).getChannelIndex();
        int wellCount = this.singleFlrLineArray.get((byte) channelIndex).size();
        int currntIndex = 0;
        for (int lineIndex = 0; lineIndex < totalLineCount; lineIndex++) {
            int finalLineIndex = lineIndex;
            if (aqReportAssays.stream().anyMatch(m -> m.getChannelIndex() == finalLineIndex))
            for (int wellIndex = 0; wellIndex < wellCount; wellIndex++) {
                List<SingleFlrLine> flrLineList = new ArrayList<>();
                // A channel with no cached wells leaves flrLineList empty, and the check below
                // then skips it.
                if (this.singleFlrLineArray.get(lineIndex).size() > 0)
                    flrLineList = this.singleFlrLineArray.get(lineIndex).get(wellIndex);
                int finalWellIndex = wellIndex;
                // Wells outside the current sample, and slots that were never filled, produce no
                // curve.
                if (!sampleWells.stream().anyMatch(m -> m.getWellIndex() == finalWellIndex)
                        || null == flrLineList || flrLineList.size() <= 0) continue;
                // The well view model gets a bare Well that carries only the index, not the
                // plate's well object.
                var wellViewModel = new WellViewModel();
                Well well = new Well();
                well.setWellIndex(wellIndex);
                wellViewModel.setWell(well);
                List<DetectorTask> tasks = new ArrayList<>();
                int finalWellIndex1 = wellIndex;
                var well1 = sampleWells.stream().filter(m -> m.getWellIndex() == finalWellIndex1).findFirst().orElse(null);
                if (well1 != null) {
                    tasks = well1.getTasks();
                }
                List<Assay> assays = new ArrayList<>();
                Assay assay = null;
                if (tasks.size() > 0) {
                    for (DetectorTask detectorTask : tasks) {
                        assays.addAll(detectorTask.getAssays());
                    }
                    // The assay for this channel comes from the sample well's own tasks; a well
                    // without one gets no curve, and currntIndex does not advance for it.
                    assay = assays.stream().filter(m -> m.getChannelIndex() == (byte) finalLineIndex).findFirst().orElse(null);
                }
                // In "style" mode every curve keeps table color 0, and only the dash pattern
                // chosen by currntIndex tells them apart. Otherwise the color follows currntIndex,
                // which counts curves across all channels.
                int color = ColorTables.getWellColor(0);
                if (assay != null) {
                    if (!"style".equals(experiment.getReport().getSetting().getPcrCurveDiscrimination())) {
                        int allCurveCount = experiment.getWellCount();
                        color = ColorTables.getWellColor(currntIndex);
                    }
                    // The dataset title is "channel,well", for example "1,5".
                    LineDataSet targetLineDataSet = createupdateAmplificationFlrGraph(flrLineList, color, lineIndex + "," + wellIndex, currntIndex);
                    FlrGraphModel graphModel = new FlrGraphModel();
                    graphModel.setLineDataSet(targetLineDataSet);
                    graphModel.setSingleFlrLineList(flrLineList);
                    graphModel.setWellInfo(wellViewModel);
                    // The analysis result is looked up with the well index first and the channel
                    // second.
                    var wcSingleAnalysisResult = wcResults.getWcResult(wellIndex, lineIndex);
                    graphModel.setWdAnalysisResult(wcSingleAnalysisResult);
                    graphModel.setAssay(assay);
                amplificationFlrGraphViewModelList.add(graphModel);

                    currntIndex++;
                }
            }
        }
    }

    /**
     * Each x is the stored cycle value plus one. Utils.init gives the chart library the app
     * context before the dataset is built.
     */
    public LineDataSet createupdateAmplificationFlrGraph(List<SingleFlrLine> singleFlrLineList,
                                                         int color, String title,
                                                         int index) {
        List<TargetEntry> entryList = new ArrayList<>();
        for (SingleFlrLine line : singleFlrLineList) {
            TargetEntry entry = new TargetEntry();
            entry.setY((float) line.getIntensity());
            entry.setX((float) (line.getCycleIndex() + 1));
            entryList.add(entry);
        }
        Utils.init(AppUtils.getContext());
        LineDataSet amplificationLineDataSet =
                new LineDataSet(entryList, title);
        amplificationLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        amplificationLineDataSet.setDrawFilled(false);
        amplificationLineDataSet.setLineWidth(2f);

        if ("style".equals(PrcDocument.getInstance().getExperiment().getReport().getSetting().getPcrCurveDiscrimination())) {
            var pe = DashPathEffectConsts.getDashPathEffect(index);
            if (pe != null)
                amplificationLineDataSet.enableDashedLine(pe[0], pe[1], pe[2]);
        }

        amplificationLineDataSet.setColor(color);
        // The later setCubicIntensity call overrides this one, so the Bezier curves use an
        // intensity of 0.2.
        amplificationLineDataSet.setCubicIntensity(0.5f);
        amplificationLineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        amplificationLineDataSet.setCubicIntensity(0.2f);

        amplificationLineDataSet.setDrawCircles(false);
        amplificationLineDataSet.setCircleRadius(5);
        amplificationLineDataSet.setCircleColor(Color.rgb(244, 117, 117));
        amplificationLineDataSet.setCircleHoleColor(Color.rgb(244, 117, 117));
        amplificationLineDataSet.setDrawValues(false);
        return amplificationLineDataSet;
    }

    /**
     * Builds the two SNP threshold lines from the first detector setting. When both thresholds are
     * 0, it writes defaults into that setting: 32 when the longest stage of type 1 has at most 35
     * cycles, and that cycle count minus 3 otherwise, so a 40-cycle stage gives 37.
     */
    private void setContainerThumbParen() {
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        //设置坐标轴阈值
        double xThreshold = experiment.getAnalysis().getSetting().getSnpSetting().getDetectorSettings().get(0).getxCtThreshold();
        double yThreshold = experiment.getAnalysis().getSetting().getSnpSetting().getDetectorSettings().get(0).getyCtThreshold();
        if (xThreshold == 0 && yThreshold == 0) {
            int maxRunStageCycleCount = 0;
            for (RunStage runStage :
                    experiment.getRunInfo().getProgram().getStages()) {
                if (runStage.getCycleCount() > maxRunStageCycleCount && runStage.getStageType() == (byte) 1) {
                    maxRunStageCycleCount = runStage.getCycleCount();
                }
            }
            if (maxRunStageCycleCount <= 35) {
                experiment
                        .getAnalysis().getSetting().getSnpSetting().getDetectorSettings().get(0).setxCtThreshold(32);
                xThreshold = 32;
                experiment
                        .getAnalysis().getSetting().getSnpSetting().getDetectorSettings().get(0).setyCtThreshold(32);
                yThreshold = 32;
            } else {
                experiment
                        .getAnalysis().getSetting().getSnpSetting().getDetectorSettings().get(0).setxCtThreshold(maxRunStageCycleCount - 3);
                xThreshold = experiment.getRuntimeInfo().getCycleCount() - 3;
                experiment
                        .getAnalysis().getSetting().getSnpSetting().getDetectorSettings().get(0).setyCtThreshold(maxRunStageCycleCount - 3);
                yThreshold = experiment.getRuntimeInfo().getCycleCount() - 3;
            }
        }
        yLimitLine = new LimitLine((float) yThreshold, "");
        yLimitLine.setLineColor(0xffcb8b4b);
        yLimitLine.setLineWidth(2f);
        xLimitLine = new LimitLine((float) xThreshold, "");
        xLimitLine.setLineColor(0xff0708c5);
        xLimitLine.setLineWidth(2f);
    }

    /**
     * Reclassifies the SNP results for this item's detector and well by where their point falls
     * relative to the threshold lines: 4 above both lines, 3 at or below both, 1 left of x and at
     * or above y, 2 at or right of x and below y. xLimitLine and yLimitLine must already be set.
     */
    private void setGenotypeResult(ExperReportItem item) {
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        SnpResult snpResult = experiment.getAnalysis().getResult().getSnpResult();
        SnpWdResult snpWdResult = experiment.getAnalysis().getResult().getSnpResult().getWdResults()
                .stream().filter(m -> Objects.equals(m.getDetectorName(), item.getDetectorName()) && m.getWellIndex() == item.getWellIndex()).findFirst().orElse(null);

        for (int index = 0; index < snpResult.getWdResults().size() - 1; index++) {
            if (Objects.equals(snpResult.getWdResults().get(index).getDetectorName(), item.getDetectorName()) && snpResult.getWdResults().get(index).getWellIndex() == item.getWellIndex()) {
                double originalXValue = snpResult.getWdResults().get(index).getData()[0];
                double originalYValue = snpResult.getWdResults().get(index).getData()[1];
                TargetEntry point = new TargetEntry();
                // A zero coordinate is replaced by the matching maximum from getGenotypeMaxData.
                // For example, with maxima of 41 and a y line at 37, the point (0, 20) becomes
                // (41, 20).
                if (originalXValue == 0 && originalYValue == 0) {
                    point.setX(getGenotypeMaxData().get(0).floatValue());
                    point.setY(getGenotypeMaxData().get(1).floatValue());
                } else if (originalXValue == 0 && originalYValue != 0) {
                    point.setX(getGenotypeMaxData().get(0).floatValue());
                    point.setY((float) originalYValue);
                } else if (originalXValue != 0 && originalYValue == 0) {
                    point.setX((float) originalXValue);
                    point.setY(getGenotypeMaxData().get(1).floatValue());
                } else {
                    point.setX((float) originalXValue);
                    point.setY((float) originalYValue);
                }

                if (point.getX() > xLimitLine.getLimit()
                        && point.getY() > yLimitLine.getLimit()) {
                    snpResult.getWdResults().get(index).setGenotype(4);
                } else if (point.getX() <= xLimitLine.getLimit()
                        && point.getY() <= yLimitLine.getLimit()) {
                    snpResult.getWdResults().get(index).setGenotype(3);
                } else if (point.getX() < xLimitLine.getLimit()
                        && point.getY() >= yLimitLine.getLimit()) {
                    snpResult.getWdResults().get(index).setGenotype(1);
                } else if (point.getX() >= xLimitLine.getLimit()
                        && point.getY() < yLimitLine.getLimit()) {
                    snpResult.getWdResults().get(index).setGenotype(2);
                }
            }
        }

    }

    /**
     * Returns [xMax, yMax], used to place points that have a zero coordinate. With the longest
     * type-1 stage at 32 cycles or fewer, x is 33 and y is 33 or the highest y plus one. Otherwise
     * x is the cycle count plus one, and y is that same value or the highest y plus one, so 40
     * cycles with a highest y of 45 give [41, 46]. At least one SNP result must exist, since yMax
     * starts as null and is unboxed.
     */
    private List<Double> getGenotypeMaxData() {
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        SnpResult snpResult = experiment.getAnalysis().getResult().getSnpResult();
        List<Double> maxValues = new ArrayList<>();
        List<Double> yValues = new ArrayList<>();
        //先求 y 轴最大值
        for (SnpWdResult result :
                snpResult.getWdResults()) {
            yValues.add(result.getData()[1]);
        }
        Double yMax = null;
        for (Double temp :
                yValues) {
            if (yMax == null || yMax < temp) {
                yMax = temp;
            }
        }
        int maxRunStageCycleCount = 0;
        for (RunStage runStage :
                experiment.getRunInfo().getProgram().getStages()) {
            if (runStage.getCycleCount() > maxRunStageCycleCount && runStage.getStageType() == (byte) 1) {
                maxRunStageCycleCount = runStage.getCycleCount();
            }
        }
        if (maxRunStageCycleCount <= 32) {
            maxValues.add(33.0);
            if (yMax <= 32) {
                maxValues.add(33.0);
            } else {
                maxValues.add(yMax + 1);
            }
        } else {
            maxValues.add((double) (maxRunStageCycleCount + 1));
            if (yMax <= maxRunStageCycleCount)
                maxValues.add((double) (maxRunStageCycleCount + 1));
            else {
                maxValues.add(yMax + 1);
            }
        }


        return maxValues;
    }

    /**
     * For each SNP result on this item's detector and well, colors a point by genotype and wraps
     * it in a single-point scatter dataset. Unless the data kind is 1, zero coordinates move to
     * the maxima; for example, (0, 0) becomes (41, 41) for a 40-cycle run whose highest y is 30.
     */
    private void snpDrawGraph(ExperReportItem item) {
        List<SnpWdResult> snpWdResultList = PrcDocument.getInstance().getExperiment().getAnalysis().getResult().getSnpResult().getWdResults();
        snpWdResultList.stream().filter(m -> Objects.equals(m.getDetectorName(), item.getDetectorName()) && m.getWellIndex() == item.getWellIndex()).forEach(itemTemp -> {
            int color = getColorWithSnpGenotype(itemTemp.getGenotype());
            TargetEntry point = new TargetEntry();
            if (!getIsSnpAnalysisDataKindFluorescence()) {
                if (itemTemp.getData()[0] == 0 && itemTemp.getData()[1] == 0) {
                    point.setX(getGenotypeMaxData().get(0).floatValue());
                    point.setY(getGenotypeMaxData().get(1).floatValue());
                } else if (itemTemp.getData()[0] == 0 && itemTemp.getData()[1] != 0) {
                    point.setX(getGenotypeMaxData().get(0).floatValue());
                    point.setY((float) itemTemp.getData()[1]);
                } else if (itemTemp.getData()[0] != 0 && itemTemp.getData()[1] == 0) {
                    point.setX((float) itemTemp.getData()[0]);
                    point.setY(getGenotypeMaxData().get(1).floatValue());
                } else {
                    point.setX((float) itemTemp.getData()[0]);
                    point.setY((float) itemTemp.getData()[1]);
                }
            } else {
                point.setX((float) itemTemp.getData()[0]);
                point.setY((float) itemTemp.getData()[1]);

            }

            var snpGraphItem = new FlrGraphModel();
            var wellViewModel = new WellViewModel();
            Well well = new Well();
            well.setWellIndex(itemTemp.getWellIndex());
            wellViewModel.setWell(well);
            String detectName = itemTemp.getDetectorName();
            List<Assay> assays = new ArrayList<>();
            for (Detector detectorItem : PrcDocument.getInstance().getExperiment().getDetectors()) {
                assays.addAll(detectorItem.getAssayList());
            }
            // The assay is the first one, in any detector, whose detector name matches, regardless
            // of channel. A result whose detector has no assays is not drawn.
            var assayItem = assays.stream().filter(m -> Objects.equals(m.getDetectorName(), detectName)).findFirst();
            if (assayItem.isPresent()) {
                snpGraphItem.setWellInfo(wellViewModel);
                snpGraphItem.setAssay(assayItem.get());
                snpGraphItem.setWdSnpAnalysisResult(itemTemp);
                // The dataset key is wellIndex * 1000 + channel, so well 5 on channel 2 gives
                // 5002, and each well-channel pair keeps one dataset across pages.
                snpGraphItem.setPointDataSet(createPoint(itemTemp.getWellIndex() * 1000 + snpGraphItem.getAssay().getChannelIndex(), point,
                        color, ScatterChart.ScatterShape.CIRCLE, ""));
                snpPointGraphViewModelList.add(snpGraphItem);
            }

        });
    }

    /**
     * Passes a single point to createPoints and returns the first dataset it yields, or null when
     * it yields none.
     */
    private ScatterDataSet createPoint(int wellIndex, TargetEntry point, int color, ScatterChart.ScatterShape shape, String lable) {
        List<TargetEntry> points = new ArrayList<>();
        points.add(point);

        var pointSet = createPoints(wellIndex, points, color, shape, lable);
        var pointItem = pointSet.stream().findFirst();
        if (pointItem.isPresent()) return pointItem.get();
        return null;
    }

    /**
     * For a new key, creates a scatter dataset of size-10 shapes without value labels and records
     * it in markerDic and pointDic. For a key already seen, it returns the stored dataset and
     * appends the point to that key's list, so a second page for the same well and channel gets
     * the first page's dataset object.
     */
    private List<ScatterDataSet> createPoints(int wellIndex, List<TargetEntry> points, int color, ScatterChart.ScatterShape shape, String label) {
        List<ScatterDataSet> dataSets = new ArrayList<>();
        for (TargetEntry pointItem : points
        ) {
            if (!pointDic.containsKey(wellIndex)) {
                List<TargetEntry> pointData = new ArrayList<>();
                pointData.add(pointItem);
                ScatterDataSet scatterDataSet = new ScatterDataSet(points, label);
                scatterDataSet.setScatterShape(shape);
                scatterDataSet.setColor(color);
                scatterDataSet.setScatterShapeSize(10f);
                scatterDataSet.setDrawValues(false);
                dataSets.add(scatterDataSet);
                markerDic.put(wellIndex, scatterDataSet);
                pointDic.put(wellIndex, pointData);
            } else {
                List<TargetEntry> pointData = pointDic.get(wellIndex);
                dataSets.add(markerDic.get(wellIndex));
                pointData.add(pointItem);

            }

        }
        return dataSets;
    }

    @JSONField(serialize = false)
    private int getColorWithSnpGenotype(int genotype) {
        // Genotypes 0 to 3 index the color table directly; every other value, including negative
        // ones, uses entry 4.
        if (genotype == 0)
            return ColorTables.GenotypeColors[0];
        else if (genotype == 1)
            return ColorTables.GenotypeColors[1];
        else if (genotype == 2)
            return ColorTables.GenotypeColors[2];
        else if (genotype == 3)
            return ColorTables.GenotypeColors[3];
        else
            return ColorTables.GenotypeColors[4];
    }

    /**
     * Groups the SNP results with a non-zero genotype by genotype. For each genotype it stores a
     * clone of the first result whose data is replaced by the group's mean x and y; results at
     * (20, 30) and (22, 34) store (21, 32). A failed clone is logged, and that genotype is left
     * out.
     */
    private void calculateSnpRefResults() {
        Map<Integer, List<SnpWdResult>> snpRefWdResults = PrcDocument.getInstance().getExperiment().getAnalysis().getResult().getSnpResult().getWdResults()
                .stream().filter(m -> m.getGenotype() != 0)
                .collect(Collectors.groupingBy(SnpWdResult::getGenotype));
        for (Map.Entry<Integer, List<SnpWdResult>> wd : snpRefWdResults.entrySet()) {
            double averageCtX = wd.getValue().stream().mapToDouble(m -> m.getData()[0]).average().orElse(0);
            double averageCtY = wd.getValue().stream().mapToDouble(m -> m.getData()[1]).average().orElse(0);
            try {
                var snpItem = wd.getValue().get(0).clone();
                snpItem.getData()[0] = averageCtX;
                snpItem.getData()[1] = averageCtY;
                _snpRefResults.put(snpItem.getGenotype(), snpItem);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.error(e.getMessage());
            }
        }
    }

    @JSONField(serialize = false)
    public boolean getIsSnpAnalysisDataKindFluorescence() {
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        return experiment.getAnalysis().getSetting().getSnpSetting().getDetectorSettings().get(0).getDataKind() == 1;
    }

    public PreviewPrintModel getLiveModel() {
        return liveModel.getValue();
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public int getPrintType() {
        return printType;
    }

    public void setPrintType(int printType) {
        this.printType = printType;
    }

    private OnClickButton onClickButton;

    public void setOnClickButton(OnClickButton onClickButton) {
        this.onClickButton = onClickButton;
    }

    /**
     * setOnClickButton must have been called first. The listener receives TypeClose together with
     * the current preview model.
     */
    public void close() {
        onClickButton.onClickButton(TypeClose, liveModel.getValue());
    }

    public interface OnClickButton<T> {
        void onClickButton(int type, T model);
    }


    /**
     * Returns at once; pages are drawn from runnables posted to the grid. isFirst makes the walk
     * scroll back from the last item to item 0 before any page is drawn, and adapter must exist,
     * so initAdapter has to run first.
     */
    public void print(View view) {
        PdfDocument pdfDocument = new PdfDocument();
        isFirst = true;

        WaitingBoxUtils.showWaiting();
        createPdfDocument(adapter.getItemCount() - 1, pdfDocument);
    }

    public boolean isScrolling = false;
    public int currentPosition = 0;
    public boolean isFirst = false;

    /**
     * Advances the walk one grid item per posted runnable. While isFirst is set, it steps down to
     * item 0, sleeps one second, clears isFirst and restarts at 0. From then on, each run calls
     * getImage for the current item, decodes view_image.jpg from the report folder and draws it
     * onto a new page. isScrolling stops a second call from scheduling another step while one
     * runnable is still pending.
     */
    private void createPdfDocument(int position, PdfDocument pdfDocument) {
        if (!isScrolling) {
            isScrolling = true;
            // Scrolling comes first, and post queues the next step on the grid's message queue, so
            // that step runs after the scroll request has been handled.
            lvRf.get().scrollToPosition(position);
            currentPosition = position;
            lvRf.get().post(new Runnable() {
                @Override
                public void run() {
                    isScrolling = false;
                    if (isFirst) {
                        if (currentPosition > 0) {
                            createPdfDocument(--currentPosition, pdfDocument);
                        } else {
                            try {
                                // The one-second pause runs on the thread that executes the
                                // runnable. If the sleep is interrupted, the waiting box closes,
                                // but the walk still goes on.
                                Thread.sleep(1000);
                            } catch (Exception ex) {
                                WaitingBoxUtils.closeWaiting();
                            }
                            isFirst = false;
                            createPdfDocument(0, pdfDocument);
                        }
                    } else {
                        lvRf.get().getImage(currentPosition);//进页面
                        // Pages are 595×420 points, which is A5 landscape, and are numbered from 1
                        // as position plus one.
                        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 420, currentPosition + 1).create();
                        PdfDocument.Page page = pdfDocument.startPage(pageInfo);
                        Bitmap bitmap = BitmapFactory.decodeFile(ConfigPath.getReportPath() + File.separator + "view_image.jpg");
                        Canvas page_canvas = page.getCanvas();
                        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
                        paint.setAntiAlias(true);
                        // The snapshot is stretched into a band 595 wide and 261 high that starts
                        // 70 points from the top, whatever its own aspect ratio.
                        Rect targetRect = new Rect(0, 70, 595, 331);
                        Rect sourceRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        page_canvas.drawBitmap(bitmap, sourceRect, targetRect, paint);
                        pdfDocument.finishPage(page);
                        // After the last adapter item, the document is written to reportPrint.pdf
                        // in the report folder and passed to PrintActivity as a file URI; a write
                        // failure is only printed, and the activity still starts.
                        if (currentPosition < adapter.getItemCount() - 1) {
                            createPdfDocument(++currentPosition, pdfDocument);
                        } else {
                            WaitingBoxUtils.closeWaiting();
                            File pdfFile = new File(ConfigPath.getReportPath() + "/reportPrint.pdf");
                            FileOutputStream fileOutputStream = null;
                            try {
                                fileOutputStream = new FileOutputStream(pdfFile);
                                pdfDocument.writeTo(fileOutputStream);
                            } catch (IOException ioex) {
                                ioex.printStackTrace();
                            }
                            pdfDocument.close();

                            Intent intent = new Intent(AppUtils.getContext(), PrintActivity.class);
                            intent.putExtra("fileUri", Uri.fromFile(new File(ConfigPath.getReportPath() + "/reportPrint.pdf")));
                            // FLAG_ACTIVITY_NEW_TASK is required because the application context,
                            // not an activity, starts PrintActivity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            AppUtils.getContext().startActivity(intent);
                        }
                    }
                }
            });
        }
    }

    /**
     * Exports the preview to a USB drive. With no pages it does nothing, and with no device it
     * shows the InsertUsb alert. Otherwise it opens a folder dialog on the first partition's root,
     * then a name dialog prefilled with the report name, and the chosen name plus ".pdf" is
     * created in that folder.
     */
    public void loadPdf() {
        if (getLiveModel().getModelList().size() == 0) {
            return;
        }
        if (UsbManager.getInstance().getUsbDevice() == null) {
            MsgBoxUtils.showAlert(0, I18nHelper.getMessage("InsertUsb"), (AlertViewModel.OnConfirm) model -> {});
            return;
        }
        List<Partition> partitions = UsbManager.getInstance().getUsbDevice().getPartitions();
        if (partitions != null && partitions.size() > 0) {
            // Only the first partition of the device is offered; a device without partitions only
            // logs an error.
            FileDialogHelper.showUsbFileDialog(partitions.get(0).getFileSystem().getRootDirectory(),
                    (FileDialogUsbViewModel.OnCancel) m -> {
                    }
                    ,
                    (FileDialogUsbViewModel.OnConfirm) model -> {
                        String fileNameTxt = ReportConfigHelper.getReportName(PrcDocument.getInstance().getExperiment()
                        );
                        UsbFile currentFolder = model.getSelectedItem().getUsbFile();
                        // The confirm callback stores the folder and the name on the dialog model.
                        // The task callback creates the USB file and starts the same
                        // backward-then-forward walk that print uses.
                        MsgBoxUtils.showProps3(R.string.fileAsName, R.string.fileCanSave, R.string.fileName, fileNameTxt, null,
                                (DialogViewModel3.OnConfirm) model1 -> {
                                    String fileName = model1.getDlgInput();
                                    model1.setUsbFolder(currentFolder);
                                    model1.setUsbFileName(fileName);
                                }, (DialogViewModel3.OnTask) model1 -> {
                                    String fileName = model1.getDlgInput();
                                    PdfDocument pdfDocument = new PdfDocument();
                                    UsbFile usbfile = FileUtils.createUsbFile(currentFolder, fileName + ".pdf");
                                    isFirst = true;
                                    WaitingBoxUtils.showWaiting();
                                    printPdfDocument(adapter.getItemCount() - 1, pdfDocument, usbfile);
                                }, "");
                    }
                    , 1);
        } else {
            LogUtils.error("无法识别USB分区");
        }
    }

    /**
     * Walks the grid exactly as createPdfDocument does. At the end, the document is written to
     * print.pdf in the report folder and then copied into the USB file.
     */
    private void printPdfDocument(int position, PdfDocument pdfDocument, UsbFile usbfile) {
        if (!isScrolling) {
            isScrolling = true;
            lvRf.get().scrollToPosition(position);
            currentPosition = position;
            lvRf.get().post(new Runnable() {
                @Override
                public void run() {
                    isScrolling = false;
                    if (isFirst) {
                        if (currentPosition > 0) {
                            printPdfDocument(--currentPosition, pdfDocument, usbfile);
                        } else {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception ex) {
                                WaitingBoxUtils.closeWaiting();
                            }
                            isFirst = false;
                            printPdfDocument(0, pdfDocument, usbfile);
                        }
                    } else {
                        lvRf.get().getImage(currentPosition);//进页面
                        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 420, currentPosition + 1).create();
                        PdfDocument.Page page = pdfDocument.startPage(pageInfo);
                        Bitmap bitmap = BitmapFactory.decodeFile(ConfigPath.getReportPath() + File.separator + "view_image.jpg");
                        Canvas page_canvas = page.getCanvas();
                        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
                        paint.setAntiAlias(true);
                        Rect targetRect = new Rect(0, 70, 595, 331);
                        Rect sourceRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        page_canvas.drawBitmap(bitmap, sourceRect, targetRect, paint);
                        pdfDocument.finishPage(page);
                        if (currentPosition < adapter.getItemCount() - 1) {
                            printPdfDocument(++currentPosition, pdfDocument, usbfile);
                        } else {
                            File pdfFile = new File(ConfigPath.getReportPath() + "/print.pdf");
                            FileOutputStream fileOutputStream = null;
                            try {
                                fileOutputStream = new FileOutputStream(pdfFile);
                                pdfDocument.writeTo(fileOutputStream);
                            } catch (IOException ioex) {
                                ioex.printStackTrace();
                            }
                            pdfDocument.close();
                            try {
                                InputStream input = new FileInputStream(pdfFile);
                                OutputStream output = new UsbFileOutputStream(usbfile);
                                byte[] buffer = new byte[1024];
                                int ch = 0;
                                // The copy moves 1024-byte chunks. read returns -1 at the end of
                                // the stream, which ends the loop, and the success alert appears
                                // only when the copy finishes without an IOException; the waiting
                                // box closes in either case.
                                while ((ch = input.read(buffer)) > 0)
                                    output.write(buffer, 0, ch);
                                input.close();
                                output.close();
                                MsgBoxUtils.showAlert(0, I18nHelper.getMessage(R.string.ExportSuccess), (AlertViewModel.OnConfirm) model1 -> {});
                            } catch (IOException ioex) {
                                ioex.printStackTrace();
                            }
                            WaitingBoxUtils.closeWaiting();
                        }
                    }
                }
            });
        }
    }

    /**
     * A new grid replaces the kept one and drops the adapter, so initAdapter builds one for it. The
     * reference is weak because this ViewModel outlives the views it is bound to.
     */
    public PreviewPrintViewModel bindLv(CustomReportPreviewGrid scrollview) {
        if (lvRf == null || lvRf.get() != scrollview) {
            lvRf = new WeakReference<CustomReportPreviewGrid>(scrollview);
            adapter = null;
        }
        return this;
    }

    /**
     * The adapter is built once per grid and holds the live model's own list instance. That is why
     * initReportLvs clears and refills that list instead of replacing it. bindLv must run first,
     * since this calls lvRf.get().
     */
    public PreviewPrintViewModel initAdapter(Context context) {
        if (adapter == null) {
            adapter = new CustomReportPreviewGridAdapter(context, R.layout.custom_report_item, com.zalmelix.module_app.BR.vm, getLiveModel().getModelList());
            lvRf.get().setAdapter(adapter);
        }
        return this;
    }


    /**
     * @param input Nullable double serial
     * @return primitive double serial, or null when input is null
     */
    public double[] todouble(Double[] input) {
        if (input != null) {
            double[] result = new double[input.length];
            for (int ii = 0; ii < input.length; ++ii) {
                // Every element must be non-null, because each one is unboxed.
                result[ii] = input[ii].doubleValue();
            }
            return result;
        }
        return null;
    }

}
