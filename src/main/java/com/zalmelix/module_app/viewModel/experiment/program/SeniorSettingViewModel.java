/*
 * Backs an advanced-settings dialog for one run step. initSource copies the step's temperature,
 * cycle, change and gradient values from a RunStepViewModel into a SeniorSettingModel held in
 * LiveData, then builds the two direction spinner adapters. The spinner listeners write the chosen
 * position straight into that same model. confirm, cancel and close each hand the model, tagged
 * with a type code, to the registered OnClickButton callback. initSource must run before the
 * adapters are read, and setOnClickButton must run before any button method.
 */
package com.zalmelix.module_app.viewModel.experiment.program;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmelix.module_app.utils.KeypadUtils;
import com.zalmelix.module_app.view.experiment.SpinnerItem;
import com.zalmelix.module_common.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SeniorSettingViewModel extends ViewModel {
    private WeakReference<RunStepViewModel> runStepWr;
    private MutableLiveData<SeniorSettingModel> liveModel = new MutableLiveData<>();
    private WeakReference<Context> _context;
    private OnClickButton onClickButton;
    private ArrayAdapter<SpinnerItem> tempAdapter;//温度增减方向
    private ArrayAdapter<SpinnerItem> timeAdapter;//时间增减方向
    private int minCycle = 0;
    private int maxCycle = 0;

    /**
     * Type codes passed as the first argument to OnClickButton, so one callback can tell which
     * dialog button fired.
     */
    public static final int TypeConfirm = 1;
    public static final int TypeCancel = 2;
    public static final int TypeClose = 3;

    /**
     * The model exists from construction, so getLiveModel and the spinner listeners never see a
     * null value; initSource fills it in later.
     */
    public SeniorSettingViewModel() {
        this.liveModel.setValue(new SeniorSettingModel());
    }

    /**
     * Builds a fresh two-entry list on each call: position 0 has key "0" shown as "+", and
     * position 1 has key "1" shown as "-". A spinner position therefore equals the number in its
     * key.
     */
    private List<SpinnerItem> createSpinnerItems() {
        List<SpinnerItem> spinnerItems = new ArrayList<>();
        SpinnerItem item = new SpinnerItem();
        SpinnerItem item1 = new SpinnerItem();
        item.setKey("0");
        item.setValue("+");
        item1.setKey("1");
        item1.setValue("-");
        spinnerItems.add(item);
        spinnerItems.add(item1);
        return spinnerItems;
    }

    public void initSource(Context context, RunStepViewModel runStepViewModel) {
        SeniorSettingModel seniorSettingModel = this.liveModel.getValue();
        seniorSettingModel.setTargetTemp(runStepViewModel.getTargetTemp());
        // Caps the gradient span at 36 or at the room left below 105, whichever is smaller. A
        // target of 80 gives 105-80=25, so 25 is used; a target of 60 gives 45, which is at least
        // 36, so 36 is used.
        seniorSettingModel.setMaxGradTem(105 - Double.valueOf(runStepViewModel.getTargetTemp()) >= 36 ? 36 : 105 - runStepViewModel.getTargetTemp());
        seniorSettingModel.setMaximum(runStepViewModel.getRunStage().getMaxExtBeginCycle());
        seniorSettingModel.setMinimum(0);
        // A step with no extension begin cycle shows "0" rather than the text "null".
        seniorSettingModel.setExtBeginCycle(runStepViewModel.getExtBeginCycle() == null ? "0" : String.valueOf(runStepViewModel.getExtBeginCycle()));
        seniorSettingModel.setSpTempValue(runStepViewModel.getTempNp());
        seniorSettingModel.setSpTimeValue(runStepViewModel.getTimeNp());
        // Change values are copied only when present, so an empty one leaves whatever the model
        // already holds.
        if (!StringUtils.isEmpty(runStepViewModel.getTempChange())) {
            seniorSettingModel.setTempChangeVal(runStepViewModel.getTempChange());
        }
        if (!StringUtils.isEmpty(runStepViewModel.getTimeChange())) {
            seniorSettingModel.setTimeChangeVal(runStepViewModel.getTimeChange());
        }
        seniorSettingModel.setRampRate(String.valueOf(runStepViewModel.getRampRate()));
        // With no stored gradient temperature, the model is seeded from the target temperature
        // instead.
        if (!StringUtils.isEmpty(runStepViewModel.getGradTemp())) {

            seniorSettingModel.setGradTemp(runStepViewModel.getGradTemp());
        } else {
            seniorSettingModel.setDefaultSetTemp(runStepViewModel.getTargetTemp());
        }
        // Each adapter gets its own list from createSpinnerItems, so the temperature and time
        // spinners do not share backing data.
        this.tempAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, createSpinnerItems());
        this.timeAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, createSpinnerItems());
        this.tempAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.timeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    /**
     * Stores the selected position, 0 for "+" or 1 for "-", directly on the model without calling
     * setValue, so LiveData observers are not notified.
     */
    AdapterView.OnItemSelectedListener onTempItemClick = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            liveModel.getValue().setSpTempValue(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }


    };

    AdapterView.OnItemSelectedListener onTimeItemClick = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            liveModel.getValue().setSpTimeValue(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }


    };

    public AdapterView.OnItemSelectedListener getOnTempItemClick() {
        return onTempItemClick;
    }

    public AdapterView.OnItemSelectedListener getOnTimeItemClick() {
        return onTimeItemClick;
    }

    public WeakReference<RunStepViewModel> getRunStepWr() {
        return runStepWr;
    }

    public void setRunStepWr(WeakReference<RunStepViewModel> runStepWr) {
        this.runStepWr = runStepWr;
    }

    public SeniorSettingModel getLiveModel() {
        return liveModel.getValue();
    }

    public void setOnClickButton(OnClickButton onClickButton) {
        this.onClickButton = onClickButton;
    }

    /**
     * Sends the current model with TypeConfirm; the callback is not null-checked, so
     * setOnClickButton must be called first.
     */
    public void confirm() {
        this.onClickButton.onClickButton(TypeConfirm, liveModel.getValue());
    }

    public void cancel() {
        this.onClickButton.onClickButton(TypeCancel, liveModel.getValue());
    }

    public void close() {
        this.onClickButton.onClickButton(TypeClose, liveModel.getValue());
    }

    public ArrayAdapter<SpinnerItem> getTempAdapter() {
        return this.tempAdapter;
    }

    public ArrayAdapter<SpinnerItem> getTimeAdapter() {
        return this.timeAdapter;
    }


    /**
     * Only EditText views react; the keypad starts from the field's current text, and its result
     * overwrites that text.
     */
    public void onNumberClick(View v) {
        if (v instanceof EditText) {
            EditText name = (EditText) v;
            KeypadUtils.showKeypad(name, name.getText().toString(), 0, null, (model) -> {
                ((EditText) v).setText(model.getInputValue());
            });
        }

    }

    /**
     * Same as onNumberClick, except that the keypad is opened with mode 1 instead of 0.
     */
    public void onTimeClick(View v) {
        if (v instanceof EditText) {
            EditText name = (EditText) v;
            KeypadUtils.showKeypad(name, name.getText().toString(), 1, null, (model) -> {
                ((EditText) v).setText(model.getInputValue());
            });
        }
    }


    /**
     * Receives the button type code and the model; the field holding it is declared raw, so T is
     * not checked.
     */
    public interface OnClickButton<T> {
        void onClickButton(int type, T t);
    }
}
