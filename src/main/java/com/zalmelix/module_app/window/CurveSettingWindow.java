/*
 * Shows the curve display settings in a modal dialog 600 pixels high. onCreateDialog takes a
 * fragment-scoped view model, calls onLoad and then initSource, binds the layout, attaches the
 * plot and intensity drop-downs, and builds their adapters. Button 1 is forwarded to the caller's
 * listener; every button closes the dialog. Back, outside touches and cancel are blocked, so the
 * view model's buttons are the only way to leave.
 */
package com.zalmelix.module_app.window;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.databinding.CurveSettingDialogBinding;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.CurveSettingViewModel;

/**
 * Curve display settings (plot type, intensity, threshold and raw data), started from the
 * document's CurveSettingConfig; the caller copies them back on confirm.
 */
public class CurveSettingWindow<T> extends DialogFragment {
    /**
     * Null when the no-argument constructor was used; the button handler skips the call in that
     * case.
     */
    private CurveSettingViewModel.OnClickButton onClickButton;
    private CurveSettingViewModel mViewModel;

    public CurveSettingWindow() {
    }

    public CurveSettingWindow(CurveSettingViewModel.OnClickButton onClickButton) {
        this.onClickButton = onClickButton;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        this.mViewModel = new ViewModelProvider(this).get(CurveSettingViewModel.class);
        // onLoad is called before initSource, and both run before setVm, so the layout binds to
        // prepared values.
        this.mViewModel.onLoad();
        this.mViewModel.initSource();
        CurveSettingDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.curve_setting_dialog,null,false);
        binding.setVm(mViewModel);
        // The bind calls chain on the view model, so both drop-downs are attached before
        // initAdapter runs.
        this.mViewModel.bindPlotDrop(binding.plotDrop)
                .bindIntensityDrop(binding.intensityDrop)
                .initAdapter(getActivity());

        this.mViewModel.setOnClickButton((int button, Object value) ->{
            // Only button 1 is passed to the caller; the dialog closes for every button.
            if(button == 1)
            {
                if(this.onClickButton != null)
                {
                    this.onClickButton.onClickButton(button,value);
                }
            }
            this.close();
            return;
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.CustomDialogStyle);
        builder.setView(binding.getRoot());
        Dialog dlg = builder.create();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        // Consumes Back by returning true for it, so the dialog is not dismissed.
        dlg.setOnKeyListener((DialogInterface dialog, int keyCode, KeyEvent event) -> {
            return keyCode == KeyEvent.KEYCODE_BACK;
        });

        dlg.getWindow().setDimAmount(0.2f);
        dlg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return dlg;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            Window window = dialog.getWindow();
            if(window != null)
            {
                // Fills the width with a fixed height of 600 pixels. This is set in onStart, once
                // the window exists.
                window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, 600);
                hideNavigationBar(window);
            }

        }
    }

    private void hideNavigationBar(Window window){
        // Sticky immersive flags hide the status and navigation bars again each time the dialog
        // starts.
        int uiOptions =View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;

        window.getDecorView().setSystemUiVisibility(uiOptions);
    }


    public void close(){
        this.dismiss();
    }

    public void show(@NonNull FragmentManager manager){
        show(manager,"CurveSettingWindow");
    }

}
