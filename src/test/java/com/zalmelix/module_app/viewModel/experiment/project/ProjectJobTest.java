/*
 * Edits the project tab through its bound views and view model, then counts the results in the
 * shared experiment. The experiment name is committed on focus loss, and assay rows are checked,
 * unchecked and renamed. The experiment type is then changed through a dialog. Both helpers count
 * assays, one across the detectors and one in the first well, so each assert shows that both stay
 * in step.
 */
package com.zalmelix.module_app.viewModel.experiment.project;

import static com.zalmelix.module_app.UserAppStart.idle;
import static com.zalmelix.module_app.UserAppStart.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.zalmelix.module_app.AppTestRunner;
import com.zalmelix.module_app.ExperimentAppStart;
import com.zalmelix.module_app.MainActivity;
import com.zalmelix.module_app.databinding.FragmentProjectViewBinding;
import com.zalmelix.module_app.view.experiment.ProjectView;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.dialog.DialogViewModel;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/** The project tab: experiment name, assays, experiment type. */
@RunWith(AppTestRunner.class)
public class ProjectJobTest {
    /**
     * Sums the assays over all detectors, so each unchecked row lowers the count by one.
     */
    private static long assays(Experiment exp) {
        return exp.getDetectors().stream().mapToLong(d -> d.getAssayList().size()).sum();
    }

    /**
     * Sums the assay tasks in well 0, which track the checked assays just as the detectors do.
     */
    private static long wellTasks(Experiment exp) {
        return exp.getPlate().getWells().get(0).getTasks().stream().mapToLong(t -> t.getAssayTasks().size()).sum();
    }

    @Test
    public void nameAssaysAndTypeFromTheProjectTab() {
        MainActivity activity = ExperimentAppStart.start();
        ProjectViewModel vm = VmProvider.get(ProjectViewModel.class);
        Experiment exp = PrcDocument.getInstance().getExperiment();

        FragmentProjectViewBinding binding = DataBindingUtil.getBinding(shown(activity, ProjectView.class).getView());
        EditText name = binding.testC;
        // Losing focus commits the name, and the slash is dropped, so run/1 is stored as run1.
        name.setText("run/1");
        name.getOnFocusChangeListener().onFocusChange(name, false);
        idle();
        assertEquals("run1", exp.getExperimentProperty().getExperimentName());

        List<ProjectAssayModel> rows = vm.getLiveModel().getAssayList();
        // Row 4, the fifth of five, starts checked. One toggle takes both counts from 5 to 4, and
        // a second toggle brings them back to 5.
        ProjectAssayModel last = rows.get(4);
        last.checkedChange(null);
        assertEquals(4, assays(exp));
        assertEquals(4, wellTasks(exp));
        last.checkedChange(null);
        assertEquals(5, assays(exp));
        assertEquals(5, wellTasks(exp));

        // After the row is given row 0's name, row and assay still agree on one name. A new name,
        // GAPDH, is written through to the assay.
        last.getOnTextChange().onChange(13, last, rows.get(0).getAssayName());
        assertEquals(last.getAssay().getName(), last.getAssayName());
        last.getOnTextChange().onChange(13, last, "GAPDH");
        assertEquals("GAPDH", last.getAssay().getName());

        // Toggling every row unchecks rows 0 to 3 in turn. When row 4 is toggled it is the only
        // checked assay, so it stays checked and both counts end at 1.
        rows.forEach(row -> row.checkedChange(null));
        assertTrue(last.getChecked());
        assertEquals(1, assays(exp));
        assertEquals(1, wellTasks(exp));

        // The type change waits for a yes/no dialog. The experiment is then read again from
        // PrcDocument instead of through exp, and it has type 2 with five assays and five
        // detectors.
        vm.onExpTypeDropChange.onSelectItem(new DropItem(2, "", ""));
        idle();
        VmProvider.get(DialogViewModel.class).yes();
        idle();
        Experiment relative = PrcDocument.getInstance().getExperiment();
        assertEquals(2, relative.getExperimentProperty().getExperimentType());
        assertEquals(5, vm.getLiveModel().getAssayList().size());
        assertEquals(5, relative.getDetectors().size());
    }
}
