/*
 * Pairs a per-well CtWcResult with its Assay and Well, so code holding the result can reach that
 * context without a lookup; all three references start null and are set independently.
 */
package com.zalmelix.module_app.model;

import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.Well;

public class CtWcResultEx {
    private CtWcResult wcResult;

    public CtWcResult getWcResult() {
        return wcResult;
    }

    public void setWcResult(CtWcResult wcResult) {
        this.wcResult = wcResult;
    }

    private Assay assay;

    public Assay getAssay() {
        return assay;
    }

    public void setAssay(Assay assay) {
        this.assay = assay;
    }

    private Well well;

    public Well getWell() {
        return well;
    }

    public void setWell(Well well) {
        this.well = well;
    }
}
