/*
 * Turns this module's layout resource ids into data-binding objects. getDataBinder looks up an
 * R.layout id in INTERNAL_LAYOUT_ID_LOOKUP to get a dense local number from 1 to 104, switches on
 * that number, checks the root view's tag against the one string that layout expects, and builds
 * the matching binding class. getLayoutId runs the other way, from a root tag string to the
 * R.layout id. convertBrIdToString names binding-variable ids through a separate table, and
 * collectDependencies lists two further mappers to consult beside this one. All three tables are
 * filled once in static initializers, and no shown code writes to them afterwards.
 */
package com.zalmelix.module_app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.databinding.ActivityMainBindingImpl;
import com.zalmelix.module_app.databinding.AnalysisSettingDialogBindingImpl;
import com.zalmelix.module_app.databinding.CurveSettingDialogBindingImpl;
import com.zalmelix.module_app.databinding.CustomAlertDialogBindingImpl;
import com.zalmelix.module_app.databinding.CustomAnalysisTableTmDerRowBindingImpl;
import com.zalmelix.module_app.databinding.CustomAnalysisTitleRowBindingImpl;
import com.zalmelix.module_app.databinding.CustomBreadItemBindingImpl;
import com.zalmelix.module_app.databinding.CustomCaliParamsItemBindingImpl;
import com.zalmelix.module_app.databinding.CustomConfirmDialogBindingImpl;
import com.zalmelix.module_app.databinding.CustomCtNegativeSettingItemBindingImpl;
import com.zalmelix.module_app.databinding.CustomCtNegativeSettingTitleBindingImpl;
import com.zalmelix.module_app.databinding.CustomCtSettingItemBindingImpl;
import com.zalmelix.module_app.databinding.CustomCtSettingTitleBindingImpl;
import com.zalmelix.module_app.databinding.CustomDialog2BindingImpl;
import com.zalmelix.module_app.databinding.CustomDialog3BindingImpl;
import com.zalmelix.module_app.databinding.CustomDialogBindingImpl;
import com.zalmelix.module_app.databinding.CustomDropCheckItemBindingImpl;
import com.zalmelix.module_app.databinding.CustomDropIconItemBindingImpl;
import com.zalmelix.module_app.databinding.CustomDropItemBindingImpl;
import com.zalmelix.module_app.databinding.CustomDropLayoutBindingImpl;
import com.zalmelix.module_app.databinding.CustomDropLayoutSmallBindingImpl;
import com.zalmelix.module_app.databinding.CustomDropTextLayoutBindingImpl;
import com.zalmelix.module_app.databinding.CustomEditTextDropItemBindingImpl;
import com.zalmelix.module_app.databinding.CustomFileDialogBindingImpl;
import com.zalmelix.module_app.databinding.CustomFileDialogItemBindingImpl;
import com.zalmelix.module_app.databinding.CustomFileRowBindingImpl;
import com.zalmelix.module_app.databinding.CustomGridTableHeaderAnalysisBindingImpl;
import com.zalmelix.module_app.databinding.CustomGridTableHeaderBindingImpl;
import com.zalmelix.module_app.databinding.CustomGridTableHeaderRunBindingImpl;
import com.zalmelix.module_app.databinding.CustomGridTableRowAnalysisBindingImpl;
import com.zalmelix.module_app.databinding.CustomGridTableRowBindingImpl;
import com.zalmelix.module_app.databinding.CustomGridTableRowRunBindingImpl;
import com.zalmelix.module_app.databinding.CustomKeypadBindingImpl;
import com.zalmelix.module_app.databinding.CustomMeltNegativeEditItemBindingImpl;
import com.zalmelix.module_app.databinding.CustomMeltNegativeEditTitleBindingImpl;
import com.zalmelix.module_app.databinding.CustomMeltNegativeSettingItemBindingImpl;
import com.zalmelix.module_app.databinding.CustomMeltNegativeSettingTitleBindingImpl;
import com.zalmelix.module_app.databinding.CustomMeltSettingItemBindingImpl;
import com.zalmelix.module_app.databinding.CustomMeltSettingTitleBindingImpl;
import com.zalmelix.module_app.databinding.CustomProjectItemBindingImpl;
import com.zalmelix.module_app.databinding.CustomProjectTitleBindingImpl;
import com.zalmelix.module_app.databinding.CustomReportItemBindingImpl;
import com.zalmelix.module_app.databinding.CustomSnpSettingItemBindingImpl;
import com.zalmelix.module_app.databinding.CustomSnpSettingTitleBindingImpl;
import com.zalmelix.module_app.databinding.CustomTableBindingImpl;
import com.zalmelix.module_app.databinding.CustomTableCureHeaderBindingImpl;
import com.zalmelix.module_app.databinding.CustomTableHeaderBindingImpl;
import com.zalmelix.module_app.databinding.CustomTableLogAlarmHeaderBindingImpl;
import com.zalmelix.module_app.databinding.CustomTableLogAlarmRowBindingImpl;
import com.zalmelix.module_app.databinding.CustomTableLogUserHeaderBindingImpl;
import com.zalmelix.module_app.databinding.CustomTablePrintHeaderBindingImpl;
import com.zalmelix.module_app.databinding.CustomTablePrintMeltHeaderBindingImpl;
import com.zalmelix.module_app.databinding.CustomTablePrintRowBindingImpl;
import com.zalmelix.module_app.databinding.CustomTableReportHeaderBindingImpl;
import com.zalmelix.module_app.databinding.CustomTableReportRowBindingImpl;
import com.zalmelix.module_app.databinding.CustomTableReportSnpHeaderBindingImpl;
import com.zalmelix.module_app.databinding.CustomTableRowBindingImpl;
import com.zalmelix.module_app.databinding.CustomTableTemplateHeaderBindingImpl;
import com.zalmelix.module_app.databinding.CustomTableUsbHeaderBindingImpl;
import com.zalmelix.module_app.databinding.CustomTableUserHeaderBindingImpl;
import com.zalmelix.module_app.databinding.CustomTableUserRowBindingImpl;
import com.zalmelix.module_app.databinding.CustomTreeBindingImpl;
import com.zalmelix.module_app.databinding.CustomTreeItemBindingImpl;
import com.zalmelix.module_app.databinding.CustomUsbFileDialogBindingImpl;
import com.zalmelix.module_app.databinding.CustomUsbFileDialogItemBindingImpl;
import com.zalmelix.module_app.databinding.CustomWellItemBindingImpl;
import com.zalmelix.module_app.databinding.CustomWellItemLeftBindingImpl;
import com.zalmelix.module_app.databinding.CustomWellItemTitleBindingImpl;
import com.zalmelix.module_app.databinding.DialogProcessWaitingBindingImpl;
import com.zalmelix.module_app.databinding.FragmentAboutViewBindingImpl;
import com.zalmelix.module_app.databinding.FragmentAdjustParamsViewBindingImpl;
import com.zalmelix.module_app.databinding.FragmentBackupViewBindingImpl;
import com.zalmelix.module_app.databinding.FragmentExperimentAnalysisViewBindingImpl;
import com.zalmelix.module_app.databinding.FragmentExperimentOperationViewBindingImpl;
import com.zalmelix.module_app.databinding.FragmentExperimentViewBindingImpl;
import com.zalmelix.module_app.databinding.FragmentFileCureViewBindingImpl;
import com.zalmelix.module_app.databinding.FragmentFileExperimentViewBindingImpl;
import com.zalmelix.module_app.databinding.FragmentFileManagerViewBindingImpl;
import com.zalmelix.module_app.databinding.FragmentFileTemplateViewBindingImpl;
import com.zalmelix.module_app.databinding.FragmentFileUsbViewBindingImpl;
import com.zalmelix.module_app.databinding.FragmentHomeBindingImpl;
import com.zalmelix.module_app.databinding.FragmentHotUpdViewBindingImpl;
import com.zalmelix.module_app.databinding.FragmentLanguageViewBindingImpl;
import com.zalmelix.module_app.databinding.FragmentLogViewBindingImpl;
import com.zalmelix.module_app.databinding.FragmentLoginBindingImpl;
import com.zalmelix.module_app.databinding.FragmentMainBindingImpl;
import com.zalmelix.module_app.databinding.FragmentProgramViewBindingImpl;
import com.zalmelix.module_app.databinding.FragmentProjectViewBindingImpl;
import com.zalmelix.module_app.databinding.FragmentReportViewBindingImpl;
import com.zalmelix.module_app.databinding.FragmentSampleViewBindingImpl;
import com.zalmelix.module_app.databinding.FragmentSettingViewBindingImpl;
import com.zalmelix.module_app.databinding.FragmentUserViewBindingImpl;
import com.zalmelix.module_app.databinding.NegativeMeltEditDialogBindingImpl;
import com.zalmelix.module_app.databinding.NegativeSettingDialogBindingImpl;
import com.zalmelix.module_app.databinding.PreviewPrintDialogBindingImpl;
import com.zalmelix.module_app.databinding.RecoveryDialogBindingImpl;
import com.zalmelix.module_app.databinding.ReportPrintSettingDialogBindingImpl;
import com.zalmelix.module_app.databinding.RunStageLayoutBindingImpl;
import com.zalmelix.module_app.databinding.RunStepLayoutBindingImpl;
import com.zalmelix.module_app.databinding.SampleRangeAddDialogBindingImpl;
import com.zalmelix.module_app.databinding.ScreenSaverDialogBindingImpl;
import com.zalmelix.module_app.databinding.SeniorDialogBindingImpl;
import com.zalmelix.module_app.databinding.UserAddDialogBindingImpl;
import com.zalmelix.module_app.databinding.UserEditDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four paths are served: a view to a binding, a view array to a binding, a tag to a layout id, and
 * a variable id to a name. No instance state is kept; every method reads only the static tables
 * below, so separate instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
   * has to stay free to mean that the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ANALYSISSETTINGDIALOG = 2;

  private static final int LAYOUT_CURVESETTINGDIALOG = 3;

  private static final int LAYOUT_CUSTOMALERTDIALOG = 4;

  private static final int LAYOUT_CUSTOMANALYSISTABLETMDERROW = 5;

  private static final int LAYOUT_CUSTOMANALYSISTITLEROW = 6;

  private static final int LAYOUT_CUSTOMBREADITEM = 7;

  private static final int LAYOUT_CUSTOMCALIPARAMSITEM = 8;

  private static final int LAYOUT_CUSTOMCONFIRMDIALOG = 9;

  private static final int LAYOUT_CUSTOMCTNEGATIVESETTINGITEM = 10;

  private static final int LAYOUT_CUSTOMCTNEGATIVESETTINGTITLE = 11;

  private static final int LAYOUT_CUSTOMCTSETTINGITEM = 12;

  private static final int LAYOUT_CUSTOMCTSETTINGTITLE = 13;

  /**
   * The three plain dialog layouts take consecutive numbers 14, 15 and 16, but each still has its
   * own tag string, so a custom_dialog2 root can never be bound as custom_dialog.
   */
  private static final int LAYOUT_CUSTOMDIALOG = 14;

  private static final int LAYOUT_CUSTOMDIALOG2 = 15;

  private static final int LAYOUT_CUSTOMDIALOG3 = 16;

  private static final int LAYOUT_CUSTOMDROPCHECKITEM = 17;

  private static final int LAYOUT_CUSTOMDROPICONITEM = 18;

  private static final int LAYOUT_CUSTOMDROPITEM = 19;

  private static final int LAYOUT_CUSTOMDROPLAYOUT = 20;

  private static final int LAYOUT_CUSTOMDROPLAYOUTSMALL = 21;

  private static final int LAYOUT_CUSTOMDROPTEXTLAYOUT = 22;

  private static final int LAYOUT_CUSTOMEDITTEXTDROPITEM = 23;

  private static final int LAYOUT_CUSTOMFILEDIALOG = 24;

  private static final int LAYOUT_CUSTOMFILEDIALOGITEM = 25;

  private static final int LAYOUT_CUSTOMFILEROW = 26;

  private static final int LAYOUT_CUSTOMGRIDTABLEHEADER = 27;

  private static final int LAYOUT_CUSTOMGRIDTABLEHEADERANALYSIS = 28;

  private static final int LAYOUT_CUSTOMGRIDTABLEHEADERRUN = 29;

  private static final int LAYOUT_CUSTOMGRIDTABLEROW = 30;

  private static final int LAYOUT_CUSTOMGRIDTABLEROWANALYSIS = 31;

  private static final int LAYOUT_CUSTOMGRIDTABLEROWRUN = 32;

  private static final int LAYOUT_CUSTOMKEYPAD = 33;

  private static final int LAYOUT_CUSTOMMELTNEGATIVEEDITITEM = 34;

  private static final int LAYOUT_CUSTOMMELTNEGATIVEEDITTITLE = 35;

  private static final int LAYOUT_CUSTOMMELTNEGATIVESETTINGITEM = 36;

  private static final int LAYOUT_CUSTOMMELTNEGATIVESETTINGTITLE = 37;

  private static final int LAYOUT_CUSTOMMELTSETTINGITEM = 38;

  private static final int LAYOUT_CUSTOMMELTSETTINGTITLE = 39;

  private static final int LAYOUT_CUSTOMPROJECTITEM = 40;

  private static final int LAYOUT_CUSTOMPROJECTTITLE = 41;

  private static final int LAYOUT_CUSTOMREPORTITEM = 42;

  private static final int LAYOUT_CUSTOMSNPSETTINGITEM = 43;

  private static final int LAYOUT_CUSTOMSNPSETTINGTITLE = 44;

  /**
   * Numbers 45 to 61 cover the table family, headers and rows each numbered on their own, so a
   * header layout and its row layout always build different binding classes.
   */
  private static final int LAYOUT_CUSTOMTABLE = 45;

  private static final int LAYOUT_CUSTOMTABLECUREHEADER = 46;

  private static final int LAYOUT_CUSTOMTABLEHEADER = 47;

  private static final int LAYOUT_CUSTOMTABLELOGALARMHEADER = 48;

  private static final int LAYOUT_CUSTOMTABLELOGALARMROW = 49;

  private static final int LAYOUT_CUSTOMTABLELOGUSERHEADER = 50;

  private static final int LAYOUT_CUSTOMTABLEPRINTHEADER = 51;

  private static final int LAYOUT_CUSTOMTABLEPRINTMELTHEADER = 52;

  private static final int LAYOUT_CUSTOMTABLEPRINTROW = 53;

  private static final int LAYOUT_CUSTOMTABLEREPORTHEADER = 54;

  private static final int LAYOUT_CUSTOMTABLEREPORTROW = 55;

  private static final int LAYOUT_CUSTOMTABLEREPORTSNPHEADER = 56;

  private static final int LAYOUT_CUSTOMTABLEROW = 57;

  private static final int LAYOUT_CUSTOMTABLETEMPLATEHEADER = 58;

  private static final int LAYOUT_CUSTOMTABLEUSBHEADER = 59;

  private static final int LAYOUT_CUSTOMTABLEUSERHEADER = 60;

  private static final int LAYOUT_CUSTOMTABLEUSERROW = 61;

  private static final int LAYOUT_CUSTOMTREE = 62;

  private static final int LAYOUT_CUSTOMTREEITEM = 63;

  private static final int LAYOUT_CUSTOMUSBFILEDIALOG = 64;

  private static final int LAYOUT_CUSTOMUSBFILEDIALOGITEM = 65;

  private static final int LAYOUT_CUSTOMWELLITEM = 66;

  private static final int LAYOUT_CUSTOMWELLITEMLEFT = 67;

  private static final int LAYOUT_CUSTOMWELLITEMTITLE = 68;

  private static final int LAYOUT_DIALOGPROCESSWAITING = 69;

  /**
   * Fragment screen layouts take numbers 70 to 92. The value only picks a switch branch and has no
   * meaning outside this class.
   */
  private static final int LAYOUT_FRAGMENTABOUTVIEW = 70;

  private static final int LAYOUT_FRAGMENTADJUSTPARAMSVIEW = 71;

  private static final int LAYOUT_FRAGMENTBACKUPVIEW = 72;

  private static final int LAYOUT_FRAGMENTEXPERIMENTANALYSISVIEW = 73;

  private static final int LAYOUT_FRAGMENTEXPERIMENTOPERATIONVIEW = 74;

  private static final int LAYOUT_FRAGMENTEXPERIMENTVIEW = 75;

  private static final int LAYOUT_FRAGMENTFILECUREVIEW = 76;

  private static final int LAYOUT_FRAGMENTFILEEXPERIMENTVIEW = 77;

  private static final int LAYOUT_FRAGMENTFILEMANAGERVIEW = 78;

  private static final int LAYOUT_FRAGMENTFILETEMPLATEVIEW = 79;

  private static final int LAYOUT_FRAGMENTFILEUSBVIEW = 80;

  private static final int LAYOUT_FRAGMENTHOME = 81;

  private static final int LAYOUT_FRAGMENTHOTUPDVIEW = 82;

  private static final int LAYOUT_FRAGMENTLANGUAGEVIEW = 83;

  /**
   * Login is given 85 and the log view 84, the reverse of the order these declarations appear in.
   * Only uniqueness matters: the two keys in the lookup table below still lead to their own cases.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 85;

  /**
   * With this value the numbers 1 through 104 are each used exactly once, and every one of them
   * has its own case in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTLOGVIEW = 84;

  private static final int LAYOUT_FRAGMENTMAIN = 86;

  private static final int LAYOUT_FRAGMENTPROGRAMVIEW = 87;

  private static final int LAYOUT_FRAGMENTPROJECTVIEW = 88;

  private static final int LAYOUT_FRAGMENTREPORTVIEW = 89;

  private static final int LAYOUT_FRAGMENTSAMPLEVIEW = 90;

  private static final int LAYOUT_FRAGMENTSETTINGVIEW = 91;

  private static final int LAYOUT_FRAGMENTUSERVIEW = 92;

  private static final int LAYOUT_NEGATIVEMELTEDITDIALOG = 93;

  private static final int LAYOUT_NEGATIVESETTINGDIALOG = 94;

  private static final int LAYOUT_PREVIEWPRINTDIALOG = 95;

  private static final int LAYOUT_RECOVERYDIALOG = 96;

  private static final int LAYOUT_REPORTPRINTSETTINGDIALOG = 97;

  private static final int LAYOUT_RUNSTAGELAYOUT = 98;

  private static final int LAYOUT_RUNSTEPLAYOUT = 99;

  private static final int LAYOUT_SAMPLERANGEADDDIALOG = 100;

  private static final int LAYOUT_SCREENSAVERDIALOG = 101;

  private static final int LAYOUT_SENIORDIALOG = 102;

  private static final int LAYOUT_USERADDDIALOG = 103;

  /**
   * Highest local number, 104, which matches the count of layouts and the starting capacity handed
   * to both lookup tables.
   */
  private static final int LAYOUT_USEREDITDIALOG = 104;

  /**
   * Maps an R.layout resource id to the local number above. The 104 passed in is only a starting
   * capacity and does not cap the size. A key that was never put returns 0 from get, and
   * getDataBinder relies on that to reject layouts from other modules.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(104);

  static {
    // Runs once when the class is initialised, before any method can read the table. Example:
    // R.layout.activity_main maps to 1, so a later get with that id returns 1 and selects the
    // first switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.analysis_setting_dialog, LAYOUT_ANALYSISSETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.curve_setting_dialog, LAYOUT_CURVESETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_alert_dialog, LAYOUT_CUSTOMALERTDIALOG);
    // Each put pairs a resource id with the constant of the same layout. If a put were dropped,
    // get would return 0 for that layout and getDataBinder would return null for it instead of a
    // binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_analysis_table_tm_der_row, LAYOUT_CUSTOMANALYSISTABLETMDERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_analysis_title_row, LAYOUT_CUSTOMANALYSISTITLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_bread_item, LAYOUT_CUSTOMBREADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_cali_params_item, LAYOUT_CUSTOMCALIPARAMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_confirm_dialog, LAYOUT_CUSTOMCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_ct_negative_setting_item, LAYOUT_CUSTOMCTNEGATIVESETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_ct_negative_setting_title, LAYOUT_CUSTOMCTNEGATIVESETTINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_ct_setting_item, LAYOUT_CUSTOMCTSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_ct_setting_title, LAYOUT_CUSTOMCTSETTINGTITLE);
    // custom_dialog, custom_dialog2 and custom_dialog3 are separate resources, so they are
    // separate keys here and never overwrite one another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog, LAYOUT_CUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog2, LAYOUT_CUSTOMDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog3, LAYOUT_CUSTOMDIALOG3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_drop_check_item, LAYOUT_CUSTOMDROPCHECKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_drop_icon_item, LAYOUT_CUSTOMDROPICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_drop_item, LAYOUT_CUSTOMDROPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_drop_layout, LAYOUT_CUSTOMDROPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_drop_layout_small, LAYOUT_CUSTOMDROPLAYOUTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_drop_text_layout, LAYOUT_CUSTOMDROPTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_edit_text_drop_item, LAYOUT_CUSTOMEDITTEXTDROPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_file_dialog, LAYOUT_CUSTOMFILEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_file_dialog_item, LAYOUT_CUSTOMFILEDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_file_row, LAYOUT_CUSTOMFILEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_grid_table_header, LAYOUT_CUSTOMGRIDTABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_grid_table_header_analysis, LAYOUT_CUSTOMGRIDTABLEHEADERANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_grid_table_header_run, LAYOUT_CUSTOMGRIDTABLEHEADERRUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_grid_table_row, LAYOUT_CUSTOMGRIDTABLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_grid_table_row_analysis, LAYOUT_CUSTOMGRIDTABLEROWANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_grid_table_row_run, LAYOUT_CUSTOMGRIDTABLEROWRUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_keypad, LAYOUT_CUSTOMKEYPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_melt_negative_edit_item, LAYOUT_CUSTOMMELTNEGATIVEEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_melt_negative_edit_title, LAYOUT_CUSTOMMELTNEGATIVEEDITTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_melt_negative_setting_item, LAYOUT_CUSTOMMELTNEGATIVESETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_melt_negative_setting_title, LAYOUT_CUSTOMMELTNEGATIVESETTINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_melt_setting_item, LAYOUT_CUSTOMMELTSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_melt_setting_title, LAYOUT_CUSTOMMELTSETTINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_project_item, LAYOUT_CUSTOMPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_project_title, LAYOUT_CUSTOMPROJECTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_report_item, LAYOUT_CUSTOMREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_snp_setting_item, LAYOUT_CUSTOMSNPSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_snp_setting_title, LAYOUT_CUSTOMSNPSETTINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_table, LAYOUT_CUSTOMTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_table_cure_header, LAYOUT_CUSTOMTABLECUREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_table_header, LAYOUT_CUSTOMTABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_table_log_alarm_header, LAYOUT_CUSTOMTABLELOGALARMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_table_log_alarm_row, LAYOUT_CUSTOMTABLELOGALARMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_table_log_user_header, LAYOUT_CUSTOMTABLELOGUSERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_table_print_header, LAYOUT_CUSTOMTABLEPRINTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_table_print_melt_header, LAYOUT_CUSTOMTABLEPRINTMELTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_table_print_row, LAYOUT_CUSTOMTABLEPRINTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_table_report_header, LAYOUT_CUSTOMTABLEREPORTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_table_report_row, LAYOUT_CUSTOMTABLEREPORTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_table_report_snp_header, LAYOUT_CUSTOMTABLEREPORTSNPHEADER);
    // custom_table_row gets 57, distinct from custom_table_user_row at 61 and
    // custom_table_report_row at 55, although all three are rows.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_table_row, LAYOUT_CUSTOMTABLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_table_template_header, LAYOUT_CUSTOMTABLETEMPLATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_table_usb_header, LAYOUT_CUSTOMTABLEUSBHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_table_user_header, LAYOUT_CUSTOMTABLEUSERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_table_user_row, LAYOUT_CUSTOMTABLEUSERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tree, LAYOUT_CUSTOMTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tree_item, LAYOUT_CUSTOMTREEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_usb_file_dialog, LAYOUT_CUSTOMUSBFILEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_usb_file_dialog_item, LAYOUT_CUSTOMUSBFILEDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_well_item, LAYOUT_CUSTOMWELLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_well_item_left, LAYOUT_CUSTOMWELLITEMLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_well_item_title, LAYOUT_CUSTOMWELLITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_process_waiting, LAYOUT_DIALOGPROCESSWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_view, LAYOUT_FRAGMENTABOUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adjust_params_view, LAYOUT_FRAGMENTADJUSTPARAMSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_backup_view, LAYOUT_FRAGMENTBACKUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_experiment_analysis_view, LAYOUT_FRAGMENTEXPERIMENTANALYSISVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_experiment_operation_view, LAYOUT_FRAGMENTEXPERIMENTOPERATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_experiment_view, LAYOUT_FRAGMENTEXPERIMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_cure_view, LAYOUT_FRAGMENTFILECUREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_experiment_view, LAYOUT_FRAGMENTFILEEXPERIMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_manager_view, LAYOUT_FRAGMENTFILEMANAGERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_template_view, LAYOUT_FRAGMENTFILETEMPLATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_usb_view, LAYOUT_FRAGMENTFILEUSBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_upd_view, LAYOUT_FRAGMENTHOTUPDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_view, LAYOUT_FRAGMENTLANGUAGEVIEW);
    // The log view is put before login here, mapping to 84, while login maps to 85 on the next
    // line. The order of put calls has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_log_view, LAYOUT_FRAGMENTLOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_view, LAYOUT_FRAGMENTPROGRAMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_view, LAYOUT_FRAGMENTPROJECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_view, LAYOUT_FRAGMENTREPORTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sample_view, LAYOUT_FRAGMENTSAMPLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_view, LAYOUT_FRAGMENTSETTINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_view, LAYOUT_FRAGMENTUSERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.negative_melt_edit_dialog, LAYOUT_NEGATIVEMELTEDITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.negative_setting_dialog, LAYOUT_NEGATIVESETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_print_dialog, LAYOUT_PREVIEWPRINTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recovery_dialog, LAYOUT_RECOVERYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_print_setting_dialog, LAYOUT_REPORTPRINTSETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_stage_layout, LAYOUT_RUNSTAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_step_layout, LAYOUT_RUNSTEPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sample_range_add_dialog, LAYOUT_SAMPLERANGEADDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_saver_dialog, LAYOUT_SCREENSAVERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.senior_dialog, LAYOUT_SENIORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_add_dialog, LAYOUT_USERADDDIALOG);
    // Last of the 104 puts. After this block the table is only read, through get in both
    // getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_edit_dialog, LAYOUT_USEREDITDIALOG);
  }

  /**
   * Builds the binding for a single inflated root view. It maps layoutId to a local number and
   * returns null if the layout is not registered here. Otherwise the view must carry a tag equal
   * to that layout's expected string, or an exception is thrown. The component is passed unchanged
   * to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId R.layout.fragment_home gives 81. Any layout id not put in the static block
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test rejects 0, the value for an unregistered layout. Negative values never appear,
    // because every stored value is between 1 and 104.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so views of unregistered
      // layouts are never checked and need no tag.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be told apart from another layout, so the
      // method fails here instead of guessing.
      if(tag == null) {
        // Unchecked RuntimeException with a fixed message; nothing in this method catches it, so
        // it reaches the caller.
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 104 has a case, and each case either returns or throws, so
      // control leaves the switch only by one of those two routes.
      switch(localizedLayoutId) {
        // Case 1, reached for R.layout.activity_main. The check calls equals on the string
        // literal, so a null tag could not cause a NullPointerException here, and a tag that is
        // not a String is simply unequal and goes to the throw.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message joins the received tag by string concatenation, so a non-String tag is
          // shown through its toString result.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Case 2. A root tagged with the string for curve_setting_dialog but passed with the
        // analysis_setting_dialog id still fails, because each case accepts only its own tag.
        case  LAYOUT_ANALYSISSETTINGDIALOG: {
          if ("layout/analysis_setting_dialog_0".equals(tag)) {
            return new AnalysisSettingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for analysis_setting_dialog is invalid. Received: " + tag);
        }
        // Case 3, curve_setting_dialog. Round trip: getLayoutId on this tag returns
        // R.layout.curve_setting_dialog, and passing that id back with the same view lands in this
        // case.
        case  LAYOUT_CURVESETTINGDIALOG: {
          if ("layout/curve_setting_dialog_0".equals(tag)) {
            return new CurveSettingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for curve_setting_dialog is invalid. Received: " + tag);
        }
        // Case 4. A new CustomAlertDialogBindingImpl is created on every call; nothing here caches
        // or reuses a binding for the same view.
        case  LAYOUT_CUSTOMALERTDIALOG: {
          if ("layout/custom_alert_dialog_0".equals(tag)) {
            return new CustomAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_alert_dialog is invalid. Received: " + tag);
        }
        // Case 5, custom_analysis_table_tm_der_row. The tag has to match character for character,
        // since equals is case-sensitive and does not trim whitespace.
        case  LAYOUT_CUSTOMANALYSISTABLETMDERROW: {
          if ("layout/custom_analysis_table_tm_der_row_0".equals(tag)) {
            return new CustomAnalysisTableTmDerRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_analysis_table_tm_der_row is invalid. Received: " + tag);
        }
        // Case 6, custom_analysis_title_row. This layout and the previous one have separate tags,
        // so a title row root cannot be bound with the data-row id.
        case  LAYOUT_CUSTOMANALYSISTITLEROW: {
          if ("layout/custom_analysis_title_row_0".equals(tag)) {
            return new CustomAnalysisTitleRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_analysis_title_row is invalid. Received: " + tag);
        }
        // Case 7. The component argument, which may be whatever the caller supplies, goes straight
        // to the CustomBreadItemBindingImpl constructor without being checked.
        case  LAYOUT_CUSTOMBREADITEM: {
          if ("layout/custom_bread_item_0".equals(tag)) {
            return new CustomBreadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_bread_item is invalid. Received: " + tag);
        }
        // Case 8, custom_cali_params_item. An unexpected tag stops binding with an
        // IllegalArgumentException that names this layout.
        case  LAYOUT_CUSTOMCALIPARAMSITEM: {
          if ("layout/custom_cali_params_item_0".equals(tag)) {
            return new CustomCaliParamsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_cali_params_item is invalid. Received: " + tag);
        }
        // Case 9, custom_confirm_dialog, reached when INTERNAL_LAYOUT_ID_LOOKUP returns 9 for
        // R.layout.custom_confirm_dialog.
        case  LAYOUT_CUSTOMCONFIRMDIALOG: {
          if ("layout/custom_confirm_dialog_0".equals(tag)) {
            return new CustomConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_confirm_dialog is invalid. Received: " + tag);
        }
        // Case 10. The ct negative setting item and title layouts, numbers 10 and 11, are told
        // apart only by their ids and their tags.
        case  LAYOUT_CUSTOMCTNEGATIVESETTINGITEM: {
          if ("layout/custom_ct_negative_setting_item_0".equals(tag)) {
            return new CustomCtNegativeSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_ct_negative_setting_item is invalid. Received: " + tag);
        }
        // Case 11, custom_ct_negative_setting_title. A root tagged for the item layout but passed
        // with this title id throws instead of binding.
        case  LAYOUT_CUSTOMCTNEGATIVESETTINGTITLE: {
          if ("layout/custom_ct_negative_setting_title_0".equals(tag)) {
            return new CustomCtNegativeSettingTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_ct_negative_setting_title is invalid. Received: " + tag);
        }
        // Case 12, custom_ct_setting_item. The message on failure includes the received tag, which
        // shows which layout the view really came from.
        case  LAYOUT_CUSTOMCTSETTINGITEM: {
          if ("layout/custom_ct_setting_item_0".equals(tag)) {
            return new CustomCtSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_ct_setting_item is invalid. Received: " + tag);
        }
        // Case 13, custom_ct_setting_title, paired with case 12 in the same way as cases 10 and
        // 11.
        case  LAYOUT_CUSTOMCTSETTINGTITLE: {
          if ("layout/custom_ct_setting_title_0".equals(tag)) {
            return new CustomCtSettingTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_ct_setting_title is invalid. Received: " + tag);
        }
        // Case 14. The literal for custom_dialog does not equal the custom_dialog2 tag because the
        // strings differ, so this branch never accepts the numbered variants.
        case  LAYOUT_CUSTOMDIALOG: {
          if ("layout/custom_dialog_0".equals(tag)) {
            return new CustomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog is invalid. Received: " + tag);
        }
        // Case 15, custom_dialog2. The digit in the layout name is part of both the tag and the
        // binding class name.
        case  LAYOUT_CUSTOMDIALOG2: {
          if ("layout/custom_dialog2_0".equals(tag)) {
            return new CustomDialog2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog2 is invalid. Received: " + tag);
        }
        // Case 16, custom_dialog3. It follows the same rule as cases 14 and 15, with its own tag
        // and class.
        case  LAYOUT_CUSTOMDIALOG3: {
          if ("layout/custom_dialog3_0".equals(tag)) {
            return new CustomDialog3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog3 is invalid. Received: " + tag);
        }
        // Case 17. Drop item layouts run from 17 to 23, each with its own tag, so a check item can
        // never be bound as an icon item.
        case  LAYOUT_CUSTOMDROPCHECKITEM: {
          if ("layout/custom_drop_check_item_0".equals(tag)) {
            return new CustomDropCheckItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_drop_check_item is invalid. Received: " + tag);
        }
        // Case 18, custom_drop_icon_item. A null tag never reaches this case, because the tag
        // check before the switch has already thrown.
        case  LAYOUT_CUSTOMDROPICONITEM: {
          if ("layout/custom_drop_icon_item_0".equals(tag)) {
            return new CustomDropIconItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_drop_icon_item is invalid. Received: " + tag);
        }
        // Case 19, custom_drop_item. A tag of the right text held in a non-String object, such as
        // a StringBuilder, is unequal and throws.
        case  LAYOUT_CUSTOMDROPITEM: {
          if ("layout/custom_drop_item_0".equals(tag)) {
            return new CustomDropItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_drop_item is invalid. Received: " + tag);
        }
        // Case 20. custom_drop_layout and custom_drop_layout_small are distinct layouts, numbers
        // 20 and 21, and the tags keep them apart.
        case  LAYOUT_CUSTOMDROPLAYOUT: {
          if ("layout/custom_drop_layout_0".equals(tag)) {
            return new CustomDropLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_drop_layout is invalid. Received: " + tag);
        }
        // Case 21, custom_drop_layout_small. Passing R.layout.custom_drop_layout with a view
        // tagged for this layout reaches case 20 and throws there.
        case  LAYOUT_CUSTOMDROPLAYOUTSMALL: {
          if ("layout/custom_drop_layout_small_0".equals(tag)) {
            return new CustomDropLayoutSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_drop_layout_small is invalid. Received: " + tag);
        }
        // Case 22, custom_drop_text_layout, which yields a CustomDropTextLayoutBindingImpl.
        case  LAYOUT_CUSTOMDROPTEXTLAYOUT: {
          if ("layout/custom_drop_text_layout_0".equals(tag)) {
            return new CustomDropTextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_drop_text_layout is invalid. Received: " + tag);
        }
        // Case 23, custom_edit_text_drop_item, the last of the drop-related numbers.
        case  LAYOUT_CUSTOMEDITTEXTDROPITEM: {
          if ("layout/custom_edit_text_drop_item_0".equals(tag)) {
            return new CustomEditTextDropItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_edit_text_drop_item is invalid. Received: " + tag);
        }
        // Case 24. The file dialog and its item layout, numbers 24 and 25, are kept apart by the
        // trailing item in the tag.
        case  LAYOUT_CUSTOMFILEDIALOG: {
          if ("layout/custom_file_dialog_0".equals(tag)) {
            return new CustomFileDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_file_dialog is invalid. Received: " + tag);
        }
        // Case 25, custom_file_dialog_item. getLayoutId on this tag returns
        // R.layout.custom_file_dialog_item, not the dialog's id.
        case  LAYOUT_CUSTOMFILEDIALOGITEM: {
          if ("layout/custom_file_dialog_item_0".equals(tag)) {
            return new CustomFileDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_file_dialog_item is invalid. Received: " + tag);
        }
        // Case 26, custom_file_row. It is registered only in this module's tables, so this mapper
        // returns a binding for it.
        case  LAYOUT_CUSTOMFILEROW: {
          if ("layout/custom_file_row_0".equals(tag)) {
            return new CustomFileRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_file_row is invalid. Received: " + tag);
        }
        // Case 27. Grid table headers and rows take 27 to 32: three headers (plain, analysis, run)
        // followed by three rows in the same order.
        case  LAYOUT_CUSTOMGRIDTABLEHEADER: {
          if ("layout/custom_grid_table_header_0".equals(tag)) {
            return new CustomGridTableHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_grid_table_header is invalid. Received: " + tag);
        }
        // Case 28, custom_grid_table_header_analysis. Its tag extends the plain header's tag, but
        // equals needs the whole string, so neither tag matches the other.
        case  LAYOUT_CUSTOMGRIDTABLEHEADERANALYSIS: {
          if ("layout/custom_grid_table_header_analysis_0".equals(tag)) {
            return new CustomGridTableHeaderAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_grid_table_header_analysis is invalid. Received: " + tag);
        }
        // Case 29, custom_grid_table_header_run, the third header variant.
        case  LAYOUT_CUSTOMGRIDTABLEHEADERRUN: {
          if ("layout/custom_grid_table_header_run_0".equals(tag)) {
            return new CustomGridTableHeaderRunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_grid_table_header_run is invalid. Received: " + tag);
        }
        // Case 30, custom_grid_table_row, the first of the three row variants that mirror the
        // headers.
        case  LAYOUT_CUSTOMGRIDTABLEROW: {
          if ("layout/custom_grid_table_row_0".equals(tag)) {
            return new CustomGridTableRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_grid_table_row is invalid. Received: " + tag);
        }
        // Case 31, custom_grid_table_row_analysis, matched only by its full tag string.
        case  LAYOUT_CUSTOMGRIDTABLEROWANALYSIS: {
          if ("layout/custom_grid_table_row_analysis_0".equals(tag)) {
            return new CustomGridTableRowAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_grid_table_row_analysis is invalid. Received: " + tag);
        }
        // Case 32, custom_grid_table_row_run, which closes the grid group.
        case  LAYOUT_CUSTOMGRIDTABLEROWRUN: {
          if ("layout/custom_grid_table_row_run_0".equals(tag)) {
            return new CustomGridTableRowRunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_grid_table_row_run is invalid. Received: " + tag);
        }
        // Case 33. Example: layoutId R.layout.custom_keypad gives 33 and lands here; the tag
        // layout/custom_keypad_0 builds the binding, and any other tag throws naming
        // custom_keypad.
        case  LAYOUT_CUSTOMKEYPAD: {
          if ("layout/custom_keypad_0".equals(tag)) {
            return new CustomKeypadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_keypad is invalid. Received: " + tag);
        }
        // Case 34. Melt negative edit and setting layouts take 34 to 37, each as an item and title
        // pair.
        case  LAYOUT_CUSTOMMELTNEGATIVEEDITITEM: {
          if ("layout/custom_melt_negative_edit_item_0".equals(tag)) {
            return new CustomMeltNegativeEditItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_melt_negative_edit_item is invalid. Received: " + tag);
        }
        // Case 35, custom_melt_negative_edit_title, the title half of the edit pair.
        case  LAYOUT_CUSTOMMELTNEGATIVEEDITTITLE: {
          if ("layout/custom_melt_negative_edit_title_0".equals(tag)) {
            return new CustomMeltNegativeEditTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_melt_negative_edit_title is invalid. Received: " + tag);
        }
        // Case 36, custom_melt_negative_setting_item. Compare the ct negative pair at 10 and 11,
        // which uses the same item and title split.
        case  LAYOUT_CUSTOMMELTNEGATIVESETTINGITEM: {
          if ("layout/custom_melt_negative_setting_item_0".equals(tag)) {
            return new CustomMeltNegativeSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_melt_negative_setting_item is invalid. Received: " + tag);
        }
        // Case 37, custom_melt_negative_setting_title.
        case  LAYOUT_CUSTOMMELTNEGATIVESETTINGTITLE: {
          if ("layout/custom_melt_negative_setting_title_0".equals(tag)) {
            return new CustomMeltNegativeSettingTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_melt_negative_setting_title is invalid. Received: " + tag);
        }
        // Case 38, custom_melt_setting_item, the melt counterpart of case 12.
        case  LAYOUT_CUSTOMMELTSETTINGITEM: {
          if ("layout/custom_melt_setting_item_0".equals(tag)) {
            return new CustomMeltSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_melt_setting_item is invalid. Received: " + tag);
        }
        // Case 39, custom_melt_setting_title.
        case  LAYOUT_CUSTOMMELTSETTINGTITLE: {
          if ("layout/custom_melt_setting_title_0".equals(tag)) {
            return new CustomMeltSettingTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_melt_setting_title is invalid. Received: " + tag);
        }
        // Case 40. The project item and title, numbers 40 and 41, are bound separately even when
        // they appear in the same list.
        case  LAYOUT_CUSTOMPROJECTITEM: {
          if ("layout/custom_project_item_0".equals(tag)) {
            return new CustomProjectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_project_item is invalid. Received: " + tag);
        }
        // Case 41, custom_project_title.
        case  LAYOUT_CUSTOMPROJECTTITLE: {
          if ("layout/custom_project_title_0".equals(tag)) {
            return new CustomProjectTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_project_title is invalid. Received: " + tag);
        }
        // Case 42, custom_report_item. A missing tag has already thrown a RuntimeException before
        // this point, while a wrong tag here throws IllegalArgumentException.
        case  LAYOUT_CUSTOMREPORTITEM: {
          if ("layout/custom_report_item_0".equals(tag)) {
            return new CustomReportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_report_item is invalid. Received: " + tag);
        }
        // Case 43. The snp setting item and title, 43 and 44, follow the item and title pattern of
        // the ct and melt groups.
        case  LAYOUT_CUSTOMSNPSETTINGITEM: {
          if ("layout/custom_snp_setting_item_0".equals(tag)) {
            return new CustomSnpSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_snp_setting_item is invalid. Received: " + tag);
        }
        // Case 44, custom_snp_setting_title.
        case  LAYOUT_CUSTOMSNPSETTINGTITLE: {
          if ("layout/custom_snp_setting_title_0".equals(tag)) {
            return new CustomSnpSettingTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_snp_setting_title is invalid. Received: " + tag);
        }
        // Case 45, custom_table, the table container itself, numbered before all of its header and
        // row layouts.
        case  LAYOUT_CUSTOMTABLE: {
          if ("layout/custom_table_0".equals(tag)) {
            return new CustomTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_table is invalid. Received: " + tag);
        }
        // Case 46, custom_table_cure_header.
        case  LAYOUT_CUSTOMTABLECUREHEADER: {
          if ("layout/custom_table_cure_header_0".equals(tag)) {
            return new CustomTableCureHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_table_cure_header is invalid. Received: " + tag);
        }
        // Case 47, custom_table_header, the plain header. Its tag is a prefix of no other tag
        // here, since every other header tag has a word before header.
        case  LAYOUT_CUSTOMTABLEHEADER: {
          if ("layout/custom_table_header_0".equals(tag)) {
            return new CustomTableHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_table_header is invalid. Received: " + tag);
        }
        // Case 48. The log alarm header and row are 48 and 49, with the log user header following
        // at 50.
        case  LAYOUT_CUSTOMTABLELOGALARMHEADER: {
          if ("layout/custom_table_log_alarm_header_0".equals(tag)) {
            return new CustomTableLogAlarmHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_table_log_alarm_header is invalid. Received: " + tag);
        }
        // Case 49, custom_table_log_alarm_row.
        case  LAYOUT_CUSTOMTABLELOGALARMROW: {
          if ("layout/custom_table_log_alarm_row_0".equals(tag)) {
            return new CustomTableLogAlarmRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_table_log_alarm_row is invalid. Received: " + tag);
        }
        // Case 50, custom_table_log_user_header. It has no matching row layout registered in this
        // module.
        case  LAYOUT_CUSTOMTABLELOGUSERHEADER: {
          if ("layout/custom_table_log_user_header_0".equals(tag)) {
            return new CustomTableLogUserHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_table_log_user_header is invalid. Received: " + tag);
        }
        // Case 51. The print header, print melt header and print row are 51, 52 and 53.
        case  LAYOUT_CUSTOMTABLEPRINTHEADER: {
          if ("layout/custom_table_print_header_0".equals(tag)) {
            return new CustomTablePrintHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_table_print_header is invalid. Received: " + tag);
        }
        // Case 52, custom_table_print_melt_header.
        case  LAYOUT_CUSTOMTABLEPRINTMELTHEADER: {
          if ("layout/custom_table_print_melt_header_0".equals(tag)) {
            return new CustomTablePrintMeltHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_table_print_melt_header is invalid. Received: " + tag);
        }
        // Case 53, custom_table_print_row.
        case  LAYOUT_CUSTOMTABLEPRINTROW: {
          if ("layout/custom_table_print_row_0".equals(tag)) {
            return new CustomTablePrintRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_table_print_row is invalid. Received: " + tag);
        }
        // Case 54. The report header and row are 54 and 55, and the SNP report header follows at
        // 56.
        case  LAYOUT_CUSTOMTABLEREPORTHEADER: {
          if ("layout/custom_table_report_header_0".equals(tag)) {
            return new CustomTableReportHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_table_report_header is invalid. Received: " + tag);
        }
        // Case 55, custom_table_report_row.
        case  LAYOUT_CUSTOMTABLEREPORTROW: {
          if ("layout/custom_table_report_row_0".equals(tag)) {
            return new CustomTableReportRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_table_report_row is invalid. Received: " + tag);
        }
        // Case 56, custom_table_report_snp_header, a separate header from case 54 with its own
        // binding class.
        case  LAYOUT_CUSTOMTABLEREPORTSNPHEADER: {
          if ("layout/custom_table_report_snp_header_0".equals(tag)) {
            return new CustomTableReportSnpHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_table_report_snp_header is invalid. Received: " + tag);
        }
        // Case 57, custom_table_row, the generic row that goes with the generic header in case 47.
        case  LAYOUT_CUSTOMTABLEROW: {
          if ("layout/custom_table_row_0".equals(tag)) {
            return new CustomTableRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_table_row is invalid. Received: " + tag);
        }
        // Case 58, custom_table_template_header.
        case  LAYOUT_CUSTOMTABLETEMPLATEHEADER: {
          if ("layout/custom_table_template_header_0".equals(tag)) {
            return new CustomTableTemplateHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_table_template_header is invalid. Received: " + tag);
        }
        // Case 59, custom_table_usb_header.
        case  LAYOUT_CUSTOMTABLEUSBHEADER: {
          if ("layout/custom_table_usb_header_0".equals(tag)) {
            return new CustomTableUsbHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_table_usb_header is invalid. Received: " + tag);
        }
        // Case 60. The user header and user row, 60 and 61, close the table family.
        case  LAYOUT_CUSTOMTABLEUSERHEADER: {
          if ("layout/custom_table_user_header_0".equals(tag)) {
            return new CustomTableUserHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_table_user_header is invalid. Received: " + tag);
        }
        // Case 61, custom_table_user_row.
        case  LAYOUT_CUSTOMTABLEUSERROW: {
          if ("layout/custom_table_user_row_0".equals(tag)) {
            return new CustomTableUserRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_table_user_row is invalid. Received: " + tag);
        }
        // Case 62. The tree and tree item are 62 and 63, and the item tag adds _item before the
        // suffix.
        case  LAYOUT_CUSTOMTREE: {
          if ("layout/custom_tree_0".equals(tag)) {
            return new CustomTreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tree is invalid. Received: " + tag);
        }
        // Case 63, custom_tree_item.
        case  LAYOUT_CUSTOMTREEITEM: {
          if ("layout/custom_tree_item_0".equals(tag)) {
            return new CustomTreeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tree_item is invalid. Received: " + tag);
        }
        // Case 64. The USB file dialog and its item, 64 and 65, are registered apart from the
        // plain file dialog pair at 24 and 25.
        case  LAYOUT_CUSTOMUSBFILEDIALOG: {
          if ("layout/custom_usb_file_dialog_0".equals(tag)) {
            return new CustomUsbFileDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_usb_file_dialog is invalid. Received: " + tag);
        }
        // Case 65, custom_usb_file_dialog_item.
        case  LAYOUT_CUSTOMUSBFILEDIALOGITEM: {
          if ("layout/custom_usb_file_dialog_item_0".equals(tag)) {
            return new CustomUsbFileDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_usb_file_dialog_item is invalid. Received: " + tag);
        }
        // Case 66. The well item and its left and title variants take 66, 67 and 68.
        case  LAYOUT_CUSTOMWELLITEM: {
          if ("layout/custom_well_item_0".equals(tag)) {
            return new CustomWellItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_well_item is invalid. Received: " + tag);
        }
        // Case 67, custom_well_item_left.
        case  LAYOUT_CUSTOMWELLITEMLEFT: {
          if ("layout/custom_well_item_left_0".equals(tag)) {
            return new CustomWellItemLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_well_item_left is invalid. Received: " + tag);
        }
        // Case 68, custom_well_item_title.
        case  LAYOUT_CUSTOMWELLITEMTITLE: {
          if ("layout/custom_well_item_title_0".equals(tag)) {
            return new CustomWellItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_well_item_title is invalid. Received: " + tag);
        }
        // Case 69, dialog_process_waiting, the only registered layout whose name begins with
        // dialog.
        case  LAYOUT_DIALOGPROCESSWAITING: {
          if ("layout/dialog_process_waiting_0".equals(tag)) {
            return new DialogProcessWaitingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_process_waiting is invalid. Received: " + tag);
        }
        // Case 70, the first fragment layout, fragment_about_view.
        case  LAYOUT_FRAGMENTABOUTVIEW: {
          if ("layout/fragment_about_view_0".equals(tag)) {
            return new FragmentAboutViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_view is invalid. Received: " + tag);
        }
        // Case 71, fragment_adjust_params_view.
        case  LAYOUT_FRAGMENTADJUSTPARAMSVIEW: {
          if ("layout/fragment_adjust_params_view_0".equals(tag)) {
            return new FragmentAdjustParamsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adjust_params_view is invalid. Received: " + tag);
        }
        // Case 72, fragment_backup_view.
        case  LAYOUT_FRAGMENTBACKUPVIEW: {
          if ("layout/fragment_backup_view_0".equals(tag)) {
            return new FragmentBackupViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_backup_view is invalid. Received: " + tag);
        }
        // Case 73. The experiment analysis, operation and plain experiment views are 73, 74 and
        // 75, each with a full, distinct tag.
        case  LAYOUT_FRAGMENTEXPERIMENTANALYSISVIEW: {
          if ("layout/fragment_experiment_analysis_view_0".equals(tag)) {
            return new FragmentExperimentAnalysisViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_experiment_analysis_view is invalid. Received: " + tag);
        }
        // Case 74, fragment_experiment_operation_view.
        case  LAYOUT_FRAGMENTEXPERIMENTOPERATIONVIEW: {
          if ("layout/fragment_experiment_operation_view_0".equals(tag)) {
            return new FragmentExperimentOperationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_experiment_operation_view is invalid. Received: " + tag);
        }
        // Case 75, fragment_experiment_view. Because matching uses equals and not a prefix test,
        // the tags of cases 73 and 74 never reach this binding.
        case  LAYOUT_FRAGMENTEXPERIMENTVIEW: {
          if ("layout/fragment_experiment_view_0".equals(tag)) {
            return new FragmentExperimentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_experiment_view is invalid. Received: " + tag);
        }
        // Case 76. The file views for cure, experiment, manager, template and usb take 76 to 80.
        case  LAYOUT_FRAGMENTFILECUREVIEW: {
          if ("layout/fragment_file_cure_view_0".equals(tag)) {
            return new FragmentFileCureViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_cure_view is invalid. Received: " + tag);
        }
        // Case 77, fragment_file_experiment_view.
        case  LAYOUT_FRAGMENTFILEEXPERIMENTVIEW: {
          if ("layout/fragment_file_experiment_view_0".equals(tag)) {
            return new FragmentFileExperimentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_experiment_view is invalid. Received: " + tag);
        }
        // Case 78, fragment_file_manager_view.
        case  LAYOUT_FRAGMENTFILEMANAGERVIEW: {
          if ("layout/fragment_file_manager_view_0".equals(tag)) {
            return new FragmentFileManagerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_manager_view is invalid. Received: " + tag);
        }
        // Case 79, fragment_file_template_view.
        case  LAYOUT_FRAGMENTFILETEMPLATEVIEW: {
          if ("layout/fragment_file_template_view_0".equals(tag)) {
            return new FragmentFileTemplateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_template_view is invalid. Received: " + tag);
        }
        // Case 80, fragment_file_usb_view.
        case  LAYOUT_FRAGMENTFILEUSBVIEW: {
          if ("layout/fragment_file_usb_view_0".equals(tag)) {
            return new FragmentFileUsbViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_usb_view is invalid. Received: " + tag);
        }
        // Case 81. Example: R.layout.fragment_home gives 81, and a root tagged
        // layout/fragment_home_0 yields a FragmentHomeBindingImpl.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Case 82, fragment_hot_upd_view.
        case  LAYOUT_FRAGMENTHOTUPDVIEW: {
          if ("layout/fragment_hot_upd_view_0".equals(tag)) {
            return new FragmentHotUpdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_upd_view is invalid. Received: " + tag);
        }
        // Case 83, fragment_language_view.
        case  LAYOUT_FRAGMENTLANGUAGEVIEW: {
          if ("layout/fragment_language_view_0".equals(tag)) {
            return new FragmentLanguageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_view is invalid. Received: " + tag);
        }
        // Case 84, fragment_log_view, which sits at 84 even though its constant is declared after
        // login's.
        case  LAYOUT_FRAGMENTLOGVIEW: {
          if ("layout/fragment_log_view_0".equals(tag)) {
            return new FragmentLogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_log_view is invalid. Received: " + tag);
        }
        // Case 85, fragment_login. The switch jumps by value, so the position of this case among
        // the others has no effect.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // Case 86, fragment_main.
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        // Case 87, fragment_program_view.
        case  LAYOUT_FRAGMENTPROGRAMVIEW: {
          if ("layout/fragment_program_view_0".equals(tag)) {
            return new FragmentProgramViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_view is invalid. Received: " + tag);
        }
        // Case 88, fragment_project_view.
        case  LAYOUT_FRAGMENTPROJECTVIEW: {
          if ("layout/fragment_project_view_0".equals(tag)) {
            return new FragmentProjectViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_view is invalid. Received: " + tag);
        }
        // Case 89, fragment_report_view.
        case  LAYOUT_FRAGMENTREPORTVIEW: {
          if ("layout/fragment_report_view_0".equals(tag)) {
            return new FragmentReportViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_view is invalid. Received: " + tag);
        }
        // Case 90, fragment_sample_view.
        case  LAYOUT_FRAGMENTSAMPLEVIEW: {
          if ("layout/fragment_sample_view_0".equals(tag)) {
            return new FragmentSampleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sample_view is invalid. Received: " + tag);
        }
        // Case 91, fragment_setting_view.
        case  LAYOUT_FRAGMENTSETTINGVIEW: {
          if ("layout/fragment_setting_view_0".equals(tag)) {
            return new FragmentSettingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_view is invalid. Received: " + tag);
        }
        // Case 92, fragment_user_view, the last fragment layout.
        case  LAYOUT_FRAGMENTUSERVIEW: {
          if ("layout/fragment_user_view_0".equals(tag)) {
            return new FragmentUserViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_view is invalid. Received: " + tag);
        }
        // Case 93. The remaining layouts, 93 to 104, are dialogs and run-step views whose names do
        // not follow the custom_ or fragment_ pattern.
        case  LAYOUT_NEGATIVEMELTEDITDIALOG: {
          if ("layout/negative_melt_edit_dialog_0".equals(tag)) {
            return new NegativeMeltEditDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for negative_melt_edit_dialog is invalid. Received: " + tag);
        }
        // Case 94, negative_setting_dialog.
        case  LAYOUT_NEGATIVESETTINGDIALOG: {
          if ("layout/negative_setting_dialog_0".equals(tag)) {
            return new NegativeSettingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for negative_setting_dialog is invalid. Received: " + tag);
        }
        // Case 95, preview_print_dialog.
        case  LAYOUT_PREVIEWPRINTDIALOG: {
          if ("layout/preview_print_dialog_0".equals(tag)) {
            return new PreviewPrintDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preview_print_dialog is invalid. Received: " + tag);
        }
        // Case 96, recovery_dialog.
        case  LAYOUT_RECOVERYDIALOG: {
          if ("layout/recovery_dialog_0".equals(tag)) {
            return new RecoveryDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recovery_dialog is invalid. Received: " + tag);
        }
        // Case 97, report_print_setting_dialog.
        case  LAYOUT_REPORTPRINTSETTINGDIALOG: {
          if ("layout/report_print_setting_dialog_0".equals(tag)) {
            return new ReportPrintSettingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_print_setting_dialog is invalid. Received: " + tag);
        }
        // Case 98. The run stage and run step layouts are 98 and 99.
        case  LAYOUT_RUNSTAGELAYOUT: {
          if ("layout/run_stage_layout_0".equals(tag)) {
            return new RunStageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for run_stage_layout is invalid. Received: " + tag);
        }
        // Case 99, run_step_layout.
        case  LAYOUT_RUNSTEPLAYOUT: {
          if ("layout/run_step_layout_0".equals(tag)) {
            return new RunStepLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for run_step_layout is invalid. Received: " + tag);
        }
        // Case 100, sample_range_add_dialog.
        case  LAYOUT_SAMPLERANGEADDDIALOG: {
          if ("layout/sample_range_add_dialog_0".equals(tag)) {
            return new SampleRangeAddDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sample_range_add_dialog is invalid. Received: " + tag);
        }
        // Case 101, screen_saver_dialog.
        case  LAYOUT_SCREENSAVERDIALOG: {
          if ("layout/screen_saver_dialog_0".equals(tag)) {
            return new ScreenSaverDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_saver_dialog is invalid. Received: " + tag);
        }
        // Case 102, senior_dialog.
        case  LAYOUT_SENIORDIALOG: {
          if ("layout/senior_dialog_0".equals(tag)) {
            return new SeniorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for senior_dialog is invalid. Received: " + tag);
        }
        // Case 103. The user add and edit dialogs are 103 and 104, told apart only by their tags
        // and ids.
        case  LAYOUT_USERADDDIALOG: {
          if ("layout/user_add_dialog_0".equals(tag)) {
            return new UserAddDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_add_dialog is invalid. Received: " + tag);
        }
        // Case 104, user_edit_dialog, the highest local number and the last case.
        case  LAYOUT_USEREDITDIALOG: {
          if ("layout/user_edit_dialog_0".equals(tag)) {
            return new UserEditDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_edit_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, that is for a layout id this module did not
    // register, because every registered number returns or throws inside the switch.
    return null;
  }

  /**
   * Array form, for a layout whose content is spread over several root views. It maps the id the
   * same way and requires a tag on the first view of a registered layout, but no case builds a
   * binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, so views[0] below is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view form: a layout outside this module gives 0 and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only for a registered layout is the first view checked, so an untagged views[0] throws only
    // when layoutId is one of the 104 ids.
    if(localizedLayoutId > 0) {
      // Only index 0 is read; tags on the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every call that passes the checks above, for registered and unregistered layouts
    // alike.
    return null;
  }

  /**
   * Maps a root view tag string to the R.layout id it stands for, and returns 0 when the tag is
   * null or unknown, the same not-found value that the id lookup table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so that null never reaches the HashMap. A null key there would only miss, but
    // returning early keeps the meaning explicit.
    if (tag == null) {
      return 0;
    }
    // Example: layout/fragment_home_0 gives R.layout.fragment_home. A tag of another layout, or a
    // string without the _0 suffix, gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so a missing tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name registered for a binding-variable id, or null for an id not in the
   * table, since SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: localId 291 gives vm and 0 gives _all. A negative id, or one above 294, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list of the two other mappers, the base-adapters mapper and the common
   * module's, each newly constructed on every call, so the caller can consult their layouts and
   * ids alongside this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two add calls below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The fully qualified name is needed because these classes share the simple name
    // DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The common module's mapper, again qualified because of the shared simple name.
    result.add(new com.zalmelix.module_common.DataBinderMapperImpl());
    // The list is returned as a new ArrayList, so a caller that changes it does not change what
    // the next call returns.
    return result;
  }

  /**
   * Nested holder for the id-to-name table. The JVM initialises a nested class when its field is
   * first used, so this table is filled on the first convertBrIdToString call and not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds ids 0 through 294, 295 entries in all, matching the starting capacity. SparseArray
     * keeps keys sorted and finds them by binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(295);

    static {
      // Id 0 holds the name _all. The names then run in ascending character-code order, which is
      // why _all comes first, since every other name starts with a lowercase letter.
      sKeys.put(0, "_all");
      sKeys.put(1, "absoluteVisible");
      sKeys.put(2, "algorithmName");
      sKeys.put(3, "allele1");
      sKeys.put(4, "allele1CTValue");
      sKeys.put(5, "allele1Fluorescence");
      sKeys.put(6, "allele2");
      sKeys.put(7, "allele2CTValue");
      sKeys.put(8, "allele2Fluorescence");
      sKeys.put(9, "amplificationChecked");
      sKeys.put(10, "amplificationVisible");
      sKeys.put(11, "analysisTableTmDerItemList");
      sKeys.put(12, "androidVer");
      sKeys.put(13, "assayName");
      sKeys.put(14, "assayTaskName");
      sKeys.put(15, "assayTaskType");
      sKeys.put(16, "assayTaskTypeName");
      sKeys.put(17, "automaticBaseline");
      sKeys.put(18, "automaticThreshold");
      sKeys.put(19, "availableMemory");
      sKeys.put(20, "baselineEndText");
      sKeys.put(21, "baselineStartText");
      sKeys.put(22, "bgDrawable");
      sKeys.put(23, "btnMinusCycleEnabled");
      sKeys.put(24, "btnPluseCycleEnabled");
      // The order is case-sensitive: an uppercase second letter, as at id 25, sorts before call at
      // 26 because uppercase letters have lower character codes than lowercase ones.
      sKeys.put(25, "cQU");
      sKeys.put(26, "call");
      sKeys.put(27, "canBackHome");
      sKeys.put(28, "canDisable");
      sKeys.put(29, "canEdit");
      sKeys.put(30, "channelType");
      sKeys.put(31, "checked");
      sKeys.put(32, "checkedButtonId");
      sKeys.put(33, "checker");
      sKeys.put(34, "chkShowUnStdPointsIsChecked");
      sKeys.put(35, "color");
      sKeys.put(36, "concentration");
      sKeys.put(37, "concentrationMean");
      sKeys.put(38, "concentrationMeanStr");
      sKeys.put(39, "concentrationSD");
      sKeys.put(40, "concentrationSDStr");
      sKeys.put(41, "conclusion");
      sKeys.put(42, "confirmPwd");
      sKeys.put(43, "contentText");
      sKeys.put(44, "copyRight");
      sKeys.put(45, "correlationFive");
      sKeys.put(46, "correlationFour");
      sKeys.put(47, "correlationOne");
      sKeys.put(48, "correlationThree");
      sKeys.put(49, "correlationTwo");
      sKeys.put(50, "coverOpened");
      sKeys.put(51, "createTime");
      sKeys.put(52, "ctMean");
      sKeys.put(53, "ctSD");
      sKeys.put(54, "ctValue");
      sKeys.put(55, "currentLogMode");
      sKeys.put(56, "curveType");
      sKeys.put(57, "cycleCount");
      sKeys.put(58, "dataKind");
      sKeys.put(59, "defaultJudgement");
      sKeys.put(60, "defaultPrintReferenceValueTxt");
      sKeys.put(61, "defaultReferenceConcentrationTxt");
      sKeys.put(62, "defaultReferenceCtTxt");
      sKeys.put(63, "derivative");
      sKeys.put(64, "detect");
      sKeys.put(65, "detectResult");
      sKeys.put(66, "detectorName");
      sKeys.put(67, "detectorNameFive");
      sKeys.put(68, "detectorNameFour");
      sKeys.put(69, "detectorNameOne");
      sKeys.put(70, "detectorNameThree");
      sKeys.put(71, "detectorNameTwo");
      sKeys.put(72, "dialogTitle");
      sKeys.put(73, "dialogType");
      sKeys.put(74, "displayName");
      sKeys.put(75, "displayTime");
      sKeys.put(76, "dlgContent");
      sKeys.put(77, "dlgInput");
      sKeys.put(78, "dlgInputTitle");
      sKeys.put(79, "dlgTitle");
      sKeys.put(80, "dp");
      sKeys.put(81, "dropItem");
      sKeys.put(82, "dropItems");
      sKeys.put(83, "dyeName");
      sKeys.put(84, "editable");
      sKeys.put(85, "efficiencyFive");
      sKeys.put(86, "efficiencyFour");
      sKeys.put(87, "efficiencyOne");
      sKeys.put(88, "efficiencyThree");
      sKeys.put(89, "efficiencyTwo");
      sKeys.put(90, "endTime");
      sKeys.put(91, "errorFive");
      sKeys.put(92, "errorFour");
      sKeys.put(93, "errorOne");
      sKeys.put(94, "errorThree");
      sKeys.put(95, "errorTwo");
      sKeys.put(96, "expReportPrintSetting");
      sKeys.put(97, "expanded");
      sKeys.put(98, "experimentName");
      sKeys.put(99, "experimentType");
      sKeys.put(100, "extBeginCycle");
      sKeys.put(101, "fileName");
      sKeys.put(102, "filmUpgradePath");
      sKeys.put(103, "finishReadOnly");
      sKeys.put(104, "fiveVisibility");
      sKeys.put(105, "fluScan");
      sKeys.put(106, "fourVisibility");
      sKeys.put(107, "gainEdit");
      sKeys.put(108, "genotype");
      sKeys.put(109, "gradTemRange");
      sKeys.put(110, "gradTemp");
      sKeys.put(111, "graphIntensity");
      sKeys.put(112, "hasInput");
      sKeys.put(113, "hasMeltResult");
      sKeys.put(114, "holdingSecondsStr");
      sKeys.put(115, "hospitalName");
      sKeys.put(116, "hotLidClosedTemp");
      sKeys.put(117, "hotLidEdit");
      sKeys.put(118, "hotLidTemp");
      sKeys.put(119, "hotTemp");
      sKeys.put(120, "icon");
      sKeys.put(121, "importPath");
      sKeys.put(122, "inControl");
      sKeys.put(123, "index");
      sKeys.put(124, "inputValue");
      sKeys.put(125, "interceptFive");
      sKeys.put(126, "interceptFour");
      sKeys.put(127, "interceptOne");
      sKeys.put(128, "interceptThree");
      sKeys.put(129, "interceptTwo");
      sKeys.put(130, "isDir");
      sKeys.put(131, "isFirstRun");
      sKeys.put(132, "isKeepManualCalls");
      sKeys.put(133, "isMeltCurve");
      sKeys.put(134, "isRoot");
      sKeys.put(135, "isRunning");
      sKeys.put(136, "isUsedImportedSetting");
      sKeys.put(137, "itemSelected");
      sKeys.put(138, "itemType");
      sKeys.put(139, "keypadResult");
      sKeys.put(140, "label");
      sKeys.put(141, "languageType");
      sKeys.put(142, "leaveRunSeconds");
      sKeys.put(143, "length");
      sKeys.put(144, "level");
      sKeys.put(145, "lineColor");
      sKeys.put(146, "logChecked");
      sKeys.put(147, "loginModel");
      sKeys.put(148, "loginTime");
      sKeys.put(149, "logoutMinTime");
      sKeys.put(150, "logoutSecTime");
      sKeys.put(151, "logoutTime");
      sKeys.put(152, "machineSettingChecked");
      sKeys.put(153, "maxTemText");
      sKeys.put(154, "maxWidthText");
      sKeys.put(155, "meltAlias");
      sKeys.put(156, "meltVisible");
      sKeys.put(157, "meltingChecked");
      sKeys.put(158, "meltingCurveType");
      sKeys.put(159, "meltingVisible");
      sKeys.put(160, "memoryMark");
      sKeys.put(161, "menuType");
      sKeys.put(162, "method");
      sKeys.put(163, "minTemText");
      sKeys.put(164, "minTmText");
      sKeys.put(165, "minWidthText");
      sKeys.put(166, "modeType");
      sKeys.put(167, "model");
      sKeys.put(168, "name");
      sKeys.put(169, "newPwd");
      sKeys.put(170, "oldPwd");
      sKeys.put(171, "oneVisibility");
      sKeys.put(172, "operatorUpgradePath");
      sKeys.put(173, "passWord");
      sKeys.put(174, "path");
      sKeys.put(175, "peakCloseFactorText");
      sKeys.put(176, "peakSpaceText");
      sKeys.put(177, "percent");
      sKeys.put(178, "permission");
      sKeys.put(179, "plotType");
      sKeys.put(180, "positiveTemp");
      sKeys.put(181, "positiveTemp1");
      sKeys.put(182, "positiveTemp2");
      sKeys.put(183, "preName");
      sKeys.put(184, "process");
      sKeys.put(185, "project");
      sKeys.put(186, "pwd");
      sKeys.put(187, "pwdAlarmHourTime");
      sKeys.put(188, "pwdAlarmMinTime");
      sKeys.put(189, "pwdAlarmTime");
      sKeys.put(190, "qualityTemp");
      sKeys.put(191, "qualityTemp1");
      sKeys.put(192, "qualityTemp2");
      sKeys.put(193, "quantity");
      sKeys.put(194, "quantityAnalysis");
      sKeys.put(195, "rampRate");
      sKeys.put(196, "readOnly");
      sKeys.put(197, "refValue");
      sKeys.put(198, "referenceConcentrationTxt");
      sKeys.put(199, "referenceCtTxt");
      sKeys.put(200, "referenceValue");
      sKeys.put(201, "remember");
      sKeys.put(202, "renderBgDraw");
      sKeys.put(203, "reportDate");
      sKeys.put(204, "reportName");
      sKeys.put(205, "reportType");
      sKeys.put(206, "result");
      sKeys.put(207, "rowIndex");
      sKeys.put(208, "runCycle");
      sKeys.put(209, "runMode");
      sKeys.put(210, "runSeconds");
      sKeys.put(211, "runStageType");
      sKeys.put(212, "runStageTypeNm");
      sKeys.put(213, "runStageViewModel");
      sKeys.put(214, "runStepViewModel");
      sKeys.put(215, "runTimeStr");
      // Same ordering rule: the capital C puts this name at 216, before sampleId at 217.
      sKeys.put(216, "sCurveFittingEnabled");
      sKeys.put(217, "sampleId");
      sKeys.put(218, "sampleName");
      sKeys.put(219, "scanDrawable");
      sKeys.put(220, "selectAllRd");
      sKeys.put(221, "selectLastOne");
      sKeys.put(222, "selectedAll");
      sKeys.put(223, "selectedDropItem");
      sKeys.put(224, "selectedMeltingDropItem");
      sKeys.put(225, "selectedMeltingType");
      sKeys.put(226, "selectedSnpGenotypeDropItem");
      sKeys.put(227, "selectedStandardDropItem");
      sKeys.put(228, "selectedTestingItemsDropItem");
      sKeys.put(229, "selectedType");
      sKeys.put(230, "selectedUsbFileName");
      sKeys.put(231, "serialNo");
      sKeys.put(232, "setTemp");
      sKeys.put(233, "setting");
      sKeys.put(234, "settingRdCheckedId");
      sKeys.put(235, "showAll");
      sKeys.put(236, "showCtSetting");
      sKeys.put(237, "showMeltSetting");
      sKeys.put(238, "showRawData");
      sKeys.put(239, "showSnpSetting");
      sKeys.put(240, "showStdSetting");
      sKeys.put(241, "showTable");
      sKeys.put(242, "showThreshold");
      sKeys.put(243, "showUsb");
      sKeys.put(244, "showUserName");
      sKeys.put(245, "showYesOrNo");
      sKeys.put(246, "size");
      sKeys.put(247, "slopFive");
      sKeys.put(248, "slopFour");
      sKeys.put(249, "slopOne");
      sKeys.put(250, "slopThree");
      sKeys.put(251, "slopTwo");
      sKeys.put(252, "snpChecked");
      sKeys.put(253, "snpVisible");
      sKeys.put(254, "softVer");
      sKeys.put(255, "softWare");
      sKeys.put(256, "splitValue");
      sKeys.put(257, "standardChecked");
      sKeys.put(258, "standardVisible");
      sKeys.put(259, "startTemp");
      sKeys.put(260, "startTime");
      sKeys.put(261, "startValue");
      sKeys.put(262, "stepHoldingSeconds");
      sKeys.put(263, "stepTemp");
      sKeys.put(264, "stepTempStat");
      sKeys.put(265, "tableLyColor");
      sKeys.put(266, "tableRowItem");
      sKeys.put(267, "target");
      sKeys.put(268, "targetName");
      sKeys.put(269, "targetTemp");
      sKeys.put(270, "tempChangeVal");
      sKeys.put(271, "tester");
      sKeys.put(272, "textSize");
      sKeys.put(273, "threeVisibility");
      sKeys.put(274, "threshold");
      sKeys.put(275, "thresholdText");
      sKeys.put(276, "timeChangeVal");
      sKeys.put(277, "titles");
      sKeys.put(278, "tm");
      sKeys.put(279, "totalMemory");
      sKeys.put(280, "twoVisibility");
      sKeys.put(281, "type");
      sKeys.put(282, "unit");
      sKeys.put(283, "useAdvancedFitting");
      sKeys.put(284, "usedStep");
      sKeys.put(285, "userDbChecked");
      sKeys.put(286, "userName");
      sKeys.put(287, "userSetType");
      sKeys.put(288, "userTypeName");
      sKeys.put(289, "value");
      sKeys.put(290, "viewId");
      // vm gets 291; like every entry, its number is simply its position in the sorted list of
      // names.
      sKeys.put(291, "vm");
      sKeys.put(292, "well");
      sKeys.put(293, "wellLyColor");
      // Second to last entry; wellName at 294 is the highest id in the table.
      sKeys.put(294, "wellName");
    }
  }

  /**
   * Nested holder for the tag-to-layout table, filled on the first getLayoutId call by the same
   * lazy class initialisation as the table above.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds the same 104 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of
     * resource id. The 104 is only a starting size, since HashMap grows as needed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(104);

    static {
      // Each key is the exact string that the matching case in getDataBinder compares against, so
      // the two tables have to list the same layouts for the round trip from tag to id to binding
      // to work.
      sKeys.put("layout/activity_main_0", com.zalmelix.module_app.R.layout.activity_main);
      sKeys.put("layout/analysis_setting_dialog_0", com.zalmelix.module_app.R.layout.analysis_setting_dialog);
      sKeys.put("layout/curve_setting_dialog_0", com.zalmelix.module_app.R.layout.curve_setting_dialog);
      sKeys.put("layout/custom_alert_dialog_0", com.zalmelix.module_app.R.layout.custom_alert_dialog);
      sKeys.put("layout/custom_analysis_table_tm_der_row_0", com.zalmelix.module_app.R.layout.custom_analysis_table_tm_der_row);
      sKeys.put("layout/custom_analysis_title_row_0", com.zalmelix.module_app.R.layout.custom_analysis_title_row);
      sKeys.put("layout/custom_bread_item_0", com.zalmelix.module_app.R.layout.custom_bread_item);
      sKeys.put("layout/custom_cali_params_item_0", com.zalmelix.module_app.R.layout.custom_cali_params_item);
      sKeys.put("layout/custom_confirm_dialog_0", com.zalmelix.module_app.R.layout.custom_confirm_dialog);
      sKeys.put("layout/custom_ct_negative_setting_item_0", com.zalmelix.module_app.R.layout.custom_ct_negative_setting_item);
      sKeys.put("layout/custom_ct_negative_setting_title_0", com.zalmelix.module_app.R.layout.custom_ct_negative_setting_title);
      sKeys.put("layout/custom_ct_setting_item_0", com.zalmelix.module_app.R.layout.custom_ct_setting_item);
      sKeys.put("layout/custom_ct_setting_title_0", com.zalmelix.module_app.R.layout.custom_ct_setting_title);
      sKeys.put("layout/custom_dialog_0", com.zalmelix.module_app.R.layout.custom_dialog);
      sKeys.put("layout/custom_dialog2_0", com.zalmelix.module_app.R.layout.custom_dialog2);
      sKeys.put("layout/custom_dialog3_0", com.zalmelix.module_app.R.layout.custom_dialog3);
      sKeys.put("layout/custom_drop_check_item_0", com.zalmelix.module_app.R.layout.custom_drop_check_item);
      sKeys.put("layout/custom_drop_icon_item_0", com.zalmelix.module_app.R.layout.custom_drop_icon_item);
      sKeys.put("layout/custom_drop_item_0", com.zalmelix.module_app.R.layout.custom_drop_item);
      sKeys.put("layout/custom_drop_layout_0", com.zalmelix.module_app.R.layout.custom_drop_layout);
      sKeys.put("layout/custom_drop_layout_small_0", com.zalmelix.module_app.R.layout.custom_drop_layout_small);
      sKeys.put("layout/custom_drop_text_layout_0", com.zalmelix.module_app.R.layout.custom_drop_text_layout);
      sKeys.put("layout/custom_edit_text_drop_item_0", com.zalmelix.module_app.R.layout.custom_edit_text_drop_item);
      sKeys.put("layout/custom_file_dialog_0", com.zalmelix.module_app.R.layout.custom_file_dialog);
      sKeys.put("layout/custom_file_dialog_item_0", com.zalmelix.module_app.R.layout.custom_file_dialog_item);
      sKeys.put("layout/custom_file_row_0", com.zalmelix.module_app.R.layout.custom_file_row);
      sKeys.put("layout/custom_grid_table_header_0", com.zalmelix.module_app.R.layout.custom_grid_table_header);
      sKeys.put("layout/custom_grid_table_header_analysis_0", com.zalmelix.module_app.R.layout.custom_grid_table_header_analysis);
      sKeys.put("layout/custom_grid_table_header_run_0", com.zalmelix.module_app.R.layout.custom_grid_table_header_run);
      sKeys.put("layout/custom_grid_table_row_0", com.zalmelix.module_app.R.layout.custom_grid_table_row);
      sKeys.put("layout/custom_grid_table_row_analysis_0", com.zalmelix.module_app.R.layout.custom_grid_table_row_analysis);
      sKeys.put("layout/custom_grid_table_row_run_0", com.zalmelix.module_app.R.layout.custom_grid_table_row_run);
      sKeys.put("layout/custom_keypad_0", com.zalmelix.module_app.R.layout.custom_keypad);
      sKeys.put("layout/custom_melt_negative_edit_item_0", com.zalmelix.module_app.R.layout.custom_melt_negative_edit_item);
      sKeys.put("layout/custom_melt_negative_edit_title_0", com.zalmelix.module_app.R.layout.custom_melt_negative_edit_title);
      sKeys.put("layout/custom_melt_negative_setting_item_0", com.zalmelix.module_app.R.layout.custom_melt_negative_setting_item);
      sKeys.put("layout/custom_melt_negative_setting_title_0", com.zalmelix.module_app.R.layout.custom_melt_negative_setting_title);
      sKeys.put("layout/custom_melt_setting_item_0", com.zalmelix.module_app.R.layout.custom_melt_setting_item);
      sKeys.put("layout/custom_melt_setting_title_0", com.zalmelix.module_app.R.layout.custom_melt_setting_title);
      sKeys.put("layout/custom_project_item_0", com.zalmelix.module_app.R.layout.custom_project_item);
      sKeys.put("layout/custom_project_title_0", com.zalmelix.module_app.R.layout.custom_project_title);
      sKeys.put("layout/custom_report_item_0", com.zalmelix.module_app.R.layout.custom_report_item);
      sKeys.put("layout/custom_snp_setting_item_0", com.zalmelix.module_app.R.layout.custom_snp_setting_item);
      sKeys.put("layout/custom_snp_setting_title_0", com.zalmelix.module_app.R.layout.custom_snp_setting_title);
      // The custom_table tag key is distinct from the tags that only start with custom_table,
      // since HashMap compares whole keys with equals.
      sKeys.put("layout/custom_table_0", com.zalmelix.module_app.R.layout.custom_table);
      sKeys.put("layout/custom_table_cure_header_0", com.zalmelix.module_app.R.layout.custom_table_cure_header);
      sKeys.put("layout/custom_table_header_0", com.zalmelix.module_app.R.layout.custom_table_header);
      sKeys.put("layout/custom_table_log_alarm_header_0", com.zalmelix.module_app.R.layout.custom_table_log_alarm_header);
      sKeys.put("layout/custom_table_log_alarm_row_0", com.zalmelix.module_app.R.layout.custom_table_log_alarm_row);
      sKeys.put("layout/custom_table_log_user_header_0", com.zalmelix.module_app.R.layout.custom_table_log_user_header);
      sKeys.put("layout/custom_table_print_header_0", com.zalmelix.module_app.R.layout.custom_table_print_header);
      sKeys.put("layout/custom_table_print_melt_header_0", com.zalmelix.module_app.R.layout.custom_table_print_melt_header);
      sKeys.put("layout/custom_table_print_row_0", com.zalmelix.module_app.R.layout.custom_table_print_row);
      sKeys.put("layout/custom_table_report_header_0", com.zalmelix.module_app.R.layout.custom_table_report_header);
      sKeys.put("layout/custom_table_report_row_0", com.zalmelix.module_app.R.layout.custom_table_report_row);
      sKeys.put("layout/custom_table_report_snp_header_0", com.zalmelix.module_app.R.layout.custom_table_report_snp_header);
      sKeys.put("layout/custom_table_row_0", com.zalmelix.module_app.R.layout.custom_table_row);
      sKeys.put("layout/custom_table_template_header_0", com.zalmelix.module_app.R.layout.custom_table_template_header);
      sKeys.put("layout/custom_table_usb_header_0", com.zalmelix.module_app.R.layout.custom_table_usb_header);
      sKeys.put("layout/custom_table_user_header_0", com.zalmelix.module_app.R.layout.custom_table_user_header);
      sKeys.put("layout/custom_table_user_row_0", com.zalmelix.module_app.R.layout.custom_table_user_row);
      sKeys.put("layout/custom_tree_0", com.zalmelix.module_app.R.layout.custom_tree);
      sKeys.put("layout/custom_tree_item_0", com.zalmelix.module_app.R.layout.custom_tree_item);
      sKeys.put("layout/custom_usb_file_dialog_0", com.zalmelix.module_app.R.layout.custom_usb_file_dialog);
      sKeys.put("layout/custom_usb_file_dialog_item_0", com.zalmelix.module_app.R.layout.custom_usb_file_dialog_item);
      sKeys.put("layout/custom_well_item_0", com.zalmelix.module_app.R.layout.custom_well_item);
      sKeys.put("layout/custom_well_item_left_0", com.zalmelix.module_app.R.layout.custom_well_item_left);
      sKeys.put("layout/custom_well_item_title_0", com.zalmelix.module_app.R.layout.custom_well_item_title);
      sKeys.put("layout/dialog_process_waiting_0", com.zalmelix.module_app.R.layout.dialog_process_waiting);
      sKeys.put("layout/fragment_about_view_0", com.zalmelix.module_app.R.layout.fragment_about_view);
      sKeys.put("layout/fragment_adjust_params_view_0", com.zalmelix.module_app.R.layout.fragment_adjust_params_view);
      sKeys.put("layout/fragment_backup_view_0", com.zalmelix.module_app.R.layout.fragment_backup_view);
      sKeys.put("layout/fragment_experiment_analysis_view_0", com.zalmelix.module_app.R.layout.fragment_experiment_analysis_view);
      sKeys.put("layout/fragment_experiment_operation_view_0", com.zalmelix.module_app.R.layout.fragment_experiment_operation_view);
      sKeys.put("layout/fragment_experiment_view_0", com.zalmelix.module_app.R.layout.fragment_experiment_view);
      sKeys.put("layout/fragment_file_cure_view_0", com.zalmelix.module_app.R.layout.fragment_file_cure_view);
      sKeys.put("layout/fragment_file_experiment_view_0", com.zalmelix.module_app.R.layout.fragment_file_experiment_view);
      sKeys.put("layout/fragment_file_manager_view_0", com.zalmelix.module_app.R.layout.fragment_file_manager_view);
      sKeys.put("layout/fragment_file_template_view_0", com.zalmelix.module_app.R.layout.fragment_file_template_view);
      sKeys.put("layout/fragment_file_usb_view_0", com.zalmelix.module_app.R.layout.fragment_file_usb_view);
      sKeys.put("layout/fragment_home_0", com.zalmelix.module_app.R.layout.fragment_home);
      sKeys.put("layout/fragment_hot_upd_view_0", com.zalmelix.module_app.R.layout.fragment_hot_upd_view);
      sKeys.put("layout/fragment_language_view_0", com.zalmelix.module_app.R.layout.fragment_language_view);
      // As elsewhere, the log view and login tags map to their own R.layout ids. The local numbers
      // 84 and 85 play no part in this table.
      sKeys.put("layout/fragment_log_view_0", com.zalmelix.module_app.R.layout.fragment_log_view);
      sKeys.put("layout/fragment_login_0", com.zalmelix.module_app.R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", com.zalmelix.module_app.R.layout.fragment_main);
      sKeys.put("layout/fragment_program_view_0", com.zalmelix.module_app.R.layout.fragment_program_view);
      sKeys.put("layout/fragment_project_view_0", com.zalmelix.module_app.R.layout.fragment_project_view);
      sKeys.put("layout/fragment_report_view_0", com.zalmelix.module_app.R.layout.fragment_report_view);
      sKeys.put("layout/fragment_sample_view_0", com.zalmelix.module_app.R.layout.fragment_sample_view);
      sKeys.put("layout/fragment_setting_view_0", com.zalmelix.module_app.R.layout.fragment_setting_view);
      sKeys.put("layout/fragment_user_view_0", com.zalmelix.module_app.R.layout.fragment_user_view);
      sKeys.put("layout/negative_melt_edit_dialog_0", com.zalmelix.module_app.R.layout.negative_melt_edit_dialog);
      sKeys.put("layout/negative_setting_dialog_0", com.zalmelix.module_app.R.layout.negative_setting_dialog);
      sKeys.put("layout/preview_print_dialog_0", com.zalmelix.module_app.R.layout.preview_print_dialog);
      sKeys.put("layout/recovery_dialog_0", com.zalmelix.module_app.R.layout.recovery_dialog);
      sKeys.put("layout/report_print_setting_dialog_0", com.zalmelix.module_app.R.layout.report_print_setting_dialog);
      sKeys.put("layout/run_stage_layout_0", com.zalmelix.module_app.R.layout.run_stage_layout);
      sKeys.put("layout/run_step_layout_0", com.zalmelix.module_app.R.layout.run_step_layout);
      sKeys.put("layout/sample_range_add_dialog_0", com.zalmelix.module_app.R.layout.sample_range_add_dialog);
      sKeys.put("layout/screen_saver_dialog_0", com.zalmelix.module_app.R.layout.screen_saver_dialog);
      sKeys.put("layout/senior_dialog_0", com.zalmelix.module_app.R.layout.senior_dialog);
      sKeys.put("layout/user_add_dialog_0", com.zalmelix.module_app.R.layout.user_add_dialog);
      // Last of the 104 puts. After this the map is only read, through getLayoutId.
      sKeys.put("layout/user_edit_dialog_0", com.zalmelix.module_app.R.layout.user_edit_dialog);
    }
  }
}
