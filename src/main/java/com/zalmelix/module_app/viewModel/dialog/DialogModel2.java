/*
 * Holds the state of one dialog: title, message, an optional input field with its own label, flags
 * for the all and yes/no choices, the chosen result, a string fp and an attached Experiment.
 * Setters of the @Bindable properties call notifyPropertyChanged, so bound views redraw as soon as
 * a value is written. The setters for the result, isAll, fp and experiment send no notice, so a
 * view never sees them change. reset puts every field back to empty text, false or null, with the
 * result set to Cancel, so one instance can serve dialog after dialog.
 */
package com.zalmelix.module_app.viewModel.dialog;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.enums.DialogResult;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;

public class DialogModel2 extends BaseObservable {
    private String dlgContent;
    private DialogResult dialogResult;
    private String dlgTitle;
    private String dlgInput;
    private boolean hasInput;
    private String dlgInputTitle;
    private boolean isAll;
    private boolean showAll;
    private boolean showYesOrNo;
    private String fp;


    private Experiment experiment;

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
        // Without this call, a title set after the layout has bound would not appear on screen;
        // each numbered notify in this class plays the same role for its own property.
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

    @Bindable
    public boolean getHasInput() {
        return hasInput;
    }

    /**
     * hasInput is a plain flag; the input text and its label keep their values when it is switched
     * off.
     */
    public void setHasInput(boolean hasInput) {
        this.hasInput = hasInput;
        notifyPropertyChanged(112);
    }

    @Bindable
    public String getDlgInput() {
        return dlgInput;
    }

    public void setDlgInput(String dlgInput) {
        this.dlgInput = dlgInput;
        notifyPropertyChanged(77);
    }

    @Bindable
    public String getDlgInputTitle() {
        return dlgInputTitle;
    }

    public void setDlgInputTitle(String dlgInputTitle) {
        this.dlgInputTitle = dlgInputTitle;
        notifyPropertyChanged(78);
    }

    @Bindable
    public boolean getShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        notifyPropertyChanged(235);
    }

    /**
     * Each bindable setter below fires its own change notice, so resetting an open dialog pushes
     * empty text and hidden flags to the view.
     */
    public void reset(){
        setDlgContent("");
        // After a reset the result reads Cancel, so a later confirm() that sets no result hands
        // its listener Cancel.
        setDialogResult(DialogResult.Cancel);
        setDlgTitle("");
        setDlgInput("");
        setHasInput(false);
        setDlgInputTitle("");
        setAll(false);
        setShowAll(false);
        setShowYesOrNo(false);
        setFp("");
        // Clearing the Experiment means a reused model carries none over from the previous dialog.
        setExperiment(null);
    }

    public boolean isAll() {
        return isAll;
    }

    /**
     * Only this setter and reset write isAll, and neither notifies a view; showAll is the bindable
     * flag.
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
        notifyPropertyChanged(245);
    }

    public String getFp() {
        return fp;
    }

    public void setFp(String fp) {
        this.fp = fp;
    }

    public Experiment getExperiment() {
        return experiment;
    }

    public void setExperiment(Experiment experiment) {
        this.experiment = experiment;
    }
}
