/*
 * Holds the list of per-assay HRM results for one run; the list is created lazily on first access.
 */
package com.zalmelix.module_app.model;

import java.util.ArrayList;
import java.util.List;

public class HRMResult {
    private List<HRMAssayResult> assayResults;

    /**
     * Empties the existing list in place, so callers already holding it see it empty. A null list
     * stays null.
     */
    public void clear(){
        if( assayResults!=null ) {
            assayResults.clear();
        }
    }

    public List<HRMAssayResult> getAssayResults() {
        if (assayResults == null) {
            assayResults = new ArrayList<>();
        }
        return assayResults;
    }

    public void setAssayResults(List<HRMAssayResult> assayResults) {
        this.assayResults = assayResults;
    }
}
