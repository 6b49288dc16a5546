/*
 * Hosts a FileTemplateViewModel in a data-bound fragment layout. onCreateView fetches and loads
 * the model, inflates the layout, sets the model on it and binds the file and bread list widgets
 * before the adapters are initialised. onViewCreated then calls the model's show step, so loading
 * always comes before showing.
 */
package com.zalmelix.module_app.view.file.template;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.databinding.FragmentFileTemplateViewBinding;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.file.template.FileTemplateViewModel;

public class FileTemplateView extends Fragment {
    /**
     * This is null until onCreateView runs, and it is assigned again each time the fragment's view
     * is recreated.
     */
    FileTemplateViewModel mViewModel;
    FragmentFileTemplateViewBinding mBinding;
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
        mViewModel = VmProvider.get(FileTemplateViewModel.class);
        mViewModel.onLoad();
        // attachToRoot is false, so the container is used only for layout parameters, and the
        // fragment manager attaches the root.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_file_template_view, container, false);
        View view = mBinding.getRoot();

        mBinding.setVm(mViewModel);
        mViewModel
                .bindFileTable(mBinding.fileLv)
                .bindBreadTable(mBinding.breadLv)
                .initAdapter(getContext());

        return view;
    }
}
