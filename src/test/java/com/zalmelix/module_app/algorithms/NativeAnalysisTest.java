package com.zalmelix.module_app.algorithms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.PointF;

import com.raltatro.alg.FittingResult;
import com.raltatro.alg.GaussCoeff;
import com.raltatro.alg.GaussPeakProperty;
import com.raltatro.alg.MeltingResult;
import com.raltatro.alg.MultiGaussFitting;
import com.raltatro.alg.RaltaTroAlg;
import com.raltatro.alg.RqResult;
import com.raltatro.alg.RqSetting;
import com.zalmelix.module_app.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 16 on made curves, calling the library as CtAnalysisAlgorithm, RelativeAnalysisTargetAlg
 * and MeltAnalysisAlgorithmForTarget do (those classes do not compile in the build yet).
 */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class NativeAnalysisTest {
    private static final int CYCLES = 40;
    private static final double LOG2_10 = Math.log(10) / Math.log(2);

    /** Five tenfold dilutions (midpoints log2(10) cycles apart) and a flat well, end to end. */
    private static double[] dilutionRun() {
        double[] y = new double[6 * CYCLES];
        for (int w = 0; w < 6; w++) {
            for (int i = 0; i < CYCLES; i++) {
                double x = i + 1, rise = 5000 / (1 + Math.exp(-(x - 18 - w * LOG2_10) / 1.6));
                y[w * CYCLES + i] = 1000 + 4 * Math.sin(7.3 * x + w) + (w < 5 ? rise : 0);
            }
        }
        return y;
    }

    private static double[] ct(int method) {
        double[] y = dilutionRun();
        FittingResult[] fr = new FittingResult[6];
        for (int w = 0; w < 6; w++) {
            fr[w] = new FittingResult();
            fr[w].setMethod(method);
        }
        double threshold = RaltaTroAlg.calcThresholdAlg(fr, y, 6, CYCLES);
        return method == 0 ? RaltaTroAlg.sigmoidBatchCalculateCt(fr, threshold)
                : RaltaTroAlg.linearBatchCalculateCt(fr, threshold, y, 6, CYCLES).getCt();
    }

    @Test
    public void dilutionSeriesGivesCtsAndAStandardCurveOfFullEfficiency() {
        for (int method = 0; method < 2; method++) {  // MaxSecondDerivative, Linreg
            double[] ct = ct(method);
            List<PointF> points = new ArrayList<>();
            for (int w = 0; w < 5; w++) {
                double midpoint = 18 + w * LOG2_10;
                assertTrue(ct[w] > midpoint - 8 && ct[w] < midpoint);
                points.add(new PointF(6 - w, (float) ct[w]));  // log10 of 10^6 .. 10^2 copies
            }
            assertTrue("a flat curve has no Ct", Double.isNaN(ct[5]));
            LinearLeastSquareMethodResult line = LinearLeastSquareMethod.fitting(points);
            double slope = line.getY(1) - line.getY(0);
            assertEquals(-LOG2_10, slope, 0.05);
            assertEquals(1.0, Math.pow(10, -1 / slope) - 1, 0.03);
        }
    }

    private static double[] data(double[] target, double[] reference) {
        double[] d = new double[3 + target.length + reference.length];
        d[0] = target.length;
        System.arraycopy(target, 0, d, 1, target.length);
        d[1 + target.length] = 1;
        d[2 + target.length] = reference.length;
        System.arraycopy(reference, 0, d, 3 + target.length, reference.length);
        return d;
    }

    @Test
    public void relativeQuantityIsTwoToTheMinusDeltaDeltaCt() {
        RqSetting setting = new RqSetting();
        setting.setTubeKind(2);
        setting.setErrBarKind(2);
        double[] ref = {18.0, 18.1, 17.9};
        double[] calibrator = RaltaTroAlg.calcSdAlg(setting, data(new double[]{20.0, 20.2, 19.8}, ref));
        RqResult rq = RaltaTroAlg.calcRqAlg(setting,
                RaltaTroAlg.calcSdAlg(setting, data(new double[]{23.0, 23.2, 22.8}, ref)), calibrator[0]);
        assertEquals(3.0, rq.getDeltaDeltaCt(), 1e-9);
        assertEquals(0.125, rq.getRq(), 1e-9);
        assertTrue(rq.getRqMin() < 0.125 && rq.getRqMax() > 0.125);

        RqResult none = RaltaTroAlg.calcRqAlg(setting,
                RaltaTroAlg.calcSdAlg(setting, data(new double[]{0, 0}, ref)), calibrator[0]);
        assertEquals(0, none.getRq() + none.getRqMin() + none.getRqMax(), 0);
    }

    @Test
    public void meltPeakIsFoundAtItsTm() {
        double[] t = new double[151], f = new double[151];
        for (int i = 0; i < t.length; i++) {
            t[i] = 65 + 0.2 * i;
            f[i] = 3000 - 10 * (t[i] - 65) + 2000 / (1 + Math.exp((t[i] - 82.5) / 0.6));
        }
        MeltingResult melt = RaltaTroAlg.melting(t, RaltaTroAlg.superSmoothAlg(f, 10));
        double[] derivatives = RaltaTroAlg.meltingNormalization(melt.getFluorescence());
        GaussPeakProperty property = new GaussPeakProperty();
        property.setMinPeakHeight(0.01);
        property.setMaxPeakWidth(10);
        property.setMinPeakWidth(2);
        property.setMinDistanceBetweenPeak(3);
        property.setPeakQuality(0.97);
        MultiGaussFitting fitting = new MultiGaussFitting(melt.getTemperature(), derivatives, property);
        GaussCoeff peaks = MultiGaussFitting.coeffFilter(fitting.localMaxValueId(), property);
        assertArrayEquals(new double[]{82.5}, peaks.getMu(), 0.2);
        assertEquals(1.0, peaks.getA()[0], 0.05);
    }
}
