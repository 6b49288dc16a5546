package com.zalmelix.module_app.export

data class DataRow(
    val data: MutableList<Any?> = mutableListOf()
) {
    fun addCol(vararg values: Any): DataRow {
        data.addAll(values)
        return this
    }

    fun addCols(values: List<Any>): DataRow {
        data.addAll(values)
        return this
    }

    /**
     * Unlike addCol and addCols, which take only non-null values, this can put a null into a
     * column.
     */
    fun setColumnValue(column: Int, value: Any?): DataRow {
        data.setSafe(column, value)
        return this
    }
}
