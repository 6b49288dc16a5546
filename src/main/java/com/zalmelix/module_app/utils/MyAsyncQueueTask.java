/*
 * Runs a series of jobs on AsyncTask's background thread behind a waiting dialog. onPreExecute
 * builds the dialog on the activity from WindowUtils.getActivity(). doInBackground runs each DoJob
 * in argument order and publishes one Finish per job, which onProgressUpdate hands to DoProcess on
 * the UI thread. onPostExecute calls DoFinish, then dismisses the dialog.
 */
package com.zalmelix.module_app.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import com.zalmelix.module_app.R;

public class MyAsyncQueueTask extends AsyncTask<MyAsyncQueueTask.DoJob, Integer, Integer> {
    private static final int Finish = 1;
    private static final int Error = 2;
    /**
     * 加载框实例
     */
    private Dialog loadingDlg;

    /**
     * 耗时任务的返回
     */
    private DoFinish doFinish = null;

    private DoProcess doProcess = null;

    public MyAsyncQueueTask(DoProcess doProcess, DoFinish doFinish) {
        this.doFinish = doFinish;
        this.doProcess = doProcess;
    }

    protected void onPreExecute() {
        Context context = WindowUtils.getActivity();
        loadingDlg = new Dialog(context);
        loadingDlg.setContentView(R.layout.dialog_waiting);
        loadingDlg.show();
    }

    @Override
    protected Integer doInBackground(DoJob... doJobs) {
        if (doJobs != null) {
            for (DoJob job: doJobs) {
                job.run();
                publishProgress(Finish);
            }
        }
        return Finish;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        switch (values[0]) {
            case Finish:
                if (this.doProcess != null) this.doProcess.process(values[0]);
                break;
        }
    }

    @Override
    protected void onPostExecute(Integer integer) {
        switch (integer) {
            case Error:
            case Finish:
                if (this.doFinish != null) this.doFinish.finish(integer);
                if (loadingDlg != null) {
                    if(loadingDlg.isShowing()) {
                        loadingDlg.dismiss();
                    }
                }
                break;
        }
    }

    /**
     * Dismisses the dialog without cancelling the task, so the remaining jobs and callbacks still
     * run.
     */
    public void close() {
        if (loadingDlg != null) {
            if (loadingDlg.isShowing()) loadingDlg.dismiss();
        }
    }

    public interface DoJob {
        int run();
    }

    public interface DoFinish {
        void finish(int value);
    }

    public interface DoProcess {
        void process(int value);
    }
}
