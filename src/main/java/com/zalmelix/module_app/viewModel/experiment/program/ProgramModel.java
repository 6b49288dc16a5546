/*
 * Bindable editing model for a run program: it wraps each stage of the experiment's run program in
 * a stage view model, hands that list to a lazily built stage adapter and keeps the adapter, the
 * view models and the shared PrcDocument run program in step when stages or steps are added or
 * deleted. Selection lives on the stage and step view models: selecting a stage also marks all its
 * steps, and add/delete work out their target from that state. After each structural change the
 * list is renumbered and start temperatures are chained. getAdapter must run before any add or
 * delete, since those use the adapter without a null check.
 */
package com.zalmelix.module_app.viewModel.experiment.program;

import android.content.Context;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomRunStageAdapter;
import com.zalmelix.module_app.custom.CustomRunStepAdapter;
import com.zalmelix.module_app.enums.ExperimentType;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.RunProgram;
import com.zalmelix.module_app.viewModel.experiment.common.RunStage;
import com.zalmelix.module_app.viewModel.experiment.common.RunStep;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ProgramModel extends BaseObservable {
    /**
     * Built once by getAdapter and then reused; null until then.
     */
    private CustomRunStageAdapter mCustomRunStageAdapter;
    private boolean hotLidEdit = true;
    private String hotTemp;
    private String refValue;
    private boolean readOnly;
    private List<RunStageViewModel> runStageViewModels = new ArrayList<>();

    /**
     * Selects the clicked step, using its stage's current index, so indexes must be kept fresh by
     * resetViewModeList.
     */
    CustomRunStepAdapter.ItemClickListener onStepClickListener = (id, stage) -> {
        clickRunStep(id, stage.getRunStage().getIndex());
    };

    CustomRunStageAdapter.ItemClickListener onStageClickListener = (id, stage) -> {
        clickRunStage(id);
    };

    /**
     * Toggles the fluorescence scan flag of a step and, when it is switched on, clears it on the
     * other steps of the same stage, so each stage has at most one scanning step; type 3 stages
     * ignore the toggle.
     */
    CustomRunStepAdapter.ImgClickListener onImgClickListener = step -> {
        if (step.getRunStage().getRunStageType() == 3) {
            return;
        }

        step.setFluScan(!step.getFluScan());
        if (step.getFluScan()) {
            for (RunStepViewModel model : step.getRunStage().getRunSteps()) {
                if (model.getIndex() != step.getIndex()) {
                    model.setFluScan(false);
                }
            }
        }
    };

    /**
     * Pushes a changed target temperature into the start temperature of the step that follows it.
     * Despite the names, stageIndex is the stage count, lastStepIndex the step count of this stage
     * and stageLastStepIndex this stage's index. Example: with two stages and a 3-step first
     * stage, editing step 2 fails 2 < 2, so step 0 of stage 1 gets the new value; the last step of
     * the last stage changes nothing.
     */
    RunStepViewModel.OnTargetTempChange onTargetTempChange = (step) -> {
        int stepIndex = step.getIndex();
        int stageIndex = runStageViewModels.size();
        int lastStepIndex = step.getRunStage().getRunSteps().size();
        int stageLastStepIndex = step.getRunStage().getIndex();

        if (stepIndex < lastStepIndex - 1) {
            step.getRunStage().getRunSteps().get(stepIndex + 1).setStartTemp(step.getTargetTemp());
        } else if (stageLastStepIndex < stageIndex - 1) {
            runStageViewModels.get(stageLastStepIndex + 1).getRunSteps().get(0).setStartTemp(step.getTargetTemp());
        }
    };

    /**
     * Rebuilds the view model list from the experiment's stages, sets the hot-lid flag from the
     * cover setting and renumbers everything; the existing adapter, if any, is not recreated.
     */
    public void initSource(Experiment experiment) {
        runStageViewModels.clear();
        RunProgram runProgram = experiment.getRunProgram();

        for(RunStage runStage : runProgram.getStages())
        {
            RunStageViewModel runStageViewModel = new RunStageViewModel(runStage);
            runStageViewModels.add(runStageViewModel);
        }

        setHotLidEdit(runProgram.isCoverEnabled());
        resetViewModeList();
    }

    /**
     * The context is used only on the first call; the adapter receives the same list object this
     * model edits and all four listeners.
     */
    public CustomRunStageAdapter getAdapter(Context context) {
        if (mCustomRunStageAdapter != null)
            return mCustomRunStageAdapter;

        mCustomRunStageAdapter = new CustomRunStageAdapter(context, R.layout.run_stage_layout, 213, runStageViewModels);
        mCustomRunStageAdapter.setOnItemClickListener(onStageClickListener);
        mCustomRunStageAdapter.setOnRunStepItemClickListener(onStepClickListener);
        mCustomRunStageAdapter.setOnTargetTempChange(onTargetTempChange);
        mCustomRunStageAdapter.setOnImgClickListener(onImgClickListener);

        return mCustomRunStageAdapter;
    }

    public List<RunStageViewModel> getRunStages() {
        return runStageViewModels;
    }

    /**
     * Returns null when a whole stage is selected, because clickRunStage also marks every step of
     * that stage and the first one would otherwise be reported as the selected step.
     */
    public RunStepViewModel getSelectedRunStep() {
        for (RunStageViewModel stage : runStageViewModels) {
            if (stage.isItemSelected())
                return null;
            for (RunStepViewModel step : stage.getRunSteps()) {
                if (step.isItemSelected())
                    return step;
            }
        }
        return null;
    }

    /**
     * Renumbers stages and steps from 0 and chains temperatures across stage boundaries: the very
     * first step starts at 25 and every later step starts at the previous step's target. Example:
     * targets 95, 60 | 72 give start temperatures 25, 95 | 60. The -1 sentinel marks "no previous
     * step yet".
     */
    private void resetViewModeList() {
        if (runStageViewModels == null || runStageViewModels.size() == 0) {
            return;
        }

        int stageIndex = 0;
        int stepIndex = 0;

        double temp = -1;

        for (RunStageViewModel stage : runStageViewModels) {
            stage.setIndex(stageIndex);
            stageIndex++;
            stepIndex = 0;

            for (RunStepViewModel step : stage.getRunSteps()) {
                step.setIndex(stepIndex);
                stepIndex++;
                if (temp > -1) {
                    if (step.getStartTemp() != temp) {
                        step.setStartTemp((float) temp);
                    }
                } else {
                    step.setStartTemp(25f);
                }

                temp = step.getTargetTemp();
            }
        }
    }

    /**
     * At most 20 stages, and at most one type 4 stage, which is always kept last.
     */
    public void addRunStage(RunStageViewModel stage) {
        if (runStageViewModels.size() >= 20) {
            Toast.makeText(AppUtils.getContext(), AppUtils.getLContext().getString(R.string.CanNotAddNewRunStage), Toast.LENGTH_SHORT).show();
            return;
        }

        Boolean isLastInfinite = runStageViewModels.size() > 0 && runStageViewModels.get(runStageViewModels.size() - 1).getRunStageType() == 4;

        if (stage.getRunStageType() == 4 && isLastInfinite) {
            Toast.makeText(AppUtils.getContext(), AppUtils.getLContext().getString(R.string.CanNotAddOneMoreInfiniteRunStage), Toast.LENGTH_SHORT).show();
            return;
        }

        // A type 4 stage always goes at the end, which the check above ensures holds no other type
        // 4 stage.
        if (stage.getRunStageType() == 4) {
            // add behind last stage
            addStage(runStageViewModels.size(), stage);
        } else if (isLastInfinite) {
            // With a trailing type 4 stage, a new stage goes just before it when nothing or that
            // stage is selected; otherwise after the selection, which also lands before it.
            // Example: stages A, B, T4 with B selected insert at 2 and T4 moves to 3.
            RunStageViewModel selectedStageViewModel = getSelectStage();
            if (selectedStageViewModel == null || selectedStageViewModel.getRunStageType() == 4)
                addStage(runStageViewModels.size() - 1, stage);
            else
                addStageAfter(stage);
        } else {
            addStageAfter(stage);
        }
    }

    /**
     * Order matters: the view model is added and the list renumbered before clickRunStage looks
     * the stage up by index, and only then is the model stage inserted into the document at the
     * same index.
     */
    private void addStage(int mIndex, RunStageViewModel stage) {
        stage.setIndex(mIndex);
        mCustomRunStageAdapter.addData(stage);
        resetViewModeList();
        clickRunStage(mIndex);
        PrcDocument.getInstance().getExperiment().getRunProgram().getStages().add(mIndex, stage.getRunStage());
    }

    /**
     * Inserts after the stage that is selected or holds a selected step, or at the end when
     * nothing is selected.
     */
    private void addStageAfter(RunStageViewModel mRunStage) {
        RunStageViewModel item = getSelectStage();
        int mIndex = runStageViewModels.size();
        if (item != null)
            mIndex = item.getIndex() + 1;

        addStage(mIndex, mRunStage);
    }

    /**
     * Returns the first stage that is selected itself or contains a selected step.
     */
    private RunStageViewModel getSelectStage() {
        for (RunStageViewModel stage : runStageViewModels) {
            if (stage.isItemSelected())
                return stage;
            for (RunStepViewModel step : stage.getRunSteps()) {
                if (step.isItemSelected())
                    return stage;
            }
        }
        return null;
    }

    /**
     * Does nothing without a selection or when the selected stage is type 4.
     */
    public void addRunStep(boolean isAddAfter) {
        RunStageViewModel stage = getSelectStage();
        if (stage == null)
            return;

        if (stage.getRunStageType() == 4)
            return;

        if (isAddAfter) {
            addStepAfter();
        } else {
            addStepBefore();
        }
    }

    /**
     * A whole-stage selection appends at the end; a step selection inserts right after that step.
     */
    private void addStepAfter() {
        int mStepIndex;
        RunStageViewModel stage = getSelectStage();

        if (stage == null)
            return;

        mStepIndex = stage.getRunSteps().size();
        if (!stage.isItemSelected()) {
            for (RunStepViewModel step : stage.getRunSteps()) {
                if (step.isItemSelected()) {
                    mStepIndex = step.getIndex() + 1;
                    break;
                }
            }
        }
        addStep(stage, mStepIndex, true);
    }

    /**
     * A whole-stage selection inserts at position 0; a step selection inserts at that step's
     * position, pushing it down.
     */
    private void addStepBefore() {
        int mStepIndex = 0;

        RunStageViewModel stage = getSelectStage();
        if (stage == null)
            return;

        if (!stage.isItemSelected()) {
            for (RunStepViewModel step : stage.getRunSteps()) {
                if (step.isItemSelected()) {
                    mStepIndex = step.getIndex();
                    break;
                }
            }
            addStep(stage, mStepIndex, false);
            return;
        }

        addStep(stage, mStepIndex, false);
    }

    /**
     * At most 20 steps per stage. The new step copies the selected step, or the last step when the
     * whole stage is selected, and is inserted at mStepIndex in both the adapter and the model
     * stage.
     */
    private void addStep(RunStageViewModel stage, int mStepIndex, boolean isAddAfter) {
        if (stage.getRunSteps().size() >= 20) {
            Toast.makeText(AppUtils.getContext(), AppUtils.getLContext().getString(R.string.CannotAddNewRunStep), Toast.LENGTH_SHORT).show();
            return;
        }

        int mSelectedStepListIndex = stage.getRunSteps().size() - 1;
        if (!stage.isItemSelected()) {
            for (RunStepViewModel step : stage.getRunSteps()) {
                if (step.isItemSelected()) {
                    mSelectedStepListIndex = step.getIndex();
                    break;
                }
            }
        }

        // In type 3 stages the copy is a clone with ramp rate reset to 4.0 and scanning turned
        // off.
        if (stage.getRunStageType() == 3) {
            RunStep selectStep = null;
            try {
                selectStep = stage.getRunSteps().get(mSelectedStepListIndex).getRunStep().clone();
            } catch (Exception ex) {
            }

            selectStep.setRampRate(4.0d);
            selectStep.setScan(false);
            RunStepViewModel item = new RunStepViewModel(stage, selectStep);

            item.setIndex(mStepIndex);
            mCustomRunStageAdapter.addRunStep(stage, item, isAddAfter);

            stage.getRunStage().getSteps().add(mStepIndex, selectStep);

        } else {
            // Other stages get a fresh step for the same model stage carrying over only target
            // temperature, hold time and ramp rate.
            RunStep pRunStep = stage.getRunSteps().get(mSelectedStepListIndex).getRunStep();
            RunStep step = new RunStep(pRunStep.getStage());
            step.setTargetTemp(pRunStep.getTargetTemp());
            step.setHoldingSeconds(pRunStep.getHoldingSeconds());
            step.setRampRate(pRunStep.getRampRate());

            RunStepViewModel item = new RunStepViewModel(stage, step);

            item.setIndex(mStepIndex);
            mCustomRunStageAdapter.addRunStep(stage, item, isAddAfter);
            stage.getRunStage().getSteps().add(mStepIndex, step);
        }

        // Renumbers before selecting the new step so that its index and the chained start
        // temperatures are current.
        resetViewModeList();
        clickRunStep(mStepIndex, stage.getIndex());
    }

    /**
     * Only steps that were selected have their background redrawn.
     */
    private void clearStepSelection() {
        for (RunStageViewModel stage : runStageViewModels) {
            for (RunStepViewModel step : stage.getRunSteps()) {
                if (step.isItemSelected()) {
                    step.setItemSelected(false);
                    step.updateBgDrawable();
                }
            }
        }
    }

    private void clearStageSelection() {
        for (RunStageViewModel stage : runStageViewModels) {
            if (stage.isItemSelected())
                stage.setItemSelected(false);
        }
    }

    /**
     * Clears the selection of one stage and all its steps by list position; -1 means no stage and
     * is ignored.
     */
    public void recoverRunStage(int mSelectedStageListIndex) {
        if (mSelectedStageListIndex == -1)
            return;
        RunStageViewModel stage = runStageViewModels.get(mSelectedStageListIndex);
        stage.setItemSelected(false);
        for (RunStepViewModel step : stage.getRunSteps()) {
            step.setItemSelected(false);
            step.updateBgDrawable();
        }

    }

    /**
     * Selecting a stage selects every one of its steps as well; that combined state is what delete
     * and the add methods read as "whole stage".
     */
    public void clickRunStage(int mSelectedStageListIndex) {
        if (mSelectedStageListIndex == -1)
            return;
        clearStepSelection();
        clearStageSelection();
        RunStageViewModel stage = runStageViewModels.get(mSelectedStageListIndex);
        stage.setItemSelected(true);
        for (RunStepViewModel step : stage.getRunSteps()) {
            step.setItemSelected(true);
            step.updateBgDrawable();
        }
    }

    public void recoverRunStep() {
        for (RunStageViewModel stage : getRunStages()) {
            for (RunStepViewModel step : stage.getRunSteps()) {
                step.setItemSelected(false);
                step.updateBgDrawable();
            }
        }
    }

    /**
     * Clears every stage and step selection first, so exactly one step stays selected.
     */
    public void clickRunStep(int mSelectedStepListIndex, int mSelectedStageListIndex) {
        if (mSelectedStepListIndex == -1)
            return;

        clearStepSelection();
        clearStageSelection();

        RunStageViewModel stage = runStageViewModels.get(mSelectedStageListIndex);
        RunStepViewModel step = stage.getRunSteps().get(mSelectedStepListIndex);
        step.setItemSelected(true);
        step.updateBgDrawable();
    }

    /**
     * Refuses deletions that would leave the program invalid: in an HRM experiment the last type 3
     * stage cannot be removed as a whole, a single remaining stage cannot be removed nor emptied
     * of its only step, and a type 3 stage with more than one step keeps a step flagged as its
     * last melt step, judged by the first selected step.
     */
    public void delete(int typeCode) {
        RunStageViewModel stage = getSelectStage();
        if (stage == null)
            return;

        if (typeCode == Integer.valueOf(ExperimentType.HRM.getCode()).intValue()) {
            if (stage.isItemSelected() && stage.getRunStageType() == 3) {
                List<RunStageViewModel> list = runStageViewModels.stream().filter(o -> o.getRunStageType() == 3).collect(Collectors.toList());
                if (list.size() == 1)
                    return;
            }
        }

        if (runStageViewModels.size() == 1) {
            if (stage.isItemSelected())
                return;

            if (stage.getRunSteps().size() == 1)
                return;

            if (stage.getRunStageType() == 3) {
                if (stage.getRunSteps().size() > 1) {
                    List<RunStepViewModel> steps = stage.getRunSteps().stream().filter(o -> o.isItemSelected()).collect(Collectors.toList());
                    if (steps.get(0).getIsLastMeltStep())
                        return;
                }
            }
        } else {
            if (stage.getRunStageType() == 3) {
                if (stage.getRunSteps().size() > 1) {
                    List<RunStepViewModel> steps = stage.getRunSteps().stream().filter(o -> o.isItemSelected()).collect(Collectors.toList());
                    if (steps.get(0).getIsLastMeltStep())
                        return;
                }
            }
        }

        // A selected stage flag means the whole stage goes; otherwise only its selected steps.
        if (stage.isItemSelected()) {
            deleteRunStage(stage);
        } else {
            deleteRunStep(stage);
        }
    }

    /**
     * Walks backwards so removing an entry does not shift the positions still to be visited; each
     * step is removed from the model stage and from the adapter.
     */
    private void deleteRunStep(RunStageViewModel stage) {
        for (int i = stage.getRunSteps().size() - 1; i >= 0; i--) {
            if (stage.getRunSteps().get(i).isItemSelected()) {
                stage.getRunStage().getSteps().remove(stage.getRunSteps().get(i).getRunStep());
                mCustomRunStageAdapter.removeRunStep(stage, stage.getRunSteps().get(i));
            }
        }

        resetViewModeList();
        // A stage emptied this way is removed too, unless it is the only stage.
        if (stage.getRunSteps().size() == 0) {
            deleteRunStage(stage);
        }
    }

    /**
     * Removes from the adapter by the stage's current index and from the document by object, after
     * renumbering the remaining stages.
     */
    private void deleteRunStage(RunStageViewModel stage) {
        if (runStageViewModels.size() <= 1)
            return;

        mCustomRunStageAdapter.remove(stage.getIndex());
        resetViewModeList();

        PrcDocument.getInstance().getExperiment().getRunProgram().getStages().remove(stage.getRunStage());
    }

    @Bindable
    public String getHotTemp(){
        // Read from the document each time rather than from the cached field, truncated to a whole
        // number.
        int tmp = (int) PrcDocument.getInstance().getExperiment().getRunProgram().getCoverTemp();
        return String.valueOf(tmp);
    }
    /**
     * Non-numeric input is not stored; numeric input is truncated and clamped to 30..110, e.g.
     * "120.7" becomes 120 and then 110. The change is notified in both cases, so the bound view
     * re-reads the stored value.
     */
    public void setHotTemp(String val){
        if (StringUtils.isNumber(val)) {
            int value = Double.valueOf(val).intValue();
            if (value > 110) { value = 110; }
            else if (value < 30) { value = 30; }
            PrcDocument.getInstance().getExperiment().getRunProgram().setCoverTemp(value);
            hotTemp = String.valueOf(value);
        }
        notifyPropertyChanged(119);
    }

    @Bindable
    public String getRefValue(){
        int val = (int) PrcDocument.getInstance().getExperiment().getRunProgram().getTubeVolume();
        return String.valueOf(val);
    }
    /**
     * Same pattern for the tube volume, clamped to 5..100, e.g. "2" becomes 5.
     */
    public void setRefValue(String val){
        if (StringUtils.isNumber(val)) {
            int value = Double.valueOf(val).intValue();
            if (value > 100) { value = 100; }
            else if (value < 5) { value = 5; }
            PrcDocument.getInstance().getExperiment().getRunProgram().setTubeVolume(value);
            refValue = String.valueOf(value);
        }
        notifyPropertyChanged(197);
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
    public boolean isHotLidEdit() {
        return hotLidEdit;
    }

    /**
     * Set from the run program's cover flag in initSource and notified so bound views update.
     */
    public void setHotLidEdit(boolean hotLidEdit) {
        this.hotLidEdit = hotLidEdit;
        notifyPropertyChanged(117);
    }
}
