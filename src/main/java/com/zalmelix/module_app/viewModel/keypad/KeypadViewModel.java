/*
 * Drives an on-screen keypad over a shared KeypadModel. Button presses edit the model's input at
 * the EditText's cursor and store the new cursor position, which a text watcher applies back to
 * the EditText. confirm validates the text by keypad type and passes the model to OnConfirm, while
 * cancel passes it to OnCancel. setEditText has to be called before clickBtn or clickDel, because
 * both read the cursor from that EditText. close drops both callbacks and resets the model for the
 * next use.
 */
package com.zalmelix.module_app.viewModel.keypad;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmelix.module_app.R;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.StringUtils;

public class KeypadViewModel extends ViewModel {

    /**
     * Set once in the constructor and not replaced by any method here, so getLiveModel always
     * returns the same KeypadModel.
     */
    private MutableLiveData<KeypadModel> liveModel = new MutableLiveData<>();

    public interface OnConfirm {
        void onConfirm(KeypadModel keypadModel);
    }

    private OnConfirm onConfirm = null;

    public void setOnConfirm(OnConfirm function) {
        this.onConfirm = function;
    }

    public interface OnCancel {
        void onCancel(KeypadModel keypadModel);
    }

    private OnCancel onCancel = null;

    public void setOnCancel(OnCancel function) {
        this.onCancel = function;
    }

    public KeypadViewModel() {
        this.liveModel.setValue(new KeypadModel());
    }

    public KeypadModel getLiveModel() {
        return this.liveModel.getValue();
    }

    private EditText editText = null;

    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText value) {
        this.editText = value;
        // After every text change the cursor moves to the model's selection value, so edits made
        // through the model leave the cursor where clickBtn or clickDel put it.
        this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                KeypadViewModel.this.getLiveModel().getSelectionValue();
                value.setSelection(KeypadViewModel.this.getLiveModel().getSelectionValue());
            }
        });
    }

    public void confirm() {
        // With no OnConfirm set, confirm does nothing, not even validation.
        if (this.onConfirm != null) {
            String value = this.getLiveModel().getInputValue();

            // Type 0 accepts numbers and "∞". A numeric value ending in a dot, such as "12.",
            // splits into just ["12"] and is completed to "12.0", while "1.5" splits into two
            // parts and stays as it is. Any other value shows a toast and returns without calling
            // OnConfirm.
            if (this.getLiveModel().getKeypadType() == 0) {
                if (StringUtils.isNumeric(value)) {
                    if (value.contains(".") && value.split("\\.").length == 1) {
                        this.getLiveModel().setInputValue(value + "0");
                    }
                } else if (!"∞".equals(value)) {
                    Toast.makeText(AppUtils.getContext(),
                            AppUtils.getLContext().getString(R.string.DoNotMatchNumberType),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
            } else if (this.getLiveModel().getKeypadType() == 1) {
                // Type 1 keeps "∞" and any value passing isTimeFormat unchanged; other values are
                // converted or rejected below.
                if (!"∞".equals(value) && !StringUtils.isTimeFormat(value)) {
                    // A positive whole number under 3600 is read as seconds, so "90" goes through
                    // convertSecondsToTimeFormat(90).
                    if (!(StringUtils.isPositiveInteger(value) && Integer.valueOf(value) < 3600)) {
                        if (!StringUtils.isTimeFormatTwo(value)) {
                            Toast.makeText(AppUtils.getContext(),
                                    AppUtils.getLContext().getString(R.string.DoNotMatchTimeType),
                                    Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            // A value passing isTimeFormatTwo is split at ":" into minutes and
                            // seconds, so "2:30" gives 2 * 60 + 30 = 150 seconds before
                            // conversion.
                            String[] spilt = value.split(":");
                            Integer minute = Integer.valueOf(spilt[0]);
                            Integer second = Integer.valueOf(spilt[1]);
                            Integer totalSecond = minute * 60 + second;
                            this.getLiveModel()
                                    .setInputValue(StringUtils.convertSecondsToTimeFormat(totalSecond));
                        }
                    } else {

                        this.getLiveModel()
                                .setInputValue(StringUtils
                                        .convertSecondsToTimeFormat(Integer.valueOf(value)));

                    }
                }
            }
            // Keypad types other than 0 and 1 reach here with the text unchanged.
            this.onConfirm.onConfirm(this.getLiveModel());
        }
    }

    public void cancel() {
        if (this.onCancel != null) {
            this.onCancel.onCancel(this.getLiveModel());
        }
    }

    /**
     * Inserts the pressed value at the EditText's cursor. Into empty input the value becomes the
     * whole text, with the cursor at its end. Otherwise the cursor advances by one: "12" with
     * cursor 1 and "5" pressed becomes "152" with cursor 2.
     */
    public void clickBtn(String btnValue) {
        String value = this.getLiveModel().getInputValue();

        Integer index = this.editText.getSelectionStart();

        String newString;
        Integer cursor;
        if (StringUtils.isEmpty(value)) {
            newString = btnValue;
            cursor = newString.length();
        } else {
            StringBuilder builder = new StringBuilder(value);
            builder.insert(index, btnValue);
            newString = builder.toString();
            cursor = index + 1;
        }
        // Type 0 takes the new text only if it is numeric or exactly "∞"; otherwise the press is
        // dropped without a message. Type 1 takes any text and leaves checking to confirm, and
        // other types change nothing.
        if (this.getLiveModel().getKeypadType() == 0) {
            if (StringUtils.isNumeric(newString)) {
                this.getLiveModel().setInputValue(newString);
                this.getLiveModel().setSelectionValue(cursor);
            } else if ("∞".equals(newString)) {
                this.getLiveModel().setInputValue(newString);
                this.getLiveModel().setSelectionValue(cursor);
            }
        } else if (this.getLiveModel().getKeypadType() == 1) {

            {
                this.getLiveModel().setInputValue(newString);
                this.getLiveModel().setSelectionValue(cursor);
            }
        }
    }

    /**
     * Deletes the character before the cursor, so "152" with cursor 2 becomes "12" with cursor 1.
     * At cursor 0 nothing changes, and with empty input only the stored cursor is reset to 0.
     */
    public void clickDel() {
        String value = this.getLiveModel().getInputValue();
        Integer index = this.editText.getSelectionStart();
        if (StringUtils.isEmpty(value)) {
            this.getLiveModel().setSelectionValue(0);
        } else {
            if (index != 0) {
                StringBuilder builder = new StringBuilder(value);
                builder.deleteCharAt(index - 1);
                String newString = builder.toString();
                this.getLiveModel().setInputValue(newString);
                this.getLiveModel().setSelectionValue(index - 1);
            }
        }
    }

    public void clickClr() {
        this.getLiveModel().setInputValue("");
        this.getLiveModel().setSelectionValue(0);
    }

    /**
     * Because both callbacks are cleared before the reset, a later confirm or cancel on this
     * instance calls nothing until new callbacks are set.
     */
    public void close() {
        this.setOnCancel(null);
        this.setOnConfirm(null);
        this.getLiveModel().reset();
    }
}
