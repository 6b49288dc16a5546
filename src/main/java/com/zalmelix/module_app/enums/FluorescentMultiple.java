/*
 * Holds the four gain factors of one channel, one for each gear.
 */
package com.zalmelix.module_app.enums;

/**
 * Gain factors P1 to P4 (gears 1 to 4) of one channel from basegain.ini; 0 when not set.
 */
public class FluorescentMultiple {
    /**
     * Plain fields with no validation, so any value, negatives included, is stored as given.
     */
    private double p1;
    private double p2;
    private double p3;
    private double p4;

    public double getP1() {
        return p1;
    }

    public void setP1(double p1) {
        this.p1 = p1;
    }

    public double getP2() {
        return p2;
    }

    public void setP2(double p2) {
        this.p2 = p2;
    }

    public double getP3() {
        return p3;
    }

    public void setP3(double p3) {
        this.p3 = p3;
    }

    public double getP4() {
        return p4;
    }

    public void setP4(double p4) {
        this.p4 = p4;
    }
}
