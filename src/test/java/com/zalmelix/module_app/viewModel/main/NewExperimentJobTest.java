/*
 * Walks the file menu's new-experiment paths on one document. It first starts a blank experiment
 * and saves it under its generated name, once as a template with doMenu(3) and once as an
 * experiment with doMenu(1). It then makes new experiments from those two files with doFileMenu(1)
 * and doFileMenu(2). Each new experiment replaces the document's experiment but has no file path,
 * so saving it later would need a name.
 */
package com.zalmelix.module_app.viewModel.main;

import static com.zalmelix.module_app.ExperimentAppStart.menu;
import static com.zalmelix.module_app.ExperimentAppStart.pick;
import static com.zalmelix.module_app.UserAppStart.idle;
import static com.zalmelix.module_app.UserAppStart.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalmelix.module_app.AppTestRunner;
import com.zalmelix.module_app.ExperimentAppStart;
import com.zalmelix.module_app.MainActivity;
import com.zalmelix.module_app.MainView;
import com.zalmelix.module_app.enums.ViewConstants;
import com.zalmelix.module_app.navigator.NavigatorController;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_common.config.ConfigPath;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;

/** New experiment from the file menu: blank, from a template, from an experiment. */
@RunWith(AppTestRunner.class)
public class NewExperimentJobTest {
    @Test
    public void newBlankThenFromATemplateAndFromAnExperiment() {
        MainActivity activity = ExperimentAppStart.start();
        MainViewModel main = VmProvider.get(MainViewModel.class);
        PrcDocument doc = PrcDocument.getInstance();
        Experiment shown = doc.getExperiment();

        // Entry 0 of the new-experiment menu replaces the document's experiment at once with a
        // blank one. That experiment has a generated name and no file.
        main.openFileMenu2(shown(activity, MainView.class).getView());
        menu(0);
        Experiment blank = doc.getExperiment();
        assertNotEquals(shown, blank);
        String name = blank.getExperimentProperty().getExperimentName();
        assertNull(doc.getFilePath());
        // Both saves name the file after the experiment: name.tpl in the template folder and
        // name.exp in the experiment folder. The later steps open the files by exactly those
        // names.
        main.doMenu(3);
        idle();
        pick(activity, null);
        assertTrue(new File(ConfigPath.getTemplateDir(), name + ".tpl").exists());
        main.doMenu(1);
        idle();
        pick(activity, null);
        assertTrue(new File(ConfigPath.getExperimentDir(), name + ".exp").exists());

        main.doFileMenu(1);
        idle();
        // A pick of null in this chooser leaves the blank experiment in place. Only picking the
        // .tpl file replaces it.
        pick(activity, null);
        assertEquals(blank, doc.getExperiment());
        main.doFileMenu(1);
        idle();
        pick(activity, name + ".tpl");
        Experiment fromTemplate = doc.getExperiment();
        assertNotEquals(blank, fromTemplate);
        // The new experiment takes its run program from the template, which here has two stages.
        // It is a new, unsaved experiment, so it has no file path.
        assertEquals(2, fromTemplate.getRunProgram().getStages().size());
        assertNull(doc.getFilePath());

        main.doFileMenu(2);
        idle();
        pick(activity, name + ".exp");
        // Creating from an experiment file gives yet another new experiment, again with no path.
        // The app then shows the experiment view.
        assertNotEquals(fromTemplate, doc.getExperiment());
        assertNull(doc.getFilePath());
        assertEquals(ViewConstants.BUSINESS_EXPERIMENT_VIEW, NavigatorController.getInstance().getCurrentView());
    }
}
