/*
 * Runs one DoJob on the background thread while a waiting dialog, which outside taps cannot close,
 * covers the given context. The job's int result is passed to DoFinish on the UI thread, and then
 * the dialog is dismissed.
 */
package com.zalmelix.module_app.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import com.zalmelix.module_app.R;

import java.lang.ref.WeakReference;

public class MyAsyncTask extends AsyncTask<Void, Void, Integer> {
    private static final int Finish = 1;
    private static final int Error = 2;
    /**
     * Held weakly, so a running task does not keep the context alive. onPreExecute needs it still
     * referenced to build the dialog.
     */
    WeakReference<Context> _context;
    /**
     * 加载框实例
     */
    private Dialog loadingDlg;

    /**
     * 耗时任务方法
     */
    private DoJob doJob = null;
    /**
     * 耗时任务的返回
     */
    private DoFinish doFinish = null;

    public MyAsyncTask(Context context, DoJob job, DoFinish doFinish) {
        this._context = new WeakReference<>(context);
        this.doJob = job;
        this.doFinish = doFinish;
    }

    protected void onPreExecute() {
        loadingDlg = new Dialog(_context.get());
        loadingDlg.setContentView(R.layout.dialog_waiting);
        loadingDlg.setCanceledOnTouchOutside(false);
        loadingDlg.show();
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        if (this.doJob != null) {
            // The job's value passes through unchanged, so returning 2 gives finish(2); a null job
            // counts as Finish.
            return this.doJob.run();
        } else {
            return Finish;
        }
    }

    @Override
    protected void onPostExecute(Integer integer) {
        if (this.doFinish != null) this.doFinish.finish(integer);
        if (loadingDlg != null) {
            if(loadingDlg.isShowing()) {
                loadingDlg.dismiss();
            }
        }
    }

    public interface DoJob {
        int run();
    }

    public interface DoFinish {
        void finish(int value);
    }
}
