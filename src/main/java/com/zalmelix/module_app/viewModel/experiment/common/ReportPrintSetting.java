/*
 * Carries the report header texts plus an open map of extra string properties. The curve
 * discrimination is only an accessor pair over one map key, and fastjson skips its getter, so the
 * value is written out only once, inside properties, not also as a field of its own.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.HashMap;
import java.util.Map;

/**
 * Header of a printed report. The curve discrimination ("color" or "style") is kept in the
 * properties map under "PcrCurveDiscrimination".
 */
public class ReportPrintSetting implements Cloneable {
    private String hospitalName;
    private String reportName;
    private String tester;
    private String checker;
    /**
     * Initialised empty, so getPcrCurveDiscrimination on a fresh object returns null rather than
     * failing.
     */
    private Map<String, String> properties = new HashMap<>();

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getTester() {
        return tester;
    }

    public void setTester(String tester) {
        this.tester = tester;
    }

    public String getChecker() {
        return checker;
    }

    public void setChecker(String checker) {
        this.checker = checker;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    /**
     * Keeps the caller's map itself; later changes to that map show up here.
     */
    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }

    @JSONField(serialize = false)
    public String getPcrCurveDiscrimination() {
        return properties.get("PcrCurveDiscrimination");
    }

    public void setPcrCurveDiscrimination(String pcrCurveDiscrimination) {
        properties.put("PcrCurveDiscrimination", pcrCurveDiscrimination);
    }

    /**
     * The copy has its own properties map.
     */
    @Override
    public ReportPrintSetting clone() throws CloneNotSupportedException {
        ReportPrintSetting clone = (ReportPrintSetting) super.clone();
        // super.clone copies fields shallowly, so without this line the copy and the original
        // would share one map, and setting the discrimination on either would change both. The
        // header strings can stay shared because strings are immutable.
        clone.setProperties(new HashMap<>(properties));
        return clone;
    }
}
