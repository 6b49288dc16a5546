/*
 * Holds gain and photomultiplier voltage settings in static fields shared by the whole process.
 * setGainConfig resets every field except the serial number to its default and overlays values
 * read from a key=value text file. It then runs range checks that reset groups of related fields
 * to their defaults when their combination is out of range. The setters write the fields directly
 * without those checks, and the next setGainConfig call replaces what they set.
 */
package com.zalmelix.module_app.config;

import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_common.utils.LogUtils;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class GainSettingConfig {
    /**
     * Holds the number of gain steps. setGainConfig raises values below 7 back to 35.
     */
    private static int maxGainNum = 35;
    /**
     * Read from the file with no range check.
     */
    private static double gainZoom = 1.21;
    private static int crosstalkFlag = 0;
    /**
     * Holds the step added to the gain. setGainConfig accepts only 1 or 2 from the file, which
     * keeps the modulo check in finally from ever dividing by zero.
     */
    private static int addGainValuePer3Cycle = 2;
    /**
     * Kept at or above baselineStartCycleGain, with the difference between them a multiple of
     * addGainValuePer3Cycle.
     */
    private static int crosstalkStartCycleGain = 46;
    private static int baselineStartCycleGain = 30;
    /**
     * Not touched by setDefaultGain, so a file without a SerialNo line keeps the value from an
     * earlier load. It is null until a file or setSerialNo supplies one.
     */
    private static String serialNo = null;
    /**
     * Eight voltage gains with a default of 7 each, read from the keys PMTVoltageGain1 to
     * PMTVoltageGain8 with no range check.
     */
    private static int pmtVoltageGain1 = 7;
    private static int pmtVoltageGain2 = 7;
    private static int pmtVoltageGain3 = 7;
    private static int pmtVoltageGain4 = 7;
    private static int pmtVoltageGain5 = 7;
    private static int pmtVoltageGain6 = 7;
    private static int pmtVoltageGain7 = 7;
    private static int pmtVoltageGain8 = 7;

    /**
     * Leaves serialNo unchanged.
     */
    public static void setDefaultGain() {
        gainZoom = 1.21;
        crosstalkFlag = 0;
        addGainValuePer3Cycle = 2;
        crosstalkStartCycleGain = 46;
        baselineStartCycleGain = 30;
        maxGainNum = 35;
        pmtVoltageGain1 = 7;
        pmtVoltageGain2 = 7;
        pmtVoltageGain3 = 7;
        pmtVoltageGain4 = 7;
        pmtVoltageGain5 = 7;
        pmtVoltageGain6 = 7;
        pmtVoltageGain7 = 7;
        pmtVoltageGain8 = 7;
    }

    public static void setGainConfig(String filePath) {
        try {
            // Resetting first makes keys absent from the file fall back to defaults instead of
            // keeping values from an earlier call.
            setDefaultGain();
            if(FileUtils.existFile(filePath)) {
                List<String> lines;
                try {
                    // Decodes the file as ISO-8859-1 first and, if that throws, reads it again
                    // with the UTF-8 default of Files.readAllLines.
                    lines = Files.readAllLines(Paths.get(filePath), StandardCharsets.ISO_8859_1);
                }catch (Exception ex){
                    lines = Files.readAllLines(Paths.get(filePath));
                }

                for (String line : lines) {
                    // Lines with no '=' or starting with '=' give val of 0 or less and are
                    // skipped. Keys and values are trimmed and unknown keys are ignored. Only the
                    // first '=' splits a line, so "A=B=C" gives key "A" and value "B=C".
                    int val = line.indexOf('=');
                    if (val > 0) {
                        String key = line.substring(0, val).trim();
                        String value = line.substring(val + 1).trim();
                        if (key.equals("GainZoom")) {
                            if (value != null) {
                                // An unparsable value throws NumberFormatException, which ends the
                                // loop in the outer catch. Fields parsed from earlier lines keep
                                // their new values, later lines are not read, and the checks in
                                // finally still run.
                                gainZoom = Double.valueOf(value);
                            } else {
                                gainZoom = 1.21;
                            }
                        } else if (key.equals("CrosstalkFlag")) {
                            if (value != null) {
                                crosstalkFlag = Integer.valueOf(value);
                            } else {
                                crosstalkFlag = 1;
                            }
                        } else if (key.equals("AddGainValuePer3Cycle")) {
                            // Values other than 1 or 2 fall back to 2. A non-numeric value throws
                            // as with the other numeric keys.
                            if (value != null && (Integer.valueOf(value) == 1 || Integer.valueOf(value) == 2)) {
                                addGainValuePer3Cycle = Integer.valueOf(value);
                            } else {
                                addGainValuePer3Cycle = 2;
                            }
                        } else if (key.equals("CrosstalkStartCycleGain")) {
                            if (value != null) {
                                crosstalkStartCycleGain = Integer.valueOf(value);
                            } else {
                                crosstalkStartCycleGain = 46;
                            }
                        } else if (key.equals("BaselineStartCycleGain")) {
                            if (value != null) {
                                baselineStartCycleGain = Integer.valueOf(value);
                            } else {
                                baselineStartCycleGain = 30;
                            }
                        } else if (key.equals("MaxGainNum")) {
                            if (value != null) {
                                maxGainNum = Integer.valueOf(value);
                            } else {
                                maxGainNum = 35;
                            }
                        } else if (key.equals("SerialNo")) {
                            // Stored as the trimmed text, so "SerialNo=" sets an empty string.
                            serialNo = value;
                        } else if (key.equals("PMTVoltageGain1")) {
                            if (value != null) {
                                pmtVoltageGain1 = Integer.valueOf(value);
                            } else {
                                pmtVoltageGain1 = 7;
                            }
                        } else if (key.equals("PMTVoltageGain2")) {
                            if (value != null) {
                                pmtVoltageGain2 = Integer.valueOf(value);
                            } else {
                                pmtVoltageGain2 = 7;
                            }
                        } else if (key.equals("PMTVoltageGain3")) {
                            if (value != null) {
                                pmtVoltageGain3 = Integer.valueOf(value);
                            } else {
                                pmtVoltageGain3 = 7;
                            }
                        } else if (key.equals("PMTVoltageGain4")) {
                            if (value != null) {
                                pmtVoltageGain4 = Integer.valueOf(value);
                            } else {
                                pmtVoltageGain4 = 7;
                            }
                        } else if (key.equals("PMTVoltageGain5")) {
                            if (value != null) {
                                pmtVoltageGain5 = Integer.valueOf(value);
                            } else {
                                pmtVoltageGain5 = 7;
                            }
                        } else if (key.equals("PMTVoltageGain6")) {
                            if (value != null) {
                                pmtVoltageGain6 = Integer.valueOf(value);
                            } else {
                                pmtVoltageGain6 = 7;
                            }
                        } else if (key.equals("PMTVoltageGain7")) {
                            if (value != null) {
                                pmtVoltageGain7 = Integer.valueOf(value);
                            } else {
                                pmtVoltageGain7 = 7;
                            }
                        } else if (key.equals("PMTVoltageGain8")) {
                            if (value != null) {
                                pmtVoltageGain8 = Integer.valueOf(value);
                            } else {
                                pmtVoltageGain8 = 7;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.error(e.getMessage());
        } finally {
            // These checks run in this order even after an exception, and each later check sees
            // values an earlier one may have reset.
            if (maxGainNum < 7) {
                maxGainNum = 35;
                LogUtils.error("MaxGainNum must be greater than 7");
            }

            // Requires crosstalkStartCycleGain to be at least baselineStartCycleGain. For example,
            // 20 and 30 give -10, so both reset to 46 and 30.
            if (crosstalkStartCycleGain - baselineStartCycleGain < 00) {
                crosstalkStartCycleGain = 46;
                baselineStartCycleGain = 30;
                LogUtils.error("CrosstalkStartCycleGain must be greater than BaselineStartCycleGain");
            }

            // The gap must be a whole number of steps. With a step of 2, values of 45 and 30 give
            // 15 % 2 = 1, so all three fields reset; with a step of 1 any gap passes.
            if ((crosstalkStartCycleGain - baselineStartCycleGain) % addGainValuePer3Cycle != 0) {
                crosstalkStartCycleGain = 46;
                baselineStartCycleGain = 30;
                addGainValuePer3Cycle = 2;
                LogUtils.error("CrosstalkStartCycleGain divided by BaselineStartCycleGain must be even");
            }

            // Caps the last gain of the series, the start plus (count - 1) steps, at 100. For
            // example, a start of 40 with 20 steps of 2 gives 40 + 19*2 = 78 and is kept. A start
            // of 60 with 30 steps of 2 gives 118, so all four fields reset.
            if (crosstalkStartCycleGain + (maxGainNum - 1) * addGainValuePer3Cycle > 100) {
                crosstalkStartCycleGain = 46;
                baselineStartCycleGain = 30;
                addGainValuePer3Cycle = 2;
                maxGainNum = 35;
                LogUtils.error("MaxGainNum multiply AddGainValuePer3Cycle add CrosstalkStartCycleGain less than 100");
            }
        }
    }


    public static int getMaxGainNum() {
        return maxGainNum;
    }

    /**
     * Writes the field directly, so a value below 7 set here stays until the next setGainConfig.
     */
    public static void setMaxGainNum(int maxGainNum) {
        GainSettingConfig.maxGainNum = maxGainNum;
    }

    public static double getGainZoom() {
        return gainZoom;
    }

    public static void setGainZoom(double gainZoom) {
        GainSettingConfig.gainZoom = gainZoom;
    }

    public static int getCrosstalkFlag() {
        return crosstalkFlag;
    }

    public static void setCrosstalkFlag(int crosstalkFlag) {
        GainSettingConfig.crosstalkFlag = crosstalkFlag;
    }

    public static int getAddGainValuePer3Cycle() {
        return addGainValuePer3Cycle;
    }

    /**
     * Unlike the file path, which takes only 1 or 2, this accepts any int.
     */
    public static void setAddGainValuePer3Cycle(int addGainValuePer3Cycle) {
        GainSettingConfig.addGainValuePer3Cycle = addGainValuePer3Cycle;
    }

    public static int getCrosstalkStartCycleGain() {
        return crosstalkStartCycleGain;
    }

    public static void setCrosstalkStartCycleGain(int crosstalkStartCycleGain) {
        GainSettingConfig.crosstalkStartCycleGain = crosstalkStartCycleGain;
    }

    public static int getBaselineStartCycleGain() {
        return baselineStartCycleGain;
    }

    public static void setBaselineStartCycleGain(int baselineStartCycleGain) {
        GainSettingConfig.baselineStartCycleGain = baselineStartCycleGain;
    }

    public static String getSerialNo() {
        return serialNo;
    }

    public static void setSerialNo(String serialNo) {
        GainSettingConfig.serialNo = serialNo;
    }

    /**
     * The numbered getters and setters match the file keys PMTVoltageGain1 to PMTVoltageGain8, one
     * pair per index.
     */
    public static int getPmtVoltageGain1() {
        return pmtVoltageGain1;
    }

    public static void setPmtVoltageGain1(int pmtVoltageGain1) {
        GainSettingConfig.pmtVoltageGain1 = pmtVoltageGain1;
    }

    public static int getPmtVoltageGain2() {
        return pmtVoltageGain2;
    }

    public static void setPmtVoltageGain2(int pmtVoltageGain2) {
        GainSettingConfig.pmtVoltageGain2 = pmtVoltageGain2;
    }

    public static int getPmtVoltageGain3() {
        return pmtVoltageGain3;
    }

    public static void setPmtVoltageGain3(int pmtVoltageGain3) {
        GainSettingConfig.pmtVoltageGain3 = pmtVoltageGain3;
    }

    public static int getPmtVoltageGain4() {
        return pmtVoltageGain4;
    }

    public static void setPmtVoltageGain4(int pmtVoltageGain4) {
        GainSettingConfig.pmtVoltageGain4 = pmtVoltageGain4;
    }

    public static int getPmtVoltageGain5() {
        return pmtVoltageGain5;
    }

    public static void setPmtVoltageGain5(int pmtVoltageGain5) {
        GainSettingConfig.pmtVoltageGain5 = pmtVoltageGain5;
    }

    public static int getPmtVoltageGain6() {
        return pmtVoltageGain6;
    }

    public static void setPmtVoltageGain6(int pmtVoltageGain6) {
        GainSettingConfig.pmtVoltageGain6 = pmtVoltageGain6;
    }

    public static int getPmtVoltageGain7() {
        return pmtVoltageGain7;
    }

    public static void setPmtVoltageGain7(int pmtVoltageGain7) {
        GainSettingConfig.pmtVoltageGain7 = pmtVoltageGain7;
    }

    public static int getPmtVoltageGain8() {
        return pmtVoltageGain8;
    }

    public static void setPmtVoltageGain8(int pmtVoltageGain8) {
        GainSettingConfig.pmtVoltageGain8 = pmtVoltageGain8;
    }
}
