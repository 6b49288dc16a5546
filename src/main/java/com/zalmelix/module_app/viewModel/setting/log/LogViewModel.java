/*
 * Loads operator log records into two grids, one for alarm entries (log type 0) and one for user
 * operations (log type 1), each backed by a list inside LogModel. The screen binds both grids and
 * then calls initAdapter, which attaches one adapter per list. freshAlarmLv and freshUserLv
 * requery OperatorLogManager, rebuild their list in place and, once onShow has run, notify the
 * matching adapter. The click handlers refresh one list and record the choice in the model, and
 * cleanLogs deletes every record and reloads both lists.
 */
package com.zalmelix.module_app.viewModel.setting.log;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.accessor.query.OperatorLogQueryCond;
import com.zalmelix.module_app.accessor.table.OperatorLogTable;
import com.zalmelix.module_app.custom.CustomLogAlarmGrid;
import com.zalmelix.module_app.custom.CustomLogAlarmGridAdapter;
import com.zalmelix.module_app.enums.OperatorTypeInDef;
import com.zalmelix.module_app.manager.log.OperatorLogManager;
import com.zalmelix.module_common.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class LogViewModel extends ViewModel {
    private static final String TAG = "LogViewModel";

    private final MutableLiveData<LogModel> liveModel = new MutableLiveData<>();
    public LogViewModel(){
        liveModel.setValue(new LogModel());
    }

    public LogModel getLiveModel(){
        return  liveModel.getValue();
    }

    boolean loaded = false;
    public void onLoad()
    {
        if(loaded)return;

        getLiveModel().onLoad();

    }

    /**
     * Once this is set, every refresh notifies the adapters, so initAdapter must have run before
     * onShow or the adapter fields are still null.
     */
    boolean isShow = false;
    public void onShow(){
        if(!isShow){
            isShow = true;
        }
    }

    public void initSource(){
        freshLv();
    }

    /************************************************************
     * ViewModel Function
     ************************************************************/

    public void freshLv(){
        freshAlarmLv();
        freshUserLv();
    }

    public void freshAlarmLv(){
        OperatorLogQueryCond cond = new OperatorLogQueryCond();
        cond.setLogType(0);
        List<OperatorLogTable> logTables = OperatorLogManager.getInstance().query(cond);
        // Clears and refills the same list object that initAdapter handed to the alarm adapter,
        // then notifies that adapter.
        getLiveModel().alarmLogs.clear();
        // Row numbers start at 1 and follow query order: three records get indexes 1, 2 and 3.
        int i=1;
        for(OperatorLogTable table:logTables){
            LogRowItem item = convertLogRowItem(table,0);
            item.setIndex(String.valueOf(i));
            getLiveModel().alarmLogs.add(item);
            i++;
        }
        if(isShow){
            mCustomLogAlarmGridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same rebuild as freshAlarmLv for log type 1, whose rows show the user name.
     */
    public void freshUserLv(){
        OperatorLogQueryCond cond = new OperatorLogQueryCond();
        cond.setLogType(1);
        List<OperatorLogTable> logTables = OperatorLogManager.getInstance().query(cond);
        getLiveModel().userLogs.clear();
        int i=1;
        for(OperatorLogTable table:logTables){
            LogRowItem item = convertLogRowItem(table,1);
            item.setIndex(String.valueOf(i));
            getLiveModel().userLogs.add(item);
            i++;
        }
        if(isShow){
            mCustomLogUserGridAdapter.notifyDataSetChanged();
        }
    }

    /************************************************************
     * Grid
     ************************************************************/

    WeakReference<CustomLogAlarmGrid> alarmGridRef;
    CustomLogAlarmGridAdapter mCustomLogAlarmGridAdapter;

    WeakReference<CustomLogAlarmGrid> userGridRef;
    CustomLogAlarmGridAdapter mCustomLogUserGridAdapter;

    /**
     * A different grid passed later replaces the one held, so a re-created screen gets its
     * adapter.
     */
    public LogViewModel bindAlarmLv(CustomLogAlarmGrid grid)
    {
        if(alarmGridRef == null || alarmGridRef.get()!=grid){
            alarmGridRef = new WeakReference<>(grid);
        }
        return this;
    }

    public LogViewModel bindUserLv(CustomLogAlarmGrid grid)
    {
        if(userGridRef == null || userGridRef.get()!=grid){
            userGridRef = new WeakReference<>(grid);
        }
        return this;
    }


    public LogViewModel initAdapter(Context context)
    {
        if(mCustomLogAlarmGridAdapter == null)
        {
            mCustomLogAlarmGridAdapter = new CustomLogAlarmGridAdapter(context, R.layout.custom_table_log_alarm_row, BR.vm,liveModel.getValue().alarmLogs);
        }
        // Adapters are created once per ViewModel but attached to whichever grids are bound now,
        // so a rebound grid gets the existing adapter and list. Both grids use the alarm row
        // layout.
        alarmGridRef.get().setAdapter(mCustomLogAlarmGridAdapter);
        if(mCustomLogUserGridAdapter == null)
        {
            mCustomLogUserGridAdapter = new CustomLogAlarmGridAdapter(context, R.layout.custom_table_log_alarm_row, BR.vm,liveModel.getValue().userLogs);
        }
        userGridRef.get().setAdapter(mCustomLogUserGridAdapter);

        return this;
    }


    /************************************************************
     *
     * Event
     *
     ************************************************************/
    /**
     * 点击查看警报日志
     */
    public void clickLogAlarm(){
        freshAlarmLv();
        // The refresh runs before the userSetType change, so the list is already current when the
        // model notifies bound views.
        getLiveModel().setUserSetType(0);

    }

    /**
     * 点击查看用户日志
     */
    public void clickLogUser(){
        freshUserLv();
        getLiveModel().setUserSetType(1);
    }

    /************************************************************
     *
     * Function
     *
     ************************************************************/
    /**
     * 转化对象 0：报警 1 操作
     */
    public LogRowItem convertLogRowItem(OperatorLogTable table,int logType){
        LogRowItem item = new LogRowItem();

        // The logType argument only decides whether the user name shows; the content format below
        // follows the record's own logType field instead.
        if(logType == 0){
            item.setShowUserName(false);
        }else{
            item.setShowUserName(true);
        }

        item.setUserName(table.userName);

        // Only the part before the first dot is kept, so 12:30:45.123 becomes 12:30:45; an empty
        // time leaves the start time unset.
        if(!StringUtils.isEmpty(table.startTime)){
            item.setStartTime(table.startTime.split("\\.")[0]);
        }


        if(table.logType == 0){ //报警
            item.setLogContent(table.operatorItem);
        }else{ //操作
            // Operation rows prefix operatorItem with the local name of operatorType and a space,
            // while alarm rows show operatorItem alone.
            item.setLogContent(OperatorTypeInDef.getLocalName(table.operatorType) + " " +  table.operatorItem);
        }
        return item;
    }


    /**
     * 清除所有数据
     */
    public void cleanLogs(){
        Log.i(TAG, "清除全部数据");
        // Deletes every stored log, then requeries both types so both grids empty as well.
        OperatorLogManager.getInstance().cleanAll();
        freshLv();
    }
}
