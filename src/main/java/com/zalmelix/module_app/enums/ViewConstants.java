/*
 * Describes each screen as an enum constant that carries a route string, the id of the container
 * it is placed in, and a numeric view code. Constants nest in three levels: the app_main screens,
 * the sections placed in business_main, and each section's sub views placed in that section's own
 * container. The setters change the shared enum constant itself, so an update is seen by every
 * later reader in the process.
 */
package com.zalmelix.module_app.enums;

import com.zalmelix.module_app.R;

public enum ViewConstants {
    /**
     * A placeholder with an empty route and zero for both numbers.
     */
    NONE("", 0, 0),

    LOGIN_VIEW("/view/main/login", R.id.app_main, 10000),
    BUSINESS_VIEW("/view/main/business", R.id.app_main, 10001),

    /**
     * Section codes count up from 20000. Each sub view code is its section code times 100 plus an
     * index; for example, 20001 * 100 + 3 = 2000103 for the sample view.
     */
    BUSINESS_HOME_VIEW("/view/business/homePage", R.id.business_main, 20000),
    BUSINESS_EXPERIMENT_VIEW("/view/business/experiment", R.id.business_main, 20001),
    BUSINESS_EXPERIMENT_PROJECT_VIEW("/view/business/experiment/project", R.id.business_experiment, 2000101),
    BUSINESS_EXPERIMENT_PROGRAM_VIEW("/view/business/experiment/program", R.id.business_experiment, 2000102),
    BUSINESS_EXPERIMENT_SAMPLE_VIEW("/view/business/experiment/sample", R.id.business_experiment, 2000103),
    BUSINESS_EXPERIMENT_OPERATION_VIEW("/view/business/experiment/experimentOperation", R.id.business_experiment, 2000104),
    BUSINESS_EXPERIMENT_ANALYSIS_VIEW("/view/business/experiment/experimentAnalysis", R.id.business_experiment, 2000105),
    BUSINESS_EXPERIMENT_REPORT_VIEW("/view/business/experiment/experimentReport", R.id.business_experiment, 2000106),

    /**
     * Setting sub views use 20002 * 100 + 1 through 7, ending at 2000207 for backup.
     */
    BUSINESS_SETTING_VIEW("/view/business/setting", R.id.business_main, 20002),
    BUSINESS_SETTING_LANGUAGE_VIEW("/view/business/setting/language", R.id.business_setting, 2000201),
    BUSINESS_SETTING_USER_VIEW("/view/business/setting/user", R.id.business_setting, 2000202),
    BUSINESS_SETTING_ADJUST_PARAMS_VIEW("/view/business/setting/adjust_Params", R.id.business_setting, 2000203),
    BUSINESS_SETTING_HOT_UPD_VIEW("/view/business/setting/hotUpd", R.id.business_setting, 2000204),
    BUSINESS_SETTING_LOG_VIEW("/view/business/setting/log", R.id.business_setting, 2000205),
    BUSINESS_SETTING_ABOUT_VIEW("/view/business/setting/about", R.id.business_setting, 2000206),
    BUSINESS_SETTING_BACKUP_VIEW("/view/business/setting/backup", R.id.business_setting, 2000207),

    BUSINESS_FILE_VIEW("/view/business/fileManager", R.id.business_main, 20003),
    BUSINESS_FILE_EXP_VIEW("/view/business/fileManager/experiment", R.id.business_file, 2000301),
    BUSINESS_FILE_TEMPLATE_VIEW("/view/business/fileManager/template", R.id.business_file, 2000302),
    BUSINESS_FILE_CURE_VIEW("/view/business/fileManager/cure", R.id.business_file, 2000303),
    BUSINESS_FILE_USB_VIEW("/view/business/fileManager/usb", R.id.business_file, 2000304),
    ;

    /**
     * Stores the values as given; nothing checks that the codes are unique.
     */
    ViewConstants(String url, int id, int viewId) {
        this.url = url;
        this.id = id;
        this.viewId = viewId;
    }

    private String url;
    private int id;
    private int viewId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getViewId() {
        return viewId;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }
}
