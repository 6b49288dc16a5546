package com.zalmelix.module_app.viewModel.experiment.experimentOperation;

import com.github.mikephil.charting.data.Entry;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.Well;

/**
 * Chart entry that also holds the assay and well it belongs to.
 */
public class TargetEntry extends Entry {

    private Assay assay;

    private Well well;

    public Assay getAssay() {
        return assay;
    }

    public void setAssay(Assay assay) {
        this.assay = assay;
    }

    public Well getWell() {
        return well;
    }

    public void setWell(Well well) {
        this.well = well;
    }
}
