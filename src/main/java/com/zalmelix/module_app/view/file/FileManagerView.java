/*
 * Inflates the file manager section and binds it to FileManagerViewModel, preparing the model
 * before the layout exists.
 */
package com.zalmelix.module_app.view.file;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.databinding.FragmentFileManagerViewBinding;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.file.FileManagerViewModel;

/**
 * File manager section: its menu switches the experiment, template, standard curve and USB file
 * views into business_file. onLoad shows the USB entry while a stick is attached.
 */
public class FileManagerView extends Fragment {
    FileManagerViewModel mViewModel;
    FragmentFileManagerViewBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewModel = VmProvider.get(FileManagerViewModel.class);
        // onLoad runs before the binding is made, and again each time the view is recreated, so
        // the USB entry matches the stick state at that moment.
        mViewModel.onLoad();
        // attachToRoot is false because the fragment manager attaches the root; the container only
        // gives layout parameters.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_file_manager_view, container, false);
        // Binding the model last means the first bound values already include what onLoad set.
        mBinding.setVm(mViewModel);
        return mBinding.getRoot();
    }
}
