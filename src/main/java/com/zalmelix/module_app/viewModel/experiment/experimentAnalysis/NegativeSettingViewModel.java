/*
 * Builds per-assay edit models from the current document's experiment into one
 * NegativeSettingModel and wires them to the dialog's drop and grids. On confirm it saves only the
 * parts that report a change and then calls the listener. The grids and the default drop are held
 * through weak references, and each adapter is created once, so repeated initAdapter calls keep
 * the first wiring. A single OnClickButton listener receives the same model for both buttons, with
 * TypeConfirm or TypeCancel telling them apart.
 */
package com.zalmelix.module_app.viewModel.experiment.experimentAnalysis;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomDrop;
import com.zalmelix.module_app.custom.CustomListAdapter;
import com.zalmelix.module_app.custom.CustomNegativeCtSettingGrid;
import com.zalmelix.module_app.custom.CustomNegativeCtSettingGridAdapter;
import com.zalmelix.module_app.custom.CustomNegativeMeltSettingGrid;
import com.zalmelix.module_app.custom.CustomNegativeMeltSettingGridAdapter;
import com.zalmelix.module_app.enums.NegativeJudgementTargetsInDef;
import com.zalmelix.module_app.utils.WindowUtils;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_common.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Backs the negative judgement dialog: the Ct tab edits the experiment's default judgement setting
 * and each assay's own judgement, the melt tab each assay's quality and positive temperature
 * ranges. Call initSource, the bind methods, then initAdapter. Edits go to clones until confirm.
 */
public class NegativeSettingViewModel extends ViewModel {
    /**
     * Type codes passed to the one listener, so the same callback can handle both buttons.
     */
    public static final int TypeConfirm = 1;
    public static final int TypeCancel = 2;

    /**
     * Given its value only in the constructor; every method then edits that one model in place, so
     * observers of the LiveData are never notified by these edits.
     */
    private MutableLiveData<NegativeSettingModel> liveModel = new MutableLiveData<>();

    /**
     * Weak so the view model does not keep a closed dialog's views alive; get() returns null once
     * a view has been collected.
     */
    WeakReference<CustomNegativeCtSettingGrid> negativeCtSettingGridWf;
    CustomNegativeCtSettingGridAdapter negativeCtSettingGridAdapter;
    WeakReference<CustomNegativeMeltSettingGrid> negativeMeltSettingGridWf;
    CustomNegativeMeltSettingGridAdapter negativeMeltSettingGridAdapter;

    /**
     * Keyed by judgement (0 none, 1 concentration, 2 Ct), in key order, so a judgement is also its
     * position.
     */
    List<DropItem> judgementDrops = new ArrayList<>();
    /**
     * The default judgement drop, held weakly like the grids.
     */
    WeakReference<CustomDrop> judgementDropWf;
    /**
     * Adapter over judgementDrops for the default drop; the assay rows get adapters of their own.
     */
    CustomListAdapter<DropItem> judgementAdapter;

    /**
     * Needs to be set before confirm or cancel, which call it without a null check.
     */
    private OnClickButton onClickButton;

    /**
     * Creates the empty model at once, so getLiveModel can be bound before initSource fills it.
     */
    public NegativeSettingViewModel() {
        liveModel.setValue(new NegativeSettingModel());
    }

    /**
     * The default judgement setting must have been set on the experiment (UIAnalysisHelper does).
     */
    public void initSource() {
        // Reads the experiment at call time, and each call builds fresh Ct and melt models from
        // it.
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        // Assigned here, before initAdapter builds judgementAdapter over this list; the default
        // drop gets a list apart from every assay's.
        judgementDrops = createJudgementDrops();
        NegativeCtSettingModel ctSettingModel = new NegativeCtSettingModel(experiment.getAnalysisSetting2().getDefaultNegativeJudgementSetting());
        NegativeMeltSettingModel meltSettingModel = new NegativeMeltSettingModel();
        // Ct and melt rows are added in the same assay order, so index i in both lists is the same
        // assay.
        for (Assay assay : experiment.usedAssays()) {
            NegativeAssayModel assayModel = new NegativeAssayModel(assay);
            assayModel.setJudgementDrops(createJudgementDrops());
            ctSettingModel.getSettingModels().add(assayModel);
            meltSettingModel.getSettingModels().add(createMeltAssayModel(assay));
        }
        liveModel.getValue().setNegativeCtSettingModel(ctSettingModel);
        liveModel.getValue().setNegativeMeltSettingModel(meltSettingModel);
        // Opens on the Ct tab.
        liveModel.getValue().setMenuType(1);
    }

    /**
     * A drop marks the items picked from it, so each drop gets items of its own.
     */
    private List<DropItem> createJudgementDrops() {
        List<DropItem> drops = new ArrayList<>();
        for (Map.Entry<Integer, String> entry : NegativeJudgementTargetsInDef.localMaps.entrySet()) {
            drops.add(new DropItem(entry.getKey(), entry.getValue(), entry.getValue()));
        }
        return drops;
    }

    /**
     * The assay keeps its positive ranges as "alias-low,high" joined by ";" (as
     * NegativeMeltEditViewModel writes them); the model shows the aliases and the ranges as two
     * ";" lists of the same length, e.g. "A-60,65;B-" gives "A;B" and "60,65;".
     */
    private NegativeMeltAssayModel createMeltAssayModel(Assay assay) {
        NegativeMeltAssayModel meltAssayModel = new NegativeMeltAssayModel(assay);
        meltAssayModel.setQualityTemp(assay.getQualityTemp());
        // When isEmpty is true the alias and range are left unset on the model.
        if (!StringUtils.isEmpty(assay.getPositiveTemp())) {
            List<String> aliases = new ArrayList<>();
            List<String> temps = new ArrayList<>();
            // String.split drops trailing empty parts, so "A-60,65;" yields one entry, while a
            // leading ";" yields a first entry with an empty alias and range.
            for (String part : assay.getPositiveTemp().split(";")) {
                // Splits at the first dash only: "A--5,10" gives alias A and range "-5,10"; a part
                // with no dash such as "C" gives alias C and an empty range, which keeps both
                // lists the same length.
                int dash = part.indexOf('-');
                aliases.add(dash < 0 ? part : part.substring(0, dash));
                temps.add(dash < 0 ? "" : part.substring(dash + 1));
            }
            meltAssayModel.setMeltAlias(String.join(";", aliases));
            meltAssayModel.setPositiveTemp(String.join(";", temps));
        }
        return meltAssayModel;
    }

    public NegativeSettingViewModel bindNegativeCtSettingGrid(CustomNegativeCtSettingGrid grid) {
        // Only the first bind is kept; a later call with another grid is ignored for as long as
        // this reference object exists, even after its view is gone.
        if (negativeCtSettingGridWf == null) {
            negativeCtSettingGridWf = new WeakReference<>(grid);
        }
        return this;
    }

    public NegativeSettingViewModel bindNegativeMeltSettingGrid(CustomNegativeMeltSettingGrid grid) {
        // First bind wins, as for the Ct grid.
        if (negativeMeltSettingGridWf == null) {
            negativeMeltSettingGridWf = new WeakReference<>(grid);
        }
        return this;
    }

    public NegativeSettingViewModel bindJudgementDrop(CustomDrop customDrop) {
        // First bind wins, as for the grids.
        if (judgementDropWf == null) {
            judgementDropWf = new WeakReference<>(customDrop);
        }
        return this;
    }

    /**
     * Each assay row gets its own drop adapter over its judgement list; the grid adapter hands it
     * to the row's drop.
     */
    public NegativeSettingViewModel initAdapter(Context context) {
        NegativeCtSettingModel ctSettingModel = liveModel.getValue().getNegativeCtSettingModel();
        // Each adapter is built only on the first call; later calls keep the adapters and lists
        // from that first call.
        if (judgementAdapter == null) {
            judgementAdapter = new CustomListAdapter<>(context, R.layout.custom_drop_item, judgementDrops, BR.dropItem);
            judgementDropWf.get().setmCustomDropsAdapter(judgementAdapter);
            // A pick stores the item's key as the default judgement; the listener captures this
            // ctSettingModel, the one current at the first call.
            judgementDropWf.get().setmOnItemSelect(item -> ctSettingModel.setDefaultJudgement(((DropItem) item).getKey()));
            // Selects by key, matching the judgement value kept in the model.
            judgementDropWf.get().setSelectItemKey(ctSettingModel.getDefaultJudgement());
        }
        if (negativeCtSettingGridAdapter == null) {
            for (NegativeAssayModel assayModel : ctSettingModel.getSettingModels()) {
                // Built before the grid adapter, so every row model already carries its drop
                // adapter when the grid hands it on.
                assayModel.setCustomListAdapter(new CustomListAdapter<>(context, R.layout.custom_drop_item, assayModel.getJudgementDrops(), BR.dropItem));
            }
            negativeCtSettingGridAdapter = new CustomNegativeCtSettingGridAdapter(context, R.layout.custom_ct_negative_setting_item, BR.vm, ctSettingModel.getSettingModels());
            negativeCtSettingGridWf.get().setAdapter(negativeCtSettingGridAdapter);
        }
        if (negativeMeltSettingGridAdapter == null) {
            negativeMeltSettingGridAdapter = new CustomNegativeMeltSettingGridAdapter(context, R.layout.custom_melt_negative_setting_item, BR.vm, liveModel.getValue().getNegativeMeltSettingModel().getSettingModels());
            negativeMeltSettingGridWf.get().setAdapter(negativeMeltSettingGridAdapter);
        }
        return this;
    }

    /**
     * Returns the model object itself, not the LiveData wrapper.
     */
    public NegativeSettingModel getLiveModel() {
        return liveModel.getValue();
    }

    /**
     * 1 shows the Ct tab, 2 the melt tab.
     */
    public void switchView(int menuType) {
        liveModel.getValue().setMenuType(menuType);
    }

    /**
     * Edits the ranges of the melt row selected in the grid; without a selected row nothing opens.
     */
    public void showMeltEdit() {
        // Only the first selected row, in list order, is edited.
        for (NegativeMeltAssayModel meltAssayModel : liveModel.getValue().getNegativeMeltSettingModel().getSettingModels()) {
            if (meltAssayModel.getItemSelected()) {
                // The window gets the row model itself and its result callback does nothing, so
                // confirm sees only what the window writes into that row.
                WindowUtils.showNegativeMeltEditWindow((type, model) -> {}, meltAssayModel);
                return;
            }
        }
    }

    public void setOnClickButton(OnClickButton onClickButton) {
        this.onClickButton = onClickButton;
    }

    /**
     * Writes the changed settings into the experiment (the report's judgement reads them) before
     * the listener is told.
     */
    public void confirm() {
        NegativeSettingModel model = liveModel.getValue();
        // Each tab is saved only when it reports a change; settingChanged is set here but never
        // cleared, so it stays true once any confirm has saved something.
        if (model.getNegativeCtSettingModel().isChanged()) {
            model.getNegativeCtSettingModel().save();
            model.setSettingChanged(true);
        }
        if (model.getNegativeMeltSettingModel().isChanged()) {
            model.getNegativeMeltSettingModel().save();
            model.setSettingChanged(true);
        }
        // Called even when nothing changed, with settingChanged left as it was.
        onClickButton.onClickButton(TypeConfirm, model);
    }

    public void cancel() {
        // Nothing is written to the experiment; the listener gets the model as edited.
        onClickButton.onClickButton(TypeCancel, liveModel.getValue());
    }

    /**
     * T is the model type; this class always passes its NegativeSettingModel.
     */
    public interface OnClickButton<T> {
        void onClickButton(int type, T model);
    }
}
