/*
 * Backs a settings screen with a language drop and five date and time drops (year, month, day,
 * hour, minute), keeping every selection in one LanguageModel held in LiveData. The screen binds
 * each CustomDrop through the bind methods and then calls initAdapter, which attaches one adapter
 * per drop and preselects the keys stored in the model. Each drop's select listener writes the
 * picked item's key back into the model, and a language pick is applied at once through
 * MultiLanguage. save turns the model's date fields into a string, sends it out as a broadcast and
 * then offers a restart that relaunches the app in a new process.
 */
package com.zalmelix.module_app.viewModel.setting.language;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.config.ConfigHelper;
import com.zalmelix.module_app.custom.CustomDrop;
import com.zalmelix.module_app.custom.CustomListAdapter;
import com.zalmelix.module_app.locale.MultiLanguage;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.utils.MsgBoxUtils;
import com.zalmelix.module_app.utils.drop.DropUtils;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.DateUtils;
import com.zalmelix.module_common.utils.LogUtils;

import java.io.DataOutputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LanguageViewModel extends ViewModel {
    /**
     * Only the constructor sets a value, so getValue never returns null here and every method
     * reads and writes the same LanguageModel instance.
     */
    private MutableLiveData<LanguageModel> liveModel = new MutableLiveData<>();

    public LanguageViewModel() {
        liveModel.setValue(new LanguageModel());
    }

    public LanguageModel getLiveModel() {
        return liveModel.getValue();
    }

    boolean loaded = false;
    public void onLoad()
    {
        // Makes the model's own onLoad run at most once per ViewModel, however often the screen
        // calls this.
        if(loaded)return;

        liveModel.getValue().onLoad();

        loaded = true;
    }

    /**
     * Set by onShow and never cleared; until the first onShow, initSource has no effect.
     */
    boolean isShow = false;
    public void onShow(){
        isShow = true;
    }

    public void initSource(){
        if(isShow){
            // Calls initTime on the model, then reselects each of the five date and time drops by
            // the key the model now holds. Each weak reference is dereferenced without a check, so
            // all five drops must have been bound and still be alive.
            liveModel.getValue().initTime();

            yearDropRef.get().setSelectItemKey(liveModel.getValue().selectYearIndex);
            monDropRef.get().setSelectItemKey(liveModel.getValue().selectMonIndex);
            dayDropRef.get().setSelectItemKey(liveModel.getValue().selectDayIndex);
            hourDropRef.get().setSelectItemKey(liveModel.getValue().selectHourIndex);
            minDropRef.get().setSelectItemKey(liveModel.getValue().selectMinIndex);
        }
    }

    /**
     * Each drop is held weakly next to its adapter; a null adapter means initAdapter still has to
     * build one and attach it to the drop currently bound.
     */
    WeakReference<CustomDrop> languageDropRef;
    CustomListAdapter<DropItem> mCustomLanguageDropsAdapter;
    WeakReference<CustomDrop> yearDropRef;
    CustomListAdapter<DropItem> mCustomYearDropsAdapter;
    WeakReference<CustomDrop> monDropRef;
    CustomListAdapter<DropItem> mCustomMonDropsAdapter;
    WeakReference<CustomDrop> dayDropRef;
    CustomListAdapter<DropItem> mCustomDayDropsAdapter;
    WeakReference<CustomDrop> hourDropRef;
    CustomListAdapter<DropItem> mCustomHourDropsAdapter;
    WeakReference<CustomDrop> minDropRef;
    CustomListAdapter<DropItem> mCustomMinDropsAdapter;

    /**
     * Rebinds when no drop is held, the old one has been collected or a different drop is passed.
     * The listener is attached on each such bind. The weak reference keeps this ViewModel, which
     * can outlive the view, from holding on to the drop.
     */
    public LanguageViewModel bindLanguageDrop(CustomDrop languageDrop)
    {
        if(languageDropRef == null || languageDropRef.get()!=languageDrop)
        {
            languageDropRef = new WeakReference<>(languageDrop);
            languageDrop.setmOnItemSelect(mOnLanguageDropItemSelect);
            // Clearing the adapter makes the next initAdapter build a new one for this drop
            // instead of skipping it.
            mCustomLanguageDropsAdapter = null;
        }
        return this;
    }

    /**
     * Same rebind rule as bindLanguageDrop: a new or different drop gets the year listener and a
     * cleared adapter. The month, day, hour and minute binds below follow the same pattern.
     */
    public LanguageViewModel bindYearDrop(CustomDrop yearDrop)
    {
        if(yearDropRef == null || yearDropRef.get()!=yearDrop)
        {
            yearDropRef = new WeakReference<>(yearDrop);
            yearDrop.setmOnItemSelect(mOnYearDropItemSelect);
            mCustomYearDropsAdapter = null;

        }
        return this;
    }

    public LanguageViewModel bindMonDrop(CustomDrop monDrop)
    {
        if(monDropRef == null || monDropRef.get()!=monDrop)
        {
            monDropRef = new WeakReference<>(monDrop);
            monDrop.setmOnItemSelect(mOnMonDropItemSelect);
            mCustomMonDropsAdapter = null;
        }
        return this;
    }

    public LanguageViewModel bindDayDrop(CustomDrop dayDrop)
    {
        if(dayDropRef == null || dayDropRef.get()!=dayDrop)
        {
            dayDropRef = new WeakReference<>(dayDrop);
            dayDrop.setmOnItemSelect(mOnDayDropItemSelect);
            mCustomDayDropsAdapter = null;
        }
        return this;
    }

    public LanguageViewModel bindHourDrop(CustomDrop hourDrop)
    {
        if(hourDropRef == null || hourDropRef.get()!=hourDrop)
        {
            hourDropRef = new WeakReference<>(hourDrop);
            hourDrop.setmOnItemSelect(mOnHourDropItemSelect);
            mCustomHourDropsAdapter = null;
        }
        return this;
    }

    public LanguageViewModel bindMinDrop(CustomDrop minDrop)
    {
        if(minDropRef == null || minDropRef.get()!=minDrop)
        {
            minDropRef = new WeakReference<>(minDrop);
            minDrop.setmOnItemSelect(mOnMinDropItemSelect);
            mCustomMinDropsAdapter = null;
        }
        return this;
    }

    /**
     * Every bind method must run before this, since each reference is dereferenced here. Adapters
     * are built once per bound drop. The language list comes from the model, while the date and
     * time lists are the shared DropUtils lists.
     */
    public LanguageViewModel initAdapter(Context context)
    {
        // The language drop is preselected by position with setSelectItemIndex, while the date and
        // time drops below are preselected by item key with setSelectItemKey.
        if(mCustomLanguageDropsAdapter == null)
        {
            mCustomLanguageDropsAdapter = new CustomListAdapter<>(context, R.layout.custom_drop_item, liveModel.getValue().languageDropItems, BR.dropItem);
            languageDropRef.get().setmCustomDropsAdapter(mCustomLanguageDropsAdapter);
            languageDropRef.get().setSelectItemIndex(liveModel.getValue().selectLanguageIndex);
        }
        if(mCustomYearDropsAdapter == null)
        {
            // The DropUtils lists are read as static fields, so any instance of this ViewModel
            // shows the same year, month, day, hour and minute items.
            mCustomYearDropsAdapter = new CustomListAdapter<>(context, R.layout.custom_drop_item, DropUtils.dateYearDropItems, BR.dropItem);
            yearDropRef.get().setmCustomDropsAdapter(mCustomYearDropsAdapter);
            yearDropRef.get().setSelectItemKey(liveModel.getValue().selectYearIndex);
        }
        if(mCustomMonDropsAdapter == null)
        {
            mCustomMonDropsAdapter = new CustomListAdapter<>(context, R.layout.custom_drop_item, DropUtils.dateMonDropItems, BR.dropItem);
            monDropRef.get().setmCustomDropsAdapter(mCustomMonDropsAdapter);
            monDropRef.get().setSelectItemKey(liveModel.getValue().selectMonIndex);
        }
        if(mCustomDayDropsAdapter == null)
        {
            mCustomDayDropsAdapter = new CustomListAdapter<>(context, R.layout.custom_drop_item, DropUtils.dateDayDropItems, BR.dropItem);
            dayDropRef.get().setmCustomDropsAdapter(mCustomDayDropsAdapter);
            dayDropRef.get().setSelectItemKey(liveModel.getValue().selectDayIndex);
        }
        if(mCustomHourDropsAdapter == null)
        {
            mCustomHourDropsAdapter = new CustomListAdapter<>(context, R.layout.custom_drop_item, DropUtils.timeHourDropItems, BR.dropItem);
            hourDropRef.get().setmCustomDropsAdapter(mCustomHourDropsAdapter);
            hourDropRef.get().setSelectItemKey(liveModel.getValue().selectHourIndex);
        }
        if(mCustomMinDropsAdapter == null)
        {
            mCustomMinDropsAdapter = new CustomListAdapter<>(context, R.layout.custom_drop_item, DropUtils.timeMinDropItems, BR.dropItem);
            minDropRef.get().setmCustomDropsAdapter(mCustomMinDropsAdapter);
            minDropRef.get().setSelectItemKey(liveModel.getValue().selectMinIndex);
        }

        return this;
    }


    /**
     * The chosen item's key is stored as the language selection and passed to
     * MultiLanguage.updateLanguage right away, before save is pressed.
     */
    CustomListAdapter.OnItemSelect mOnLanguageDropItemSelect = obj -> {
        DropItem item = (DropItem)obj;
        int selectIndex = item.getKey();
        liveModel.getValue().setSelectLanguageIndex(selectIndex);
        MultiLanguage.updateLanguage(selectIndex);

    };

    /**
     * The key is passed both to setSelectYearIndex, which initAdapter and initSource use to
     * reselect the drop, and to setYear, whose getter save reads; the month, day, hour and minute
     * listeners repeat this.
     */
    CustomListAdapter.OnItemSelect mOnYearDropItemSelect = obj -> {
        DropItem item = (DropItem)obj;
        int selectIndex = item.getKey();
        liveModel.getValue().setSelectYearIndex(selectIndex);
        liveModel.getValue().setYear(selectIndex);

    };

    CustomListAdapter.OnItemSelect mOnMonDropItemSelect = obj -> {
        DropItem item = (DropItem)obj;
        int selectIndex = item.getKey();
        liveModel.getValue().setSelectMonIndex(selectIndex);
        liveModel.getValue().setMon(selectIndex);
    };

    CustomListAdapter.OnItemSelect mOnDayDropItemSelect = obj -> {
        DropItem item = (DropItem)obj;
        int selectIndex = item.getKey();
        liveModel.getValue().setSelectDayIndex(selectIndex);
        liveModel.getValue().setDay(selectIndex);
    };

    CustomListAdapter.OnItemSelect mOnHourDropItemSelect = obj -> {
        DropItem item = (DropItem)obj;
        int selectIndex = item.getKey();
        liveModel.getValue().setSelectHourIndex(selectIndex);
        liveModel.getValue().setHour(selectIndex);

    };

    CustomListAdapter.OnItemSelect mOnMinDropItemSelect = obj -> {
        DropItem item = (DropItem)obj;
        int selectIndex = item.getKey();
        liveModel.getValue().setSelectMinIndex(selectIndex);
        liveModel.getValue().setMin(selectIndex);
    };


    /**
     * 编辑系统时间
     */
    public void save(View view){


        // While PrcDocument reports a running program, nothing is sent and only an alert with the
        // ProgramRunning message appears; its callback does nothing.
        if(PrcDocument.getInstance().isRunning()){
            MsgBoxUtils.showAlert(0, I18nHelper.getMessage("ProgramRunning"),model->{

            });
            return;
        }

        // Seconds are always 0 because no drop selects them.
        String dateString = DateUtils.ofDate(liveModel.getValue().getYear(),liveModel.getValue().getMon(),liveModel.getValue().getDay(),liveModel.getValue().getHour(),
                liveModel.getValue().getMin(),0);

        boolean isValid = DateUtils.isDateStringValid(dateString);
        if(isValid) {
            // The broadcast goes out before the restart prompt, so the new time is sent whether
            // the user then confirms or cancels.
            setSystemTimeByBroadcast(dateString);

            MsgBoxUtils.showConfirmOrCancel(R.string.infoTitle, R.string.ConfirmRestart,null,model -> {

                    ConfigHelper.updateSystemLanguage();
                    Context mContext = AppUtils.getContext();
                    // On confirm, ConfigHelper.updateSystemLanguage runs first, then the package's
                    // launch intent is started; NEW_TASK lets the start work from a non-activity
                    // context and CLEAR_TOP clears activities above it.
                    Intent mStartActivity = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(mStartActivity);
                    // The process is killed right after the launch is queued, so the relaunched
                    // app starts in a fresh process; System.exit follows as a second way out.
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);

            },"");
        }else{
            LogUtils.error("时间格式不正确");
            Toast.makeText(AppUtils.getContext(),"日期格式不正确",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 修改系统时间
     * @param dateString 时间
     */
    public void setSystemTime(String dateString){
        try {
            // Parses the yyyy-MM-dd HH:mm:ss input in the default time zone and rewrites it as
            // MMddHHmmyyyy.ss, the argument layout the shell date command takes, then busybox
            // hwclock -w copies the system time to the hardware clock. Commands are written to an
            // su shell's input, so the device must grant su; any parse or exec failure is only
            // printed.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(dateString);
            //使用su 获得root权限
            Process process = Runtime.getRuntime().exec("su");

            //确保系统已经ROOT
            DataOutputStream os = new DataOutputStream(process.getOutputStream());
            os.writeBytes("date "
                    + new SimpleDateFormat("MMddHHmmyyyy.ss").format(date)
                    + " set \n");
            os.writeBytes("busybox hwclock -w\n");
            os.writeBytes("exit\n");
            os.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改系统时间
     * @param datestr 时间
     */
    public void setSystemTimeByBroadcast(String datestr) {

        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = df.parse(datestr);
            // getTime gives epoch milliseconds for the string read in the device's default time
            // zone; they travel as a decimal string in the "time" extra. Input not matching the
            // pattern throws ParseException, which is caught and printed, so no broadcast is sent.
            Long time = date.getTime();

            Intent intent = new Intent("edit.system.time");
            intent.putExtra("time", time.toString());
            AppUtils.getLContext().sendBroadcast(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
