/*
 * Holds the list of SnpWdResult entries; the list is created on first access and emptied in place
 * by clear.
 */
package com.zalmelix.module_app.model;

import java.util.ArrayList;
import java.util.List;

public class SnpResult {
    private List<SnpWdResult> wdResults;

    public void clear(){
        if(wdResults != null){
            wdResults.clear();
        }
    }

    public List<SnpWdResult> getWdResults() {
        if (wdResults == null) {
            wdResults = new ArrayList<>();
        }
        return wdResults;
    }

    public void setWdResults(List<SnpWdResult> wdResults) {
        this.wdResults = wdResults;
    }

}
