/*
 * Fits a least-squares line of Ct against log10 known concentration over a target's wells of task
 * type 2 and stores slope, intercept, error and correlation in its standard curve result.
 */
package com.zalmelix.module_app.algorithms.ct;

import com.zalmelix.module_app.model.AnalyzedWell;
import com.zalmelix.module_app.model.StandardCurveResult;

import java.util.List;
import java.util.stream.Collectors;

public class StandardCurveCalcAlg
{
  /**
   * Double.MIN_VALUE is the smallest positive double, so the test keeps only strictly positive
   * known concentrations.
   */
  private static double epsilon = Double.MIN_VALUE;
  
  public void calculate(CtAnalyzedTarget analyzedTarget, int wellIndexStart) {
    StandardCurveResult standardCurveResult = analyzedTarget.getStdCurveResult();

    List<AnalyzedWell> stds = (List<AnalyzedWell>)analyzedTarget.getWells().stream().filter(well -> (well.getTaskType() == 2 && well.getCt() >= 1.0D && well.getKnownConcentration() > epsilon)).collect(Collectors.toList());
    if (analyzedTarget.getStdCurveSetting().isUsedImportedSetting()) {
      // With the imported setting on, wells below wellIndexStart are dropped and only the imported
      // extra wells are used.
      stds = (List<AnalyzedWell>)stds.stream().filter(w -> (w.getWellIndex() >= wellIndexStart && w.getCt() >= 1.0D)).collect(Collectors.toList());
    }
    // Counts distinct concentrations, not wells. With fewer than 2, the result is left untouched
    // and no well concentration is changed.
    standardCurveResult.setNumberOfValidStandard((short)stds.stream().map(well -> Double.valueOf(well.getKnownConcentration())).distinct().count());
    if (standardCurveResult.getNumberOfValidStandard() < 2) {
      return;
    }
    for (AnalyzedWell well : stds) {
      // Each well's concentration is overwritten with its log10, so a known concentration of 1000
      // becomes 3. The context later copies this value into the per-well results.
      well.setConcentration(Math.log10(well.getKnownConcentration()));
    }
    
    double aveConcentration = stds.stream().mapToDouble(well -> well.getConcentration()).average().orElse(0.0D);
    double aveCt = stds.stream().mapToDouble(well -> well.getCt()).average().orElse(0.0D);

    
    double SXY = 0.0D;
    double SXX = 0.0D;
    double SYY = 0.0D;

    
    for (AnalyzedWell well : stds) {
      SXY += (well.getConcentration() - aveConcentration) * (well.getCt() - aveCt);
      SXX += (well.getConcentration() - aveConcentration) * (well.getConcentration() - aveConcentration);
      SYY += (well.getCt() - aveCt) * (well.getCt() - aveCt);
    } 
    
    // Example: log concentrations 1 and 2 with Ct 30 and 27 give a slope of -3 and an intercept of
    // 33.
    standardCurveResult.setSlop(SXY / SXX);
    standardCurveResult.setIntercept(aveCt - standardCurveResult.getSlop() * aveConcentration);
    standardCurveResult.setError(0.0D);
    
    for (AnalyzedWell c : stds) {
      double fittedCt = c.getConcentration() * standardCurveResult.getSlop() + standardCurveResult.getIntercept();
      standardCurveResult.setError(standardCurveResult.getError() + Math.pow(c.getCt() - fittedCt, 2.0D));
    } 
    
    // The error is the root-mean-square residual divided by the mean Ct.
    standardCurveResult.setError(Math.sqrt(standardCurveResult.getError() / stds.size()) / aveCt);
    // This is the Pearson r. If every Ct is equal, SXY and SYY are 0 and the correlation is NaN.
    standardCurveResult.setCorrelation(SXY / Math.sqrt(SXX * SYY));
  }
}
