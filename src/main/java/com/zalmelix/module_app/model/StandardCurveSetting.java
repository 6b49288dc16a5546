/*
 * Records whether an imported standard-curve setting is in use, and holds that setting. The
 * setting is created on first read.
 */
package com.zalmelix.module_app.model;

public class StandardCurveSetting {

    private boolean isUsedImportedSetting;
    private ImportedStdCurveSetting importedSetting;

    /**
     * After clearing, the next getImportedSetting call creates a new default instance.
     */
    public void clearImportedSetting(){
        this.setImportedSetting(null);
    }

    public boolean isUsedImportedSetting() {
        return isUsedImportedSetting;
    }

    public void setUsedImportedSetting(boolean usedImportedSetting) {
        isUsedImportedSetting = usedImportedSetting;
    }

    /**
     * Never returns null: a missing setting is replaced by a new default one and kept.
     */
    public ImportedStdCurveSetting getImportedSetting() {
        if (this.importedSetting == null){
            this.importedSetting = new ImportedStdCurveSetting();
        }
        return importedSetting;
    }

    public void setImportedSetting(ImportedStdCurveSetting importedSetting) {
        this.importedSetting = importedSetting;
    }

    /**
     * The imported setting is cloned through its own clone; when none exists the copy gets a new
     * default one, so the copy's setting is never null.
     */
    public StandardCurveSetting clone(){
        StandardCurveSetting setting = new StandardCurveSetting();
        setting.setUsedImportedSetting(this.isUsedImportedSetting);
        if(this.importedSetting != null) {
            setting.setImportedSetting(this.importedSetting.clone());
        }
        else {
            setting.setImportedSetting(new ImportedStdCurveSetting());
        }
        return setting;
    }

    /**
     * Only the used-imported flag is compared; the imported settings themselves are not. The
     * argument must not be null.
     */
    public boolean areEqual(StandardCurveSetting curveSetting) {
        if (this.isUsedImportedSetting != curveSetting.isUsedImportedSetting){
            return false;
        }

        return true;
    }
}
