/*
 * Turns each well of one assay into a MeltWcResult. The channel's temperatures and the well's raw
 * intensities are read from the calibrated melt records and smoothed. RaltaTroAlg then produces
 * melting fluorescence and a normalized derivative. MultiGaussFitting selects Gaussian peaks from
 * these. Depending on whether the assay's melt setting is used, the stored derivative curve and
 * the peak heights come either from the Gaussian fit directly or from a sigmoid-based simulation
 * of it.
 */
package com.zalmelix.module_app.algorithms.melt;

import com.raltatro.alg.RaltaTroAlg;
import com.raltatro.alg.GaussCoeff;
import com.raltatro.alg.GaussPeakProperty;
import com.raltatro.alg.MeltingResult;
import com.raltatro.alg.MultiGaussFitting;
import com.raltatro.alg.SigmoidCoeffParam;
import com.zalmelix.module_app.model.AnalyzedWell;
import com.zalmelix.module_app.model.MeltAssayAnalysisSetting;
import com.zalmelix.module_app.model.MeltPeakInfo;
import com.zalmelix.module_app.model.MeltWcResult;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class MeltAnalysisAlgorithmForTarget {

    public void execute(MeltAnalyzedTarget analyzedTarget, double maxFlu) throws Exception {
        // One GaussPeakProperty object serves every well, and its criteria are rewritten with the
        // same constants on each pass.
        GaussPeakProperty gaussPeakProperty = new GaussPeakProperty();

        for (AnalyzedWell well : analyzedTarget.getWells()) {
            byte channelIndex = analyzedTarget.getChannelIndex();

            // There is one temperature per melt record, taken at this target's channel, so every
            // well of the target gets the same temperature axis.
            List<Double> temperatureList = Arrays.stream(analyzedTarget.getMeltData())
                    .map(data -> data.getChannelTemp()[channelIndex])
                    .collect(Collectors.toList());

            double[] temperature = new double[temperatureList.size()];
            for (int i = 0; i < temperatureList.size(); i++) {
                temperature[i] = temperatureList.get(i);
            }

            // Raw intensities are indexed by channel first and then by well index.
            List<Double> fluorescenceList = Arrays.stream(analyzedTarget.getMeltData())
                    .map(data -> data.getRawIntensities()[channelIndex][well.getWellIndex()])
                    .collect(Collectors.toList());
            double[] fluorescence = new double[fluorescenceList.size()];
            for (int i = 0; i < fluorescenceList.size(); i++) {
                fluorescence[i] = fluorescenceList.get(i);
            }

            // A lightly smoothed copy (window argument 3) is what the result stores as its
            // intensity curve. It is separate from the more heavily smoothed input used for
            // melting below.
            double[] temp2 = RaltaTroAlg.superSmoothAlg(fluorescence,3);
            MeltWcResult wcResult = new MeltWcResult(channelIndex, (short) well.getWellIndex());
            wcResult.setIntensities(temp2);
            // The start and end temperatures come from the first and last records. With no melt
            // records this throws ArrayIndexOutOfBoundsException.
            wcResult.setStartTemp(temperature[0]);
            wcResult.setEndTemp(temperature[temperature.length-1]);

            // The same raw intensities are gathered again into a fresh array, which is fed to the
            // melting step.
            List<Double> fluorescenceList1 = Arrays.stream(analyzedTarget.getMeltData())
                    .map(data -> data.getRawIntensities()[channelIndex][well.getWellIndex()])
                    .collect(Collectors.toList());
            double[] fluorescence1 = new double[fluorescenceList1.size()];
            for (int i = 0; i < fluorescenceList1.size(); i++) {
                fluorescence1[i] = fluorescenceList1.get(i);
            }

            // melting pairs the temperatures with fluorescence smoothed at window 10. Its output
            // fluorescence is then used two ways: smoothed further at 15 for the local-maximum
            // search, and normalized into the derivative curve that the Gaussian fit uses.
            MeltingResult meltingResult = RaltaTroAlg.melting(temperature, RaltaTroAlg.superSmoothAlg(fluorescence1, 10));
            double[] laplace = RaltaTroAlg.superSmoothAlg(meltingResult.getFluorescence(), 15);
            double[] derivatives = RaltaTroAlg.meltingNormalization(meltingResult.getFluorescence());

            // These criteria govern which local maxima coeffFilter keeps as peaks: minimum height,
            // width bounds, minimum spacing and fit quality.
            gaussPeakProperty.setMinPeakHeight(0.01);
            gaussPeakProperty.setMaxPeakWidth(10);
            gaussPeakProperty.setMinPeakWidth(2);
            gaussPeakProperty.setMinDistanceBetweenPeak(3);
            gaussPeakProperty.setPeakQuality(0.97);

            MultiGaussFitting multiGaussFittingAlg = new MultiGaussFitting(meltingResult.getTemperature(), derivatives, gaussPeakProperty);
            MultiGaussFitting.localMaxValueIdOrigin(meltingResult.getTemperature(), laplace);
            GaussCoeff gaussCoeff = MultiGaussFitting.coeffFilter(multiGaussFittingAlg.localMaxValueId(), gaussPeakProperty);

            // The MeltAssayAnalysisSetting found for this assay and experiment type chooses
            // between the direct Gaussian result and the sigmoid simulation.
            if (MeltAssayAnalysisSetting.find(analyzedTarget.getMeltSetting().getAssaySettings(), analyzedTarget.getAssay(), analyzedTarget.getExperimentType()).isUsed()) {
                // The stored derivative curve is the sum of the fitted Gaussians. Each peak's
                // temperature is its centre mu, and its derivative is its amplitude A.
                wcResult.setDerivatives(multiGaussFittingAlg.multiGauss(gaussCoeff));
                wcResult.setPeaks(new MeltPeakInfo[gaussCoeff.getMu().length]);
                for (int i = 0; i < gaussCoeff.getMu().length; i++) {
                    MeltPeakInfo peak = new MeltPeakInfo();
                    peak.setTemp(gaussCoeff.getMu()[i]);
                    peak.setDerivative(gaussCoeff.getA()[i]);
                    wcResult.getPeaks()[i] = peak;
                }
            } else {
                // Sigmoid parameters n=1, cm=1 and beta=3 shape the simulated curve.
                // meltingStimPeak is read at the same indexes as mu, so it must have at least as
                // many entries as there are peaks.
                SigmoidCoeffParam sigmoidCoeffParam = new SigmoidCoeffParam();
                sigmoidCoeffParam.setN(1);
                sigmoidCoeffParam.setCm(1);
                sigmoidCoeffParam.setBeta(3);
                double[] stimulatedDerivative = multiGaussFittingAlg.meltingStimulate(gaussCoeff, sigmoidCoeffParam);
                double[] meltingStimPeak = multiGaussFittingAlg.meltingStimPeak(gaussCoeff, sigmoidCoeffParam);

                wcResult.setDerivatives(stimulatedDerivative);
                wcResult.setPeaks(new MeltPeakInfo[gaussCoeff.getMu().length]);
                for (int i = 0; i < gaussCoeff.getMu().length; i++) {
                    MeltPeakInfo peak = new MeltPeakInfo();
                    peak.setTemp(gaussCoeff.getMu()[i]);
                    peak.setDerivative(meltingStimPeak[i]);
                    wcResult.getPeaks()[i] = peak;
                }
            }
            // getMeltResult must already be set; analyzeCurrentTarget does this before calling
            // execute.
            analyzedTarget.getMeltResult().getWcResults().add(wcResult);
        }
    }
}
