/*
 * Observable entry for a drop-down list: each item carries a key, label, value, optional icon and
 * selected flag, and may wrap one Detector, one Assay or a whole Detector list. The constructor
 * used decides which of those is set, and isAll, isDetector and isAssay report it by testing which
 * field is non-null. Setters for icon, value and selection notify data binding through BR ids, and
 * ItemSelected hands an item to the listener registered with setOnItemSelect.
 */
package com.zalmelix.module_app.viewModel;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.Detector;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.util.List;

public class DropItem extends BaseObservable {
    private Drawable icon;
    private boolean itemSelected;
    /**
     * Stays -1 for items built with the label-and-value constructor, or until setKey is called.
     */
    private int key = -1;
    private String label;
    private String value;
    private List<Detector> detectors;
    private Detector detector;
    private Assay assay;

    public void setOnItemSelect(OnItemSelect onItemSelect) {
        this.mOnItemSelect = onItemSelect;
    }

    private OnItemSelect mOnItemSelect;

    /**
     * Forwards the given item, which need not be this one, to the registered listener; with no
     * listener set the call does nothing.
     */
    public void ItemSelected(DropItem item) {
        if (mOnItemSelect != null) {
            mOnItemSelect.onSelectItem(item);
        }
    }

    public interface OnItemSelect {
        void onSelectItem(DropItem item);
    }

    public DropItem(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public DropItem(int key, String label, String value) {
        this.key = key;
        this.label = label;
        this.value = value;
    }

    public DropItem(int key, Drawable icon) {
        this.key = key;
        this.icon = icon;
    }

    public DropItem(int key, String label, String value, boolean selected) {
        this.key = key;
        this.label = label;
        this.value = value;
        this.itemSelected = selected;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    @Bindable
    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        this.notifyPropertyChanged(BR.icon);
    }

    @Bindable
    public boolean isItemSelected() {
        return itemSelected;
    }

    public void setItemSelected(boolean selected) {
        // Returns early on an unchanged value, so setting the same state again fires no change
        // notification.
        if (this.itemSelected == selected) return;
        this.itemSelected = selected;
        this.notifyPropertyChanged(BR.itemSelected);
    }

    @Bindable
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Bindable
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        this.notifyPropertyChanged(BR.value);
    }

    public List<Detector> getDetectors() {
        return detectors;
    }

    public void setDetectors(List<Detector> detectors) {
        this.detectors = detectors;
    }

    public Detector getDetector() {
        return detector;
    }

    public void setDetector(Detector detector) {
        this.detector = detector;
    }

    public Assay getAssay() {
        return assay;
    }

    public void setAssay(Assay assay) {
        this.assay = assay;
    }

    /**
     * True for any non-null list, an empty one included; only the Detector-list constructor or
     * setDetectors sets it.
     */
    public boolean isAll() {
        return detectors != null;
    }

    public boolean isDetector() {
        return detector != null;
    }

    public boolean isAssay() {
        return assay != null;
    }

    /**
     * Label and value both take the detector's name, so a null detector throws
     * NullPointerException here.
     */
    public DropItem(int key, Detector detector) {
        this.key = key;
        this.detector = detector;
        this.label = detector.getName();
        this.value = detector.getName();
    }

    public DropItem(int key, Assay assay) {
        this.key = key;
        this.assay = assay;
        // Label and value read dye(name): dye FAM with name HBV gives FAM(HBV), and an empty name
        // gives just FAM; a null dye name is formatted as the text null.
        if (StringUtils.isEmpty(assay.getName())) {
            this.label = String.format("%s", assay.getDyeName());
            this.value = String.format("%s", assay.getDyeName());
        } else {
            this.label = String.format("%s(%s)", assay.getDyeName(), assay.getName());
            this.value = String.format("%s(%s)", assay.getDyeName(), assay.getName());
        }
    }

    /**
     * The list is stored as passed, and label and value both come from the targetAll string
     * resource, read through the context that AppUtils returns.
     */
    public DropItem(int key, List<Detector> detectors) {
        this.key = key;
        this.detectors = detectors;
        this.label = AppUtils.getLContext().getString(R.string.targetAll);
        this.value = AppUtils.getLContext().getString(R.string.targetAll);
    }
}
