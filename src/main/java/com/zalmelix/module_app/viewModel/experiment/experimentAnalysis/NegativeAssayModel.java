/*
 * Edit model for one assay's negative-reference settings: reference concentration, reference Ct,
 * printed reference value and judgement. All edits go to a clone of the assay, and isChanged
 * compares that clone with the original. save copies those four values back, so nothing reaches
 * the original assay until save runs. The judgement drop writes its selected item's key into the
 * clone through onDropSelect.
 */
package com.zalmelix.module_app.viewModel.experiment.experimentAnalysis;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.custom.CustomListAdapter;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NegativeAssayModel extends BaseObservable {

    private Assay assay;
    private boolean canEdit;
    private String targetName;
    private String assayName;
    private String dyeName;

    /**
     * These are snapshots of the original assay taken in the constructor; they are not written to
     * the clone and do not feed isChanged or save.
     */
    private double referenceConcentration;
    private double referenceCt;
    private int judgement;
    private String printReferenceValue;
    private String referenceConcentrationTxt;
    private String referenceCtTxt;
    private Assay editAssay;

    private CustomListAdapter customListAdapter;

    public List<DropItem> getJudgementDrops() {
        return judgementDrops;
    }

    public void setJudgementDrops(List<DropItem> judgementDrops) {
        this.judgementDrops = judgementDrops;
    }

    List<DropItem> judgementDrops = new ArrayList<>();
    /**
     * The item's key, not its position, becomes the judgement.
     */
    private CustomListAdapter.OnItemSelect onDropSelect = item -> {
        DropItem dropItem = (DropItem) item;
        setJudgement(dropItem.getKey());
    };

    @Bindable
    public String getReferenceConcentrationTxt() {
        // Shows the clone's current value, not the typed text; for example, typing "5" displays
        // "5.0" after the next refresh.
        return String.valueOf(editAssay.getReferenceConcentration());
    }

    public void setReferenceConcentrationTxt(String referenceConcentrationTxt) {
        Double refConcentration = null;
        try {
            // Text that does not parse, such as "abc", returns without touching the clone, so the
            // last valid value stays.
            refConcentration = Double.valueOf(referenceConcentrationTxt);
        } catch (Exception ignored) {
        }
        if (refConcentration == null) return;
        editAssay.setReferenceConcentration(refConcentration);
        this.referenceConcentrationTxt = referenceConcentrationTxt;
        notifyPropertyChanged(198);
    }

    @Bindable
    public String getReferenceCtTxt() {
        return String.valueOf(editAssay.getReferenceCt());
    }

    public void setReferenceCtTxt(String referenceCtTxt) {
        Double refCt = null;
        try {
            refCt = Double.valueOf(referenceCtTxt);
        } catch (Exception ignored) {
        }
        if (refCt == null) return;
        editAssay.setReferenceCt(refCt);
        this.referenceCtTxt = referenceCtTxt;
    }

    public NegativeAssayModel(Assay assay) {
        try {
            this.assay = assay;
            // If the clone or any getter throws, the exception is swallowed, canEdit stays false,
            // and the fields after the failing step keep their defaults.
            editAssay = assay.clone();
            referenceConcentration = assay.getReferenceConcentration();
            referenceCt = assay.getReferenceCt();
            judgement = assay.getJudgement();
            printReferenceValue = assay.getPrintReferenceValue();
            canEdit = true;
        } catch (Exception ignored) {
        }
    }

    public Assay getAssay() {
        return assay;
    }

    public double getReferenceConcentration() {
        return referenceConcentration;
    }

    public void setReferenceConcentration(double referenceConcentration) {
        this.referenceConcentration = referenceConcentration;
    }

    public double getReferenceCt() {
        return referenceCt;
    }

    public void setReferenceCt(double referenceCt) {
        this.referenceCt = referenceCt;
    }

    public int getJudgement() {
        // Refreshes the cached field from the clone so the getter reflects the latest edit.
        judgement = editAssay.getJudgement();
        return judgement;
    }

    public void setJudgement(int judgement) {
        editAssay.setJudgement(judgement);
        this.judgement = judgement;
    }

    public String getPrintReferenceValue() {
        printReferenceValue = editAssay.getPrintReferenceValue();
        return printReferenceValue;
    }

    public void setPrintReferenceValue(String printReferenceValue) {
        editAssay.setPrintReferenceValue(printReferenceValue);
        this.printReferenceValue = printReferenceValue;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }


    @Bindable
    public String getTargetName() {
        // Target name and assay name both come from assay.getName(); with no assay they read as
        // empty.
        if (assay != null)
            targetName = assay.getName();
        else targetName = "";
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    @Bindable
    public String getAssayName() {
        if (assay != null)
            assayName = assay.getName();
        else assayName = "";
        return assayName;
    }

    public void setAssayName(String assayName) {
        this.assayName = assayName;
    }

    @Bindable
    public String getDyeName() {
        // When an assay is present, its dye must be set, since its name is read here.
        if (assay != null)
            dyeName = assay.getDye().getName();
        else dyeName = "";
        return dyeName;
    }

    public void setDyeName(String dyeName) {
        this.dyeName = dyeName;
    }

    public CustomListAdapter getCustomListAdapter() {
        return customListAdapter;
    }

    public void setCustomListAdapter(CustomListAdapter customListAdapter) {
        this.customListAdapter = customListAdapter;
    }

    public CustomListAdapter.OnItemSelect getOnDropSelect() {
        return onDropSelect;
    }

    public boolean isChanged() {
        // Doubles are compared with !=, so any difference, even in the last digit, counts as a
        // change; the printed value is compared null-safely with Objects.equals.
        return assay.getReferenceConcentration() != editAssay.getReferenceConcentration()
                || assay.getReferenceCt() != editAssay.getReferenceCt()
                || !Objects.equals(assay.getPrintReferenceValue(), editAssay.getPrintReferenceValue())
                || assay.getJudgement() != editAssay.getJudgement();
    }

    public void save() {
        // Copies the four edited fields onto the original and leaves the clone as it is, so
        // isChanged returns false until the next edit.
        assay.setReferenceCt(editAssay.getReferenceCt());
        assay.setReferenceConcentration(editAssay.getReferenceConcentration());
        assay.setPrintReferenceValue(editAssay.getPrintReferenceValue());
        assay.setJudgement(editAssay.getJudgement());
    }
}
