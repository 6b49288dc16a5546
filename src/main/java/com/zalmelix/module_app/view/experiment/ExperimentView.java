/*
 * Inflates the experiment section's layout and binds it to ExperimentViewModel; the fragment
 * itself holds no logic.
 */
package com.zalmelix.module_app.view.experiment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.databinding.FragmentExperimentViewBinding;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.experiment.ExperimentViewModel;

/**
 * Experiment section: its tab bar switches the project, program, sample, run, analysis and report
 * views into business_experiment through ExperimentViewModel.
 */
public class ExperimentView extends Fragment {
    ExperimentViewModel mViewModel;
    FragmentExperimentViewBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only calls the superclass; no state is saved or restored here.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The model is fetched on every onCreateView, so a recreated view binds again to whatever
        // VmProvider returns.
        mViewModel = VmProvider.get(ExperimentViewModel.class);
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // manager adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_experiment_view, container, false);
        // The layout's expressions reach the model through the vm variable set here.
        mBinding.setVm(mViewModel);
        return mBinding.getRoot();
    }
}
