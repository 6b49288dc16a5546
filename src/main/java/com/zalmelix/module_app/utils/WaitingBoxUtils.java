/*
 * Holds a weak reference to the current activity and uses it to start background tasks, or to show
 * and hide a simple waiting dialog. init must run before any static method here, since they all
 * read the reference it sets.
 */
package com.zalmelix.module_app.utils;

import android.app.Dialog;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.zalmelix.module_app.R;

import java.lang.ref.WeakReference;

public class WaitingBoxUtils {
    private static WaitingBoxUtils _instance;
    private static WeakReference<AppCompatActivity> _context;
    private Handler handler = new Handler();

    private static Dialog loadingDlg;

    private WaitingBoxUtils(AppCompatActivity context) {
        _context = new WeakReference<AppCompatActivity>(context);
    }

    public static WaitingBoxUtils init(AppCompatActivity context) {
        if (_instance == null) {
            synchronized (WaitingBoxUtils.class) {
                if (_instance == null) {
                    _instance = new WaitingBoxUtils(context);
                }
            }
        }
        else{
            AppCompatActivity held = _context.get();
            if(held == null || held.isDestroyed()){
                _context = new WeakReference<AppCompatActivity>(context);
            }
        }
        return _instance;
    }

    public static void waiting(MyAsyncTask.DoJob doJob, MyAsyncTask.DoFinish doFinish) {
        // The task is built from whatever activity is held at call time.
        MyAsyncTask myTask = new MyAsyncTask(_context.get(), doJob, doFinish);
        myTask.execute();
    }

    public static void processWaiting(MyProcessAsyncTask.DoJob doJob, MyProcessAsyncTask.DoFinish doFinish, String title) {
        // Works like waiting, but the task is a MyProcessAsyncTask with a titled progress dialog.
        MyProcessAsyncTask myTask = new MyProcessAsyncTask(_context.get(), doJob, doFinish, title);
        myTask.execute();
    }

    public static void showWaiting()  {
        // Each call replaces the stored dialog, so closeWaiting only dismisses the most recent
        // one.
        loadingDlg = new Dialog(_context.get());
        loadingDlg.setContentView(R.layout.dialog_waiting);
        // Touches outside the dialog do not dismiss it, so only closeWaiting removes it.
        loadingDlg.setCanceledOnTouchOutside(false);
        loadingDlg.show();
    }

    public static void closeWaiting() {
        if(loadingDlg != null && loadingDlg.isShowing()){
            loadingDlg.dismiss();
        }
    }
}
