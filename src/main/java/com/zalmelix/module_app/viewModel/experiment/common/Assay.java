/*
 * Describes one assay inside a detector: its dye and zero-based channel, render settings,
 * reference values, tube name, and a string map of extra properties. Judgement and
 * PrintReferenceValue live in that map rather than in fields. Display text combines the detector
 * name with an assay name built from the name and the stored dyeName. Getters marked
 * serialize=false are left out when fastjson writes the object.
 */
package com.zalmelix.module_app.viewModel.experiment.common;

import com.alibaba.fastjson.annotation.JSONField;
import com.zalmelix.module_common.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Assay implements Cloneable {
    private Detector detector;
    private Dye dye;
    private String name;
    private String dyeName;

    /**
     * Zero-based channel index. setDye derives it as the dye channel minus one, so dye channel 3
     * gives index 2.
     */
    private byte channelIndex;

    private RenderSetting renderSetting;
    private double referenceConcentration;
    private double referenceCt;
    private String tubeName;
    private Map<String,String> properties;

    /**
     * Builds the assay name as name(dye), for example "A(FAM)"; the display format then joins the
     * detector name and the assay name with " - ".
     */
    private String assayNameFormarString = "%s(%s)";
     private String assayDisplayFormarString = "%s - %s";

    /**
     * Unlike the other constructors, this one leaves renderSetting null.
     */
    public Assay() {
        properties = new HashMap<>();
        tubeName = "tube1";
    }
    public Assay(Detector detector) {
        this.detector = detector;
        this.tubeName = "tube1";
        renderSetting = new RenderSetting();
        // properties has no initializer, so this check is always true here and a fresh map is
        // created.
        if(properties==null){
            properties = new HashMap<>();
        }
    }

    public Assay(Dye dye) {
        this.dye = dye;
        this.tubeName = "tube1";
        renderSetting = new RenderSetting();
        if(properties==null){
            properties = new HashMap<>();
        }
    }

    public Detector getDetector() {
        return detector;
    }

    @JSONField(serialize = false)
    public String getDetectorName() {
        return detector!=null?detector.getName():null;
    }

    public void setDetector(Detector detector) {
        this.detector = detector;
    }

    public Dye getDye() {
        return dye;
    }

    public void setDye(Dye dye) {
        this.dye = dye;
        // A null dye throws NullPointerException at this line.
        this.channelIndex = (byte)(dye.getChannel()-1);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDyeName() {
        // Reads the dye object, not the dyeName field; that field is read only by getAssayName, so
        // the two values can differ.
        return dye==null? "":dye.getName();
    }

    public void setDyeName(String dyeName) {
        this.dyeName = dyeName;
    }

    public byte getChannelIndex() {
        return channelIndex;
    }

    public void setChannelIndex(byte channelIndex) {
        this.channelIndex = channelIndex;
    }

    public RenderSetting getRenderSetting() {
        return renderSetting;
    }

    public void setRenderSetting(RenderSetting renderSetting) {
        this.renderSetting = renderSetting;
    }
    public double getReferenceConcentration() {
        return referenceConcentration;
    }

    public void setReferenceConcentration(double referenceConcentration) {
        this.referenceConcentration = referenceConcentration;
    }

    public double getReferenceCt() {
        return referenceCt;
    }

    public void setReferenceCt(double referenceCt) {
        this.referenceCt = referenceCt;
    }

    public String getTubeName() {
        return tubeName;
    }

    public void setTubeName(String tubeName) {
        this.tubeName = tubeName;
    }

    public Map<String,String> getProperties() {
        return properties;
    }

    public void setProperties(Map<String,String> properties) {
        this.properties = properties;
    }

    @JSONField(serialize = false)
    public int getJudgement() {
        // A value stored as "1" or "2" maps to that number; a missing key or any other text gives
        // 0. For example, setJudgement(5) stores "5", which reads back as 0.
        String jud = properties.get("Judgement");
        if(Objects.equals(jud,String.valueOf(1))){
            return 1;
        }else if(Objects.equals(jud,String.valueOf(2))){
            return 2;
        }
        return 0;
    }

    public void setJudgement(int judgement) {
        // Stored as text in the properties map, which getJudgement parses back.
        properties.put("Judgement",String.valueOf(judgement));
    }

    public String getPrintReferenceValue() {
        return properties.get("PrintReferenceValue");
    }
    public void setPrintReferenceValue(String printReferenceValue) {
        properties.put("PrintReferenceValue",printReferenceValue);
    }

    @Override
    public Assay clone() throws CloneNotSupportedException {
        // Object.clone is shallow, so the copy shares detector, dye, renderSetting and the
        // properties map with the original. Changing the clone's judgement therefore changes the
        // original's too.
        return (Assay) super.clone();
    }

    @JSONField(serialize = false)
    public String getDisplayString(){
        return getDisplayString(assayDisplayFormarString);
    }
    @JSONField(serialize = false)
    public String getDisplayString(String formarString) {
        // Reads the detector directly, so a null detector throws here. With detector "D1", name
        // "A" and dyeName "FAM", the default format gives "D1 - A(FAM)".
        return getDisplayString(detector.getName(),getAssayName(),formarString);
    }

    @JSONField(serialize = false)
    private String getDisplayString(String detectorName,String assayName, String formarString) {
        return String.format(formarString,detectorName,assayName);
    }
    @JSONField(serialize = false)
    public String getDisplayStringTwo(String detectorName,String assayName, String dyeName) {
        // Uses the names passed in, not this object's fields, and always applies the default " - "
        // format.
        return getDisplayString(detectorName,getAssayName(assayName,dyeName),assayDisplayFormarString);
    }

    @JSONField(serialize = false)
    public String getAssayName() {
        return getAssayName(name,dyeName);
    }

    @JSONField(serialize = false)
    private String getAssayName(String name,String dyeName) {
        // An empty name yields the dye name alone: name "" with dyeName "FAM" gives "FAM", while
        // name "A" gives "A(FAM)".
        return StringUtils.isEmpty(name)?dyeName:String.format(assayNameFormarString, name, dyeName);
    }

    private String qualityTemp;

    public String getQualityTemp() {
        return qualityTemp;
    }

    public void setQualityTemp(String qualityTemp) {
        this.qualityTemp = qualityTemp;
    }

    private String positiveTemp;
    public String getPositiveTemp() {
        return positiveTemp;
    }

    public void setPositiveTemp(String positiveTemp) {
        this.positiveTemp = positiveTemp;
    }

}
