/*
 * Inflates every layout in LAYOUTS through DataBindingUtil with the app theme and checks that each
 * yields the binding class its name implies. It then reads by reflection every non-static View or
 * ViewDataBinding field on that class and its superclasses up to ViewDataBinding, and reports any
 * that are null. Failures for all layouts go into one list, so a single run names every broken
 * layout instead of stopping at the first. The test then fails once at the end, with all of them
 * as its message.
 */
package com.zalmelix.module_app.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import com.zalmelix.module_app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.zalmelix.module_app.AppTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Each layout, inflated through DataBindingUtil, gets its generated Impl with every view and
 * included binding that the Impl and its Binding hold set: a missing binding_N tag, id or include
 * leaves one of them null (or fails the Impl's constructor).
 */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {
    /**
     * Each name must match an R.layout field exactly; a name with no such field is recorded as a
     * failure from getField rather than skipped.
     */
    private static final String[] LAYOUTS = {
            "activity_main", "analysis_setting_dialog", "curve_setting_dialog", "custom_alert_dialog",
            "custom_analysis_table_tm_der_row", "custom_analysis_title_row", "custom_bread_item",
            "custom_cali_params_item", "custom_confirm_dialog", "custom_ct_negative_setting_item",
            "custom_ct_negative_setting_title", "custom_ct_setting_item", "custom_ct_setting_title",
            "custom_dialog", "custom_dialog2", "custom_dialog3", "custom_drop_check_item",
            "custom_drop_icon_item", "custom_drop_item", "custom_drop_layout", "custom_drop_layout_small",
            "custom_drop_text_layout", "custom_edit_text_drop_item", "custom_file_dialog",
            "custom_file_dialog_item", "custom_file_row", "custom_grid_table_header",
            "custom_grid_table_header_analysis", "custom_grid_table_header_run", "custom_grid_table_row",
            "custom_grid_table_row_analysis", "custom_grid_table_row_run", "custom_keypad",
            "custom_melt_negative_edit_item", "custom_melt_negative_edit_title",
            "custom_melt_negative_setting_item", "custom_melt_negative_setting_title",
            "custom_melt_setting_item", "custom_melt_setting_title", "custom_project_item",
            "custom_project_title", "custom_report_item", "custom_snp_setting_item",
            "custom_snp_setting_title", "custom_table", "custom_table_cure_header", "custom_table_header",
            "custom_table_log_alarm_header", "custom_table_log_alarm_row", "custom_table_log_user_header",
            "custom_table_print_header", "custom_table_print_melt_header", "custom_table_print_row",
            "custom_table_report_header", "custom_table_report_row", "custom_table_report_snp_header",
            "custom_table_row", "custom_table_template_header", "custom_table_usb_header",
            "custom_table_user_header", "custom_table_user_row", "custom_tree", "custom_tree_item",
            "custom_usb_file_dialog", "custom_usb_file_dialog_item", "custom_well_item",
            "custom_well_item_left", "custom_well_item_title", "dialog_process_waiting", "fragment_about_view",
            "fragment_adjust_params_view", "fragment_backup_view", "fragment_experiment_analysis_view",
            "fragment_experiment_operation_view", "fragment_experiment_view", "fragment_file_cure_view",
            "fragment_file_experiment_view", "fragment_file_manager_view", "fragment_file_template_view",
            "fragment_file_usb_view", "fragment_home", "fragment_hot_upd_view", "fragment_language_view",
            "fragment_log_view", "fragment_login", "fragment_main", "fragment_program_view",
            "fragment_project_view", "fragment_report_view", "fragment_sample_view", "fragment_setting_view",
            "fragment_user_view", "negative_melt_edit_dialog", "negative_setting_dialog",
            "preview_print_dialog", "recovery_dialog", "report_print_setting_dialog", "run_stage_layout",
            "run_step_layout", "sample_range_add_dialog", "screen_saver_dialog", "senior_dialog",
            "user_add_dialog", "user_edit_dialog"};

    @Test
    public void everyLayoutInflatesToItsImplWithAllViewsBound() throws Exception {
        // The ContextThemeWrapper applies AppTheme so that theme attributes referenced by the
        // layouts resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        for (String name : LAYOUTS) {
            try {
                // R.layout ids are static ints, so the field is read with a null instance.
                int id = R.layout.class.getField(name).getInt(null);
                // There is no parent and attachToRoot is false; DataBindingUtil gives null for a
                // layout without data binding, which the next check reports as "got null".
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
                String impl = implName(name);
                if (binding == null || !binding.getClass().getSimpleName().equals(impl)) {
                    failures.add(name + ": got " + (binding == null ? null : binding.getClass().getSimpleName()));
                    continue;
                }
                // The walk starts at the Impl and stops before ViewDataBinding, so the Binding
                // class's view fields are checked as well as the Impl's own.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        boolean bound = View.class.isAssignableFrom(f.getType())
                                || ViewDataBinding.class.isAssignableFrom(f.getType());
                        // Static fields are skipped, and fields of other types, such as the
                        // layout's variables, are not checked.
                        if (!bound || Modifier.isStatic(f.getModifiers())) continue;
                        // The fields may be private, so access is opened before reading them.
                        f.setAccessible(true);
                        if (f.get(binding) == null) failures.add(name + ": " + f.getName() + " is null");
                    }
                }
            } catch (Throwable e) {
                failures.add(name + ": " + e);
            }
        }
        // The message lists every failure, one per line.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Capitalises the first letter of each underscore-separated part, so "custom_dialog2" becomes
     * "CustomDialog2BindingImpl". An empty part, as from a double underscore, throws at charAt(0),
     * and the caller records that as a failure.
     */
    private static String implName(String layout) {
        StringBuilder sb = new StringBuilder();
        for (String part : layout.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.append("BindingImpl").toString();
    }
}
