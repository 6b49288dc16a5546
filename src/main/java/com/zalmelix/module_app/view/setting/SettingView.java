/*
 * Inflates the settings screen through data binding and gives it the SettingViewModel that
 * VmProvider returns. The view model also receives the log button itself, so it can attach its own
 * handling to that view rather than going through the layout's bindings.
 */
package com.zalmelix.module_app.view.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.databinding.FragmentSettingViewBinding;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.setting.SettingViewModel;

/**
 * Settings section: its menu switches the setting views into business_setting through
 * SettingViewModel; a long press on the log entry is the hidden log clean-up.
 */
public class SettingView extends Fragment {
    /**
     * Both fields are set in onCreateView and stay null until it runs.
     */
    SettingViewModel mViewModel;
    FragmentSettingViewBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewModel = VmProvider.get(SettingViewModel.class);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_view, container, false);
        mBinding.setVm(mViewModel);
        // Must follow inflate, since setLogBtn exists only once the binding holds the inflated
        // layout.
        mViewModel.bindLoggerView(mBinding.setLogBtn);
        return mBinding.getRoot();
    }
}
