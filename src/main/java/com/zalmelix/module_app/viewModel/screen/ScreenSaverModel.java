/*
 * Bindable holder for the LoginModel shared into the screen-saver dialog; setting it stores the
 * reference without sending a property-change notification.
 */
package com.zalmelix.module_app.viewModel.screen;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.viewModel.login.LoginModel;

public class ScreenSaverModel extends BaseObservable {
    private LoginModel loginModel;

    @Bindable
    public LoginModel getLoginModel() {
        return loginModel;
    }

    public void setLoginModel(LoginModel loginModel) {
        this.loginModel = loginModel;
    }


}
