/*
 * Registers every app fragment under its ViewConstants url, so that NavigatorController can look
 * it up through ARouter. loadInto fills the map that ARouter passes in with one RouteMeta per
 * view, all of FRAGMENT type and all in the one group. ARouter builds a new instance of the class
 * each time a FRAGMENT route is navigated. A ViewConstants entry with no put here has no route, so
 * navigation to it finds nothing.
 */
package com.zalmelix.module_app.navigator;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalmelix.module_app.LoginView;
import com.zalmelix.module_app.MainView;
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

import java.util.Map;

/**
 * The fragment behind each ViewConstants url, for NavigatorController's ARouter lookups. Every url
 * starts with "/view/", so all of them form ARouter's one group "view"; it is added once with
 * ARouter.getInstance().addRouteGroup after ARouter.init.
 */
public class ViewRoutes implements IRouteGroup {
    /**
     * Must equal the first path segment of every url, because ARouter picks the group to search
     * from the path.
     */
    private static final String GROUP = "view";

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Login screen, main view and home page.
        put(atlas, ViewConstants.LOGIN_VIEW, LoginView.class);
        put(atlas, ViewConstants.BUSINESS_VIEW, MainView.class);
        put(atlas, ViewConstants.BUSINESS_HOME_VIEW, HomeView.class);

        // Experiment section and the tab views it switches between.
        put(atlas, ViewConstants.BUSINESS_EXPERIMENT_VIEW, ExperimentView.class);
        put(atlas, ViewConstants.BUSINESS_EXPERIMENT_PROJECT_VIEW, ProjectView.class);
        put(atlas, ViewConstants.BUSINESS_EXPERIMENT_PROGRAM_VIEW, ProgramView.class);
        put(atlas, ViewConstants.BUSINESS_EXPERIMENT_SAMPLE_VIEW, SampleView.class);
        put(atlas, ViewConstants.BUSINESS_EXPERIMENT_OPERATION_VIEW, ExperimentOperationView.class);
        put(atlas, ViewConstants.BUSINESS_EXPERIMENT_ANALYSIS_VIEW, ExperimentAnalysisView.class);
        put(atlas, ViewConstants.BUSINESS_EXPERIMENT_REPORT_VIEW, ReportView.class);

        // Settings section and its pages.
        put(atlas, ViewConstants.BUSINESS_SETTING_VIEW, SettingView.class);
        put(atlas, ViewConstants.BUSINESS_SETTING_LANGUAGE_VIEW, LanguageView.class);
        put(atlas, ViewConstants.BUSINESS_SETTING_USER_VIEW, UserView.class);
        put(atlas, ViewConstants.BUSINESS_SETTING_ADJUST_PARAMS_VIEW, AdjustParamsView.class);
        put(atlas, ViewConstants.BUSINESS_SETTING_HOT_UPD_VIEW, HotUpdView.class);
        put(atlas, ViewConstants.BUSINESS_SETTING_LOG_VIEW, LogView.class);
        put(atlas, ViewConstants.BUSINESS_SETTING_ABOUT_VIEW, AboutView.class);
        put(atlas, ViewConstants.BUSINESS_SETTING_BACKUP_VIEW, BackupView.class);

        // File manager section and its four file views.
        put(atlas, ViewConstants.BUSINESS_FILE_VIEW, FileManagerView.class);
        put(atlas, ViewConstants.BUSINESS_FILE_EXP_VIEW, FileExperimentView.class);
        put(atlas, ViewConstants.BUSINESS_FILE_TEMPLATE_VIEW, FileTemplateView.class);
        put(atlas, ViewConstants.BUSINESS_FILE_CURE_VIEW, FileCureView.class);
        put(atlas, ViewConstants.BUSINESS_FILE_USB_VIEW, FileUsbView.class);
    }

    /**
     * Priority -1 and extra Integer.MIN_VALUE are what a route without those settings gets.
     */
    private static void put(Map<String, RouteMeta> atlas, ViewConstants view, Class<?> fragment) {
        // Key and path are the same url, so the lookup key and the postcard path agree; FRAGMENT
        // makes navigation return a new fragment instance rather than start an activity.
        atlas.put(view.getUrl(), RouteMeta.build(RouteType.FRAGMENT, fragment, view.getUrl(), GROUP, -1, Integer.MIN_VALUE));
    }
}
