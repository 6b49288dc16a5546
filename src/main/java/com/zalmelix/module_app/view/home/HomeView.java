/*
 * Inflates the home page and binds it to HomeViewModel, which handles the entries.
 */
package com.zalmelix.module_app.view.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.databinding.FragmentHomeBinding;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.home.HomeViewModel;

/**
 * Home page: its four entries open the experiment, the run, the file manager and the settings
 * through HomeViewModel.
 */
public class HomeView extends Fragment {
    HomeViewModel mViewModel;
    FragmentHomeBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No load step runs here, unlike the file manager view; the model is used as VmProvider
        // gives it.
        mViewModel = VmProvider.get(HomeViewModel.class);
        // attachToRoot stays false because the fragment manager adds the returned view to the
        // container.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // The layout's entries reach the model through the vm variable.
        mBinding.setVm(mViewModel);
        return mBinding.getRoot();
    }
}
