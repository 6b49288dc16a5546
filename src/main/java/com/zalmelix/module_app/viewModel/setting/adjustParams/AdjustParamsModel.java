/*
 * Holds the data behind the calibration-parameter settings screen: a drop-down of every
 * calibration type in CaliParamsTypeInDef.localMaps, a drop-down of every entry in the connected
 * device's calibration config, and a table of per-type results taken from that config. Both
 * config-based lists are read from InstrumentCalibrationConfigService using the current device's
 * serial number, so they reflect the config at the moment of each call. The lists are
 * package-visible and rebuilt in place with clear and add, because list adapters hold these same
 * list objects and are only told to redraw. The import path is the one bindable property.
 */
package com.zalmelix.module_app.viewModel.setting.adjustParams;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.enums.CaliParamsTypeInDef;
import com.zalmelix.module_app.manager.instrument.InstrumentManager;
import com.zalmelix.module_app.manager.service.ServiceHelper;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_common.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AdjustParamsModel extends BaseObservable {
    List<DropItem> exportParamsDrops = new ArrayList<>();
    List<DropItem> caliParamsDrops = new ArrayList<>();
    List<AdjustParamsItem> caliParams = new ArrayList<>();
    private DropItem exportDropItem = null;

    public void onLoad()
    {
        initCaliParams();
    }
    /**
     * Adds one item per localMaps entry, using the type name for both text values. It clears the
     * list first, so repeated calls do not duplicate items.
     */
    public void initCaliParams()
    {
        caliParamsDrops.clear();
        for (Map.Entry<Integer, String> item : CaliParamsTypeInDef.localMaps.entrySet()) {
            caliParamsDrops.add(new DropItem(item.getKey(), item.getValue(),item.getValue()));
        }
    }
    /**
     * Rebuilds the table. It is cleared first, so an empty device config leaves it empty. Only
     * types present in both localMaps and the device config are kept. Key 15 is always skipped,
     * and key 16 is skipped when its result equals the Calibration_NotExist text. Example: with
     * config {1:"a", 16:NotExist text, 99:"b"} and 99 absent from localMaps, one row results, type
     * 1 with result "a".
     */
    public void initCaliParamsSource()
    {

        caliParams.clear();
        Map<Integer,String> dic = CaliParamsTypeInDef.localMaps;
        Map<Integer,String> browserChannels = ServiceHelper.getInstrumentCalibrationConfigService()
                .getConfigInfos(InstrumentManager.Instance().getMDeviceIns().getSerialNo());
        if(browserChannels.size() == 0) return;

        for (Map.Entry<Integer, String> item : dic.entrySet()) {

            if(item.getKey() == 15 ) continue;
            if(browserChannels.containsKey(item.getKey()))
            {
                String result = browserChannels.get(item.getKey());

                if(item.getKey() == 16 && Objects.equals(AppUtils.getLContext().getString(R.string.Calibration_NotExist), result))
                {
                    continue;
                }

                AdjustParamsItem adjustParamsItem = new AdjustParamsItem();
                adjustParamsItem.setResult(result);
                adjustParamsItem.setType(item.getKey());
                adjustParamsItem.setName(CaliParamsTypeInDef.localMaps.get(item.getKey()));
                caliParams.add(adjustParamsItem);
            }
        }
    }

    /**
     * Lists every device config entry, keeping the key, the config value and the localMaps name.
     * Unlike initCaliParamsSource, no key is skipped, and an empty config simply leaves the list
     * empty.
     */
    public void initExportParams()
    {

        exportParamsDrops.clear();
        Map<Integer,String> browserChannels = ServiceHelper.getInstrumentCalibrationConfigService()
                .getConfigInfos(InstrumentManager.Instance().getMDeviceIns().getSerialNo());

        for (Map.Entry<Integer, String> item : browserChannels.entrySet()) {
            exportParamsDrops.add(new DropItem(item.getKey(), item.getValue(), CaliParamsTypeInDef.localMaps.get(item.getKey())));
        }
    }

    public DropItem getExportDropItem() {
        return exportDropItem;
    }

    public void setExportDropItem(DropItem exportDropItem) {
        this.exportDropItem = exportDropItem;
    }

    /**
     * The default calibration selection is key 15, with its localMaps name as both display values.
     * The view model's initSource sets the key to 15 again before each rebuild.
     */
    private DropItem caliDropItem = new DropItem(15, CaliParamsTypeInDef.localMaps.get(15), CaliParamsTypeInDef.localMaps.get(15));


    public DropItem getCaliDropItem() {
        return caliDropItem;
    }

    public void setCaliDropItem(DropItem caliDropItem) {
        this.caliDropItem = caliDropItem;
    }

    private String importPath;

    @Bindable
    public String getImportPath() {
        return importPath;
    }

    public void setImportPath(String importPath) {
        this.importPath = importPath;
        // Notifies observers registered for property id 121. The other setters in this class send
        // no notification.
        notifyPropertyChanged(121);
    }
}
