/*
 * Plain holder for a target, cover and real temperature as shorts plus a seconds count. The fields
 * are public, so the accessors are just one way in and do no checking.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

public class RunTemp {
    public short targetTemp;
    public short coverTemp;
    public short realTemp;
    public int seconds;

    public short getTargetTemp() {
        return targetTemp;
    }

    public void setTargetTemp(short targetTemp) {
        this.targetTemp = targetTemp;
    }

    public short getCoverTemp() {
        return coverTemp;
    }

    public void setCoverTemp(short coverTemp) {
        this.coverTemp = coverTemp;
    }

    public short getRealTemp() {
        return realTemp;
    }

    public void setRealTemp(short realTemp) {
        this.realTemp = realTemp;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }
}
