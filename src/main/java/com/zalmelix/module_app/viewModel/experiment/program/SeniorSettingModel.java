/*
 * Form model for advanced step settings that clamps text input to ranges and publishes it through
 * data binding. It also builds the displayed gradient range and per-position temperatures.
 * Temperature change is held within 0..9.9, time change within 0..599, gradient within
 * 0..maxGradTem and extension begin cycle within minimum..maximum. The bounds and targetTemp are
 * read when each setter runs and default to 0, so callers set them first. Gradient text is derived
 * from targetTemp and a fixed table of twelve fractions, one per position.
 */
package com.zalmelix.module_app.viewModel.experiment.program;

import android.icu.text.DecimalFormat;
import android.icu.text.DecimalFormatSymbols;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_common.utils.StringUtils;

import java.util.Locale;

public class SeniorSettingModel  extends BaseObservable {

    private String rampRate;

    private int maximum = 0;

    private int minimum = 0;

    /**
     * Base temperature added to each scaled gradient offset in setGradTemp.
     */
    private float targetTemp = 0;

    /**
     * Upper limit for setGradTemp; at its default of 0 every positive gradient is cut to 0.
     */
    private double maxGradTem;
    // 梯度温度
    private String gradTemp;

    private String startTemp;

    private String extBeginCycle;

    private int spTempValue;
    private int spTimeValue;

    private String tempChangeVal;

    private String timeChangeVal;

    private String gradTemRange;

    private String setTemp;

    // 梯度百分比
    double[] scaleArray = new double[]{0, 0.01, 0.12, 0.26, 0.38, 0.46, 0.52, 0.6, 0.72, 0.88, 0.97, 1};

    @Bindable
    public String getGradTemRange() {
        return gradTemRange;
    }

    public void setGradTemRange(String gradTemRange) {
        this.gradTemRange = gradTemRange;
        notifyPropertyChanged(109); // gradTemRange

    }

    @Bindable
    public String getSetTemp() {
        return setTemp;
    }

    public void setSetTemp(String setTemp) {
        this.setTemp = setTemp;
        notifyPropertyChanged(232); // setTemp
    }

    public int getSpTempValue() {
        return spTempValue;
    }

    public void setSpTempValue(int spTempValue) {
        this.spTempValue = spTempValue;
    }

    public int getSpTimeValue() {
        return spTimeValue;
    }

    public void setSpTimeValue(int spTimeValue) {
        this.spTimeValue = spTimeValue;
    }

    @Bindable
    public String getTempChangeVal() {
        return tempChangeVal;
    }

    public void setTempChangeVal(String tempChangeVal) {
        // Non-numeric text keeps the previous value; numbers above 9.9 become "9.9", negatives
        // "0.0", others one optional decimal, e.g. "2.25" gives "2.2" by half-even rounding.
        if (StringUtils.isNumber(tempChangeVal)) {
            DecimalFormat decimalFormat = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US));
            if (Double.doubleToLongBits(Double.valueOf(tempChangeVal)) > Double.doubleToLongBits(9.9)) {
                this.tempChangeVal = String.valueOf(9.9);
            } else if (Double.doubleToLongBits(Double.valueOf(tempChangeVal)) < Double.doubleToLongBits(0)) {
                this.tempChangeVal = String.valueOf(0.0);
            } else {
                this.tempChangeVal = decimalFormat.format(Double.valueOf(tempChangeVal));
            }
        }
        notifyPropertyChanged(270); // tempChangeVal
    }

    @Bindable
    public String getTimeChangeVal() {
        return timeChangeVal;
    }

    public void setTimeChangeVal(String timeChangeVal) {
        if (StringUtils.isNumber(timeChangeVal)) {
            DecimalFormat decimalFormat = new DecimalFormat("#");
            // Limited to -1..600, formatted as a whole number, then limited to 0..599: "650" gives
            // "599", "-5" gives "0.0" and "12.5" rounds half-even to "12".
            int tempValue = Integer.parseInt(decimalFormat.format(Math.min(Math.max(Double.valueOf(timeChangeVal), -1), 600)));
            if (tempValue > 599) {
                this.timeChangeVal = String.valueOf(599);
            } else if (tempValue < 0) {
                this.timeChangeVal = String.valueOf(0.0);
            } else {
                this.timeChangeVal = String.valueOf(tempValue);
            }
        }
        notifyPropertyChanged(276); // timeChangeVal
    }

    @Bindable
    public String getStartTemp() {
        return startTemp;
    }

    public void setStartTemp(String startTemp) {
        this.startTemp = startTemp;
        notifyPropertyChanged(259); // startTemp
    }

    @Bindable
    public String getGradTemp() {
        return gradTemp;
    }

    public void setGradTemp(String gradTemp) {
        if (StringUtils.isNumber(gradTemp)) {
            DecimalFormat decimalFormat = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US));
            // Values above maxGradTem are replaced by maxGradTem; negatives become "0".
            if (Double.doubleToLongBits(Double.valueOf(gradTemp)) > Double.doubleToLongBits(maxGradTem)) {
                this.gradTemp = decimalFormat.format(maxGradTem);
            } else if (Double.doubleToLongBits(Double.valueOf(gradTemp)) < Double.doubleToLongBits(0)) {
                this.gradTemp = "0";
            } else {
                this.gradTemp = decimalFormat.format(Double.valueOf(gradTemp));
            }
        }

        // The range and position texts are rebuilt even when the input was rejected, using the
        // gradient kept from before.
        double temp = 0;
        if (!StringUtils.isEmpty(this.gradTemp)) {
            temp = Double.valueOf(this.gradTemp);
        }
        // 首先设置 梯度温度范围
        this.setGradTemRange((targetTemp + scaleArray[0] * temp) + "~" + (targetTemp + scaleArray[scaleArray.length - 1] * temp));
        // 各梯度位置的温度
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < scaleArray.length; i++) {
            // With no gradient each position shows a blank before the unit, keeping the
            // twelve-slot layout.
            if (!StringUtils.isEmpty(this.gradTemp)) {
                builder.append(targetTemp + scaleArray[i] * temp);
                builder.append("℃");
            } else {
                builder.append("  ");
                builder.append("℃");
            }
            builder.append("   ");
        }
        this.setSetTemp(builder.toString());
        notifyPropertyChanged(110); // gradTemp
    }

    /**
     * Shows the same temperature at all twelve positions, as when no gradient is applied.
     */
    public void setDefaultSetTemp(float temp) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < scaleArray.length; i++) {
            builder.append(temp);
            builder.append("℃");
            builder.append("   ");
        }
        this.setSetTemp(builder.toString());
    }

    @Bindable
    public String getExtBeginCycle() {
        return extBeginCycle;
    }

    public void setExtBeginCycle(String extBeginCycle) {
        // Non-numeric input stores "0" rather than the minimum.
        int current = 0;

        if (StringUtils.isNumber(extBeginCycle)) {
            DecimalFormat decimalFormat = new DecimalFormat("#");
            // Clamped to minimum..maximum before formatting, e.g. with 1..40, "45" becomes "40"
            // and "0" becomes "1".
            current = Integer.valueOf(decimalFormat.format(Math.min(Math.max(Double.valueOf(extBeginCycle), minimum), maximum)));
            if (current > maximum) {
                current = maximum;
            } else if (current < minimum) {
                current = minimum;
            }
        }
        this.extBeginCycle = String.valueOf(current);
        notifyPropertyChanged(100); // extBeginCycle
    }

    @Bindable
    public String getRampRate() {
        return rampRate;
    }

    public void setRampRate(String rampRate) {
        this.rampRate = rampRate;
        notifyPropertyChanged(195); // rampRate
    }

    public int getMaximum() {
        return maximum;
    }

    public void setMaximum(int maximum) {
        this.maximum = maximum;
    }

    public int getMinimum() {
        return minimum;
    }

    public void setMinimum(int minimum) {
        this.minimum = minimum;
    }

    public double getMaxGradTem() {
        return maxGradTem;
    }

    public void setMaxGradTem(double maxGradTem) {
        this.maxGradTem = maxGradTem;
    }

    public float getTargetTemp() {
        return targetTemp;
    }

    public void setTargetTemp(float targetTemp) {
        this.targetTemp = targetTemp;
    }
}
