/*
 * Exports an experiment to an .xlsx workbook, either to a given path or to a file the user picks
 * on a USB drive. export asks availableExportItems which sheets apply, looks each item up in
 * exportHandleMap to build DataTable lists, and passes them all to genExcel. The USB route checks
 * the permission, the device and its partitions, then runs the folder and name dialogs in
 * selectUsbFile. After that, createAndSave builds the workbook in the app cache inside a waiting
 * box and copies it to the chosen UsbFile.
 */
package com.zalmelix.module_app.export

import android.util.Log
import com.github.mjdev.libaums.fs.UsbFile
import com.github.mjdev.libaums.fs.UsbFileOutputStream
import com.github.mjdev.libaums.partition.Partition
import com.zalmelix.module_app.R
import com.zalmelix.module_app.config.ReportConfigHelper
import com.zalmelix.module_app.enums.ExperimentTypeInDef
import com.zalmelix.module_app.enums.PermissionInDef
import com.zalmelix.module_app.manager.usb.UsbManager
import com.zalmelix.module_app.manager.user.UserAccessorManager
import com.zalmelix.module_app.utils.FileDialogHelper
import com.zalmelix.module_app.utils.FileUtils
import com.zalmelix.module_app.utils.I18nHelper
import com.zalmelix.module_app.utils.MsgBoxUtils
import com.zalmelix.module_app.utils.WaitingBoxUtils
import com.zalmelix.module_app.viewModel.experiment.common.Experiment
import com.zalmelix.module_common.utils.AppUtils
import com.zalmelix.module_common.utils.StringUtils
import java.io.File
import java.io.IOException
import java.nio.file.Files

object ExportExcel {

    /**
     * Maps each export item to a builder that returns its sheets. Most builders wrap one table in
     * a list, while QuanAmpData's builder returns its list unchanged, so one item may add several
     * sheets.
     */
    private val exportHandleMap = mapOf<ExperExportItems, (Experiment) -> List<DataTable>>(
        ExperExportItems.Detector to { exp -> listOf(exportDetector(exp)) },
        ExperExportItems.Sample to { exp -> listOf(exportSample(exp)) },
        ExperExportItems.Plate to { exp -> listOf(exportPlate(exp)) },
        ExperExportItems.RunProgram to { exp -> listOf(exportRunProgram(exp)) },
        // 扩增曲线原始数据
        ExperExportItems.QuanRawData to { exp -> listOf(exportQuanRawData(exp)) },
        // 定量分析结果报表
        ExperExportItems.QuanResult to { exp -> listOf(exportQuanResult(exp)) },
        // 定量相对分析定量结果
        ExperExportItems.RelativeResult to { exp ->listOf(exportRelativeResult(exp)) },
        // SNP分析定量结果
        ExperExportItems.SnpResult to { exp ->listOf(exportSnpResult(exp)) },
        // 溶解曲线原始数据
        ExperExportItems.MeltRawData to { exp ->listOf(exportMeltRawData(exp)) },
        // 普通溶解曲线分析结果报表
        ExperExportItems.MeltResult   to { exp ->listOf(exportMeltResult(exp)) },
        // 溶解曲线明细结果报表
        ExperExportItems.MeltDetailResult to { exp ->listOf(exportMeltDetailResult(exp)) },
        ExperExportItems.QuanAmpData to { exp ->exportQuanAmpResultsData(exp) },
        // SNP-HRM分析结果
        ExperExportItems.HRMRaw to { exp ->listOf(exportHRMRaw(exp)) },
        ExperExportItems.HRMAligned to { exp ->listOf(exportHRMAligned(exp)) },
        ExperExportItems.HRMDifference to { exp ->listOf(exportHRMDifference(exp)) }
    )

    @Throws(IOException::class)
    fun export(exp: Experiment, outfile: String) {
        // The order of this list sets the sheet order in the workbook, because tables are appended
        // item by item.
        val availableExportItems = availableExportItems(exp)
        val experType = exp.experimentProperty.experimentType
        val experName = ExperimentTypeInDef.getLocalName(experType)
        Log.i("ExportExcel", "导出${experName}实验到 Excel 文件: $outfile 项目: ${availableExportItems.joinToString(",")}")

        val allExportTables = mutableListOf<DataTable>()
        for (item in availableExportItems) {
            // An item with no builder in the map is logged and skipped, so the export still goes
            // ahead without that sheet.
            val exportFunc = exportHandleMap[item]
            if (exportFunc != null) {
                // addAll keeps every table from builders that return more than one.
                allExportTables.addAll(exportFunc(exp))
            } else {
                Log.w("ExportExcel", "⚠️ 未配置导出处理程序: $item")
            }
        }
        Log.i("ExportExcel", "Excel数据已处理完毕，共${allExportTables.size}个Sheet: ${allExportTables.joinToString(",") { it.name }}")

        // Any IOException from writing the workbook propagates to the caller, as declared on
        // export.
        genExcel(allExportTables, outfile)
    }

    @JvmStatic
    fun exportToUSBDrive(exp: Experiment): Unit {
        // Stops before touching the USB device when the current user lacks permission 4. The alert
        // fills that permission's local name into the message.
        if (!UserAccessorManager.getInstance().hasPermission(4)) {
            MsgBoxUtils.showAlert(0, S(R.string.Permission_Error_NoPermission).format(PermissionInDef.getLocalName(4))
            ) {}
            return
        }

        val usbManager = UsbManager.getInstance()
        if (usbManager.usbDevice == null) {
            MsgBoxUtils.showAlert(0, I18nHelper.getMessage(R.string.InsertUsb), null)
            return
        }

        // Only the first partition is offered in the file dialog below.
        val partitions = usbManager.usbDevice.partitions
        if (partitions.isEmpty()) {
            Log.e("ExportExcel", "无法识别USB分区")
            MsgBoxUtils.showAlert(1, I18nHelper.getMessage(R.string.UnSupportUsbMassStorageDevice), null)
            return
        }

        val defaultName = ReportConfigHelper.getReportName(exp)
        // The report name must be non-null here. The callback receives null when no target file
        // was chosen.
        selectUsbFile(partitions.first(), defaultName!!) { targetFile ->
            if (targetFile != null) {
                createAndSave(exp, targetFile)
            } else {
                Log.w("ExportExcel", "用户已取消导出！")
            }
        }
    }

    /**
     * This is a two-step dialog. The folder selected in the USB browser becomes saveFolder, then a
     * name prompt prefilled with fileName decides the target, with ".xlsx" appended to the entered
     * name.
     */
    private fun selectUsbFile(partition: Partition , fileName: String, action: (UsbFile?) -> Unit) {
        FileDialogHelper.showUsbFileDialog(
            partition.fileSystem.rootDirectory,
            { /* Do Nothing */ },
            { usbFileBrowserFragmentViewModel ->
                val saveFolder = usbFileBrowserFragmentViewModel?.selectedItem?.usbFile
                MsgBoxUtils.showProps3(
                    R.string.fileAsName, R.string.fileCanSave, R.string.fileName, fileName, null,
                    { fileDialogModel ->
                        val savedFileName = fileDialogModel?.dlgInput
                        fileDialogModel?.usbFolder = saveFolder
                        fileDialogModel?.usbFileName = savedFileName
                    },
                    { fileDialogModel ->
                        val savedFileName = fileDialogModel?.dlgInput
                        // Empty input ends the dialog without calling action, so nothing is
                        // exported.
                        if (StringUtils.isEmpty(savedFileName)) {
                            return@showProps3
                        }
                        val tmpFile =
                            FileUtils.getExistFile(saveFolder, savedFileName + ".xlsx")
                        // An existing file with that name reaches action only through the yes/no
                        // box's second callback; the first callback does nothing.
                        if (tmpFile != null) {
                            MsgBoxUtils.showYesOrNo(
                                R.string.infoTitle,
                                R.string.replaceExistFile, {}, {
                                    action(tmpFile)
                                }, ""
                            )
                        } else {
                            // Otherwise a new file is created in the chosen folder and passed on.
                            val file = FileUtils.createUsbFile(saveFolder, savedFileName + ".xlsx")
                            action(file)
                        }
                    }
                )
            },
            1
        )
    }

    private fun createAndSave(exp: Experiment, usbFile: UsbFile) {
        // The export runs inside the waiting box. The lambda returns 0 on success and 1 on
        // failure.
        WaitingBoxUtils.waiting({
            try {
                // The workbook is built first under a fixed name in the cache directory, so each
                // export overwrites the previous temporary file before it is copied to the drive.
                val localFile = File(AppUtils.getContext().cacheDir, "export.xlsx")

                export(exp, localFile.absolutePath)
                Log.i("ExportExcel", "保存Excel文件到U盘：${localFile.absolutePath} -> ${usbFile.absolutePath}")

                writeToUsb(localFile, usbFile)

                MsgBoxUtils.showAlert(0, I18nHelper.getMessage(R.string.ExportSuccess), null)
                0
            } catch (ex: Exception) {
                Log.e("ExportExcel", "导出Excel文件失败: ", ex)
                MsgBoxUtils.showAlert(2, I18nHelper.getMessage(R.string.ExportFailed), null)
                1
            }
        }, null)
    }

    @Throws(IOException::class)
    private fun writeToUsb(localFile: File, usbFile: UsbFile) {
        try {
            // Both streams are closed by use, even on error. read returns -1 at end of stream,
            // which ends the loop.
            Files.newInputStream(localFile.toPath()).use { inStream ->
                UsbFileOutputStream(usbFile).use { outputStream ->
                    val buffer = ByteArray(1024)
                    var len: Int
                    while ((inStream.read(buffer).also { len = it }) > 0) {
                        outputStream.write(buffer, 0, len)
                    }
                }
            }
        } catch (e: IOException) {
            // The error is logged and rethrown so createAndSave can show the failure alert.
            Log.e(TAG, "写入U盘文件失败:", e)
            throw e
        }
    }

    // 获取实验可以导出的项目
    internal fun availableExportItems(exp: Experiment): List<ExperExportItems> {
        // The four common sheets always come first. Example: a type 4 experiment with melt results
        // but no quantification results gets Detector, Sample, Plate, RunProgram, MeltRawData,
        // HRMRaw, HRMAligned and HRMDifference.
        val experType = exp.experimentProperty.experimentType
        val exportItems = mutableListOf<ExperExportItems>(
            // 通用
            ExperExportItems.Detector,
            ExperExportItems.Sample,
            ExperExportItems.Plate,
            ExperExportItems.RunProgram)

        // 如果存在扩增曲线数据，导出
        if (exp.hasQuanResult()) {
            exportItems.add(ExperExportItems.QuanRawData)
        }
        // 如果存在溶解曲线数据，导出
        if (exp.hasMeltResult()) {
            exportItems.add(ExperExportItems.MeltRawData)
        }
        // 如果存在结果数据，导出
        if (exp.hasQuanResult()) {
            exportItems.add(ExperExportItems.QuanResult)
            // 相对定量
            if (2 == experType) {
                exportItems.add(ExperExportItems.RelativeResult)
            }
            // SNP
            if (3 == experType) {
                exportItems.add(ExperExportItems.SnpResult)
            }
        }
        // With melt results, type 4 gets the three HRM sheets and every other type gets the two
        // melt result sheets.
        if (exp.hasMeltResult()) {
            // SNP-HRM
            if (4 == experType) {
                exportItems.addAll(listOf(ExperExportItems.HRMRaw,
                    ExperExportItems.HRMAligned, ExperExportItems.HRMDifference))
            } else {
                exportItems.addAll(listOf(ExperExportItems.MeltResult, ExperExportItems.MeltDetailResult))
            }
        }
        // QuanAmpData is added last, so its sheets end the workbook.
        if (exp.hasQuanResult()) {
            // 扩增曲线点位数据
            exportItems.add(ExperExportItems.QuanAmpData)
        }

        return exportItems
    }
}
