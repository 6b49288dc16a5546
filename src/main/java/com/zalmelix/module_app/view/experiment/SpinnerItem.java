/*
 * Holds a stored code and its display text for one spinner row.
 */
package com.zalmelix.module_app.view.experiment;

/**
 * A spinner entry: key is the stored code, value the text the spinner shows.
 */
public class SpinnerItem {
    private String key;
    private String value;

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * ArrayAdapter shows an item through toString().
     */
    @Override
    public String toString() {
        // Showing value rather than key lets the spinner display text while the code stays with
        // the item.
        return value;
    }
}
