package com.zalmelix.module_app.utils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.zalmelix.module_app.accessor.table.AppUserTable;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisSettingModel;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisSettingViewModel;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.CurveSettingModel;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.CurveSettingViewModel;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeMeltAssayModel;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeMeltEditModel;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeMeltEditViewModel;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeSettingModel;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeSettingViewModel;
import com.zalmelix.module_app.viewModel.experiment.program.RunStepViewModel;
import com.zalmelix.module_app.viewModel.experiment.program.SeniorSettingModel;
import com.zalmelix.module_app.viewModel.experiment.program.SeniorSettingViewModel;
import com.zalmelix.module_app.viewModel.experiment.report.PreviewPrintModel;
import com.zalmelix.module_app.viewModel.experiment.report.PreviewPrintViewModel;
import com.zalmelix.module_app.viewModel.experiment.report.ReportPrintSettingModel;
import com.zalmelix.module_app.viewModel.experiment.report.ReportPrintSettingViewModel;
import com.zalmelix.module_app.viewModel.experiment.sample.SampleRangeAddModel;
import com.zalmelix.module_app.viewModel.experiment.sample.SampleRangeAddViewModel;
import com.zalmelix.module_app.viewModel.screen.ScreenSaverModel;
import com.zalmelix.module_app.viewModel.screen.ScreenSaverViewModel;
import com.zalmelix.module_app.viewModel.setting.backup.RecoveryModel;
import com.zalmelix.module_app.viewModel.setting.backup.RecoveryViewModel;
import com.zalmelix.module_app.viewModel.setting.user.UserAddViewModel;
import com.zalmelix.module_app.viewModel.setting.user.UserEditModel;
import com.zalmelix.module_app.viewModel.setting.user.UserEditViewModel;
import com.zalmelix.module_app.window.AnalysisSettingWindow;
import com.zalmelix.module_app.window.CurveSettingWindow;
import com.zalmelix.module_app.window.NegativeMeltEditWindow;
import com.zalmelix.module_app.window.NegativeSettingWindow;
import com.zalmelix.module_app.window.PreviewPrintWindow;
import com.zalmelix.module_app.window.RecoveryWindow;
import com.zalmelix.module_app.window.ReportPrintSettingWindow;
import com.zalmelix.module_app.window.SampleRangAddWindow;
import com.zalmelix.module_app.window.ScreenSaverWindow;
import com.zalmelix.module_app.window.SeniorSettingWindow;
import com.zalmelix.module_app.window.UserAddWindow;
import com.zalmelix.module_app.window.UserEditWindow;

import java.lang.ref.WeakReference;

/**
 * Opens each dialog window on the support FragmentManager of the activity recorded by init. init
 * must run before any show method. Every show method builds a new window on each call, shows it,
 * and returns it to the caller.
 */
public class WindowUtils {
    private static WindowUtils _instance;
    private static WeakReference<AppCompatActivity> _context;

    /**
     * Returns null before init, or once the recorded activity has been collected.
     */
    public static AppCompatActivity getActivity() {
        if(_context != null)
            return _context.get();
        else
            return null;
    }
    /**
     * The first call records the activity. Later calls swap it only when the recorded one is
     * destroyed, so a newer activity is not used while the old one is still alive.
     */
    public static WindowUtils init(AppCompatActivity context) {
        if (_instance == null) {
            synchronized (WindowUtils.class) {
                if (_instance == null) {
                    _instance = new WindowUtils(context);
                }
            }
        }
        else{
            if(_context.get() == null || _context.get().isDestroyed()){
                _context = new WeakReference<AppCompatActivity>(context);
            }
        }
        return _instance;
    }

    private WindowUtils(AppCompatActivity context) {
        _context = new WeakReference<AppCompatActivity>(context);
    }

    /**
     * The callback and the run step view model go to the window's constructor as given.
     */
    public static SeniorSettingWindow showSeniorWindow(SeniorSettingViewModel.OnClickButton<SeniorSettingModel> onClickButton, RunStepViewModel runStepViewModel) {
        FragmentManager fm = _context.get().getSupportFragmentManager();
        WeakReference<SeniorSettingWindow> seniorSettingFragment = new WeakReference<>(new SeniorSettingWindow(onClickButton, runStepViewModel));
        seniorSettingFragment.get().show(fm);
        return seniorSettingFragment.get();
    }

    public static SampleRangAddWindow showSampleRangeAddWindow(SampleRangeAddViewModel.OnClickButton<SampleRangeAddModel> onClickButton) {
        FragmentManager fm = _context.get().getSupportFragmentManager();
        WeakReference<SampleRangAddWindow> sampleRangeAddWindow =
                new WeakReference<>(new SampleRangAddWindow(onClickButton));
        sampleRangeAddWindow.get().show(fm);
        return sampleRangeAddWindow.get();
    }

    public static UserAddWindow showUserAddWindow(UserAddViewModel.OnClickButton<AppUserTable> onClickButton) {
        FragmentManager fm = _context.get().getSupportFragmentManager();
        WeakReference<UserAddWindow> userAddWindow =
                new WeakReference<>(new UserAddWindow(onClickButton));
        userAddWindow.get().show(fm);
        return userAddWindow.get();
    }

    /**
     * Id and account are passed to the window unchanged, together with the callback.
     */
    public static UserEditWindow showUserEditWindow(int Id, String account, UserEditViewModel.OnClickButton<UserEditModel> onClickButton) {
        FragmentManager fm = _context.get().getSupportFragmentManager();
        WeakReference<UserEditWindow> userEditWindow =
                new WeakReference<>(new UserEditWindow(Id, account, onClickButton));
        userEditWindow.get().show(fm);
        return userEditWindow.get();
    }

    public static RecoveryWindow showRecoveryWindow(RecoveryViewModel.OnClickButton<RecoveryModel> onClickButton) {
        FragmentManager fm = _context.get().getSupportFragmentManager();
        WeakReference<RecoveryWindow> recoveryWindow =
                new WeakReference<>(new RecoveryWindow(onClickButton));
        recoveryWindow.get().show(fm);
        return recoveryWindow.get();
    }

    public static AnalysisSettingWindow showAnalysisSettingWindow(AnalysisSettingViewModel.OnClickButton<AnalysisSettingModel> onClickButton) {
        FragmentManager fm = _context.get().getSupportFragmentManager();
        WeakReference<AnalysisSettingWindow> window =
                new WeakReference<>(new AnalysisSettingWindow(onClickButton));
        window.get().show(fm);
        return window.get();
    }

    public static NegativeSettingWindow showNegativeSettingWindow (NegativeSettingViewModel.OnClickButton<NegativeSettingModel> onClickButton) {
        FragmentManager fm = _context.get().getSupportFragmentManager();
        WeakReference<NegativeSettingWindow> window =
                new WeakReference<>(new NegativeSettingWindow(onClickButton));
        window.get().show(fm);
        return window.get();
    }

    /**
     * The assay model is passed to the window's constructor together with the callback.
     */
    public static NegativeMeltEditWindow showNegativeMeltEditWindow(NegativeMeltEditViewModel.OnClickButton<NegativeMeltEditModel> onClickButton,
                                                                    NegativeMeltAssayModel model) {
        FragmentManager fm = _context.get().getSupportFragmentManager();
        WeakReference<NegativeMeltEditWindow> window =
                new WeakReference<>(new NegativeMeltEditWindow(onClickButton, model));
        window.get().show(fm);
        return window.get();
    }

    public static CurveSettingWindow showCurveSettingWindow(CurveSettingViewModel.OnClickButton<CurveSettingModel> onClickButton) {
        FragmentManager fm = _context.get().getSupportFragmentManager();
        WeakReference<CurveSettingWindow> window =
                new WeakReference<>(new CurveSettingWindow(onClickButton));
        window.get().show(fm);
        return window.get();
    }

    /**
     * type is passed to the window unchanged.
     */
    public static ReportPrintSettingWindow showReportPrintWindow(ReportPrintSettingViewModel.OnClickButton<ReportPrintSettingModel> onClickButton, int type) {
        FragmentManager fm = _context.get().getSupportFragmentManager();
        WeakReference<ReportPrintSettingWindow> window =
                new WeakReference<>(new ReportPrintSettingWindow(onClickButton, type));
        window.get().show(fm);
        return window.get();
    }

    /**
     * column and chartType are passed to the window unchanged.
     */
    public static PreviewPrintWindow showPreviewPrintWindow(PreviewPrintViewModel.OnClickButton<PreviewPrintModel> onClickButton, int column, int chartType) {
        FragmentManager fm = _context.get().getSupportFragmentManager();
        WeakReference<PreviewPrintWindow> window =
                new WeakReference<>(new PreviewPrintWindow(onClickButton, column, chartType));
        window.get().show(fm);
        return window.get();
    }

    public static ScreenSaverWindow showScreenSaverWindow (ScreenSaverViewModel.OnClickButton<ScreenSaverModel> onClickButton) {
        FragmentManager fm = _context.get().getSupportFragmentManager();
        WeakReference<ScreenSaverWindow> window =
                new WeakReference<>(new ScreenSaverWindow(onClickButton));
        window.get().show(fm);
        return window.get();
    }
}
