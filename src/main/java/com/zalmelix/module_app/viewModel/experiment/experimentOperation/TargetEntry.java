package com.zalmelix.module_app.viewModel.experiment.experimentOperation;

import com.github.mikephil.charting.data.Entry;
import com.zalmelix.module_app.contants.ColorTables;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.Sample;
import com.zalmelix.module_app.viewModel.experiment.common.Well;

import java.util.Objects;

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

    /**
     * One colour per detection channel of the entry's assay, from the well colour table.
     */
    public int getChannelColor() {
        return ColorTables.getWellColor(assay.getChannelIndex());
    }

    public int getAssayBackColor() {
        return assay.getRenderSetting().getBackColor();
    }

    /**
     * The colour of the sample in the entry's well; 0 when the well has no sample of the document.
     */
    public int getSampleColor() {
        Sample sample = PrcDocument.getInstance().getExperiment().getSamples().stream()
                .filter(s -> Objects.equals(s.getSampleId(), well.getSampleId())).findFirst().orElse(null);
        return sample == null ? 0 : sample.getRenderSetting().getBackColor();
    }
}
