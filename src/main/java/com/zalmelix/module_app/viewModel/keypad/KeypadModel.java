/*
 * Holds the state of one keypad entry: the result, the typed text, the cursor position, and a
 * keypad type that KeypadViewModel uses to choose numeric or time handling.
 */
package com.zalmelix.module_app.viewModel.keypad;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.enums.KeypadResult;

public class KeypadModel extends BaseObservable {

    private KeypadResult keypadResult;
    @Bindable
    public KeypadResult getKeypadResult() {
        return keypadResult;
    }

    public void setKeypadResult(KeypadResult value) {
        keypadResult = value;
    }

    private String inputValue = "";

    @Bindable
    public String getInputValue() {
        return inputValue;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
        // Only this setter notifies observers, using property id 124; the other setters change
        // their fields without notifying.
        notifyPropertyChanged(124);
    }

    private Integer selectionValue = 0;

    public Integer getSelectionValue() {
        return selectionValue;
    }

    public void setSelectionValue(Integer selectionValue) {
        this.selectionValue = selectionValue;
    }

    private Integer keypadType = 0;

    public Integer getKeypadType() {
        return keypadType;
    }

    public void setKeypadType(Integer keypadType) {
        this.keypadType = keypadType;
    }

    /**
     * Restores the defaults: result Cancel, empty input, cursor 0 and type 0.
     */
    public void reset() {
        this.setKeypadResult(KeypadResult.Cancel);
        this.setInputValue("");
        this.setSelectionValue(0);
        this.setKeypadType(0);
    }
}
