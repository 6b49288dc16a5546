/*
 * Drives the program tab through its view models and checks the stored run program in PrcDocument
 * after each edit. The first test selects steps, edits advanced settings and target temperature,
 * adds a step and a stage, and deletes a stage. The second test builds an experiment without the
 * UI. It checks how RunStage01 splits a melt stage into run segments when the melt step repeats or
 * comes first.
 */
package com.zalmelix.module_app.viewModel.experiment.program;

import static com.zalmelix.module_app.UserAppStart.idle;
import static com.zalmelix.module_app.UserAppStart.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.SpannableStringBuilder;

import androidx.lifecycle.ViewModelProvider;

import com.zalmelix.module_app.AppTestRunner;
import com.zalmelix.module_app.ExperimentAppStart;
import com.zalmelix.module_app.MainActivity;
import com.zalmelix.module_app.enums.RunMode;
import com.zalmelix.module_app.manager.experiment.ExperimentEditor;
import com.zalmelix.module_app.view.experiment.ProgramView;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.dialog.DialogViewModel;
import com.zalmelix.module_app.viewModel.experiment.ExperimentViewModel;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.RunProgram;
import com.zalmelix.module_app.viewModel.experiment.common.RunStage01;
import com.zalmelix.module_app.viewModel.experiment.common.RunStep;
import com.zalmelix.module_app.window.SeniorSettingWindow;
import com.zalmelix.module_common.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

/** The program tab: stages, steps, a step's advanced settings. */
@RunWith(AppTestRunner.class)
public class ProgramJobTest {
    @Test
    public void stagesStepsAndAdvancedSettingsFromTheProgramTab() {
        MainActivity activity = ExperimentAppStart.start();
        // Switching the experiment view to tab 2 shows the program tab. idle runs the queued
        // main-looper work before the view model is read.
        VmProvider.get(ExperimentViewModel.class).onCheckChanged(null, 2);
        idle();
        // vm and model are the UI side, and program is the stored run program in the shared
        // PrcDocument. The asserts read both, because UI edits must reach the document.
        ProgramViewModel vm = VmProvider.get(ProgramViewModel.class);
        ProgramModel model = vm.getLiveModel();
        RunProgram program = PrcDocument.getInstance().getExperiment().getRunProgram();
        assertEquals(2, model.getRunStages().size());

        // Selecting stage 1, step 1 makes it the step that seniorSetting edits. The same
        // RunStepViewModel is kept as anneal for the temperature edit below.
        model.clickRunStep(1, 1);
        RunStepViewModel anneal = model.getSelectedRunStep();
        vm.seniorSetting();
        idle();
        // The settings view model is taken from the shown window's own ViewModelProvider, not from
        // VmProvider.
        SeniorSettingViewModel senior = new ViewModelProvider(shown(activity, SeniorSettingWindow.class)).get(SeniorSettingViewModel.class);
        senior.getLiveModel().setGradTemp("5");
        senior.getLiveModel().setExtBeginCycle("50");
        senior.getLiveModel().setTempChangeVal("0.5");
        senior.confirm();
        idle();
        // The values are read from the stored RunStep, not the form. 5 and 0.5 are stored as
        // typed, but the typed begin cycle of 50 is stored as 39, so this pins whatever conversion
        // confirm applies.
        RunStep step = program.getStages().get(1).getSteps().get(1);
        assertEquals(5.0, step.getGradTemp(), 0);
        assertEquals(39, step.getExtionBeginCycle().intValue());
        assertEquals(0.5, step.getTempChange(), 0);

        // Typing 58.25 into the selected step stores 58.3, rounded to one decimal place. The 1e-4
        // tolerance only absorbs floating-point error.
        anneal.onAfterTextChanged(new SpannableStringBuilder("58.25"));
        assertEquals(58.3, step.getTargetTemp(), 1e-4);
        // addStep anchors a drop list on the program view, and picking item 6 appends a third step
        // to stage 1. Its start temperature comes from the 58.3 of the step before it.
        vm.addStep(shown(activity, ProgramView.class).getView());
        vm.onItemSelect.onSelectItem(new DropItem(6, "", ""));
        assertEquals(3, program.getStages().get(1).getSteps().size());
        assertEquals(58.3f, model.getRunStages().get(1).getRunSteps().get(2).getStartTemp(), 1e-4);

        // addSeg works the same way for stages: item 3 appends a third stage whose stage type is
        // 3.
        vm.addSeg(shown(activity, ProgramView.class).getView());
        vm.onItemSelect.onSelectItem(new DropItem(3, "", ""));
        assertEquals(3, program.getStages().size());
        assertEquals(3, program.getStages().get(2).getStageType());

        // Deleting stage 0 waits for the confirm dialog. Afterwards the stage at index 0 has type
        // 1, and the UI model also drops back to two stages.
        model.clickRunStep(0, 0);
        vm.delete();
        idle();
        VmProvider.get(DialogViewModel.class).confirm();
        idle();
        assertEquals(2, program.getStages().size());
        assertEquals(1, program.getStages().get(0).getStageType());
        assertEquals(2, model.getRunStages().size());
    }

    @Test
    @Config(application = Application.class)
    public void aMeltStageWithItsMeltStepFirstOrTwiceKeepsEveryStepInTheRun() throws Exception {
        AppUtils.init(RuntimeEnvironment.getApplication());
        Experiment experiment = ExperimentEditor.createExperiment(2);
        List<RunStep> melt = experiment.getRunProgram().getStages().get(2).getSteps();  // 95, 60, melt
        // Appending a clone of the melt step gives stage 2 the steps 95, 60, melt, melt.
        melt.add(melt.get(2).clone());
        // getRunStage01s reads the program from the run info, so the edited program is set there
        // first.
        experiment.getRunInfo().setProgram(experiment.getRunProgram());
        // Only segments from stage 2 are kept. The plain steps land in segment 0, and the melt
        // steps appear as Melting segments at indexes 1 and 3.
        List<RunStage01> segments = RunStage01.getRunStage01s(experiment).stream()
                .filter(s -> s.getRunStageIndex() == 2).collect(Collectors.toList());
        assertEquals(List.of(95.0, 60.0), segments.get(0).getSteps().stream().map(RunStep::getTargetTemp).collect(Collectors.toList()));
        assertEquals(RunMode.Melting, segments.get(1).getRunMode());
        assertEquals(RunMode.Melting, segments.get(3).getRunMode());
        // Scan steps never end up in a Pcr segment.
        assertTrue(segments.stream().filter(s -> s.getRunMode() == RunMode.Pcr)
                .flatMap(s -> s.getSteps().stream()).noneMatch(RunStep::isScan));

        // Clearing the first three steps leaves only the cloned melt step, so the stage now starts
        // with a melt step. The split must still give every segment a non-null step list.
        melt.subList(0, 3).clear();
        assertTrue(RunStage01.getRunStage01s(experiment).stream().allMatch(s -> s.getSteps() != null));
    }
}
