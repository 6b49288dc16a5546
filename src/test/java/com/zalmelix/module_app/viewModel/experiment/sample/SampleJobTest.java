/*
 * Edits the sample tab's well grid, range-add window and detail fields, then checks the wells and
 * samples of the shared experiment. A click on column title 0 selects wells 0 and 8. The range-add
 * window names their samples, and later edits go to well 8 alone. The second test checks that a
 * dilution series started from an empty concentration comes out as zero.
 */
package com.zalmelix.module_app.viewModel.experiment.sample;

import static com.zalmelix.module_app.UserAppStart.idle;
import static com.zalmelix.module_app.UserAppStart.shown;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zalmelix.module_app.AppTestRunner;
import com.zalmelix.module_app.ExperimentAppStart;
import com.zalmelix.module_app.MainActivity;
import com.zalmelix.module_app.databinding.FragmentSampleViewBinding;
import com.zalmelix.module_app.view.experiment.SampleView;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.experiment.ExperimentViewModel;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.Well;
import com.zalmelix.module_app.window.SampleRangAddWindow;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/** The sample tab: sample ids from the range-add window, a sample name, task type and concentration. */
@RunWith(AppTestRunner.class)
public class SampleJobTest {
    @Test
    public void samplesAndWellsFromTheSampleTab() {
        MainActivity activity = ExperimentAppStart.start();
        // Tab 3 is the sample tab, and idle lets its view models be created before VmProvider is
        // asked for them.
        VmProvider.get(ExperimentViewModel.class).onCheckChanged(null, 3);
        idle();
        SampleViewModel vm = VmProvider.get(SampleViewModel.class);
        SampleModel model = vm.getLiveModel();
        Experiment exp = PrcDocument.getInstance().getExperiment();
        List<Well> wells = exp.getPlate().getWells();

        // Clicking column title 0 selects wells 0 and 8, the indexes the range-add step below
        // fills.
        vm.onWellTitleClick.onItemClick(0, model.wellTitles.get(0));
        assertEquals(List.of(0, 8), model.selectedIndexs);
        vm.sampleRangeAdd(null);
        idle();
        SampleRangeAddViewModel range = new ViewModelProvider(shown(activity, SampleRangAddWindow.class)).get(SampleRangeAddViewModel.class);
        // Prefix S, a start of "one", step 2 and width 2 give S00 for well 0 and S02 for well 8.
        // The non-numeric start falls back to 0, each next id adds 2, and ids are padded to two
        // digits.
        range.getLiveModel().setPreName("S");
        range.getLiveModel().setStartValue("one");
        range.getLiveModel().setSplitValue("2");
        range.getLiveModel().setLength("2");
        range.confirm();
        idle();
        assertEquals("S00", wells.get(0).getSampleId());
        assertEquals("S02", wells.get(8).getSampleId());
        assertEquals(2, exp.getSamples().size());

        // Clicking the title again and then well 8 leaves well 8 to be edited while well 0 is left
        // out, as the last assert of this test shows.
        vm.onWellTitleClick.onItemClick(0, model.wellTitles.get(0));
        vm.onWellClick.onItemClick(8, model.wells.get(8));
        FragmentSampleViewBinding binding = DataBindingUtil.getBinding(shown(activity, SampleView.class).getView());
        EditText name = binding.sampleNameTxt;
        name.setText("serum");
        // Focus loss commits the name to both sample 1, the second sample created, and well 8.
        name.getOnFocusChangeListener().onFocusChange(name, false);
        assertEquals("serum", exp.getSamples().get(1).getSampleName());
        assertEquals("serum", wells.get(8).getSampleName());

        // Task type comes from the drop item keyed 2, and the concentration is committed on focus
        // loss. Every assay task in well 8 gets both values, while well 0 keeps type 1.
        vm.mOnItemSelect.onSelectItem(model.assayTaskDrops.stream().filter(d -> d.getKey() == 2).findFirst().get());
        EditText concentration = binding.concentrationTxt;
        concentration.setText("250");
        concentration.getOnFocusChangeListener().onFocusChange(concentration, false);
        wells.get(8).getTasks().forEach(t -> t.getAssayTasks().forEach(a -> {
            assertEquals(2, a.getAssayTaskType());
            assertEquals(250, a.getKnownConcentration(), 0);
        }));
        assertEquals(1, wells.get(0).getTasks().get(0).getAssayTasks().get(0).getAssayTaskType());
    }

    @Test
    public void aDilutionFromAStandardWithoutConcentrationStartsAtZero() {
        ExperimentAppStart.start();
        VmProvider.get(ExperimentViewModel.class).onCheckChanged(null, 3);
        idle();
        SampleViewModel vm = VmProvider.get(SampleViewModel.class);
        SampleModel model = vm.getLiveModel();
        vm.onWellTitleClick.onItemClick(0, model.wellTitles.get(0));
        // Wells 0 and 8 are given task type 2. Well 0's concentration is emptied, and gradient
        // item 1 then derives well 8's value from it, which must come out as 0.
        vm.mOnItemSelect.onSelectItem(model.assayTaskDrops.stream().filter(d -> d.getKey() == 2).findFirst().get());
        model.wells.get(0).setConcentration("");  // the first standard's field is cleared
        vm.mOnGradItemSelect.onSelectItem(model.gradDrops.get(1));
        PrcDocument.getInstance().getExperiment().getPlate().getWells().get(8).getTasks()
                .forEach(t -> t.getAssayTasks().forEach(a -> assertEquals(0, a.getKnownConcentration(), 0)));
    }
}
