/*
 * Opens the app's dialog windows (settings, users, recovery, print, sample range and screen saver)
 * on the current activity's support fragment manager. init records the activity in a weak
 * reference. Every show method reads that reference, builds the window from the caller's click
 * callback plus any extra arguments, shows it and returns it so the caller keeps a handle. init
 * must therefore run before any show method, and the held activity must still be alive when the
 * method is called.
 */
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

public class WindowUtils {
    /**
     * Used only to tell whether init has run; every method and field the class exposes is static.
     */
    private static WindowUtils _instance;
    /**
     * Weak, so holding it does not keep a finished activity in memory. Every show method and
     * getActivity share it.
     */
    private static WeakReference<AppCompatActivity> _context;

    /**
     * Returns null when init has never run or the activity has been collected.
     */
    public static AppCompatActivity getActivity() {
        if(_context != null)
            return _context.get();
        else
            return null;
    }
    public static WindowUtils init(AppCompatActivity context) {
        if (_instance == null) {
            synchronized (WindowUtils.class) {
                if (_instance == null) {
                    _instance = new WindowUtils(context);
                }
            }
        }
        else{
            // A second init with another activity does not replace one that is still alive; only a
            // collected or destroyed activity is swapped out.
            if(_context.get() == null || _context.get().isDestroyed()){
                _context = new WeakReference<AppCompatActivity>(context);
            }
        }
        return _instance;
    }

    private WindowUtils(AppCompatActivity context) {
        _context = new WeakReference<AppCompatActivity>(context);
    }

    public static SeniorSettingWindow showSeniorWindow(SeniorSettingViewModel.OnClickButton<SeniorSettingModel> onClickButton, RunStepViewModel runStepViewModel) {
        // The activity is read at call time, so the window opens on whichever activity init most
        // recently stored.
        FragmentManager fm = _context.get().getSupportFragmentManager();
        // Besides the callback, the window gets the run step view model that it works on.
        SeniorSettingWindow seniorSettingFragment = new SeniorSettingWindow(onClickButton, runStepViewModel);
        // show is given only the fragment manager; the window's own class supplies its tag.
        seniorSettingFragment.show(fm);
        return seniorSettingFragment;
    }

    /**
     * The callback is typed on SampleRangeAddModel, the same model that
     * SampleHelper.createAutoSampleId reads its prefix, start, step and length from.
     */
    public static SampleRangAddWindow showSampleRangeAddWindow(SampleRangeAddViewModel.OnClickButton<SampleRangeAddModel> onClickButton) {
        FragmentManager fm = _context.get().getSupportFragmentManager();
        SampleRangAddWindow sampleRangeAddWindow =
                new SampleRangAddWindow(onClickButton);
        sampleRangeAddWindow.show(fm);
        return sampleRangeAddWindow;
    }

    /**
     * The callback is typed on AppUserTable, the table row type, rather than on a separate view
     * model as the other windows are.
     */
    public static UserAddWindow showUserAddWindow(UserAddViewModel.OnClickButton<AppUserTable> onClickButton) {
        FragmentManager fm = _context.get().getSupportFragmentManager();
        UserAddWindow userAddWindow =
                new UserAddWindow(onClickButton);
        userAddWindow.show(fm);
        return userAddWindow;
    }

    /**
     * Id and account are forwarded unchanged to the window's constructor, ahead of the callback.
     */
    public static UserEditWindow showUserEditWindow(int Id, String account, UserEditViewModel.OnClickButton<UserEditModel> onClickButton) {
        FragmentManager fm = _context.get().getSupportFragmentManager();
        UserEditWindow userEditWindow =
                new UserEditWindow(Id, account, onClickButton);
        userEditWindow.show(fm);
        return userEditWindow;
    }

    /**
     * Takes only the callback, typed on RecoveryModel.
     */
    public static RecoveryWindow showRecoveryWindow(RecoveryViewModel.OnClickButton<RecoveryModel> onClickButton) {
        FragmentManager fm = _context.get().getSupportFragmentManager();
        RecoveryWindow recoveryWindow =
                new RecoveryWindow(onClickButton);
        recoveryWindow.show(fm);
        return recoveryWindow;
    }

    /**
     * Takes only the callback, typed on AnalysisSettingModel.
     */
    public static AnalysisSettingWindow showAnalysisSettingWindow(AnalysisSettingViewModel.OnClickButton<AnalysisSettingModel> onClickButton) {
        FragmentManager fm = _context.get().getSupportFragmentManager();
        AnalysisSettingWindow window =
                new AnalysisSettingWindow(onClickButton);
        window.show(fm);
        return window;
    }

    /**
     * Takes only the callback, typed on NegativeSettingModel.
     */
    public static NegativeSettingWindow showNegativeSettingWindow (NegativeSettingViewModel.OnClickButton<NegativeSettingModel> onClickButton) {
        FragmentManager fm = _context.get().getSupportFragmentManager();
        NegativeSettingWindow window =
                new NegativeSettingWindow(onClickButton);
        window.show(fm);
        return window;
    }

    /**
     * The assay model is passed to the window together with the callback, which is typed on
     * NegativeMeltEditModel.
     */
    public static NegativeMeltEditWindow showNegativeMeltEditWindow(NegativeMeltEditViewModel.OnClickButton<NegativeMeltEditModel> onClickButton,
                                                                    NegativeMeltAssayModel model) {
        FragmentManager fm = _context.get().getSupportFragmentManager();
        NegativeMeltEditWindow window =
                new NegativeMeltEditWindow(onClickButton, model);
        window.show(fm);
        return window;
    }

    /**
     * Takes only the callback, typed on CurveSettingModel.
     */
    public static CurveSettingWindow showCurveSettingWindow(CurveSettingViewModel.OnClickButton<CurveSettingModel> onClickButton) {
        FragmentManager fm = _context.get().getSupportFragmentManager();
        CurveSettingWindow window =
                new CurveSettingWindow(onClickButton);
        window.show(fm);
        return window;
    }

    /**
     * type is forwarded unchanged to the window.
     */
    public static ReportPrintSettingWindow showReportPrintWindow(ReportPrintSettingViewModel.OnClickButton<ReportPrintSettingModel> onClickButton, int type) {
        FragmentManager fm = _context.get().getSupportFragmentManager();
        ReportPrintSettingWindow window =
                new ReportPrintSettingWindow(onClickButton, type);
        window.show(fm);
        return window;
    }

    /**
     * column and chartType are forwarded unchanged to the window, in that order.
     */
    public static PreviewPrintWindow showPreviewPrintWindow(PreviewPrintViewModel.OnClickButton<PreviewPrintModel> onClickButton, int column, int chartType) {
        FragmentManager fm = _context.get().getSupportFragmentManager();
        PreviewPrintWindow window =
                new PreviewPrintWindow(onClickButton, column, chartType);
        window.show(fm);
        return window;
    }

    /**
     * Takes only the callback, typed on ScreenSaverModel.
     */
    public static ScreenSaverWindow showScreenSaverWindow (ScreenSaverViewModel.OnClickButton<ScreenSaverModel> onClickButton) {
        FragmentManager fm = _context.get().getSupportFragmentManager();
        ScreenSaverWindow window =
                new ScreenSaverWindow(onClickButton);
        window.show(fm);
        return window;
    }
}
