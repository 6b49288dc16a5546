/*
 * Keeps a negative-judgement setting open for editing: the constructor stores the original and the
 * object returned by its clone(), and every bindable getter and setter reads or writes that clone,
 * never the original. isChanged first compares the original with the clone through areEqual and
 * then asks each per-assay model in settingModels. save copies the four edited values back onto
 * the original and then calls save on each per-assay model, so nothing reaches the original
 * setting until save runs.
 */
package com.zalmelix.module_app.viewModel.experiment.experimentAnalysis;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.model.NegativeJudgementSetting;

import java.util.ArrayList;
import java.util.List;

public class NegativeCtSettingModel extends BaseObservable {
   /**
    * Per-assay models that isChanged and save walk after the top-level values; starts empty and
    * can be swapped whole through the setter.
    */
   private List<NegativeAssayModel> settingModels;
   private NegativeJudgementSetting setting;
   /**
    * Working copy that all bindable getters read and setters write; the original in setting stays
    * as it was until save.
    */
   private NegativeJudgementSetting editSetting;
   /**
    * These text fields are stored by the setters, but the getters rebuild their text from
    * editSetting instead.
    */
   private String defaultReferenceConcentrationTxt;
   private String defaultReferenceCtTxt;
   private String defaultPrintReferenceValueTxt;

   private int defaultJudgement;

   public NegativeCtSettingModel(NegativeJudgementSetting setting) {
      this.setting = setting;
      // setting must be non-null here, since clone() is called on it right away.
      this.editSetting = setting.clone();
      settingModels = new ArrayList<>();
   }

   public List<NegativeAssayModel> getSettingModels() {
      return settingModels;
   }

   public void setSettingModels(List<NegativeAssayModel> settingModels) {
      this.settingModels = settingModels;
   }

   @Bindable
   public String getDefaultReferenceConcentrationTxt() {
      // Text comes from the stored number, not from what was typed, so the view shows the parsed
      // value.
      return String.valueOf(editSetting.getReferenceConcentration());
   }

   public void setDefaultReferenceConcentrationTxt(String defaultReferenceConcentrationTxt) {
      Double aDouble = null;
      try {
         // Double.valueOf throws on null or non-numeric text such as "abc" or "". The exception is
         // swallowed and aDouble stays null, so the method returns without touching editSetting or
         // notifying, and the previous value stays.
         aDouble = Double.valueOf(defaultReferenceConcentrationTxt);
      } catch (Exception ignored) {
      }
      if (aDouble == null) {
         return;
      }
      this.editSetting.setReferenceConcentration(aDouble);
      this.defaultReferenceConcentrationTxt = defaultReferenceConcentrationTxt;
      // Notifying makes bound views call the getter again, which reads the new value from
      // editSetting.
      this.notifyPropertyChanged(BR.defaultReferenceConcentrationTxt);
   }

   @Bindable
   public String getDefaultReferenceCtTxt() {
      return String.valueOf(editSetting.getReferenceCt());
   }

   public void setDefaultReferenceCtTxt(String defaultReferenceCtTxt) {
      Double aDouble = null;
      try {
         // Same parse rule as the concentration setter: unparseable text leaves the old reference
         // Ct and sends no notification.
         aDouble = Double.valueOf(defaultReferenceCtTxt);
      } catch (Exception ignored) {
      }
      if (aDouble == null) {
         return;
      }
      this.editSetting.setReferenceCt(aDouble);
      this.defaultReferenceCtTxt = defaultReferenceCtTxt;
      this.notifyPropertyChanged(BR.defaultReferenceCtTxt);
   }

   @Bindable
   public String getDefaultPrintReferenceValueTxt() {
      return editSetting.getPrintReferenceValue();
   }

   public void setDefaultPrintReferenceValueTxt(String defaultPrintReferenceValueTxt) {
      // No parsing or check here: any string, null included, is passed straight into editSetting.
      this.defaultPrintReferenceValueTxt = defaultPrintReferenceValueTxt;
      this.editSetting.setPrintReferenceValue(defaultPrintReferenceValueTxt);
      this.notifyPropertyChanged(BR.defaultPrintReferenceValueTxt);
   }

   @Bindable
   public int getDefaultJudgement() {
      return editSetting.getJudgement();
   }

   public void setDefaultJudgement(int defaultJudgement) {
      this.defaultJudgement = defaultJudgement;
      this.editSetting.setJudgement(defaultJudgement);
      this.notifyPropertyChanged(BR.defaultJudgement);
   }

   public boolean isChanged() {
      // Top-level values are checked first; the per-assay loop runs only when they match, and it
      // stops at the first changed model.
      if (!setting.areEqual(editSetting)) {
         return true;
      }
      for (NegativeAssayModel assayJudgementSettingModel : settingModels) {
         if (assayJudgementSettingModel.isChanged()) {
            return true;
         }
      }
      return false;
   }

   public void save() {
      // Copies field by field onto the original object rather than replacing the setting
      // reference, so anything else holding setting sees the saved values.
      this.setting.setJudgement(this.editSetting.getJudgement());
      this.setting.setReferenceCt(this.editSetting.getReferenceCt());
      this.setting.setPrintReferenceValue(this.editSetting.getPrintReferenceValue());
      this.setting.setReferenceConcentration(this.editSetting.getReferenceConcentration());

      // Per-assay models save after the top-level values; an empty list leaves only the four
      // copied values.
      for (NegativeAssayModel assayJudgementSettingModel : settingModels) {
         assayJudgementSettingModel.save();
      }
   }
}
