/*
 * Top-level container for melt results, holding MeltAssayResult entries in a list created on first
 * access.
 */
package com.zalmelix.module_app.model;

import java.util.ArrayList;
import java.util.List;

public class MeltResult {
    private List<MeltAssayResult> assayResults;

    public List<MeltAssayResult> getAssayResults() {
        if (assayResults == null) {
            assayResults = new ArrayList<>();
        }
        return assayResults;
    }

    public void setAssayResults(List<MeltAssayResult> assayResults) {
        this.assayResults = assayResults;
    }

    /**
     * Empties the existing list in place, so anyone holding it from getAssayResults sees it
     * emptied. Does nothing when the list was never created.
     */
    public void clear(){
        if (assayResults != null) {
            assayResults.clear();
        }
    }

}
