/*
 * Holds the state behind an experiment's project page: a ProjectModel kept in LiveData, weak
 * references to the page's drops, name field and grid, and the list adapters that fill them. The
 * page binds each view, then calls initAdapter, which builds adapters over the model's lists; once
 * onShow has run, updateView pushes the model's selections back into the drops. Selection handlers
 * write into both the model's drop items and the experiment held by the PrcDocument singleton:
 * reference dye name, gain type, five gain slots and run mode. initSource loads an experiment and
 * sets read-only flags from its run state and result, and resetGainValue clears and refills the
 * five gain slots by gain type.
 */
package com.zalmelix.module_app.viewModel.experiment.project;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomDrop;
import com.zalmelix.module_app.custom.CustomListAdapter;
import com.zalmelix.module_app.custom.CustomProjectGrid;
import com.zalmelix.module_app.custom.CustomProjectGridAdapter;
import com.zalmelix.module_app.manager.helper.ReferenceGainHelper;
import com.zalmelix.module_app.manager.instrument.InstrumentManager;
import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.utils.MsgBoxUtils;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.experiment.common.CaliGain;
import com.zalmelix.module_app.viewModel.experiment.common.Detector;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ProjectViewModel extends ViewModel {

    /**
     * Given its value in the constructor and never given another here, so getValue() is non-null
     * in every method below.
     */
    private MutableLiveData<ProjectModel> liveModel = new MutableLiveData<>();

    /**
     * A null adapter means "build it on the next initAdapter"; each drop's bind method sets its
     * adapter back to null when it takes a new view.
     */
    CustomProjectGridAdapter mCustomProjectGridAdapter;
    CustomListAdapter<DropItem> mCustomDropsAdapter;
    CustomListAdapter<DropItem> mCustomDropsReferDyeAdapter;
    CustomListAdapter<DropItem> mCustomDropsGainAdapter;
    CustomListAdapter<DropItem> mCustomDropsGainF1Adapter;
    CustomListAdapter<DropItem> mCustomDropsGainF2Adapter;
    CustomListAdapter<DropItem> mCustomDropsGainF3Adapter;
    CustomListAdapter<DropItem> mCustomDropsGainF4Adapter;
    CustomListAdapter<DropItem> mCustomDropsGainF5Adapter;

    /**
     * Weak references let the views go away with their page while the ViewModel lives on, but the
     * methods here call get() without a null check, so each view must be bound and still alive
     * when they run.
     */
    WeakReference<EditText> experimentNameTxtRef;
    WeakReference<CustomProjectGrid> projectGridRef;
    WeakReference<CustomDrop> expTypeDropRef;
    WeakReference<CustomDrop> referDyeDropRef;
    WeakReference<CustomDrop> gainDropRef;
    WeakReference<CustomDrop> gainF1DropRef;
    WeakReference<CustomDrop> gainF2DropRef;
    WeakReference<CustomDrop> gainF3DropRef;
    WeakReference<CustomDrop> gainF4DropRef;
    WeakReference<CustomDrop> gainF5DropRef;

    public ProjectViewModel() {
        liveModel.setValue(new ProjectModel());
    }

    /**
     * Returns the model itself, not the LiveData, so callers read and change it directly rather
     * than observing it.
     */
    public ProjectModel getLiveModel() {
        return liveModel.getValue();
    }

    /**
     * Makes the model's onLoad run once per ViewModel, however many times onLoad or initSource is
     * called.
     */
    boolean isLoaded = false;

    public void onLoad() {
        if (isLoaded) return;
        liveModel.getValue().onLoad();
        isLoaded = true;
    }

    /**
     * Set by onShow and never cleared here; until it is set, updateView does nothing, so
     * initSource on a page not yet shown only fills the model.
     */
    boolean isShow = false;

    public void onShow() {
        isShow = true;
    }

    public void initSource(Experiment experiment) {
        // onLoad comes first so the model is loaded before it takes the experiment's values.
        onLoad();
        liveModel.getValue().initSource(experiment);
        updateView();
        // A run state of 1 is treated as running and locks editing; any other value unlocks it.
        onRunningChange(experiment.getRunState() == 1);
        onFinishedChange(experiment.hasResult());
    }

    /**
     * Needs all eight drops bound and the grid adapter built by initAdapter, or it fails on the
     * first null. The type drop is matched by key, the others by their whole item.
     */
    public void updateView() {
        if (!isShow) return;
        expTypeDropRef.get().setSelectItemKey(liveModel.getValue().expDropItem.getKey());
        referDyeDropRef.get().setSelectItem(liveModel.getValue().referDyeItem);
        gainDropRef.get().setSelectItem(liveModel.getValue().gainTypeDropItem);
        gainF1DropRef.get().setSelectItem(liveModel.getValue().gainF1DropItem);
        gainF2DropRef.get().setSelectItem(liveModel.getValue().gainF2DropItem);
        gainF3DropRef.get().setSelectItem(liveModel.getValue().gainF3DropItem);
        gainF4DropRef.get().setSelectItem(liveModel.getValue().gainF4DropItem);
        gainF5DropRef.get().setSelectItem(liveModel.getValue().gainF5DropItem);
        mCustomProjectGridAdapter.notifyDataSetChanged();
    }

    public void onRunningChange(boolean isRunning) {
        liveModel.getValue().setReadOnly(isRunning);
        // The lock goes onto every assay model in the model's list as well as onto the model, so
        // the grid rows follow it.
        liveModel.getValue().getAssayList().stream().forEach(model -> model.setReadOnly(isRunning));
    }

    public void onFinishedChange(boolean isFinish) {
        // Kept apart from the running lock; the model holds both flags.
        liveModel.getValue().setFinishReadOnly(isFinish);
    }

    // region 数据绑定和item样式
    public ProjectViewModel bindProjectGrid(CustomProjectGrid val) {
        // A view different from the one held replaces it, so a re-created screen gets the
        // adapter. Returns this so binds can be chained.
        if (projectGridRef == null || projectGridRef.get() != val) {
            projectGridRef = new WeakReference<>(val);
        }
        return this;
    }

    public ProjectViewModel bindExpTypeDrop(CustomDrop val) {
        // The selection listener is attached only when the reference is replaced, so it is never
        // attached twice to the same drop. The adapter is dropped so initAdapter builds one for
        // the new drop.
        if (expTypeDropRef == null || expTypeDropRef.get() != val) {
            expTypeDropRef = new WeakReference<>(val);
            val.setmOnItemSelect(onExpTypeDropChange);
            mCustomDropsAdapter = null;
        }
        return this;
    }

    /**
     * Same pattern as the type drop: a new drop gets the handler once and its adapter is rebuilt
     * by initAdapter.
     */
    public ProjectViewModel bindReferDyeDrop(CustomDrop val) {
        if (referDyeDropRef == null || referDyeDropRef.get() != val) {
            referDyeDropRef = new WeakReference<>(val);
            val.setmOnItemSelect(onReferDyeDropChange);
            mCustomDropsReferDyeAdapter = null;
        }
        return this;
    }

    /**
     * The gain type drop and the five gain drops below follow the same replace-once pattern, each
     * with its own handler and adapter.
     */
    public ProjectViewModel bindGainDrop(CustomDrop val) {
        if (gainDropRef == null || gainDropRef.get() != val) {
            gainDropRef = new WeakReference<>(val);
            val.setmOnItemSelect(onGainDropChange);
            mCustomDropsGainAdapter = null;
        }
        return this;
    }

    public ProjectViewModel bindGainF1Drop(CustomDrop val) {
        if (gainF1DropRef == null || gainF1DropRef.get() != val) {
            gainF1DropRef = new WeakReference<>(val);
            val.setmOnItemSelect(onGainF1DropChange);
            mCustomDropsGainF1Adapter = null;
        }
        return this;
    }

    public ProjectViewModel bindGainF2Drop(CustomDrop val) {
        if (gainF2DropRef == null || gainF2DropRef.get() != val) {
            gainF2DropRef = new WeakReference<>(val);
            val.setmOnItemSelect(onGainF2DropChange);
            mCustomDropsGainF2Adapter = null;
        }
        return this;
    }

    public ProjectViewModel bindGainF3Drop(CustomDrop val) {
        if (gainF3DropRef == null || gainF3DropRef.get() != val) {
            gainF3DropRef = new WeakReference<>(val);
            val.setmOnItemSelect(onGainF3DropChange);
            mCustomDropsGainF3Adapter = null;
        }
        return this;
    }

    public ProjectViewModel bindGainF4Drop(CustomDrop val) {
        if (gainF4DropRef == null || gainF4DropRef.get() != val) {
            gainF4DropRef = new WeakReference<>(val);
            val.setmOnItemSelect(onGainF4DropChange);
            mCustomDropsGainF4Adapter = null;
        }
        return this;
    }

    public ProjectViewModel bindGainF5Drop(CustomDrop val) {
        if (gainF5DropRef == null || gainF5DropRef.get() != val) {
            gainF5DropRef = new WeakReference<>(val);
            val.setmOnItemSelect(onGainF5DropChange);
            mCustomDropsGainF5Adapter = null;
        }
        return this;
    }

    /**
     * Only a focus listener is attached; the name field has no adapter to reset.
     */
    public ProjectViewModel bindExperimentNameTxt(EditText val) {
        if (experimentNameTxtRef == null || experimentNameTxtRef.get() != val) {
            experimentNameTxtRef = new WeakReference<>(val);
            val.setOnFocusChangeListener(onExperimentNameFocusChange);
        }
        return this;
    }

    /**
     * Picking the key already selected does nothing. The old key is read before the dialog opens,
     * so the first callback can put it back on the drop, while the second hands the new item to
     * the model's onExpTypeChange.
     */
    public CustomListAdapter.OnItemSelect onExpTypeDropChange = (object) -> {
        DropItem pr = (DropItem) object;
        int lastSelect = liveModel.getValue().expDropItem.getKey();
        if (pr.getKey() != lastSelect) {
            MsgBoxUtils.showYesOrNo(R.string.infoTitle, R.string.CutExperimentPrompt, msgBoxResult -> {
                expTypeDropRef.get().setSelectItemKey(lastSelect);
            }, msgBoxResult -> {

                liveModel.getValue().onExpTypeChange(pr);

            }, "");
        }
    };

    /**
     * A non-zero key is refused when any detector of the shared experiment has an assay on channel
     * index 2: the drop goes back to key 0 and neither the model nor the experiment changes.
     */
    public CustomListAdapter.OnItemSelect onReferDyeDropChange = (object) -> {
        DropItem pr = (DropItem) object;
        if (pr.getKey() != 0) {
            Experiment experiment = PrcDocument.getInstance().getExperiment();
            for (Detector detector : experiment.getDetectors()) {
                long count = detector.getAssayList().stream().filter(o -> o.getChannelIndex() == 2).count();
                if (count > 0) {
                    referDyeDropRef.get().setSelectItemKey(0);
                    return;
                }
            }
        }

        // Copies key, value and label into the model's existing item instead of replacing it, so
        // code holding that item keeps seeing the current choice.
        liveModel.getValue().referDyeItem.setKey(pr.getKey());
        liveModel.getValue().referDyeItem.setValue(pr.getValue());
        liveModel.getValue().referDyeItem.setLabel(pr.getLabel());


        // The "None" entry is stored in the experiment as an empty name.
        PrcDocument.getInstance().getExperiment().getExperimentProperty().setPassiveReferenceDyeName(pr.getValue().equals("None") ? "" : pr.getValue());
    };

    /**
     * Changing the type clears all gains and refills the five gain drops to suit the new type.
     */
    public CustomListAdapter.OnItemSelect onGainDropChange = (object) -> {
        DropItem pr = (DropItem) object;
        CaliGain gain = PrcDocument.getInstance().getExperiment().getCalibration().getGain();
        gain.setGainType(pr.getKey());
        resetGainValue();
    };

    /**
     * With gain type 1 the key is stored as target intensity in slot 0; for other types it goes
     * into gains slot 0 through a byte cast, which wraps keys beyond 127, for example 200 becomes
     * -56.
     */
    public CustomListAdapter.OnItemSelect onGainF1DropChange = (object) -> {
        DropItem pr = (DropItem) object;
        CaliGain gain = PrcDocument.getInstance().getExperiment().getCalibration().getGain();
        if (gain.getGainType() == 1) {
            gain.getAutoGainTargetIntensities()[0] = pr.getKey();
        } else {
            gain.getGains()[0] = (byte) pr.getKey();
        }
    };

    /**
     * Same as the slot 0 handler for slot 1; the next three handlers use slots 2, 3 and 4.
     */
    public CustomListAdapter.OnItemSelect onGainF2DropChange = (object) -> {
        DropItem pr = (DropItem) object;
        CaliGain gain = PrcDocument.getInstance().getExperiment().getCalibration().getGain();
        if (gain.getGainType() == 1) {
            gain.getAutoGainTargetIntensities()[1] = pr.getKey();
        } else {
            gain.getGains()[1] = (byte) pr.getKey();
        }
    };

    public CustomListAdapter.OnItemSelect onGainF3DropChange = (object) -> {
        DropItem pr = (DropItem) object;
        CaliGain gain = PrcDocument.getInstance().getExperiment().getCalibration().getGain();
        if (gain.getGainType() == 1) {
            gain.getAutoGainTargetIntensities()[2] = pr.getKey();
        } else {
            gain.getGains()[2] = (byte) pr.getKey();
        }
    };

    public CustomListAdapter.OnItemSelect onGainF4DropChange = (object) -> {
        DropItem pr = (DropItem) object;
        CaliGain gain = PrcDocument.getInstance().getExperiment().getCalibration().getGain();
        if (gain.getGainType() == 1) {
            gain.getAutoGainTargetIntensities()[3] = pr.getKey();
        } else {
            gain.getGains()[3] = (byte) pr.getKey();
        }
    };

    public CustomListAdapter.OnItemSelect onGainF5DropChange = (object) -> {
        DropItem pr = (DropItem) object;
        CaliGain gain = PrcDocument.getInstance().getExperiment().getCalibration().getGain();
        if (gain.getGainType() == 1) {
            gain.getAutoGainTargetIntensities()[4] = pr.getKey();
        } else {
            gain.getGains()[4] = (byte) pr.getKey();
        }
    };

    /**
     * Checks the view's own focus, not the hasFocus argument, and acts only once focus has left.
     * An unsuitable name brings an alert listing the characters it may not hold, and the field's
     * text is replaced by the cleared name.
     */
    View.OnFocusChangeListener onExperimentNameFocusChange = (view, hasFocus) -> {
        EditText editText = (EditText) view;
        if (!view.hasFocus()) {
            String input = editText.getText().toString();
            if (!FileUtils.isSuitableFileName(input)) {
                MsgBoxUtils.showAlert(0, String.format(I18nHelper.getMessage("InvalidFileName"), "\\ / : * ? \" <>|"), msgBoxResult -> {
                });
                editText.setText(FileUtils.clearFileName(input));
            }
        }
    };

    /**
     * Listeners in the order they were added; nulls are skipped, but the same listener added twice
     * is called twice.
     */
    final List<ViewChangeEvent> viewChanges = new ArrayList<>();

    public void registerViewChangeEvent(ViewChangeEvent event) {
        if (event != null) {
            viewChanges.add(event);
        }
    }

    public interface ViewChangeEvent {
        void onChange(ProjectViewModel viewModel);
    }

    // endregion

    public void notifyChange() {
        // Each listener gets this ViewModel so it can read the current model.
        for (ViewChangeEvent event : viewChanges) {
            event.onChange(this);
        }
    }

    /**
     * Fresh zeroed arrays of eight entries replace the gains and target intensities, though only
     * the first five slots are shown. Gain editing is then turned off, and type 2 is the one case
     * that turns it back on.
     */
    public void resetGainValue() {
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        experiment.getCalibration().getGain().setGains(new byte[8]);
        experiment.getCalibration().getGain().setAutoGainTargetIntensities(new double[8]);
        liveModel.getValue().setGainEdit(false);
        // Type 0 takes reference gains for the connected instrument's serial number. With at least
        // five values, slots F1 to F5 take the first five, e.g. gains {12, 9, ...} give F1 key 12
        // and label "12"; with null or fewer than five, each slot shows 7.
        if (experiment.getCalibration().getGain().getGainType() == 0) {
            // 获取参考增益值
            ArrayList<String> extra = new ArrayList<>();
            // The extra list is filled by the helper but not read afterwards.
            byte[] gains = ReferenceGainHelper.getReferenceGains(experiment, InstrumentManager.Instance().getMDeviceIns().getSerialNo(), extra);
            if (gains != null && gains.length >= 5) {
                liveModel.getValue().gainF1DropItem.setKey(gains[0]);
                liveModel.getValue().gainF1DropItem.setValue(String.valueOf(gains[0]));
                liveModel.getValue().gainF1DropItem.setLabel(String.valueOf(gains[0]));

                liveModel.getValue().gainF2DropItem.setKey(gains[1]);
                liveModel.getValue().gainF2DropItem.setValue(String.valueOf(gains[1]));
                liveModel.getValue().gainF2DropItem.setLabel(String.valueOf(gains[1]));

                liveModel.getValue().gainF3DropItem.setKey(gains[2]);
                liveModel.getValue().gainF3DropItem.setValue(String.valueOf(gains[2]));
                liveModel.getValue().gainF3DropItem.setLabel(String.valueOf(gains[2]));

                liveModel.getValue().gainF4DropItem.setKey(gains[3]);
                liveModel.getValue().gainF4DropItem.setValue(String.valueOf(gains[3]));
                liveModel.getValue().gainF4DropItem.setLabel(String.valueOf(gains[3]));

                liveModel.getValue().gainF5DropItem.setKey(gains[4]);
                liveModel.getValue().gainF5DropItem.setValue(String.valueOf(gains[4]));
                liveModel.getValue().gainF5DropItem.setLabel(String.valueOf(gains[4]));
            } else {
                liveModel.getValue().gainF1DropItem.setKey(7);
                liveModel.getValue().gainF1DropItem.setValue("7");
                liveModel.getValue().gainF1DropItem.setLabel("7");

                liveModel.getValue().gainF2DropItem.setKey(7);
                liveModel.getValue().gainF2DropItem.setValue("7");
                liveModel.getValue().gainF2DropItem.setLabel("7");

                liveModel.getValue().gainF3DropItem.setKey(7);
                liveModel.getValue().gainF3DropItem.setValue("7");
                liveModel.getValue().gainF3DropItem.setLabel("7");

                liveModel.getValue().gainF4DropItem.setKey(7);
                liveModel.getValue().gainF4DropItem.setValue("7");
                liveModel.getValue().gainF4DropItem.setLabel("7");

                liveModel.getValue().gainF5DropItem.setKey(7);
                liveModel.getValue().gainF5DropItem.setValue("7");
                liveModel.getValue().gainF5DropItem.setLabel("7");
            }
        } else if (experiment.getCalibration().getGain().getGainType() == 2) {
            liveModel.getValue().setGainEdit(true);
        } else {
            liveModel.getValue().gainF1DropItem.setKey(0);
            liveModel.getValue().gainF1DropItem.setValue("");
            liveModel.getValue().gainF1DropItem.setLabel("");

            liveModel.getValue().gainF2DropItem.setKey(0);
            liveModel.getValue().gainF2DropItem.setValue("");
            liveModel.getValue().gainF2DropItem.setLabel("");

            liveModel.getValue().gainF3DropItem.setKey(0);
            liveModel.getValue().gainF3DropItem.setValue("");
            liveModel.getValue().gainF3DropItem.setLabel("");

            liveModel.getValue().gainF4DropItem.setKey(0);
            liveModel.getValue().gainF4DropItem.setValue("");
            liveModel.getValue().gainF4DropItem.setLabel("");

            liveModel.getValue().gainF5DropItem.setKey(0);
            liveModel.getValue().gainF5DropItem.setValue("");
            liveModel.getValue().gainF5DropItem.setLabel("");
        }
        // Runs whether or not the page is shown, so the five gain drops must be bound and alive.
        gainF1DropRef.get().setSelectItem(liveModel.getValue().gainF1DropItem);
        gainF2DropRef.get().setSelectItem(liveModel.getValue().gainF2DropItem);
        gainF3DropRef.get().setSelectItem(liveModel.getValue().gainF3DropItem);
        gainF4DropRef.get().setSelectItem(liveModel.getValue().gainF4DropItem);
        gainF5DropRef.get().setSelectItem(liveModel.getValue().gainF5DropItem);
    }

    public void onRunModeCheck(View radioButton, boolean checked) {
        // Checked gives run mode 1 and unchecked gives 2; the model and the experiment's run
        // program always receive the same value.
        int mode = 2;
        if (checked) {
            mode = 1;
        }
        liveModel.getValue().setRunMode(mode);
        PrcDocument.getInstance().getExperiment().getRunProgram().setRunMode(mode);
    }

    /**
     * The grid adapter is created once and attached to the bound grid on every call. A drop
     * adapter is created again after its bind method took a new drop. The matching grid or drop
     * must be bound before this is called.
     */
    public ProjectViewModel initAdapter(Context context) {
        if (mCustomProjectGridAdapter == null) {
            mCustomProjectGridAdapter = new CustomProjectGridAdapter(
                    context,
                    R.layout.custom_project_item,
                    BR.vm,
                    liveModel.getValue().assayList);
        }
        // Runs on every call, so a grid rebound after a new page gets the adapter already built.
        projectGridRef.get().setAdapter(mCustomProjectGridAdapter);
        if (mCustomDropsAdapter == null) {
            mCustomDropsAdapter = new CustomListAdapter<DropItem>(context, R.layout.custom_drop_item, liveModel.getValue().expTypeDrops, BR.dropItem);
            expTypeDropRef.get().setmCustomDropsAdapter(mCustomDropsAdapter);
            // The type key is one-based while the index is zero-based: key 3 selects the item at
            // index 2.
            expTypeDropRef.get().setSelectItemIndex(liveModel.getValue().expDropItem.getKey() - 1);
        }
        if (mCustomDropsReferDyeAdapter == null) {
            // The reference dye, gain type and five gain drops each get a new adapter only when
            // theirs was cleared, and their saved item is selected right after the adapter is set.
            mCustomDropsReferDyeAdapter = new CustomListAdapter<DropItem>(context, R.layout.custom_drop_item, liveModel.getValue().referDyeDrops, BR.dropItem);
            referDyeDropRef.get().setmCustomDropsAdapter(mCustomDropsReferDyeAdapter);
            referDyeDropRef.get().setSelectItem(liveModel.getValue().referDyeItem);
        }
        if (mCustomDropsGainAdapter == null) {
            mCustomDropsGainAdapter = new CustomListAdapter<DropItem>(context, R.layout.custom_drop_item, liveModel.getValue().gainTypeDrops, BR.dropItem);
            gainDropRef.get().setmCustomDropsAdapter(mCustomDropsGainAdapter);
            gainDropRef.get().setSelectItem(liveModel.getValue().gainTypeDropItem);
        }
        if (mCustomDropsGainF1Adapter == null) {
            // The five gain drops each have their own adapter, but all five read the same
            // gainDrops list from the model.
            mCustomDropsGainF1Adapter = new CustomListAdapter<DropItem>(context, R.layout.custom_drop_item, liveModel.getValue().gainDrops, BR.dropItem);
            gainF1DropRef.get().setmCustomDropsAdapter(mCustomDropsGainF1Adapter);
            gainF1DropRef.get().setSelectItem(liveModel.getValue().gainF1DropItem);
        }
        if (mCustomDropsGainF2Adapter == null) {
            mCustomDropsGainF2Adapter = new CustomListAdapter<DropItem>(context, R.layout.custom_drop_item, liveModel.getValue().gainDrops, BR.dropItem);
            gainF2DropRef.get().setmCustomDropsAdapter(mCustomDropsGainF2Adapter);
            gainF2DropRef.get().setSelectItem(liveModel.getValue().gainF2DropItem);
        }
        if (mCustomDropsGainF3Adapter == null) {
            mCustomDropsGainF3Adapter = new CustomListAdapter<DropItem>(context, R.layout.custom_drop_item, liveModel.getValue().gainDrops, BR.dropItem);
            gainF3DropRef.get().setmCustomDropsAdapter(mCustomDropsGainF3Adapter);
            gainF3DropRef.get().setSelectItem(liveModel.getValue().gainF3DropItem);
        }
        if (mCustomDropsGainF4Adapter == null) {
            mCustomDropsGainF4Adapter = new CustomListAdapter<DropItem>(context, R.layout.custom_drop_item, liveModel.getValue().gainDrops, BR.dropItem);
            gainF4DropRef.get().setmCustomDropsAdapter(mCustomDropsGainF4Adapter);
            gainF4DropRef.get().setSelectItem(liveModel.getValue().gainF4DropItem);
        }
        if (mCustomDropsGainF5Adapter == null) {
            mCustomDropsGainF5Adapter = new CustomListAdapter<DropItem>(context, R.layout.custom_drop_item, liveModel.getValue().gainDrops, BR.dropItem);
            gainF5DropRef.get().setmCustomDropsAdapter(mCustomDropsGainF5Adapter);
            gainF5DropRef.get().setSelectItem(liveModel.getValue().gainF5DropItem);
        }
        return this;
    }


}
