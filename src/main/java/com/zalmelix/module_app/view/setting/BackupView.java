/*
 * Hosts a BackupViewModel in a data-bound fragment layout. The model is fetched and loaded in
 * onCreateView before the layout is inflated and given the model, and its show step runs in
 * onViewCreated.
 */
package com.zalmelix.module_app.view.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.databinding.FragmentBackupViewBinding;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.setting.backup.BackupViewModel;

public class BackupView extends Fragment {
    BackupViewModel mViewModel;
    FragmentBackupViewBinding mBinding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This depends on mViewModel from onCreateView, which always runs earlier in the fragment
        // lifecycle.
        mViewModel.onShow();
    }
    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewModel = VmProvider.get(BackupViewModel.class);
        mViewModel.onLoad();
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_backup_view, container, false);

        mBinding.setVm(mViewModel);
        return mBinding.getRoot();
    }
}
