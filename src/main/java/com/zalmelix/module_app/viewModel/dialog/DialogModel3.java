/*
 * Holds the same dialog state as DialogModel2: title, message, optional input with label, all and
 * yes/no flags, result, fp and Experiment. It also stores a UsbFile folder and a file name. The
 * bindable setters call notifyPropertyChanged so bound views redraw. The result, isAll, fp,
 * experiment and both USB fields change silently. reset clears the shared fields and sets the
 * result to Cancel, but leaves usbFolder and usbFileName untouched.
 */
package com.zalmelix.module_app.viewModel.dialog;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.github.mjdev.libaums.fs.UsbFile;
import com.zalmelix.module_app.enums.DialogResult;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;

public class DialogModel3 extends BaseObservable {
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
    private UsbFile usbFolder;
    private String usbFileName;

    private Experiment experiment;

    public UsbFile getUsbFolder() {
        return usbFolder;
    }

    /**
     * Stores the reference as given; null is accepted and returned later unchanged by
     * getUsbFolder.
     */
    public void setUsbFolder(UsbFile usbFolder) {
        this.usbFolder = usbFolder;
    }

    public String getUsbFileName() {
        return usbFileName;
    }

    public void setUsbFileName(String usbFileName) {
        this.usbFileName = usbFileName;
    }

    public DialogResult getDialogResult() {
        return dialogResult;
    }

    /**
     * DialogViewModel3 writes this just before calling onConfirm or onCancel, so a listener reads
     * the button's result here.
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
        // Pushes the new title to any bound view; the other numbered notify calls do the same for
        // their properties.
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
        // showAll controls what the layout sees, while isAll is a separate flag that is never
        // bound.
        notifyPropertyChanged(235);
    }

    /**
     * usbFolder and usbFileName are not cleared here, so after a reset they still hold the last
     * dialog's values until a caller overwrites them.
     */
    public void reset(){
        setDlgContent("");
        // Cancel becomes the default result, so a later confirm() that sets nothing passes Cancel
        // to its listener.
        setDialogResult(DialogResult.Cancel);
        setDlgTitle("");
        setDlgInput("");
        setHasInput(false);
        setDlgInputTitle("");
        setAll(false);
        setShowAll(false);
        setShowYesOrNo(false);
        setFp("");
        // Drops the Experiment so nothing from the previous dialog rides along with the reused
        // model.
        setExperiment(null);
    }

    public boolean isAll() {
        return isAll;
    }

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
