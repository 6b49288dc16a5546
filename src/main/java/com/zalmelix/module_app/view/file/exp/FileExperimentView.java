/*
 * Shows a fragment whose layout is bound to a FileExperimentViewModel. When the view is created,
 * the model is fetched and loaded, the layout is inflated and given the model, and the file and
 * bread list widgets are passed to the model before it builds its adapters. The model's show step
 * runs once the view exists.
 */
package com.zalmelix.module_app.view.file.exp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.databinding.FragmentFileExperimentViewBinding;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.file.exp.FileExperimentViewModel;

public class FileExperimentView extends Fragment {
    FileExperimentViewModel mViewModel;
    FragmentFileExperimentViewBinding mBinding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onShow follows onLoad from onCreateView, because the fragment lifecycle calls
        // onViewCreated only after onCreateView has returned a view.
        mViewModel.onShow();
    }
    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewModel = VmProvider.get(FileExperimentViewModel.class);
        mViewModel.onLoad();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_file_experiment_view, container, false);
        View view = mBinding.getRoot();

        mBinding.setVm(mViewModel);
        // Both widgets are bound before initAdapter, which gets the fragment's context; each bind
        // call returns the object that the next call in the chain is made on.
        mViewModel
                .bindFileTable(mBinding.fileLv)
                .bindBreadTable(mBinding.breadLv)
                .initAdapter(getContext());

        return view;
    }
}
