/*
 * Holds how a negative-control result is judged: a reference concentration, a reference Ct, the
 * text to print and the resulting judgement code. clone and areEqual both work over exactly these
 * four fields. A new field must be added to each of them to be copied and compared.
 */
package com.zalmelix.module_app.model;

import java.util.Objects;

public class NegativeJudgementSetting {

    /**
     * 阴性对照的参考浓度，如果设置了，优先使用浓度作为检测结果，不选使用CV值判定
     */
    private double referenceConcentration;

    /**
     * 阴性对照的参考Ct值，如果设置了，则优先使用Ct值计算检测结果，不选使用浓度或CV值判定
     *
     */
    private double referenceCt;

    /**
     * 浓度和Ct都不选，使用CV计算检测结果
     */
    private String printReferenceValue;
    /**
     *  根据以上几个属性算出来的阳性（1）/阴性（0）/注意(此时打印“printReferenceValue”的值)（2）判断
     */
    private int judgement;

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

    public String getPrintReferenceValue() {
        return printReferenceValue;
    }

    public void setPrintReferenceValue(String printReferenceValue) {
        this.printReferenceValue = printReferenceValue;
    }

    public int getJudgement() {
        return judgement;
    }

    public void setJudgement(int judgement) {
        this.judgement = judgement;
    }

    /**
     * Builds a new instance through the setters rather than Object.clone. Because the fields are
     * primitives and an immutable String, the copy shares no mutable state with this one.
     */
    @Override
    public NegativeJudgementSetting clone() {
        NegativeJudgementSetting setting = new NegativeJudgementSetting();

        setting.setJudgement(this.getJudgement());
        setting.setPrintReferenceValue(this.getPrintReferenceValue());
        setting.setReferenceCt(this.getReferenceCt());
        setting.setReferenceConcentration(this.getReferenceConcentration());

        return setting;
    }

    /**
     * The argument must be non-null. Doubles are compared with ==, so a NaN reference value never
     * matches, even against itself.
     */
    public boolean areEqual(NegativeJudgementSetting obj) {
        if (referenceConcentration == obj.referenceConcentration && referenceCt == obj.referenceCt
            && Objects.equals(printReferenceValue, obj.printReferenceValue)
                && judgement == obj.judgement
            ) {
            return true;
        } else {
            return false;
        }
    }

    public NegativeJudgementSetting() {
    }

    /**
     * printReferenceValue is left null here.
     */
    public NegativeJudgementSetting(double referenceConcentration, double referenceCt, int judgement) {
        this.referenceConcentration = referenceConcentration;
        this.referenceCt = referenceCt;
        this.judgement = judgement;
    }
}
