/*
 * Describes a fluorescent dye by name, channel number and custom flag. The static lookup resolves
 * a dye's channel by name from a list.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class Dye {
    private String name;
    private int channel;
    private boolean isCustom;
    public Dye(){
    }
    public Dye(String name, int channel, boolean isCustom){
        this.name = name;
        this.channel = channel;
        this.isCustom = isCustom;
    }
    @JSONField(serialize = false)
    public static int getChannelByDye(List<Dye> list, String name) {
        Dye dye = list.stream().filter(x->name.equals(x.getName())).findFirst().orElse(null);
        if(dye == null) {
            throw new NullPointerException(name);
        }
        return dye.getChannel();
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    @Override
    public Dye clone() {
        Dye dye = new Dye();
        dye.setName(this.name);
        dye.setCustom(this.isCustom);
        dye.setChannel(this.channel);
        return dye;
    }
}
