/*
 * Keeps one CurveSettingModel inside LiveData and ties it to two CustomDrop widgets and to the
 * dialog's buttons. A caller fills the model with initSource and onLoad, binds both drops, then
 * calls initAdapter. Selecting an item in a drop writes that item's key into the model through the
 * listener fields. Confirm, cancel and close hand the model to the registered OnClickButton
 * together with a type code.
 */
package com.zalmelix.module_app.viewModel.experiment.experimentAnalysis;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.config.analysis.CurveSettingConfig;
import com.zalmelix.module_app.custom.CustomDrop;
import com.zalmelix.module_app.custom.CustomListAdapter;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_app.viewModel.PrcDocument;

import java.lang.ref.WeakReference;

public class CurveSettingViewModel extends ViewModel {
    /**
     * Type codes passed to OnClickButton: confirm sends TypeConfirm, cancel sends TypeCancel and
     * close sends TypeClose.
     */
    public static final int TypeConfirm = 1;
    public static final int TypeCancel = 2;
    public static final int TypeClose = 3;
    private MutableLiveData<CurveSettingModel> liveModel = new MutableLiveData<>();

    public CurveSettingViewModel() {
        // The model is created once here, so getLiveModel returns the same instance across rebinds
        // for the life of this ViewModel.
        liveModel.setValue(new CurveSettingModel());
    }

    boolean loaded = false;

    /**
     * 载入模型参数的Interface
     */
    public void onLoad() {
        // Guards the list loading so it runs once per ViewModel; later calls leave the lists as
        // they are.
        if (loaded) return;
        liveModel.getValue().onLoad();
        loaded = true;
    }

    /**
     * 绑定界面元素，设置Plot类型
     */
    WeakReference<CustomDrop> plotDropRef;

    public CurveSettingViewModel bindPlotDrop(CustomDrop comDrop) {
        // Rebinds whenever the passed drop differs from the one held, so a recreated view gets
        // the listener too.
        if (plotDropRef == null || plotDropRef.get() != comDrop) {
            // A weak reference lets the drop be garbage-collected once its view goes away, after
            // which get() yields null.
            plotDropRef = new WeakReference<CustomDrop>(comDrop);
            comDrop.setmOnItemSelect(mOnPlotDropItemSelect);
        }

        return this;
    }

    /**
     * 绑定界面元素，设置发光强度显示
     */
    WeakReference<CustomDrop> intensityDropRef;

    public CurveSettingViewModel bindIntensityDrop(CustomDrop comDrop) {
        if (intensityDropRef == null || intensityDropRef.get() != comDrop) {
            intensityDropRef = new WeakReference<CustomDrop>(comDrop);
            // Same rebinding rule as bindPlotDrop, applied to the intensity drop.
            comDrop.setmOnItemSelect(mOnIntensityItemSelect);
        }
        return this;
    }

    CustomListAdapter<DropItem> mCustomPlotDropsAdapter;
    CustomListAdapter<DropItem> mCustomIntensityDropsAdapter;
    /**
     * Casts the selected item to DropItem, so the adapter must hold DropItem entries; the item's
     * key, not its position, becomes the plot type.
     */
    CustomListAdapter.OnItemSelect mOnPlotDropItemSelect = item -> {
        DropItem dropItem = (DropItem) item;
        liveModel.getValue().setPlotType(dropItem.getKey());
    };

    CustomListAdapter.OnItemSelect mOnIntensityItemSelect = item -> {
        DropItem dropItem = (DropItem) item;
        liveModel.getValue().setGraphIntensity(dropItem.getKey());
    };
    /**
     * bindPlotDrop and bindIntensityDrop must run first and their drops must still be reachable,
     * or get() returns null here. Call onLoad first, because the adapters wrap the model's lists
     * directly. Adapters are rebuilt on each call for the currently bound drops. The stored plot
     * type and intensity values are passed as the selected index.
     */
    public CurveSettingViewModel initAdapter(Context context) {
        mCustomPlotDropsAdapter = new CustomListAdapter<>(context, R.layout.custom_drop_item, liveModel.getValue().plotTypeDropItems, BR.dropItem);
        plotDropRef.get().setmCustomDropsAdapter(mCustomPlotDropsAdapter);
        plotDropRef.get().setSelectItemIndex(liveModel.getValue().getPlotType());

        mCustomIntensityDropsAdapter = new CustomListAdapter<DropItem>(context, R.layout.custom_drop_item, liveModel.getValue().intensityDropItems, BR.dropItem);
        intensityDropRef.get().setmCustomDropsAdapter(mCustomIntensityDropsAdapter);
        intensityDropRef.get().setSelectItemIndex(liveModel.getValue().getGraphIntensity());
        return this;
    }

    /**
     * 初始化源数据
     */
    public void initSource() {
        // Reads from the process-wide PrcDocument config; each setter below fires a property
        // change, so bound views update as the values arrive.
        CurveSettingConfig curveSettingConfig = PrcDocument.getInstance().getCurveSettingConfig();
        // Plot Type
        liveModel.getValue().setPlotType(curveSettingConfig.getPlotType());
        // Graph Intensity
        liveModel.getValue().setGraphIntensity(curveSettingConfig.getGraphIntensity());
        // Show Threshold
        liveModel.getValue().setShowThreshold(curveSettingConfig.isShowThreshold());
        // Show Raw Data
        liveModel.getValue().setShowRawData(curveSettingConfig.isShowRawData());
    }

    /**
     * Threshold
     */
    public void checkThreshold() {
        // Flips the flag, e.g. false becomes true, and notifies the bound view.
        liveModel.getValue().setShowThreshold(!liveModel.getValue().isShowThreshold());
    }

    /**
     * Raw Data
     */
    public void checkRawData() {
        liveModel.getValue().setShowRawData(!liveModel.getValue().isShowRawData());
    }

    /**
     * 获取模型数据接口
     */
    public CurveSettingModel getLiveModel() {
        // Returns the model itself rather than the LiveData wrapper, so callers see changes
        // through data binding.
        return liveModel.getValue();
    }

    /**
     * 点击回调
     */
    private OnClickButton onClickButton;

    /**
     * Must be called before confirm, cancel or close, which call the listener without a null
     * check.
     */
    public void setOnClickButton(OnClickButton onClickButton) {
        this.onClickButton = onClickButton;
    }

    public interface OnClickButton<T> {
        void onClickButton(int type, T model);
    }

    /**
     * 点击事件，确定
     */
    public void confirm() {
        onClickButton.onClickButton(TypeConfirm, liveModel.getValue());
    }

    public void cancel() {
        onClickButton.onClickButton(TypeCancel, liveModel.getValue());
    }

    public void close() {
        onClickButton.onClickButton(TypeClose, liveModel.getValue());
    }
}
