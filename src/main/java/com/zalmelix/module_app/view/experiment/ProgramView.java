/*
 * Fragment screen for the experiment program: it asks the view model to load its data, inflates
 * the layout, exposes the view model as vm, and sets the adapter for the run-stage list. It then
 * calls onShow() once the view exists.
 */
package com.zalmelix.module_app.view.experiment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.databinding.FragmentProgramViewBinding;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.experiment.program.ProgramViewModel;

public class ProgramView extends Fragment
{

    FragmentProgramViewBinding mBinding;
    ProgramViewModel mViewModel;


    public ProgramView()
    {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel.onShow();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        mViewModel = VmProvider.get(ProgramViewModel.class);

        // onLoad() is called before the layout is inflated and before the adapter is requested
        // from the view model.
        mViewModel.onLoad();

        mBinding = (FragmentProgramViewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_program_view, container, false);

        View view = mBinding.getRoot();

        // 将viewModel与布局变量绑定

        mBinding.setVm(mViewModel);

        // Unlike the operation screen, this adapter is built from the context alone.
        mBinding.programRunStage.setAdapter(mViewModel.getLiveModel().getAdapter(getContext()));

        return view;
    }

}
