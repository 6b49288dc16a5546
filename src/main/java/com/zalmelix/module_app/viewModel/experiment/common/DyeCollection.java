/*
 * Wraps a list of Dye objects behind a getter and setter and stores the reference it is given.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

import java.util.List;

public class DyeCollection {
    private List<Dye> dyes;
    public List<Dye> getDyes() {
        return dyes;
    }

    public void setDyes(List<Dye> dyes) {
        this.dyes = dyes;
    }
}
