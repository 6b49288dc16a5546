/*
 * Shows a fragment whose data-bound layout is backed by a LanguageViewModel. onCreateView fetches
 * and loads the model, inflates the layout, passes it six drop-down widgets for the language, date
 * and time fields, builds the adapters with the fragment's context, and then sets the model on the
 * layout. onViewCreated runs the show step.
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
import com.zalmelix.module_app.databinding.FragmentLanguageViewBinding;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.setting.language.LanguageViewModel;

public class LanguageView extends Fragment {
    LanguageViewModel mViewModel;
    FragmentLanguageViewBinding mBinding;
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
        mViewModel = VmProvider.get(LanguageViewModel.class);
        mViewModel.onLoad();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_language_view, container, false);
        View view = mBinding.getRoot();

        // All six widgets are bound before initAdapter; each bind call returns the object that the
        // next call in the chain uses.
        mViewModel
                .bindLanguageDrop(mBinding.sp)
                .bindYearDrop(mBinding.dateY)
                .bindMonDrop(mBinding.dateM)
                .bindDayDrop(mBinding.dateD)
                .bindHourDrop(mBinding.timeH)
                .bindMinDrop(mBinding.timeM)
                .initAdapter(getContext());
        // The model reaches the layout only after the drop-downs and adapters are set up.
        mBinding.setVm(mViewModel);
        return view;
    }
}
