/*
 * Runs a caller-supplied job on a background thread while a progress dialog is shown over the
 * activity, then hands the job's integer result back on the UI thread. The constructor takes the
 * job, the finish callback and the dialog title. onPreExecute shows the dialog, and doInBackground
 * runs the job with this task as its handle. The job pushes percentages through publishProcessInt
 * into onProgressUpdate, and onPostExecute passes the result to the finish callback before closing
 * the dialog. The two counters and calculateProcess let the job turn item counts into those
 * percentages.
 */
package com.zalmelix.module_app.utils;

import android.content.Context;
import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.zalmelix.module_app.custom.CustomProcessDialog;

import java.lang.ref.WeakReference;

public class MyProcessAsyncTask extends AsyncTask<Void, Integer, Integer> {
    /**
     * Result codes: Finish is returned when no job was given, and Error when the job throws.
     */
    private static final int Finish = 1;
    private static final int Error = 2;

    private CustomProcessDialog loadingDlg;

    WeakReference<Context> _context;
    public interface DoJob {
        public int run(AsyncTask task);
    }

    public interface DoFinish {
        public void finish(int result);
    }

    private DoJob doJob = null;
    private DoFinish doFinish = null;

    private long totalCount = 0;
    private long processCount = 0;

    public interface DoProcess {
        public void process(int process);
    }

    private String title;
    public MyProcessAsyncTask(Context context, DoJob doJob, DoFinish doFinish, String title){
        _context = new WeakReference<Context>(context);
        this.doJob = doJob;
        this.doFinish = doFinish;
        this.title = title;
    }

    @Override
    protected void onPreExecute() {
        // The context passed to the constructor must be an AppCompatActivity, because the dialog
        // is shown through its support fragment manager.
        AppCompatActivity activity = (AppCompatActivity) _context.get();
        // The dialog object is created before the destroyed check, so progress updates and the
        // final close always have a dialog object to call, even when it was never shown.
        loadingDlg = new CustomProcessDialog(this.title);
        if(!activity.isDestroyed()) {
            FragmentManager fm = activity.getSupportFragmentManager();
            loadingDlg = new CustomProcessDialog(this.title);
            loadingDlg.show(fm,"Process", "test");
        }

    }

    @Override
    protected Integer doInBackground(Void... voids) {
        if(doJob != null){
            try {
                // The job receives this task so it can call publishProcessInt and the counter
                // methods, and its return value becomes the result given to DoFinish.
                return doJob.run(this);
            }
            catch (Exception ex){
                return Error;
            }
        }
        return Finish;
    }

    private DoProcess doProcess = null;

    /**
     * Exposes the protected publishProgress to the job, and each value then reaches
     * onProgressUpdate on the UI thread.
     */
    public void publishProcessInt(Integer process)
    {
        publishProgress(process);
    }


    @Override
    protected void onPostExecute(Integer result) {
        // The finish callback runs first and the dialog closes after it.
        if(doFinish != null){
            doFinish.finish(result);
        }

        if(loadingDlg != null){
            loadingDlg.close();
        }
    }

    @Override
    protected void onProgressUpdate(Integer... process) {
        // Only the first value of each batch is forwarded to the dialog.
        loadingDlg.onPushProcess(process[0]);
    }

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public long getProcessCount() {
        return processCount;
    }

    public void setProcessCount(long processCount) {
        this.processCount = processCount;
    }

    /**
     * Gives a whole percentage from 0 to 100, truncated: 25 of 200 gives 12, and a zero total or a
     * count above the total gives 100.
     */
    public int calculateProcess(){
        if(this.totalCount ==0l)
            return 100;
        else {
            if(this.processCount > this.totalCount)
                return 100;
            else
                return (int)(((double)this.processCount/(double)this.totalCount)*100);
        }
    }
}
