/*
 * Models one well cell in a plate grid for data binding: its selection color, a colored background
 * shape and a display label. Each instance has its own mutated copy of the background drawable,
 * whose wellShape layer is recolored from ColorTables.AssayTaskTypeColors, indexed by the assay
 * task type. wellNameType decides which stored text appears as displayName. The sample setters
 * refresh displayName when their type is the active one. Several setters push values down into the
 * attached Well, or into every assay task of its detector tasks. So setWell must be called before
 * setSampleId or setSampleName, which dereference the well without a null check.
 */
package com.zalmelix.module_app.viewModel.experiment.sample;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.contants.ColorTables;
import com.zalmelix.module_app.manager.helper.ConcentrationHelper;
import com.zalmelix.module_app.viewModel.experiment.common.DetectorTask;
import com.zalmelix.module_app.viewModel.experiment.common.Well;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.NumUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WellViewModel extends BaseObservable {
    private Well well;


    /**
     * Kept separately from the attached well. setAssayTaskType and setConcentration walk
     * well.getTasks(), not this list.
     */
    private List<DetectorTask> tasks = new ArrayList<>();
    // 矩阵下标
    private int wellIndex;
    private String wellName;
    private int wellColIndex;
    private int wellRowIndex;
    private int height = 46;
    private int width = 46;
    private int textSize = 8;
    /**
     * mutate() gives this cell its own drawable state, so recoloring one well does not recolor
     * other drawables loaded from the same resource. The cast in updateRenderColor requires this
     * resource to be a LayerDrawable with a GradientDrawable layer whose id is wellShape.
     */
    private Drawable renderBgDraw = AppUtils.getContext().getDrawable(R.drawable.custom_grid_item_bg_blue).mutate();
    // 整个井颜色
    private int wellLyColor = ColorTables.WellLyColor;
    // 表格井颜色
    private int tableLyColor = ColorTables.WellTableLyColor;
    private boolean itemSelected = false;
    private int assayTaskType = 0; //荧光信号类型

    /**
     * Values other than 1 to 5 leave displayName unchanged.
     */
    private int wellNameType;   // 显示类型： 1-检测项名，2-组合名，3-样本ID，4-样本名，5-CT值
    private String detectorName;
    private String assaysName;

    public String getAssaysName() {
        return assaysName;
    }

    public void setAssaysName(String assaysName) {
        this.assaysName = assaysName;
    }

    private String sampleId;
    private String sampleName;

    /**
     * Field initializers have already run, so renderBgDraw exists when it is recolored here.
     * sampleId is still null at this point, so displayName starts as null. The initial color comes
     * from index 0 of the type color table.
     */
    public WellViewModel(){
        setWellNameType(3);
        int colorId = ColorTables.AssayTaskTypeColors[assayTaskType];
        updateRenderColor(colorId);
    }

    public Well getWell() {
        return well;
    }

    public void setWell(Well well) {
        this.well = well;
    }

    public List<DetectorTask> getTasks() {
        return tasks;
    }

    public void setTasks(List<DetectorTask> tasks) {
        this.tasks = tasks;
    }

    public int getWellIndex() {
        return wellIndex;
    }

    public void setWellIndex(int wellIndex) {
        this.wellIndex = wellIndex;
    }

    @Bindable
    public String getWellName() {
        return wellName;
    }

    public void setWellName(String wellName) {
        this.wellName = wellName;
        notifyPropertyChanged(BR.wellName);
    }

    public int getWellColIndex() {
        return wellColIndex;
    }

    public void setWellColIndex(int wellColIndex) {
        this.wellColIndex = wellColIndex;
    }

    public int getWellRowIndex() {
        return wellRowIndex;
    }

    public void setWellRowIndex(int wellRowIndex) {
        this.wellRowIndex = wellRowIndex;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
    @Bindable
    public boolean isItemSelected() {
        return itemSelected;
    }

    /**
     * Selection only changes wellLyColor through updateWellLyColor. tableLyColor is not touched
     * here.
     */
    public void setItemSelected(boolean itemSelected) {
        if(this.itemSelected == itemSelected){
            return;
        }
        this.itemSelected = itemSelected;
        updateWellLyColor();
        notifyPropertyChanged(BR.itemSelected);
    }


    @Bindable
    public int getWellLyColor() {
        return wellLyColor;
    }

    public void setWellLyColor(int wellLyColor) {
        if(this.wellLyColor == wellLyColor){
            return;
        }
        this.wellLyColor = wellLyColor;
        notifyPropertyChanged(BR.wellLyColor);
    }
    @Bindable
    public int getTableLyColor() {
        return tableLyColor;
    }

    public void setTableLyColor(int tableLyColor) {
        if(this.tableLyColor == tableLyColor){
            return;
        }
        this.tableLyColor = tableLyColor;
        notifyPropertyChanged(BR.tableLyColor);
    }
    /**
     * Public so callers can bring wellLyColor back in line with itemSelected after setting it
     * directly with setWellLyColor.
     */
    public void updateWellLyColor(){
        if(itemSelected){
            setWellLyColor(ColorTables.WellLySelectColor);
        }else{
            setWellLyColor(ColorTables.WellLyColor);
        }
    }

    @Bindable
    public Drawable getRenderBgDraw() {
        return renderBgDraw;
    }

    public int getAssayTaskType() {
        return assayTaskType;
    }

    /**
     * An unchanged value returns early, skipping both the propagation and the recolor. When a well
     * is attached, the new type is written to every assay task of every detector task of that
     * well. The type must be a valid index into AssayTaskTypeColors, or the array lookup throws.
     */
    public void setAssayTaskType(int assayTaskType) {
        if(this.assayTaskType == assayTaskType){
            return;
        }
        this.assayTaskType = assayTaskType;
        if(well != null){
            well.getTasks().stream().forEach(
                    each -> each.getAssayTasks().stream().forEach(
                            one-> one.setAssayTaskType(this.assayTaskType)
                    )
            );
        }
        int colorId = ColorTables.AssayTaskTypeColors[assayTaskType];
        updateRenderColor(colorId);
    }

    /**
     * GradientDrawable.setColor takes a packed ARGB color value, so the argument must be an actual
     * color, not a resource id. The drawable is changed in place, and no property notification is
     * sent.
     */
    public void updateRenderColor(int sysColorId){
            GradientDrawable drawableById = (GradientDrawable) ((LayerDrawable)renderBgDraw).findDrawableByLayerId(R.id.wellShape);
            drawableById.setColor(sysColorId);
    }
    public int getWellNameType() {
        return wellNameType;
    }

    /**
     * Reads the current value of the chosen field once. Later calls to setAssaysName,
     * setDetectorName or setCtValue do not refresh displayName, so call this method again after
     * changing them.
     */
    public void setWellNameType(int wellNameType) {
        this.wellNameType = wellNameType;

        if (this.wellNameType == 4) {
            setDisplayName(this.sampleName);
        }
        if (this.wellNameType == 3) {
            setDisplayName(this.sampleId);
        }
        if (this.wellNameType == 2) {
            setDisplayName(this.assaysName);
        }
        if (this.wellNameType == 1) {
            setDisplayName(this.detectorName);
        }
        // 5 是展示CT值
        if (this.wellNameType == 5) {
            setDisplayName(this.ctValue);
        }
    }

    private String displayName;

    @Bindable
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        notifyPropertyChanged(BR.displayName);
    }

    @Bindable
    public String getDetectorName() {
        return detectorName;
    }

    public void setDetectorName(String detectorName) {
        this.detectorName = detectorName;
        notifyPropertyChanged(BR.detectorName);
    }

    @Bindable
    public String getSampleId() {
        return sampleId;
    }

    /**
     * The well must be attached first, because this line dereferences it directly. displayName is
     * updated only while the sample id is the active display type, which is 3.
     */
    public void setSampleId(String sampleId) {
        this.sampleId = sampleId;
        this.well.setSampleId(sampleId);
        notifyPropertyChanged(BR.sampleId);
        if(wellNameType == 3){
            setDisplayName(this.sampleId);
        }
    }

    @Bindable
    public String getSampleName() {
        return sampleName;
    }

    /**
     * Also needs a non-null well. displayName follows only when wellNameType is 4.
     */
    public void setSampleName(String sampleName) {
        this.sampleName = sampleName;
        this.well.setSampleName(sampleName);
        notifyPropertyChanged(BR.sampleName);
        if(wellNameType == 4){
            setDisplayName(this.sampleName);
        }
    }
    /**
     * A null or empty value is returned unchanged. Any other value goes through
     * ConcentrationHelper.format each time it is read, while the raw string stays stored.
     */
    @Bindable
    public String getConcentration() {
        if (StringUtils.isEmpty(concentration)) {
            return concentration;
        }else {
            return ConcentrationHelper.format(concentration);
        }
    }

    public void setConcentration(String concentration) {
        this.concentration = concentration;
        if(this.well != null){
            this.well.getTasks().stream().forEach(
                    one -> one.getAssayTasks().stream().forEach(
                            two -> two.setKnownConcentration(NumUtils.toDouble(concentration))
                    )
            );
        }
        notifyPropertyChanged(BR.concentration);
    }
    @Bindable
    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    private String concentration;

    public String getCtValue() {
        return ctValue;
    }

    /**
     * Sends no notification and does not refresh displayName, even when wellNameType is 5. Call
     * setWellNameType(5) afterwards to show the new value.
     */
    public void setCtValue(String ctValue) {
        this.ctValue = ctValue;
    }

    private String ctValue;
}
