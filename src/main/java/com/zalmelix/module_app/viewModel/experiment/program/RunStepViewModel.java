/*
 * Data-binding view model for one step of a run program, reading and writing its values through a
 * RunStep and through the owning RunStageViewModel. Edits to target temperature, ramp rate, hold
 * time and related settings are rounded and clamped before they reach the RunStep. A
 * property-change notification then makes the bound views show the stored value. The
 * target-temperature setter can also trim or clear the step's gradient temperature and calls an
 * optional OnTargetTempChange listener. The click handlers open a keypad over an EditText and
 * write the confirmed input back into it.
 */
package com.zalmelix.module_app.viewModel.experiment.program;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.utils.KeypadUtils;
import com.zalmelix.module_app.viewModel.experiment.common.RunStep;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class RunStepViewModel extends BaseObservable {
    private RunStageViewModel runStageViewModel;
    private RunStep runStep;
    //梯度温度
    private String gradTemp;
    /**
     * Backs getStartTemp/setStartTemp; held as a double and narrowed to float when read.
     */
    private double fromTemp = 0;

    private int runStageType;
    //extent
    private Integer extBeginCycle;
    private Double extionTargetTemp;
    //fluo
    private boolean fluScan;
    //ramp
    private String rampRate;
    //plateau temp
    private float targetTemp;
    private String holdingSecondsStr;
    private Double stepTemp;
    private byte tempNp;
    private byte timeNp;
    public boolean isNotLastMeltStep; // 是否不是最后一个熔解
    private boolean isLastMeltStep; // 是否是最后一个熔解
    private String timeChange;
    private String tempChange;

    private Drawable bgDrawable;
    private Drawable scanDrawable;
    private boolean itemSelected;
    private int index;
    private float startTemp;
    /**
     * Row height used unless the four-argument constructor passes another.
     */
    private int height = 320;

    private boolean editable = true;
    /**
     * Optional callback fired from onAfterTextChanged after a numeric edit; null means nobody is
     * told.
     */
    OnTargetTempChange onTargetTempChange;

    public RunStepViewModel(RunStageViewModel runStageViewModel) {
    }

    /**
     * Starts with the unselected background; updateBgDrawable switches it once the step's selected
     * flag changes.
     */
    public RunStepViewModel(RunStageViewModel runStageViewModel, RunStep runStep) {
        this.runStageViewModel = runStageViewModel;
        this.runStageType = runStageViewModel.getRunStageType();
        this.runStep = runStep;
        bgDrawable = AppUtils.getContext().getResources().getDrawable(R.drawable.custom_seg_rectangle);
    }

    public RunStepViewModel(RunStageViewModel runStageViewModel, RunStep runStep, int height, boolean editable) {
        this.runStageViewModel = runStageViewModel;
        this.runStageType = runStageViewModel.getRunStageType();
        this.runStep = runStep;
        this.editable = editable;
        bgDrawable = AppUtils.getContext().getResources().getDrawable(R.drawable.custom_seg_rectangle);
        this.height = height;
    }

    @Bindable
    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public RunStepViewModel(RunStageViewModel runStageViewModel, float targetTemp, String holdingSecondsStr, String running) {
        this.runStageViewModel = runStageViewModel;
        this.runStageType = runStageViewModel.getRunStageType();
        this.holdingSecondsStr = holdingSecondsStr;
        this.targetTemp = targetTemp;
        bgDrawable = AppUtils.getContext().getResources().getDrawable(R.drawable.custom_seg_rectangle);
    }

    public RunStepViewModel(RunStageViewModel runStageViewModel, float targetTemp, String rampRate, boolean fluScan) {
        this.runStageViewModel = runStageViewModel;
        this.runStageType = runStageViewModel.getRunStageType();
        this.rampRate = rampRate;
        this.fluScan = fluScan;
        this.targetTemp = targetTemp;
        bgDrawable = AppUtils.getContext().getResources().getDrawable(R.drawable.custom_seg_rectangle);
    }

    public RunStep getRunStep() {
        return runStep;
    }

    public void setRunStep(RunStep runStep) {
        this.runStep = runStep;
    }

    /**
     * Read live from the stage view model, while setRampRate tests the runStageType cached by the
     * constructor.
     */
    @Bindable
    public int getRunStageType() {
        return runStageViewModel.getRunStageType();
    }

    public int getHeight() {
        return height;
    }

    public void setOnTargetTempChange(OnTargetTempChange onTargetTempChange) {
        this.onTargetTempChange = onTargetTempChange;
    }

    /**
     * Text-watcher entry: numeric text is rounded to one decimal and passed through setTargetTemp,
     * so the clamping and gradient adjustment apply to typed input as well.
     */
    public void onAfterTextChanged(Editable s) {
        if (s != null) {
            String temperature = s.toString();
            if (StringUtils.isNumber(temperature)) {
                BigDecimal currentTemperatureDecimal = new BigDecimal(temperature);
                // HALF_UP at scale 1, e.g. "37.25" becomes 37.3 and "37.24" becomes 37.2.
                float targetTemp = currentTemperatureDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                setTargetTemp(targetTemp);
                if (onTargetTempChange != null) {
                    onTargetTempChange.onChange(this);
                }
            }
        }
        // Fired even for null or non-numeric text, so the field is refreshed with the unchanged
        // stored temperature.
        notifyPropertyChanged(269); // targetTemp
    }

    @Bindable
    public float getStartTemp() {
        return (float) fromTemp;
    }

    public void setStartTemp(float startTemp) {
        this.fromTemp = startTemp;
        notifyPropertyChanged(259); // startTemp
    }

    @Bindable
    public float getTargetTemp() {
        return (float) runStep.getTargetTemp();
    }

    /**
     * 设置目标温度 小数点保留1位
     */
    public void setTargetTemp(float targetTemp) {
        // Compared before rounding, so an unchanged value skips rounding, clamping and the
        // gradient checks but still notifies below.
        if (Float.compare(getTargetTemp(), targetTemp) != 0) {
            // new BigDecimal(float) takes the exact binary value, e.g. 37.25f rounds HALF_UP to
            // 37.3; the result is then held within 4..105.
            BigDecimal decimal = new BigDecimal(targetTemp);
            targetTemp = decimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue(); // 小数点保留1位
            if (targetTemp > 105.0) {
                targetTemp = 105;
            } else if (targetTemp < 4.0) {
                targetTemp = 4;
            }
            runStep.setTargetTemp(targetTemp);

            // 当前目标温度+递增温度值 大于最大值时，设置递增值为当前最大值-目标温度 , 当前温度+递增温度值只能为105
            if (getGradTemp() != null) {
                // Keeps target plus gradient at or below 105, e.g. target 100 with gradient 8
                // gives 108, so the gradient becomes 5.0.
                double current = Double.parseDouble(getGradTemp()) + runStep.getTargetTemp();
                // Bit patterns of non-negative doubles order the same way as their values.
                if (Double.doubleToLongBits(current) > Double.doubleToLongBits(105)) {
                    setGradTemp(Double.toString(105 - runStep.getTargetTemp()));
                }
            }

            // 设置目标温度后 需要判断是否改变梯度温度, 如果设置的目标温度为105或者4 则将梯度温度清为空
            if (Double.doubleToLongBits(runStep.getTargetTemp()) == Double.doubleToLongBits(105.0)
                    || Double.doubleToLongBits(runStep.getTargetTemp()) == Double.doubleToLongBits(4.0)) {
                setGradTemp(null);
            }
        }
        notifyPropertyChanged(269); // targetTemp
    }

    @Bindable
    public String getHoldingSecondsStr() {
        return StringUtils.convertSecondsToTimeFormat(runStep.getHoldingSeconds());
    }

    public void setHoldingSecondsStr(String holdingSecondsStr) {
        // "∞" leaves the stored seconds untouched; the notification then redisplays the formatted
        // stored value.
        if (!"∞".equals(holdingSecondsStr)) {
            runStep.setHoldingSeconds(StringUtils.convertTimeFormatToSeconds(holdingSecondsStr));
        }
        notifyPropertyChanged(114); // holdingSecondsStr
    }

    @Bindable
    public String getRampRate() {
        return String.valueOf(runStep.getRampRate());
    }

    public void setRampRate(String rampRate) {
        // Stage type 3 accepts a new ramp rate only while fluorescence scanning is on; other types
        // accept any numeric text.
        if ((runStageType != 3 || getFluScan()) && StringUtils.isNumber(rampRate)) {
            String ramp = "";
            // For example "0.125" becomes 0.13, while "0.5" or "0.01" fall outside and become 0.2.
            if (runStageType == 3) { // 小数点两位,范围0.02-0.2
                BigDecimal decimal = new BigDecimal(rampRate);
                if (decimal.doubleValue() < 0.02 || decimal.doubleValue() > 0.2) {
                    ramp = "0.2";
                } else {
                    ramp = decimal.setScale(2, BigDecimal.ROUND_HALF_UP)
                            .toPlainString(); // 只保留两位,这里需要转换为plain的字符串
                }

            } else { // 小数点1位,范围0.1-6
                // For example "2.45" becomes 2.5, while "7" or "0.05" fall outside and become 6.0.
                BigDecimal decimal = new BigDecimal(rampRate);
                if (decimal.doubleValue() < 0.1 || decimal.doubleValue() > 6.0) {
                    ramp = "6.0";
                } else {
                    ramp = decimal.setScale(1, BigDecimal.ROUND_HALF_UP)
                            .toPlainString(); // 只保留一位小数点,这里需要转换为plain的字符串
                }
            }

            runStep.setRampRate(Double.valueOf(ramp));
        }
        // Fired even when the text was rejected, so the view shows the stored rate again.
        notifyPropertyChanged(195); // rampRate
    }

    /**
     * Toggles the step's scan flag; setFluScan also notifies the icon, and the view's selected
     * state mirrors the new flag.
     */
    public void scanSelected(View v) {
        setFluScan(!runStep.isScan());
        v.setSelected(runStep.isScan());
    }

    /**
     * 根据选中状态修改背景
     */
    public void updateBgDrawable() {
        // Not called by setItemSelected, so callers run this after changing selection to refresh
        // the background.
        if (runStep.isSelected()) {
            // 选中后的背景
            this.setBgDrawable(AppUtils.getContext().getResources().getDrawable(R.drawable.custom_seg_select_rectangle));
        } else {
            // 未选中的背景
            this.setBgDrawable(AppUtils.getContext().getResources().getDrawable(R.drawable.custom_seg_rectangle));
        }
    }

    @Bindable
    public boolean getFluScan() {
        return runStep.isScan();
    }

    public void setFluScan(boolean fluScan) {
        this.runStep.setScan(fluScan);
        if (runStep.isScan()) {
            this.setScanDrawable(AppUtils.getContext().getResources().getDrawable(R.drawable.icon_fluo_active));
        } else {
            this.setScanDrawable(AppUtils.getContext().getResources().getDrawable(R.drawable.icon_fluo));
        }
    }

    public Double getExtionTargetTemp() {
        return runStep.getExtionTargetTemp();
    }

    /**
     * Rounds HALF_UP to one decimal before storing, e.g. 72.25 becomes 72.3.
     */
    public void setExtionTargetTemp(Double extionTargetTemp) {
        this.extionTargetTemp = extionTargetTemp;
        // 设置延伸温度, 小数点保留1位
        BigDecimal decimal = new BigDecimal(extionTargetTemp);
        this.runStep.setExtionTargetTemp(decimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    public Integer getExtBeginCycle() {
        return runStep.getExtionBeginCycle();
    }

    public void setExtBeginCycle(Integer extBeginCycle) {
        this.runStep.setExtionBeginCycle(extBeginCycle);
    }

    public String getGradTemp() {
        return runStep.getGradTemp() == null ? null : String.valueOf(runStep.getGradTemp());
    }

    /**
     * 设置梯度温度
     */
    public void setGradTemp(String gradTemperature) {
        // 设置梯度温度时, 小数点只有一位
        if (gradTemperature != null) {
            // Locale.US keeps '.' as the separator so Double.valueOf can parse the text back;
            // "#.#" rounds half-even, e.g. 2.25 becomes "2.2".
            String df = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.valueOf(gradTemperature));
            if (!"".equals(df)) {
                this.runStep.setGradTemp(Double.valueOf(df));
            } else {
                runStep.setGradTemp(0.0);
            }
        } else {
            // Null clears the gradient, as setTargetTemp does at 4 or 105.
            this.runStep.setGradTemp(null);
        }
    }

    public Double getStepTemp() {
        return runStep.getStepTemp();
    }

    /**
     * A null argument leaves the step temperature as it is.
     */
    public void setStepTemp(Double stepTemp) {
        if (stepTemp != null) {
            // 如果有修改，则保存，否则就不保存
            if (Double.doubleToLongBits(runStep.getStepTemp()) != Double.doubleToLongBits(stepTemp)) {
                BigDecimal decimal = new BigDecimal(stepTemp);
                Double value = decimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                this.runStep.setStepTemp(value);
            }
        }
    }

    public String getTempChange() {
        return runStep.getTempChange() != null ? String.valueOf(runStep.getTempChange()) : null;
    }

    public void setTempChange(String tempChange) {
        if (!StringUtils.isEmpty(tempChange)) {
            // Compares text, so stored 1.0 against input "1" counts as a change and stores 1.0
            // again; empty input clears the value to null.
            if (!String.valueOf(runStep.getTempChange()).equals(tempChange)) {
                runStep.setTempChange(Double.valueOf(tempChange));
            }
        } else {
            runStep.setTempChange(null);

        }
    }

    public String getTimeChange() {
        return runStep.getTimeChange() != null ? String.valueOf(runStep.getTimeChange()) : null;
    }

    /**
     * Same handling as setTempChange: empty text stores null and text that differs from the stored
     * value is parsed and saved.
     */
    public void setTimeChange(String timeChange) {
        if (!StringUtils.isEmpty(timeChange)) {
            if (!String.valueOf(runStep.getTimeChange()).equals(timeChange)) {
                runStep.setTimeChange(Double.valueOf(timeChange));
            }
        } else {
            runStep.setTimeChange(null);
        }
    }

    public byte getTempNp() {
        return runStep.getTempNp();
    }

    public void setTempNp(byte tempNp) {
        this.runStep.setTempNp(tempNp);
    }

    public byte getTimeNp() {
        return runStep.getTimeNp();
    }

    public void setTimeNp(byte timeNp) {
        this.runStep.setTimeNp(timeNp);
    }

    /**
     * Both melt-step getters derive from the step's dissociation flag and are each other's
     * negation.
     */
    public boolean getIsLastMeltStep() {
        return runStep.isDissociation();
    }

    /*熔解特有*/
    public boolean getIsNotLastMeltStep() {
        return !runStep.isDissociation();
    }

    @Bindable
    public boolean isItemSelected() {
        return runStep.isSelected();
    }

    /**
     * Changes the flag and the binding only; the background follows when updateBgDrawable is
     * called.
     */
    public void setItemSelected(boolean itemSelected) {
        this.runStep.setSelected(itemSelected);
        notifyPropertyChanged(137); // itemSelected
    }

    @Bindable
    public Drawable getBgDrawable() {
        return bgDrawable;
    }

    public void setBgDrawable(Drawable bgDrawable) {
        this.bgDrawable = bgDrawable;
        notifyPropertyChanged(22); // bgDrawable
    }

    /**
     * The icon is chosen from the step's scan flag on each call, so it matches the flag whatever
     * setScanDrawable received.
     */
    @Bindable
    public Drawable getScanDrawable() {
        if (runStep.isScan()) {
            return AppUtils.getContext().getResources().getDrawable(R.drawable.icon_fluo_active);
        } else {
            return AppUtils.getContext().getResources().getDrawable(R.drawable.icon_fluo);
        }
    }

    public void setScanDrawable(Drawable scanDrawable) {
        this.scanDrawable = scanDrawable;
        notifyPropertyChanged(219); // scanDrawable
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public RunStageViewModel getRunStage() {
        return runStageViewModel;
    }

    public void setRunStage(RunStageViewModel runStageViewModel) {
        this.runStageViewModel = runStageViewModel;
    }

    /**
     * Opens the keypad seeded with the field's current text in mode 0; the confirmed input
     * replaces the field's text.
     */
    public void onNumberClick(View v) {
        if (v instanceof EditText) {
            final EditText et = (EditText) v;
            String sourceValue = et.getText().toString();

            KeypadUtils.showKeypad(et, sourceValue, 0, null, viewModel -> {
                ((EditText) v).setText(viewModel.getInputValue());
            });
        }
    }

    public void onTimeClick(View v) {
        if (v instanceof EditText) {
            final EditText et = (EditText) v;
            String sourceValue = et.getText().toString();
            // Same as onNumberClick but opens the keypad in mode 1.
            KeypadUtils.showKeypad(et, sourceValue, 1, null, viewModel -> {
                ((EditText) v).setText(viewModel.getInputValue());
            });
        }
    }

    /**
     * Receives the step after a numeric edit has been applied through setTargetTemp.
     */
    public interface OnTargetTempChange {

        void onChange(RunStepViewModel step);
    }

}
