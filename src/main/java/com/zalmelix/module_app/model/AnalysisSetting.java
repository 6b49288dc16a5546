/*
 * Groups the settings for each analysis kind: CT, standard curve, melt, HRM, SNP and relative
 * quantity. Each getter creates a default setting object on first read, so none of them returns
 * null. clone builds a new instance from a clone of each of the six parts.
 */
package com.zalmelix.module_app.model;

public class AnalysisSetting {
    private CtAnalysisSetting ctSetting;
    private StandardCurveSetting stdCurveSetting;
    private MeltAnalysisSetting meltSetting;
    private HRMAnalysisSetting hrmSetting;
    private SnpAnalysisSetting snpSetting;
    private RqAnalysisSetting rqSetting;


    public AnalysisSetting() {
    }

    /**
     * The same object is returned on later calls until setCtSetting replaces it. The other five
     * getters follow the same pattern.
     */
    public CtAnalysisSetting getCtSetting() {
        if (ctSetting == null) {
            ctSetting = new CtAnalysisSetting();
        }
        return ctSetting;
    }

    public void setCtSetting(CtAnalysisSetting ctSetting) {
        this.ctSetting = ctSetting;
    }

    public StandardCurveSetting getStdCurveSetting() {
        if (stdCurveSetting == null) {
            stdCurveSetting = new StandardCurveSetting();
        }
        return stdCurveSetting;
    }

    public void setStdCurveSetting(StandardCurveSetting stdCurveSetting) {
        this.stdCurveSetting = stdCurveSetting;
    }

    public MeltAnalysisSetting getMeltSetting() {
        if (meltSetting == null) {
            meltSetting = new MeltAnalysisSetting();
        }
        return meltSetting;
    }

    public void setMeltSetting(MeltAnalysisSetting meltSetting) {
        this.meltSetting = meltSetting;
    }

    public HRMAnalysisSetting getHrmSetting() {
        if (hrmSetting == null) {
            hrmSetting = new HRMAnalysisSetting();
        }
        return hrmSetting;
    }

    public void setHrmSetting(HRMAnalysisSetting hrmSetting) {
        this.hrmSetting = hrmSetting;
    }

    public SnpAnalysisSetting getSnpSetting() {
        if (snpSetting == null) {
            snpSetting = new SnpAnalysisSetting();
        }
        return snpSetting;
    }

    public void setSnpSetting(SnpAnalysisSetting snpSetting) {
        this.snpSetting = snpSetting;
    }

    public RqAnalysisSetting getRqSetting() {
        if (rqSetting == null) {
            rqSetting = new RqAnalysisSetting();
        }
        return rqSetting;
    }

    public void setRqSetting(RqAnalysisSetting rqSetting) {
        this.rqSetting = rqSetting;
    }

    @Override
    public AnalysisSetting clone() {
        AnalysisSetting setting = new AnalysisSetting();

        CtAnalysisSetting ctSetting = this.getCtSetting().clone();
        StandardCurveSetting stdCurveSetting = this.getStdCurveSetting().clone();
        MeltAnalysisSetting meltSetting = this.getMeltSetting().clone();
        HRMAnalysisSetting hrmSetting = this.getHrmSetting().clone();
        SnpAnalysisSetting snpSetting = this.getSnpSetting().clone();
        RqAnalysisSetting rqSetting = this.getRqSetting().clone();

        setting.setCtSetting(ctSetting);
        setting.setStdCurveSetting(stdCurveSetting);
        setting.setMeltSetting(meltSetting);
        setting.setHrmSetting(hrmSetting);
        setting.setSnpSetting(snpSetting);
        setting.setRqSetting(rqSetting);

        return setting;
    }
}
