/*
 * Backs a fragment with an AdjustParamsViewModel through data binding. onCreateView fetches and
 * loads the model, inflates the layout, passes it two drop-down widgets and one list widget,
 * initialises the adapters with the fragment's context, and only then sets the model on the
 * layout. onViewCreated then runs the model's show step.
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
import com.zalmelix.module_app.databinding.FragmentAdjustParamsViewBinding;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.setting.adjustParams.AdjustParamsViewModel;

public class AdjustParamsView extends Fragment {
    AdjustParamsViewModel mViewModel;
    FragmentAdjustParamsViewBinding mBinding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel.onShow();
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewModel = VmProvider.get(AdjustParamsViewModel.class);
        mViewModel.onLoad();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_adjust_params_view, container, false);
        View view = mBinding.getRoot();

        // Each bind call returns the object that the next call is made on, so all three widgets
        // are in place before initAdapter runs.
        mViewModel
                .bindCaliDrop(mBinding.caliParamsDrop)
                .bindExportDrop(mBinding.exportParamsDrop)
                .bindLv(mBinding.caliParamsLv)
                .initAdapter(getContext());

        // Here the layout receives the model after the widgets have been wired and the adapters
        // created.
        mBinding.setVm(mViewModel);
        return view;
    }
}
