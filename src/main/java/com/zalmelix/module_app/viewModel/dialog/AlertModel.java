/*
 * Bindable state for a simple alert: setting the title or content notifies data binding, while the
 * dialog result is plain state that listeners read.
 */
package com.zalmelix.module_app.viewModel.dialog;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.enums.DialogResult;

public class AlertModel extends BaseObservable {
    private String dlgContent;
    private String dlgTitle;
    private DialogResult dialogResult;

    public DialogResult getDialogResult() {
        return dialogResult;
    }

    /**
     * Stores the result without any change notification.
     */
    public void setDialogResult(DialogResult dialogResult) {
        this.dialogResult = dialogResult;
    }


    @Bindable
    public String getDlgTitle() {
        return dlgTitle;
    }

    public void setDlgTitle(String dlgTitle) {
        this.dlgTitle = dlgTitle;
        this.notifyPropertyChanged(BR.dlgTitle);
    }

    @Bindable
    public String getDlgContent() {
        return dlgContent;
    }

    public void setDlgContent(String dlgContent) {
        this.dlgContent = dlgContent;
        this.notifyPropertyChanged(BR.dlgContent);
    }

    /**
     * Clears both texts and sets the result to Cancel, so an alert closed without a choice reads
     * as cancelled.
     */
    public void reset() {
        setDlgContent("");
        setDlgTitle("");
        setDialogResult(DialogResult.Cancel);
    }
}
