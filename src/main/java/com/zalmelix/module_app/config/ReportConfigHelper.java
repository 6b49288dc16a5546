/*
 * Stores report print settings as JSON, one file per report type in a subfolder of the report
 * path, and builds report names from an experiment's type and name. getSettingFile maps the type
 * to the subfolder and makes sure it exists. LoadSetting and saveSettting both go through
 * getSettingFile.
 */
package com.zalmelix.module_app.config;

import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.utils.JsonUtils;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.ReportPrintSetting;
import com.zalmelix.module_common.config.ConfigPath;
import com.zalmelix.module_common.utils.LogUtils;

import java.io.File;

public class ReportConfigHelper {
    public static final String reportFileExt = ".rpt";

    /**
     * A missing file yields a new setting object that is not written to disk. For type 1 that
     * object starts with PcrCurveDiscrimination set to "color".
     */
    public static ReportPrintSetting LoadSetting(int intReportType) {
        ReportPrintSetting rptCfg = null;
        String sP = getSettingFile(intReportType);
        if (new File(sP).exists()) {
            rptCfg = (ReportPrintSetting) JsonUtils.toObject(sP, ReportPrintSetting.class);
        } else {
            rptCfg = new ReportPrintSetting();
            if (intReportType == 1) {
                rptCfg.getProperties().put("PcrCurveDiscrimination", "color");
            }
        }
        return rptCfg;
    }

    public static void saveSettting(int intReportType, ReportPrintSetting setting) {
        String sP = getSettingFile(intReportType);
        File target = new File(sP);
        // Creates the file when it is missing, then writes the setting over what it held.
        try {
            if (!target.exists()) {
                target.createNewFile();
            }
            JsonUtils.writeJsonToFile(setting, sP);
        } catch (Exception ex) {
            LogUtils.error(ex.getMessage());
        }

    }

    private static String getSettingFile(int intReportType) {
        String reportConfigPath;
        reportConfigPath = ConfigPath.getReportPath();
        // Any type other than 1, 2 or 3 passes an empty subfolder name to FileUtils.combine.
        reportConfigPath = FileUtils.combine(reportConfigPath, intReportType == 3 ? "Melt" : intReportType == 2 ? "Snp" : intReportType == 1 ? "Absolute" : "");
        ConfigPath.ensureDirExist(reportConfigPath);
        return FileUtils.combine(reportConfigPath, "report_print.cfg");
    }

    /**
     * Maps the experiment type first: type 3 gives "Snp_<name>", type 1 gives "Absolute_<name>",
     * and any other type gives just "_<name>". For example, type 3 named Run1 gives "Snp_Run1".
     */
    public static String getReportName(Experiment experiment) {
        String reportName;
        String expName;

        int reportType = getSnpOrAbsoluteReportType(experiment.getExperimentProperty().getExperimentType());
        expName = experiment.getExperimentProperty().getExperimentName();
        StringBuilder sb = new StringBuilder();
        if (reportType == 1) {
            sb.append("Absolute");
        }
        if (reportType == 2) {
            sb.append("Snp");
        }
        if (reportType == 3) {
            sb.append("Melt");
        }
        sb.append("_").append(expName);
        reportName = sb.toString();
        return reportName;
    }


    /**
     * Uses the same mapping as getSnpOrAbsoluteReportType, but an unmapped type throws an
     * Exception whose message is the type number instead of returning 0.
     */
    public static int snpOrAbsoluteReportType(int intExpType) throws Exception {
        if (intExpType == 3) {
            return 2;
        } else if (intExpType == 1) {
            return 1;
        } else {
            throw new Exception(String.valueOf(intExpType));
        }
    }

    public static int getSnpOrAbsoluteReportType(int intExpType) {
        if (intExpType == 3) {
            return 2;
        } else if (intExpType == 1) {
            return 1;
        } else {
            return 0;
        }
    }
}
