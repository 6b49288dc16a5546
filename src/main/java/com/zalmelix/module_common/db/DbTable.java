/*
 * Base table model: id, version, creation and update times set at construction, and a table name.
 */
package com.zalmelix.module_common.db;

import java.util.Date;

public abstract class DbTable {
    public int id;
    public Date createTime;
    public Date updateTime;
    public int version;

    public DbTable() {
        this.createTime = new Date();
        this.updateTime = new Date();
    }

    public abstract String tableName();
}
