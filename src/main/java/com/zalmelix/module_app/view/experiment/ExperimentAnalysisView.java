/*
 * Fragment screen for analysing experiment results: it fetches its view model from VmProvider,
 * inflates the data-binding layout, and passes the layout's dropdowns, charts, well grid and table
 * to the view model before exposing it to the layout as the vm variable. All setup happens in
 * onCreateView, and onViewCreated then tells the view model that the screen is showing. The
 * framework calls onCreateView before onViewCreated, so mViewModel is set by the time onShow()
 * runs.
 */
package com.zalmelix.module_app.view.experiment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.databinding.FragmentExperimentAnalysisViewBindingImpl;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.ExperimentAnalysisViewModel;

public class ExperimentAnalysisView extends Fragment
{

    /**
     * Generated binding class; the layout's widgets are reached through its fields.
     */
    FragmentExperimentAnalysisViewBindingImpl mBinding;
    ExperimentAnalysisViewModel mViewModel;


    public ExperimentAnalysisView()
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
        mViewModel = VmProvider.get(ExperimentAnalysisViewModel.class);

        // attachToRoot is false because the fragment returns the root view and the framework adds
        // it to the container.
        mBinding = (FragmentExperimentAnalysisViewBindingImpl) DataBindingUtil.inflate(inflater, R.layout.fragment_experiment_analysis_view, container, false);

        // Each bind call passes one widget to the view model, and the chain continues on the
        // result of the previous call. initAdapter comes last, after every dropdown, chart, grid
        // and table has been handed over, and it takes the fragment's context.
        mViewModel.bindCurveColorDrop(mBinding.curveColorDrop)
                .bindTargetChannelDrop(mBinding.targetChannelDrop)
                .bindStandardTargetChannelDrop(mBinding.standardTargetChannelDrop)
                .bindMeltingCurveColorDrop(mBinding.meltingCurveColorDrop)
                .bindMeltingTargetChannelDrop(mBinding.meltingTargetChannelDrop)
                .bindTestingItemsDrop(mBinding.testingItemsDrop)
                .bindSnpGenotypeDrop(mBinding.snpGenotypeDrop)
                .bindChart(mBinding.lineChart)
                .bindStandardLineChart(mBinding.standardLineChart)
                .bindStandardScatterChart(mBinding.standardScatterChart)
                .bindMeltingFluChart(mBinding.meltingFluLineChart)
                .bindMeltingDerChart(mBinding.meltingDerLineChart)
                .bindSnpChart(mBinding.homozygousScatterChart)
                .bindWellGrid(mBinding.rv)
                .bindWellGridTitle(mBinding.rvTitle)
                .bindWellGridLeft(mBinding.rvLeft)
                .bindGridTable(mBinding.wellTable)
                .initAdapter(getContext());

        View view = mBinding.getRoot();

        // 将viewModel与布局变量绑定

        mBinding.setVm(mViewModel);

        return view;
    }

}
