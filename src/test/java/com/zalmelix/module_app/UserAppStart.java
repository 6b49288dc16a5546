/*
 * Resets the app to a first start: it deletes the database files, reloads the app properties with
 * the login timeouts switched off, and sets up ARouter with the app's routes plus the drop, user
 * and log managers. It then builds MainActivity through its whole create-to-resume cycle. Any user
 * still logged in after that is logged out, so each test starts with no one logged in. The other
 * helpers call idle after each action, so posted work has run before a test checks anything.
 */
package com.zalmelix.module_app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.ArrayMap;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalmelix.module_app.config.ConfigHelper;
import com.zalmelix.module_app.manager.log.OperatorLogManager;
import com.zalmelix.module_app.manager.user.UserAccessorManager;
import com.zalmelix.module_app.navigator.ViewRoutes;
import com.zalmelix.module_app.utils.drop.DropUtils;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.login.LoginModel;
import com.zalmelix.module_app.viewModel.login.LoginViewModel;
import com.zalmelix.module_common.config.ConfigPath;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Map;

/**
 * For the jobs' tests: the app as a new process has it, a fresh user and log database, a login
 * policy that never logs out, and MainActivity started after the routes and managers as
 * LoadingActivity starts it.
 */
public class UserAppStart {
    public static MainActivity start() {
        // listFiles gives null when the folder does not exist, and only the entries directly
        // inside it are deleted.
        File[] dbs = new File(ConfigPath.DbRootFolder).listFiles();
        if (dbs != null) {
            for (File db : dbs) {
                db.delete();
            }
        }
        ConfigHelper.AppProperties();
        setProps("logout_time", "-1", "pwd_alarm_time", "-1", "last_pwd_alarm_time", "", "IsEnabled", "false");
        ARouter.init(RuntimeEnvironment.getApplication());
        ARouter.getInstance().addRouteGroup(new ViewRoutes());
        DropUtils.init();
        UserAccessorManager.getInstance().init();
        OperatorLogManager.getInstance().init();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        if (UserAccessorManager.getInstance().IsLogin()) {
            UserAccessorManager.getInstance().logout();
            idle();
        }
        return activity;
    }

    public static void setProps(String... kv) {
        Map<String, String> values = new ArrayMap<>();
        // The arguments are key, value pairs; an odd count fails at kv[i + 1].
        for (int i = 0; i < kv.length; i += 2) {
            values.put(kv[i], kv[i + 1]);
        }
        ConfigHelper.setProperties(values);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the login view and presses login. */
    public static void login(String userName, String password) {
        LoginViewModel vm = VmProvider.get(LoginViewModel.class);
        LoginModel model = vm.getLiveModel();
        model.setUserName(userName);
        model.setPassWord(password);
        vm.login();
        idle();
    }

    public static <T extends Fragment> T shown(MainActivity activity, Class<T> clz) {
        // reduce keeps the last match in the fragment manager's list, and orElse gives null when
        // none is shown.
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(clz::isInstance).map(clz::cast).reduce((a, b) -> b).orElse(null);
    }
}
