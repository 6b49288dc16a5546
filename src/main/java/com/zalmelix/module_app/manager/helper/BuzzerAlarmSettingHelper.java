/*
 * Reads the buzzer alarm setting from a key=value config file in the configuration directory. It
 * starts from defaults (alarm enabled, 10 seconds) and overrides only keys whose values parse. A
 * missing or unreadable file gives the defaults.
 */
package com.zalmelix.module_app.manager.helper;

import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.viewModel.experiment.common.BuzzerAlarmSetting;
import com.zalmelix.module_common.config.ConfigPath;
import com.zalmelix.module_common.utils.LogUtils;

import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class BuzzerAlarmSettingHelper {
    /**
     * 读取蜂鸣器警报设置
     *
     * @return 蜂鸣器警报设置
     */
    public static BuzzerAlarmSetting readAlarmSetting() {

        BuzzerAlarmSetting alarmSetting = new BuzzerAlarmSetting() {
        };
        alarmSetting.setAlarmSeconds(10);
        alarmSetting.setAlarmEnabled(true);

        // 从文件读取
        String filePath = getAlarmSettingPath();
        if (FileUtils.existFile(filePath)) {
            List<String> rawLines = new ArrayList<>();
            try {
                // If the file cannot be read, the defaults are returned.
                rawLines = Files.readAllLines(Paths.get(filePath), Charset.forName("UTF8"));
            } catch (Exception ex) {
                LogUtils.error("readAlarmSetting_error:" + ex.getMessage());
                return alarmSetting;
            }
            for (String rawline : rawLines) {
                // A line is used only when splitting on "=" gives exactly two parts. Because split
                // drops trailing empty strings, "alarmseconds=" gives one part and the line is
                // skipped, and values that contain "=" are skipped too.
                String[] items = rawline.split("=");
                if (items.length != 2) {
                    continue;
                }
                // Keys are matched case-insensitively, and values are trimmed.
                items[0] = items[0].trim().toLowerCase();
                items[1] = items[1].trim();
                switch (items[0]) {
                    case "isalarmenabled":
                        // Any value other than "true" (in any case) turns the alarm off, including
                        // misspelled values.
                        if ("true".equals(items[1].toLowerCase())) {
                            alarmSetting.setAlarmEnabled(true);
                        } else {
                            alarmSetting.setAlarmEnabled(false);
                        }
                        break;
                    case "alarmseconds":
                        int seconds;
                        try {
                            seconds = Integer.parseInt(items[1]);
                        } catch (NumberFormatException ex) {
                            // This continue goes on to the next line of the file. An invalid or
                            // out-of-range value (range 1 to 99, so "0" and "100" are ignored)
                            // leaves the earlier value in place. When a key appears more than
                            // once, the last valid line wins.
                            continue;
                        }
                        if (seconds < 1 || seconds > 99) {
                            continue;
                        }
                        alarmSetting.setAlarmSeconds(seconds);
                        break;
                    default:
                        break;
                }
            }
        }
        return alarmSetting;
    }

    private static String getAlarmSettingPath() {
        return FileUtils.combine(ConfigPath.getConfigPath(), "buzzer_alarm_options.cfg");
    }
}
