/*
 * Wraps one RunStage for data binding and creates a RunStepViewModel for each of its steps in the
 * stage's order. Its getters read straight from runStage, and its setters validate the user's
 * text, clamp it, and store it there before notifying the bound views. Stage-wide temperature and
 * rate settings are pushed into every step flagged for fluorescence scan, and the first such step
 * supplies the displayed temperature. A drop-down switches between the foot-step mode (key 1) and
 * continuous mode (key 0). Because the getters dereference runStage, an instance made with the
 * type-only constructor needs setRunStage before it is bound.
 */
package com.zalmelix.module_app.viewModel.experiment.program;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomListAdapter;
import com.zalmelix.module_app.custom.CustomRunStepAdapter;
import com.zalmelix.module_app.enums.FootStepInDef;
import com.zalmelix.module_app.enums.RunStageTypeInDef;
import com.zalmelix.module_app.utils.KeypadUtils;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_app.viewModel.experiment.common.RunStage;
import com.zalmelix.module_app.viewModel.experiment.common.RunStep;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RunStageViewModel extends BaseObservable {
    private boolean editable = true;
    private int index;
    private boolean itemSelected;
    /**
     * Run Stage Properties
     */
    private RunStage runStage;
    private String cycleCount;
    private String stepHoldingSeconds;
    private int runStageType;
    private String runStageTypeNm;
    private boolean stepTempStat;
    private String stepTemp;

    private int minExtBeginCycle;
    private int maxExtBeginCycle;

    private List<RunStepViewModel> runStepViewModels = new ArrayList<>();
    /**
     * Built lazily by getAdapter, which must run before addRunStep.
     */
    private CustomRunStepAdapter customRunStepAdapter;

    // StepTempStat相关属性
    private DropItem dropItem;
    private CustomListAdapter customListAdapter;

    /**
     * Picking the current mode does nothing. Key 1 turns foot-step on and key 0 turns it off,
     * which resets the step defaults. Any other key is stored without changing runStage.
     */
    private CustomListAdapter.OnItemSelect onDropSelect = item -> {
        DropItem gItem = (DropItem) item;
        int key = gItem.getKey();
        if (key == dropItem.getKey()) {
            return;
        }

        if (key == 1) {
            // 脚步
            setStepTempStat(true);
        }

        if (key == 0) {
            // 连续
            setStepTempStat(false);
        }

        // 更改状态
        dropItem.setKey(key);
    };
    /**
     * runStage stays null here, so the getters cannot be used until setRunStage has been called.
     */
    public RunStageViewModel(int runStageType) {
        this.runStageType = runStageType;
        this.cycleCount = "1";
    }

    /**
     * initFootDrop reads runStage, so it must run after runStage is assigned.
     */
    public RunStageViewModel(RunStage runStage) {
        this.runStage = runStage;

        for (RunStep item : runStage.getSteps()) {
            this.runStepViewModels .add(new RunStepViewModel(this, item));
        }

        initFootDrop();
    }

    public RunStageViewModel(RunStage runStage, int packageNo, boolean editable) {
        this.runStage = runStage;
        this.editable = editable;

        for (RunStep item : runStage.getSteps()) {
            // Each step receives the stage's package number and editable flag, so a read-only
            // stage starts with read-only steps.
            this.runStepViewModels .add(new RunStepViewModel(this, item, packageNo, editable));
        }

        initFootDrop();
    }

    @Bindable
    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public RunStage getRunStage() {
        return runStage;
    }

    public void setRunStage(RunStage runStage) {
        this.runStage = runStage;
    }

    @Bindable
    public int getRunStageType() {
        // The value is read from runStage, so the runStageType field set below only raises the
        // change notification.
        return runStage.getStageType();
    }

    public void setRunStageType(int runStageType) {
        this.runStageType = runStageType;
        notifyPropertyChanged(BR.runStageType);
    }

    /**
     * One less than the cycle count, never below 0: 40 cycles gives 39, and 1 cycle gives 0.
     */
    public int getMaxExtBeginCycle() {
        int temp = Integer.parseInt(getCycleCount());

        if (temp > 0) {
            return temp - 1;
        }

        return 0;
    }

    /**
     * Returns 1 when at least one cycle is available, otherwise the same value as the maximum. For
     * example, 5 cycles gives 1..4, and 1 cycle gives 0..0.
     */
    public int getMinExtBeginCycle() {
        int max = getMaxExtBeginCycle();
        if (max < 1) {
            return max;
        } else {
            return 1;
        }
    }

    /**
     * The first context passed in is kept; later calls return the cached adapter and ignore their
     * argument.
     */
    public CustomRunStepAdapter getAdapter(Context context) {
        if (customRunStepAdapter != null) {
            return customRunStepAdapter;
        }

        this.customRunStepAdapter = new CustomRunStepAdapter(context,
                R.layout.run_step_layout, BR.runStepViewModel,
                runStepViewModels);
        return customRunStepAdapter;
    }

    public List<RunStepViewModel> getRunSteps() {
        return  runStepViewModels;
    }

    public void addRunStep(RunStepViewModel item) {
        // Throws NullPointerException if getAdapter has not been called yet.
        customRunStepAdapter.addData(item);
    }

    @Bindable
    public String getCycleCount() {
        return String.valueOf(runStage.getCycleCount());
    }

    /**
     * Non-numeric text leaves runStage alone, but the notification still fires so the view shows
     * the stored count again.
     */
    public void setCycleCount(String cycleCount) {
       if (StringUtils.isNumber(cycleCount)) {
           // Decimals are truncated and the result is clamped to 1..99, so "2.7" becomes 2, "150"
           // becomes 99 and "0" becomes 1.
           int val = Double.valueOf(cycleCount).intValue();

           if (val > 99) {
               val = 99;
           } else if (val < 1){
               val = 1;
           }

           runStage.setCycleCount(val);

           // 更新所有RunStep中有关遍数的情况
           int maxExtCyc = getMaxExtBeginCycle();

           for (RunStepViewModel model : runStepViewModels) {
               Integer cycBegin = model.getExtBeginCycle();

               if (cycBegin == null) {
                   continue;
               }

               // Each begin cycle is pulled down to the new maximum. Lowering the count to 3 moves
               // a step starting at 5 to 2. With a count of 1 the maximum is 0, so the begin cycle
               // is cleared to null.
               if (cycBegin > maxExtCyc) {
                   if (maxExtCyc == 0) {
                       model.setExtBeginCycle(null);
                   } else {
                       model.setExtBeginCycle(maxExtCyc);
                   }
               }
           }
       }

        notifyPropertyChanged(BR.cycleCount);
    }

    @Bindable
    public String getStepHoldingSeconds() {
        return StringUtils.convertSecondsToTimeFormat(runStage.getStepHoldingSeconds());
    }

    public void setStepHoldingSeconds(String stepHoldingSeconds) {
        // The infinity sign and text equal to the current formatted time both leave runStage
        // untouched, but the notification is always sent.
        if (!ProgramViewModel.Infinite_String.equals(stepHoldingSeconds)) {
            if (!getStepHoldingSeconds().equals(stepHoldingSeconds)) {
                runStage.setStepHoldingSeconds(StringUtils.convertTimeFormatToSeconds(stepHoldingSeconds));
            }
        }

        notifyPropertyChanged(BR.stepHoldingSeconds);
    }

    @Bindable
    public boolean isStepTempStat() {
        return runStage.isStepTempStat();
    }

    public void setStepTempStat(boolean stepTempStat) {
        // The new flag is stored before the defaults are applied. Turning foot-step off resets
        // temperature 0, hold 00:00 and rate 0.05; turning it on sets rate 0.2, temperature 0.3
        // and hold 00:05.
        if (isStepTempStat() != stepTempStat) {
            runStage.setStepTempStat(stepTempStat);

            if (!stepTempStat) {
                setStepTemp("0");
                setStepHoldingSeconds("00:00");
                setStepRate("0.05");
            } else {
                setStepRate("0.2");
                setStepTemp("0.3");
                setStepHoldingSeconds("00:05");
            }
        }

          notifyPropertyChanged(BR.stepTempStat);
    }

    @Bindable
    public String getStepTemp() {
        // Returns the temperature of the first fluorescence-scan step, or "0" if there is none.
        if (runStepViewModels.size() > 0) {
            for (RunStepViewModel item : runStepViewModels) {
                if (item.getFluScan()) {
                    return String.valueOf(item.getStepTemp());
                }
            }
        }

        return "0";
    }

    public void setStepTemp(String stepTemp) {
        if (StringUtils.isNumber(stepTemp)) {
            BigDecimal var = new BigDecimal(stepTemp);
            // The value is rounded half-up to one decimal and then clamped to 0..9.9: "3.25"
            // becomes 3.3, "12.34" becomes 9.9 and "-1" becomes 0.
            var = var.setScale(1, BigDecimal.ROUND_HALF_UP);

            String val = null;
            if (var.doubleValue() > 9.9) {
                val = String.valueOf(9.9);
            } else if (var.doubleValue() < 0) {
                val = String.valueOf(0);
            } else {
                val = var.toString();
            }

            if (runStepViewModels.size() > 0) {
                for (RunStepViewModel item : runStepViewModels) {
                    if (item.getFluScan()) {
                        item.setStepTemp(Double.valueOf(val));
                    }
                }
            }

        }

        notifyPropertyChanged(BR.stepTemp);
    }

    /**
     * Unlike the temperature, the rate text is neither rounded nor clamped and goes to every
     * fluorescence-scan step as it is.
     */
    public void setStepRate(String stepRhValue) {
        if (StringUtils.isNumber(stepRhValue)) {
            if (runStepViewModels.size() > 0) {
                for (RunStepViewModel item : runStepViewModels) {
                    if (item.getFluScan()) {
                        item.setRampRate(stepRhValue);
                    }
                }
            }

        }

        notifyPropertyChanged(BR.stepTemp);
    }

    @Bindable
    public String getRunStageTypeNm() {
        // The name is looked up from runStage's stage type, so setRunStageTypeNm does not change
        // what this returns.
        return RunStageTypeInDef.getLocalName(runStage.getStageType());
    }

    public void setRunStageTypeNm(String runStageTypeNm) {
        this.runStageTypeNm = runStageTypeNm;
        notifyPropertyChanged(BR.runStageTypeNm);
    }

    /**
     * Selection is toggled locally first, then the listener is told so the screen can update its
     * own selection.
     */
    public void onItemSelected(View view) {
        setItemSelected(!itemSelected);
        if (onItemSelected != null) {
            onItemSelected.onItemSelected(this);
        }
    }

    /**
     * 增加数据选中的事件
     * 用于处理界面对应的选中情况
     */
    public interface OnItemSelected {
        void onItemSelected(RunStageViewModel me);
    }
    private OnItemSelected onItemSelected;
    public void setOnItemSelected(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    @Bindable
    public boolean isItemSelected() {
        return itemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
        notifyPropertyChanged(BR.itemSelected);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void onNumberClick(View view) {
        if (view instanceof EditText) {
            EditText editText = (EditText) view;

            // Mode 0 is the numeric keypad; the confirmed value replaces the EditText text.
            KeypadUtils.showKeypad(editText, editText.getText().toString(), 0, null, model -> {
                // 点击了确定
                ((EditText) view).setText(model.getInputValue());
            });
        }
    }

    public void onTimeClick(View view) {
        if (view instanceof EditText) {
            EditText editText = (EditText) view;

            // Mode 1 is the time keypad, used for fields such as the holding time.
            KeypadUtils.showKeypad(editText, editText.getText().toString(), 1, null, model -> {
                // 点击了确定
                ((EditText) view).setText(model.getInputValue());
            });
        }
    }

    public DropItem getDropItem() {
        return dropItem;
    }

    public void setDropItem(DropItem dropItem) {
        this.dropItem = dropItem;
    }

    public CustomListAdapter getCustomListAdapter() {
        return customListAdapter;
    }

    public CustomListAdapter.OnItemSelect getOnDropSelect() {
        return onDropSelect;
    }

    /**
     * Attaching onDropSelect here means picks from the new adapter change the stage's foot-step
     * mode.
     */
    public void setCustomListAdapter(CustomListAdapter customListAdapter) {
        this.customListAdapter = customListAdapter;
        customListAdapter.setmOnItemSelect(onDropSelect);
    }

    /**
     * The adapter lists the shared FootStepInDef.dropItems. The initial key and its localized
     * label follow runStage's current foot-step flag.
     */
    private void initFootDrop() {
        customListAdapter = new CustomListAdapter<DropItem>(AppUtils.getContext(), R.layout.custom_drop_item, FootStepInDef.dropItems, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        if (runStage.isStepTempStat()) {
            dropItem = new DropItem(1,
                    AppUtils.getLContext().getString(R.string.footstep),
                    AppUtils.getLContext().getString(R.string.footstep));
        } else {
            dropItem = new DropItem(0,
                    AppUtils.getLContext().getString(R.string.continuous),
                    AppUtils.getLContext().getString(R.string.continuous));
        }
    }


}
