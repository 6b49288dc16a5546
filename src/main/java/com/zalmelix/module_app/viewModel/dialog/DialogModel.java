/*
 * Bindable dialog state with the same fields as DialogConfirmModel: setting the title, content,
 * optional input with its title, showAll or showYesOrNo notifies data binding, while the result
 * and isAll are plain fields. It differs only in reset, which keeps the title and content.
 */
package com.zalmelix.module_app.viewModel.dialog;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.enums.DialogResult;

public class DialogModel extends BaseObservable {
    private String dlgContent;
    private boolean hasInput;
    private String dlgInput;
    private String dlgTitle;
    private String dlgInputTitle;
    /**
     * Plain field with no change notification; reset sets it to Cancel.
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
     * Keeps dlgTitle and dlgContent as they were and clears only the input, flags and result. For
     * example, a title Delete stays after reset, while dlgInput becomes empty and hasInput becomes
     * false.
     */
    public void reset() {
        setDialogResult(DialogResult.Cancel);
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
     * Sets the flag without notifying bindings, unlike the showAll setter.
     */
    public void setAll(boolean all) {
        isAll = all;
    }

    @Bindable
    public boolean isShowYesOrNo() {
        return showYesOrNo;
    }

    /**
     * Notifies BR.showYesOrNo, so bound views update as soon as this is set.
     */
    public void setShowYesOrNo(boolean showYesOrNo) {
        this.showYesOrNo = showYesOrNo;
        this.notifyPropertyChanged(BR.showYesOrNo);
    }
}
