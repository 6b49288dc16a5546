/*
 * Turns each well's Ct into a concentration by inverting the target's standard curve, Ct = slope ×
 * log10(concentration) + intercept. This only happens once at least two valid standards exist.
 */
package com.zalmelix.module_app.algorithms.ct;

import com.zalmelix.module_app.model.AnalyzedWell;
import com.zalmelix.module_app.model.StandardCurveResult;

public class ConcentrationCalcAlg {
    public void calculate(CtAnalyzedTarget target){
        StandardCurveResult stdResult = target.getStdCurveResult();
        // With fewer than two valid standards the method returns at once, and every well keeps its
        // current concentration.
        if (stdResult.getNumberOfValidStandard() < 2) return;
        for(AnalyzedWell well : target.getWells()){
            // can't calculate concentration where ct <= 1.
            if (well.getCt() <= 1) continue;
            // Example: intercept 40, slope -3.3 and Ct 30.1 give (30.1 - 40) / -3.3 = 3, so the
            // concentration is 10^3 = 1000. With a slope of 0 this division gives an infinity or
            // NaN, which the check below discards.
            double logConcentration = (well.getCt() - stdResult.getIntercept()) / stdResult.getSlop();
            // a non-negative slope gives no usable concentration.
            if(stdResult.getSlop() >= 0) {
                well.setConcentration(0.0);
                continue;
            }

            // concentration.
            well.setConcentration(Math.exp(Math.log(10.0) * logConcentration));
        }
    }
}
