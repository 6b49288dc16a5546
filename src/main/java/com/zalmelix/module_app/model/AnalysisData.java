package com.zalmelix.module_app.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Collection;
import java.util.HashMap;

/**
 * Holds intensity series per well and channel, in one map keyed by createIntensityKey. The map
 * starts empty, so it is null only if setIntensities is given null.
 */
public class AnalysisData {

    private HashMap<Integer, Double[]> intensities;

    /**
     * Constructor.
     */
    public AnalysisData() {
        this.setIntensities(new HashMap<>());
    }

    /**
     * Gets the intensities.
     *
     * @return the intensities
     */
    public HashMap<Integer, Double[]> getIntensities() {
        return intensities;
    }

    /**
     * Sets the intensities.
     *
     * @param intensities the 荧光
     */
    public void setIntensities(HashMap<Integer, Double[]> intensities) {
        this.intensities = intensities;
    }

    /**
     * Gets the 荧光 by well and channel.
     *
     * @param wellIndex    the well index
     * @param channelIndex the channel index
     * @return the 荧光
     */
    @JSONField(serialize = false)
    public Double[] getIntensities(int wellIndex, int channelIndex) {
        // Left out of JSON so that only the map itself is serialized. Returns null when nothing
        // was stored for this well and channel.
        int key = createIntensityKey(wellIndex, channelIndex);

        if (getIntensities().containsKey(key)) {
            return getIntensities().get(key);
        }

        return null;
    }

    /**
     * Sets the 荧光 by well and channel.
     *
     * @param wellIndex    the well index
     * @param channelIndex the channel index
     * @param cycles       the 荧光
     */
    @JSONField(serialize = false)
    public void setIntensities(int wellIndex, int channelIndex, Double[] cycles) {
        int key = createIntensityKey(wellIndex, channelIndex);
        getIntensities().put(key, cycles);
    }

    /**
     * Gets the cycle count.
     *
     * @return the cycle count
     */
    @JSONField(serialize = false)
    public int getCycleCount() {
        // Uses the length of whichever series the map yields first, so every series is assumed to
        // have the same cycle count. An empty map gives 0.
        int cycleCount = 0;

        if (getIntensities().size() == 0)
            return 0;

        Collection<Double[]> values = getIntensities().values();

        for (Double[] i : values) {
            cycleCount = i.length;
            break;
        }

        return cycleCount;
    }

    /**
     * Creates the intensity key.
     *
     * @param wellIndex    the well index
     * @param channelIndex the channel index
     * @return the int
     */
    public int createIntensityKey(int wellIndex, int channelIndex) {
        // The well goes in the bits from 16 up and the channel in the low 16. Well 3, channel 2
        // gives 3*65536+2 = 196610. Keys stay distinct only for channels 0..65535.
        return (wellIndex << 16) + channelIndex;
    }
}
