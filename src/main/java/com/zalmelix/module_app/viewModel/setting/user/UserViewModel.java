/*
 * Backs the user settings screen: a single UserModel in LiveData holds the auto-logout and
 * password-alarm timing fields and the list of user rows shown in a CustomUserGrid. asyncTime
 * loads the timing values from ConfigHelper properties into the model, and save turns the edited
 * fields back into seconds and writes them to ConfigHelper. freshLv rebuilds the row list from
 * UserAccessorManager, and the grid adapter wraps that same list, so rows are changed in place and
 * the adapter is then notified. Row actions (add, change or reset password, delete, hand over
 * type) work on the selected rows and are gated by the logged-in user's type value. The grid must
 * be bound with bindLv before initAdapter, and onShow must run before freshLv notifies the
 * adapter.
 */
package com.zalmelix.module_app.viewModel.setting.user;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.accessor.table.AppUserTable;
import com.zalmelix.module_app.config.ConfigHelper;
import com.zalmelix.module_app.custom.CustomListAdapter;
import com.zalmelix.module_app.custom.CustomUserGrid;
import com.zalmelix.module_app.custom.CustomUserGridAdapter;
import com.zalmelix.module_app.enums.DisableTypeInDef;
import com.zalmelix.module_app.enums.UserTypeInDef;
import com.zalmelix.module_app.manager.user.UserAccessorManager;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.utils.KeypadUtils;
import com.zalmelix.module_app.utils.MsgBoxUtils;
import com.zalmelix.module_app.utils.WindowUtils;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.DateUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class UserViewModel extends ViewModel {
    /**
     * The constructor creates the one UserModel and nothing replaces it, so every method reads and
     * mutates the same instance.
     */
    private MutableLiveData<UserModel> liveModel = new MutableLiveData<>();
    boolean loaded = false;
    /**
     * Set only by onShow; freshLv notifies the adapter only once this is true.
     */
    boolean isShow = false;

    CustomUserGridAdapter mCustomUserGridAdapter;
    /**
     * Held weakly so the ViewModel does not keep the grid view alive; initAdapter dereferences it,
     * so bindLv must run first.
     */
    WeakReference<CustomUserGrid> userGridRef;

    /**
     * Shared by every row: picking an entry in a row's drop list passes that entry's key straight
     * to disableUser for the row's user.
     */
    UserRowItem.DropSelect onDropSelect = (userRowItem, dropItem) -> UserAccessorManager.getInstance().disableUser(userRowItem.getUserId(), dropItem.getKey());
    UserRowItem.PermissionClick onPermissionClick = (userRowItem, permission) -> UserAccessorManager.getInstance().changePermission(userRowItem.getUserId(), permission);

    public UserModel getLiveModel() {
        return liveModel.getValue();
    }

    public UserViewModel() {
        liveModel.setValue(new UserModel());
    }

    public void onLoad() {
        if (loaded) {
            return;
        }
        liveModel.getValue().onLoad();
        asyncTime();
    }

    /**
     * Copies the stored logout and password-alarm settings into the model, giving defaults for
     * values that are missing.
     */
    public void asyncTime() {
        String time = (String) ConfigHelper.AppProperties().get("logout_time");
        String min = (String) ConfigHelper.AppProperties().get("logout_time_min");
        String sec = (String) ConfigHelper.AppProperties().get("logout_time_sec");

        // A missing logout_time leaves -1, the negative value the toggle methods treat as the
        // "never" state.
        int logoutTime = -1;
        if (time != null) {
            logoutTime = Integer.valueOf(time);
        }

        // Empty minute or second strings become "0", so the edit fields always show a number.
        if (StringUtils.isEmpty(min)) {
            min = "0";
        }

        if (StringUtils.isEmpty(sec)) {
            sec = "0";
        }

        UserModel userModel = liveModel.getValue();
        userModel.setLogoutTime(logoutTime);
        userModel.setLogoutMinTime(min);
        userModel.setLogoutSecTime(sec);

        String pwdAlarm = (String) ConfigHelper.AppProperties().get("pwd_alarm_time");
        String pwdAlarmHour = (String) ConfigHelper.AppProperties().get("pwd_alarm_time_hour");
        String pwdAlarmMin = (String) ConfigHelper.AppProperties().get("pwd_alarm_time_min");

        // Same defaults as the logout values: a missing pwd_alarm_time gives -1, and empty hour or
        // minute strings give "0".
        int pwdAlarmTime = -1;
        if (pwdAlarm != null) {
            pwdAlarmTime = Integer.valueOf(pwdAlarm);
        }

        if (StringUtils.isEmpty(pwdAlarmHour)) {
            pwdAlarmHour = "0";
        }

        if (StringUtils.isEmpty(pwdAlarmMin)) {
            pwdAlarmMin = "0";
        }

        userModel.setPwdAlarmTime(pwdAlarmTime);
        userModel.setPwdAlarmHourTime(pwdAlarmHour);
        userModel.setPwdAlarmMinTime(pwdAlarmMin);

    }


    /**
     * Both neverLogout and needLogout toggle instead of setting a fixed state, so each call flips
     * the current value.
     */
    public void neverLogout() {
        setNeverLogoutChecked();
    }

    public void needLogout() {
        setNeverLogoutChecked();
    }


    public void neverPwdAlarm() {
        setNeverPwdAlarmChecked();
    }

    public void needPwdAlarm() {
        setNeverPwdAlarmChecked();
    }

    /**
     * Negative becomes 0, anything else becomes -1; for example, 150 flips to -1 and 0 is only
     * replaced by a real value when save recomputes it from the minute and second fields.
     */
    public void setNeverLogoutChecked() {
        if (liveModel.getValue().getLogoutTime() < 0) {
            liveModel.getValue().setLogoutTime(0);
        } else {
            liveModel.getValue().setLogoutTime(-1);
        }
    }

    public void setNeverPwdAlarmChecked() {
        if (liveModel.getValue().getPwdAlarmTime() < 0) {
            liveModel.getValue().setPwdAlarmTime(0);
        } else {
            liveModel.getValue().setPwdAlarmTime(-1);
        }
    }

    public void onShow() {
        if (!isShow) {
            isShow = true;
        }
    }

    // 加载数据源
    public void initSource() {
        freshLv();
    }

    /**
     * Clears and refills the existing list rather than assigning a new one, because the adapter
     * was built over this exact list instance.
     */
    public void freshLv() {
        List<AppUserTable> userList = UserAccessorManager.getInstance().queryMyUser();
        liveModel.getValue().userRowItems.clear();
        int ix = 1;
        // The logged-in user's type is passed to every row and decides whether that row can be
        // disabled.
        int permission = UserAccessorManager.getInstance().getLoginUser().getUserType();
        for (AppUserTable item : userList) {
            UserRowItem userRowItem = convertUserRowItem(item, permission);
            userRowItem.setIndex(String.valueOf(ix));
            liveModel.getValue().userRowItems.add(userRowItem);
            ix++;
        }
        // Before onShow the adapter may still be null; rows are rebuilt regardless and show up
        // once the adapter is attached.
        if (isShow)
            mCustomUserGridAdapter.notifyDataSetChanged();
    }

    public UserViewModel bindLv(CustomUserGrid userGridLv) {
        // The reference is replaced only when a different grid is passed, so binding the same view
        // again keeps it.
        if (userGridRef == null || userGridRef.get() != userGridLv) {
            userGridRef = new WeakReference<CustomUserGrid>(userGridLv);
        }
        return this;
    }

    public UserViewModel initAdapter(Context context) {
        // The adapter is built once, always over the model's userRowItems list, and is then
        // attached to whichever grid is currently bound.
        if (mCustomUserGridAdapter == null) {
            mCustomUserGridAdapter = new CustomUserGridAdapter(context, R.layout.custom_table_user_row, BR.vm, liveModel.getValue().userRowItems);
        }
        userGridRef.get().setAdapter(mCustomUserGridAdapter);
        return this;
    }

    private void addDrop(UserRowItem userRowItems) {
        // Each row gets its own CustomListAdapter, but all of them share the model's drops list.
        userRowItems.setCustomListAdapter( new CustomListAdapter<>(AppUtils.getContext(), R.layout.custom_drop_item, liveModel.getValue().drops, 72 + 9));
    }

    public void clickUserDuration() {
        getLiveModel().setUserSetType(0);
    }

    public void clickUserMange() {
        // Users of type 2 get the NeedAdmin alert, and the set type ends at 0; every other type
        // switches to 1.
        if (UserAccessorManager.getInstance().getLoginUser().userType != 2) {
            getLiveModel().setUserSetType(1);
        } else {
            MsgBoxUtils.showAlert(0, I18nHelper.getMessage(R.string.NeedAdmin), m -> {

            });
            getLiveModel().setUserSetType(1);
            getLiveModel().setUserSetType(0);
        }
    }

    /**
     * Turns the edited time fields into seconds, with -1 meaning "never", and stores both the
     * seconds and the raw field strings.
     */
    public void save() {
        int permission = UserAccessorManager.getInstance().getLoginUser().userType;
        // Type 2 is refused with an alert before anything is written.
        if (permission == 2) {
            MsgBoxUtils.showAlert(0, I18nHelper.getMessage(R.string.NeedAdmin), m -> {
            });
            return;
        }

        String logoutMinTime = liveModel.getValue().getLogoutMinTime();
        String logoutSecTime = liveModel.getValue().getLogoutSecTime();
        // Read before the conversion below, so if the toggle left -1 here, the final check
        // restores -1 whatever the minute and second fields hold.
        int logoutTime = liveModel.getValue().getLogoutTime();

        // Example: "2" and "30" give 2*60+30 = 150 seconds; "0" and "0" give -1.
        if (StringUtils.isNumber(logoutMinTime) && StringUtils.isNumber(logoutSecTime)) {
            int min = Integer.valueOf(logoutMinTime);
            int sec = Integer.valueOf(logoutSecTime);
            if (min == sec && min == 0) {
                liveModel.getValue().setLogoutTime(-1);
            } else {
                liveModel.getValue().setLogoutTime(min * 60 + sec);
            }
        }

        // Both fields empty also means never.
        if (StringUtils.isEmpty(logoutMinTime) && StringUtils.isEmpty(logoutSecTime))
            liveModel.getValue().setLogoutTime(-1);

        if (logoutTime == -1) {
            liveModel.getValue().setLogoutTime(-1);

        }

        int pwdAlarmTime = liveModel.getValue().getPwdAlarmTime();
        // The hour-named getter is read as days and the minute-named getter as hours; for example,
        // "1" and "6" give 86400+21600 = 108000 seconds.
        String pwdAlarmDayTime = liveModel.getValue().getPwdAlarmHourTime();
        String pwdAlarmHourTime = liveModel.getValue().getPwdAlarmMinTime();

        if (StringUtils.isNumber(pwdAlarmDayTime) && StringUtils.isNumber(pwdAlarmHourTime)) {
            int day = Integer.valueOf(pwdAlarmDayTime);
            int hour = Integer.valueOf(pwdAlarmHourTime);
            if (day == hour && day == 0) {
                liveModel.getValue().setPwdAlarmTime(-1);
            } else {
                liveModel.getValue().setPwdAlarmTime(day * 60 * 60 * 24 + hour * 60 * 60);
            }
        }

        if (StringUtils.isEmpty(pwdAlarmDayTime) && StringUtils.isEmpty(pwdAlarmHourTime))
            liveModel.getValue().setPwdAlarmTime(-1);

        // As with logout, a -1 captured before the conversion overrides the computed value.
        if (pwdAlarmTime == -1) {
            liveModel.getValue().setPwdAlarmTime(-1);
        }

        // 从用户配置中保存数据
        ConfigHelper.updateLogoutTime(liveModel.getValue().getLogoutTime(), liveModel.getValue().getLogoutMinTime(), liveModel.getValue().getLogoutSecTime());
        // The raw strings are stored next to the seconds, so asyncTime can restore the fields
        // exactly as they were typed.
        ConfigHelper.updatePwdAlarmTime(liveModel.getValue().getPwdAlarmTime(), liveModel.getValue().getPwdAlarmHourTime(), liveModel.getValue().getPwdAlarmMinTime());
        UserAccessorManager.getInstance().setAdvertisingTime();
        MsgBoxUtils.showAlert(0, I18nHelper.getMessage("SuccessfulSetting"), m -> {

        });

    }


    /**
     * Builds one grid row from a stored user and wires in the shared drop and permission
     * callbacks.
     */
    private UserRowItem convertUserRowItem(AppUserTable item, int permission) {
        UserRowItem userRowItem = new UserRowItem();
        userRowItem.setUserId(item.id);
        // The drop item's key is the user's isDisabled value, and both of its display fields get
        // the same localized name for that key.
        DropItem dropItem = new DropItem(item.isDisabled, DisableTypeInDef.localNameMaps.get(item.isDisabled), DisableTypeInDef.localNameMaps.get(item.isDisabled));
        userRowItem.setItemSelected(false);
        userRowItem.setUserName(item.userName);
        userRowItem.setPassWord(item.password);
        userRowItem.setCreateTime(DateUtils.toSqlDateStr(item.createTime));
        userRowItem.setLoginTime(item.loginTime);
        userRowItem.setUserTypeName(UserTypeInDef.localNameMaps.get(item.userType));
        userRowItem.setDropItem(dropItem);
        userRowItem.setDropSelect(onDropSelect);
        // Rows can be disabled only when the viewer's type is non-zero.
        userRowItem.setCanDisable(permission != 0);
        userRowItem.setPermission(StringUtils.convertInt(item.getPermission()));
        userRowItem.setPermissionClick(onPermissionClick);
        addDrop(userRowItem);
        return userRowItem;
    }

    public void addUser() {
        int permission = UserAccessorManager.getInstance().getLoginUser().getUserType();
        // Type 0 returns silently without opening the add window.
        if (permission == 0) {
            return;
        }

        WindowUtils.showUserAddWindow((i, modes) -> {
            // Indexes are stored strings rather than derived values, so every row is renumbered
            // from 1 after the insert.
            mCustomUserGridAdapter.addData(convertUserRowItem(modes, permission));
            int ix = 1;
            for (UserRowItem item : liveModel.getValue().userRowItems) {
                item.setIndex(String.valueOf(ix));
                ix++;
            }
        });
    }

    // 修改密码
    public void chgPsw() {

        // Changing a password needs exactly one selected row: none shows the ChooseUser alert, and
        // more than one shows a toast.
        long selectRowCount = liveModel.getValue().userRowItems.stream().filter(item -> item.isItemSelected()).count();
        if (selectRowCount == 0) {
            MsgBoxUtils.showAlert(0, I18nHelper.getMessage("ChooseUser"), m -> {
            });
            return;
        }

        if (selectRowCount > 1) {
            Toast.makeText(AppUtils.getContext(), "仅可对一个用户进行操作", Toast.LENGTH_SHORT).show();
            return;
        }

        // Cannot be empty, because the count above was exactly one.
        UserRowItem userRowItem = liveModel.getValue().userRowItems.stream().filter(item -> item.isItemSelected()).findFirst().get();
        WindowUtils.showUserEditWindow(userRowItem.getUserId(), userRowItem.getPassWord(), (i, modes) -> {
            Toast.makeText(AppUtils.getContext(), "更新成功", Toast.LENGTH_SHORT).show();

        });
    }

    // 初始化密码
    public void initPsw() {
        // Unlike chgPsw, any number of selected rows is allowed; each one is reset both in storage
        // and in its row.
        long selectRowCount = liveModel.getValue().userRowItems.stream().filter(item -> item.isItemSelected()).count();
        if (selectRowCount == 0) {
            MsgBoxUtils.showAlert(0, I18nHelper.getMessage("ChooseUser"), m -> {
            });
            return;
        }

        liveModel.getValue().userRowItems.stream().filter(item -> item.isItemSelected()).forEach(item -> {
            UserAccessorManager.getInstance().changePwd(item.getUserId(), "123456");
            item.setPassWord("123456");
        });
        MsgBoxUtils.showAlert(0, I18nHelper.getMessage("InitialPassword"), m -> {
        });
    }

    // 删除用户
    public void delUser() {
        // Types 0 and 2 both return silently, with no alert.
        int permission = UserAccessorManager.getInstance().getLoginUser().getUserType();
        if (permission == 0) {
            return;
        }

        if (permission == 2) {
            return;
        }

        long selectRowCount = liveModel.getValue().userRowItems.stream().filter(item -> item.isItemSelected()).count();
        if (selectRowCount == 0) {
            MsgBoxUtils.showAlert(0, I18nHelper.getMessage("ChooseUser"), m -> {
            });
            return;
        }
        // Matches are gathered first and removed after the stream ends, so userRowItems is never
        // modified while it is being streamed.
        List<UserRowItem> removeArr = new ArrayList<>();
        // Deletion runs only in the second callback; the first does nothing.
        MsgBoxUtils.showYesOrNo(R.string.infoTitle, R.string.DeleteUser, m -> {

        }, m -> {
            liveModel.getValue().userRowItems.stream().filter(j -> j.isItemSelected()).forEach(item -> {
                UserAccessorManager.getInstance().deleteUser(item.getUserId());
                removeArr.add(item);
            });
            liveModel.getValue().userRowItems.removeAll(removeArr);
            mCustomUserGridAdapter.notifyDataSetChanged();
            int ix = 1;
            // Renumbers the remaining rows from 1 so the indexes stay contiguous.
            for (UserRowItem item : liveModel.getValue().userRowItems) {
                item.setIndex(String.valueOf(ix));
                ix++;
            }
        }, "");
    }

    //转为管理员
    public void transerAdmin() {
        // Only a logged-in user of type 1 can hand over the type, and exactly one row must be
        // selected.
        AppUserTable user = UserAccessorManager.getInstance().getLoginUser();
        if (user.getUserType() != 1) {
            return;

        }
        long selectRowCount = liveModel.getValue().userRowItems.stream().filter(item -> item.isItemSelected()).count();
        if (selectRowCount == 0) {
            MsgBoxUtils.showAlert(0, I18nHelper.getMessage("ChooseUser"), m -> {
            });
            return;
        }

        if (selectRowCount > 1) {
            Toast.makeText(AppUtils.getContext(), "仅可对一个用户进行操作", Toast.LENGTH_SHORT).show();
            return;
        }

        UserRowItem userRowItem = liveModel.getValue().userRowItems.stream().filter(item -> item.isItemSelected()).findFirst().get();
        // The stored type and the in-memory login user are both set to 2, so later type checks
        // that read getLoginUser see the change without a reload.
        UserAccessorManager.getInstance().updateUserType(user.id, 2);
        UserAccessorManager.getInstance().getLoginUser().setUserType(2);

        UserAccessorManager.getInstance().updateUserType(userRowItem.getUserId(), 1);
        userRowItem.setUserTypeName(UserTypeInDef.localNameMaps.get(1));
        // The promoted user is re-enabled with key 0, and the row's drop item is set to the same
        // key so the list matches storage.
        UserAccessorManager.getInstance().disableUser(userRowItem.getUserId(), 0);
        userRowItem.getDropItem().setKey(0);

        MsgBoxUtils.showAlert(0, I18nHelper.getMessage("TransferAdmin"), m -> {
            // Once the alert is dismissed, the view switches back to user set type 0.
            clickUserDuration();
        });
    }


    /**
     * Only EditText views respond; the keypad starts from the current text, and its result
     * replaces that text.
     */
    public void onNumberClick(View view) {
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            KeypadUtils.showKeypad(editText, editText.getText().toString(), 0, null,
                    m -> {
                        ((EditText) view).setText(m.getInputValue());
                    });
        }
    }
}
