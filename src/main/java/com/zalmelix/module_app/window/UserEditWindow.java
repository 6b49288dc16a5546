/*
 * A dialog for changing a user's password. The user id and password travel through fragment
 * arguments into onCreate, and onCreateDialog hands them to UserEditViewModel and binds the
 * inflated layout to that view model. The view model's button callback runs a chain of input
 * checks before calling UserAccessorManager.changePwd and then the caller's listener. onStart
 * sizes the window and hides the system bars, and onCreateView adds a touch listener that hides
 * the soft keyboard.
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
import com.zalmelix.module_app.databinding.UserEditDialogBinding;
import com.zalmelix.module_app.manager.user.UserAccessorManager;
import com.zalmelix.module_app.viewModel.setting.user.UserEditModel;
import com.zalmelix.module_app.viewModel.setting.user.UserEditViewModel;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.StringUtils;

public class UserEditWindow<T> extends DialogFragment {
    /**
     * Set only by the three-argument constructor; when it is null, button 1 skips every check and
     * the dialog just closes.
     */
    private UserEditViewModel.OnClickButton onClickButton;
    private UserEditViewModel mViewModel;
    private int userId;
    private String passWord;

    public UserEditWindow() {
    }

    public UserEditWindow(int userId, String passWord, UserEditViewModel.OnClickButton onClickButton) {
        this.onClickButton = onClickButton;
        // Kept in the arguments too, so a re-created window edits the same user.
        Bundle args = new Bundle();
        args.putInt("userId", userId);
        args.putString("passWord", passWord);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were set, as with the no-argument constructor; a
        // missing "userId" reads as 0.
        this.userId = requireArguments().getInt("userId");
        this.passWord = requireArguments().getString("passWord");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() must already be non-null here, since the listener is attached to the dialog
        // window's decor view.
        initSoftInputListener();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        this.mViewModel = new ViewModelProvider(this).get(UserEditViewModel.class);
        this.mViewModel.loadUser(this.userId, this.passWord);
        UserEditDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.user_edit_dialog,null,false);
        binding.setVm(mViewModel);

        // Button 1 runs the checks; any other button value falls through to close at once. A
        // failed check shows a toast and returns before close, so the dialog stays open.
        this.mViewModel.setOnClickButton((int button, Object value) ->{
            if(button == 1)
            {
                if(this.onClickButton != null)
                {
                    UserEditModel user = (UserEditModel) value;

                    if(StringUtils.isEmpty(user.getOldPwd()))
                    {
                        Toast.makeText(AppUtils.getContext(),"请输入旧密码", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The typed old password must equal the model's getPwd() value. For example,
                    // old "a" against getPwd() "a" passes, but with new "b" and confirm "c" the
                    // check below fails and the dialog stays open.
                    if(!user.getOldPwd().equals(user.getPwd()))
                    {
                        Toast.makeText(AppUtils.getContext(),"请输入正确的旧密码", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if(StringUtils.isEmpty(user.getNewPwd()))
                    {
                        Toast.makeText(AppUtils.getContext(),"请输入新密码", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if(StringUtils.isEmpty(user.getConfirmPwd()))
                    {
                        Toast.makeText(AppUtils.getContext(),"请确认密码", Toast.LENGTH_SHORT).show();
                        return;
                    }


                    if(!user.getNewPwd().equals(user.getConfirmPwd()))
                    {
                        Toast.makeText(AppUtils.getContext(),"两次密码不一致", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The password is changed before the listener runs, so the listener is called
                    // after the change has been requested.
                    UserAccessorManager.getInstance().changePwd(user.getUserId(),user.getNewPwd());
                    this.onClickButton.onClickButton(button,user);
                }
            }
            this.close();
            return;
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.CustomDialogStyle);
        builder.setView(binding.getRoot());
        Dialog dlg = builder.create();
        // The dialog is not cancelable and ignores outside taps, so the button path through close
        // is its only way out.
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        // Returning true consumes the back key on both down and up, so back never dismisses the
        // dialog; other keys pass through.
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
                // The width fills the parent and the height is 600 pixels. Both are reapplied on
                // every onStart.
                window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, 600);
                hideNavigationBar(window);
            }

        }
    }

    private void hideNavigationBar(Window window){
        // Sticky immersive mode keeps the status and navigation bars hidden, and they hide again
        // after a swipe reveals them.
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
                    if(getDialog().getCurrentFocus() !=null && getDialog().getCurrentFocus().getWindowToken() !=null) {
                        // HIDE_NOT_ALWAYS leaves the keyboard up if it was opened explicitly.
                        imm.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                // Returning false lets the touch continue to the views beneath.
                return false;
            }
        });

    }

    public void close(){
        this.dismiss();
    }

    public void show(@NonNull FragmentManager manager){
        // Every call uses the same fixed tag.
        show(manager,"SampleRangeWindow");
    }

}
