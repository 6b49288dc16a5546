/*
 * Describes a plate grid by column count and row count, and converts between a linear well index,
 * a (column, row) point and a well name. Indices run row by row, so index = row * columnCount +
 * column. Four shared static presets give fixed grid sizes.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

import android.graphics.Point;

import com.zalmelix.module_app.contants.WellGridTables;
import com.zalmelix.module_common.utils.StringUtils;

public class PlateType {
    public static final PlateType Pt96 = new PlateType(12, 8);

    public static final PlateType Pt48 = new PlateType(12, 4);

    public static final PlateType Pt16 = new PlateType(8, 2);

    public static final PlateType Pt01 = new PlateType(1, 1);

    private int columnCount;
    private int rowCount;

    public PlateType() {}

    public PlateType(int columnCount, int rowCount) {
        this.columnCount = columnCount;
        this.rowCount = rowCount;
    }

    public int getWellCount() {
        return this.columnCount * this.rowCount;
    }

    /**
     * Inverse of getWellIndex. On Pt96, index 13 gives column 13 % 12 = 1 and row 13 / 12 = 1.
     */
    public Point getWellLocation(int index) {
        int column = index % this.columnCount;
        int row = index / this.columnCount;
        return new Point(column, row);
    }

    public int getWellIndex(int column, int row) {
        return this.columnCount * row + column;
    }

    /**
     * Takes the row first, then the column. The row label comes from WellGridTables.leftMaps, and
     * the column is passed 1-based to StringUtils.coverString.
     */
    public String getWellName(int row, int column) {
        return (String) WellGridTables.leftMaps.get(row) +
                StringUtils.coverString(String.valueOf(column + 1), "0", 2, false);
    }

    /**
     * Passes location.y as the row and location.x as the column, to match the order of the other
     * overload.
     */
    public String getWellName(int index) {
        Point location = getWellLocation(index);
        return getWellName(location.y, location.x);
    }

    public int getColumnCount() {
        return columnCount;
    }

    public int getRowCount() {
        return rowCount;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    /**
     * Two plate types match when both counts match, whatever their object identity.
     */
    public boolean equals(PlateType plateType) {
        return (columnCount == plateType.getColumnCount())
                && (rowCount == plateType.getRowCount());
    }
}
