/*
 * Exercises the user manager and the operator log manager against fresh databases. setUp deletes
 * every file in the database folder, turns off the logout timer, the password alarm and auto-login
 * through the app properties, then initialises both shared singletons, which tearDown releases.
 * The tests cover login results, adding, disabling and deleting users, permission bits,
 * password-expiry prompts and the idle logout timer on Robolectric's main looper. They also cover
 * updates coming from a PC, queries by log type, and a log database that cannot be opened.
 */
package com.zalmelix.module_app.manager.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.util.ArrayMap;

import com.zalmelix.module_app.accessor.query.OperatorLogQueryCond;
import com.zalmelix.module_app.accessor.table.AppUserTable;
import com.zalmelix.module_app.accessor.table.OperatorLogTable;
import com.zalmelix.module_app.config.ConfigHelper;
import com.zalmelix.module_app.enums.LoginResult;
import com.zalmelix.module_app.manager.log.OperatorLogManager;
import com.zalmelix.module_common.config.ConfigPath;
import com.zalmelix.module_common.utils.DateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.zalmelix.module_app.AppTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@RunWith(AppTestRunner.class)
public class UserAccessorManagerTest {
    private final UserAccessorManager users = UserAccessorManager.getInstance();
    private final OperatorLogManager logs = OperatorLogManager.getInstance();

    @Before
    public void setUp() {
        // listFiles returns null when the folder does not exist yet, hence the check.
        File[] dbs = new File(ConfigPath.DbRootFolder).listFiles();
        if (dbs != null) {
            for (File db : dbs) {
                db.delete();
            }
        }
        // Called only for its effect before the writes below; the returned map is not used.
        ConfigHelper.AppProperties();
        // -1 turns off the logout timer and the password alarm. The empty last-alarm time and
        // IsEnabled false start each test with no recorded alarm and no remembered login.
        setProps("logout_time", "-1", "pwd_alarm_time", "-1", "last_pwd_alarm_time", "", "IsEnabled", "false");
        users.init();
        logs.init();
    }

    @After
    public void tearDown() {
        users.release();
        logs.release();
    }

    private static void setProps(String... kv) {
        Map<String, String> values = new ArrayMap<>();
        // Arguments come as key, value pairs. An odd count makes kv[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) {
            values.put(kv[i], kv[i + 1]);
        }
        ConfigHelper.setProperties(values);
    }

    private AppUserTable addNormalUser(String name, int permission) {
        AppUserTable user = new AppUserTable();
        user.setUserType(2);
        user.userName = name;
        user.password = "pw";
        // The permission is stored as the bit mask's decimal text, so 2 becomes "2" and 2 | 4
        // would be "6". addUser must return a positive value.
        user.permission = String.valueOf(permission);
        assertTrue(users.addUser(user) > 0);
        return user;
    }

    @Test
    public void firstStartSeedsRootAndAdminAndLoginChecksPassword() {
        List<String> names = users.queryAll().stream().map(u -> u.userName).collect(Collectors.toList());
        // A new database holds exactly the two seeded accounts, root before admin.
        assertEquals(List.of("root", "admin"), names);

        assertEquals(LoginResult.Error, users.login("admin", "wrong", false));
        assertEquals(LoginResult.Error, users.login("admin", "", false));
        // showAlarm gives -1 for a wrong password and 0 when no change is due; here it is 0
        // because the alarm is off.
        assertEquals(-1, users.showAlarm("admin", "wrong"));
        assertEquals(0, users.showAlarm("admin", "123456"));
        // true asks for the login to be remembered, which the two property checks below confirm.
        assertEquals(LoginResult.Success, users.login("admin", "123456", true));
        assertEquals("admin", users.getLoginUser().userName);
        assertNotNull(users.getLoginUser().loginTime);

        // remembered for auto-login
        assertEquals("true", ConfigHelper.AppProperties().get("IsEnabled"));
        assertEquals(String.valueOf(users.getLoginUser().id), ConfigHelper.AppProperties().get("LogUserId"));

        // A later login as root with remember false sets IsEnabled back to "false".
        users.changeRootPwd("fromKey");
        assertEquals(LoginResult.Success, users.login("root", "fromKey", false));
        assertEquals("false", ConfigHelper.AppProperties().get("IsEnabled"));
    }

    @Test
    public void addDisableDeleteUserAndPermissions() {
        users.login("admin", "123456", false);
        AppUserTable lab = addNormalUser("lab", 2);
        assertTrue(users.isExistByUserName("lab"));
        // With admin logged in, the list holds admin and lab. After logging in as lab it shrinks
        // to 1, so the list depends on who is logged in.
        assertEquals(2, users.queryMyUser().size()); // admin and lab, not root

        // 1 disables and 0 enables again. A disabled login reports Disabled, not Error.
        users.disableUser(lab.id, 1);
        assertEquals(LoginResult.Disabled, users.login("lab", "pw", false));
        users.disableUser(lab.id, 0);
        assertEquals(LoginResult.Success, users.login("lab", "pw", false));
        // Bits of the logged-in user's mask: lab has 2, so 4 fails until the mask becomes 6, and
        // the change shows without logging in again.
        assertTrue(users.hasPermission(2));
        assertFalse(users.hasPermission(4));
        assertEquals(1, users.queryMyUser().size());
        users.changePermission(lab.id, 2 | 4);
        assertTrue(users.hasPermission(4));

        users.changePwd(lab.id, "new");
        assertEquals(LoginResult.Error, users.login("lab", "pw", false));
        users.deleteUser(lab.id);
        assertFalse(users.isExistByUserName("lab"));
    }

    @Test
    public void expiredPasswordAsksForAChange() {
        // A 3600 s expiry with no recorded alarm time still gives 0, so a prompt needs a recorded
        // time.
        setProps("pwd_alarm_time", "3600");
        assertEquals(0, users.showAlarm("admin", "123456"));

        // The last alarm was 3601 s ago, one second past the limit, so showAlarm returns admin's
        // id to ask for a new password.
        setProps("last_pwd_alarm_time", DateUtils.toSqlDateStr(DateUtils.addSeconds(DateUtils.currentTime(), -3601)));
        int adminId = users.showAlarm("admin", "123456");
        assertTrue(adminId > 0);

        users.changePwd(adminId, "changed");
        // Recording a new alarm time is what stops the prompt. The id from showAlarm also serves
        // as the user id for changePwd.
        ConfigHelper.updateLastPwdAlarmTime(DateUtils.toSqlDateStr(DateUtils.currentTime()));
        assertEquals(0, users.showAlarm("admin", "changed"));
    }

    @Test
    public void idleMonitorFollowsTheLogoutTimeAndTouches() {
        // 90 s of idle time. setAdvertisingTime applies it, and the login queues the logout on the
        // main looper, due 90 000 ms from now.
        ConfigHelper.updateLogoutTime(90, "1", "30");
        users.setAdvertisingTime();
        users.login("admin", "123456", false);
        long due = SystemClock.uptimeMillis() + 90_000;
        assertEquals(due, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());

        // After 60 idle seconds, resetMonitor restarts the 90 s wait from then. The task moves to
        // due + 60 000 and the user stays logged in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        users.resetMonitor();
        assertEquals(due + 60_000, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
        assertTrue(users.IsLogin());

        ConfigHelper.updateLogoutTime(-1, "0", "0");
        users.setAdvertisingTime();
        // Duration.ZERO means no task is left queued, so turning the timeout off removed the
        // pending logout.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void pcSyncUpdatesUsersAndPassesTheSession() {
        users.login("admin", "123456", false);
        AppUserTable fromPc = new AppUserTable();
        fromPc.setUserName("admin");
        fromPc.setPassword("pcpw");
        fromPc.setUserType(1);
        fromPc.setPermission("30");
        // The session user is updated first, then the stored record. The session then holds the PC
        // password and a positive id, and a fresh login accepts the new password.
        users.updateLoginUser(fromPc);
        users.updateUserFromPc(fromPc);
        assertEquals("pcpw", users.getLoginUser().password);
        assertTrue(users.getLoginUser().id > 0);
        assertEquals(LoginResult.Success, users.login("admin", "pcpw", false));
    }

    @Test
    public void operatorLogQueryListsWhatWasLogged() {
        users.login("admin", "123456", false);
        // Four entries: a login, a PCR run whose id is kept, an alarm, and the run's completion,
        // which fills the run's end time.
        logs.addLoginLog("admin");
        int runId = logs.addPcrRunLog("exp1");
        logs.addAlarmLog("lid too hot");
        logs.updatePcrCompleteLog(runId);

        OperatorLogQueryCond cond = new OperatorLogQueryCond();
        cond.setLogType(1);
        // Type 1 lists user operations: the login and the run, 2 entries, without the alarm.
        List<OperatorLogTable> userLogs = logs.query(cond);
        assertEquals(2, userLogs.size());
        OperatorLogTable run = userLogs.stream().filter(l -> l.id == runId).findFirst().get();
        // Operator type 4 marks the run. The login, type 1, gets no end time, so its end time
        // stays empty.
        assertEquals(4, run.operatorType);
        assertFalse(run.endTime.isEmpty());
        assertEquals("", userLogs.stream().filter(l -> l.operatorType == 1).findFirst().get().endTime);

        cond.setLogType(0);
        // Type 0 lists alarms only: the single alarm, with its text in operatorItem and no end
        // time.
        List<OperatorLogTable> alarms = logs.query(cond);
        assertEquals(1, alarms.size());
        assertEquals("lid too hot", alarms.get(0).operatorItem);
        assertEquals("", alarms.get(0).endTime);
    }

    @Test
    public void aLogDatabaseThatCannotBeOpenedFailsAtInit() {
        // Released first so the file is not held open. A directory then takes the database file's
        // place, so opening fails, and init must report an IllegalStateException naming app_log.
        logs.release();
        File db = new File(ConfigPath.DbRootFolder, "app_log.db");
        db.delete();
        db.mkdirs();
        IllegalStateException e = assertThrows(IllegalStateException.class, logs::init);
        assertTrue(e.getMessage().contains("app_log"));
    }
}
