/*
 * Row model for one assay entry in a project table. It exposes the checked state, names, read-only
 * and edit flags, line color and experiment type as data-binding properties; bound views refresh
 * whenever a setter calls notifyPropertyChanged. User actions leave through callbacks:
 * checkedChange toggles the checked flag and reports the row, and a dye pick from the attached
 * CustomListAdapter is copied into dyeDropItem and reported through OnDyeChange. setDyeDropItem
 * must come before any dye pick, and the adapter must be attached with setCustomListAdapter for
 * picks to reach this row.
 */
package com.zalmelix.module_app.viewModel.experiment.project;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.contants.ColorTables;
import com.zalmelix.module_app.custom.CustomListAdapter;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.Dye;

public class ProjectAssayModel extends BaseObservable {
    private int experimentType;

    private String assayName;

    private String detectorName;

    private int channelType;

    private boolean selectLastOne;

    private boolean checked;

    private OnCheckedChange onCheckedChange;

    private CustomListAdapter customListAdapter;

    private DropItem dyeDropItem;

    private OnDyeChange onDyeChange;

    private Assay assay;

    private Dye dye;

    private int rowIndex;

    private boolean readOnly;

    /**
     * Defaults to the shared project table line color until setLineColor replaces it.
     */
    private int lineColor = ColorTables.ProjectTableSpanLineColor;

    /**
     * Rows start out editable.
     */
    private boolean canEdit = true;

    private OnTextChange onTextChange;

    public OnTextChange getOnTextChange() {
        return onTextChange;
    }

    public void setOnTextChange(OnTextChange onTextChange) {
        this.onTextChange = onTextChange;
    }

    public void setOnDyeChange(OnDyeChange onDyeChange) {
        this.onDyeChange = onDyeChange;
    }

    public void setOnCheckedChange(OnCheckedChange onCheckedChange) {
        this.onCheckedChange = onCheckedChange;
    }

    /**
     * The flag is flipped and bound views are notified before the listener runs, so the listener
     * reads the new checked state; the view argument is not used.
     */
    public void checkedChange(View view) {
        this.setChecked(!this.checked);
        if (this.onCheckedChange != null) {
            this.onCheckedChange.onChange(this);
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        super.addOnPropertyChangedCallback(callback);
    }

    public Assay getAssay() {
        return assay;
    }

    public void setAssay(Assay assay) {
        this.assay = assay;
    }

    @Bindable
    public boolean getChecked() {
        return checked;
    }

    /**
     * notifyPropertyChanged with the generated BR id makes bound views read getChecked again.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }

    @Bindable
    public boolean getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
        notifyPropertyChanged(BR.canEdit);
    }

    @Bindable
    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        notifyPropertyChanged(BR.lineColor);
    }

    @Bindable
    public int getRowIndex() {
        return rowIndex;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    @Bindable
    public int getExperimentType() {
        return experimentType;
    }

    public void setExperimentType(int experimentType) {
        this.experimentType = experimentType;
        this.notifyPropertyChanged(BR.experimentType);
    }

    @Bindable
    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    @Bindable
    public boolean getSelectLastOne() {
        return this.selectLastOne;
    }

    public void setSelectLastOne(boolean selectLastOne) {
        this.selectLastOne = selectLastOne;
        this.notifyPropertyChanged(BR.selectLastOne);
    }

    @Bindable
    public String getDetectorName() {
        return this.detectorName;
    }

    public void setDetectorName(String detectorName) {
        this.detectorName = detectorName;
        this.notifyPropertyChanged(BR.detectorName);
    }

    @Bindable
    public String getAssayName() {
        return this.assayName;
    }

    public void setAssayName(String assayName) {
        this.assayName = assayName;
        this.notifyPropertyChanged(BR.assayName);
    }

    public CustomListAdapter getCustomListAdapter() {
        return customListAdapter;
    }

    /**
     * Registers the current onDropSelect on the adapter, so the adapter must be non-null; a later
     * setOnDropSelect does not change the listener this adapter already holds.
     */
    public void setCustomListAdapter(CustomListAdapter customListAdapter) {
        this.customListAdapter = customListAdapter;
        customListAdapter.setmOnItemSelect(onDropSelect);
    }

    public DropItem getDyeDropItem() {
        return dyeDropItem;
    }

    public void setDyeDropItem(DropItem dyeDropItem) {
        this.dyeDropItem = dyeDropItem;
    }

    /**
     * Copies key, value and label into the existing dyeDropItem rather than replacing it, so
     * anything holding that same object sees the new dye; dyeDropItem must already be set. The row
     * and the updated item then go to onDyeChange if one is registered.
     */
    private CustomListAdapter.OnItemSelect onDropSelect = (item) -> {
        DropItem dropItem = (DropItem) item;
        this.dyeDropItem.setKey(dropItem.getKey());
        this.dyeDropItem.setValue(dropItem.getValue());
        this.dyeDropItem.setLabel(dropItem.getLabel());
        if (this.onDyeChange != null) {
            this.onDyeChange.onChange(this, this.dyeDropItem);
        }

    };

    public interface OnCheckedChange {
        void onChange(ProjectAssayModel projectAssayModel);
    }

    public interface OnDyeChange {
        void onChange(ProjectAssayModel projectAssayModel, DropItem value);
    }

    /**
     * Carries a caller-defined int type alongside the row and the new text.
     */
    public interface OnTextChange {
        void onChange(int type, ProjectAssayModel projectAssayModel, String value);
    }

    public CustomListAdapter.OnItemSelect getOnDropSelect() {
        return onDropSelect;
    }

    public void setOnDropSelect(CustomListAdapter.OnItemSelect onDropSelect) {
        this.onDropSelect = onDropSelect;
    }

    @Bindable
    public boolean getReadOnly() {
        return readOnly;
    }

    /**
     * Uses the same generated BR class as the other setters, only written out in full.
     */
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        notifyPropertyChanged(com.zalmelix.module_app.BR.readOnly);
    }
}
