/*
 * Shows a full-screen print preview in a modal dialog. The report and print types given to the
 * constructor go to the view model's initSource together with the context. The list view is then
 * bound and given its adapter. Button 1 is forwarded to the caller's listener, and every button
 * closes the dialog. Back, outside touches and cancel are blocked.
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
import com.zalmelix.module_app.databinding.PreviewPrintDialogBinding;
import com.zalmelix.module_app.viewModel.experiment.report.PreviewPrintViewModel;

/**
 * Print preview: one page per report item of the given report type. Print renders the pages into
 * a PDF for PrintActivity; the PDF button saves them to a USB stick.
 */
public class PreviewPrintWindow<T> extends DialogFragment {
    private PreviewPrintViewModel.OnClickButton onClickButton;
    private PreviewPrintViewModel mViewModel;
    /**
     * Both type codes are set only in the constructor and are passed unchanged to initSource.
     */
    private int reportType;
    private int printType;

    /**
     * The only constructor, so the listener and both types must be supplied when the dialog is
     * created.
     */
    public PreviewPrintWindow(PreviewPrintViewModel.OnClickButton onClickButton, int reportType, int printType) {
        this.onClickButton = onClickButton;
        this.reportType = reportType;
        this.printType = printType;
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
        this.mViewModel = new ViewModelProvider(this).get(PreviewPrintViewModel.class);
        // The context is passed along with the types. The source is loaded before setVm, so the
        // first binding shows the loaded pages.
        this.mViewModel.initSource(getContext(), this.reportType, this.printType);
        PreviewPrintDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.preview_print_dialog,null,false);
        binding.setVm(mViewModel);
        // The list view is bound before initAdapter so the adapter has a view to attach to.
        this.mViewModel.bindLv(binding.lv)
                .initAdapter(getActivity());

        this.mViewModel.setOnClickButton((int button, Object value) ->{
            // Only button 1 goes to the caller; the dialog closes either way.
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
        // Returning true for KEYCODE_BACK keeps Back from dismissing the preview.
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
                // The preview fills the screen in both directions. This is set in onStart, once
                // the window exists.
                window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                hideNavigationBar(window);
            }

        }
    }

    private void hideNavigationBar(Window window){
        // Sticky immersive flags hide the status and navigation bars on every start.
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
        show(manager,"PreviewPrintWindow");
    }

}
