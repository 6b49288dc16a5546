package com.zalmelix.module_app.viewModel.experiment.program;

import static com.zalmelix.module_app.UserAppStart.idle;
import static com.zalmelix.module_app.UserAppStart.shown;
import static org.junit.Assert.assertEquals;

import android.text.SpannableStringBuilder;

import androidx.lifecycle.ViewModelProvider;

import com.zalmelix.module_app.AppTestRunner;
import com.zalmelix.module_app.ExperimentAppStart;
import com.zalmelix.module_app.MainActivity;
import com.zalmelix.module_app.view.experiment.ProgramView;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.dialog.DialogViewModel;
import com.zalmelix.module_app.viewModel.experiment.ExperimentViewModel;
import com.zalmelix.module_app.viewModel.experiment.common.RunProgram;
import com.zalmelix.module_app.viewModel.experiment.common.RunStep;
import com.zalmelix.module_app.window.SeniorSettingWindow;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 12: the program tab: stages, steps, a step's advanced settings. */
@RunWith(AppTestRunner.class)
public class ProgramJobTest {
    @Test
    public void stagesStepsAndAdvancedSettingsFromTheProgramTab() {
        MainActivity activity = ExperimentAppStart.start();
        VmProvider.get(ExperimentViewModel.class).onCheckChanged(null, 2);
        idle();
        ProgramViewModel vm = VmProvider.get(ProgramViewModel.class);
        ProgramModel model = vm.getLiveModel();
        RunProgram program = PrcDocument.getInstance().getExperiment().getRunProgram();
        assertEquals(2, model.getRunStages().size());

        model.clickRunStep(1, 1);
        RunStepViewModel anneal = model.getSelectedRunStep();
        vm.seniorSetting();
        idle();
        SeniorSettingViewModel senior = new ViewModelProvider(shown(activity, SeniorSettingWindow.class)).get(SeniorSettingViewModel.class);
        senior.getLiveModel().setGradTemp("5");
        senior.getLiveModel().setExtBeginCycle("50");
        senior.getLiveModel().setTempChangeVal("0.5");
        senior.confirm();
        idle();
        RunStep step = program.getStages().get(1).getSteps().get(1);
        assertEquals(5.0, step.getGradTemp(), 0);
        assertEquals(39, step.getExtionBeginCycle().intValue());
        assertEquals(0.5, step.getTempChange(), 0);

        anneal.onAfterTextChanged(new SpannableStringBuilder("58.25"));
        assertEquals(58.3, step.getTargetTemp(), 1e-4);
        vm.addStep(shown(activity, ProgramView.class).getView());
        vm.onItemSelect.onSelectItem(new DropItem(6, "", ""));
        assertEquals(3, program.getStages().get(1).getSteps().size());
        assertEquals(58.3f, model.getRunStages().get(1).getRunSteps().get(2).getStartTemp(), 1e-4);

        vm.addSeg(shown(activity, ProgramView.class).getView());
        vm.onItemSelect.onSelectItem(new DropItem(3, "", ""));
        assertEquals(3, program.getStages().size());
        assertEquals(3, program.getStages().get(2).getStageType());

        model.clickRunStep(0, 0);
        vm.delete();
        idle();
        VmProvider.get(DialogViewModel.class).confirm();
        idle();
        assertEquals(2, program.getStages().size());
        assertEquals(1, program.getStages().get(0).getStageType());
        assertEquals(2, model.getRunStages().size());
    }
}
