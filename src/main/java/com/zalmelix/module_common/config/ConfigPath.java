/*
 * Holds the app's storage layout: folder and file names, getters that join them under RootFolder,
 * and two lists of file names grouped for import. init creates the config, cure, template,
 * experiment and report folders and fills those lists. initSerialFolder adds a folder for one port
 * under the config folder. File names take their extensions from FileType values.
 */
package com.zalmelix.module_common.config;

import android.os.Environment;

import com.zalmelix.module_common.enums.FileType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ConfigPath {
    public final static String LogFolderName = "Logs";
    public static final String ConfigFolderName = "Config";
    public final static String AutoFolderName = "Auto";

    public static final String ReportFolderName = "ReportTemplate";
    public static final String DbFolderName = "DataBase";
    public static final String ExperimentFolderName = "Experiment";
    public static final String TemplateFolderName = "Template";
    public static final String CureFolderName = "Cure";
    /**
     * Every path below hangs off the external storage root plus "/Raltatro16".
     */
    final static String RootFolder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Raltatro16";
    /**
     * On Android, File.separator is "/", so this path and the getters' paths join the same way.
     */
    public final static String DbRootFolder = RootFolder + "/" + DbFolderName;
    public final static String DbAppUserName = "app_user" + FileType.DbExt.getValue();
    public final static String DbLogName = "app_log" + FileType.DbExt.getValue();
    public final static String BasegainIni = "basegain.ini";
    public final static String Baseline = "baseline"+ FileType.ExperimentConfigExt.getValue();
    public final static String Refergain = "refergain" +  FileType.ExperimentConfigExt.getValue();
    public final static String Intercross = "intercross" + FileType.ExperimentConfigExt.getValue();
    public final static String NegativeJudgement = "default_negative_judgement" + FileType.NormalConfigExt.getValue();

    public final static String DyeSetting = "dye_Setting" + FileType.ExperimentConfigExt.getValue();

    public final static String WellDiffAdjust = "wellDiffAdjust" + FileType.ExperimentConfigExt.getValue();

    /**
     * This list is empty until init runs. It then holds Baseline, Refergain, Intercross,
     * WellDiffAdjust, basegain.ini and DyeSetting.
     */
    public static final List<String> AdjustImportArrays = new ArrayList<>();
    public final static List<String> OtherImportArrays = new ArrayList<>();


    /**
     * The folders are created before the lists are filled. init does not create the log and auto
     * folders, and DbAccessor creates the database folder when it opens a file.
     */
    public static void init() {
        ensureDirExist(ConfigPath.getConfigPath());
        ensureDirExist(ConfigPath.getCureDir());
        ensureDirExist(ConfigPath.getTemplateDir());
        ensureDirExist(ConfigPath.getExperimentDir());
        ensureDirExist(ConfigPath.getReportPath());
        // Each call appends to the lists again, so calling init twice puts every name in them
        // twice.
        initExportConfig();
    }

    private static void initExportConfig() {
        ConfigPath.AdjustImportArrays.add(ConfigPath.Baseline);
        ConfigPath.AdjustImportArrays.add(ConfigPath.Refergain);
        ConfigPath.AdjustImportArrays.add(ConfigPath.Intercross);
        ConfigPath.AdjustImportArrays.add(ConfigPath.WellDiffAdjust);
        ConfigPath.AdjustImportArrays.add(ConfigPath.BasegainIni);

        ConfigPath.OtherImportArrays.add(ConfigPath.DbAppUserName);
        // DyeSetting joins AdjustImportArrays, which ends with six names. OtherImportArrays holds
        // two: the user database file and user.properties.
        ConfigPath.AdjustImportArrays.add(ConfigPath.DyeSetting);
        ConfigPath.OtherImportArrays.add("user.properties");

    }

    /**
     * Creates Config/<serialPort> under the root, for example Config/ttyS1 when serialPort is
     * "ttyS1".
     */
    public static void initSerialFolder(String serialPort) {
        ensureDirExist(ConfigPath.getConfigSerialPath(serialPort));
    }

    public static String getDefaultNegativeJudgementSettingFile() {
        return ConfigPath.getConfigPath() + File.separator + NegativeJudgement;
    }

    /**
     * This only builds a path and creates nothing, so initSerialFolder must have run for the same
     * port before the file is written.
     */
    public static String getTemplateReferenceGainFilePath(String serialPort) {
        return ConfigPath.getConfigSerialPath(serialPort) + File.separator + "Configtemplate_refergain.csv";
    }

    public static String getConfigPath() {
        return RootFolder + File.separator + ConfigFolderName;
    }

    public static String getLogPath(){
        return  RootFolder + File.separator +LogFolderName;
    }

    public static String getReportPath() {
        return RootFolder + File.separator + ReportFolderName;
    }

    public static String getConfigSerialPath(String serialPort) {
        return getConfigPath() + File.separator + serialPort;
    }

    public static String getUserDbPath() {
        return DbRootFolder + File.separator + DbAppUserName;
    }

    public static String getLogDbPath() {
        return DbRootFolder + File.separator + DbLogName;
    }

    public static String getExperimentDir() {
        return RootFolder + File.separator + ExperimentFolderName;
    }

    public static String getAutoExperimentDir() {
        return RootFolder + File.separator + AutoFolderName;
    }

    public static String getTemplateDir() {
        return RootFolder + File.separator + TemplateFolderName;
    }

    public static String getCureDir() {
        return RootFolder + File.separator + CureFolderName;
    }

    /**
     * mkdirs also creates any missing parent folders, so the root need not exist first.
     */
    public static void ensureDirExist(String folderPath) {
        File file1 = new File(folderPath);
        if (!file1.exists()) {
            file1.mkdirs();
        }
    }
}
