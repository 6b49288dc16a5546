/*
 * Fragment screen for project settings: it inflates its data-binding layout and sets the view
 * model as vm. It then binds the info grid, the experiment-type, reference-dye and gain dropdowns,
 * and the experiment-name text to the view model. onViewCreated calls onShow() afterwards.
 */
package com.zalmelix.module_app.view.experiment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.databinding.FragmentProjectViewBinding;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.experiment.project.ProjectViewModel;

public class ProjectView extends Fragment
{

    FragmentProjectViewBinding mBinding;
    ProjectViewModel mViewModel;


    public ProjectView()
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
        mViewModel = VmProvider.get(ProjectViewModel.class);

        mBinding = (FragmentProjectViewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_project_view, container, false);

        // 将viewModel与布局变量绑定

        mBinding.setVm(mViewModel);

        // Here setVm runs before the bind chain, so the layout's expressions see the view model
        // before its widgets are handed over. initAdapter receives the hosting activity rather
        // than getContext().
        mViewModel.bindProjectGrid(mBinding.infoGrid)
                    .bindExpTypeDrop(mBinding.expTypeDrop)
                    .bindReferDyeDrop(mBinding.referDyeDrop)
                    .bindGainDrop(mBinding.gainDrop)
                    .bindGainF1Drop(mBinding.gainF1Drop)
                    .bindGainF2Drop(mBinding.gainF2Drop)
                    .bindGainF3Drop(mBinding.gainF3Drop)
                    .bindGainF4Drop(mBinding.gainF4Drop)
                    .bindGainF5Drop(mBinding.gainF5Drop)
                    .bindExperimentNameTxt(mBinding.testC)
                    .initAdapter(getActivity());
        return mBinding.getRoot();
    }

}
