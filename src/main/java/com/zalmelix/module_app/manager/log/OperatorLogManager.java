/*
 * Records operator activity (logins, logouts, alarms and experiment create, run and save events)
 * as rows in a local "app_log" database and reads them back. It is a singleton whose static
 * logHelper stays null until init runs, so init must come before any other call and release closes
 * the accessor. Each add method fills an OperatorLogTable row with a logType/operatorType pair,
 * stamps startTime from the row's createTime, inserts it and copies the returned id into the row
 * when it is positive. query and updateLogEndTime share createWhere, which selects rows either by
 * id or by log type.
 */
package com.zalmelix.module_app.manager.log;

import android.content.ContentValues;

import com.zalmelix.module_app.accessor.query.OperatorLogQueryCond;
import com.zalmelix.module_app.accessor.table.AppUserTable;
import com.zalmelix.module_app.accessor.table.OperatorLogTable;
import com.zalmelix.module_app.manager.user.UserAccessorManager;
import com.zalmelix.module_common.db.DbAccessor;
import com.zalmelix.module_common.enums.FileType;
import com.zalmelix.module_common.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class OperatorLogManager {
    private static OperatorLogManager _instance = new OperatorLogManager();
    private static DbAccessor logHelper;
    /**
     * startTime holds a formatted date string with milliseconds, so this ordering returns the
     * newest rows first.
     */
    private static String ORDER_BY_TIME_SEC = "startTime desc";
    private static String SEARCH_LOG_BY_TYPE_SEC = "logType = ?";

    /**
     * Id of the latest row added by addLoginLog, addAlarmLog or addLogoutLog; stays -1 until one
     * of those inserts succeeds.
     */
    private int loginLogId = -1;

    public void init() {
        // Every other method dereferences logHelper, so this must run first.
        logHelper = new DbAccessor("app_log", OperatorLogTable.class, 1);
    }

    /**
     * Rows come back filtered by createWhere and sorted newest first; for example a cond with id 0
     * and log type 1 yields "logType = ?" with args ["1"].
     */
    public List<OperatorLogTable> query(OperatorLogQueryCond cond) {
        List<String> args = new ArrayList<>();
        String whereSec = createWhere(cond, args);

        List<OperatorLogTable> logs = logHelper.getAllByCondOrd(
                OperatorLogTable.class,
                whereSec,
                args.toArray(new String[args.size()]),
                ORDER_BY_TIME_SEC
        );
        return logs;    }

    /**
     * Each value goes into args in the same order as its "?" placeholder. Only one placeholder is
     * produced: the id when one is set, else the log type.
     */
    private String createWhere(OperatorLogQueryCond cond, List<String> args){
        // Only a positive id selects by id; an id of 0 or less falls through to the log-type
        // filter.
        if (cond.getId() > 0) {
            args.add(String.valueOf(cond.getId()));
            return "id = ?";
        }
        String whereSec = "";
        whereSec += SEARCH_LOG_BY_TYPE_SEC;
        args.add(String.valueOf(cond.getLogType()));

        return whereSec;
    }

    public int addLoginLog(String userName) {
        OperatorLogTable log = new OperatorLogTable();
        // logType 1 with operatorType 1 marks a login; logout uses operatorType 2, and the create,
        // run and save events use 3, 4 and 5.
        log.logType = 1;
        log.operatorType = 1;
        log.userName = userName;
        log.startTime = DateUtils.toSqlDateStrWithMillis(log.createTime);
        // The accessor's id is narrowed to int, and a result of 0 or less leaves log.id and
        // loginLogId unchanged.
        int id = (int) logHelper.addReturnId(log);
        if (id > 0) {
            log.id = id;
            loginLogId = id;
        }
        return id;
    }

    public int addAlarmLog(String error) {
        OperatorLogTable log = new OperatorLogTable();
        // Alarm rows use logType 0, set no operatorType and carry the error text as the item with
        // an empty user name.
        log.logType = 0;
        log.operatorItem = error;
        log.userName = "";
        log.startTime = DateUtils.toSqlDateStrWithMillis(log.createTime);
        int id = (int) logHelper.addReturnId(log);
        if (id > 0) {
            log.id = id;
            loginLogId = id;
        }
        return id;
    }

    public int addLogoutLog(String userName) {
        OperatorLogTable log = new OperatorLogTable();
        log.logType = 1;
        log.operatorType = 2;
        log.userName = userName;
        log.startTime = DateUtils.toSqlDateStrWithMillis(log.createTime);
        int id = (int) logHelper.addReturnId(log);
        if (id > 0) {
            log.id = id;
            loginLogId = id;
        }
        return id;
    }

    /**
     * The caller's row is stored as built; unlike the login, logout and alarm methods this does
     * not touch loginLogId.
     */
    public int addLog(OperatorLogTable log) {
        int id = (int) logHelper.addReturnId(log);
        if (id > 0) {
            log.id = id;
        }
        return id;
    }

    public int addPcrSaveLog(String fileName) {
        // A logged-in user is required, since user.getUserName() is called below.
        AppUserTable user = UserAccessorManager.getInstance().getLoginUser();
        OperatorLogTable log = new OperatorLogTable();
        log.logType = 1;
        log.operatorType = 5;
        // The item is the file name followed by the experiment file type's value.
        log.operatorItem = fileName + FileType.Experiment.getValue();
        log.userName = user.getUserName();
        log.startTime = DateUtils.toSqlDateStrWithMillis(log.createTime);
        int id = (int) logHelper.addReturnId(log);
        if (id > 0) {
            log.id = id;
        }
        return id;
    }

    public int addPcrRunLog(String fileName) {
        AppUserTable user = UserAccessorManager.getInstance().getLoginUser();
        OperatorLogTable log = new OperatorLogTable();
        log.logType = 1;
        log.operatorType = 4;
        log.operatorItem = fileName + FileType.Experiment.getValue();
        log.userName = user.getUserName();
        log.startTime = DateUtils.toSqlDateStrWithMillis(log.createTime);
        int id = (int) logHelper.addReturnId(log);
        if (id > 0) {
            log.id = id;
        }
        return id;
    }

    public int addPcrCreateLog(String fileName) {
        AppUserTable user = UserAccessorManager.getInstance().getLoginUser();
        OperatorLogTable log = new OperatorLogTable();
        log.logType = 1;
        log.operatorType = 3;
        log.operatorItem = fileName + FileType.Experiment.getValue();
        log.userName = user.getUserName();
        log.startTime = DateUtils.toSqlDateStrWithMillis(log.createTime);
        int id = (int) logHelper.addReturnId(log);
        if (id > 0) {
            log.id = id;
        }
        return id;
    }

    /**
     * An id of 0 or less, such as one returned by a failed add, is ignored, so only a stored row
     * gets an end time.
     */
    public void updatePcrCompleteLog(int logId) {
        if (logId > 0) {
            updateLogEndTime(logId, DateUtils.toSqlDateStrWithMillis(DateUtils.currentTime()));
        }
    }

    /**
     * Only a positive logId selects one row by id; with any other value createWhere falls back to
     * the log-type filter of a fresh cond.
     */
    public void updateLogEndTime(int logId, String endTime) {
        ContentValues values = new ContentValues();
        values.put("endTime", endTime);

        OperatorLogQueryCond cond = new OperatorLogQueryCond();
        cond.setId(logId);

        List<String> args = new ArrayList<>();
        String whereSec = createWhere(cond, args);
        logHelper.update(values, whereSec, args.toArray(new String[args.size()]));
    }

    public void cleanAll() {
        logHelper.cleanAll();
    }

    public static OperatorLogManager getInstance() {
        return _instance;
    }

    private OperatorLogManager() {
    }

    /**
     * After this the closed accessor remains in logHelper until init runs again.
     */
    public void release() {
        logHelper.close();
    }
}
