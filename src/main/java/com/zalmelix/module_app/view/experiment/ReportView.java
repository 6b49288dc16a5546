/*
 * Fragment screen for the experiment report: the view model loads its data, then the layout is
 * inflated and given the view model as vm. The three report grids are bound before initAdapter
 * runs with the hosting activity, and onShow() follows once the view exists.
 */
package com.zalmelix.module_app.view.experiment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.databinding.FragmentReportViewBinding;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.experiment.report.ReportViewModel;

public class ReportView extends Fragment
{

    FragmentReportViewBinding mBinding;
    ReportViewModel mViewModel;


    public ReportView()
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
        mViewModel = VmProvider.get(ReportViewModel.class);
        // onLoad() is called before inflation and before any grid is bound or the adapter is set
        // up.
        mViewModel.onLoad();
        mBinding = (FragmentReportViewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_report_view, container, false);

        mBinding.setVm(mViewModel);
        // The plain, SNP and melt report lists are each bound separately, and initAdapter runs
        // only after all three.
        mViewModel.bindReportGrid(mBinding.reportlv)
                    .bindReportSnpGrid(mBinding.reportSnplv)
                    .bindReportMeltGrid(mBinding.reportMeltlv)
                    .initAdapter(getActivity());
        return mBinding.getRoot();
    }

}
