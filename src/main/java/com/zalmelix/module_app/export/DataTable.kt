/*
 * Holds a named table of DataRow entries plus a map from column index to width. Each builder
 * method changes the shared collections in place and returns this, so calls can be chained.
 */
package com.zalmelix.module_app.export

data class DataTable(
    val name: String,
    val rows: MutableList<DataRow> = mutableListOf(),
    val isTable: Boolean = false,
    val headerCount: Int = 1,
    val columnWith: MutableMap<Int, Int?> = mutableMapOf()
) {
    fun addRow(vararg values: DataRow): DataTable {
        rows.addAll(values)
        return this
    }

    fun addRows(values: List<DataRow>): DataTable {
        rows.addAll(values)
        return this
    }

    fun addEmptyRow(): DataTable {
        rows.add(DataRow())
        return this
    }

    fun setWith(column: Int, width: Int): DataTable {
        columnWith.put(column, width)
        return this
    }

    /**
     * Widths are keyed by their position in the arguments, so setColumnsWith(20, null) stores 0→20
     * and 1→null, and a null entry is kept rather than removed.
     */
    fun setColumnsWith(vararg widths: Int?): DataTable {
        widths.forEachIndexed { i, width -> columnWith.put(i, width) }
        return this
    }
}
