/*
 * Rebuilds the target-selection drop-down for an experiment. Only detectors used by at least one
 * assay are listed. Each detector appears either as a header followed by its assays or, when it
 * has a single assay and the list is expanded, as that assay alone. An "all" entry is put first
 * when more than one detector is listed. The previously selected entry is then reselected by
 * matching object identity, with the first entry as the fallback.
 */
package com.zalmelix.module_app.utils;

import com.zalmelix.module_app.custom.CustomDrop;
import com.zalmelix.module_app.custom.CustomListAdapter;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.Detector;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class ComboBoxHelper {
    /**
     * A null `isExpand` is treated as true, so callers get the expanded list by default.
     */
    public static void bindTargetSelectComboBox(CustomListAdapter<DropItem> mCustomDropsAdapter, WeakReference<CustomDrop> customDrop, Experiment experiment, Boolean isExpand) {
        if (isExpand == null) {
            _bindTargetSelectComboBox(mCustomDropsAdapter, customDrop, experiment, true, false);
        } else {
            _bindTargetSelectComboBox(mCustomDropsAdapter, customDrop, experiment, isExpand, false);
        }
    }

    public static void bindTargetSelectComboBoxForRun(CustomListAdapter<DropItem> mCustomDropsAdapter, WeakReference<CustomDrop> customDrop, Experiment experiment) {
        _bindTargetSelectComboBox(mCustomDropsAdapter, customDrop, experiment, true, true);
    }

    /**
     * `target.get()` is dereferenced many times without a check, so the `CustomDrop` must still be
     * reachable for the whole call.
     */
    private static void _bindTargetSelectComboBox(CustomListAdapter<DropItem> mCustomDropsAdapter, WeakReference<CustomDrop> target, Experiment experiment, boolean isExpand, boolean isRunning) {
        // The selection is read before the adapter's data is replaced, so it can be looked up
        // again in the new list.
        DropItem selectItem = target.get().getSelectedItem();
        List<DropItem> tmpDropItems = new ArrayList<>();
        List<Assay> assays = experiment.usedAssays();
        List<Detector> detectors = experiment.getDetectors();

        List<Detector> detectorList = new ArrayList<>();
        for (int i = 0; i < detectors.size(); i++) {
            detectorList.add(detectors.get(i));
        }
        int detectorCnt = 0;
        for (Detector detector : detectorList) {
            // Detectors are compared with `==`, so an assay only counts if it holds this exact
            // `Detector` instance.
            if (assays.stream().anyMatch(s -> s.getDetector() == detector)) {
                detectorCnt++;
                List<Assay> assayWithSameDetector = assays.stream().filter(s -> s.getDetector() == detector).collect(Collectors.toList());
                // 当且仅当,检测通道对应的Assay只有一个时
                if (assayWithSameDetector.size() <= 1 && isExpand) {
                    tmpDropItems.add(new DropItem(0, assayWithSameDetector.get(0)));
                } else {
                    tmpDropItems.add(new DropItem(0, detector));
                    if (isExpand) {
                        for (Assay assay : assayWithSameDetector) {
                            tmpDropItems.add(new DropItem(0, assay));
                        }
                    }
                }
            }
        }
        // Example: two listed detectors give [all(D1, D2), D1, ...]. The "all" item receives the
        // full detector list, including detectors that were skipped because no assay used them.
        if (detectorCnt > 1) {
            tmpDropItems.add(0, new DropItem(0, detectorList));
        }

        // 重现排列一次
        for (int i = 0; i < tmpDropItems.size() - 1; i++) {
            tmpDropItems.get(i).setKey(i);

        }

        // The adapter gets the new items before it is attached to the drop-down, so the selection
        // calls below find them.
        mCustomDropsAdapter.setData(tmpDropItems);
        target.get().setmCustomDropsAdapter(mCustomDropsAdapter);
        if (tmpDropItems.size() > 0) {
            // 下拉框 选择值
            if (selectItem != null) {
                // Each branch looks for the same kind of item (all, detector, or assay) by
                // reference. If no such item exists, it falls back to the first item, which is the
                // "all" item whenever one was added.
                if (selectItem.isAll()) {
                    Optional<DropItem> dropItem = tmpDropItems.stream().filter(s -> s.isAll()).findFirst();
                    if (dropItem.isPresent()) {
                        target.get().setSelectItemWithChange(dropItem.get());
                    } else {
                        target.get().setSelectItemWithChange(tmpDropItems.get(0));
                    }
                } else if (selectItem.isDetector()) {
                    Optional<DropItem> dropItem = tmpDropItems.stream().filter(s -> s.getDetector() == selectItem.getDetector()).findFirst();
                    if (dropItem.isPresent()) {
                        target.get().setSelectItemWithChange(dropItem.get());
                    } else {
                        target.get().setSelectItemWithChange(tmpDropItems.get(0));
                    }
                } else {
                    Optional<DropItem> dropItem = tmpDropItems.stream().filter(s -> s.getAssay() == selectItem.getAssay()).findFirst();
                    if (dropItem.isPresent()) {
                        target.get().setSelectItemWithChange(dropItem.get());
                    } else {
                        target.get().setSelectItemWithChange(tmpDropItems.get(0));
                    }
                }
            } else {
                target.get().setSelectItemWithChange(tmpDropItems.get(0));
            }
        } else {
            // With no detector in use, the drop-down is cleared instead of keeping a stale
            // selection.
            target.get().reset();
        }
    }
}
