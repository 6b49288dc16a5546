package com.zalmelix.module_app.algorithms.relative;

import com.zalmelix.module_app.model.CtWcResult;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;

import java.util.List;

/**
 * Well results of one assay within one sample. The no-arg constructor leaves both fields null;
 * execute uses it when no reference sample exists.
 */
public class RelativeAssayData {
    private Assay assay;
    private List<CtWcResult> wcResults;

    public RelativeAssayData() {
    }

    public RelativeAssayData(Assay assay, List<CtWcResult> wcResults) {
        this.assay = assay;
        this.wcResults = wcResults;
    }

    public Assay getAssay() {
        return assay;
    }

    public void setAssay(Assay assay) {
        this.assay = assay;
    }

    public List<CtWcResult> getWcResults() {
        return wcResults;
    }

    public void setWcResults(List<CtWcResult> wcResults) {
        this.wcResults = wcResults;
    }
}
