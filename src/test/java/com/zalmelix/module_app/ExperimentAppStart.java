/*
 * start runs the whole path from launch to the experiment view; menu and pick then drive the app
 * one click at a time. Each ends by calling idle so the next step sees the result.
 */
package com.zalmelix.module_app;

import static com.zalmelix.module_app.UserAppStart.idle;
import static com.zalmelix.module_app.UserAppStart.shown;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zalmelix.module_app.custom.CustomFileDialog;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.dialog.FileDialogViewModel;
import com.zalmelix.module_app.viewModel.home.HomeViewModel;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * For the experiment jobs' tests: the app as UserAppStart starts it (routes and MainActivity),
 * admin logged in and the experiment view opened from home. Waiting-box jobs run at once.
 */
public class ExperimentAppStart {
    public static MainActivity start() {
        // Set before the app starts, so every AsyncTask launched during start-up runs on the
        // calling thread before execute returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity activity = UserAppStart.start();
        UserAppStart.login("admin", "123456");
        VmProvider.get(HomeViewModel.class).openExperimentView();
        idle();
        return activity;
    }

    /** Clicks the entry at position in the pop-up menu shown last. */
    public static void menu(int position) {
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menu_listView);
        ViewGroup row = (ViewGroup) list.getAdapter().getView(position, null, list);
        // The row is built fresh, with no convertView, so its bindings are applied here to give
        // the clicked child its handler.
        DataBindingUtil.getBinding(row).executePendingBindings();
        row.getChildAt(0).performClick();
        idle();
    }

    /** Picks the node named name (none when null) in the open file dialog and confirms it. */
    public static void pick(MainActivity activity, String name) {
        // Uses the same owner as the dialog itself, so this returns the dialog's existing view
        // model and the selection lands in its state.
        FileDialogViewModel vm = new ViewModelProvider(shown(activity, CustomFileDialog.class)).get(FileDialogViewModel.class);
        // Every node whose text equals name is selected in turn; a null name equals none.
        vm.getAllNodes().stream().filter(n -> n.getContentText().equals(name)).forEach(vm::setSelectedItem);
        vm.confirm();
        idle();
    }
}
