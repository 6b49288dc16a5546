/*
 * Shared helpers for the export code: a log tag, localized string lookup, list writes that grow
 * the list first, and formatting or rounding of numbers to a fixed count of decimals.
 */
package com.zalmelix.module_app.export

import com.zalmelix.module_app.R
import com.zalmelix.module_app.utils.I18nHelper
import java.util.Locale

const val TAG = "ExportExcel"

fun S(id: Int): String {
    return I18nHelper.getMessage(id)
}

fun yesNoString(answer: Boolean): String {
    return S(if (answer) R.string.yes else R.string.no)
}

fun <T> MutableList<T>.setSafe(index: Int, value: T, filler: T) {
    // For size 2 and index 4, three fillers are added and index 4 is then overwritten, so indexes
    // 2 and 3 stay filler.
    while (size <= index) add(filler)
    set(index, value)
}

fun <T> MutableList<T>.setSafe(index: Int, value: T) {
    while (size <= index) add(null as T)
    set(index, value)
}

// 1. Double 扩展函数（默认保留2位小数）
fun Double.format(decimals: Int = 2): String {
    return "%.${decimals}f".format(this)
}

fun Double.rounded(decimals: Int = 2): Double {
    return "%.${decimals}f".format(Locale.ROOT, this).toDouble()
}

// 2. Float 扩展函数
fun Float.format(decimals: Int = 2): String {
    return "%.${decimals}f".format(this)
}

fun Float.rounded(decimals: Int = 2): Float {
    return "%.${decimals}f".format(Locale.ROOT, this).toFloat()
}
