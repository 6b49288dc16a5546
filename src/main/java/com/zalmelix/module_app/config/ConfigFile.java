/*
 * Loads calibration and dye settings from JSON files and wraps them in model objects. Four readers
 * build their path from the per-serial-number folder given by ConfigPath.getConfigSerialPath. The
 * dye reader uses the shared folder from ConfigPath.getConfigPath. Every reader checks that its
 * file exists before parsing and returns null when it does not, so callers must handle null rather
 * than an empty object.
 */
package com.zalmelix.module_app.config;

import com.zalmelix.module_app.enums.WellDiffAdjust;
import com.zalmelix.module_app.model.CaliBackground;
import com.zalmelix.module_app.model.DyeReferenceGain;
import com.zalmelix.module_app.model.DyeReferenceGainCollection;
import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.utils.JsonUtils;
import com.zalmelix.module_app.viewModel.experiment.common.CaliCrosstalk;
import com.zalmelix.module_app.viewModel.experiment.common.Dye;
import com.zalmelix.module_app.viewModel.experiment.common.DyeCollection;
import com.zalmelix.module_app.viewModel.experiment.common.WellDiffAdjustCollection;
import com.zalmelix.module_common.config.ConfigPath;
import com.zalmelix.module_common.utils.ListUtils;

import java.io.File;
import java.util.List;

public class ConfigFile {
    /**
     * Parses the file as a JSON array. A null or empty parse result returns null rather than an
     * empty collection, so an empty array on disk reads the same as a missing file.
     */
    public static DyeReferenceGainCollection getReferenceGainFile(String serialNo) {
        String configFile = FileUtils.combine(ConfigPath.getConfigSerialPath(serialNo), ConfigPath.Refergain);
        File file = new File(configFile);
        if (file.exists()) {
            DyeReferenceGainCollection referenceGainCollection = new DyeReferenceGainCollection();
            List<DyeReferenceGain> gains = JsonUtils.toArrays(configFile, DyeReferenceGain.class);
            if (!ListUtils.isEmptyList(gains)) {
                referenceGainCollection.setDyeReferenceGains(gains);
                return referenceGainCollection;
            }
        }
        return null;
    }

    /**
     * Deserializes a single JSON object instead of an array. Unlike the list readers, it hands any
     * existing file straight to JsonUtils.toObject and checks nothing further.
     */
    public static CaliBackground getBaselineFile(String serialNo) {
        String configFile = FileUtils.combine(ConfigPath.getConfigSerialPath(serialNo), ConfigPath.Baseline);
        File file = new File(configFile);
        if (file.exists()) {
            return (CaliBackground) JsonUtils.toObject(configFile, CaliBackground.class);
        }
        return null;
    }

    /**
     * Follows the same single-object pattern as getBaselineFile, reading the crosstalk file for
     * the given serial number.
     */
    public static CaliCrosstalk getCrosstalk(String serialNo) {
        String configFile = FileUtils.combine(ConfigPath.getConfigSerialPath(serialNo), ConfigPath.Intercross);
        File file = new File(configFile);
        if (file.exists()) {
            return (CaliCrosstalk) JsonUtils.toObject(configFile, CaliCrosstalk.class);
        }
        return null;
    }

    /**
     * Not keyed by serial number, so every instrument shares this one dye list. A null or empty
     * parse gives null.
     */
    public static DyeCollection getDyeSetting() {
        String configFile = FileUtils.combine(ConfigPath.getConfigPath(), ConfigPath.DyeSetting);
        File file = new File(configFile);
        if (file.exists()) {
            DyeCollection dyeCollection = new DyeCollection();
            List<Dye> gains = JsonUtils.toArrays(configFile, Dye.class);
            if (!ListUtils.isEmptyList(gains)) {
                dyeCollection.setDyes(gains);
                return dyeCollection;
            }
        }
        return null;
    }

    /**
     * Returns null on a missing file or an empty parse, as getReferenceGainFile does.
     */
    public static WellDiffAdjustCollection getWellDiffAdjusts(String serialNo) {
        String configFile = FileUtils.combine(ConfigPath.getConfigSerialPath(serialNo), ConfigPath.WellDiffAdjust);
        File file = new File(configFile);
        if (file.exists()) {
            WellDiffAdjustCollection wellDiffAdjustCollection = new WellDiffAdjustCollection();
            List<WellDiffAdjust> gains = JsonUtils.toArrays(configFile, WellDiffAdjust.class);
            if (!ListUtils.isEmptyList(gains)) {
                wellDiffAdjustCollection.setWellDiffAdjusts(gains);
                return wellDiffAdjustCollection;
            }
        }
        return null;
    }
}
