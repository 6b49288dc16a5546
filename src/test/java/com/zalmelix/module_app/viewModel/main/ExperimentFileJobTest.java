/*
 * Drives saving and opening an experiment through the main window's menus, as a user would. A Save
 * as with an empty name must change nothing; then come a named Save as, a plain save and an open.
 * Each step is followed by idle(), so the queued UI work runs before the document's name, file
 * path and changed flag are checked. A second test blocks the target file name with a directory,
 * so the write fails and the experiment keeps no path.
 */
package com.zalmelix.module_app.viewModel.main;

import static com.zalmelix.module_app.ExperimentAppStart.menu;
import static com.zalmelix.module_app.ExperimentAppStart.pick;
import static com.zalmelix.module_app.UserAppStart.idle;
import static com.zalmelix.module_app.UserAppStart.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalmelix.module_app.AppTestRunner;
import com.zalmelix.module_app.ExperimentAppStart;
import com.zalmelix.module_app.MainActivity;
import com.zalmelix.module_app.MainView;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.dialog.DialogViewModel2;
import com.zalmelix.module_common.config.ConfigPath;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;

/** Save as (an empty name first), save, open. */
@RunWith(AppTestRunner.class)
public class ExperimentFileJobTest {
    /** File menu, Save as, the experiment folder picked: the name dialog that follows. */
    private static DialogViewModel2 saveAsIntoTheExperimentFolder(MainActivity activity) {
        // The menu is anchored on the shown MainView's view. The dialog view model is fetched
        // after the pick, once the name dialog has been set up.
        VmProvider.get(MainViewModel.class).openFileMenu(shown(activity, MainView.class).getView());
        menu(2);
        pick(activity, null);
        return VmProvider.get(DialogViewModel2.class);
    }

    @Test
    public void saveAsWithAnEmptyNameThenANameThenSaveAndOpen() {
        MainActivity activity = ExperimentAppStart.start();
        MainViewModel main = VmProvider.get(MainViewModel.class);
        PrcDocument doc = PrcDocument.getInstance();
        String first = doc.getExperiment().getExperimentProperty().getExperimentName();
        // Marks the document as changed, so the checks below can see whether a save cleared the
        // flag.
        doc.getExperiment().getExperimentProperty().setPurPose("draft");

        DialogViewModel2 saveAs = saveAsIntoTheExperimentFolder(activity);
        saveAs.getLiveModel().setDlgInput("");
        saveAs.confirm();
        idle();
        // After an empty name, the name is unchanged, there is no path and the flag is still set,
        // so nothing was written.
        assertEquals(first, doc.getExperiment().getExperimentProperty().getExperimentName());
        assertNull(doc.getFilePath());
        assertTrue(doc.hasChanged());

        // The same dialog is confirmed again, now with a name. The file becomes name + ".exp" in
        // the experiment folder, turns into the document's path and clears the changed flag.
        saveAs.getLiveModel().setDlgInput("renamed");
        saveAs.confirm();
        idle();
        File saved = new File(ConfigPath.getExperimentDir(), "renamed.exp");
        assertTrue(saved.exists());
        assertEquals(saved.getPath(), doc.getFilePath());
        assertFalse(doc.hasChanged());

        doc.getExperiment().getExperimentProperty().setPurPose("edited");
        assertTrue(doc.hasChanged());
        // Menu 1 saves to the known path without asking, clearing the flag the edit set.
        main.doMenu(1);
        idle();
        assertFalse(doc.hasChanged());

        // File menu 0 and then menu 0 lead to the picker. Picking renamed.exp reloads the edit
        // saved above and keeps the same path.
        main.doFileMenu(0);
        idle();
        main.doMenu(0);
        idle();
        pick(activity, "renamed.exp");
        assertEquals("edited", doc.getExperiment().getExperimentProperty().getPurPose());
        assertEquals(saved.getPath(), doc.getFilePath());
    }

    @Test
    public void aSaveAsThatCannotBeWrittenLeavesTheExperimentUnsaved() {
        MainActivity activity = ExperimentAppStart.start();
        // A directory already named blocked.exp sits where the file would be written, so the write
        // fails.
        new File(ConfigPath.getExperimentDir(), "blocked.exp").mkdirs();
        DialogViewModel2 saveAs = saveAsIntoTheExperimentFolder(activity);
        saveAs.getLiveModel().setDlgInput("blocked");
        saveAs.confirm();
        idle();
        assertNull(PrcDocument.getInstance().getFilePath());
    }
}
