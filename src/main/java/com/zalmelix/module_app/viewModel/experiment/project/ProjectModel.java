/*
 * Holds the data-bound state for a project settings screen: the experiment name and type, the
 * passive reference dye, the gain type and five gains, and five assay rows, one per dye channel.
 * onLoad fills the dropdown option lists, and initSource then copies an Experiment into the bound
 * items and rebuilds the rows. onLoad must run first, because building a row reads the first entry
 * of that channel's dye list. Each row carries three listeners defined here. Checking, unchecking
 * or renaming a row edits the current experiment held by PrcDocument, adding or removing assays on
 * its detectors and mirroring them as assay tasks in every plate well.
 */
package com.zalmelix.module_app.viewModel.experiment.project;

import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.config.GainSettingConfig;
import com.zalmelix.module_app.contants.ColorTables;
import com.zalmelix.module_app.custom.CustomListAdapter;
import com.zalmelix.module_app.enums.ExperimentTypeInDef;
import com.zalmelix.module_app.enums.GainTypeInDef;
import com.zalmelix.module_app.manager.experiment.ExperimentEditor;
import com.zalmelix.module_app.utils.DyeHelper;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.AssayTask;
import com.zalmelix.module_app.viewModel.experiment.common.CaliGain;
import com.zalmelix.module_app.viewModel.experiment.common.Detector;
import com.zalmelix.module_app.viewModel.experiment.common.DetectorTask;
import com.zalmelix.module_app.viewModel.experiment.common.Dye;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.Well;
import com.zalmelix.module_common.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

public class ProjectModel extends BaseObservable {
    private String experimentName;
    int experimentType;
    private int runMode;
    private boolean readOnly;
    private boolean finishReadOnly;
    private boolean isGainEdit = false;

    /**
     * Selected experiment type item, with key 1 until setExpDropItem copies the loaded
     * experiment's type into it.
     */
    DropItem expDropItem = new DropItem(1, ExperimentTypeInDef.getLocalName(1), ExperimentTypeInDef.getLocalName(1));

    /**
     * Selected passive reference dye; key 0 with the label None means no reference dye, matching
     * the first entry of referDyeDrops.
     */
    DropItem referDyeItem = new DropItem(0, "None", "None");

    DropItem gainTypeDropItem = new DropItem(0, GainTypeInDef.getLocalName(0), GainTypeInDef.getLocalName(0));

    /**
     * Selected gain for channel 1; the four items below cover channels 2 to 5, and setGains
     * overwrites all five from the calibration.
     */
    DropItem gainF1DropItem = new DropItem(7, "7", "7");
    DropItem gainF2DropItem = new DropItem(7, "7", "7");
    DropItem gainF3DropItem = new DropItem(7, "7", "7");
    DropItem gainF4DropItem = new DropItem(7, "7", "7");
    DropItem gainF5DropItem = new DropItem(7, "7", "7");

    /**
     * Assay rows shown in the table; setAssayListSource always rebuilds it with exactly five rows,
     * for channels 1 to 5 in order.
     */
    List<ProjectAssayModel> assayList = new ArrayList<>();

    List<DropItem> expTypeDrops = new ArrayList<>();

    List<DropItem> referDyeDrops = new ArrayList<>();

    List<DropItem> gainTypeDrops = new ArrayList<>();

    List<DropItem> gainDrops = new ArrayList<>();

    /**
     * Dye choices for each channel, filtered from the known dyes by channel number; these lists
     * are empty until initDyeDrops runs.
     */
    List<DropItem> dyeF1Drops = new ArrayList<>();
    List<DropItem> dyeF2Drops = new ArrayList<>();
    List<DropItem> dyeF3Drops = new ArrayList<>();
    List<DropItem> dyeF4Drops = new ArrayList<>();
    List<DropItem> dyeF5Drops = new ArrayList<>();

    /**
     * Builds every option list that does not depend on an experiment, so it must be called before
     * initSource.
     */
    public void onLoad() {
        initDyeDrops();
        initExpTypeDrops();
        initGainTypeDrops();
        initGainDrops();
    }

    public ProjectModel() {
    }

    /**
     * The name setter also writes the name into PrcDocument's current experiment, which is not
     * necessarily the experiment passed in here. The rows are built before the reference dye list
     * is filled.
     */
    public void initSource(Experiment experiment) {
        setExperimentName(experiment.getExperimentProperty().getExperimentName());
        setExperimentType(experiment.getExperimentProperty().getExperimentType());
        setExpDropItem(experiment);
        setAssayListSource(experiment);
        setGainType(experiment);
        setGains(experiment);
        setRunMode(experiment.getRunProgram().getRunMode());

        initReferDyeDrops(experiment);
        setReferDyeItem(experiment);
    }

    public void setExpDropItem(Experiment experiment) {
        int experimentType = experiment.getExperimentProperty().getExperimentType();
        expDropItem.setKey(experimentType);
        expDropItem.setValue(ExperimentTypeInDef.getLocalName(experimentType));
        expDropItem.setLabel(ExperimentTypeInDef.getLocalName(experimentType));
    }

    /**
     * Looks up the passive reference dye by name among the experiment's dyes. The key becomes that
     * dye's channel, so for a ROX dye on channel 3 it matches the ROX entry in referDyeDrops. A
     * name with no matching dye falls back to None with key 0.
     */
    public void setReferDyeItem(Experiment experiment) {
        String passiveReferenceDyeName = experiment.getExperimentProperty().getPassiveReferenceDyeName();
        Dye dye = DyeHelper.getDyeByName(experiment.getDyes(), passiveReferenceDyeName);

        if (dye != null) {
            referDyeItem.setKey(dye.getChannel());
            referDyeItem.setLabel(dye.getName());
            referDyeItem.setValue(dye.getName());
        } else {
            referDyeItem.setKey(0);
            referDyeItem.setLabel("None");
            referDyeItem.setValue("None");
        }
    }

    public void setGainType(Experiment experiment) {
        int gainType = experiment.getCalibration().getGain().getGainType();

        gainTypeDropItem.setKey(gainType);
        gainTypeDropItem.setValue(GainTypeInDef.getLocalName(gainType));
        gainTypeDropItem.setLabel(GainTypeInDef.getLocalName(gainType));
    }

    /**
     * Gain type 1 reads the auto-gain target intensities and truncates them to int, so 12.9
     * becomes 12. Any other type reads the raw gain bytes. Both arrays are indexed from 0 to 7, so
     * each needs at least eight entries.
     */
    public void setGains(Experiment experiment) {
        int gainType = experiment.getCalibration().getGain().getGainType();
        CaliGain caliGain = experiment.getCalibration().getGain();
        byte[] gains = caliGain.getGains();
        double[] autoGainTargetIntensities = caliGain.getAutoGainTargetIntensities();

        List<Integer> gainList = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            if (gainType == 1) {
                gainList.add((int) autoGainTargetIntensities[i]);
            } else {
                gainList.add((int) gains[i]);
            }
        }
        for (int i = 1; i <= 5; i++) {
            int gain = 0;
            String gainLabel = "";

            if (i == 1) {
                // Clamps the value to the configured maximum. If the maximum were 10, an entry of
                // 12 becomes 10 and 6 stays 6. A gain of 0 gets an empty label, which matches the
                // key 0 entry of gainDrops.
                gain = gainList.get(0) > GainSettingConfig.getMaxGainNum()
                        ? GainSettingConfig.getMaxGainNum()
                        : gainList.get(0);
                gainLabel = gain == 0 ? "" : String.valueOf(gain);

                gainF1DropItem.setKey(gain);
                gainF1DropItem.setValue(gainLabel);
                gainF1DropItem.setLabel(gainLabel);
            }

            // Entries 1 to 4 of gainList fill the channel 2 to 5 items in the same way, so
            // gainList entries 5 to 7 are read but never shown.
            if (i == 1) {
                gain = gainList.get(1) > GainSettingConfig.getMaxGainNum()
                        ? GainSettingConfig.getMaxGainNum()
                        : gainList.get(1);
                gainLabel = gain == 0 ? "" : String.valueOf(gain);

                gainF2DropItem.setKey(gain);
                gainF2DropItem.setValue(gainLabel);
                gainF2DropItem.setLabel(gainLabel);
            }

            if (i == 1) {
                gain = gainList.get(2) > GainSettingConfig.getMaxGainNum()
                        ? GainSettingConfig.getMaxGainNum()
                        : gainList.get(2);
                gainLabel = gain == 0 ? "" : String.valueOf(gain);

                gainF3DropItem.setKey(gain);
                gainF3DropItem.setValue(gainLabel);
                gainF3DropItem.setLabel(gainLabel);
            }

            if (i == 1) {
                gain = gainList.get(3) > GainSettingConfig.getMaxGainNum()
                        ? GainSettingConfig.getMaxGainNum()
                        : gainList.get(3);
                gainLabel = gain == 0 ? "" : String.valueOf(gain);

                gainF4DropItem.setKey(gain);
                gainF4DropItem.setValue(gainLabel);
                gainF4DropItem.setLabel(gainLabel);
            }

            if (i == 1) {
                gain = gainList.get(4) > GainSettingConfig.getMaxGainNum()
                        ? GainSettingConfig.getMaxGainNum()
                        : gainList.get(4);
                gainLabel = gain == 0 ? "" : String.valueOf(gain);

                gainF5DropItem.setKey(gain);
                gainF5DropItem.setValue(gainLabel);
                gainF5DropItem.setLabel(gainLabel);
            }
        }
    }

    /**
     * Applies the change to every well on the plate of the document's current experiment, so each
     * well gains or loses a task for this assay.
     */
    private void onAssaySelectChange(Assay assay, boolean needAdd) {
        for (Well well : PrcDocument.getInstance().getExperiment().getPlate().getWells()) {
            if (needAdd) {
                addAssayTask(well, assay);
            } else {
                removeAssayTask(well, assay);
            }
        }
    }

    /**
     * Finds the well's task for the assay's detector by reference identity, not by name. If
     * several assay tasks hold an equal assay, only the last match is removed. A well with no task
     * for that detector is left as it is.
     */
    public void removeAssayTask(Well well, Assay assay) {
        Optional<DetectorTask> detectorTask = well.getTasks().stream()
                .filter(t -> t.getDetector() == assay.getDetector())
                .findFirst();

        if (detectorTask.isPresent()) {
            int assayTaskIndex = -1;
            for (int i = 0; i < detectorTask.get().getAssayTasks().size(); i++) {
                if (detectorTask.get().getAssayTasks().get(i).getAssay().equals(assay)) {
                    assayTaskIndex = i;
                }
            }

            if (assayTaskIndex >= 0) {
                detectorTask.get().getAssayTasks().remove(assayTaskIndex);
            }
        }
    }

    /**
     * Adds the assay under the well's existing task for the same detector object, or creates that
     * detector task first. Nothing checks for duplicates, so calling this twice for one assay adds
     * two tasks.
     */
    public void addAssayTask(Well well, Assay assay) {
        Optional<DetectorTask> detectorTask = well.getTasks().stream()
                .filter(t -> t.getDetector() == assay.getDetector())
                .findFirst();

        if (detectorTask.isPresent()) {
            detectorTask.get().getAssayTasks().add(new AssayTask(assay, 1, 0.0));
        } else {
            DetectorTask detectorTask1 = new DetectorTask();
            detectorTask1.setDetector(assay.getDetector());
            detectorTask1.getAssayTasks().add(new AssayTask(assay, 1, 0.0));

            well.getTasks().add(detectorTask1);
        }
    }

    /**
     * Copies the row's selected dye name onto its assay. Only the name changes; the dye's channel
     * stays as it was.
     */
    ProjectAssayModel.OnDyeChange onDyeChange = (model, dropItem) -> {
        if (model.getAssay() != null) {
            model.getAssay().getDye().setName(model.getDyeDropItem().getValue());
        }
    };

    /**
     * Runs after a row's checkbox flips. Unchecking is refused by re-checking the row when the
     * count of checked rows is too low: zero for most experiment types, fewer than 2 for type 3. A
     * checked row needs a detector whose name matches the row's detector name.
     */
    ProjectAssayModel.OnCheckedChange onCheckedChange = (model) -> {
        Experiment experiment = PrcDocument.getInstance().getExperiment();

        if (!model.getChecked()) {
            long assayCountChecked = assayList.stream().filter(a -> a.getChecked()).count();

            // 实验类型为3时至少保留2个检测项
            if (experiment.getExperimentProperty().getExperimentType() == 3
                    && assayCountChecked < 2) {
                model.setChecked(true);
                return;
            } else if (assayCountChecked == 0) {
                model.setChecked(true);
                return;
            }
        }
        Assay assay;
        boolean needAdd = false;
        // An existing assay is only kept long enough for the channel-index test below. Once that
        // test passes, a fresh assay is always created from the row's current name and dye,
        // attached to the detector and stored on the row.
        if (model.getChecked()) {
            assay = model.getAssay();
            // The detector is null when no detector has the row's detector name.
            Detector detector = experiment.getDetectors().stream()
                    .filter(d -> d.getName().equals(model.getDetectorName()))
                    .findFirst().orElse(null);

            boolean newCreated = false;
            if (detector != null && assay == null) {
                assay = createAssay(experiment, detector, model);
                newCreated = true;
            }

            // An assay with channel index 2 cannot be enabled while ROX is the passive reference
            // dye, so the row is unchecked again. An assay just created for it is dropped without
            // being added to the detector.
            if (assay != null && assay.getChannelIndex() == 2) {
                String passiveDyeName = experiment.getExperimentProperty().getPassiveReferenceDyeName();
                if ("ROX".equals(passiveDyeName)) {
                    model.setChecked(false);
                    return;
                }
            }

            if (detector != null) {
                if (!newCreated) {
                    assay = createAssay(experiment, detector, model);
                }
                detector.getAssayList().add(assay);
                model.setAssay(assay);
                needAdd = true;
            } else {
                assay = null;
                model.setChecked(false);
                return;
            }
        } else {
            assay = null;
        }

        // When a row that holds an assay is unchecked, the assay is removed from its detector's
        // list and then from every well through onAssaySelectChange, with needAdd false.
        if (!model.getChecked() && model.getAssay() != null) {
            needAdd = false;

            assay = model.getAssay();
            model.getAssay().getDetector().getAssayList().remove(assay);
        }

        onAssaySelectChange(assay, needAdd);
    };

    /**
     * Handles edits to the row's text fields, telling them apart by the index passed in. Index 13
     * edits the assay name and index 66 edits the detector name.
     */
    ProjectAssayModel.OnTextChange onTextChange = (idx, model, changeText) -> {
        if (idx == 13) {
            String oldName = model.getAssayName();

            // The check covers every row, including this one, so entering the row's own current
            // name is also rejected with the toast and the old name is restored.
            List<String> assayNames = assayList.stream().map(t -> t.getAssayName()).collect(Collectors.toList());
            if (assayNames.contains(changeText)) {
                Toast.makeText(AppUtils.getContext(), "检测项不能重复", Toast.LENGTH_SHORT).show();
                model.setAssayName(oldName);
            } else {
                model.setAssayName(changeText);
                if (model.getAssay() != null) {
                    model.getAssay().setName(changeText);
                }
            }
        }

        if (idx == 66) {
            model.setDetectorName(changeText);
            if (model.getAssay() != null) {
                // Renames the detector object itself, so every assay that shares this detector
                // sees the new name.
                model.getAssay().getDetector().setName(changeText);
            }
        }
    };

    /**
     * Collects the back colors of all assays on all detectors and lets ColorTables pick a color
     * from AssayColors with that list as input. The new assay is not yet in any detector list, so
     * its own color is not among them.
     */
    private Assay createAssay(Experiment experiment, Detector detector, ProjectAssayModel model) {
        Assay assay = new Assay(detector);
        DropItem dropItem = model.getDyeDropItem();
        assay.setName(model.getAssayName());
        assay.setDye(new Dye(dropItem.getValue(), dropItem.getKey(), false));

        List<Integer> objects = new ArrayList<>();
        experiment.getDetectors().stream().forEach(d -> {
            d.getAssayList().stream().forEach(a -> {
                objects.add(a.getRenderSetting().getBackColor());
            });
        });

        int newColor = ColorTables.getNewColor(ColorTables.AssayColors, objects);
        assay.getRenderSetting().setBackColor(newColor);
        return assay;
    }

    /**
     * Gathers assays from all detectors in detector order, and for each channel the first assay
     * whose dye sits on that channel fills the row. Further assays on the same channel do not
     * appear.
     */
    public void setAssayListSource(Experiment experiment) {
        assayList.clear();
        int experimentType = experiment.getExperimentProperty().getExperimentType();

        List<Assay> assayList1 = new ArrayList<>();
        experiment.getDetectors().stream().forEach(d -> {
            assayList1.addAll(d.getAssayList());
        });
        for (int channel = 1; channel <= 5; channel++) {
            ProjectAssayModel projectAssayModel = new ProjectAssayModel();
            projectAssayModel.setReadOnly(getReadOnly());
            projectAssayModel.setRowIndex(channel);
            projectAssayModel.setChannelType(channel);
            projectAssayModel.setExperimentType(experimentType);

            int finalChannel = channel;
            Assay finalAssay = assayList1.stream()
                    .filter(a -> a.getDye().getChannel() == finalChannel)
                    .findFirst().orElse(null);

            if (finalAssay != null) {
                projectAssayModel.setChecked(true);

                Dye dye = finalAssay.getDye();
                projectAssayModel.setDyeDropItem(new DropItem(dye.getChannel(), dye.getName(), dye.getName()));
            }

            projectAssayModel.setAssay(finalAssay);
            if (finalAssay != null) {
                projectAssayModel.setDetectorName(finalAssay.getDetector().getName());
                projectAssayModel.setAssayName(finalAssay.getName());
            } else {
                // Rows with no assay get default names. For type 3, channels 1 and 2 get numbered
                // allele names and channels 3 to 5 get an empty assay name.
                projectAssayModel.setDetectorName(ExperimentEditor.DetectorNameDefault + "1");
                if (experimentType == 3 && channel <= 2) {
                    projectAssayModel.setAssayName(ExperimentEditor.AlleleNameDefault + channel);

                } else if (experimentType == 3 && channel > 2) {
                    projectAssayModel.setAssayName("");

                } else {
                    projectAssayModel.setAssayName(ExperimentEditor.AssayNameDefault + channel);
                }
            }

            // For experiment types 1 and 3, channel 5 gets a different line color from the other
            // rows, and every channel except 3 is made not editable.
            if (experimentType == 1
                    || experimentType == 3) {
                if (channel != 5) {
                    projectAssayModel.setLineColor(ColorTables.ProjectTableColSpanLineColor);
                } else {
                    projectAssayModel.setLineColor(ColorTables.ProjectTableSpanLineColor);
                }

                if (channel != 3) {
                    projectAssayModel.setCanEdit(false);
                }
            }
            projectAssayModel.setOnDyeChange(onDyeChange);
            projectAssayModel.setOnCheckedChange(onCheckedChange);
            projectAssayModel.setOnTextChange(onTextChange);
            // Must come after setDyeDropItem above: addDyeDrop only sets the channel's first dye
            // when no item was set from an existing assay.
            addDyeDrop(projectAssayModel, channel);
            assayList.add(projectAssayModel);
        }
    }

    public void initExpTypeDrops() {
        expTypeDrops.clear();
        // The map values are message ids, and each is resolved to a localized label. The list
        // follows the map's own iteration order.
        for (Map.Entry<Integer, Integer> item : ExperimentTypeInDef.localMaps.entrySet()) {
            String localName = I18nHelper.getMessage(item.getValue());
            expTypeDrops.add(new DropItem(item.getKey(), localName, localName));
        }
    }

    /**
     * The list is the same fixed pair whatever experiment is passed in; the key 3 on ROX is what
     * setReferDyeItem matches against a dye's channel.
     */
    public void initReferDyeDrops(Experiment experiment) {
        referDyeDrops.clear();

        referDyeDrops.add(new DropItem(0, "None", "None"));
        referDyeDrops.add(new DropItem(3, "ROX", "ROX"));
    }

    public void initGainTypeDrops() {
        gainTypeDrops.clear();
        // Unlike the experiment types, the map values are used as labels directly, with no message
        // lookup.
        for (Map.Entry<Integer, String> item : GainTypeInDef.localMaps.entrySet()) {
            gainTypeDrops.add(new DropItem(item.getKey(), item.getValue(), item.getValue()));
        }
    }

    /**
     * Builds options from 0 to the configured maximum, both inclusive. A maximum of 4 gives keys 0
     * to 4, with key 0 shown as an empty label.
     */
    public void initGainDrops() {
        gainDrops.clear();
        for (int i = 0; i <= GainSettingConfig.getMaxGainNum(); i++) {
            if (i == 0) {
                gainDrops.add(new DropItem(i, "", ""));
            } else {
                gainDrops.add(new DropItem(i, String.valueOf(i), String.valueOf(i)));
            }
        }
    }

    public void initDyeDrops() {
        dyeF1Drops = createDyeDrops(1);
        dyeF2Drops = createDyeDrops(2);
        dyeF3Drops = createDyeDrops(3);
        dyeF4Drops = createDyeDrops(4);
        dyeF5Drops = createDyeDrops(5);
    }

    /**
     * Drops the current rows and has PrcDocument create a new experiment of the chosen type. The
     * rows stay empty until initSource runs again.
     */
    public void onExpTypeChange(DropItem selectedItem) {
        getAssayList().clear();
        PrcDocument.getInstance().createExperiment(selectedItem.getKey());
    }

    private List<DropItem> createDyeDrops(int channel) {
        return DyeHelper.getKnownDyes().stream()
                .filter(t -> t.getChannel() == channel)
                .map(t -> new DropItem(t.getChannel(), t.getName(), t.getName()))
                .collect(Collectors.toList());
    }

    /**
     * Gives the row an adapter over its channel's dye list and sets that list's first dye as the
     * default selection. An empty list for a channel throws on get(0), so each channel needs at
     * least one known dye. A channel outside 1 to 5 leaves the adapter null.
     */
    private void addDyeDrop(ProjectAssayModel model, int channel) {
        DropItem dropItem = null;
        CustomListAdapter listAdapter = null;

        if (channel == 1) {
            listAdapter = new CustomListAdapter<>(
                    AppUtils.getContext(),
                    R.layout.custom_drop_item,
                    dyeF1Drops,
                    BR.dropItem);

            dropItem = dyeF1Drops.get(0);
        }

        if (channel == 2) {
            listAdapter = new CustomListAdapter<>(
                    AppUtils.getContext(),
                    R.layout.custom_drop_item,
                    dyeF2Drops,
                    BR.dropItem);

            dropItem = dyeF2Drops.get(0);
        }

        if (channel == 3) {
            listAdapter = new CustomListAdapter<>(
                    AppUtils.getContext(),
                    R.layout.custom_drop_item,
                    dyeF3Drops,
                    BR.dropItem);

            dropItem = dyeF3Drops.get(0);
        }

        if (channel == 4) {
            listAdapter = new CustomListAdapter<>(
                    AppUtils.getContext(),
                    R.layout.custom_drop_item,
                    dyeF4Drops,
                    BR.dropItem);

            dropItem = dyeF4Drops.get(0);
        }

        if (channel == 5) {
            listAdapter = new CustomListAdapter<>(
                    AppUtils.getContext(),
                    R.layout.custom_drop_item,
                    dyeF5Drops,
                    BR.dropItem);

            dropItem = dyeF5Drops.get(0);
        }
        model.setCustomListAdapter(listAdapter);
        if (model.getDyeDropItem() == null) {
            model.setDyeDropItem(dropItem);
        }
    }

    public List<ProjectAssayModel> getAssayList() {
        return assayList;
    }

    public void setAssayList(List<ProjectAssayModel> assayList) {
        this.assayList = assayList;
    }

    @Bindable
    public int getExperimentType() {
        return experimentType;
    }

    public void setExperimentType(int experimentType) {
        this.experimentType = experimentType;
        notifyPropertyChanged(99);
    }

    @Bindable
    public String getExperimentName() {
        return experimentName;
    }

    /**
     * Writes the name straight into PrcDocument's current experiment as well as this model, so the
     * document must already hold an experiment before this setter is called.
     */
    public void setExperimentName(String experimentName) {
        this.experimentName = experimentName;

        PrcDocument.getInstance().getExperiment().getExperimentProperty().setExperimentName(experimentName);
        notifyPropertyChanged(98);
    }

    @Bindable
    public int getRunMode() {
        return runMode;
    }

    public void setRunMode(int runMode) {
        this.runMode = runMode;
        notifyPropertyChanged(209);
    }

    @Bindable
    public boolean getReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        notifyPropertyChanged(196);
    }

    @Bindable
    public boolean isGainEdit() {
        return isGainEdit;
    }

    public void setGainEdit(boolean gainEdit) {
        isGainEdit = gainEdit;
        notifyPropertyChanged(107);
    }

    @Bindable
    public boolean getFinishReadOnly() {
        return finishReadOnly;
    }

    public void setFinishReadOnly(boolean finishReadOnly) {
        this.finishReadOnly = finishReadOnly;
        notifyPropertyChanged(103);
    }
}
