/*
 * Drives the file manager's three tabs against real files on disk. The same experiment is saved as
 * an experiment, a template and a standard curve, and the test then lists, creates folders,
 * copies, renames, deletes and opens them. The helpers read rows straight from the shown tab's
 * table adapter. answer fills and confirms whichever input dialog the last action opened. The
 * experiment tab stays inside the Runs folder between visits, so later steps depend on the earlier
 * paste.
 */
package com.zalmelix.module_app.viewModel.file;

import static com.zalmelix.module_app.UserAppStart.idle;
import static com.zalmelix.module_app.UserAppStart.login;
import static com.zalmelix.module_app.UserAppStart.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.zalmelix.module_app.AppTestRunner;
import com.zalmelix.module_app.MainActivity;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.UserAppStart;
import com.zalmelix.module_app.custom.CustomFileListAdapter;
import com.zalmelix.module_app.custom.CustomFileTable;
import com.zalmelix.module_app.enums.ViewConstants;
import com.zalmelix.module_app.manager.experiment.ExperimentEditor;
import com.zalmelix.module_app.navigator.NavigatorController;
import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.utils.JsonUtils;
import com.zalmelix.module_app.view.file.cure.FileCureView;
import com.zalmelix.module_app.view.file.exp.FileExperimentView;
import com.zalmelix.module_app.view.file.template.FileTemplateView;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.dialog.DialogViewModel;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.file.cure.FileCureViewModel;
import com.zalmelix.module_app.viewModel.file.exp.FileExperimentViewModel;
import com.zalmelix.module_app.viewModel.home.HomeViewModel;
import com.zalmelix.module_common.config.ConfigPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

/** The file manager's experiment, template and standard curve tabs; copy and paste into a folder, rename and open. */
@RunWith(AppTestRunner.class)
public class FileManagerJobsTest {
    private MainActivity activity;

    /**
     * Returns the adapter's own row list for the shown tab, so selecting a row changes what the
     * view model acts on.
     */
    private List<FileModel> rows(Class<? extends Fragment> tab) {
        CustomFileTable table = shown(activity, tab).getView().findViewById(R.id.file_lv);
        return ((CustomFileListAdapter<FileModel>) table.getAdapter()).getDatas();
    }

    /**
     * Sorted so the asserts do not depend on listing order.
     */
    private List<String> names(Class<? extends Fragment> tab) {
        return rows(tab).stream().map(FileModel::getName).sorted().collect(Collectors.toList());
    }

    /**
     * get fails the test when no row has that name.
     */
    private FileModel row(Class<? extends Fragment> tab, String name) {
        return rows(tab).stream().filter(r -> r.getName().equals(name)).findFirst().get();
    }

    /**
     * Sets the typed text on the shared dialog, confirms it and lets the result settle.
     */
    private void answer(String input) {
        DialogViewModel dialog = VmProvider.get(DialogViewModel.class);
        dialog.getLiveModel().setDlgInput(input);
        dialog.confirm();
        idle();
    }

    @Test
    public void experimentsTemplatesAndCurvesAreListedRenamedDeletedAndOpened() {
        activity = UserAppStart.start();
        login("admin", "123456");
        // AsyncTasks run at once on the calling thread, so listing, copying and renaming finish
        // before the asserts.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // One experiment is written to all three folders. Each path helper adds its tab's
        // extension, so the rows show Exp1.exp, Tpl1.tpl and Curve1.
        Experiment experiment = ExperimentEditor.createExperiment(1);
        JsonUtils.writeJsonToFile(experiment, FileUtils.getExperimentPath(ConfigPath.getExperimentDir(), "Exp1"));
        JsonUtils.writeJsonToFile(experiment, FileUtils.getTemplatePath(ConfigPath.getTemplateDir(), "Tpl1"));
        JsonUtils.writeJsonToFile(experiment, FileUtils.getStandardCurePath(ConfigPath.getCureDir(), "Curve1"));

        VmProvider.get(HomeViewModel.class).openFile();
        idle();
        assertEquals(List.of("Exp1.exp"), names(FileExperimentView.class));
        // The folder name comes from the input dialog and is created on disk as well as listed.
        VmProvider.get(FileExperimentViewModel.class).createFolder();
        idle();
        answer("Runs");
        assertTrue(new File(ConfigPath.getExperimentDir(), "Runs").isDirectory());
        assertEquals(List.of("Exp1.exp", "Runs"), names(FileExperimentView.class));
        // Exp1 is selected and copied. Clicking the Runs row enters that empty folder, and pastTo
        // puts the copy there.
        row(FileExperimentView.class, "Exp1.exp").setItemSelected(true);
        VmProvider.get(FileExperimentViewModel.class).copy();
        CustomFileTable table = shown(activity, FileExperimentView.class).getView().findViewById(R.id.file_lv);
        table.getAdapter().getView(rows(FileExperimentView.class).indexOf(row(FileExperimentView.class, "Runs")), null, table).performClick();
        assertEquals(List.of(), names(FileExperimentView.class));
        VmProvider.get(FileExperimentViewModel.class).pastTo();
        idle();
        assertEquals(List.of("Exp1.exp"), names(FileExperimentView.class));

        FileManagerViewModel files = VmProvider.get(FileManagerViewModel.class);
        // Tabs are switched with the radio ids, and idle lets the new tab show before its rows are
        // read.
        files.onCheckChanged(null, R.id.setting_rd_base_template);
        idle();
        assertEquals(List.of("Tpl1.tpl"), names(FileTemplateView.class));

        files.onCheckChanged(null, R.id.setting_rd_base_cure);
        idle();
        FileCureViewModel curves = VmProvider.get(FileCureViewModel.class);
        // reName needs exactly one selected file. With none selected it shows the toast pinned
        // here.
        curves.reName();
        assertEquals("nothing selected, nothing renamed", "仅选择一个文件", ShadowToast.getTextOfLatestToast());
        rows(FileCureView.class).get(0).setItemSelected(true);
        curves.reName();
        idle();
        // The new name includes its extension, and the file on disk is renamed to match.
        answer("Curve2.std");
        assertEquals(List.of("Curve2.std"), names(FileCureView.class));
        assertTrue(new File(ConfigPath.getCureDir(), "Curve2.std").isFile());
        // Deleting asks for confirmation and removes the file itself, not only its row.
        curves.delete();
        idle();
        VmProvider.get(DialogViewModel.class).confirm();
        idle();
        assertEquals(List.of(), names(FileCureView.class));
        assertFalse(new File(ConfigPath.getCureDir(), "Curve2.std").exists());

        // Back on the experiment tab, the list is still inside Runs, so Exp1.exp here is the
        // pasted copy. Renaming it gives Runs/Exp2.exp, which open loads into PrcDocument before
        // switching to the experiment view.
        files.onCheckChanged(null, R.id.setting_rd_base_exp);
        idle();
        row(FileExperimentView.class, "Exp1.exp").setItemSelected(true);
        VmProvider.get(FileExperimentViewModel.class).reName();
        idle();
        answer("Exp2.exp");
        // the renamed row opens at once, without leaving the list
        VmProvider.get(FileExperimentViewModel.class).open();
        idle();
        assertEquals(ViewConstants.BUSINESS_EXPERIMENT_VIEW, NavigatorController.getInstance().getCurrentView());
        assertEquals(new File(ConfigPath.getExperimentDir(), "Runs/Exp2.exp").getPath(), PrcDocument.getInstance().getFilePath());
    }
}
