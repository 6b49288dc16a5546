/*
 * Pairs a dye name with a channel and that channel's reference gain; channel and gain are bytes,
 * so each holds -128 to 127.
 */
package com.zalmelix.module_app.model;

public class DyeReferenceGain {

    private String dyeName;

    public String getDyeName() {
        return dyeName;
    }

    public void setDyeName(String dyeName) {
        this.dyeName = dyeName;
    }

    private byte channel;

    public byte getChannel() {
        return channel;
    }

    public void setChannel(byte channel) {
        this.channel = channel;
    }

    private byte gain;

    public byte getGain() {
        return gain;
    }

    public void setGain(byte gain) {
        this.gain = gain;
    }
}
