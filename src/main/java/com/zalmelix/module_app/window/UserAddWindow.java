/*
 * Collects a new user's name, password and permission in a modal dialog, validates them, stores
 * the user and reports the stored record to the caller. Inside the view model's button callback,
 * button 1 runs a chain of checks. Any failed check shows a message and returns early, so the
 * dialog stays open for correction. Only after UserAccessorManager.addUser returns a positive id
 * is the filled AppUserTable passed to the caller and the dialog closed. Any other button closes
 * without saving, and a touch listener on the decor view hides the soft keyboard when the user
 * taps outside a field.
 */
package com.zalmelix.module_app.window;

import static android.content.Context.INPUT_METHOD_SERVICE;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.accessor.table.AppUserTable;
import com.zalmelix.module_app.databinding.UserAddDialogBinding;
import com.zalmelix.module_app.enums.IsRemember;
import com.zalmelix.module_app.manager.user.UserAccessorManager;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.utils.MsgBoxUtils;
import com.zalmelix.module_app.viewModel.setting.user.UserAddModel;
import com.zalmelix.module_app.viewModel.setting.user.UserAddViewModel;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.DateUtils;
import com.zalmelix.module_common.utils.StringUtils;

public class UserAddWindow<T> extends DialogFragment {
    /**
     * All validation and saving is inside a null check on this listener, so with the no-argument
     * constructor button 1 closes the dialog without creating a user.
     */
    private UserAddViewModel.OnClickButton onClickButton;
    private UserAddViewModel mViewModel;
    public UserAddWindow() {
    }

    public UserAddWindow(UserAddViewModel.OnClickButton onClickButton) {
        this.onClickButton = onClickButton;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses getDialog().getWindow() directly, relying on onCreateDialog having already built
        // the dialog before onCreateView runs.
        initSoftInputListener();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        this.mViewModel = new ViewModelProvider(this).get(UserAddViewModel.class);
        this.mViewModel.initSource();
        UserAddDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.user_add_dialog,null,false);
        binding.setVm(mViewModel);

        this.mViewModel.setOnClickButton((int button, Object value) ->{
            if(button == 1)
            {
                if(this.onClickButton != null)
                {
                    // value is expected to be the form's UserAddModel; the cast is unchecked.
                    UserAddModel user = (UserAddModel)value;
                    // Checks run in this order: empty name, empty password, empty confirmation,
                    // mismatch, existing name, then insert. For example, password "abc" with
                    // confirmation "abd" stops at the mismatch message before the database is
                    // touched.
                    if(StringUtils.isEmpty(user.getUserName()))
                    {
                        Toast.makeText(AppUtils.getContext(),"请输入用户名", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if(StringUtils.isEmpty(user.getPwd()))
                    {
                        Toast.makeText(AppUtils.getContext(),"请输入密码", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if(StringUtils.isEmpty(user.getConfirmPwd()))
                    {
                        Toast.makeText(AppUtils.getContext(),"请确认密码", Toast.LENGTH_SHORT).show();
                        return;
                    }


                    // getPwd() is known to be non-empty at this point, so equals cannot be called
                    // on a null value here.
                    if(!user.getPwd().equals(user.getConfirmPwd()))
                    {
                        Toast.makeText(AppUtils.getContext(),"两次密码不一致", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // A name that already exists shows the localized "SameUser" alert, whose
                    // callback does nothing, and returns early; the dialog stays open and nothing
                    // is written.
                    if(UserAccessorManager.getInstance().isExistByUserName(user.getUserName()))
                    {

                        MsgBoxUtils.showAlert(
                                0,
                                I18nHelper.getMessage("SameUser"),
                                data -> {
                                });
                        return;
                    }

                    AppUserTable userTable = new AppUserTable();
                    // New users always get these fixed type and disabled values and are marked as
                    // not remembered; the stored creation time is the moment of saving.
                    userTable.setUserType(2);
                    userTable.setIsDisabled(0);
                    userTable.setIsRemembered(IsRemember.DisRemember.getCode());
                    userTable.createTime = DateUtils.currentTime();
                    userTable.userName = user.getUserName();
                    userTable.password = user.getPwd();
                    // The permission is stored as its decimal string form.
                    userTable.permission = String.valueOf(user.getPermission());


                    // addUser's return value is treated as the new row id, and anything at or
                    // below zero counts as failure.
                    int iId = UserAccessorManager.getInstance().addUser(userTable);
                    if(iId <= 0)
                    {
                        Toast.makeText(AppUtils.getContext(),"创建用户失败", Toast.LENGTH_SHORT).show();
                        // On failure the dialog stays open and the caller is not notified.
                        return;
                    }
                    else{
                        Toast.makeText(AppUtils.getContext(),"创建用户成功", Toast.LENGTH_SHORT).show();
                    }

                    // The returned id is written back so the caller receives a complete record
                    // rather than the form model.
                    userTable.id = iId;

                    this.onClickButton.onClickButton(button,userTable);
                }
            }
            // Reached only after a successful save, or for any button other than 1.
            this.close();
            return;
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.CustomDialogStyle);
        builder.setView(binding.getRoot());
        Dialog dlg = builder.create();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        // Together with the disabled cancel and outside-touch settings, consuming every BACK event
        // makes the button callback the only way to close the dialog.
        dlg.setOnKeyListener((DialogInterface dialog, int keyCode, KeyEvent event) -> {
            return keyCode == KeyEvent.KEYCODE_BACK;
        });

        dlg.getWindow().setDimAmount(0.2f);
        dlg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return dlg;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            Window window = dialog.getWindow();
            if(window != null)
            {
                // The window spans the full width at a fixed 600 pixels high; this is set in
                // onStart, once the window exists.
                window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, 600);
                hideNavigationBar(window);
            }

        }
    }

    private void hideNavigationBar(Window window){
        // Sticky immersive mode with fullscreen and hide-navigation flags keeps both system bars
        // hidden while the dialog is open.
        int uiOptions =View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;

        window.getDecorView().setSystemUiVisibility(uiOptions);
    }

    private void initSoftInputListener(){
        getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(INPUT_METHOD_SERVICE);
                //当点击的时候隐藏软键盘
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The keyboard is hidden only when a view holds focus and has a window token,
                    // which hideSoftInputFromWindow requires.
                    if(getDialog().getCurrentFocus() !=null && getDialog().getCurrentFocus().getWindowToken() !=null) {
                        imm.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                // Returns false so the touch still reaches the views beneath it.
                return false;
            }
        });

    }

    public void close(){
        this.dismiss();
    }

    public void show(@NonNull FragmentManager manager){
        // Registers the fragment under this fixed tag in the given FragmentManager.
        show(manager,"SampleRangeWindow");
    }

}
