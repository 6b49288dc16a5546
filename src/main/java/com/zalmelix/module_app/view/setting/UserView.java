/*
 * Hosts a UserViewModel in a data-bound fragment layout. onCreateView fetches and loads the model,
 * inflates the layout, sets the model on it, binds one list widget and initialises the adapter
 * with the hosting activity. onViewCreated then runs the model's show step.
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
import com.zalmelix.module_app.databinding.FragmentUserViewBinding;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.setting.user.UserViewModel;

public class UserView extends Fragment {
    /**
     * This is null until onCreateView assigns it, and onViewCreated uses it after that.
     */
    UserViewModel mViewModel;
    FragmentUserViewBinding mBinding;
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
        mViewModel = VmProvider.get(UserViewModel.class);
        mViewModel.onLoad();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_view, container, false);
        mBinding.setVm(mViewModel);
        // The list widget is bound first so that initAdapter has its target, and the activity from
        // getActivity() serves as the context.
        mViewModel.bindLv(mBinding.lv).initAdapter(getActivity());

        return mBinding.getRoot();
    }
}
