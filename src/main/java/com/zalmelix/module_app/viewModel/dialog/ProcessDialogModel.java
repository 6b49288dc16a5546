/*
 * Bindable state for a progress dialog: a title, a message and an integer progress value, with
 * each setter notifying bound views. reset clears the title and message only.
 */
package com.zalmelix.module_app.viewModel.dialog;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ProcessDialogModel extends BaseObservable {
    private String dlgTitle;
    private String dlgContent;
    private int process;

    @Bindable
    public int getProcess() {
        return process;
    }

    /**
     * There is no range check, so whatever int is passed goes to the view unchanged.
     */
    public void setProcess(int process) {
        this.process = process;
        notifyPropertyChanged(184);
    }

    @Bindable
    public String getDlgTitle() {
        return dlgTitle;
    }

    public void setDlgTitle(String dlgTitle) {
        this.dlgTitle = dlgTitle;
        notifyPropertyChanged(79);
    }

    @Bindable
    public String getDlgContent() {
        return dlgContent;
    }

    public void setDlgContent(String dlgContent) {
        this.dlgContent = dlgContent;
        notifyPropertyChanged(76);
    }

    /**
     * process keeps its last value, so a reused dialog shows the old progress until setProcess is
     * called.
     */
    public void reset(){
        setDlgContent("");
        setDlgTitle("");
    }
}
