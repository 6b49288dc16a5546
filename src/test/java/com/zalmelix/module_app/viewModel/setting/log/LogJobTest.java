/*
 * Checks that the settings' log page lists alarm entries and user entries in separate tabs. One
 * alarm entry is added before login, and the login itself is the single user entry, so each list
 * holds exactly one row. Switching tabs makes the chosen list's container visible and hides the
 * other one.
 */
package com.zalmelix.module_app.viewModel.setting.log;

import static com.zalmelix.module_app.UserAppStart.idle;
import static com.zalmelix.module_app.UserAppStart.login;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.module_app.AppTestRunner;
import com.zalmelix.module_app.MainActivity;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.UserAppStart;
import com.zalmelix.module_app.enums.OperatorTypeInDef;
import com.zalmelix.module_app.manager.log.OperatorLogManager;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.home.HomeViewModel;
import com.zalmelix.module_app.viewModel.setting.SettingViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The operator log's alarm and user tabs in the settings. */
@RunWith(AppTestRunner.class)
public class LogJobTest {
    @Test
    public void alarmAndUserTabsListTheirLogs() {
        MainActivity activity = UserAppStart.start();
        // Added before the login and before the log page opens, so the entry exists when the alarm
        // list is loaded.
        OperatorLogManager.getInstance().addAlarmLog("Hot lid fault");
        login("admin", "123456");
        VmProvider.get(HomeViewModel.class).openSetting();
        idle();
        VmProvider.get(SettingViewModel.class).onCheckChanged(null, R.id.has_Log);
        idle();
        LogViewModel vm = VmProvider.get(LogViewModel.class);

        vm.clickLogAlarm();
        idle();
        // The visibility checked is that of each RecyclerView's parent, the container the tab
        // switch shows or hides.
        RecyclerView alarms = activity.findViewById(R.id.alarmLv);
        assertEquals(View.VISIBLE, ((View) alarms.getParent()).getVisibility());
        assertEquals(1, alarms.getAdapter().getItemCount());
        assertEquals("Hot lid fault", vm.getLiveModel().alarmLogs.get(0).getLogContent());

        vm.clickLogUser();
        idle();
        RecyclerView users = activity.findViewById(R.id.userLv);
        assertEquals(View.VISIBLE, ((View) users.getParent()).getVisibility());
        assertEquals(View.GONE, ((View) alarms.getParent()).getVisibility());
        assertEquals(1, users.getAdapter().getItemCount());
        // The only user entry is the admin login done above. Its text is the local name of
        // operator type 1, compared after trimming surrounding whitespace.
        LogRowItem row = vm.getLiveModel().userLogs.get(0);
        assertEquals("admin", row.getUserName());
        assertEquals(OperatorTypeInDef.getLocalName(1), row.getLogContent().trim());
    }
}
