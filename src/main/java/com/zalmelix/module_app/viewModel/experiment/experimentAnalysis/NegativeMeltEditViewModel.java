/*
 * View model for the melt alias and temperature edit dialog, working on one NegativeMeltEditModel
 * created in the constructor and read through liveModel.getValue() everywhere. Calls need an
 * order: bindNegativeMeltEditGrid before initAdapter, whose adapter then shares the model's row
 * list, and initSource to load a NegativeMeltAssayModel before saveSettings or confirm use it. add
 * and remove change rows through the adapter. confirm runs saveSettings, which encodes the form
 * back into delimited strings, and then reports to the OnClickButton listener, while cancel and
 * close only report.
 */
package com.zalmelix.module_app.viewModel.experiment.experimentAnalysis;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomNegativeMeltEditGrid;
import com.zalmelix.module_app.custom.CustomNegativeMeltEditGridAdapter;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_common.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class NegativeMeltEditViewModel extends ViewModel {
    /**
     * Its value is set once in the constructor and never replaced; every method edits that one
     * model object.
     */
    private MutableLiveData<NegativeMeltEditModel> liveModel;

    /**
     * Built once in initAdapter; add and remove need it to exist.
     */
    CustomNegativeMeltEditGridAdapter customNegativeMeltEditGridAdapter;
    /**
     * Weak reference to the grid, set only on the first bind.
     */
    WeakReference<CustomNegativeMeltEditGrid> customNegativeMeltEditGridWf;
    private NegativeMeltAssayModel meltAssayModel;

    public NegativeMeltEditViewModel() {
        // 初始化liveModel对象
        liveModel = new MutableLiveData<>();

        liveModel.setValue(new NegativeMeltEditModel());
    }

    public void initSource(NegativeMeltAssayModel meltAssayModel) {
        PrcDocument.getInstance().getExperiment();
        this.meltAssayModel = meltAssayModel;
        List<NegativeMeltAliasModel> meltAliasModelList = liveModel.getValue().getMeltAliasModelList();

        // Clears rather than replaces the list, because the adapter may already hold this same
        // instance; a second initSource call therefore starts from no rows.
        meltAliasModelList.clear();

        String qualityTemp = meltAssayModel.getQualityTemp();
        if (!StringUtils.isEmpty(qualityTemp)) {
            // Expects the "t1,t2" form that saveSettings writes, e.g. "60,90" gives 60 and 90.
            String qualityTemp1 = qualityTemp.split(",")[0];
            String qualityTemp2 = qualityTemp.split(",")[1];
            liveModel.getValue().setQualityTemp1(qualityTemp1);
            liveModel.getValue().setQualityTemp2(qualityTemp2);
        } else {
            liveModel.getValue().setQualityTemp1("");
            liveModel.getValue().setQualityTemp2("");
        }
        String meltAlias = meltAssayModel.getMeltAlias();
        String positiveTemp = meltAssayModel.getPositiveTemp();
        if (!StringUtils.isEmpty(meltAlias)) {
            // Alias split drops trailing empty parts, while the -1 limit keeps empty pair slots;
            // e.g. "A;B" with "60,65;70,75" gives rows A (60, 65) and B (70, 75). positiveTemp
            // must be non-null whenever meltAlias is non-empty.
            String[] meltAliases = meltAlias.split(";");
            String[] positiveTemps = positiveTemp.split(";", -1);

            for (int i = 0; i < meltAliases.length; i++) {
                NegativeMeltAliasModel negativeMeltAliasModel = new NegativeMeltAliasModel();
                negativeMeltAliasModel.setMeltAlias(meltAliases[i]);

                // Temperatures fill in only when alias and pair counts match and the pair has two
                // parts. Trailing empty pairs are kept, so "A;B" with "60,65;" fills row A.
                if (positiveTemps.length == meltAliases.length) {
                    String[] positiveTemp2Temps = positiveTemps[i].split(",");
                    if (positiveTemp2Temps.length == 2) {
                        negativeMeltAliasModel.setPositiveTemp1(positiveTemp2Temps[0]);
                        negativeMeltAliasModel.setPositiveTemp2(positiveTemp2Temps[1]);
                    }
                }
                // Indexes follow list order, 0 for the first alias.
                negativeMeltAliasModel.setIndex(i);
                meltAliasModelList.add(negativeMeltAliasModel);
            }
        }
    }


    public void add() {
        NegativeMeltAliasModel negativeMeltAliasModel = new NegativeMeltAliasModel();
        // The new row first gets the current size as its index; resetIndex afterwards renumbers
        // all rows 0..n-1 in list order.
        negativeMeltAliasModel.setIndex(liveModel.getValue().getMeltAliasModelList().size());
        customNegativeMeltEditGridAdapter.addData(negativeMeltAliasModel);
        resetIndex();
    }

    public void remove() {
        // Walks from the last row down, so a row taken out at i leaves the rows below i, still to
        // be checked, at their positions. Indexes are not renumbered here.
        for (int i = liveModel.getValue().getMeltAliasModelList().size() - 1; i >= 0; i--) {
            if (liveModel.getValue().getMeltAliasModelList().get(i).getItemSelected()) {
                customNegativeMeltEditGridAdapter.remove(i);
            }
        }
    }

    private void resetIndex() {
        for (int i = 0; i < liveModel.getValue().getMeltAliasModelList().size(); i++) {
            liveModel.getValue().getMeltAliasModelList().get(i).setIndex(i);
        }
    }


    public NegativeMeltEditViewModel bindNegativeMeltEditGrid(CustomNegativeMeltEditGrid customNegativeMeltEditGrid) {
        // Only the first grid is kept; later calls keep the old reference and just return this for
        // chaining.
        if (customNegativeMeltEditGridWf == null) {
            customNegativeMeltEditGridWf = new WeakReference<>(customNegativeMeltEditGrid);
        }
        return this;
    }

    /**
     * Needs bindNegativeMeltEditGrid first and the grid still reachable through the weak
     * reference. The adapter is built once over the model's own row list with the BR.vm binding
     * variable.
     */
    public NegativeMeltEditViewModel initAdapter(Context context) {
        if (customNegativeMeltEditGridAdapter == null) {
            customNegativeMeltEditGridAdapter = new CustomNegativeMeltEditGridAdapter(
                    context,
                    R.layout.custom_melt_negative_edit_item,
                    BR.vm,
                    liveModel.getValue().getMeltAliasModelList()
            );
            customNegativeMeltEditGridWf.get().setAdapter(customNegativeMeltEditGridAdapter);
        }
        return this;
    }


    private OnClickButton onClickButton;
    /**
     * Type codes passed to the listener to tell confirm, cancel and close apart.
     */
    public static final int TypeConfirm = 1;
    public static final int TypeCancel = 2;
    public static final int TypeClose = 3;

    /**
     * Returns the model object itself, not the LiveData wrapper.
     */
    public NegativeMeltEditModel getLiveModel() {
        return liveModel.getValue();
    }

    public void setOnClickButton(OnClickButton onClickButton) {
        this.onClickButton = onClickButton;
    }

    public void confirm() {
        // Saving comes first so the listener already sees the updated NegativeMeltAssayModel;
        // needs initSource and setOnClickButton called before.
        saveSettings();
        onClickButton.onClickButton(NegativeMeltEditViewModel.TypeConfirm, liveModel.getValue());
    }

    public void saveSettings() {
        NegativeMeltEditModel value = liveModel.getValue();
        // 质检温区 设置qualityTemp1，qualityTemp2
        String qualityTemp1 = value.getQualityTemp1();
        String qualityTemp2 = value.getQualityTemp2();

        StringBuilder qualityTemp = new StringBuilder();
        // E.g. "60" and "90" store "60,90"; "90" and "60", or non-numeric text such as "abc",
        // store "" in both places; an empty bound also clears both.
        if (StringUtils.isEmpty(qualityTemp1) || StringUtils.isEmpty(qualityTemp2)) {
            meltAssayModel.getEditAssay().setQualityTemp("");
            meltAssayModel.setQualityTemp("");
        } else {
            try {
                // 检查qualityTemp1是否大于qualityTemp2
                if (Double.valueOf(qualityTemp1) > Double.valueOf(qualityTemp2)) {
                    // 若qualityTemp1大于qualityTemp2，清空qualityTemp
                    meltAssayModel.getEditAssay().setQualityTemp("");
                    meltAssayModel.setQualityTemp("");
                } else {
                    // 否则，正常构建qualityTemp
                    qualityTemp.append(qualityTemp1);
                    qualityTemp.append(",");
                    qualityTemp.append(qualityTemp2);
                    meltAssayModel.getEditAssay().setQualityTemp(qualityTemp.toString());
                    meltAssayModel.setQualityTemp(qualityTemp.toString());
                }
            } catch (Exception e) {
                // 处理转换异常，清空qualityTemp
                meltAssayModel.getEditAssay().setQualityTemp("");
                meltAssayModel.setQualityTemp("");
            }
        }


        // 设置meltAlias，positiveTemps
        int count = 0;
        StringBuilder positiveTemp = new StringBuilder();
        // Three outputs per kept row: meltAlias gets the alias, positiveTemps the bare pair,
        // positiveTemp the alias-prefixed pair. E.g. rows A (60, 65) and B (no temperatures) give
        // "A;B", "60,65;" and "A-60,65;B-".
        StringBuilder meltAlias = new StringBuilder();
        StringBuilder positiveTemps = new StringBuilder();

        for (NegativeMeltAliasModel negativeMeltAliasModel : liveModel.getValue().getMeltAliasModelList()) {
            String alias = negativeMeltAliasModel.getMeltAlias();
            String tmpPositiveTemp1 = negativeMeltAliasModel.getPositiveTemp1();
            String tmpPositiveTemp2 = negativeMeltAliasModel.getPositiveTemp2();

            // Rows without an alias are skipped whole, with no pair and no separator.
            if (StringUtils.isEmpty(alias)) {
                continue;
            }
            meltAlias.append(alias);
            positiveTemp.append(alias);
            positiveTemp.append("-");

            // Both temperatures are needed; with one missing the row gets an empty pair slot, and
            // initSource later fills no temperatures for it.
            if (StringUtils.isEmpty(tmpPositiveTemp1) || StringUtils.isEmpty(tmpPositiveTemp2)) {
                positiveTemp.append("");
                positiveTemps.append("");
            } else {
                positiveTemp.append(tmpPositiveTemp1);
                positiveTemp.append(",");
                positiveTemp.append(tmpPositiveTemp2);
                positiveTemps.append(tmpPositiveTemp1);
                positiveTemps.append(",");
                positiveTemps.append(tmpPositiveTemp2);
            }

            // count counts only kept rows but is compared with the full list size. positiveTemps
            // gets ";" together with meltAlias, so a row without temperatures keeps an empty slot
            // and the alias and pair counts stay equal.
            if (count < liveModel.getValue().getMeltAliasModelList().size() - 1) {
                positiveTemp.append(";");
                meltAlias.append(";");
                positiveTemps.append(";");
            }
            count++;
        }
        // Written after the loop, so they hold the full strings, or empty strings with no kept rows.
        meltAssayModel.setMeltAlias(meltAlias.toString());
        meltAssayModel.setPositiveTemp(positiveTemps.toString());
        // editAssay gets the alias-prefixed form, which isChanged compares with the wrapped Assay,
        // while the model's own positiveTemp above keeps the bare pairs that initSource reads
        // back.
        meltAssayModel.getEditAssay().setPositiveTemp(positiveTemp.toString());
    }

    public void cancel() {
        // Cancel and close report to the listener without calling saveSettings, so the
        // NegativeMeltAssayModel is left as it was.
        onClickButton.onClickButton(TypeCancel, liveModel.getValue());
    }

    public void close() {
        onClickButton.onClickButton(TypeClose, liveModel.getValue());
    }

    /**
     * Generic listener; the field above is declared raw, so the value arrives as the
     * NegativeMeltEditModel without a type check.
     */
    public interface OnClickButton<T> {
        void onClickButton(int type, T value);
    }
}
