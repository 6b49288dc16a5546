/*
 * Tests the user view in the settings, which setUp opens after an admin login, against the stored
 * user table. The first test adds a user through the add window, changes its permissions and
 * disabled state from its row, and deletes it after a confirm dialog. Each change is read back
 * from UserAccessorManager through stored. The second test sets the automatic logout and password
 * alarm times and saves them into the app properties. It then moves the main looper's clock
 * forward to see the logout happen.
 */
package com.zalmelix.module_app.viewModel.setting.user;

import static com.zalmelix.module_app.UserAppStart.idle;
import static com.zalmelix.module_app.UserAppStart.login;
import static com.zalmelix.module_app.UserAppStart.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.zalmelix.module_app.MainActivity;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.UserAppStart;
import com.zalmelix.module_app.accessor.table.AppUserTable;
import com.zalmelix.module_app.config.ConfigHelper;
import com.zalmelix.module_app.enums.LoginResult;
import com.zalmelix.module_app.manager.user.UserAccessorManager;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.dialog.DialogViewModel;
import com.zalmelix.module_app.viewModel.home.HomeViewModel;
import com.zalmelix.module_app.viewModel.setting.SettingViewModel;
import com.zalmelix.module_app.window.UserAddWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.zalmelix.module_app.AppTestRunner;

import java.time.Duration;

/**
 * User management and the login policy in the settings' user view.
 * Through the app as it runs: MainActivity, its views, windows, bindings and routes.
 */
@RunWith(AppTestRunner.class)
public class UserSettingJobsTest {
    /**
     * The instance from getInstance, also used by the app, so its reads see what the view models
     * stored.
     */
    private final UserAccessorManager users = UserAccessorManager.getInstance();
    private MainActivity activity;
    private UserViewModel vm;

    @Before
    public void setUp() {
        activity = UserAppStart.start();
        login("admin", "123456");
        VmProvider.get(HomeViewModel.class).openSetting();
        idle();
        VmProvider.get(SettingViewModel.class).onCheckChanged(null, R.id.has_User);
        idle();
        vm = VmProvider.get(UserViewModel.class);
    }

    /**
     * Returns null when no stored user has that name, so a missing user fails at the field read.
     */
    private AppUserTable stored(String userName) {
        return users.queryAll().stream().filter(u -> u.userName.equals(userName)).findFirst().orElse(null);
    }

    @Test
    public void addDisableAndDeleteAUserWithItsPermissions() {
        vm.clickUserMange();
        vm.addUser();
        idle();
        // The add window's view model is scoped to the window fragment, so it is taken from the
        // shown fragment rather than from VmProvider.
        UserAddViewModel add = new ViewModelProvider(shown(activity, UserAddWindow.class)).get(UserAddViewModel.class);
        add.getLiveModel().setUserName("lab");
        add.getLiveModel().setPwd("pw");
        add.getLiveModel().setConfirmPwd("pw");
        // Permissions add up as flags: clicking 2 stores "2", and clicking 4 on the row afterwards
        // stores "6".
        add.getLiveModel().clickPermission(2);
        add.confirm();
        idle();
        assertEquals("2", stored("lab").permission);

        UserRowItem lab = vm.getLiveModel().userRowItems.stream().filter(r -> r.getUserName().equals("lab")).findFirst().get();
        lab.clickPermission(4);
        assertEquals("6", stored("lab").permission);
        // Choosing key 1 in the row's drop-down disables the user, so login with the right
        // password then returns Disabled.
        lab.getOnDropSelect().onSelectItem(new DropItem(1, "", ""));
        assertEquals(LoginResult.Disabled, users.login("lab", "pw", false));

        // delUser works on the selected rows and first asks for confirmation. Only the dialog's
        // confirm removes the user from the table and from the row list.
        lab.setItemSelected(true);
        vm.delUser();
        idle();
        VmProvider.get(DialogViewModel.class).confirm();
        idle();
        assertFalse(users.isExistByUserName("lab"));
        assertFalse(vm.getLiveModel().userRowItems.contains(lab));
    }

    @Test
    public void loginPolicyTimesAreKeptAndTheLogoutTimeApplies() {
        // The logout time is saved in seconds: 1 min 30 s gives "90". The alarm value entered as
        // "2" and "0" is expected as 2 × 24 × 3600 = 172800.
        vm.asyncTime();
        vm.needLogout();
        vm.getLiveModel().setLogoutMinTime("1");
        vm.getLiveModel().setLogoutSecTime("30");
        vm.needPwdAlarm();
        vm.getLiveModel().setPwdAlarmHourTime("2");
        vm.getLiveModel().setPwdAlarmMinTime("0");
        vm.save();
        idle();
        assertEquals("90", ConfigHelper.AppProperties().get("logout_time"));
        assertEquals(String.valueOf(2 * 24 * 3600), ConfigHelper.AppProperties().get("pwd_alarm_time"));

        // The logout timer runs on the main looper. After 89 s of looper time the user is still
        // logged in; after 91 s the 90 s limit has passed and the session has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(89));
        assertTrue(users.IsLogin());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(users.IsLogin());
    }
}
