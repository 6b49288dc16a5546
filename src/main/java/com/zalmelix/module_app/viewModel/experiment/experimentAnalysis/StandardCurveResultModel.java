/*
 * Adapts a StandardCurveResult and its Assay to the getters a result list reads. Every value is
 * fetched from the wrapped objects on each call, so nothing is cached and later changes to them
 * show through.
 */
package com.zalmelix.module_app.viewModel.experiment.experimentAnalysis;

import com.zalmelix.module_app.model.StandardCurveResult;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;

/**
 * One standard curve as listed under the chart: the assay it belongs to and the fitted line.
 */
public class StandardCurveResultModel {
    private final StandardCurveResult result;
    private final Assay assay;

    /**
     * Both arguments need to be non-null, since every getter dereferences one of them.
     */
    public StandardCurveResultModel(StandardCurveResult result, Assay assay) {
        this.result = result;
        this.assay = assay;
    }

    /**
     * The assay as "detector - assay(dye)", so that several assays of one detector differ.
     */
    public String getDetectorName() {
        return assay.getDisplayString();
    }

    public double getError() {
        return result.getError();
    }

    public double getIntercept() {
        return result.getIntercept();
    }

    public double getCorrelation() {
        return result.getCorrelation();
    }

    public double getSlop() {
        return result.getSlop();
    }

    public double getEfficiency() {
        return result.getEfficiency();
    }
}
