/*
 * Shows the main screen and binds its layout to a MainViewModel obtained from VmProvider. It
 * copies the user name from the LoginViewModel into that model, then starts a background thread
 * that refreshes the displayed time. After that it asks the NavigatorController to open the
 * business home view. Android calls onCreateView before onViewCreated, so mViewModel is already
 * set by the time the timer thread first uses it.
 */
package com.zalmelix.module_app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalmelix.module_app.databinding.FragmentMainBinding;
import com.zalmelix.module_app.enums.ViewConstants;
import com.zalmelix.module_app.navigator.NavigatorController;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.login.LoginViewModel;
import com.zalmelix.module_app.viewModel.main.MainViewModel;

public class MainView extends Fragment {

    MainViewModel mViewModel;

    LoginViewModel loginViewModel;
    FragmentMainBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Refresh the displayed time once per second until interrupted
        new Thread(() -> {
            while (true) {
                try {
                    mViewModel.setDisplayTime();
                    Thread.sleep(1000);
                } catch (Exception ex) {
                    break;
                }
            }
        }).start();

        // Navigation is requested once, on every view creation, right after the timer thread has
        // started.
        NavigatorController.getInstance().Navigate(ViewConstants.BUSINESS_HOME_VIEW);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        mViewModel = com.zalmelix.module_app.viewModel.VmProvider.get(MainViewModel.class);
        // onLoad runs before the model is bound to the layout, so the first binding pass sees the
        // values it loaded.
        mViewModel.onLoad();

        loginViewModel = VmProvider.get(LoginViewModel.class);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        View view = mBinding.getRoot();
        mBinding.setVm(mViewModel);

        // The user name is copied once, when the view is created, from the login model into the
        // main model.
        mViewModel.getLiveModel().setUserName(loginViewModel.getLiveModel().getUserName());
        return view;
    }
}
