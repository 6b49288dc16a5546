/*
 * Builds a fragment whose data-bound layout is backed by a FileUsbViewModel. The model is fetched
 * and loaded first, then the layout is inflated and given the model, and the file and bread list
 * widgets are bound before initAdapter runs with the fragment's context. Once the view exists,
 * onViewCreated triggers the model's show step.
 */
package com.zalmelix.module_app.view.file.usb;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.databinding.FragmentFileUsbViewBinding;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.file.usb.FileUsbViewModel;

public class FileUsbView extends Fragment {
    FileUsbViewModel mViewModel;
    FragmentFileUsbViewBinding mBinding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must not run before onCreateView, because mViewModel would still be null; the
        // fragment lifecycle ensures that order.
        mViewModel.onShow();
    }
    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewModel = VmProvider.get(FileUsbViewModel.class);
        mViewModel.onLoad();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_file_usb_view, container, false);
        View view = mBinding.getRoot();

        mBinding.setVm(mViewModel);
        // The widgets must be bound before initAdapter so that the adapters have their target
        // lists.
        mViewModel
                .bindFileTable(mBinding.fileLv)
                .bindBreadTable(mBinding.breadLv)
                .initAdapter(getContext());
        return view;
    }
}
