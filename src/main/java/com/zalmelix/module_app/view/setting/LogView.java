/*
 * Builds a fragment whose layout is bound to a LogViewModel. onCreateView fetches and loads the
 * model, inflates the layout, sets the model on it, and passes it the alarm and user list widgets
 * before the adapters are built. onViewCreated then runs the model's show step.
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
import com.zalmelix.module_app.databinding.FragmentLogViewBinding;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.setting.log.LogViewModel;

public class LogView extends Fragment {
    LogViewModel mViewModel;
    FragmentLogViewBinding mBinding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This relies on the model assigned in onCreateView.
        mViewModel.onShow();
    }
    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewModel = VmProvider.get(LogViewModel.class);
        mViewModel.onLoad();

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_log_view, container, false);
        mBinding.setVm(mViewModel);
        // initAdapter receives the hosting activity from getActivity() rather than getContext(),
        // after both list widgets are bound.
        mViewModel
                .bindAlarmLv(mBinding.alarmLv)
                .bindUserLv(mBinding.userLv)
                .initAdapter(getActivity());
        return mBinding.getRoot();
    }
}
