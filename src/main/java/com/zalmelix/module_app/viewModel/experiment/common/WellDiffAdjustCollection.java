/*
 * Wrapper around a list of WellDiffAdjust values. The list is null until set, and the setter and
 * getter pass the same list reference through.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

import com.zalmelix.module_app.enums.WellDiffAdjust;

import java.util.List;

public class WellDiffAdjustCollection {
    private List<WellDiffAdjust> wellDiffAdjusts;

    public List<WellDiffAdjust> getWellDiffAdjusts() {
        return wellDiffAdjusts;
    }

    public void setWellDiffAdjusts(List<WellDiffAdjust> wellDiffAdjusts) {
        this.wellDiffAdjusts = wellDiffAdjusts;
    }

}
