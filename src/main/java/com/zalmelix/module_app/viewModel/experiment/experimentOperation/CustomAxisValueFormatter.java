/*
 * Formats chart axis labels by axis type: X-axis values are truncated to whole seconds (12.9
 * becomes 12) and passed to StringUtils.convertSecondsToHmsTimeFormat, Y-axis values become plain
 * float text, and any other axis gets an empty string.
 */
package com.zalmelix.module_app.viewModel.experiment.experimentOperation;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.zalmelix.module_common.utils.StringUtils;

public class CustomAxisValueFormatter implements IAxisValueFormatter {
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        if(axis instanceof XAxis){
            return StringUtils.convertSecondsToHmsTimeFormat((int) value);
        } else if (axis instanceof YAxis) {
            return String.valueOf(value);
        }
        return "";
    }
}
