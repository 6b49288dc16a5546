/*
 * Describes the Ct analysis parameters for one assay: an automatic or manual threshold, an
 * automatic or manual baseline window, and per-well baseline overrides. Each setting is keyed by
 * detector name, tube name, channel index and assay name. The key fields can be read from a linked
 * Assay or stored on their own; the Assay is excluded from JSON serialization, so a reloaded
 * setting relies on the stored copies. find locates the setting that matches an assay, clone
 * copies it together with its well list, and areEqual compares only the fields that take part in
 * analysis.
 */
package com.zalmelix.module_app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

public class CtAssayAnalysisSetting implements Cloneable {

    /**
     * These defaults are shared with the Assay constructor. While both automatic flags stay on,
     * areEqual ignores the threshold and the baseline window.
     */
    public CtAssayAnalysisSetting() {
        setAutomaticThreshold(true);
        setAutomaticBaseline(true);
        setBaselineStart(3);
        setBaselineEnd(15);
        setThreshold(2);
        setWellSettings(new ArrayList<>());
    }

    /**
     * Copies the key fields from assay at once, so they remain after the Assay reference is
     * dropped, for example in serialized form. assay and its detector must be non-null.
     */
    public CtAssayAnalysisSetting(Assay assay) {
        setAutomaticThreshold(true);
        setAutomaticBaseline(true);
        setBaselineStart(3);
        setBaselineEnd(15);
        setThreshold(2);
        setWellSettings(new ArrayList<>());
        setAssay(assay);
        setDetectorName(assay.getDetector().getName());
        setChannelIndex(assay.getChannelIndex());
        setAssayName(assay.getName());
        setTubeName(assay.getTubeName());
    }

    private String detectorName;

    public String getDetectorName() {
        // Lazily fills the name from the linked Assay; if both detectorName and assay are null,
        // this throws a NullPointerException.
        if (detectorName == null) {
            detectorName = getAssay().getDetector().getName();
        }
        return detectorName;
    }

    public void setDetectorName(String detectorName) {
        this.detectorName = detectorName;
    }

    private byte channelIndex;

    public byte getChannelIndex() {
        // Unlike getDetectorName, a linked Assay always overwrites the stored value here, so
        // setChannelIndex only has an effect while no Assay is attached; getAssayName and
        // getTubeName behave the same way.
        if (getAssay() != null) {
            channelIndex = getAssay().getChannelIndex();
        }
        return channelIndex;
    }

    public void setChannelIndex(byte channelIndex) {
        this.channelIndex = channelIndex;
    }

    private String assayName;

    public String getAssayName() {
        if (getAssay() != null) {
            assayName = getAssay().getName();
        }
        return assayName;
    }

    public void setAssayName(String assayName) {
        this.assayName = assayName;
    }

    private String tubeName;

    public String getTubeName() {
        if (getAssay() != null) {
            tubeName = getAssay().getTubeName();
        }
        return tubeName;
    }

    public void setTubeName(String tubeName) {
        this.tubeName = tubeName;
    }

    /**
     * Excluded from fastjson serialization, so reloaded instances have no Assay until setAssay is
     * called.
     */
    @JSONField(serialize = false)
    private Assay assay;

    public Assay getAssay() {
        return assay;
    }

    public void setAssay(Assay assay) {
        this.assay = assay;
    }

    private boolean automaticThreshold;

    public boolean isAutomaticThreshold() {
        return automaticThreshold;
    }

    public void setAutomaticThreshold(boolean automaticThreshold) {
        this.automaticThreshold = automaticThreshold;
    }

    private double threshold;

    public double getThreshold() {
        return threshold;
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    private boolean automaticBaseline;

    public boolean isAutomaticBaseline() {
        return automaticBaseline;
    }

    public void setAutomaticBaseline(boolean automaticBaseline) {
        this.automaticBaseline = automaticBaseline;
    }

    private int baselineStart;

    public int getBaselineStart() {
        return baselineStart;
    }

    public void setBaselineStart(int baselineStart) {
        this.baselineStart = baselineStart;
    }

    private int baselineEnd;

    public int getBaselineEnd() {
        return baselineEnd;
    }

    public void setBaselineEnd(int baselineEnd) {
        this.baselineEnd = baselineEnd;
    }

    private List<WellBaselineSetting> wellSettings;

    public List<WellBaselineSetting> getWellSettings() {
        return wellSettings;
    }

    public void setWellSettings(List<WellBaselineSetting> wellBaselineSettings) {
        this.wellSettings = wellBaselineSettings;
    }

    /**
     * Keeps the settings whose detector name, tube name and channel index match assay, and returns
     * null if there are none. For type 3, several matches are allowed and the one whose assay name
     * equals assay's name is returned, or null. For any other type, more than one match throws a
     * RuntimeException. Example: two settings share a detector, tube and channel and are named A
     * and B; type 3 with an assay named B returns B, while type 1 throws.
     */
    public static CtAssayAnalysisSetting find(List<CtAssayAnalysisSetting> ctAssaySettings, Assay assay, int type) {
        List<CtAssayAnalysisSetting> finds = ctAssaySettings.stream().filter(cas ->
                assay.getDetector().getName().equals(cas.getDetectorName()) &&
                        assay.getTubeName().equals(cas.getTubeName()) &&
                        cas.getChannelIndex() == assay.getChannelIndex()).collect(Collectors.toList());
        if (finds.size() == 0) {
            return null;
        }

        CtAssayAnalysisSetting find = null;
        if (type == 3) {
            find = finds.stream().filter(f -> assay.getName().equals(f.getAssayName())).findFirst().orElse(null);
        } else {
            if (finds.size() > 1) {
                throw new RuntimeException("Found target with same detector and channel.");
            }
            // finds holds exactly one element here, because the empty case returned and the
            // multiple case threw.
            Optional<CtAssayAnalysisSetting> optionalFind = finds.stream().findFirst();
            if (optionalFind.isPresent()) {
                find = finds.stream().findFirst().get();
            }
        }
        return find;
    }

    @Override
    public CtAssayAnalysisSetting clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so the linked Assay is shared with the copy; only
        // the well list is rebuilt, and a null list stays null.
        CtAssayAnalysisSetting o = (CtAssayAnalysisSetting) super.clone();
        if (wellSettings != null) {
            List<WellBaselineSetting> cloneList = new ArrayList<>();
            for (WellBaselineSetting wb : wellSettings) {
                cloneList.add(wb.clone());
            }
            o.setWellSettings(cloneList);
        }
        return o;
    }

    /**
     * Compares the stored fields directly rather than through the getters, so a linked Assay does
     * not refresh them; tubeName and wellSettings are not compared. The threshold counts only when
     * automatic threshold is off, and the baseline window only when automatic baseline is off. For
     * example, two automatic settings with thresholds 2 and 5 are equal. ctAssayOtherSetting must
     * be non-null.
     */
    public boolean areEqual(CtAssayAnalysisSetting ctAssayOtherSetting) {
        if (!Objects.equals(this.detectorName, ctAssayOtherSetting.detectorName)) {
            return false;
        }
        if (this.channelIndex != ctAssayOtherSetting.channelIndex) {
            return false;
        }
        if (this.automaticThreshold != ctAssayOtherSetting.automaticThreshold) {
            return false;
        }
        if (this.automaticBaseline != ctAssayOtherSetting.automaticBaseline) {
            return false;
        }
        if (!Objects.equals(this.assayName, ctAssayOtherSetting.assayName)) {
            return false;
        }

        if (!automaticThreshold && this.threshold != ctAssayOtherSetting.threshold) {
            return false;
        }

        if (automaticBaseline ||
                (this.baselineStart == ctAssayOtherSetting.baselineStart && this.baselineEnd == ctAssayOtherSetting.baselineEnd)) {
            return true;
        }
        return false;
    }
}
