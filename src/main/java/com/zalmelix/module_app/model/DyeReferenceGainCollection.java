/*
 * Wraps a list of DyeReferenceGain entries in one object; the list starts null, and the setter
 * stores the given list rather than a copy.
 */
package com.zalmelix.module_app.model;

import java.util.List;

public class DyeReferenceGainCollection {

    private List<DyeReferenceGain> dyeReferenceGains;

    public List<DyeReferenceGain> getDyeReferenceGains() {
        return dyeReferenceGains;
    }

    public void setDyeReferenceGains(List<DyeReferenceGain> dyeReferenceGains) {
        this.dyeReferenceGains = dyeReferenceGains;
    }
}
