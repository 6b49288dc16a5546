/*
 * Fragment for the login screen. onCreateView gets the shared LoginViewModel, inflates the
 * binding, links the view model's user drop list to the username field, fills that list and binds
 * the view model to the layout. onViewCreated then asks the view model to log in automatically.
 */
package com.zalmelix.module_app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalmelix.module_app.databinding.FragmentLoginBinding;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.login.LoginViewModel;

/**
 * @brief Login View
 * @details This View only shows Login-Dialog
 */
public class LoginView extends Fragment {

    LoginViewModel mViewModel;
    FragmentLoginBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mViewModel is assigned in onCreateView, which Android runs before this callback, so it
        // is set by now.
        mViewModel.autoLogin();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        mViewModel = VmProvider.get(LoginViewModel.class);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        View view = mBinding.getRoot();
        mViewModel.bindDrops(mBinding.username);
        mViewModel.initUserDrops();
        mBinding.setVm(mViewModel);
        return view;
    }
}
