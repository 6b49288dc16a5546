/*
 * Builds the tables for an experiment export: setup sheets (targets, samples, plate layout, run
 * program), raw fluorescence sheets, and result sheets for quantitation, relative quantitation,
 * SNP, melt and HRM analysis. Every public export function takes an Experiment and returns a
 * DataTable, or a list of them, whose first row is usually the header. Body rows come mostly from
 * getArrangedWells, which keeps only wells that have tasks and gives unnamed wells a default name.
 * Result cells are placed by column position, so any header change must be mirrored in the helper
 * that fills the matching columns.
 */
package com.zalmelix.module_app.export

import android.util.Log
import com.zalmelix.module_app.R
import com.zalmelix.module_app.contants.AppConfig
import com.zalmelix.module_app.enums.AssayTaskTypeInDef
import com.zalmelix.module_app.enums.ExperimentTypeInDef
import com.zalmelix.module_app.enums.RawFlrData
import com.zalmelix.module_app.enums.RqAnalysisAlgorithm
import com.zalmelix.module_app.enums.RunStageTypeInDef
import com.zalmelix.module_app.enums.SnpGenotypeInDef
import com.zalmelix.module_app.manager.helper.ConcentrationHelper
import com.zalmelix.module_app.model.MeltAssayResult
import com.zalmelix.module_app.model.SnpWdResult
import com.zalmelix.module_app.viewModel.experiment.common.Assay
import com.zalmelix.module_app.viewModel.experiment.common.Experiment
import com.zalmelix.module_app.viewModel.experiment.common.RunStage
import com.zalmelix.module_app.viewModel.experiment.common.Well
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.SingleFlrLine
import com.zalmelix.module_common.utils.StringUtils

/**
 * When true, the raw-data and melt-detail sheets write every intensity, including zero and
 * negative ones, and keep a row even if no channel is positive. While false, only values above
 * zero are written, and a row is kept only if at least one channel gave such a value.
 */
private const val exportNoSmoothData = false;
/**
 * Returns the target sheet: experiment name and localized type, a reference sample row for type 2
 * only, one empty separator row, then the target/dye/channel table from createTargetDataTable.
 */
fun exportDetector(exp: Experiment): DataTable {
    val foreColor = S(R.string.ExperExportItems_Detector)
    val table = DataTable(foreColor);

    // sheet 表头
    table.addRow(DataRow().addCol(S(R.string.Export_ExperimentName), exp.experimentProperty.experimentName))
        .addRow(DataRow().addCol(S(R.string.Export_ExperimentType), ExperimentTypeInDef.getLocalName(exp.experimentProperty.experimentType)))
    // Type 2 is the same value that createTargetDataTable treats as isQuan, so the reference
    // sample row and the endogenous control column appear together.
    if (exp.experimentProperty.experimentType == 2) {
        table.addRow(DataRow().addCol(S(R.string.Export_ReferenceSample), exp.referenceSampleId))
    }
    // 空行
    table.addEmptyRow()

    // 通道————————
    // sheet通道header
    table.addRows(createTargetDataTable(exp))

    return table;
}

/**
 * Returns a header row plus one row per assay of each detector. The fourth column (endogenous
 * control) exists only when the experiment type is 2, and it is added to the header and to every
 * body row under the same test.
 */
private fun createTargetDataTable(exp: Experiment): MutableList<DataRow> {
    val list = mutableListOf<DataRow>();
    val isQuan = exp.experimentProperty.experimentType == 2;

    var row = DataRow().addCol(S(R.string.Export_Target), S(R.string.Export_Dye), S(R.string.Export_Channel));
    if (isQuan) {
        row.addCol(S(R.string.Export_EndogenousControl))
    }
    list.add(row);

    // sheet通道body
    for (it in exp.detectors) {
        // A detector with several assays produces several rows that repeat the detector name, one
        // per dye and channel.
        for (assay in it.assayList) {
            row = DataRow();
            row
                .addCol(it.name, assay.dyeName, assay.dye.getChannel());
            if (isQuan) {
                // The cell holds the "yes" text only when rqSetting marks this detector name as an
                // endogenous control; otherwise it is an empty string rather than a "no".
                row.addCol(if (exp.analysis.setting.rqSetting.isEndogenousControl(it.name)) S(R.string.yes) else "")
            }
            list.add(row);
        }
    }

    return list;
}

/**
 * Returns a two-column table with a header and then one row per entry of exp.samples, in list
 * order.
 */
fun exportSample(exp: Experiment): DataTable {
    val foreColor = S(R.string.ExperExportItems_Sample)
    val table = DataTable(foreColor, isTable = true)

    // sheet 表头
    var header = DataRow().addCol(S(R.string.Export_SampleID), S(R.string.Report_SampleName));

    table.addRow(header).setWith(1, 32);

    // sheet 表数据
    for (i in exp.samples) {
        // The header variable is reused for each body row after the header has already been added.
        header = DataRow().addCol(i.sampleId, i.sampleName);
        table.addRow(header);
    }

    return table;
}

/**
 * Returns one row per assay task, walking well, then detector task, then assay task. A well with
 * two detector tasks of two assays each gives four rows that share the well name and sample ID.
 */
fun exportPlate(exp: Experiment): DataTable {
    val foreColor = S(R.string.ExperExportItems_Plate)
    val table = DataTable(foreColor, isTable = true);

    // header
    val header = DataRow()
        .addCol(
            S(R.string.Export_Well),
            S(R.string.Export_Target),
            S(R.string.Export_Dye),
            S(R.string.Export_Channel),
            S(R.string.Export_Task),
            S(R.string.Export_StdConcentration),
            S(R.string.Export_SampleID)
        );
    table.addRow(header);

    // body
    val wells = getArrangedWells(exp)
    // A null assay leaves the dye and channel cells null and does not skip the row.
    for (well in wells) {
        for (detectorTask in well.tasks) {
            for (assayTask in detectorTask.assayTasks) {
                val row = DataRow()
                    .addCol(
                        well.name,
                        detectorTask.detectorName,
                        assayTask.assay?.dyeName,
                        assayTask.assay?.dye?.getChannel(),
                        AssayTaskTypeInDef.getLocalName(assayTask.assayTaskType),
                        assayTask.knownConcentration,
                        well.sampleId
                    )
                table.addRow(row);
            }
        }
    }

    return table;
}

/**
 * Lists each run stage as a block of rows followed by an empty separator row, using the layout the
 * stage type selects.
 */
fun exportRunProgram(exp: Experiment): DataTable {
    val foreColor = S(R.string.ExperExportItems_RunProgram)
    val table = DataTable(foreColor)

    // Prefers the program stored with the run info. It falls back to the experiment's own
    // runProgram when runInfo or its program is null.
    for (stage in (exp.runInfo?.program?.stages ?: exp.runProgram.stages)) {
        // Stage type 1 goes to createCycle, 2 to createHold and 3 to createMelt. Each builder
        // writes its own label row, header row and one row per step.
        val rows= when (stage.stageType) {
            1 -> {
                createCycle(stage)
            }
            2 -> {
                createHold(stage)
            }
            3 -> {
                createMelt(stage)
            }
            else -> {
                Log.i("ExportExcel", "未知运行阶段: ${stage.stageType}")
                null
            }}
        // An unknown stage type is logged and yields null, so nothing is added for it, not even
        // the separator row.
        if (rows != null) {
            table.addRows(rows).addEmptyRow()
        }
    }

    return table
}

/**
 * Returns the label row, a four-column header and one row per step. Each step row holds target
 * temperature, holding time, ramp rate and a yes/no scan flag.
 */
private fun createHold(stage: RunStage): List<DataRow> {
    val list = mutableListOf<DataRow>()

    list.add(DataRow().addCol(S(R.string.Export_StageTypeLabel), RunStageTypeInDef.getLocalName(stage.stageType)))

    // stage表头
    var row = DataRow()
        .addCol(
            S(R.string.Export_TargetTemp),
            S(R.string.Export_HoldingSeconds),
            S(R.string.Export_RampRate),
            S(R.string.Export_IsScan));
    list.add(row)

    // stage表数据
    for (step in stage.steps) {
        // holdingSeconds is passed through StringUtils.convertSecondsToTimeFormat before output,
        // and isScan through yesNoString.
        row = DataRow().addCol(step.targetTemp,
            StringUtils.convertSecondsToTimeFormat(step.holdingSeconds),
            step.rampRate,
            yesNoString(step.isScan));
        list.add(row)
    }

    return list
}

/**
 * Like createHold, except that the label row also carries the cycle-count label and
 * stage.cycleCount, and each step adds the extion target, step temperature and extion begin cycle.
 */
private fun createCycle(stage: RunStage): List<DataRow>{
    val list = mutableListOf<DataRow>()

    var row = DataRow().addCol(
        S(R.string.Export_StageTypeLabel), RunStageTypeInDef.getLocalName(stage.stageType),
        S(R.string.Export_CycleCountLabel), stage.cycleCount);
    list.add(row)

    // stage表头
    row = DataRow()
        .addCol(
            S(R.string.Export_TargetTemp),
            S(R.string.Export_HoldingSeconds),
            S(R.string.Export_RampRate),
            S(R.string.Export_ExtionTargetTemp),
            S(R.string.Export_StepTemp),
            S(R.string.Export_ExtionBeginCycle),
            S(R.string.Export_IsScan));
    list.add(row)

    // stage表数据
    for (step in stage.steps) {
        // The seven cells follow the seven header columns in the same order; changing one list
        // without the other shifts the columns.
        row = DataRow().addCol(
            step.targetTemp,
            StringUtils.convertSecondsToTimeFormat(step.holdingSeconds),
            step.rampRate,
            step.extionTargetTemp,
            step.stepTemp,
            step.extionBeginCycle,
            yesNoString(step.isScan)
        );
        list.add(row)
    }

    return list
}
/**
 * The label row carries the stage-level stepHoldingSeconds. Each step row gives target
 * temperature, step temperature and a yes/no dissociation flag.
 */
private fun createMelt(stage: RunStage): List<DataRow> {
    val list = mutableListOf<DataRow>();

    var row = DataRow().addCol(S(R.string.Export_StageTypeLabel), RunStageTypeInDef.getLocalName(stage.stageType),
        S(R.string.Export_StepHoldingSecondsLabel), stage.stepHoldingSeconds);
    list.add(row)

    // stage表头
    row = DataRow().addCol(
        S(R.string.Export_TargetTemp),
        S(R.string.Export_StepTempMelt),
        S(R.string.Export_IsDissociation));
    list.add(row)

    // stage表数据
    for (step in stage.steps) {
        row = DataRow().addCol(step.targetTemp, step.stepTemp, yesNoString(step.isDissociation));
        list.add(row)
    }

    return list
}

/**
 * Writes one row per raw fluorescence frame and arranged well, outside the stage of type 3. It has
 * one F column per sampling channel, and rows with no positive value are dropped.
 */
fun exportQuanRawData(exp: Experiment): DataTable {
    val foreColor = S(R.string.ExperExportItems_QuanRawData)
    val table = DataTable(foreColor, isTable = true);

    // sheet 表头
    var header = DataRow().addCol(
        S(R.string.Export_Well),
        S(R.string.Export_RunStage),
        S(R.string.Export_CycleCount)
    );

    // Maps each sampling channel to its column after the three leading ones. For samplingChannels
    // [1, 2, 4], F1 goes to column 3, F2 to 4 and F4 to 5.
    val channelColumn: MutableMap<Byte, Int> = mutableMapOf()
    // 扩增阶段
    for ((i, c) in exp.samplingChannels.withIndex()) {
        header.addCol("F$c");
        channelColumn.put(c, 3 + i);
    }

    table.addRow(header)
    // sheet 表数据
    val stageList = exp.runInfo.program.stages
    // 过滤掉熔解曲线
    val data = exp.rawData.filter { stageList[it.stageIndex.toInt()].stageType != 3 }
    // With no frames left, the sheet holds only the header row.
    if (data.isEmpty())
        return table

    // Channel numbers are 1-based. The passive reference dye's channel is appended when a dye with
    // that name exists, so its intensity is exported too.
    val channels = exp.getPlateUsedChannelsForExport();
    val passiveReferenceDyeName = exp.experimentProperty.passiveReferenceDyeName
    if (!passiveReferenceDyeName.isNullOrEmpty()) {
        val dye = exp.dyes.firstOrNull() { it.name == exp.experimentProperty.passiveReferenceDyeName }
        if (dye != null)
            channels.add(dye.channel);
    }

    val wells = getArrangedWells(exp)
    // The outer loop runs over frames and the inner over wells, so rows are grouped by frame, with
    // every kept well listed for each frame.
    for (floData in data) {
        for (well in wells) {
            val wellIndex = well.wellIndex;
            // Stage and cycle are shown 1-based: stageIndex 0 and cycleIndex 4 give 1 and 5.
            var row = DataRow().addCol(well.name, floData.stageIndex + 1, floData.cycleIndex + 1);
            var hasFEmpty = false;
            for (channel in channels) {
                // Subtracting 1 turns the 1-based channel into the 0-based first index of
                // intensities.
                val value = getIntensity(floData, channel - 1, wellIndex)
                if (exportNoSmoothData || value > 0) {
                    // A channel that is not among samplingChannels falls back to column 3, the
                    // first F column.
                    val column = channelColumn[channel.toByte()] ?: 3;

                    row.setColumnValue(column, value.rounded())
                    // Despite its name, hasFEmpty becomes true once at least one value has been
                    // written to the row.
                    hasFEmpty = true;
                }
            }
            if (hasFEmpty) // 如果荧光值都为空，则不添加行
                table.addRow(row)
        }
    }

    return table;
}

/**
 * Same layout and filtering as exportQuanRawData, but limited to the frames of the melt stage
 * chosen in meltSetting.usedStageIndex, with the frame temperature in the third column.
 */
fun exportMeltRawData(exp: Experiment): DataTable {
    val foreColor =  S(R.string.ExperExportItems_MeltRawData);
    val table = DataTable(foreColor, isTable = true);

    // sheet 表头
    var header = DataRow().addCol(
        S(R.string.Export_Well),
        S(R.string.Export_SamplingCount),
        S(R.string.Export_Temp)
    );

    val channelColumn: MutableMap<Byte, Int> = mutableMapOf()

    for ((i, c) in exp.samplingChannels.withIndex()) {
        header.addCol("F$c");
        channelColumn.put(c, 3 + i);
    }

    table.addRow(header)
    // sheet 表数据
    val stageIndex = exp.analysis?.setting?.meltSetting?.usedStageIndex;
    // A null usedStageIndex matches no frame, so the sheet ends up with only its header.
    val data = exp.rawData.filter { stageIndex != null && it.stageIndex == stageIndex.toByte() }
    if (data.isEmpty())
        return table

    val channels = exp.getPlateUsedChannelsForExport();

    val passiveReferenceDyeName = exp.experimentProperty.passiveReferenceDyeName
    if (!passiveReferenceDyeName.isNullOrEmpty()) {
        val dye = exp.dyes.firstOrNull() { it.name == exp.experimentProperty.passiveReferenceDyeName }
        if (dye != null)
            channels.add(dye.channel);
    }

    val wells = getArrangedWells(exp)
    for ((index, floData) in data.withIndex()) {
        for (well in wells) {
            val wellIndex = well.wellIndex;
            // The sampling count is the frame's position within the filtered list plus one, not a
            // value stored in the frame.
            var row = DataRow().addCol(well.name, index + 1, floData.temp);
            var hasFEmpty = false;
            for (channel in channels) {
                val value = getIntensity(floData, channel - 1, wellIndex)
                if (exportNoSmoothData || value > 0) {
                    val column = channelColumn[channel.toByte()] ?: 3;

                    row.setColumnValue(column, value.rounded())
                    hasFEmpty = true;
                }
            }
            if (hasFEmpty) // 如果荧光值都为空，则不添加行
                table.addRow(row)
        }
    }

    return table;
}

/**
 * Returns one amplification table per dye used in the arranged wells. Each has a Cycle column
 * followed by one column per well that has an assay with that dye, and one row per cycle holding
 * the intensities from getAnyData.
 */
fun exportQuanAmpResultsData(exp: Experiment): MutableList<DataTable> {
    val tables: MutableList<DataTable> = mutableListOf()

    val title = S(R.string.ExperExportItems_QuanAmpData);
    val dyeNames = getDyeName(exp);
    for (dyeName in dyeNames) {
        // Each table is named from the title, a hyphen and the dye name, so each dye gets its own
        // sheet name.
        val table = DataTable("${title}-${dyeName}", isTable = true);
        tables.add(table)
        // 第一个是cycle值，后面为每个孔
        var recordValue = DataRow().addCol(S(R.string.Export_Cycle))
        table.addRow(recordValue)

        // Only wells with an assay of the current dye become columns; column index k+1 belongs to
        // the k-th well in this filtered list.
        val wells: List<Well> = getArrangedWells(exp).filter { w ->
            w.tasks.any { t ->
                t.assays.any {
                    it.dyeName == dyeName
                }
            }
        }
        // 未命名的孔位使用默认孔位名
        wells.filter { StringUtils.isEmpty(it.name) }.onEach {
            it.name = AppConfig.Plate.getWellName(it.wellIndex)
        }

        recordValue.addCols(wells.map { it.name })

        // getAnyData is rebuilt for every dye, which gives the same [channel][well] lists each
        // time.
        val allDataTemp = getAnyData(exp)
        // y轴
        val detectorWithDatas = exp.detectors.flatMap { it.assayList }
        // The channel is taken from the first assay, across all detectors, whose dye name matches.
        // If there is none, channel 0 is used.
        val channelIndex = detectorWithDatas.firstOrNull { it.dyeName == dyeName }?.channelIndex ?: 0;
        // maxCycle is the longest per-well series across all channels. It defaults to 40 when
        // getAnyData returned nothing.
        val maxCycle = allDataTemp.flatMap { it.map { it.size } }.maxOfOrNull { it } ?: 40;

        // Cycle i, from 1 to maxCycle, reads element i-1 of each well's series. A series shorter
        // than i leaves that cell unset.
        for (i in 1..maxCycle) {
            recordValue = DataRow().addCol(i)
            table.addRow(recordValue)

            // x轴
            wells.forEachIndexed { index, well ->
                val wellIndex = well.wellIndex;
                val columnIndex = index + 1 // 第一列是cycle

                // A missing channel or well slot, or an empty series, also leaves the cell unset
                // rather than failing.
                val wellData = allDataTemp.getOrNull(channelIndex.toInt())?.getOrNull(wellIndex);
                if (!wellData.isNullOrEmpty()) {
                    // data下标从0开始，所以要对应Cycle，要-1
                    wellData.getOrNull(i - 1)?.let { line ->
                        recordValue.setColumnValue(columnIndex, line.intensity)
                    }
                }
            }
        }
    }

    return tables
}

/**
 * Writes one result block per arranged well, with cells placed by position under the eleven-column
 * header.
 */
fun exportQuanResult(exp: Experiment): DataTable {
    val foreColor =  S(R.string.ExperExportItems_QuanResult);
    val table = DataTable(foreColor, isTable = true);

    val header = DataRow().addCol(
        S(R.string.Export_Well),
        S(R.string.Export_Target),
        S(R.string.Export_Task),
        S(R.string.Export_Dye),
        S(R.string.Export_Ct),
        S(R.string.Export_CtMean),
        S(R.string.Export_CtSD),
        S(R.string.Export_Concentration),
        S(R.string.Export_ConcentrationMean),
        S(R.string.Export_ConcentrationSD),
        S(R.string.Export_SampleID));

    table.addRow(header);

    val wells = getArrangedWells(exp)
    for (well in wells) {
        table.addRows(createCtResultRowsWithWell(exp, well))
    }

    return table;
}

/**
 * Returns one row per assay task of the well, each filled by createCtResultDataRowWithTasks. A
 * well without tasks gets a single row with only its name and sample ID.
 */
private fun createCtResultRowsWithWell(exp: Experiment, item: Well): List<DataRow> {
    val tasks = item.tasks
    if (tasks.isEmpty()) {
        // Column 10 is the SampleID header column. Cells 1–9 stay unset when there is no task.
        val row = DataRow().addCol(item.name).setColumnValue(10, item.sampleId)
        return listOf(row);
    } else {
        val list = mutableListOf<DataRow>()
        for (detector in item.tasks) {
            for (tt in detector.assayTasks) {
                var row = DataRow().addCol(item.name, tt.detector?.name, AssayTaskTypeInDef.getLocalName(tt.assayTaskType), tt.assay?.dyeName)
                // Four leading cells (columns 0–3) plus the six result values (columns 4–9) bring
                // the sample ID to column 10.
                row.addCols(createCtResultDataRowWithTasks(exp, item, tt.assay))
                    .setColumnValue(10, item.sampleId)
                list.add(row);
            }
        }
        return list;
    }
}

/**
 * Returns Ct, Ct mean, Ct SD, the concentration text, concentration mean and concentration SD, in
 * header order. The values come from the analysis result for this well and assay channel, and
 * cells stay null or empty when there is no analysis result.
 */
@Suppress("GrazieInspection")
private fun createCtResultDataRowWithTasks(exp: Experiment, well: Well, assay: Assay): List<Any?> {
    var ct: Double? = null;
    var scCt: Double? = null;
    var scCtSD: Double? = null;
    var scConc = "";
    var scConcSD: Double? = null;
    var scConcMean: Double? = null;

    val analysis = exp.analysis;
    val result = analysis?.result;
    if (result != null) {
        // wcResult is looked up by well index and assay channel; the mean and SD values come from
        // whatever exp.getCtScResult returns for it.
        val wcResult = result.getWcResult(well.wellIndex, assay.channelIndex.toInt())
        val scResult = exp.getCtScResult(wcResult);
        if (scResult != null) {
            scCt = scResult.ctMean.rounded()
            scCtSD = scResult.ctSD.rounded()
            // The concentration mean and SD are filled only when this well's own concentration is
            // positive, even if the other result exists.
            if (wcResult.concentration > 0) {
                scConcSD = scResult.concentrationSD.rounded()
                scConcMean = scResult.concentrationMean.rounded()
            }
        }
        // Ct is written only when positive; zero or negative leaves a null cell.
        if (wcResult.ct > 0) {
            ct = wcResult.ct.rounded()
        }
        // A concentration of exactly 0 leaves the cell empty.
        if (wcResult.concentration != 0.0) {
            scConc = ConcentrationHelper.format(wcResult.concentration)
        }
    }

    // The order must stay in step with the header's Ct through ConcentrationSD columns, because
    // the caller appends this list directly after the dye cell.
    return listOf(ct, scCt, scCtSD, scConc, scConcMean, scConcSD);
}

/**
 * Returns one row per relative-quantification result. The columns depend on whether the algorithm
 * is DeltaDeltaCt, and Avg, Max and Min always come last.
 */
fun exportRelativeResult(exp: Experiment): DataTable {
    val table = DataTable(S(R.string.ExperExportItems_RelativeResult), isTable = true);

    // A null at any step of the settings chain counts as not DeltaDeltaCt and selects the
    // normalized-quantity layout.
    val isDeltaDelta: Boolean = RqAnalysisAlgorithm.DeltaDeltaCt == exp.analysis?.setting?.rqSetting?.algorithm;

    // header
    val r = mutableListOf<Int>(
        R.string.Export_SampleID,
        R.string.Export_Target)

    // Both branches add four headers, so Avg, Max and Min land in columns 6, 7 and 8 either way,
    // and the body rows also add four middle cells in each branch.
    if (isDeltaDelta) {
        r.add(R.string.Export_CtMean)
        r.add(R.string.Export_DeltaCtMean)
        r.add(R.string.Export_DeltaCtSD)
        r.add(R.string.Export_DeltaDeltaCt)
    } else {
        r.add(R.string.Export_CtMean);
        r.add(R.string.Export_CtSD);
        r.add(R.string.Export_NormalizedQuantityMean);
        r.add(R.string.Export_NormalizedQuantityStdDev);
    }
    r.add(R.string.Export_Avg);
    r.add(R.string.Export_Max);
    r.add(R.string.Export_Min);

    val row = DataRow().addCols(r.map { S(it) })
    table.addRow(row);
    // No rows are written when the analysis, result, rqResult or its sdResults is null.
    exp.analysis?.result?.rqResult?.sdResults?.forEach() {
        val analysisResult = it
        val detector = exp.detectors?.firstOrNull { it.name == analysisResult.detectorName }
        val settings = detector?.assayList;
        // The Ct mean and SD come from the scResults entry that exp.findResult selects by this
        // sample ID and the first assay of the detector with the matching name.
        val scResult = exp.findResult(exp.analysis?.result?.scResults ?: emptyList(), analysisResult.sampleId, settings?.first(), 1);
        val row = DataRow().addCol(analysisResult.sampleId, analysisResult.detectorName)

        if (isDeltaDelta) {
            row
                .addCol(scResult.ctMean.rounded(), analysisResult.deltaCtMean.rounded(), analysisResult.deltaCtSD.rounded(), analysisResult.deltaDeltaCt.rounded())
        } else {
            row
                .addCol(
                    scResult.ctMean.rounded(),
                    scResult.ctSD.rounded(),
                    ConcentrationHelper.format(analysisResult.normalizedQuantityMean),
                    ConcentrationHelper.format(analysisResult.normalizedQuantityStdDev),
                )
        }
        row
            .addCol(analysisResult.avg.rounded(), analysisResult.max.rounded(), analysisResult.min.rounded())
        table.addRow(row);
    }

    return table;
}

/**
 * Writes one row per detector task that has exactly two assay tasks. Two allele value columns are
 * added to the header only when the SNP data kind is Ct or fluorescence.
 */
fun exportSnpResult(exp: Experiment): DataTable {
    val dataTable = DataTable(S(R.string.ExperExportItems_SnpResult), isTable = true);

    // sheet 表头
    val row = DataRow()
        .addCol(
            S(R.string.Export_Well),
            S(R.string.Export_Target),
            S(R.string.Export_Task),
            // 1号通道
            S(R.string.Export_Allele1_Dye),
            S(R.string.Export_Allele2_Dye),
            S(R.string.Export_SampleID),
            S(R.string.Export_Genotype),
            S(R.string.Export_Manual)
        )
    // Both tests read the data kind of the first detector setting only; when neither matches, the
    // header stops at the Manual column.
    if (isAnalyaisCt(exp)) {
        row.addCol(S(R.string.Export_Allele1_Ct), S(R.string.Export_Allele2_Ct))
    } else if (isAnalyaisFluorescence(exp)) {
        row.addCol(S(R.string.Export_Allele1_Fluorescence), S(R.string.Export_Allele2_Fluorescence))
    }
    dataTable.addRow(row)

    // sheet 表数据
    val wells = getArrangedWells(exp)
    for (well in wells) {
        val rows = createSNPResultRowsWithWell(exp, well)
        dataTable.addRows(rows)
    }

    return dataTable
}
/**
 * Returns the genotype rows of one well. A well without tasks gets just its name, plus its sample
 * ID at column 5, which is the SampleID header column.
 */
private fun createSNPResultRowsWithWell(exp: Experiment, well: Well): List<DataRow> {
    val tasks = well.tasks
    if (tasks.isEmpty()) {
        return listOf(DataRow().addCol(well.name).setColumnValue(5, well.sampleId))
    } else {
        val list = mutableListOf<DataRow>();
        for (t in well.tasks) {

            // Detector tasks with any other number of assay tasks produce no row.
            if (t.assayTasks.size == 2) {
                val a1 = t.assayTasks[0]
                val a2 = t.assayTasks[1]

                // The first assay task supplies the target name and task type, and the two assay
                // tasks give the Allele1 and Allele2 dyes in that order.
                val row = DataRow().addCol(well.name,
                    a1.detector?.name, AssayTaskTypeInDef.getLocalName(a1.assayTaskType),
                    a1.assay?.dyeName, a2.assay?.dyeName, well.sampleId)

                createSnpResultDataRowWithTasks(exp, well, row)
                list.add(row)
            }
        }
        return list
    }
}
/**
 * Appends genotype, manual flag and the two allele values to a row that already ends at the sample
 * ID.
 */
private fun createSnpResultDataRowWithTasks(exp: Experiment, well: Well, newRow: DataRow) {
    // The result is looked up by well index only. Without one, the row keeps just its first six
    // cells.
    val result = getSnpWdResult(exp, well.wellIndex) ?: return;

    val manual = if (result.isManual) S(R.string.Export_Yes) else "";
    newRow.addCol(SnpGenotypeInDef.getLocalName(result.genotype), manual)

    if (isAnalyaisCt(exp)) {
        // In Ct mode, a value of exactly 0.0 is shown as "-" instead of a number.
        val data1 = if (result.data[0] == 0.0) "-" else result.data[0].rounded()
        val data2 = if (result.data[1] == 0.0) "-" else result.data[1].rounded()
        newRow.addCol(data1, data2)
    } else {
        // This branch also runs when the data kind is neither Ct nor fluorescence, so values are
        // written even where the header has no column for them.
        newRow.addCol(result.data[0].rounded(), result.data[1].rounded())
    }
}

/**
 * Writes one row per assay task, with a peak count followed by temperature/derivative pairs. The
 * header gets as many pairs as the largest validPeakCount over all melt assay results.
 */
fun exportMeltResult(exp: Experiment): DataTable {
    val dataTable = DataTable(S(R.string.ExperExportItems_MeltResult), isTable = true);

    // sheet 表头
    var row = DataRow()
        .addCol(
            S(R.string.Export_Well),
            S(R.string.Export_Target),
            S(R.string.Export_Task),

            S(R.string.Export_Dye),
            S(R.string.Export_SampleID),
            S(R.string.Export_PeakCount)
        )
    // With results whose validPeakCount values are 1, 3 and 2, maxCount is 3, giving header pairs
    // numbered 1 to 3. It is 0 when there are no results.
    val maxCount = exp.analysis?.result?.meltResult?.assayResults?.maxOfOrNull { item -> item.wcResults?.maxOfOrNull { it.validPeakCount } ?: 0 } ?: 0
    val headerText1 = S(R.string.Export_Temperature);
    val headerText2 = S(R.string.Export_Derivative);
    for (i in 1..maxCount) {
        row.addCol("${headerText1}${i}", "${headerText2}${i}")
    }
    dataTable.addRow(row)

    // sheet 表数据
    val wells = getArrangedWells(exp)
    for (well in wells) {
        val rows = createMeltResultRowsWithWell(exp, well)
        dataTable.addRows(rows)
    }

    return dataTable;
}

/**
 * Returns the melt rows of one well. A well without tasks gets its name and its sample ID at
 * column 4, the SampleID header column.
 */
private fun createMeltResultRowsWithWell(exp: Experiment, well: Well): List<DataRow> {
    val tasks = well.tasks
    if (tasks.isEmpty()) {
        val row = DataRow().addCol(well.name);
        row.setColumnValue(4, well.sampleId)

        return listOf(row)
    } else {
        val list = mutableListOf<DataRow>();
        for (t in well.tasks) {
            for (tt in t.assayTasks) {
                var row = DataRow().addCol(well.name, tt.detector?.name, AssayTaskTypeInDef.getLocalName(tt.assayTaskType),
                    tt.assay?.dyeName, well.sampleId)

                // Peak cells start at column 5, right after the sample ID, matching the PeakCount
                // header.
                row.addCols(createMeltResultDataRowWithTasks(exp, well, tt.assay))
                list.add(row)
            }
        }
        return list
    }
}

/**
 * Returns the well's peak count and, for each counted peak, its rounded temperature and
 * derivative. It returns an empty list when no melt result matches this detector name and channel,
 * or this well.
 */
private fun createMeltResultDataRowWithTasks(exp: Experiment, well: Well, assay: Assay) :List<Any?> {
    val detector = assay.detector;
    val itemResult = getMeltAssayResult(exp, detector.name, assay.channelIndex) ?: return emptyList()

    // The result is matched on both channel and well index inside the assay result.
    val wcResult = itemResult.wcResults?.firstOrNull { it.channelIndex == assay.channelIndex && it.wellIndex.toInt() == well.wellIndex } ?: return emptyList();
    val row: MutableList<Any?> = mutableListOf()

    row.add(wcResult.validPeakCount)
    // A validPeakCount of 0 gives an empty range, so only the count is written. If peaks has fewer
    // entries than the count, the missing pairs are null cells.
    for (i in 0..(wcResult.validPeakCount - 1)) {
        val peaks = wcResult.peaks;
        val peak = peaks.getOrNull(i);
        row.add(peak?.let { it.temp.rounded() });
        row.add(peak?.let { it.derivative.rounded() });
    }
    return row
}

/**
 * Returns the first melt assay result matching both the channel index and the detector name, or
 * null when any part of the result chain is missing.
 */
private fun getMeltAssayResult(exp: Experiment, targetName: String, channelIdx: Byte): MeltAssayResult? {
    val itemResult = exp.analysis?.result?.meltResult?.assayResults?.firstOrNull { it.channelIndex == channelIdx && targetName == it.detectorName } ?: return null;
    return itemResult
}


/**
 * Uses the same frame and well layout as exportMeltRawData. In kept rows, each channel column is
 * overwritten with the melt derivative for that well at the point matching the frame, or 0 when
 * none is found.
 */
fun exportMeltDetailResult(exp: Experiment): DataTable {
    val foreColor =   S(R.string.ExperExportItems_MeltDetailResult)
    val table = DataTable(foreColor, isTable = true);

    // sheet 表头
    var header = DataRow().addCol(
        S(R.string.Export_Well),
        S(R.string.Export_SamplingCount),
        S(R.string.Export_Temp)
    );

    val channelColumn: MutableMap<Byte, Int> = mutableMapOf()
    for ((i, c) in exp.samplingChannels.withIndex()) {
        header.addCol("F$c");
        channelColumn.put(c, 3 + i);
    }

    table.addRow(header)
    // sheet 表数据
    val stageIndex = exp.analysis?.setting?.meltSetting?.usedStageIndex
    val data = exp.rawData.filter { stageIndex != null && it.stageIndex == stageIndex.toByte() }
    if (data.isEmpty())
        return table

    val channels = exp.getPlateUsedChannelsForExport();
    // Only the first well result of any assay is read here, and only its derivative length is used
    // to derive the sampling step.
    val result = exp.analysis?.result?.meltResult?.assayResults?.flatMap { it.wcResults }?.firstOrNull()
    if (result == null)
        return table;
    // Integer division: 101 derivatives over 11 frames gives (101-1)/(11-1) = 10 derivative points
    // per frame.
    val count = (result.derivatives.size - 1) / (data.size - 1);
    val wells = getArrangedWells(exp)
    for ((index, floData) in data.withIndex()) {
        for (well in wells) {
            val wellIndex = well.wellIndex;
            val row = DataRow().addCol(well.name, index + 1, floData.temp);
            var hasFEmpty = false;
            for (channelIndex in channels) {
                val column = channelColumn[channelIndex.toByte()] ?: 3;
                val fluValue = getIntensity(floData, channelIndex - 1, wellIndex)
                // Fluorescence only decides whether the row is kept. Columns written here are
                // overwritten in the next loop.
                if (exportNoSmoothData || fluValue > 0) {
                    row.setColumnValue(column, fluValue.rounded())

                    hasFEmpty = true;
                }
            }

            if (hasFEmpty) {
                for (channelIndex in channels) {
                    val realChannelIndex = (channelIndex - 1).toByte()

                    val column = channelColumn[channelIndex.toByte()] ?: 3;
                    // The cell is reset to 0 first, so a channel with no matching assay task or
                    // result shows 0 rather than the fluorescence value.
                    row.setColumnValue(column, 0) // zero

                    val assayTask = well.findAssayTasks { it.channelIndex == realChannelIndex }.firstOrNull();
                    if (assayTask != null) {
                        // Each continue moves on to the next channel, leaving the 0 in place.
                        val report = exp.analysis?.result?.meltResult?.assayResults?.firstOrNull { it.detectorName == assayTask.detector.name && it.channelIndex == realChannelIndex } ?: continue
                        val wcResult = report.wcResults?.firstOrNull { it.wellIndex.toInt() == well.wellIndex } ?: continue;
                        // With count 10, frame index 3 reads derivative 30. An index past the end
                        // keeps the 0.
                        val i = index * count;
                        if (i < wcResult.derivatives.size) {
                            row.setColumnValue(column, wcResult.derivatives[i].rounded())
                        }
                    }
                }
                table.addRow(row)
            }
        }
    }

    return table;
}

/**
 * Writes one row per HRM temperature point for each well and used channel. The row holds the HRM
 * temperature and, at the same index, the melt well result's intensity and derivative.
 */
fun exportHRMRaw(exp: Experiment): DataTable {
    val foreColor =  S(R.string.ExperExportItems_HRMRaw)
    val table = DataTable(foreColor, isTable = true);

    // sheet 表头
    var header = DataRow().addCol(
        S(R.string.Export_Well),
        S(R.string.Export_HRM_Temperature),
        S(R.string.Export_HRM_Fluorescence),
        S(R.string.Export_HRM_Derivative)
    );

    table.addRow(header)
    // sheet 表数据
    val wells = getArrangedWells(exp)
    val deteciondChannels = exp.plateUsedChannels;

    for (well in wells) {
        for (assayChannelIndex in deteciondChannels) {
            // plateUsedChannels is 1-based; only the first assay task of the well on that channel,
            // converted to 0-based, is used.
            val assayTask = well.findAssayTasks { it.channelIndex.toInt() == assayChannelIndex - 1 }.firstOrNull();
            if (assayTask != null) {
                val deteciondChannelIndex = (assayChannelIndex - 1).toByte()
                val report = getMeltAssayResult(exp, assayTask.detector.name, deteciondChannelIndex)
                val hrmItem = exp.analysis?.result?.hrmResult?.assayResults?.firstOrNull { it.detectorName == assayTask.detector.name && it.channelIndex == deteciondChannelIndex }
                // The channel is skipped unless both the HRM well result and the melt well result
                // exist for this well.
                val hrmReport = hrmItem?.hrmWcResults?.firstOrNull { it.wellIndex.toInt() == well.wellIndex } ?: continue;
                val itemResult = report?.wcResults?.firstOrNull { it.wellIndex.toInt() == well.wellIndex } ?: continue;

                // The melt intensities and derivatives are read at the HRM point index, so they
                // must be at least as long as tempData.
                hrmReport.tempData.forEachIndexed { index, tempValue ->
                    val row = DataRow().addCol(
                        well.name, // Export_Well
                        tempValue.rounded(), // Export_HRM_Temperature
                        itemResult.intensities[index].rounded(), // Export_HRM_Fluorescence
                        itemResult.derivatives[index].rounded(), // Export_HRM_Derivative
                    );

                    table.addRow(row)
                }

            }
        }
    }

    return table;
}

/**
 * Writes one row per HRM temperature point, with its aligned fluorescence, for each well and used
 * channel that has an HRM well result.
 */
fun exportHRMAligned(exp: Experiment): DataTable {
    val foreColor =  S(R.string.ExperExportItems_HRMAligned)
    val table = DataTable(foreColor, isTable = true);

    // sheet 表头
    val header = DataRow().addCol(
        S(R.string.Export_Well),
        S(R.string.Export_HRM_Temperature),
        S(R.string.Export_HRM_AlignedFlu)
    );

    table.addRow(header)

    // sheet 表数据
    val wells = getArrangedWells(exp)
    val deteciondChannels = exp.plateUsedChannels;
    for (well in wells) {
        val wellIndex = well.wellIndex;

        for (assayChannelIndex in deteciondChannels) {
            val assayTask = well.findAssayTasks { it.channelIndex.toInt() == assayChannelIndex - 1 }.firstOrNull();
            if (assayTask != null) {
                val deteciondChannelIndex = (assayChannelIndex - 1).toByte()

                val hrmItem = exp.analysis?.result?.hrmResult?.assayResults?.firstOrNull { it.detectorName == assayTask.detector.name && it.channelIndex == deteciondChannelIndex }
                val hrmReport = hrmItem?.hrmWcResults?.firstOrNull { it.wellIndex.toInt() == wellIndex } ?: continue;

                // alignedData is read at the same index as tempData and must be at least as long.
                for ((index, it) in hrmReport.tempData.withIndex()) {
                    val row = DataRow().addCol(
                        well.name, // Export_Well
                        it.rounded(), // Export_HRM_Temperature
                        hrmReport.alignedData[index].rounded(), // Export_HRM_AlignedFlu
                    );

                    table.addRow(row)
                }
            }
        }



    }

    return table;
}

/**
 * Same walk as exportHRMAligned, but it writes the difference curve instead of the aligned one.
 */
fun exportHRMDifference(exp: Experiment): DataTable {
    val foreColor =  S(R.string.ExperExportItems_HRMDifference)
    val table = DataTable(foreColor, isTable = true);

    // sheet 表头
    val header = DataRow().addCol(
        S(R.string.Export_Well),
        S(R.string.Export_HRM_Temperature),
        S(R.string.Export_HRM_Difference)
    );

    table.addRow(header)

    // sheet 表数据
    val wells = getArrangedWells(exp)
    val deteciondChannels = exp.plateUsedChannels;
    for (well in wells) {
        val wellIndex = well.wellIndex;

        for (assayChannelIndex in deteciondChannels) {
            val assayTask = well.findAssayTasks { it.channelIndex.toInt() == assayChannelIndex - 1 }.firstOrNull();
            if (assayTask != null) {
                val deteciondChannelIndex = (assayChannelIndex - 1).toByte()

                val hrmItem = exp.analysis?.result?.hrmResult?.assayResults?.firstOrNull { it.detectorName == assayTask.detector.name && it.channelIndex == deteciondChannelIndex }
                val hrmReport = hrmItem?.hrmWcResults?.firstOrNull { it.wellIndex.toInt() == wellIndex } ?: continue;

                // differenceData is read at the same index as tempData and must be at least as
                // long.
                for ((index, it) in hrmReport.tempData.withIndex()) {
                    val row = DataRow().addCol(
                        well.name, // Export_Well
                        it.rounded(), // Export_HRM_Temperature
                        hrmReport.differenceData[index].rounded(), // Export_HRM_Difference
                    );

                    table.addRow(row)
                }
            }
        }
    }

    return table;
}



/**
 * Keeps plate wells that have tasks, in plate order. Any of them with an empty name is renamed in
 * place to the default name from its index, so the change stays on the experiment's wells.
 */
private fun getArrangedWells(exp: Experiment): List<Well> {
    val wells = exp.plate.wells;

    val arrangedWells = wells
        .filter() {
            it.tasks.isNotEmpty();
        }
        .onEach {
            if (StringUtils.isEmpty(it.name))
                it.name = AppConfig.Plate.getWellName(it.wellIndex)
        }

    return arrangedWells;
}

/**
 * channelIndex is 0-based here; callers subtract 1 from plate channel numbers before calling.
 */
private fun getIntensity(flrData: RawFlrData, channelIndex: Int, wellIndex: Int): Double {
    return flrData.intensities[channelIndex][wellIndex]
}

/**
 * Collects every assay dye name in the arranged wells. mutableSetOf keeps first-seen order and
 * drops duplicates, so each dye gets one amplification table, in the order it first appears.
 */
private fun getDyeName(exp: Experiment): List<String> {
    val names = mutableSetOf<String>()
    for (w in getArrangedWells(exp)) {
        for (t in w.tasks) {
            for (tk in t.assayTasks) {
                tk.assay?.dyeName?.let { names.add(it) }
            }
        }
    }
    return names.toList()
}

/*
  @返回一个三维[通道索引][孔位][数据]数组
*/
private fun getAnyData(exp: Experiment): List<List<List<SingleFlrLine>>> {
    // With no ct intensities, an empty list is returned. exportQuanAmpResultsData then falls back
    // to 40 cycles with empty cells.
    if (exp.analysis.ctData.intensities.isEmpty())
        return arrayListOf()

    val singleFlrLineArray: ArrayList<ArrayList<ArrayList<SingleFlrLine>>> = ArrayList()
    val wellCount = exp.plate.getPlateType().wellCount;
    // Always creates eight channel slots (0–7), each with one list per well of the plate type, so
    // lookups by [channel][well] stay in range up to those bounds.
    for (c in 0..<8) {
        if (singleFlrLineArray.size < c + 1)
            singleFlrLineArray.add(ArrayList());

        for (w in 0..<wellCount) {
            if (singleFlrLineArray[c].size < w + 1)
                singleFlrLineArray[c].add(ArrayList())

            // A null series leaves that well's list empty.
            val flrAnalysisData = exp.analysis.ctData.getIntensities(c, w)
            if (flrAnalysisData != null) {
                createSingleFlrLine(c, w, flrAnalysisData, singleFlrLineArray);
            }
        }
    }

    return singleFlrLineArray
}

/**
 * Appends one SingleFlrLine per value of data to the list at [c][w], keeping the channel and
 * intensity. Nothing is added when either index is out of range.
 */
private fun createSingleFlrLine(c: Int, w: Int, data: Array<Double>, singleFlrLineArray: List<List<MutableList<SingleFlrLine>>>) {
    val singleFlrLineTwo = singleFlrLineArray.getOrNull(c)
    val singleFlrLineThree = singleFlrLineTwo?.getOrNull(w)

    for ((i, v) in data.withIndex()) {
        val newSingleFlrLine = SingleFlrLine()
        newSingleFlrLine.let {
            it.channelIndex = c;
            it.intensity = v;
            // cycleIndex is 0.1 times the position, so the value at position 25 gets 2.5.
            // exportQuanAmpResultsData reads by list position and not by this field.
            it.cycleIndex = 0.1 * i;
        }

        singleFlrLineThree?.add(newSingleFlrLine)
    }
}

/**
 * Returns the data kind of the first SNP detector setting only, or null when any link in the chain
 * is missing, in which case both checks below are false.
 */
private fun snpAnalysisDataKind(exp: Experiment): Int? {
    return exp.analysis?.setting?.snpSetting?.detectorSettings?.firstOrNull()?.dataKind
}
/**
 * Value 2 selects the Ct layout with "-" for zero values, and value 1 selects the fluorescence
 * header.
 */
private fun isAnalyaisCt(exp: Experiment): Boolean {
    return snpAnalysisDataKind(exp) == 2
}
private fun isAnalyaisFluorescence(exp: Experiment): Boolean {
    return snpAnalysisDataKind(exp) == 1
}

/**
 * Returns the first SNP result whose well index matches, or null when the chain or a match is
 * missing.
 */
private fun getSnpWdResult(exp: Experiment, wellIndex: Int): SnpWdResult? {
    return exp.analysis?.result?.snpResult?.wdResults?.firstOrNull { it.wellIndex == wellIndex }
}
