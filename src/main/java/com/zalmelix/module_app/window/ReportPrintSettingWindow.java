/*
 * Shows a modal dialog for editing the print settings of one report type, backed by a
 * ReportPrintSettingViewModel that is scoped to this fragment. The report type travels through the
 * fragment arguments: the two-argument constructor writes it, onCreate reads it back, and
 * onCreateDialog hands it to the view model before binding the layout. When the view model reports
 * a button, only button 1 is passed to the caller's callback, and every button closes the dialog.
 * onStart sizes the window and hides the system bars, while a touch listener on the decor view
 * drops the soft keyboard.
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
import com.zalmelix.module_app.databinding.ReportPrintSettingDialogBinding;
import com.zalmelix.module_app.viewModel.experiment.report.ReportPrintSettingViewModel;

/**
 * Print settings of the report of the given type (1 and 2 the quantification report, 3 the melt
 * report). Confirm and save-as-default write them into the experiment.
 */
public class ReportPrintSettingWindow<T> extends DialogFragment {
    /**
     * Only the two-argument constructor sets this, so a window re-created through the empty
     * constructor has null here, and the null check below then skips forwarding.
     */
    private ReportPrintSettingViewModel.OnClickButton onClickButton;
    private ReportPrintSettingViewModel mViewModel;
    private int reportType;

    /**
     * The fragment manager uses this to re-create the window. It sets no arguments, so
     * requireArguments in onCreate throws if it is called directly for a new window.
     */
    public ReportPrintSettingWindow() {
    }

    public ReportPrintSettingWindow(ReportPrintSettingViewModel.OnClickButton onClickButton, int reportType) {
        this.onClickButton = onClickButton;
        // Kept in the arguments, so a re-created window edits the same report type.
        Bundle args = new Bundle();
        args.putInt("reportType", reportType);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateDialog, so the type is ready when the view model is initialised.
        this.reportType = requireArguments().getInt("reportType");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needs the dialog to exist already. DialogFragment builds it through onCreateDialog while
        // getting the layout inflater, before onCreateView, so getDialog() is set here.
        initSoftInputListener();
        // The super call returns null, since no layout id was given, so the binding root set on
        // the AlertDialog is the only content.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Scoped to this fragment, so ViewModelProvider on this fragment returns this same
        // instance, and the instance survives a configuration change.
        this.mViewModel = new ViewModelProvider(this).get(ReportPrintSettingViewModel.class);
        // Must come after the lookup and before binding, so the layout binds to a view model that
        // already has the report type.
        this.mViewModel.initSource(getContext(), this.reportType);
        ReportPrintSettingDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.report_print_setting_dialog,null,false);
        binding.setVm(mViewModel);

        // Button 1 goes to the caller together with the view model's value. Any other button only
        // closes the window.
        this.mViewModel.setOnClickButton((int button, Object value) ->{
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
        // With both touch-outside and cancel turned off, the dialog ends only through a view model
        // button.
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        // Returning true for the back key consumes it, so back does nothing; other keys return
        // false and are handled as usual.
        dlg.setOnKeyListener((DialogInterface dialog, int keyCode, KeyEvent event) -> {
            return keyCode == KeyEvent.KEYCODE_BACK;
        });

        dlg.getWindow().setDimAmount(0.2f);
        // ADJUST_PAN shifts the window rather than resizing it when the keyboard opens, so the
        // fixed height set in onStart holds.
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
                // Applied after super.onStart, which shows the dialog, so it replaces the default
                // size: full width and 600 pixels high.
                window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, 600);
                hideNavigationBar(window);
            }

        }
    }

    private void hideNavigationBar(Window window){
        // Immersive sticky keeps the bars hidden and lets them reappear only briefly on a swipe.
        // The layout flags keep the content from moving when they do.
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
                    // With no focused view, or one without a window token, there is nothing to
                    // hide the keyboard from.
                    if(getDialog().getCurrentFocus() !=null && getDialog().getCurrentFocus().getWindowToken() !=null) {
                        imm.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                // Returning false lets the touch carry on to the views, so hiding the keyboard
                // never swallows a tap.
                return false;
            }
        });

    }

    public void close(){
        this.dismiss();
    }

    public void show(@NonNull FragmentManager manager){
        // A fixed tag, so the window can be found again by this name in the fragment manager.
        show(manager,"ReportPrintSettingWindow");
    }

}
