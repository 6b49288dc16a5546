/*
 * Builds a fragment screen whose layout is driven by a FileCureViewModel through data binding.
 * onCreateView obtains the model, runs its load step, inflates the layout, hands the model to it
 * and binds the file and bread list widgets before the adapters are created. onViewCreated then
 * runs the model's show step.
 */
package com.zalmelix.module_app.view.file.cure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.databinding.FragmentFileCureViewBinding;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.file.cure.FileCureViewModel;

public class FileCureView extends Fragment {
    FileCureViewModel mViewModel;
    FragmentFileCureViewBinding mBinding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This relies on mViewModel having been set in onCreateView, which the fragment lifecycle
        // always runs before onViewCreated.
        mViewModel.onShow();
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewModel = VmProvider.get(FileCureViewModel.class);
        mViewModel.onLoad();
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_file_cure_view, container, false);
        View view = mBinding.getRoot();

        mBinding.setVm(mViewModel);
        mViewModel
                .bindFileTable(mBinding.fileLv)
                .bindBreadTable(mBinding.breadLv)
                .initAdapter(getContext());

        return view;
    }
}
