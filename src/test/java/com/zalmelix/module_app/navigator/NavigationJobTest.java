/*
 * Drives the app from a cold start through login and then, once per section, back to the home
 * view. For each section it clicks the home entry that opens it, then each tab of the section's
 * radio menu in turn. After every click the expected view class is looked up among the activity's
 * fragments. It must be present, visible and inside a container whose id is the one its
 * ViewConstants url carries. Every click is followed by idle(), so fragment transactions have run
 * before anything is asserted.
 */
package com.zalmelix.module_app.navigator;

import static com.zalmelix.module_app.UserAppStart.idle;
import static com.zalmelix.module_app.UserAppStart.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.zalmelix.module_app.AppTestRunner;
import com.zalmelix.module_app.LoginView;
import com.zalmelix.module_app.MainActivity;
import com.zalmelix.module_app.MainView;
import com.zalmelix.module_app.UserAppStart;
import com.zalmelix.module_app.enums.ViewConstants;
import com.zalmelix.module_app.view.experiment.ExperimentAnalysisView;
import com.zalmelix.module_app.view.experiment.ExperimentOperationView;
import com.zalmelix.module_app.view.experiment.ExperimentView;
import com.zalmelix.module_app.view.experiment.ProgramView;
import com.zalmelix.module_app.view.experiment.ProjectView;
import com.zalmelix.module_app.view.experiment.ReportView;
import com.zalmelix.module_app.view.experiment.SampleView;
import com.zalmelix.module_app.view.file.FileManagerView;
import com.zalmelix.module_app.view.file.cure.FileCureView;
import com.zalmelix.module_app.view.file.exp.FileExperimentView;
import com.zalmelix.module_app.view.file.template.FileTemplateView;
import com.zalmelix.module_app.view.file.usb.FileUsbView;
import com.zalmelix.module_app.view.home.HomeView;
import com.zalmelix.module_app.view.setting.AboutView;
import com.zalmelix.module_app.view.setting.AdjustParamsView;
import com.zalmelix.module_app.view.setting.BackupView;
import com.zalmelix.module_app.view.setting.HotUpdView;
import com.zalmelix.module_app.view.setting.LanguageView;
import com.zalmelix.module_app.view.setting.LogView;
import com.zalmelix.module_app.view.setting.SettingView;
import com.zalmelix.module_app.view.setting.UserView;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.main.MainViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * After login the home view opens each section, and each section's tabs bring up their
 * views; so every ViewConstants url resolves, through the routes, to its view.
 */
@RunWith(AppTestRunner.class)
public class NavigationJobTest {
    /**
     * Set at the start of the test method; every helper reads fragments through it.
     */
    private MainActivity activity;

    /**
     * First attached fragment that is an instance of the class, subclasses included, or null; if
     * two match, the manager's list order decides which one is checked.
     */
    private Fragment fragment(Class<? extends Fragment> view) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(view::isInstance).findFirst().orElse(null);
    }

    /** The view is added, shown, and sits in the container its url names. */
    private void assertShown(ViewConstants url, Class<? extends Fragment> view) {
        Fragment f = fragment(view);
        assertNotNull(url.name(), f);
        assertTrue(url.name(), f.isVisible());
        // The parent of the fragment's root view is the container it was added to, so this checks
        // where the view sits, not only that it exists.
        assertEquals(url.name(), url.getId(), ((View) f.getView().getParent()).getId());
    }

    /**
     * Depth-first search returning the first RadioGroup in the tree, the view itself included, or
     * null; the loop condition ends at once for a view that is not a ViewGroup, so only containers
     * are cast.
     */
    private static RadioGroup menu(View v) {
        if (v instanceof RadioGroup) return (RadioGroup) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RadioGroup menu = menu(((ViewGroup) v).getChildAt(i));
            if (menu != null) return menu;
        }
        return null;
    }

    private static void click(View v) {
        // performClick runs the listener at once, but what it posts, such as fragment
        // transactions, only runs when idle() drains the main looper.
        v.performClick();
        idle();
    }

    /** Clicks the home view's entry, then each tab of the section it opened, in order. */
    private void openSection(int entry, ViewConstants url, Class<? extends Fragment> section, Object... tabs) {
        // Returning home and checking it gives every call the same starting point, whatever
        // section the previous call left open.
        VmProvider.get(MainViewModel.class).backHome();
        idle();
        assertShown(ViewConstants.BUSINESS_HOME_VIEW, HomeView.class);
        // The entry is chosen by child position in the home view's root layout, so reordering that
        // layout changes which section each number opens.
        click(((ViewGroup) fragment(HomeView.class).getView()).getChildAt(entry));
        assertShown(url, section);
        RadioGroup menu = menu(fragment(section).getView());
        // tabs holds url and view class in alternating pairs, and the pair at i belongs to menu
        // child i / 2: with six pairs, i runs 0, 2, ... 10 and clicks children 0 to 5, so pairs
        // must follow the menu's order.
        for (int i = 0; i < tabs.length; i += 2) {
            click(menu.getChildAt(i / 2));
            assertShown((ViewConstants) tabs[i], (Class<? extends Fragment>) tabs[i + 1]);
        }
    }

    @Test
    public void homeOpensEachSectionAndEachSectionItsTabs() {
        activity = UserAppStart.start();
        assertShown(ViewConstants.LOGIN_VIEW, LoginView.class);
        login("admin", "123456");
        assertShown(ViewConstants.BUSINESS_VIEW, MainView.class);

        openSection(0, ViewConstants.BUSINESS_EXPERIMENT_VIEW, ExperimentView.class,
                ViewConstants.BUSINESS_EXPERIMENT_PROJECT_VIEW, ProjectView.class,
                ViewConstants.BUSINESS_EXPERIMENT_PROGRAM_VIEW, ProgramView.class,
                ViewConstants.BUSINESS_EXPERIMENT_SAMPLE_VIEW, SampleView.class,
                ViewConstants.BUSINESS_EXPERIMENT_OPERATION_VIEW, ExperimentOperationView.class,
                ViewConstants.BUSINESS_EXPERIMENT_ANALYSIS_VIEW, ExperimentAnalysisView.class,
                ViewConstants.BUSINESS_EXPERIMENT_REPORT_VIEW, ReportView.class);
        openSection(2, ViewConstants.BUSINESS_FILE_VIEW, FileManagerView.class,
                ViewConstants.BUSINESS_FILE_EXP_VIEW, FileExperimentView.class,
                ViewConstants.BUSINESS_FILE_TEMPLATE_VIEW, FileTemplateView.class,
                ViewConstants.BUSINESS_FILE_CURE_VIEW, FileCureView.class,
                ViewConstants.BUSINESS_FILE_USB_VIEW, FileUsbView.class);
        openSection(3, ViewConstants.BUSINESS_SETTING_VIEW, SettingView.class,
                ViewConstants.BUSINESS_SETTING_LANGUAGE_VIEW, LanguageView.class,
                ViewConstants.BUSINESS_SETTING_USER_VIEW, UserView.class,
                ViewConstants.BUSINESS_SETTING_ADJUST_PARAMS_VIEW, AdjustParamsView.class,
                ViewConstants.BUSINESS_SETTING_HOT_UPD_VIEW, HotUpdView.class,
                ViewConstants.BUSINESS_SETTING_LOG_VIEW, LogView.class,
                ViewConstants.BUSINESS_SETTING_ABOUT_VIEW, AboutView.class,
                ViewConstants.BUSINESS_SETTING_BACKUP_VIEW, BackupView.class);
        // The run entry opens the experiment section on its run tab.
        openSection(1, ViewConstants.BUSINESS_EXPERIMENT_OPERATION_VIEW, ExperimentOperationView.class);
    }
}
