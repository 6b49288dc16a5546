/*
 * Database row for an operator log entry. It records the log type, the item, the user, the
 * operation type and its start and end times, and is stored in table "OperatorLog".
 */
package com.zalmelix.module_app.accessor.table;

import com.zalmelix.module_common.db.DbTable;

public class OperatorLogTable extends DbTable {
    public int logType;
    public String operatorItem;
    public String userName;
    public int operatorType;
    public String startTime;
    public String endTime;

    @Override
    public String tableName() {
        return "OperatorLog";
    }
}
