/*
 * Collects device and memory facts into the AboutModel for the About page. initSource reads total
 * and available memory from AppUtils and the instrument's run time, serial and firmware from
 * InstrumentManager. It formats these with localized strings and pushes each value through the
 * model's notifying setters. clickDevice and clickInfo switch the model's userSetType, and onLoad
 * runs the model's own onLoad only once per ViewModel instance.
 */
package com.zalmelix.module_app.viewModel.setting.about;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.locale.LanguageUtils;
import com.zalmelix.module_app.manager.instrument.InstrumentManager;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.ByteUtils;
import com.zalmelix.module_common.utils.DateUtils;

public class AboutViewModel extends ViewModel {
    boolean loaded = false;
    /**
     * Set true by the first onShow call; nothing else in this class changes it.
     */
    boolean isShow = false;

    private MutableLiveData<AboutModel> liveModel = new MutableLiveData<>();

    public AboutViewModel() {
        liveModel.setValue(new AboutModel());
    }

    public AboutModel getLiveModel() {
        return liveModel.getValue();
    }


    public void onLoad() {
        if (loaded) {
            return;
        }

        liveModel.getValue().onLoad();
        loaded = true;
    }

    public void onShow() {
        if (!isShow) {
            isShow = true;

        }
    }

    public void initSource() {
        long totalMemory = AppUtils.getTotalMemoryString();
        // useMemory holds available memory from AppUtils.getAvailMemory, not the used amount.
        long useMemory = AppUtils.getAvailMemory();

        // If ByteUtils.percent gives the available share as a fraction, e.g. 0.257, the cast
        // truncates 25.7 to 25 and the used percentage becomes 75.
        int percent = 100 - (int) (ByteUtils.percent(useMemory, totalMemory) * 100);

        String totalMemoryG = ByteUtils.byteToGStr(totalMemory);
        String useMemoryG = ByteUtils.byteToGStr(useMemory);

        int hasRunMinutes = InstrumentManager.Instance().getMDeviceIns().getHasRunMinutes();
        String hasRunHourStr = DateUtils.convertHourStr(hasRunMinutes);
        String hasRunMinStr = DateUtils.convertMinStr(hasRunMinutes);


        // Despite its name, infoTotalMemory holds the formatted run time and goes to
        // setRunTimeStr.
        String infoTotalMemory = String.format(I18nHelper.getMessage("InstrumentInformationWindow.HasRunTimeFormat"), hasRunHourStr
                , hasRunMinStr);

        // About_Mark receives available memory first and total memory second.
        String memR = String.format(AppUtils.getString(R.string.About_Mark), useMemoryG
                , totalMemoryG);

        liveModel.getValue().setLanguageType(LanguageUtils.getLocaleType());
        liveModel.getValue().setTotalMemory(totalMemoryG);
        liveModel.getValue().setAvailableMemory(useMemoryG);
        liveModel.getValue().setMemoryMark(memR);
        liveModel.getValue().setPercent(percent);
        liveModel.getValue().setCopyRight(AppUtils.getString(R.string.About_CopyRight));
        liveModel.getValue().setSoftWare(I18nHelper.getMessage(R.string.SoftwareEdition));
        liveModel.getValue().setSerialNo(InstrumentManager.Instance().getMDeviceIns().getSerialNo());
        liveModel.getValue().setAndroidVer("1.2.1.3");
        liveModel.getValue().setSoftVer(InstrumentManager.Instance().getMDeviceIns().getFirmwareVersion());
        liveModel.getValue().setRunTimeStr(infoTotalMemory);
    }

    public void clickDevice() {
        getLiveModel().setUserSetType(0);
    }

    public void clickInfo() {
        getLiveModel().setUserSetType(1);
    }


}
