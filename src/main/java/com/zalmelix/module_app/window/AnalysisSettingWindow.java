/*
 * Shows the analysis settings in a full-screen modal dialog. onCreateDialog takes a
 * fragment-scoped view model, loads its source, binds the layout, attaches the grids and
 * drop-downs, and then routes the view model's button callback. Button 1 goes to the caller's
 * listener before the dialog closes; any other button only closes it. Back, outside touches and
 * cancel are blocked, so the view model's buttons are the only way out. onStart sizes the window
 * and hides the system bars, and a decor-view touch listener hides the soft keyboard.
 */
package com.zalmelix.module_app.window;

import static android.content.Context.INPUT_METHOD_SERVICE;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.databinding.AnalysisSettingDialogBinding;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisSettingViewModel;

/**
 * Analysis settings of the open experiment (Ct, standard curve, melt, SNP). Confirm writes them
 * into the experiment before the caller is told, so it can re-analyse.
 */
public class AnalysisSettingWindow<T> extends DialogFragment {
    /**
     * Set only by the one-argument constructor and null otherwise, which is why the button handler
     * checks it before calling.
     */
    private AnalysisSettingViewModel.OnClickButton onClickButton;
    private AnalysisSettingViewModel mViewModel;

    /**
     * No-argument constructor; onClickButton stays null, so confirming then only closes the
     * dialog.
     */
    public AnalysisSettingWindow() {
    }

    public AnalysisSettingWindow(AnalysisSettingViewModel.OnClickButton onClickButton) {
        this.onClickButton = onClickButton;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // DialogFragment builds the dialog before onCreateView, so getDialog() already returns it
        // here and the listener can attach to its decor view.
        initSoftInputListener();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // ViewModelProvider(this) scopes the view model to this fragment rather than to the
        // activity.
        this.mViewModel = new ViewModelProvider(this).get(AnalysisSettingViewModel.class);
        // initSource runs before setVm, so the layout's first binding pass reads loaded values.
        this.mViewModel.initSource();
        AnalysisSettingDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.analysis_setting_dialog,null,false);
        binding.setVm(mViewModel);
        // Each bind call returns the view model, so every grid and drop-down is attached before
        // initAdapter builds the adapters with the activity.
        this.mViewModel.bindCtSettingGrid(binding.ctSettingGrid)
                .bindUsedStagesDrop(binding.usedStagesDrop)
                .bindAlgorithmsDrop(binding.algsDrop)
                .bindSnpDataDrop(binding.snpAnalysisDrop)
                .bindSnpSettingGrid(binding.snpSettingGrid)
                .bindMeltDataDrop(binding.usedMeltStagesDrop)
                .bindMeltDataDerivativeDrop(binding.derivativeDrop)
                .bindMeltSettingGrid(binding.meltSettingGrid)
                .initAdapter(getActivity());

        this.mViewModel.setOnClickButton((int button, Object value) ->{
            // Only button 1 reaches the caller's listener; the dialog closes whichever button was
            // pressed.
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
        // Returning true for KEYCODE_BACK consumes it, so Back never dismisses the dialog. Other
        // keys are passed on.
        dlg.setOnKeyListener((DialogInterface dialog, int keyCode, KeyEvent event) -> {
            return keyCode == KeyEvent.KEYCODE_BACK;
        });

        dlg.getWindow().setDimAmount(0.2f);
        // ADJUST_PAN pans the window to keep the focused field above the keyboard instead of
        // resizing the layout.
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
                // Done in onStart because by then the dialog's window exists and is shown. Width
                // and height both fill the screen.
                window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                hideNavigationBar(window);
            }

        }
    }

    private void hideNavigationBar(Window window){
        // The sticky immersive flags hide the status and navigation bars. They are applied again
        // on every onStart.
        int uiOptions =View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;

        window.getDecorView().setSystemUiVisibility(uiOptions);
    }

    private void initSoftInputListener(){
        getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(INPUT_METHOD_SERVICE);
                //当点击的时候隐藏软键盘
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    if(getDialog().getCurrentFocus() !=null && getDialog().getCurrentFocus().getWindowToken() !=null) {
                        imm.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                // Returning false leaves the touch unconsumed, so the dialog's own views still
                // receive it after the keyboard is hidden.
                return false;
            }
        });

    }

    public void close(){
        this.dismiss();
    }

    public void show(@NonNull FragmentManager manager){
        show(manager,"AnalysisSettingWindow");
    }

}
