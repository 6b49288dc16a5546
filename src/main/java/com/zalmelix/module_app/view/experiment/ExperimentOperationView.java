/*
 * Fragment screen for a running experiment: it inflates its data-binding layout and passes the
 * dropdowns, the live and temperature charts, the melt-curve dropdown and the well grid to its
 * view model. It also sets the adapter for the run-stage list. All wiring happens in onCreateView,
 * and onViewCreated then calls onShow() on the view model that onCreateView has already assigned.
 */
package com.zalmelix.module_app.view.experiment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.databinding.FragmentExperimentOperationViewBinding;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.experiment.experimentOperation.ExperimentOperationViewModel;

public class ExperimentOperationView extends Fragment
{

    FragmentExperimentOperationViewBinding mBinding;
    ExperimentOperationViewModel mViewModel;


    public ExperimentOperationView()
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
        mViewModel = VmProvider.get(ExperimentOperationViewModel.class);

        // The view is not attached here; the framework adds the returned root to the container.
        mBinding = (FragmentExperimentOperationViewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_experiment_operation_view, container, false);

        mViewModel.bindCurveColorDrop(mBinding.curveColorDrop)
                .bindTargetChannelDrop(mBinding.targetChannelDrop)
                .bindChart(mBinding.lineChart)
                .bindMeltCurveDrop(mBinding.meltingCurve)
                .bindTempChart(mBinding.tempLineChart,mBinding.imglv)
                .bindWellGrid(mBinding.rv)
                .bindWellGridTitle(mBinding.rvTitle)
                .bindWellGridLeft(mBinding.rvLeft)
                .bindGridTable(mBinding.wellTable)
                .initAdapter(getContext());

        View view = mBinding.getRoot();

        // 将viewModel与布局变量绑定

        mBinding.setVm(mViewModel);

        // This runs after setVm. The view model's live model builds the adapter from the context
        // and the whole binding, not from a single widget.
        mBinding.experimentOperationRunStage.setAdapter(mViewModel.getLiveModel().getAdapter(getContext(),mBinding));

        return view;
    }

}
