/*
 * Shows a fragment whose layout is bound to an AboutViewModel. onCreateView fetches and loads the
 * model, inflates the layout and sets the model on it, and onViewCreated then calls the model's
 * show step.
 */
package com.zalmelix.module_app.view.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.databinding.FragmentAboutViewBinding;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.setting.about.AboutViewModel;

public class AboutView extends Fragment {
    AboutViewModel mViewModel;
    FragmentAboutViewBinding mBinding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This uses the model assigned in onCreateView, which the lifecycle runs first.
        mViewModel.onShow();
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewModel = VmProvider.get(AboutViewModel.class);
        mViewModel.onLoad();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_view, container, false);

        // No widgets are handed to the model here, so the layout reaches it only through its
        // binding expressions.
        mBinding.setVm(mViewModel);
        return mBinding.getRoot();
    }
}
