package com.zalmelix.module_app.export

data class DataRow(
    val data: MutableList<Any?> = mutableListOf()
) {
    fun addCol(vararg values: Any?): DataRow {
        data.addAll(values)
        return this
    }

    fun addCols(values: List<Any?>): DataRow {
        data.addAll(values)
        return this
    }

    /**
     * Pads with null up to the column; a null cell is written empty.
     */
    fun setColumnValue(column: Int, value: Any?): DataRow {
        data.setSafe(column, value)
        return this
    }
}
