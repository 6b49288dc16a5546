/*
 * Holds an experiment's descriptive settings as a mutable bean, plus a free-form string map of
 * extra properties. The map is created lazily by its getter, so an instance built by the
 * no-argument constructor still hands out a usable map. The concentration unit returned by the
 * getter is derived from unitsType on each call rather than read from its own field.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

import com.alibaba.fastjson.annotation.JSONField;
import com.zalmelix.module_app.enums.UnitsTypeInDef;

import java.util.HashMap;
import java.util.Map;

public class ExperimentProperty {

    private int experimentType;
    private int validChannelCount;
    /**
     * Excluded from fastjson deserialization, so a parsed object starts with this map unset until
     * getProperties creates it or setProperties supplies one.
     */
    @JSONField(deserialize=false)
    private Map<String, String> properties;

    private String experimentName;
    private int unitsType;
    private int gradType;
    private String purPose;
    private String passiveReferenceDyeName;
    private String experID;
    private String concentrationUnit;

    public ExperimentProperty() {

    }

    /**
     * Creates the property map eagerly; the no-argument constructor leaves it null for
     * getProperties to fill.
     */
    public ExperimentProperty(int experimentType, int validChannelCount) {
        this.experimentType = experimentType;
        this.validChannelCount = validChannelCount;
        this.properties = new HashMap<>();
    }

    public int getExperimentType() {
        return experimentType;
    }

    public void setExperimentType(int experimentType) {
        this.experimentType = experimentType;
    }

    public int getValidChannelCount() {
        return validChannelCount;
    }

    public void setValidChannelCount(int validChannelCount) {
        this.validChannelCount = validChannelCount;
    }

    /**
     * Returns the stored map itself, so callers add entries by changing the result. A null map,
     * including one stored through setProperties(null), is first replaced by a new empty HashMap
     * that is kept for later calls.
     */
    public Map<String, String> getProperties() {
        if (null == properties) {
            properties = new HashMap<>();
        }

        return properties;
    }

    public void setProperties(HashMap<String, String> propertyValues) {
        this.properties = propertyValues;
    }

    public String getExperimentName() {

        return experimentName;
    }

    public void setExperimentName(String experimentName) {

        this.experimentName = experimentName;
    }

    public int getUnitsType() {

        return unitsType;
    }

    public void setUnitsType(int unitsType) {

        this.unitsType = unitsType;
    }

    public int getGradType() {

        return gradType;
    }

    public void setGradType(int gradType) {

        this.gradType = gradType;
    }

    public String getPurPose() {

        return purPose;
    }

    public void setPurPose(String purPose) {

        this.purPose = purPose;
    }

    public String getPassiveReferenceDyeName() {

        return passiveReferenceDyeName;
    }

    public void setPassiveReferenceDyeName(String passiveReferenceDyeName) {

        this.passiveReferenceDyeName = passiveReferenceDyeName;
    }

    public String getExperID() {

        return experID;
    }

    public void setExperID(String experID) {
        this.experID = experID;
    }

    /**
     * Computed from unitsType through UnitsTypeInDef.getLocalName, so changing unitsType changes
     * the value returned here.
     */
    public String getConcentrationUnit() {
        return UnitsTypeInDef.getLocalName(unitsType);
    }

    public void setConcentrationUnit(String concentrationUnit) {
        this.concentrationUnit = concentrationUnit;
    }
}
