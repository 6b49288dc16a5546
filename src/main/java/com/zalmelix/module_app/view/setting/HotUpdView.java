/*
 * Inflates the hot lid and upgrade page and binds it to HotUpdViewModel.
 */
package com.zalmelix.module_app.view.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.databinding.FragmentHotUpdViewBinding;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.setting.hotUpd.HotUpdViewModel;

/**
 * Hot lid setting and upgrades. onLoad registers the USB handlers once; SettingViewModel runs
 * initSource each time this view is opened.
 */
public class HotUpdView extends Fragment {
    HotUpdViewModel mViewModel;
    FragmentHotUpdViewBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewModel = VmProvider.get(HotUpdViewModel.class);
        // Runs on every onCreateView and before inflation, so the model is loaded before the
        // layout binds to it.
        mViewModel.onLoad();
        // attachToRoot is false; the fragment manager adds the root, and the container only gives
        // layout parameters.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_hot_upd_view, container, false);
        // Layout expressions reach the model through the vm variable set here.
        mBinding.setVm(mViewModel);
        return mBinding.getRoot();
    }
}
