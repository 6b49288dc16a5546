/*
 * Runs Ct analysis for every used assay of an experiment. It first builds a context holding
 * calibrated fluorescence data, then makes each assay in turn the context's current target. For
 * that target it computes each well's Ct with the RaltaTro library, using the sigmoid or the
 * linear method chosen by the target's algorithm name. It then fits the standard curve and derives
 * concentrations. The work mutates shared state in place: the target's wells, intensity arrays and
 * Ct settings, and the context's sCurveResults map. execute commits the results afterwards, while
 * executeReturnContext only hands back the context.
 */
package com.zalmelix.module_app.algorithms.ct;

import android.util.Log;

import com.raltatro.alg.RaltaTroAlg;
import com.raltatro.alg.FittingResult;
import com.raltatro.alg.LinearBatchCtResult;
import com.zalmelix.module_app.algorithms.IAnalysisAlgorithm;
import com.zalmelix.module_app.model.AnalyzedWell;
import com.zalmelix.module_app.model.WellBaselineSetting;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_common.utils.LogUtils;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class CtAnalysisAlgorithm implements IAnalysisAlgorithm {
    /**
     * After the analysis, execute commits the results through acceptAnalyzedResult. Callers that
     * only read results use executeReturnContext, which skips that commit.
     */
    @Override
    public void execute(Experiment exper) {
        // returns context.
        CtAnalyzeAlgorithmContext algorithmContext = executeReturnContext(exper);
        // Accept analyzed result.
        LogUtils.debugger("Accept ct analyzed result.");
        algorithmContext.acceptAnalyzedResult();
        LogUtils.debugger("Ct Analysis end.");
    }

    public CtAnalyzeAlgorithmContext executeReturnContext(Experiment exper){
        CtAnalyzeAlgorithmContext context = createAnalyzeAlgorithmContext(exper);
        LogUtils.debugger("Ct Analysis start.");
        // all assays.
        List<Assay> assays = exper.usedAssays();
        // iterate over assays.
        try {
            // Assays are processed in usedAssays order, and each one reuses the single context as
            // its current target.
            for (Assay a : assays) {
                executeTarget(context, a);
            }
        }catch (Exception e){
            // An exception from any assay is logged by its message only. The remaining assays are
            // skipped, and the partly filled context is still returned.
            LogUtils.error(e.getMessage());
        }
        return context;
    }

    public void executeTarget(CtAnalyzeAlgorithmContext algorithmContext, Assay assay) throws Exception {
        // current target
        algorithmContext.setCurrentTarget(assay);
        // start calculations.
        executeCurrentTarget(algorithmContext);
    }
    /**
     * Ct must come first, because the standard curve and the concentrations read the Ct values
     * that this step writes onto the wells.
     */
    protected void executeCurrentTarget(CtAnalyzeAlgorithmContext algorithmContext) {
        calculateCurrentTargetCt(algorithmContext);
        calculateCurrentTargetConcentration(algorithmContext);
    }

    //////////////////////////////////////////////////////////////////////////////////
    // create algorithm context.
    //////////////////////////////////////////////////////////////////////////////////
    protected CtAnalyzeAlgorithmContext createAnalyzeAlgorithmContext(Experiment exper){
        CtAnalyzeAlgorithmContext context = new CtAnalyzeAlgorithmContext(exper);
        // Calibration runs once here, before any target is selected, so every assay reads the same
        // calibrated data.
        context.calibrateFlrData(false);
        return context;
    }


    //////////////////////////////////////////////////////////////////////////////////
    // Calculate single target Ct
    //////////////////////////////////////////////////////////////////////////////////
    protected void calculateCurrentTargetCt(CtAnalyzeAlgorithmContext algorithmContext){

        Log.i("CtAnalysisAlgorithm", "CalculateCt start.");
        CtAnalyzedTarget currentTarget = algorithmContext.getCurrentTarget();
        ////////////////////////////////////////////////////////////////////////////////////
        int wellCount = currentTarget.getWells().size();
        // Load intensity
        double[] intensities = new double[0];
        // Wells are packed end to end into one flat array in list order, with each well's cycles
        // contiguous. With 2 wells of 40 cycles, well 1 fills 0..39 and well 2 fills 40..79.
        // numCycles ends up as the last well's length, so every well must have the same cycle
        // count for the library's wellCount × numCycles view to line up.
        int colIndex = 0;
        int numCycles = 0;
        for(AnalyzedWell well : currentTarget.getWells()) {
            // Intensities are looked up by plate well index, while positions in the flat array
            // follow list order. A null array becomes empty and contributes no cycles.
            double[] intensity = todouble(currentTarget.getQuanIntensities().get(well.getWellIndex()));
            numCycles = intensity.length;
            double[] tempArr = new double[intensities.length + numCycles];
            System.arraycopy(intensities, 0, tempArr, 0, intensities.length);
            System.arraycopy(intensity, 0, tempArr, colIndex, numCycles);
            intensities = tempArr;
            colIndex += numCycles;
        }
        double[] batchCt = new double[wellCount];
        ////////////////////////////////////////////////////////////////////////////////////
        String AlgorithmName = currentTarget.getAlgorithmName();
        // One result object per well position; the same array is passed first to the threshold
        // call and then to the Ct call.
        FittingResult[] fittingResults = new FittingResult[wellCount];
        for (int wellIdx = 0; wellIdx < wellCount; wellIdx++) {
            fittingResults[wellIdx] = new FittingResult();
        }
        // Any name other than MaxSecondDerivative, Linreg or Default runs neither branch. In that
        // case no Ct, intensity or fitting record changes, yet the concentration step still runs
        // on the wells' existing Ct.
        if (Objects.equals(AlgorithmName, "MaxSecondDerivative"))
        {
            ////////////////////////////////////////////////////////////////////////////////
            // Step 1. BatchFittingOptions.
            ////////////////////////////////////////////////////////////////////////////////
            for (int wellIdx = 0; wellIdx < wellCount; wellIdx++) {
                fittingResults[wellIdx].setMethod(0); // 默认方法 0：Sigmoid 微分法
            }
            ////////////////////////////////////////////////////////////////////////////////
            // Step 2. Threshold.
            ////////////////////////////////////////////////////////////////////////////////
            double threshold = RaltaTroAlg.calcThresholdAlg(fittingResults, intensities, wellCount, numCycles);
            // The threshold replaces the setting only when the threshold is automatic.
            if (currentTarget.getCtSetting().isAutomaticThreshold())
            {
                currentTarget.getCtSetting().setThreshold(threshold);
            }

            ////////////////////////////////////////////////////////////////////////////////
            // Step 3. Calc.
            ////////////////////////////////////////////////////////////////////////////////
            batchCt = RaltaTroAlg.sigmoidBatchCalculateCt(fittingResults, currentTarget.getCtSetting().getThreshold());
            // Cycle axis at which each well's fitted sigmoid is evaluated below, with numCycles
            // points.
            double[] cycleNumberCol = RaltaTroAlg.increasing(1.0,numCycles,numCycles);
            int index = 0;
            for(AnalyzedWell well : currentTarget.getWells()){

                double ct = batchCt[index];
                // A NaN Ct is stored as 0, which later steps treat as no Ct: concentration skips
                // Ct ≤ 1, and the standard-curve extractor keeps only Ct > 0.
                if (Double.isNaN(ct)) ct = 0;
                // Ct
                currentTarget.getWells().get(index).setCt(ct);
                FittingResult fr = fittingResults[index];

                int wellIndex = well.getWellIndex();
                // The fitted curve overwrites the well's intensity array in place, so later
                // readers of getQuanIntensities see fitted values rather than the loaded data.
                // Values under 0.01 are raised to 0.01, so -0.2 becomes 0.01.
                double[] newIntensity = RaltaTroAlg.sigmoidF(fr.getSigmoidCoeff(), cycleNumberCol);
                for(int i = 0; i < numCycles; ++i) {
                    if(newIntensity[i] < 0.01) newIntensity[i] = 0.01;
                    currentTarget.getQuanIntensities().get(wellIndex)[i] = newIntensity[i];
                }
                // index advances only after fr was read, so the record stored below still belongs
                // to this well.
                ++index;
                Alg01.SCurveFittingResult sCurveFittingResult = new Alg01.SCurveFittingResult();
                sCurveFittingResult.setCy0Ct(fr.getCy0());
                algorithmContext.getsCurveResults().put(well,sCurveFittingResult);
            }
        }
        else if (Objects.equals(AlgorithmName, "Linreg") || Objects.equals(AlgorithmName, "Default"))
        {
            // Linreg
            // Step 1. BatchFittingOptions.
            for (int wellIdx = 0; wellIdx < wellCount; wellIdx++) {
                fittingResults[wellIdx].setMethod(1); // 默认方法：Linear 线性拟合法
            }
            // Fix baseline.
            int index = 0;
            for(AnalyzedWell well : currentTarget.getWells()){
                // Settings are matched by plate well index, while fittingResults are addressed by
                // list position. A well with no setting, or with an automatic one, keeps its start
                // and end points untouched.
                WellBaselineSetting setting = currentTarget.getCtSetting().getWellSettings().stream().filter(bs -> bs.getWellIndex()==well.getWellIndex()).findFirst().orElse(null);

                if(setting != null && !setting.isAutomaticBaseline()){
                    fittingResults[index].setStartpoint(setting.getBaselineStart());
                    fittingResults[index].setEndpoint(setting.getBaselineEnd());
                }
                index++;
            }
            // Step 2. Threshold.
            double threshold = RaltaTroAlg.calcThresholdAlg(fittingResults, intensities, wellCount, numCycles);
            if (currentTarget.getCtSetting().isAutomaticThreshold())
            {
                currentTarget.getCtSetting().setThreshold(threshold);
            }
            // This runs after the threshold call, so the start and end points copied back are
            // whatever the fitting results hold at that moment. Only wells whose setting is
            // automatic receive them, which leaves manual baselines as the user set them.
            // StandardCurveExtractor later reads these values.
            List<WellBaselineSetting> baselineSettings = currentTarget.getCtSetting().getWellSettings().stream().filter(bs->bs.isAutomaticBaseline()).collect(Collectors.toList());
            int index2 = 0;
            for(AnalyzedWell well : currentTarget.getWells()){
                WellBaselineSetting setting = baselineSettings.stream().filter(bs -> bs.getWellIndex()==well.getWellIndex()).findFirst().orElse(null);

                if(setting != null) {
                    setting.setBaselineStart(fittingResults[index2].getStartpoint());
                    setting.setBaselineEnd(fittingResults[index2].getEndpoint());
                }
                index2 ++;
            }
            double[][] newIntensities = new double[numCycles][wellCount];
            // Step 3. Calc.
            LinearBatchCtResult result = RaltaTroAlg.linearBatchCalculateCt(fittingResults, currentTarget.getCtSetting().getThreshold(), intensities, wellCount, numCycles);
            // result.getCt() and getBaseLinearIntensities() are indexed by well position, the
            // latter as [cycle][position].
            int windex = 0;
            for(AnalyzedWell well : currentTarget.getWells()){
                // get ct.
                double ct = result.getCt()[windex];
                if (Double.isNaN(ct) ) ct = 0;
                // Ct
                currentTarget.getWells().get(windex).setCt(ct);
                // Intensities.
                int wellIdx = well.getWellIndex();
                double[] ints = new double[numCycles];
                for(int i = 0; i < numCycles;++i) ints[i] = result.getBaseLinearIntensities()[i][windex];
                for(int i = 0; i < numCycles; ++i) {
                    // The same 0.01 floor as in the sigmoid path is applied before the values
                    // replace the well's intensity array in place.
                    if (ints[i] < 0.01 ) ints[i] = 0.01;
                    currentTarget.getQuanIntensities().get(wellIdx)[i] = ints[i];
                }
                Alg01.SCurveFittingResult scurveRst = new Alg01.SCurveFittingResult();
                // Stores the library's Ct exactly as read, without the NaN-to-0 replacement
                // applied to the well's Ct above.
                scurveRst.setCy0Ct(result.getCt()[windex]);
                algorithmContext.getsCurveResults().put(well,scurveRst);
                windex ++;
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////////
    // Concentration
    //////////////////////////////////////////////////////////////////////////////////
    protected void calculateCurrentTargetConcentration(CtAnalyzeAlgorithmContext algorithmContext) {
        // Concentration calculation.
        LogUtils.debugger("StandardCurveCalcAlg execute.");
        // The standard curve must be fitted before concentrations, because ConcentrationCalcAlg
        // reads its slope, intercept and valid-standard count from the target's stdCurveResult.
        StandardCurveCalcAlg stdCurveAlg = new StandardCurveCalcAlg();
        stdCurveAlg.calculate(algorithmContext.getCurrentTarget(), algorithmContext.getExper().getWellCount());
        LogUtils.debugger("ConcentrationCalcAlg execute.");
        ConcentrationCalcAlg concentrationAlg = new ConcentrationCalcAlg();
        concentrationAlg.calculate(algorithmContext.getCurrentTarget());
    }

    // Converts a boxed array to primitives; null gives an empty array.
    public double[] todouble(Double[] doubles){
        // A null element inside a non-null array throws NullPointerException when it is unboxed.
        double[] rst;
        if(doubles != null) {
            rst = new double[doubles.length];
            for (int i = 0; i < doubles.length; ++i)
                rst[i] = doubles[i];
        }
        else rst = new double[0];
        return rst;
    }
}
