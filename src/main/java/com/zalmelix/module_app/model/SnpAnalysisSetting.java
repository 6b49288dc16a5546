/*
 * Keeps a list of per-detector SNP settings, looks them up by detector name, and copies each entry
 * when cloned.
 */
package com.zalmelix.module_app.model;

import java.util.ArrayList;
import java.util.List;

public class SnpAnalysisSetting {
    private List<SnpDetectorAnalysisSetting> detectorSettings;

    public SnpAnalysisSetting() {
        this.setDetectorSettings(new ArrayList<>());
    }

    /**
     * Returns the first setting whose detector name equals the argument, or null.
     */
    public SnpDetectorAnalysisSetting FindSetting(String detectorName) {
        SnpDetectorAnalysisSetting setting = getDetectorSettings().stream().filter(x -> x.getDetectorName().equals(detectorName)).findFirst().orElse(null);
        return setting;
    }

    public List<SnpDetectorAnalysisSetting> getDetectorSettings() {
        return detectorSettings;
    }

    public void setDetectorSettings(List<SnpDetectorAnalysisSetting> detectorSettings) {
        this.detectorSettings = detectorSettings;
    }

    /**
     * Each entry is copied through its own clone. A null source list leaves the copy with the
     * empty list from the constructor rather than null.
     */
    @Override
    public SnpAnalysisSetting clone() {
        SnpAnalysisSetting snpAnalysisSetting = new SnpAnalysisSetting();

        if (this.detectorSettings != null) {
            List<SnpDetectorAnalysisSetting> settings = new ArrayList<>();

            for (SnpDetectorAnalysisSetting setting : this.detectorSettings) {
                settings.add(setting.clone());
            }

            snpAnalysisSetting.setDetectorSettings(settings);
        }

        return snpAnalysisSetting;
    }
}
