/*
 * Stores users as AppUserTable rows through a DbAccessor and keeps the session as the in-memory
 * loginUser. login checks the name and password against the table, writes the remember flag and
 * login time, and then tells the login listeners. logout and the idle timeout both go through
 * endSession, which clears loginUser before it tells the logout listeners. Login policy values
 * come from ConfigHelper's app properties and are read on each call, so setAdvertisingTime must
 * run again after logout_time changes. init must run before any query, because the accessor is
 * created there.
 */
package com.zalmelix.module_app.manager.user;

import android.content.ContentValues;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import com.zalmelix.module_app.accessor.table.AppUserTable;
import com.zalmelix.module_app.config.ConfigHelper;
import com.zalmelix.module_app.enums.DisableTypeInDef;
import com.zalmelix.module_app.enums.IsRemember;
import com.zalmelix.module_app.enums.LoginResult;
import com.zalmelix.module_app.enums.UserTypeInDef;
import com.zalmelix.module_app.enums.ViewConstants;
import com.zalmelix.module_app.manager.log.OperatorLogManager;
import com.zalmelix.module_app.navigator.NavigatorController;
import com.zalmelix.module_app.utils.WindowUtils;
import com.zalmelix.module_common.db.DbAccessor;
import com.zalmelix.module_common.utils.DateUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Singleton that keeps the users in the "app_user" database and the logged-in user. Passwords are
 * kept and compared as entered, as the login form, the password dialog and the PC link hand them
 * over. While a user is logged in, an idle monitor runs for the logout time of the login policy
 * (logout_time in seconds, -1 never); resetMonitor restarts it and, when it runs out, the session
 * ends and the screen saver asks for a login again.
 */
public class UserAccessorManager {
    /**
     * Created eagerly when the class loads; the constructor only wires listeners, so nothing
     * touches the database until init.
     */
    private static UserAccessorManager _instance = new UserAccessorManager();
    /**
     * Static and set by init; every database method needs init to have run, and release closes it.
     */
    private static DbAccessor userHelper;
    /**
     * Names of the two users seeded into an empty table.
     */
    private static final String ROOT_NAME = "root";
    private static final String ADMIN_NAME = "admin";
    // The password the user view resets to.
    private static final String INIT_PWD = "123456";
    /**
     * Permission mask given to the seeded users, stored as text like every permission value.
     */
    private static final String ALL_PERMISSIONS = "30";

    /**
     * Null means no session; callers get this same object, so changes made to it show here.
     */
    private AppUserTable loginUser;

    /**
     * Listener lists; in the shown code only the idle monitor is added to them.
     */
    private final List<IUserLoginChanged> loginChangeds = new ArrayList<>();
    private final List<IUserLogoutChanged> logoutChangeds = new ArrayList<>();
    private final List<IUserLogoutTimeChanged> logoutTimeChangeds = new ArrayList<>();
    private final IdleMonitor monitor = new IdleMonitor();

    public static UserAccessorManager getInstance() {
        return _instance;
    }

    private UserAccessorManager() {
        // The monitor listens to all three events, so login, logout and logout-time changes each
        // arm or stop it.
        loginChangeds.add(monitor);
        logoutChangeds.add(monitor);
        logoutTimeChangeds.add(monitor);
    }

    /**
     * Opens the user table. An empty table gets the hidden root user and the first admin, both
     * with every permission and the initial password.
     */
    public void init() {
        userHelper = new DbAccessor("app_user", AppUserTable.class, 1);
        // Seeding happens only when the table has no rows at all, so deleting every user but one
        // never seeds again.
        if (userHelper.getAll(AppUserTable.class).isEmpty()) {
            addUser(newUser(ROOT_NAME, UserTypeInDef.RootUser));
            addUser(newUser(ADMIN_NAME, UserTypeInDef.AdminUser));
        }
        // Gives the idle monitor its logout time before any login can arm it.
        setAdvertisingTime();
    }

    /**
     * Only these fields are set; id comes from addUser, and the login and update times stay unset.
     */
    private AppUserTable newUser(String userName, int userType) {
        AppUserTable user = new AppUserTable();
        user.userName = userName;
        user.password = INIT_PWD;
        user.userType = userType;
        user.isDisabled = DisableTypeInDef.UnDisable;
        user.isRemembered = IsRemember.DisRemember.getCode();
        user.permission = ALL_PERMISSIONS;
        return user;
    }

    /**
     * Closes the accessor; init must run again before further use.
     */
    public void release() {
        userHelper.close();
    }

    public List<AppUserTable> queryAll() {
        return userHelper.getAll(AppUserTable.class);
    }

    /**
     * The users the logged-in user manages: a normal user only itself, an admin every user but
     * root, root everyone.
     */
    public List<AppUserTable> queryMyUser() {
        // Reads loginUser without a null check, so it needs an open session.
        if (loginUser.userType == UserTypeInDef.NormUser) {
            return userHelper.getAllByCond(AppUserTable.class, "id = ?", new String[]{String.valueOf(loginUser.id)});
        }
        // Returns the users whose userType code is not below the logged-in user's; which users
        // that covers depends on the UserTypeInDef codes.
        return userHelper.getAllByCond(AppUserTable.class, "userType >= ?", new String[]{String.valueOf(loginUser.userType)});
    }

    public boolean isExistByUserName(String userName) {
        return queryByUserName(userName) != null;
    }

    private AppUserTable queryByUserName(String userName) {
        List<AppUserTable> users = userHelper.getAllByCond(AppUserTable.class, "userName = ?", new String[]{userName});
        // When names repeat, the first row returned wins.
        return users.isEmpty() ? null : users.get(0);
    }

    private AppUserTable queryByPassword(String userName, String password) {
        List<AppUserTable> users = userHelper.getAllByCond(AppUserTable.class,
                "userName = ? and password = ?", new String[]{userName, password});
        return users.isEmpty() ? null : users.get(0);
    }

    /**
     * Returns the new id, also stored in user.id, or -1 when the insert fails.
     */
    public int addUser(AppUserTable user) {
        // The long row id is cast to int; user.id is written only on success, so a failed insert
        // leaves it unchanged.
        int id = (int) userHelper.addReturnId(user);
        if (id > 0) {
            user.id = id;
        }
        return id;
    }

    /**
     * Stores what the PC sent for the user of that name; user.id becomes the stored user's id.
     */
    public void updateUserFromPc(AppUserTable user) {
        // The name must already exist in the table, since its stored id is taken from
        // queryByUserName.
        user.id = queryByUserName(user.userName).id;
        ContentValues values = new ContentValues();
        // updateTime is not written here, unlike changePwd, so the expiry check in showAlarm keeps
        // measuring from the earlier change.
        values.put("password", user.password);
        values.put("isDisabled", user.isDisabled);
        values.put("isRemembered", user.isRemembered);
        values.put("userType", user.userType);
        values.put("permission", user.permission);
        update(user.id, values);
    }

    /**
     * The PC logs a user in: an open session passes to that user.
     */
    public void updateLoginUser(AppUserTable user) {
        if (IsLogin()) {
            // Only the in-memory session changes and no listener runs, so the idle countdown keeps
            // going.
            loginUser = user;
        }
    }

    public void changePwd(int userId, String pwd) {
        ContentValues values = new ContentValues();
        values.put("password", pwd);
        // A new updateTime restarts the expiry period that showAlarm measures when no last alarm
        // time is set.
        values.put("updateTime", DateUtils.toSqlDateStr(DateUtils.currentTime()));
        update(userId, values);
    }

    public void changeRootPwd(String pwd) {
        ContentValues values = new ContentValues();
        values.put("password", pwd);
        values.put("updateTime", DateUtils.toSqlDateStr(DateUtils.currentTime()));
        // Matches by type, not by id, so every row with the root type gets the password.
        userHelper.update(values, "userType = ?", new String[]{String.valueOf(UserTypeInDef.RootUser)});
    }

    public void disableUser(int userId, int isDisabled) {
        ContentValues values = new ContentValues();
        values.put("isDisabled", isDisabled);
        // A logged-in user that is disabled keeps its session; login checks the flag only at the
        // next login.
        update(userId, values);
    }

    public void updateUserType(int userId, int userType) {
        ContentValues values = new ContentValues();
        values.put("userType", userType);
        // Unlike changePermission, this leaves loginUser with its old type until the next login.
        update(userId, values);
    }

    /**
     * permission is the whole new bit mask; the logged-in user's own mask takes effect at once.
     */
    public void changePermission(int userId, int permission) {
        ContentValues values = new ContentValues();
        values.put("permission", String.valueOf(permission));
        update(userId, values);
        // The in-memory copy is updated too, because hasPermission reads loginUser and not the
        // table.
        if (loginUser != null && loginUser.id == userId) {
            loginUser.permission = String.valueOf(permission);
        }
    }

    public void deleteUser(int userId) {
        // Removes by id only; deleting the logged-in user leaves loginUser set.
        userHelper.remove(userId);
    }

    private void update(int userId, ContentValues values) {
        userHelper.update(values, "id = ?", new String[]{String.valueOf(userId)});
    }

    public AppUserTable getLoginUser() {
        return loginUser;
    }

    public boolean IsLogin() {
        return loginUser != null;
    }

    /**
     * True when the logged-in user holds every bit of permission (PermissionInDef).
     */
    public boolean hasPermission(int permission) {
        // Example: a stored "6" with permission 2 gives 6 & 2 = 2, so true; permission 3 gives 6 &
        // 3 = 2, which is not 3, so false.
        return loginUser != null && (StringUtils.convertInt(loginUser.permission) & permission) == permission;
    }

    /**
     * -1 when the name and password match no user; the user's id when the password-expiry time of
     * the login policy (pwd_alarm_time in seconds, -1 never) has passed since the last change
     * made on the alarm, or since the user's own last change when there was none; else 0.
     */
    public int showAlarm(String userName, String password) {
        AppUserTable user = queryByPassword(userName, password);
        if (user == null) {
            return -1;
        }
        Properties prop = ConfigHelper.AppProperties();
        String alarmTime = (String) prop.get("pwd_alarm_time");
        // An empty value counts as -1; a value that is not a number makes parseInt throw
        // NumberFormatException.
        int seconds = StringUtils.isEmpty(alarmTime) ? -1 : Integer.parseInt(alarmTime);
        // Zero and negative times both turn the alarm off.
        if (seconds <= 0) {
            return 0;
        }
        String lastAlarmTime = (String) prop.get("last_pwd_alarm_time");
        // Example: with pwd_alarm_time 86400 and no last alarm time, a user whose updateTime is T
        // gets its id back once the clock passes T + 86400 s; at exactly that instant after is
        // false and 0 comes back.
        Date from = StringUtils.isEmpty(lastAlarmTime) ? user.updateTime : DateUtils.toSqlDate(lastAlarmTime);
        return DateUtils.currentTime().after(DateUtils.addSeconds(from, seconds)) ? user.id : 0;
    }

    /**
     * Checks the password and opens the session. remember is kept on the user (the login list then
     * fills in the password) and, for auto-login, in the app properties.
     */
    public LoginResult login(String userName, String password, boolean remember) {
        // Name and password must match the same row; a wrong password gives Error even for a
        // disabled user, because the disabled check comes after it.
        AppUserTable user = queryByPassword(userName, password);
        if (user == null) {
            return LoginResult.Error;
        }
        if (user.isDisabled == DisableTypeInDef.Disable) {
            return LoginResult.Disabled;
        }
        // The flag and time are set on the object as well as on the row, so loginUser carries them
        // without reading the row again.
        user.isRemembered = remember ? IsRemember.Remember.getCode() : IsRemember.DisRemember.getCode();
        user.loginTime = DateUtils.toSqlDateStr(DateUtils.currentTime());
        ContentValues values = new ContentValues();
        values.put("isRemembered", user.isRemembered);
        values.put("loginTime", user.loginTime);
        update(user.id, values);

        // Auto-login follows this login's choice, so logging in without remember turns it off
        // again.
        setAutoLogin(remember);
        if (remember) {
            ConfigHelper.updateLoginInfo(user);
        }

        // loginUser is set before the listeners run, so IsLogin is already true inside them; the
        // idle monitor starts its countdown here.
        loginUser = user;
        for (IUserLoginChanged changed : loginChangeds) {
            changed.login(user);
        }
        return LoginResult.Success;
    }

    private void setAutoLogin(boolean enabled) {
        Map<String, String> values = new ArrayMap<>();
        values.put("IsEnabled", String.valueOf(enabled));
        ConfigHelper.setProperties(values);
    }

    /**
     * Switching user: the session ends, auto-login is off and the login view shows. The logout
     * log is the login view model's.
     */
    public void logout() {
        endSession();
        setAutoLogin(false);
        NavigatorController.getInstance().Navigate(ViewConstants.LOGIN_VIEW);
    }

    /**
     * Clears loginUser before notifying, so the listeners see IsLogin false, but they receive the
     * user that was logged in, or null when there was none.
     */
    private void endSession() {
        AppUserTable user = loginUser;
        loginUser = null;
        for (IUserLogoutChanged changed : logoutChangeds) {
            changed.logout(user);
        }
    }

    /**
     * Re-reads the logout time of the login policy.
     */
    public void setAdvertisingTime() {
        // Read fresh from the properties on each call; an empty value gives -1, which the monitor
        // treats as never, and a value that is not a number throws.
        String time = (String) ConfigHelper.AppProperties().get("logout_time");
        int logoutTime = StringUtils.isEmpty(time) ? -1 : Integer.parseInt(time);
        for (IUserLogoutTimeChanged changed : logoutTimeChangeds) {
            changed.logoutTime(logoutTime);
        }
    }

    /**
     * Restarts the countdown without changing running; before login or after logout it only clears
     * the pending timeout.
     */
    public void resetMonitor() {
        monitor.restart();
    }

    /**
     * The logout time ran out: the user is logged out and the screen saver waits for a login.
     */
    private void idleLogout() {
        // The log is written first because it reads loginUser, which endSession clears; this runs
        // only from the monitor's timeout, which is armed only between login and logout.
        OperatorLogManager.getInstance().addLogoutLog(loginUser.userName);
        endSession();
        // Unlike logout, this leaves auto-login and the current view as they are, and the screen
        // saver's callback does nothing.
        WindowUtils.showScreenSaverWindow((type, data) -> {
        });
    }

    /**
     * Runs while a user is logged in, for the current logout time; a time of 0 or less never
     * runs out.
     */
    private class IdleMonitor implements IUserLoginChanged, IUserLogoutChanged, IUserLogoutTimeChanged {
        /**
         * Bound to the main looper, so the timeout and idleLogout run on the UI thread whichever
         * thread restarts the countdown.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable timeout = UserAccessorManager.this::idleLogout;
        /**
         * Stays -1 until the first setAdvertisingTime call, which init makes.
         */
        private int seconds = -1;
        /**
         * True from login until logout; restart arms the timer only while it holds.
         */
        private boolean running;

        @Override
        public void login(AppUserTable appUserTable) {
            // running is set before restart, or restart would not arm the timer.
            running = true;
            restart();
        }

        @Override
        public void logout(AppUserTable appUserTable) {
            running = false;
            handler.removeCallbacks(timeout);
        }

        @Override
        public void logoutTime(int time) {
            // A new time takes effect at once: a countdown already running starts over with it.
            seconds = time;
            restart();
        }

        void restart() {
            // Removing first keeps at most one timeout pending; for example, logout_time 300 posts
            // the timeout 300000 ms ahead, and a resetMonitor call 200 s later moves it to 300 s
            // from that call.
            handler.removeCallbacks(timeout);
            if (running && seconds > 0) {
                // The 1000L factor makes the product a long, so large second counts cannot
                // overflow int.
                handler.postDelayed(timeout, seconds * 1000L);
            }
        }
    }
}
