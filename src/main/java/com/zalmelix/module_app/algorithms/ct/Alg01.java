/*
 * Holds the per-well curve-fitting record that the Ct analysis stores in its context, keyed by
 * well. SCurveFittingResult is a plain mutable bean: each field has a getter and setter, and each
 * reads zero until it is set. CtAnalysisAlgorithm fills only cy0Ct. In the sigmoid path that is
 * the library's fitted cy0 value, and in the Linreg path it is the well's Ct; every other field
 * keeps its zero default in both paths.
 */
package com.zalmelix.module_app.algorithms.ct;

public class Alg01 {
    /**
     * CtAnalysisAlgorithm creates a new instance for each well on every run and puts it into the
     * context's sCurveResults under that well.
     */
    public static class SCurveFittingResult{
        /**
         * The eight coefficients carry no fixed meaning in this class. CtAnalysisAlgorithm never
         * sets them, so records made there read 0.0 for all eight.
         */
        private double coefficient1;
        private double coefficient2;
        private double coefficient3;
        private double coefficient4;
        private double coefficient5;
        private double coefficient6;
        private double coefficient7;
        private double coefficient8;
        /**
         * Baseline bounds are stored as short, so callers holding wider values must narrow them.
         * The Ct code keeps baseline ranges in WellBaselineSetting, not in these two fields.
         */
        private short baselineStartCycle;
        private short baselineEndCycle;
        /**
         * CtAnalysisAlgorithm leaves this at 0. It sets method 0 or 1 on the library's
         * FittingResult instead.
         */
        private short usedMethod;
        /**
         * In the Linreg path this can hold NaN, because that path stores the library's Ct before
         * the NaN-to-0 replacement applied to the well.
         */
        private double cy0Ct;
        /**
         * linregBaseline, efficiency and kneeCycle are likewise left at 0.0 by
         * CtAnalysisAlgorithm.
         */
        private double linregBaseline;
        private double efficiency;
        private double kneeCycle;
        public double getKneeCycle() {
            return kneeCycle;
        }
        public void setKneeCycle(double kneeCycle) {
            this.kneeCycle = kneeCycle;
        }
        public double getEfficiency() {
            return efficiency;
        }
        public void setEfficiency(double efficiency) {
            this.efficiency = efficiency;
        }
        public double getCy0Ct() {
            return cy0Ct;
        }
        public void setCy0Ct(double cy0Ct) {
            this.cy0Ct = cy0Ct;
        }
        public double getLinregBaseline() {
            return linregBaseline;
        }
        public void setLinregBaseline(double linregBaseline) {
            this.linregBaseline = linregBaseline;
        }
        public double getCoefficient1() {
            return coefficient1;
        }
        public void setCoefficient1(double coefficient1) {
            this.coefficient1 = coefficient1;
        }
        public double getCoefficient2() {
            return coefficient2;
        }
        public void setCoefficient2(double coefficient2) {
            this.coefficient2 = coefficient2;
        }
        public double getCoefficient3() {
            return coefficient3;
        }
        public void setCoefficient3(double coefficient3) {
            this.coefficient3 = coefficient3;
        }
        public double getCoefficient4() {
            return coefficient4;
        }
        public void setCoefficient4(double coefficient4) {
            this.coefficient4 = coefficient4;
        }
        public double getCoefficient5() {
            return coefficient5;
        }
        public void setCoefficient5(double coefficient5) {
            this.coefficient5 = coefficient5;
        }
        public double getCoefficient6() {
            return coefficient6;
        }
        public void setCoefficient6(double coefficient6) {
            this.coefficient6 = coefficient6;
        }
        public double getCoefficient7() {
            return coefficient7;
        }
        public void setCoefficient7(double coefficient7) {
            this.coefficient7 = coefficient7;
        }
        public double getCoefficient8() {
            return coefficient8;
        }
        public void setCoefficient8(double coefficient8) {
            this.coefficient8 = coefficient8;
        }
        public short getBaselineStartCycle() {
            return baselineStartCycle;
        }
        public void setBaselineStartCycle(short baselineStartCycle) {
            this.baselineStartCycle = baselineStartCycle;
        }
        public short getBaselineEndCycle() {
            return baselineEndCycle;
        }
        public void setBaselineEndCycle(short baselineEndCycle) {
            this.baselineEndCycle = baselineEndCycle;
        }
        public short getUsedMethod() {
            return usedMethod;
        }
        public void setUsedMethod(short usedMethod) {
            this.usedMethod = usedMethod;
        }
    }
}
