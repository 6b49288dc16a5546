/*
 * Groups the per-assay melt models of the negative settings: isChanged reports whether any of them
 * has unsaved temperature edits, and save tells each one to copy its edits back to its Assay.
 */
package com.zalmelix.module_app.viewModel.experiment.experimentAnalysis;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

public class NegativeMeltSettingModel extends BaseObservable {
   private List<NegativeMeltAssayModel> settingModels;

   public NegativeMeltSettingModel() {
      settingModels = new ArrayList<>();
   }

   public List<NegativeMeltAssayModel> getSettingModels() {
      return settingModels;
   }

   public void setSettingModels(List<NegativeMeltAssayModel> settingModels) {
      this.settingModels = settingModels;
   }

   /**
    * Stops at the first changed model; an empty list returns false.
    */
   public boolean isChanged() {
      for (NegativeMeltAssayModel negativeMeltAssayModel : settingModels) {
         if (negativeMeltAssayModel.isChanged()) {
            return true;
         }
      }
      return false;
   }

   public void save() {
      // Saves every model in list order; an empty list does nothing.
      for (NegativeMeltAssayModel negativeMeltAssayModel : settingModels) {
         negativeMeltAssayModel.save();
      }
   }
}
