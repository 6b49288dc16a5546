/*
 * Connects a sample-editing screen (a well grid with column and row headers, a well table, three
 * dropdowns and three text fields) to one SampleModel held in LiveData. Views are held weakly and
 * wired by the bind* methods, and initAdapter then builds adapters over the model's lists and
 * attaches them. Clicks, long presses, drag selection and loss of focus all feed the model;
 * selection changes update both the wells and the wellTable rows, then resetDrop copies the lowest
 * selected well's values back into the model. Call order matters: onLoad (run directly or through
 * initSource) before any popup, every bind* before initAdapter, and onShow before updateView does
 * anything.
 */
package com.zalmelix.module_app.viewModel.experiment.sample;

import android.content.Context;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomDrop;
import com.zalmelix.module_app.custom.CustomGridTable;
import com.zalmelix.module_app.custom.CustomGridTableAdapter;
import com.zalmelix.module_app.custom.CustomListAdapter;
import com.zalmelix.module_app.custom.CustomWellGrid;
import com.zalmelix.module_app.custom.CustomWellGridAdapter;
import com.zalmelix.module_app.custom.CustomWellGridLeft;
import com.zalmelix.module_app.custom.CustomWellGridLeftAdapter;
import com.zalmelix.module_app.custom.CustomWellGridTitle;
import com.zalmelix.module_app.custom.CustomWellGridTitleAdapter;
import com.zalmelix.module_app.custom.SlideSelectTouchListener;
import com.zalmelix.module_app.utils.SampleHelper;
import com.zalmelix.module_app.utils.WindowUtils;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.ExperimentProperty;
import com.zalmelix.module_app.viewModel.experiment.common.Sample;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class SampleViewModel extends ViewModel {
    /**
     * Set once in onLoad from AppUtils.getContext(); showPopWindow dereferences it, so onLoad must
     * have run before a long press.
     */
    WeakReference<Context> mContext;

    /**
     * Views are held weakly so this ViewModel, which can outlive the screen, does not keep them
     * alive; each bind* replaces its reference when a different view is passed.
     */
    WeakReference<CustomGridTable> gridTableRef;
    WeakReference<CustomWellGrid> wellGridRef;
    WeakReference<CustomWellGridTitle> wellGridTitleRef;
    WeakReference<CustomWellGridLeft> wellGridLeftRef;

    WeakReference<EditText> sampleIdTxtRef;
    WeakReference<EditText> sampleNameTxtRef;
    WeakReference<EditText> concentrationTxtRef;

    WeakReference<CustomDrop> assayTaskDropRef;
    WeakReference<CustomDrop> unitTaskDropRef;
    WeakReference<CustomDrop> gradTaskDropRef;

    /**
     * Created once in initAdapter over the model's lists, then reattached to whichever views are
     * currently bound.
     */
    CustomGridTableAdapter mCustomGridTableAdapter;
    CustomWellGridAdapter mCustomWellGridAdapter;
    CustomWellGridTitleAdapter mCustomWellGridTitleAdapter;
    CustomWellGridLeftAdapter mCustomWellGridLeftAdapter;

    CustomListAdapter<DropItem> mCustomDropsAdapter;
    CustomListAdapter<DropItem> mCustomUnitDropsAdapter;
    CustomListAdapter<DropItem> mCustomGradDropsAdapter;
    /**
     * Holds the single SampleModel set in the constructor; every handler works on that one
     * instance through getLiveModel.
     */
    final MutableLiveData<SampleModel> liveModel = new MutableLiveData<>();

    /**
     * Null whenever no popup is open; closePopWindow dismisses it and clears the field.
     */
    PopupWindow popupWindow = null;
    CustomListAdapter<DropItem> mCustomPopDropsAdapter;
    /**
     * Tracks the well-name type key chosen in the popup, starting at 3; initSource puts it back to
     * 3 when the experiment type changes.
     */
    DropItem popDropItem = new DropItem(3, " ", " ", true);
    /**
     * The model is told only when the key differs, so picking the current entry again changes
     * nothing there; the popup closes whatever item was passed.
     */
    CustomListAdapter.OnItemSelect mOnPopItemSelect = (dropItem) -> {
        if (dropItem instanceof DropItem) {
            DropItem drop = (DropItem) dropItem;
            if (drop.getKey() != popDropItem.getKey()) {
                getLiveModel().onWellNameTypeChange(drop.getKey());
            }
            drop.setItemSelected(true);

            popDropItem.setKey(drop.getKey());
            popDropItem.setItemSelected(true);
        }
        closePopWindow();
    };

    DropItem dropItem = new DropItem(" ", " ");
    /**
     * After the model applies the new task type, resetDrop re-reads the lowest selected well so
     * the drop and the fields show that well's values.
     */
    final CustomListAdapter.OnItemSelect mOnItemSelect = (dropItem) -> {
        getLiveModel().onAssayTaskTypeChange((DropItem) dropItem);
        resetDrop();
    };

    /**
     * Writes the unit key straight into the current experiment's properties from the PrcDocument
     * singleton, without going through the model.
     */
    final CustomListAdapter.OnItemSelect mOnUnitItemSelect = (dropItem) -> {

        ExperimentProperty experimentProperty = PrcDocument.getInstance().getExperiment().getExperimentProperty();
        experimentProperty.setUnitsType(((DropItem) dropItem).getKey());
    };

    /**
     * The grade key goes both to the experiment's properties and to the model.
     */
    final CustomListAdapter.OnItemSelect mOnGradItemSelect = (dropItem) -> {
        ExperimentProperty experimentProperty = PrcDocument.getInstance().getExperiment().getExperimentProperty();
        DropItem drop = (DropItem) dropItem;
        experimentProperty.setGradType(drop.getKey());
        getLiveModel().onGradeTypeChange(drop.getKey());
    };

    /**
     * Toggles the well, mirrors the new state onto every wellTable row with the same wellIndex (a
     * well can have several rows), then reports it to resetSelectedIndex and refreshes the drop.
     */
    CustomWellGridAdapter.ItemClickListener onWellClick = (position, model) -> {
        model.setItemSelected(!model.isItemSelected());
        getLiveModel().wellTable.stream().filter(x -> x.getWellIndex() == position).forEach(x -> {
            x.setItemSelected(model.isItemSelected());
        });


        getLiveModel().resetSelectedIndex(model, model.isItemSelected());
        resetDrop();
    };

    /**
     * getLocationOnScreen gives the top-left corner; adding the measured height moves the popup to
     * the well's bottom edge, e.g. a well at (100, 400) with height 60 opens the popup at (100,
     * 460).
     */
    CustomWellGridAdapter.ItemLongClickListener onWellLongClick = (view, position, model) -> {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int height = view.getMeasuredHeight();
        location[1] += height;
        showPopWindow(view, location);
    };

    /**
     * Every well in the clicked column takes the header's new state rather than each being
     * toggled, so a half-selected column becomes fully selected or fully cleared; matching table
     * rows follow.
     */
    CustomWellGridTitleAdapter.ItemClickListener onWellTitleClick = (position, model) -> {
        boolean isSelected = !model.isItemSelected();
        model.setItemSelected(isSelected);

        getLiveModel().wells.stream().filter(x -> x.getWellColIndex() == position).forEach(x -> {
            x.setItemSelected(isSelected);
            getLiveModel().resetSelectedIndex(x, isSelected);

            getLiveModel().wellTable.stream().filter(y -> y.getWellColIndex() == position).forEach(y -> {
                y.setItemSelected(isSelected);
            });
        });

        resetDrop();
    };

    /**
     * Same as the column header, applied to wells and table rows whose row index matches the
     * clicked row header.
     */
    CustomWellGridLeftAdapter.ItemClickListener onWellLeftClick = (position, model) -> {
        boolean isSelected = !model.isItemSelected();
        model.setItemSelected(isSelected);

        getLiveModel().wells.stream().filter(x -> x.getWellRowIndex() == position).forEach(x -> {
            x.setItemSelected(isSelected);
            getLiveModel().resetSelectedIndex(x, isSelected);

            getLiveModel().wellTable.stream().filter(y -> y.getWellRowIndex() == position).forEach(y -> {
                y.setItemSelected(isSelected);
            });
        });

        resetDrop();
    };

    /**
     * Here position indexes wellTable; selecting one row also selects every other row and the well
     * that share its wellIndex.
     */
    CustomGridTableAdapter.ItemClickListener onTableRowClick = (position, model) -> {
        boolean isSelected = !model.isItemSelected();
        model.setItemSelected(isSelected);

        WellTableRowModel selectModel = getLiveModel().wellTable.get(position);
        getLiveModel().wellTable.stream().filter(x -> x.getWellIndex() == selectModel.getWellIndex()).forEach(x -> {
            x.setItemSelected(isSelected);
        });

        getLiveModel().wells.stream().filter(x -> x.getWellIndex() == selectModel.getWellIndex()).forEach(x -> {
            x.setItemSelected(isSelected);
            getLiveModel().resetSelectedIndex(x, x.isItemSelected());
            resetDrop();
        });
    };

    /**
     * On losing focus, the typed id and the current name go through SampleHelper.createSample; the
     * id it returns is pushed to the wells and both returned values are written back. On gaining
     * focus, the cursor moves to the end of the text, and any exception from setSelection is
     * swallowed.
     */
    View.OnFocusChangeListener onSampleIdFocusChange = (v, hasFocus) -> {
        EditText editText = (EditText) v;
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        // Reads focus from the view itself rather than the hasFocus argument.
        if (!v.hasFocus()) {
            Sample createSample = SampleHelper.createSample(editText.getText().toString(), getLiveModel().getSampleName(), true);
            getLiveModel().onSampleIdChange(createSample.getSampleId());
            getLiveModel().setSampleId(createSample.getSampleId());
            getLiveModel().setSampleName(createSample.getSampleName());
        }

        try {
            if (v.hasFocus()) {
                Editable c = editText.getText();
                if (c == null) {
                    editText.setSelection(0);
                } else {
                    editText.setSelection(c.length());
                }
            }
        } catch (Exception ignored) { }
    };

    /**
     * A name is applied only when the model already has a sample id; with an empty id, leaving the
     * field does nothing, and the early return also skips the cursor handling.
     */
    View.OnFocusChangeListener onSampleNameFocusChange = (v, hasFocus) -> {
        EditText editText = (EditText) v;

        if (!v.hasFocus()) {
            String eText = editText.getText().toString();
            if (StringUtils.isEmpty(getLiveModel().getSampleId())) {
                return;
            }

            Sample createSample = SampleHelper.createSample(getLiveModel().getSampleId(), eText, false);
            getLiveModel().onSampleNameChange(createSample.getSampleName());
            getLiveModel().setSampleName(createSample.getSampleName());
        }

        try {
            if (v.hasFocus()) {
                Editable c = editText.getText();
                if (c == null) {
                    editText.setSelection(0);
                } else {
                    editText.setSelection(c.length());
                }
            }
        } catch (Exception ignored) {}
    };

    /**
     * Unlike the id and name, the concentration text is passed to the model exactly as typed.
     */
    View.OnFocusChangeListener onConcentrationFocusChange = (v, hasFocus) -> {
        EditText editText = (EditText) v;

        if (!v.hasFocus()) {
            String eText = editText.getText().toString();
            getLiveModel().onConcentrationChange(eText);
            getLiveModel().setConcentration(eText);
        }

        try {
            if (v.hasFocus()) {
                Editable c = editText.getText();
                if (c == null) {
                    editText.setSelection(0);
                } else {
                    editText.setSelection(c.length());
                }
            }
        } catch (Exception ignored) {}
    };

    /**
     * setValue runs before any handler can fire, so getLiveModel returns a model from then on; as
     * a LiveData setValue it must run on the main thread.
     */
    public SampleViewModel() {

        liveModel.setValue(new SampleModel());
    }

    /**
     * Any open popup is closed first so only one exists. The method returns without showing
     * anything until onLoad has built the popup adapter.
     */
    private void showPopWindow(View view, int[] location) {
        if (popupWindow != null) {
            closePopWindow();
        }

        LayoutInflater inflater = (LayoutInflater) mContext.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popView = inflater.inflate(R.layout.custom_drop_radius_lv, null, false);
        ListView lv = (ListView) popView.findViewById(R.id.pop_listView);

        if (mCustomPopDropsAdapter == null) {
            return;
        }

        // Checks the entry whose key matches the last choice so the list opens showing it.
        getLiveModel().wellNameDrops.forEach(x -> {
            x.setItemSelected(x.getKey() == popDropItem.getKey());
        });

        lv.setAdapter(mCustomPopDropsAdapter);
        mCustomPopDropsAdapter.setmOnItemSelect(mOnPopItemSelect);

        // PopupWindow takes this width in pixels.
        int width = 160;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        popupWindow = new PopupWindow(popView, width, height);
        popupWindow.setBackgroundDrawable(ResourcesCompat.getDrawable(mContext.get().getResources(), R.drawable.custom_pop_background, null));

        popupWindow.setOutsideTouchable(true);

        // Offsets are measured from the screen's top-left, matching the coordinates from
        // getLocationOnScreen.
        popupWindow.showAtLocation(view, Gravity.START | Gravity.TOP, location[0], location[1]);
    }

    /**
     * Requires an open popup; clearing the field is how showPopWindow tells whether one is open.
     */
    private void closePopWindow() {
        popupWindow.dismiss();
        popupWindow = null;
    }

    /**
     * Receives the set of well positions covered by a drag. Wells are matched by list position
     * (indexOf) and only those whose state changes are reported to resetSelectedIndex; table rows
     * are matched by wellIndex and all set unconditionally. Example: {0, 1} with well 1 already
     * selected reports only well 0, selects rows with wellIndex 0 or 1 and clears every other row.
     */
    private void updateSelection(Set<Integer> newSelectedIndexes) {
        List<WellViewModel> wells = getLiveModel().wells;
        wells.forEach((x) -> {
            boolean isSelected = newSelectedIndexes.contains(wells.indexOf(x));
            if (x.isItemSelected() != isSelected) {

                x.setItemSelected(isSelected);
                getLiveModel().resetSelectedIndex(x, isSelected);
            }
        });

        getLiveModel().wellTable.forEach((x) -> {
            boolean isSelected = newSelectedIndexes.contains(x.getWellIndex());
            x.setItemSelected(isSelected);
        });

        resetDrop();
    }

    /**
     * Nothing happens until an assay drop is bound and still reachable.
     */
    private void resetDrop() {
        if (assayTaskDropRef == null) {
            return;
        }

        if (assayTaskDropRef.get() == null) {
            return;
        }

        WellViewModel selWell;
        // Sorting picks the lowest selected position, e.g. selected {7, 2, 4} gives well 2; with
        // nothing selected, well 0 is used.
        if (!getLiveModel().selectedIndexs.isEmpty()) {
            List<Integer> selectedIndexes =
                    (List<Integer>) getLiveModel().selectedIndexs.stream().sorted().collect(Collectors.toList());
            int index = selectedIndexes.get(0);
            selWell = getLiveModel().wells.get(index);
        } else {
            selWell = getLiveModel().wells.get(0);
        }

        // The task type goes to the drop view, the model's taskTypeDrop and its assay field so all
        // three agree.
        int assayTaskType = selWell.getAssayTaskType();
        assayTaskDropRef.get().setSelectItemKey(assayTaskType);
        getLiveModel().taskTypeDrop.setKey(assayTaskType);
        getLiveModel().setAssayTaskType(assayTaskType);

        String concentration = selWell.getConcentration();
        String sampleId = selWell.getSampleId();
        String sampleName = selWell.getSampleName();

        // Loads the chosen well's id, name and concentration into the model so the editors show
        // them.
        getLiveModel().setConcentration(concentration);
        getLiveModel().setSampleId(sampleId);
        getLiveModel().setSampleName(sampleName);
    }

    /**
     * Clears each bound text field together with its model value; fields never bound or already
     * collected are skipped.
     */
    private void resetTxt() {
        if (sampleIdTxtRef != null && sampleIdTxtRef.get() != null) {
            sampleIdTxtRef.get().setText("");
            getLiveModel().setSampleId("");
        }

        if (sampleNameTxtRef != null && sampleNameTxtRef.get() != null) {
            sampleNameTxtRef.get().setText("");
            getLiveModel().setSampleName("");
        }

        if (concentrationTxtRef != null && concentrationTxtRef.get() != null) {
            concentrationTxtRef.get().setText("");
            getLiveModel().setConcentration("");
        }
    }


    /**
     * A view is bound when it differs from the one held, so repeat calls with the same view keep
     * the first listener, and a re-created view gets the listener and any existing adapter.
     * Returns this for chaining.
     */
    public SampleViewModel bindAssayTaskDrop(CustomDrop drop) {
        if (assayTaskDropRef == null || assayTaskDropRef.get() != drop) {
            assayTaskDropRef = new WeakReference<>(drop);
            drop.setmOnItemSelect(mOnItemSelect);
            if (mCustomDropsAdapter != null) {
                drop.setmCustomDropsAdapter(mCustomDropsAdapter);
                // Restores the current task type so a re-created drop shows the same selection.
                drop.setSelectItemKey(getLiveModel().taskTypeDrop.getKey());
            }
        }

        return this;
    }

    /**
     * Like the assay binding, but no selected key is restored when the adapter is attached.
     */
    public SampleViewModel bindUnitTaskDrop(CustomDrop drop) {
        if (unitTaskDropRef == null || unitTaskDropRef.get() != drop) {
            unitTaskDropRef = new WeakReference<>(drop);
            drop.setmOnItemSelect(mOnUnitItemSelect);
            if (mCustomUnitDropsAdapter != null) {
                drop.setmCustomDropsAdapter(mCustomUnitDropsAdapter);
            }
        }

        return this;
    }

    public SampleViewModel bindGradTaskDrop(CustomDrop drop) {
        if (gradTaskDropRef == null || gradTaskDropRef.get() != drop) {
            gradTaskDropRef = new WeakReference<>(drop);
            drop.setmOnItemSelect(mOnGradItemSelect);
            if (mCustomGradDropsAdapter != null) {
                drop.setmCustomDropsAdapter(mCustomGradDropsAdapter);
            }
        }

        return this;
    }

    /**
     * Only stores the view; its adapter and drag listener are attached in initAdapter.
     */
    public SampleViewModel bindWellGrid(CustomWellGrid grid) {
        if (wellGridRef == null || wellGridRef.get() != grid) {
            wellGridRef = new WeakReference<>(grid);
        }

        return this;
    }

    public SampleViewModel bindWellGridTitle(CustomWellGridTitle title) {
        if (wellGridTitleRef == null || wellGridTitleRef.get() != title) {
            wellGridTitleRef = new WeakReference<>(title);
        }

        return this;
    }

    public SampleViewModel bindWellGridLeft(CustomWellGridLeft left) {
        if (wellGridLeftRef == null || wellGridLeftRef.get() != left) {
            wellGridLeftRef = new WeakReference<>(left);
        }

        return this;
    }

    public SampleViewModel bindGridTable(CustomGridTable table) {
        if (gridTableRef == null || gridTableRef.get() != table) {
            gridTableRef = new WeakReference<>(table);
        }

        return this;
    }

    /**
     * The focus listener is attached only when a different view is bound, so repeat calls with the
     * same view change nothing.
     */
    public SampleViewModel bindSampleIdTxt(EditText editText) {
        if (sampleIdTxtRef == null || sampleIdTxtRef.get() != editText) {
            sampleIdTxtRef = new WeakReference<>(editText);
            editText.setOnFocusChangeListener(onSampleIdFocusChange);
        }

        return this;
    }

    public SampleViewModel bindSampleNameTxt(EditText editText) {
        if (sampleNameTxtRef == null || sampleNameTxtRef.get() != editText) {
            sampleNameTxtRef = new WeakReference<>(editText);
            editText.setOnFocusChangeListener(onSampleNameFocusChange);
        }

        return this;
    }

    public SampleViewModel bindConcentrationTxt(EditText editText) {
        if (concentrationTxtRef == null || concentrationTxtRef.get() != editText) {
            concentrationTxtRef = new WeakReference<>(editText);
            editText.setOnFocusChangeListener(onConcentrationFocusChange);
        }

        return this;
    }

    /**
     * All bind* methods must have run first, because each reference is dereferenced without a null
     * check. Each adapter is built once; the grids and the table get theirs on every call, so a
     * re-created screen's views get them too.
     */
    public SampleViewModel initAdapter(Context context) {
        if (mCustomDropsAdapter == null) {
            mCustomDropsAdapter = new CustomListAdapter(context, R.layout.custom_drop_icon_item, getLiveModel().assayTaskDrops, 0x51);
            assayTaskDropRef.get().setmCustomDropsAdapter(mCustomDropsAdapter);
            assayTaskDropRef.get().setSelectItemKey(getLiveModel().taskTypeDrop.getKey());
        }

        if (mCustomUnitDropsAdapter == null) {
            mCustomUnitDropsAdapter = new CustomListAdapter(context, R.layout.custom_drop_item, getLiveModel().unitTypeDrops, 0x51);
            unitTaskDropRef.get().setmCustomDropsAdapter(mCustomUnitDropsAdapter);
        }

        if (mCustomGradDropsAdapter == null) {
            mCustomGradDropsAdapter = new CustomListAdapter(context, R.layout.custom_drop_item, getLiveModel().gradDrops, 0x51);
            gradTaskDropRef.get().setmCustomDropsAdapter(mCustomGradDropsAdapter);
        }

        if (mCustomWellGridAdapter == null) {
            mCustomWellGridAdapter = new CustomWellGridAdapter(context, R.layout.custom_well_item, BR.vm, getLiveModel().wells);
            mCustomWellGridAdapter.setItemClickListener(onWellClick);
            mCustomWellGridAdapter.setOnItemLongClickListener(onWellLongClick);
        }
        wellGridRef.get().setAdapter(mCustomWellGridAdapter);
        // Each call adds a new touch listener that passes the positions dragged over to
        // updateSelection.
        wellGridRef.get().addOnItemTouchListener(new SlideSelectTouchListener(wellGridRef.get(), this::updateSelection));

        if (mCustomWellGridTitleAdapter == null) {
            mCustomWellGridTitleAdapter = new CustomWellGridTitleAdapter(context, R.layout.custom_well_item_title, BR.vm, getLiveModel().wellTitles);
            mCustomWellGridTitleAdapter.setItemClickListener(onWellTitleClick);
        }
        wellGridTitleRef.get().setAdapter(mCustomWellGridTitleAdapter);

        if (mCustomWellGridLeftAdapter == null) {
            mCustomWellGridLeftAdapter = new CustomWellGridLeftAdapter(context, R.layout.custom_well_item_left, BR.vm, getLiveModel().wellLefts);
            mCustomWellGridLeftAdapter.setItemClickListener(onWellLeftClick);
        }
        wellGridLeftRef.get().setAdapter(mCustomWellGridLeftAdapter);

        if (mCustomGridTableAdapter == null) {
            mCustomGridTableAdapter = new CustomGridTableAdapter(context, R.layout.custom_grid_table_row, BR.tableRowItem, getLiveModel().wellTable);
            mCustomGridTableAdapter.setItemClickListener(onTableRowClick);
        }
        gridTableRef.get().setAdapter(mCustomGridTableAdapter);

        return this;
    }

    /**
     * Returns the instance set in the constructor; nothing else here replaces it.
     */
    public SampleModel getLiveModel() {
        return liveModel.getValue();
    }

    /**
     * Makes onLoad run once per ViewModel, even though initSource calls it every time.
     */
    boolean isLoaded = false;
    /**
     * Stores the first context only, prepares the model, then builds the popup adapter over
     * wellNameDrops that showPopWindow needs.
     */
    public void onLoad() {
        if (isLoaded) {
            return;
        }
        Context context = AppUtils.getContext();
        if (mContext == null) {
            mContext = new WeakReference<>(context);
        }

        getLiveModel().onLoad();

        mCustomPopDropsAdapter = new CustomListAdapter(AppUtils.getContext(), R.layout.custom_drop_check_item, getLiveModel().wellNameDrops, 0x51);
        isLoaded = true;
    }

    /**
     * Set by onShow and never cleared here; updateView does nothing until it is set.
     */
    boolean isShow = false;
    public void onShow() { isShow = true; }
    public void onLeave() {
        getLiveModel().onLeave();
    }

    /**
     * Refreshes the table and assay-drop adapters, so initAdapter must have built them before the
     * screen is shown.
     */
    public void updateView() {
        if (!isShow) {
            return;
        }

        mCustomGridTableAdapter.notifyDataSetChanged();
        mCustomDropsAdapter.notifyDataSetChanged();
    }

    /**
     * onLoad comes first so the context and model are ready.
     */
    public void initSource(Experiment experiment) {
        onLoad();

        // Compared before the model's initSource runs, while _expType still holds the previous
        // experiment's type.
        if (getLiveModel()._expType != experiment.getExperimentProperty().getExperimentType()) {
            popDropItem.setKey(3);
        }

        getLiveModel().initSource(experiment);

        //init dropbox
        int assayTaskType = getLiveModel().taskTypeDrop.getKey();
        // The drop view may not be bound yet; the model value is set either way.
        if (assayTaskDropRef != null && assayTaskDropRef.get() != null) {
            assayTaskDropRef.get().setSelectItemKey(assayTaskType);
        }
        getLiveModel().setAssayTaskType(assayTaskType);

        // Task type 2 starts with concentration "1"; every other type starts empty.
        if (assayTaskType != 2) {
            getLiveModel().setConcentration("");
        } else {
            getLiveModel().setConcentration("1");
        }

        updateView();
        // The model is read-only when the experiment's run state is 1.
        getLiveModel().setReadOnly(experiment.getRunState() == 1);
    }

    /**
     * Only forwards the flag; the view reacts through the model's binding.
     */
    public void onRunningChange(boolean isReadOnly) {
        getLiveModel().setReadOnly(isReadOnly);
    }

    /**
     * Both selectAll variants refresh the drop from the new selection; selectAllTable below does
     * not.
     */
    public void selectAll() {
        getLiveModel().selectAll();
        resetDrop();
    }

    public void selectAll(boolean isChecked) {
        getLiveModel().selectAll(isChecked);
        resetDrop();
    }

    public void selectAllTable() {
        getLiveModel().selectAll();
    }

    /**
     * The view argument is not used; the window's callback passes its model to onAutoSampleId and
     * ignores the sampleId argument.
     */
    public void sampleRangeAdd(View view) {
        WindowUtils.showSampleRangeAddWindow((sampleId, model) -> {
            getLiveModel().onAutoSampleId(model);
        });
    }

    /**
     * Switches between the table and the grid through the model's showTable flag; the view
     * argument is not used.
     */
    public void showTableOrWell(View view, boolean isTable) {
        getLiveModel().setShowTable(isTable);
    }
}
