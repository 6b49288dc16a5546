/*
 * Reports which calibration data exists in the configuration folder for each instrument serial
 * number. getSerialNos lists the serial-number directories under the config root. getConfigInfos
 * takes one of those serial numbers and builds a map from fixed integer keys to localized status
 * text or comma-joined names. To do so it calls the static readers for the baseline, reference
 * gain and crosstalk JSON files under that serial's folder. The static methods only check whether
 * a file exists and parse JSON through JsonUtils, so they work without an instance, and every call
 * reads the disk again.
 */
package com.zalmelix.module_app.manager.service.instrument;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.config.ConfigFile;
import com.zalmelix.module_app.model.CaliBackground;
import com.zalmelix.module_app.model.DyeReferenceGain;
import com.zalmelix.module_app.model.DyeReferenceGainCollection;
import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.utils.JsonUtils;
import com.zalmelix.module_app.viewModel.experiment.common.CaliCrosstalk;
import com.zalmelix.module_common.config.ConfigPath;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.ListUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InstrumentCalibrationConfigService {

    /**
     * 获取仪器序列号集合
     */
    public List<String> getSerialNos() {
        // Returns an empty list, never null, when the config root is missing, is not a directory
        // or holds no matching subfolder.
        List<String> result = new ArrayList<>();
        String fileDirectory = ConfigPath.getConfigPath();
        File f = new File(fileDirectory);
        if (!f.exists() || !f.isDirectory()) {
            return result;
        }

        // Only subdirectories whose name is exactly 12 characters long count as serial numbers;
        // plain files and other folders are skipped.
        FileFilter filter = file -> file.isDirectory() && file.getName().length() == 12;
        File[] dirs = f.listFiles(filter);

        // listFiles returns null on an I/O error, which is handled the same way as an empty
        // folder.
        if (dirs == null || dirs.length <= 0) {
            return result;
        }

        for (int i = 0; i < dirs.length; i++) {
            result.add(dirs[i].getName());
        }
        return result;
    }

    /**
     * Fills key 1 with the baseline status, 2 with reference gain, 4 with crosstalk dye names, 8
     * with crosstalk gain channels, 16 with dye setting, 20 with well difference adjustments and
     * 18 with basegain.ini. Every key is set once the serial number is non-empty, and a null or
     * empty serial gives an empty map.
     */
    public Map<Integer, String> getConfigInfos(String serialNo) {
        Map<Integer, String> result = new HashMap<>();
        if (StringUtils.isEmpty(serialNo)) {
            return result;
        }

        //检查背景文件
        String baselineInfo = getBaselineInfo(serialNo);
        result.put(1, baselineInfo);

        //检查基准增益系数
        String refereneceGainInfo = getReferenceGainInfo(serialNo);
        result.put(2, refereneceGainInfo);

        //检查增益系数
        CaliCrosstalk crossTalk = getCrosstalk(serialNo);
        if (crossTalk != null) {
            //读取染料信息
            String dyeName = "";
            // Dye names are joined in list order with commas, so dyes A and B give "A,B"; a
            // missing or empty list falls back to the not-measured text.
            if (crossTalk.getDyeCoes() != null && crossTalk.getDyeCoes().size() > 0) {
                List<String> dyeNames = new ArrayList<>();
                crossTalk.getDyeCoes().stream().forEach(dye -> dyeNames.add(dye.getDyeName()));

                StringBuilder dyeNameBuiderBuilder = new StringBuilder();
                for (String dye : dyeNames) {
                    dyeNameBuiderBuilder.append(dye).append(",");
                }
                // Drops the trailing comma; the length cannot go negative because the list was
                // checked to be non-empty.
                dyeNameBuiderBuilder.setLength(dyeNameBuiderBuilder.length() - 1);
                dyeName = dyeNameBuiderBuilder.toString();
            } else {
                dyeName = AppUtils.getLContext().getString(R.string.Calibration_NotMeasured);
            }

            //存入数据
            result.put(4, dyeName);

            //读取增益信息
            String gainName = "";
            if (crossTalk.getGains() != null && crossTalk.getGains().size() > 0) {
                List<String> gainNames = new ArrayList<>();
                // Channels are sorted ascending and shown 1-based, so gains on channels 2 and 0
                // become "F1,F3".
                crossTalk.getGains().stream().sorted((x, y) -> {
                    return x.getChannel() - y.getChannel();
                }).forEach(gain -> {
                    String name = String.format("F%d", gain.getChannel() + 1);
                    gainNames.add(name);
                });

                StringBuilder gainNameBuiderBuilder = new StringBuilder();
                for (String g : gainNames) {
                    gainNameBuiderBuilder.append(g).append(",");
                }
                gainNameBuiderBuilder.setLength(gainNameBuiderBuilder.length() - 1);
                gainName = gainNameBuiderBuilder.toString();
            } else {
                gainName = AppUtils.getLContext().getString(R.string.Calibration_NotMeasured);
            }

            //存入信息
            result.put(8, gainName);

        } else {
            // Without a crosstalk file, both the dye entry and the gain entry report not measured.
            result.put(4, AppUtils.getLContext().getString(R.string.Calibration_NotMeasured));
            result.put(8, AppUtils.getLContext().getString(R.string.Calibration_NotMeasured));
        }

        //检查染料系数
        if (ConfigFile.getDyeSetting() == null) {
            result.put(16, AppUtils.getLContext().getString(R.string.Calibration_NotExist));
        } else {
            result.put(16, AppUtils.getLContext().getString(R.string.Calibration_Exist));
        }


        //检查孔差异系数
        if (ConfigFile.getWellDiffAdjusts(serialNo) == null) {
            result.put(20, AppUtils.getLContext().getString(R.string.Calibration_NotExist));
        } else {
            result.put(20, AppUtils.getLContext().getString(R.string.Calibration_Exist));
        }

        //检查基础增益文件
        String basePath = ConfigPath.getConfigSerialPath(serialNo);
        // basegain.ini is only checked for existence and is not parsed.
        String baseGainPath = FileUtils.combine(basePath, "basegain.ini");

        if (FileUtils.existFile(baseGainPath)) {
            result.put(18, AppUtils.getLContext().getString(R.string.Calibration_Exist));
        } else {
            result.put(18, AppUtils.getLContext().getString(R.string.Calibration_NotExist));
        }

        return result;
    }

    /**
     * 获取背景文件信息
     */
    public static String getBaselineInfo(String serialNo) {
        // Whether the baseline file exists decides the answer on its own; its contents are not
        // read.
        String basePath = ConfigPath.getConfigSerialPath(serialNo);
        String baseLinePath = FileUtils.combine(basePath, ConfigPath.Baseline);
        File baselineFile = new File(baseLinePath);
        if (baselineFile.exists()) {
            return AppUtils.getLContext().getString(R.string.Calibration_Measured);
        } else {
            return AppUtils.getLContext().getString(R.string.Calibration_NotMeasured);
        }
    }

    /**
     * 读取背景文件
     */
    public static CaliBackground getBaselineFile(String serialNo) {
        String basePath = ConfigPath.getConfigSerialPath(serialNo);
        String baseLinePath = FileUtils.combine(basePath, ConfigPath.Baseline);
        File baselineFile = new File(baseLinePath);
        if (baselineFile.exists()) {
            // Returns null when the file is absent, so callers must null-check the result.
            return (CaliBackground) JsonUtils.toObject(baseLinePath,CaliBackground.class);
        } else {
            return null;
        }
    }

    /**
     * 获取基准增益信息
     */
    public static String getReferenceGainInfo(String serialNo) {
        String basePath = ConfigPath.getConfigSerialPath(serialNo);
        String refereneceGainPath = FileUtils.combine(basePath, ConfigPath.Refergain);
        File refereneceGainFile = new File(refereneceGainPath);
        if (refereneceGainFile.exists()) {
            // A file that exists but parses to null or an empty list still counts as measured,
            // just without any dye names.
            List<DyeReferenceGain> arrays = JsonUtils.toArrays(refereneceGainPath, DyeReferenceGain.class);
            if (arrays == null || ListUtils.isEmptyList(arrays)) {
                return AppUtils.getLContext().getString(R.string.Calibration_Measured);
            }

            // The names come from the collection's list in file order and are joined with commas,
            // for example "A,B".
            DyeReferenceGainCollection model = new DyeReferenceGainCollection();
            model.setDyeReferenceGains(arrays);

            List<String> dyeNames = new ArrayList<>();
            model.getDyeReferenceGains().stream().forEach(dye -> dyeNames.add(dye.getDyeName()));

            StringBuilder dyeNameBuiderBuilder = new StringBuilder();
            for (String dye : dyeNames) {
                dyeNameBuiderBuilder.append(dye).append(",");
            }
            dyeNameBuiderBuilder.setLength(dyeNameBuiderBuilder.length() - 1);
            return dyeNameBuiderBuilder.toString();
        } else {
            return AppUtils.getLContext().getString(R.string.Calibration_NotMeasured);
        }
    }

    /**
     * 获取串扰
     */
    public static CaliCrosstalk getCrosstalk(String serialNo) {
        // Returns null when no crosstalk file exists, which getConfigInfos uses to mark both the
        // dye and gain entries as not measured.
        String basePath = ConfigPath.getConfigSerialPath(serialNo);
        String crosstalkPath = FileUtils.combine(basePath, ConfigPath.Intercross);

        File crosstalkFile = new File(crosstalkPath);
        if (crosstalkFile.exists()) {
            return (CaliCrosstalk) JsonUtils.toObject(crosstalkPath, CaliCrosstalk.class);
        } else {
            return null;
        }
    }
}
