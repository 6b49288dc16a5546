/*
 * Collects the results of one analysis run: two lists of per-well-and-channel CT results, other CT
 * result lists, standard-curve results, and melt, HRM, SNP and relative-quantity results. Each
 * getter creates an empty list or result object when its field is null, so a getter never returns
 * null and a list it returns can be appended to directly.
 */
package com.zalmelix.module_app.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class AnalysisResult {
    private List<CtWcResult> wcResults;
    private List<CtWcResult> exWcResults;
    private List<CtScResult> scResults;
    private List<StandardCurveResult> standardResults;

    private MeltResult meltResult;

    private HRMResult hrmResult;
    private SnpResult snpResult;
    private RqResult rqResult;

    @JSONField(serialize = false)
    public CtWcResult getWcResult(int wellIndex, int channelIndex) {
        CtWcResult wcResult;

        wcResult = getWcResults().stream().filter(p -> p.getWellIndex() == wellIndex && p.getChannelIndex() == channelIndex).findFirst().orElse(null);

        if (wcResult != null) {
            return wcResult;
        }

        if (exWcResults != null) {
            wcResult = exWcResults.stream().filter(p -> p.getWellIndex() == wellIndex && p.getChannelIndex() == channelIndex).findFirst().orElse(null);

            if (wcResult != null) {
                return wcResult;
            }
        }

        wcResult = new CtWcResult();
        // The indices are stored as short and byte, so wellIndex must fit in a short and
        // channelIndex in a byte for a later lookup to match this entry.
        wcResult.setWellIndex((short) wellIndex);
        wcResult.setChannelIndex((byte) channelIndex);
        getWcResults().add(wcResult);

        return wcResult;
    }

    /**
     * Empties the four CT lists in place, so any caller holding one of them sees it become empty.
     * Lists that are still null stay null, and the melt, HRM, SNP and RQ results are left as they
     * are.
     */
    public void clearCtResult() {
        if (scResults != null)
            scResults.clear();

        if (wcResults != null)
            wcResults.clear();

        if (standardResults != null)
            standardResults.clear();

        if (exWcResults != null)
            exWcResults.clear();
    }

    public List<CtWcResult> getWcResults() {
        if (wcResults == null) {
            wcResults = new ArrayList<>();
        }
        return wcResults;
    }

    public void setWcResults(List<CtWcResult> wcResults) {
        this.wcResults = wcResults;
    }

    public List<CtWcResult> getExWcResults() {
        if (exWcResults == null) {
            exWcResults = new ArrayList<>();
        }
        return exWcResults;
    }

    public void setExWcResults(List<CtWcResult> exWcResults) {
        this.exWcResults = exWcResults;
    }

    public List<CtScResult> getScResults() {
        if (scResults == null) {
            scResults = new ArrayList<>();
        }
        return scResults;
    }

    public void setScResults(List<CtScResult> scResults) {
        this.scResults = scResults;
    }

    public List<StandardCurveResult> getStandardResults() {
        if (standardResults == null) {
            standardResults = new ArrayList<>();
        }
        return standardResults;
    }

    public void setStandardResults(List<StandardCurveResult> standardResults) {
        this.standardResults = standardResults;
    }

    public MeltResult getMeltResult() {
        if (meltResult == null) {
            meltResult = new MeltResult();
        }
        return meltResult;
    }

    public void setMeltResult(MeltResult meltResult) {
        this.meltResult = meltResult;
    }

    public HRMResult getHrmResult() {
        if (hrmResult == null) {
            hrmResult = new HRMResult();
        }
        return hrmResult;
    }

    public void setHrmResult(HRMResult hrmResult) {
        this.hrmResult = hrmResult;
    }

    public SnpResult getSnpResult() {
        if (snpResult == null) {
            snpResult = new SnpResult();
        }
        return snpResult;
    }

    public void setSnpResult(SnpResult snpResult) {
        this.snpResult = snpResult;
    }

    public RqResult getRqResult() {
        if (rqResult == null) {
            rqResult = new RqResult();
        }
        return rqResult;
    }

    public void setRqResult(RqResult rqResult) {
        this.rqResult = rqResult;
    }
}
