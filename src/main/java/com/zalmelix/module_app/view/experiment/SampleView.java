/*
 * Fragment screen for sample setup: it inflates the layout and passes the task, unit and
 * standard-gradient dropdowns, the well grid and the three sample text fields to its view model,
 * then exposes the view model as vm. onViewCreated calls onShow() on the view model that
 * onCreateView has already set.
 */
package com.zalmelix.module_app.view.experiment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.databinding.FragmentSampleViewBinding;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.experiment.sample.SampleViewModel;

public class SampleView extends Fragment
{
    FragmentSampleViewBinding mBinding;
    SampleViewModel mViewModel;


    public SampleView()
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
        mViewModel = VmProvider.get(SampleViewModel.class);

        mBinding = (FragmentSampleViewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sample_view, container, false);

        // initAdapter sits in the middle of the chain: it runs after the dropdowns and well grid
        // are bound but before the sample ID, name and concentration fields, and the chain
        // continues on what it returns.
        mViewModel
                .bindAssayTaskDrop(mBinding.taskTypeDrop)
                .bindUnitTaskDrop(mBinding.unitTypeDrop)
                .bindGradTaskDrop(mBinding.standardGradTypeDrop)
                .bindWellGrid(mBinding.rv)
                .bindWellGridTitle(mBinding.rvTitle)
                .bindWellGridLeft(mBinding.rvLeft)
                .bindGridTable(mBinding.wellTable)
                .initAdapter(getContext())

                .bindSampleIdTxt(mBinding.sampleIdTxt)
                .bindSampleNameTxt(mBinding.sampleNameTxt)
                .bindConcentrationTxt(mBinding.concentrationTxt);



        // setVm comes after all binding, so the layout first sees the view model with all of its
        // widgets already passed in.
        mBinding.setVm(mViewModel);

        return mBinding.getRoot();
    }

}
