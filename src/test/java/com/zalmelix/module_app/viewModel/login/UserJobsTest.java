/*
 * Runs the login flows through the app as it starts. It covers password login, auto-login from
 * stored properties, switching user, password change and expiry, and idle logout to the screen
 * saver. Each test starts a fresh activity, and setProps seeds the configuration the flow reads.
 * The results are read from the UserAccessorManager singleton, the navigator and the operator log,
 * whose user entries record logins and logouts.
 */
package com.zalmelix.module_app.viewModel.login;

import static com.zalmelix.module_app.UserAppStart.idle;
import static com.zalmelix.module_app.UserAppStart.login;
import static com.zalmelix.module_app.UserAppStart.setProps;
import static com.zalmelix.module_app.UserAppStart.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.zalmelix.module_app.MainActivity;
import com.zalmelix.module_app.UserAppStart;
import com.zalmelix.module_app.accessor.query.OperatorLogQueryCond;
import com.zalmelix.module_app.accessor.table.OperatorLogTable;
import com.zalmelix.module_app.config.ConfigHelper;
import com.zalmelix.module_app.enums.ViewConstants;
import com.zalmelix.module_app.manager.log.OperatorLogManager;
import com.zalmelix.module_app.manager.user.UserAccessorManager;
import com.zalmelix.module_app.navigator.NavigatorController;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.dialog.DialogViewModel;
import com.zalmelix.module_app.viewModel.main.MainViewModel;
import com.zalmelix.module_app.viewModel.screen.ScreenSaverViewModel;
import com.zalmelix.module_app.viewModel.setting.user.UserEditModel;
import com.zalmelix.module_app.viewModel.setting.user.UserEditViewModel;
import com.zalmelix.module_app.window.ScreenSaverWindow;
import com.zalmelix.module_app.window.UserEditWindow;
import com.zalmelix.module_common.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.zalmelix.module_app.AppTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Log in, auto-login, switch user, change the own password, idle logout.
 * Through the app as it runs: MainActivity, its views, windows, bindings and routes.
 */
@RunWith(AppTestRunner.class)
public class UserJobsTest {
    /**
     * Login state is held by this singleton, so the asserts read it directly rather than through
     * the UI.
     */
    private final UserAccessorManager users = UserAccessorManager.getInstance();
    private MainActivity activity;

    /**
     * Each test gets a freshly started activity, with the login view as its first screen.
     */
    @Before
    public void setUp() {
        activity = UserAppStart.start();
    }

    /**
     * Returns the operator types of all entries with log type 1, the user log. The idle-logout
     * test shows they come newest first.
     */
    private List<Integer> userLogTypes() {
        OperatorLogQueryCond cond = new OperatorLogQueryCond();
        cond.setLogType(1);
        return OperatorLogManager.getInstance().query(cond).stream().map(l -> l.operatorType).collect(Collectors.toList());
    }

    /**
     * Fills the password window that is already shown, with the confirm field repeating the new
     * password, then confirms it.
     */
    private void changePassword(String oldPwd, String newPwd) {
        UserEditViewModel vm = new ViewModelProvider(shown(activity, UserEditWindow.class)).get(UserEditViewModel.class);
        UserEditModel model = vm.getLiveModel();
        model.setOldPwd(oldPwd);
        model.setNewPwd(newPwd);
        model.setConfirmPwd(newPwd);
        vm.confirm();
        idle();
    }

    @Test
    public void logInWithEmptyWrongAndRightPasswordThenSwitchUser() {
        // Empty and wrong passwords both leave the user logged out, and the right one navigates
        // away from the login view.
        login("admin", "");
        login("admin", "wrong");
        assertFalse(users.IsLogin());
        login("admin", "123456");
        assertEquals("admin", users.getLoginUser().userName);
        assertTrue(NavigatorController.getInstance().getCurrentView() != ViewConstants.LOGIN_VIEW);

        // Switching user waits for the confirm dialog, then logs out and returns to the login
        // view.
        VmProvider.get(MainViewModel.class).switchUser();
        idle();
        VmProvider.get(DialogViewModel.class).confirm();
        idle();
        assertFalse(users.IsLogin());
        assertEquals(ViewConstants.LOGIN_VIEW, NavigatorController.getInstance().getCurrentView());
        // Sorted so order does not matter: one entry of type 1 from the login and one of type 2
        // from switching user.
        assertEquals(List.of(1, 2), userLogTypes().stream().sorted().collect(Collectors.toList()));
    }

    /** The app's start with auto-login on for the remembered user id. */
    private static void autoLogin(String userId) {
        // EffectiveTime 30 days ahead keeps the remembered login valid. The user drop list is
        // loaded before autoLogin looks up the stored id.
        setProps("IsEnabled", "true", "LogUserId", userId, "EffectiveTime", DateUtils.nowAddDaysString(30));
        LoginViewModel vm = VmProvider.get(LoginViewModel.class);
        vm.initUserDrops();
        vm.autoLogin();
        idle();
    }

    @Test
    public void autoLoginWithTheRememberedUser() {
        // User id 2 is admin, and the auto-login writes one login entry, type 1.
        autoLogin("2");
        assertEquals("admin", users.getLoginUser().userName);
        assertEquals(List.of(1), userLogTypes());
    }

    @Test
    public void autoLoginWithADeletedUserLeavesTheLoginOpen() {
        // An id with no user leaves the login view open, with nobody logged in.
        autoLogin("99");
        assertFalse(users.IsLogin());
    }

    @Test
    public void changeTheOwnPassword() {
        login("admin", "123456");
        // chgPsw opens the password edit window that changePassword fills.
        VmProvider.get(MainViewModel.class).chgPsw();
        idle();
        changePassword("123456", "abc");
        assertEquals("abc", users.getLoginUser().password);
        // A password changed just now raises no alarm, so showAlarm returns 0.
        assertEquals(0, users.showAlarm("admin", "abc"));
    }

    @Test
    public void expiredPasswordMustBeChangedBeforeLogin() {
        // The password alarm is set to 60 seconds and was last reset 120 seconds ago, so the
        // password counts as expired. The login is refused, and the password window changePassword
        // fills is open instead.
        setProps("pwd_alarm_time", "60", "last_pwd_alarm_time",
                DateUtils.toSqlDateStr(DateUtils.addSeconds(DateUtils.currentTime(), -120)));
        login("admin", "123456");
        assertFalse(users.IsLogin());
        changePassword("123456", "fresh");
        // Changing the password records a new alarm time, which lets the next login through.
        assertNotNull(ConfigHelper.AppProperties().get("last_pwd_alarm_time"));
        login("admin", "fresh");
        assertTrue(users.IsLogin());
    }

    @Test
    public void idleLogoutShowsTheScreenSaverUntilALogin() {
        setProps("logout_time", "90");
        users.setAdvertisingTime();
        login("admin", "123456");
        // After 80 seconds idle, a touch (action 0, a down event) restarts the count. 80 more
        // seconds is 160 in all but only 80 since the touch, so the user stays logged in. 11 more
        // make 91, past the 90-second limit, and the user is logged out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(80));
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(80));
        assertTrue(users.IsLogin());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertFalse(users.IsLogin());

        ScreenSaverWindow saver = shown(activity, ScreenSaverWindow.class);
        ScreenSaverViewModel vm = new ViewModelProvider(saver).get(ScreenSaverViewModel.class);
        vm.login(); // the last login's password is not left filled in
        idle();
        // With empty fields the screen-saver login fails, and the window stays open.
        assertFalse(users.IsLogin());
        vm.getLiveModel().getLoginModel().setUserName("admin");
        vm.getLiveModel().getLoginModel().setPassWord("123456");
        vm.login();
        idle();
        assertTrue(users.IsLogin());
        // A successful login closes the screen saver, and the log shows login, idle logout and
        // login again.
        assertNull(shown(activity, ScreenSaverWindow.class));
        assertEquals(List.of(1, 2, 1), userLogTypes()); // newest first
    }
}
