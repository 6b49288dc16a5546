/*
 * Writes a list of DataTable objects into one .xlsx file, one sheet per table. genExcel builds a
 * bordered body style and a grey header style, fills each sheet cell by cell, applies column
 * widths and a header freeze, then creates parent directories and writes the workbook to disk.
 * Table sheets become a full bordered grid, while other sheets get unstyled cells.
 */
package com.zalmelix.module_app.export

import android.util.Log
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Paths
import java.util.Date
import kotlin.io.path.createParentDirectories
import org.apache.poi.ss.usermodel.BorderStyle
import org.apache.poi.ss.usermodel.Cell
import org.apache.poi.ss.usermodel.CellStyle
import org.apache.poi.ss.usermodel.FillPatternType
import org.apache.poi.ss.usermodel.IndexedColors
import org.apache.poi.xssf.usermodel.XSSFWorkbook

fun genExcel(
    sheets: List<DataTable>,
    outfile: String,
) {
    // 创建一个新的 XSSFWorkbook 对象（用于 .xlsx）
    val workbook = XSSFWorkbook()
    // --- 定义样式 ---
    val cellStyle = workbook.createCellStyle()
    cellStyle.borderTop = BorderStyle.THIN
    cellStyle.borderBottom = BorderStyle.THIN
    cellStyle.borderLeft = BorderStyle.THIN
    cellStyle.borderRight = BorderStyle.THIN
    // 表头样式
    val headerStyle = cellStyle.copy()
    // The header style is a separate style with the same thin borders, so this grey fill does not
    // touch body cells.
    headerStyle.fillForegroundColor = IndexedColors.GREY_25_PERCENT.index
    headerStyle.fillPattern = FillPatternType.SOLID_FOREGROUND
    sheets.forEach { sh ->
        val sheet2 = workbook.createSheet(sh.name)
        Log.i("ExportExcel", "生成Sheet: ${sh.name} total rows ${sh.rows.size}")
        // Table sheets pad every row to the widest row. For example, rows of 2 and 4 values both
        // get 4 cells, and the missing ones become empty bordered cells.
        val maxCol = if (sh.isTable && sh.rows.isNotEmpty()) {
            sh.rows.maxOf { it.data.size }
        } else {
            0
        }
        sh.rows.forEachIndexed { rowIndex, rowData ->
            val row = sheet2.createRow(rowIndex)
            val colSize = if (sh.isTable) {
                maxCol
            } else {
                // Non-table rows keep their own length and get no style.
                rowData.data.size
            }
            for (colIndex in 0..<colSize) {
                val cellValue = rowData.data.getOrNull(colIndex)
                val cell = row.createCell(colIndex)
                if (sh.isTable) {
                    cell.cellStyle = if (rowIndex < sh.headerCount) {
                        headerStyle
                    } else {
                        cellStyle
                    }
                }
                // This runs after the table style above is assigned, so a style set in here
                // builds on the cell's current style.
                cell.setCellValueDynamic(cellValue)
            }
        }
        sh.columnWith.forEach { (col, width) ->
            if (width != null) {
                // POI widths are in 1/256 of a character, so a width of 20 becomes 5120.
                sheet2.setColumnWidth(col, width * 256)
            }
        }
        // 设置表头冻结
        if (sh.isTable && sh.headerCount > 0) {
            // Freezes no columns and the first headerCount rows.
            sheet2.createFreezePane(0, sh.headerCount)
        }
    }
    Log.i("ExportExcel", "已创建Excel文档: $outfile")
    val path = Paths.get(outfile)
    // Creates the missing folders before the stream opens.
    path.createParentDirectories()
    try {
        FileOutputStream(outfile).use { fileOut ->
            workbook.write(fileOut)
            workbook.close() // 别忘了关闭 workbook
            Log.i("ExportExcel", "Excel 文件生成成功：$outfile")
        }
    } catch (e: IOException) {
        Log.e("ExportExcel", "生成失败", e)
        // Rethrown after logging, so the caller still sees the failure.
        throw e
    }
}

private fun Cell.setCellValueDynamic(value: Any?) {
    when (value) {
        // The empty string still creates the cell, so padded cells keep their borders.
        null -> setCellValue("") // 空值设为空字符串
        is Number -> {
            // Number 是所有数字类型的父类 (Int, Long, Double, Float等)
            // POI 的数值单元格只接受 double，所以我们需转换
            this.setCellValue(value.toDouble())
        }

        is Date -> {
            // Clones the cell's current border or header style and adds a date format, so the
            // shared table styles stay unchanged.
            val dateCellStyle = this.sheet.workbook.createCellStyle()
            dateCellStyle.cloneStyleFrom(cellStyle)
            val createHelper = this.sheet.workbook.creationHelper
            dateCellStyle.dataFormat = createHelper.createDataFormat().getFormat("yyyy-MM-dd HH:mm:ss")
            cellStyle = dateCellStyle
            this.setCellValue(value)
        }

        else -> {
            // 所有其他类型（包括 String, Boolean, Char 等）都转换为 String 设置
            this.setCellValue(value.toString())
        }
    }
}
