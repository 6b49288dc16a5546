/*
 * Keeps user and app settings in a properties file inside the config folder and broadcasts the
 * chosen system language. AppProperties reads the file, creating the folder and an empty file when
 * missing. setProperties merges a key map into a static Properties object and rewrites the whole
 * file. That static object is only filled by the first setProperties call: until then each
 * AppProperties call reloads the file, and afterwards it returns the shared object. Apart from
 * updateSystemLanguage, the update methods build a small key map and pass it to setProperties.
 */
package com.zalmelix.module_app.config;

import android.content.Intent;
import android.os.Environment;
import android.util.ArrayMap;

import com.zalmelix.module_app.accessor.table.AppUserTable;
import com.zalmelix.module_common.config.ConfigPath;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.DateUtils;
import com.zalmelix.module_common.utils.LogUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

public class ConfigHelper {
    private static String TAG = "ConfigHelper";
    private static String configPath = ConfigPath.getConfigPath();
    private static String userConfig = "user.properties";
    /**
     * Shared cache, written by setProperties and returned by AppProperties once set. It is null
     * before the first setProperties call.
     */
    private static Properties properties = null;
    public static final String install = Environment.getExternalStorageDirectory() + File.separator + "Download";

    public static String combine(String dir, String filename) {
        return dir + File.separator + userConfig;
    }

    /**
     * Errors while creating or reading the file are logged, and an empty or partly loaded object
     * is returned instead of throwing. Edits to a freshly loaded copy stay in memory only.
     */
    public static Properties AppProperties() {
        Properties propertiesTemp = properties;
        if (propertiesTemp != null)
            return propertiesTemp;
        Properties properties = new Properties();
        try {
            File file = new File(configPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            file = new File(combine(configPath, userConfig));
            if (!file.exists()) {
                file.createNewFile();
            }
            InputStream inputStream = new FileInputStream(file);
            properties.load(inputStream);
            inputStream.close();
        } catch (Exception ex) {
            LogUtils.error(TAG, ex.getMessage());
        }

        return properties;
    }

    public static String setProperties(Map<String, String> values) {
        try {
            File file = new File(combine(configPath, userConfig));
            FileInputStream fis;
            // The file is loaded only when the cache is empty. After that, changes made to the
            // file by other means are lost, because the cached set overwrites the whole file.
            if (ConfigHelper.properties == null) {
                ConfigHelper.properties = new Properties();
                fis = new FileInputStream(file);
                ConfigHelper.properties.load(fis);
            }

            for (Map.Entry<String, String> entry : values.entrySet()) {
                String keyTemp = entry.getKey();
                String valueTemp = entry.getValue();
                ConfigHelper.properties.setProperty(keyTemp, valueTemp);
            }
            // Writes every cached key, not just the new ones, so the file holds the merged set.
            FileOutputStream fos = new FileOutputStream(file);
            ConfigHelper.properties.store(fos, null);
            fos.flush();
            // force the written data onto the storage device
            RandomAccessFile rfile = new RandomAccessFile(file, "rwd");
            FileChannel fc = rfile.getChannel();
            fc.force(false);
            rfile.close();
            fos.close();
            // Returns a fixed success message. Any exception is logged and a failure message is
            // returned instead, and the cache keeps the new values even when the write failed.
            return "设置成功";
        } catch (Exception ex) {
            LogUtils.error(TAG, ex.getMessage());
        }
        return "修改配置文件失败!";
    }

    /**
     * Stores the expiry string from DateUtils.nowAddDaysString(30) together with the user id as
     * text.
     */
    public static void updateLoginInfo(AppUserTable appUserTable) {
        String effectiveTime = DateUtils.nowAddDaysString(30);

        Map<String, String> values = new ArrayMap<>();
        values.put("EffectiveTime", effectiveTime);
        values.put("LogUserId",String.valueOf(appUserTable.id));
        setProperties(values);
    }

    public static void updateLanguage(int intLanugage) {
        String effectiveTime = DateUtils.nowAddDaysString(30);

        Map<String, String> values = new ArrayMap<>();
        values.put("locale", String.valueOf(intLanugage));
        setProperties(values);
    }

    /**
     * Reads "locale" and sends an "edit.system.language" broadcast. Code 0, a missing key or an
     * unparsable value send "zh", and any other number sends "en"; for example "1" gives "en".
     */
    public static void updateSystemLanguage() {
        Properties properties = AppProperties();
        String locale = (String) properties.get("locale");
        int intLanguage = 0;
        if (locale != null) {
            try {
                intLanguage = Integer.valueOf(locale);
            } catch (Exception e) {
                LogUtils.error(e.getMessage());
            }
        }
        Intent intent = new Intent("edit.system.language");
        if (intLanguage == 0) {
            intent.putExtra("language", "zh");
        } else {
            intent.putExtra("language", "en");
        }

        AppUtils.getLContext().sendBroadcast(intent);
    }


    /**
     * Always rewrites logout_time from sec. The minute and second parts are written only when not
     * null, so passing null keeps their stored values.
     */
    public static void updateLogoutTime(int sec, String min, String se) {
        Map<String, String> values = new ArrayMap<>();
        values.put("logout_time", String.valueOf(sec));
        if (min != null)
            values.put("logout_time_min", min);
        if (se != null)
            values.put("logout_time_sec", se);
        setProperties(values);
    }

    /**
     * Uses the same pattern as updateLogoutTime: pwd_alarm_time is always written, and the hour
     * and minute parts only when not null.
     */
    public static void updatePwdAlarmTime(int sec, String hour, String min) {
        Map<String, String> values = new ArrayMap<>();
        values.put("pwd_alarm_time", String.valueOf(sec));
        if (hour != null)
            values.put("pwd_alarm_time_hour", hour);
        if (min != null)
            values.put("pwd_alarm_time_min", min);
        setProperties(values);
    }

    public static void updateLastPwdAlarmTime(String lastTime) {
        Map<String, String> values = new ArrayMap<>();
        values.put("last_pwd_alarm_time", lastTime);
        setProperties(values);
    }

    /**
     * Returns the stored id. When the value is missing or empty, it generates a random UUID, saves
     * it, and sets it on the object AppProperties returns so later reads see it without reloading.
     */
    public static String initUUID() {
        Properties properties = AppProperties();
        String uuid = (String) properties.get("uuid");
        if (StringUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            Map<String, String> values = new ArrayMap<>();
            values.put("uuid", uuid);
            setProperties(values);
            AppProperties().setProperty("uuid", uuid);
        }
        return uuid;
    }


}
