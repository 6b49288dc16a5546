/*
 * Holds the list of RqSdResult entries; the list is created on first access and emptied in place
 * by clear.
 */
package com.zalmelix.module_app.model;

import java.util.ArrayList;
import java.util.List;

public class RqResult {
    private List<RqSdResult> sdResults;

    public void clear(){
        if(sdResults != null){
            sdResults.clear();
        }
    }

    public List<RqSdResult> getSdResults() {
        if (sdResults == null) {
            sdResults = new ArrayList<>();
        }
        return sdResults;
    }

    public void setSdResults(List<RqSdResult> sdResults) {
        this.sdResults = sdResults;
    }

}
