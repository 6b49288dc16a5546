/*
 * Estimates how much of a dye's signal in one channel shows up in another, using the coefficients
 * of a source channel. getCrosstalkIntensity rounds the temperature and reads the source and
 * target intensities from srcCoe. Each intensity is rescaled to the target gain through
 * CrosstalkGains and GainSetting, and the threshold is then scaled by their ratio. Outside the
 * measured melt range, intensities come from linear fits cached per index in _lows and _highs.
 * srcCoe is the DyeCoe class from the viewModel package, not the model class of the same name.
 */
package com.zalmelix.module_app.model;

import android.graphics.PointF;

import com.zalmelix.module_app.algorithms.LinearLeastSquareMethod;
import com.zalmelix.module_app.algorithms.LinearLeastSquareMethodResult;
import com.zalmelix.module_app.viewModel.experiment.common.GainSetting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

public class DyeCrosstalkInfo {

    public CrosstalkGains gains;
    public GainSetting gainSetting;
    public com.zalmelix.module_app.viewModel.experiment.common.DyeCoe srcCoe;
    public int srcChannelIndex;

    public DyeCrosstalkInfo() {
    }

    public DyeCrosstalkInfo(com.zalmelix.module_app.viewModel.experiment.common.DyeCoe coe, int srcChannelIndex,
                            CrosstalkGains gains, GainSetting gainSetting) {
        srcCoe = coe;
        this.gains = gains;
        this.srcChannelIndex = srcChannelIndex;
        this.gainSetting = gainSetting;
    }

    // Scales the threshold by the ratio of target to source channel intensity at the given temperature.
    public double getCrosstalkIntensity(double threshold, int targetChannelIndex, byte targetGain, double temp) {
        // Rounds to the nearest degree, so 59.6 becomes 60 and uses the fixed intensities rather
        // than melt data. Both reads use targetGain as the new gain, but each channel's own stored
        // gain as the old one.
        int targetTemp = (int) Math.round(temp);

        double srcIntensity = getIntensity(getSrcChannelIndex(), targetGain, getSrcCoe().getGains()[getSrcChannelIndex()], targetTemp);
        double targetIntensity = getIntensity(targetChannelIndex, targetGain, getSrcCoe().getGains()[targetChannelIndex], targetTemp);
        // getIntensity raises raw values below 0.01 to 0.01 before gain scaling, so a near-zero or
        // negative source reading enters the ratio as 0.01.
        return threshold * (targetIntensity / srcIntensity);
    }

    /**
     * wellIndex receives a channel index from getCrosstalkIntensity and selects both the
     * coefficient row and the gain entry.
     */
    private double getIntensity(int wellIndex, byte newGain, byte oldGain, int targetTemp) {
        double intensity = _getIntensity(wellIndex, targetTemp);
        if (intensity < 0.01) {
            intensity = 0.01;
        }

        double newGainZoom = gains.getGainZoom(wellIndex, newGain, oldGain, getGainSetting());
        intensity = intensity * newGainZoom;
        return intensity;
    }

    /**
     * Lazily created caches of the low-side and high-side fits, keyed by index; setSrcCoe does not
     * clear them.
     */
    private Map<Integer, LinearLeastSquareMethodResult> _lows, _highs;

    private double _getIntensity(int wellIndex, int targetTemp) {
        double intensity;
        // Exactly 60 reads the intensities array rather than the melt table, even when 60 lies
        // inside the melt range.
        if (targetTemp == 60) {
            intensity = getSrcCoe().getIntensities()[wellIndex];
        } else if (targetTemp >= getSrcCoe().getStartTemp() &&
                targetTemp < getSrcCoe().getStartTemp() + getSrcCoe().getMeltIntensities()[0].length) {
            // The range length comes from row 0; with startTemp 30 and 61 points, temperatures 30
            // to 90 read measured values.
            intensity = getSrcCoe().getMeltIntensity(wellIndex, targetTemp);
        } else if (targetTemp < getSrcCoe().getStartTemp()) {
            // Below the measured range: extrapolate from a linear fit of the first points
            if (_lows == null) {
                _lows = new HashMap<>();
            }
            if (!_lows.containsKey(wellIndex)) {
                // Fits the first four points at x = startTemp, startTemp+1 and so on, so a start
                // of 30 gives x = 30 to 33; a shorter row fits every point. AtomicInteger gives
                // the lambda a counter it can change, since captured locals must be effectively
                // final.
                AtomicInteger temp = new AtomicInteger(getSrcCoe().getStartTemp());
                List<PointF> points = Arrays.stream(getSrcCoe().getMeltIntensities()[wellIndex]).limit(4)
                        .mapToObj(t -> new PointF((int) temp.getAndIncrement(), (float) t))
                        .collect(Collectors.toList());
                _lows.put(wellIndex, LinearLeastSquareMethod.fitting(points));
            }
            // The cached fit is evaluated at the requested temperature, so the value is a linear
            // extrapolation and may fall below 0.01 before getIntensity clamps it.
            intensity = _lows.get(wellIndex).getY(targetTemp);
        } else {
            // Above the measured range: extrapolate from a linear fit of the last points
            if (_highs == null) {
                _highs = new HashMap<>();
            }
            if (!_highs.containsKey(wellIndex)) {
                // dx is the temperature of the first of the last four points. For example, a start
                // of 30 with 61 points gives startIndex 57 and x = 87 to 90; shorter rows clamp to
                // index 0 and fit every point.
                int dx = getSrcCoe().getStartTemp() + Math.max(getSrcCoe().getMeltIntensities()[wellIndex].length - 4, 0);
                List<PointF> points = new ArrayList<>();
                int startIndex = getSrcCoe().getMeltIntensities()[wellIndex].length - 4;
                startIndex = startIndex >= 0 ? startIndex : 0;
                for (int i = startIndex, length = getSrcCoe().getMeltIntensities()[wellIndex].length; i < length; i++, dx++) {
                    float y = (float) getSrcCoe().getMeltIntensities()[wellIndex][i];
                    points.add(new PointF(dx, y));
                }
                _highs.put(wellIndex, LinearLeastSquareMethod.fitting(points));
            }
            intensity = _highs.get(wellIndex).getY(targetTemp);
        }
        return intensity;
    }

    public CrosstalkGains getGains() {
        return gains;
    }

    public void setGains(CrosstalkGains gains) {
        this.gains = gains;
    }

    public com.zalmelix.module_app.viewModel.experiment.common.DyeCoe getSrcCoe() {
        return srcCoe;
    }

    public void setSrcCoe(com.zalmelix.module_app.viewModel.experiment.common.DyeCoe srcCoe) {
        this.srcCoe = srcCoe;
    }

    public int getSrcChannelIndex() {
        return srcChannelIndex;
    }

    public void setSrcChannelIndex(int srcDyeIndex) {
        this.srcChannelIndex = srcDyeIndex;
    }


    public GainSetting getGainSetting() {
        return gainSetting;
    }

    public void setGainSetting(GainSetting gainSetting) {
        this.gainSetting = gainSetting;
    }
}
