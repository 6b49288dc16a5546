/*
 * Bindable state for a confirm dialog: setting the title, content, an optional input field with
 * its own title, or the showAll and showYesOrNo switches notifies data binding. The dialog result
 * and isAll are plain fields without notifications that listeners read after a button press. reset
 * returns every field to empty, false or Cancel between uses.
 */
package com.zalmelix.module_app.viewModel.dialog;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.enums.DialogResult;

public class DialogConfirmModel extends BaseObservable {
    private String dlgContent;
    private boolean hasInput;
    private String dlgInput;
    private String dlgTitle;
    private String dlgInputTitle;
    /**
     * Written by the view model's all, yes, no and allNo buttons; confirm and cancel leave it as
     * it was.
     */
    private DialogResult dialogResult;
    private boolean isAll;

    private boolean showAll;

    private boolean showYesOrNo;

    public DialogResult getDialogResult() {
        return dialogResult;
    }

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

    @Bindable
    public boolean getHasInput() {
        return hasInput;
    }

    public void setHasInput(boolean hasInput) {
        this.hasInput = hasInput;
        this.notifyPropertyChanged(BR.hasInput);
    }

    @Bindable
    public String getDlgInput() {
        return dlgInput;
    }

    public void setDlgInput(String dlgInput) {
        this.dlgInput = dlgInput;
        this.notifyPropertyChanged(BR.dlgInput);
    }

    @Bindable
    public String getDlgInputTitle() {
        return dlgInputTitle;
    }

    public void setDlgInputTitle(String dlgInputTitle) {
        this.dlgInputTitle = dlgInputTitle;
        this.notifyPropertyChanged(BR.dlgInputTitle);
    }

    @Bindable
    public boolean getShowAll() {
        return showAll;
    }


    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        this.notifyPropertyChanged(BR.showAll);
    }

    /**
     * Each setter call notifies its binding, so a dialog on screen clears at once. The result
     * becomes Cancel, so a dismissal without any button reads as cancelled.
     */
    public void reset() {
        setDlgContent("");
        setDialogResult(DialogResult.Cancel);
        setDlgTitle("");
        setDlgInput("");
        setHasInput(Boolean.FALSE);
        setDlgInputTitle("");
        setAll(false);
        setShowAll(false);
        setShowYesOrNo(false);
    }

    public boolean isAll() {
        return isAll;
    }

    /**
     * Unlike setShowAll, this fires no change notification, so bound views are not updated by it.
     */
    public void setAll(boolean all) {
        isAll = all;
    }

    @Bindable
    public boolean isShowYesOrNo() {
        return showYesOrNo;
    }

    public void setShowYesOrNo(boolean showYesOrNo) {
        this.showYesOrNo = showYesOrNo;
        this.notifyPropertyChanged(BR.showYesOrNo);
    }
}
