/*
 * Builds and edits the state behind the analysis-settings screen for the experiment held by
 * PrcDocument. initSource wraps each part of the stored AnalysisSetting (Ct, standard curve, melt,
 * SNP) in an editable model inside the single AnalysisSettingModel, and fills the drop-down item
 * lists and their preselected positions. The view then hands over its grids and drops through the
 * bind methods and calls initAdapter, which creates each adapter once and attaches listeners that
 * write the user's choices back into the models. confirm commits changed models and reports to the
 * OnClickButton callback, while cancel and close only report. The order initSource, bind calls,
 * then initAdapter is required, because initAdapter reads the built models and dereferences every
 * bound reference.
 */
package com.zalmelix.module_app.viewModel.experiment.experimentAnalysis;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomCtSettingGrid;
import com.zalmelix.module_app.custom.CustomCtSettingGridAdapter;
import com.zalmelix.module_app.custom.CustomDrop;
import com.zalmelix.module_app.custom.CustomListAdapter;
import com.zalmelix.module_app.custom.CustomMeltSettingGrid;
import com.zalmelix.module_app.custom.CustomMeltSettingGridAdapter;
import com.zalmelix.module_app.custom.CustomSnpSettingGrid;
import com.zalmelix.module_app.custom.CustomSnpSettingGridAdapter;
import com.zalmelix.module_app.enums.DerivativeMethodInDef;
import com.zalmelix.module_app.enums.SnpAnalysisDataKindInDef;
import com.zalmelix.module_app.manager.helper.AnalysisHelper;
import com.zalmelix.module_app.manager.helper.ExperimentFileHelper;
import com.zalmelix.module_app.manager.service.UIServiceDataProvider;
import com.zalmelix.module_app.model.AnalysisSetting;
import com.zalmelix.module_app.model.CtAnalysisAlgInfo;
import com.zalmelix.module_app.model.CtAnalysisSetting;
import com.zalmelix.module_app.model.MeltAnalysisSetting;
import com.zalmelix.module_app.model.MeltAssayAnalysisSetting;
import com.zalmelix.module_app.model.SnpAnalysisSetting;
import com.zalmelix.module_app.model.SnpDetectorAnalysisSetting;
import com.zalmelix.module_app.model.StandardCurveSetting;
import com.zalmelix.module_app.utils.ArrayHelper;
import com.zalmelix.module_app.utils.FileDialogHelper;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.utils.MyAsyncTask;
import com.zalmelix.module_app.utils.WaitingBoxUtils;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.dialog.FileDialogModel;
import com.zalmelix.module_app.viewModel.dialog.FileDialogViewModel;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.RunStage;
import com.zalmelix.module_app.window.analysis.CtAnalysisSettingModel;
import com.zalmelix.module_app.window.analysis.MeltSettingModel;
import com.zalmelix.module_app.window.analysis.SnpDetectorAnalysisSettingModel;
import com.zalmelix.module_app.window.analysis.SnpSettingModel;
import com.zalmelix.module_app.window.analysis.StandardSettingModel;
import com.zalmelix.module_common.config.ConfigPath;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AnalysisSettingViewModel extends ViewModel {
    /**
     * Set once in the constructor and never replaced, so every getValue() call in this class
     * reaches the same model instance.
     */
    private MutableLiveData<AnalysisSettingModel> liveModel = new MutableLiveData<>();

    /**
     * Type codes passed as the first argument to OnClickButton by confirm, cancel and close.
     */
    public final static int TypeConfirm = 1;
    public final static int TypeCancel = 2;
    public final static int TypeClose = 3;

    /**
     * Views are held weakly so the view model does not keep them alive; each bind method stores
     * its view only on the first call, so a later bind with another view is ignored.
     */
    WeakReference<CustomCtSettingGrid> customCtSettingGridWf;
    CustomCtSettingGridAdapter customCtSettingGridAdapter;
    WeakReference<CustomSnpSettingGrid> customSnpSettingGridWf;
    CustomSnpSettingGridAdapter customSnpSettingGridAdapter;
    WeakReference<CustomMeltSettingGrid> customMeltSettingGridWf;
    CustomMeltSettingGridAdapter customMeltSettingGridAdapter;

    /**
     * Each item list is cleared and refilled in place by the init methods, then handed to its
     * adapter in initAdapter.
     */
    List<DropItem> usedStagesDrops = new ArrayList<>();
    WeakReference<CustomDrop> usedStagesDropWf;
    CustomListAdapter usedStagesAdapter;

    List<DropItem> algorithmsDrops = new ArrayList<>();
    WeakReference<CustomDrop> algorithmsDropWf;
    CustomListAdapter algorithmsAdapter;

    List<DropItem> snpDataAnalysisDrops = new ArrayList<>();
    WeakReference<CustomDrop> snpDataAnalysisDropWf;
    CustomListAdapter snpDataAnalysisAdapter;

    List<DropItem> meltDataAnalysisDrops = new ArrayList<>();
    WeakReference<CustomDrop> meltDataAnalysisDropWf;
    CustomListAdapter meltDataAnalysisAdapter;

    List<DropItem> meltDataDerivativeDrops = new ArrayList<>();
    WeakReference<CustomDrop> meltDataDerivativeDropWf;
    CustomListAdapter meltDataDerivativeAdapter;

    /**
     * -1 means the stored setting matched no list entry; initAdapter then leaves the drop without
     * a preselection.
     */
    private int selectUsedStageIndex = -1;
    private int selectAlgorithmsIndex = -1;
    /**
     * Holds the data kind of the first SNP detector setting rather than a list position, or -1
     * when there are no detector settings; initAdapter subtracts one to get a position, so kind 2
     * selects the second entry and kind 0 or -1 selects nothing.
     */
    private int selectedSnpDataKind = -1;
    private int selectMeltDataAnalysisIndex = -1;
    /**
     * A derivative drop key (1 or -1), not a list position, so initAdapter selects it with
     * setSelectItemKey.
     */
    private int selectDerivativeKey = 1;

    /**
     * Set true by initMeltSetting when any run stage has type 3, and cleared for experiment type 4
     * or by showOrHidden based on results; it is never reset at the start of initMeltSetting, so
     * it carries over between repeated initSource calls.
     */
    boolean isMelt = false;

    private OnClickButton onClickButton;
    public AnalysisSettingViewModel() {
        liveModel.setValue(new AnalysisSettingModel());
    }

    /**
     * Rebuilds every section model from the experiment's stored setting and returns the menu to
     * tab 0.
     */
    public void initSource(){
        liveModel.getValue().setMenuType(0);
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        // A missing setting is replaced by a default one stored on the experiment, so the section
        // models below edit that shared instance.
        if(experiment.getAnalysis().getSetting()==null){
            experiment.getAnalysis().setSetting(AnalysisHelper.createDefaultAnalysisSetting(experiment));
        }
        AnalysisSetting analysisSetting = experiment.getAnalysis().getSetting();
        initCtSetting(experiment,analysisSetting);
        initStdSetting(experiment,analysisSetting);
        initMeltSetting(experiment,analysisSetting);
        initSnpSetting(experiment,analysisSetting);

        // Must run after initMeltSetting, since it reads the isMelt flag that method sets.
        showOrHidden(experiment);
    }

    public void initCtSetting(Experiment experiment,AnalysisSetting analysisSetting){
        CtAnalysisSetting ctAnalysisSetting = analysisSetting.getCtSetting();
        CtAnalysisSettingModel ctAnalysisSettingModel = new CtAnalysisSettingModel(experiment,ctAnalysisSetting);
        // The one-element array is an extra argument whose content is not read afterwards.
        List<int[]> stageIndexGroups = AnalysisHelper.getCtAnalyzableStages(experiment, new int[1]);
        selectUsedStageIndex = -1;
        // Finds the stage group equal to the model's current used stages; the position stays -1
        // when none matches.
        for(int i=0;i<stageIndexGroups.size();i++){
            if (ArrayHelper.areEqual(stageIndexGroups.get(i), ctAnalysisSettingModel.getUsedStages())) {
                selectUsedStageIndex = i;
                break;
            }
        }

        // Runs before the algorithm list is built so that the rewritten name "Default" is the one
        // matched below.
        if (ctAnalysisSettingModel.getAlgorithmName()==null || ctAnalysisSettingModel.getAlgorithmName().equals("Linreg"))
        {
            //当算法是 Linreg 的时候，自动修改为 Default
            //算法为Linreg的时候，直接将其修改为“Default”
            ctAnalysisSettingModel.setAlgorithmName("Default");
        }

        usedStagesDrops.clear();
        for(int i=0;i<stageIndexGroups.size();i++)
        {
            int[] stageIndexs = stageIndexGroups.get(i);
            String[] strValues = new String[stageIndexs.length];
            String[] strShows = new String[stageIndexs.length];
            // Values keep zero-based stage indexes while the shown text is one-based: group {0,2}
            // gives value "0,2" and text RunStage prefix plus "1,3".
            for (int p = 0; p < strValues.length; p++)
            {
                strValues[p] = String.valueOf(stageIndexs[p]);
                strShows[p] =String.valueOf((stageIndexs[p] + 1));
            }

            String value = String.join(",",strValues);
            String show = String.join(",",strShows);
            String showText = I18nHelper.getMessage("AnalysisSettingWindow.RunStage")+show;
            // The item key is simply the list position.
            DropItem usedStagesItem = new DropItem(i,value,showText);
            usedStagesDrops.add(usedStagesItem);
        }

        algorithmsDrops.clear();
        //给出算法
        List<CtAnalysisAlgInfo> ctAnalysisAlgInfos = UIServiceDataProvider.getAlgorithmInfos(experiment);
        selectAlgorithmsIndex = -1;
        // There is no break, so with duplicate names the last match wins; the position stays -1
        // when no name matches the model's algorithm.
        for(int i=0; i < ctAnalysisAlgInfos.size(); i++)
        {
            String name = ctAnalysisAlgInfos.get(i).getName();
            String show = ctAnalysisAlgInfos.get(i).getLocalizedName();
            if (name.equals(ctAnalysisSettingModel.getAlgorithmName()))
            {
                selectAlgorithmsIndex = i;
            }
            DropItem  algorithmsItem = new DropItem(i,name,show);
            algorithmsDrops.add(algorithmsItem);
        }

        liveModel.getValue().setCtAnalysisSettingModel(ctAnalysisSettingModel);
    }

    public void initStdSetting(Experiment experiment,AnalysisSetting analysisSetting){
        StandardCurveSetting standardCurveSetting = analysisSetting.getStdCurveSetting();
        StandardSettingModel standardSettingModel = new StandardSettingModel(standardCurveSetting);
        // A false imported-setting flag is copied onto the model explicitly; a true flag is left
        // as the model's constructor set it.
        if (!standardCurveSetting.isUsedImportedSetting())
        {
            standardSettingModel.setUsedImportedSetting(false);
        }
        liveModel.getValue().setStandardSettingModel(standardSettingModel);
    }

    public void initMeltSetting(Experiment experiment,AnalysisSetting analysisSetting){
        // Any stage of type 3 turns melt editing on; nothing here turns it off except the
        // experiment-type check below.
        for (RunStage stage : experiment.getRunProgram().getStages())
        {
            if (stage.getStageType() == 3)
            {
                //熔解 Stage 状态有效
                isMelt = true;
            }
        }

        // Experiment type 4 disables melt editing even when a type 3 stage exists.
        if (experiment.getExperimentProperty().getExperimentType() == 4)
        {
            isMelt = false;
        }
        //只加载熔解设置
        if (isMelt)
        {
            // Reads through the experiment instead of the analysisSetting argument; when called
            // from initSource both refer to the same object.
            MeltAnalysisSetting meltAnalysisSetting = experiment.getAnalysis().getSetting().getMeltSetting();
            MeltSettingModel meltSettingModel = new MeltSettingModel(meltAnalysisSetting);

            if (meltAnalysisSetting.getAssaySettings()!=null && meltAnalysisSetting.getAssaySettings().size() > 0)
            {
                // Only the first assay setting's used flag drives the advanced-fitting switch, and
                // that element is cast to MeltAssayAnalysisSetting.
                MeltAssayAnalysisSetting assaySetting = (MeltAssayAnalysisSetting) meltAnalysisSetting.getAssaySettings().get(0);
                meltSettingModel.setUseAdvancedFitting(assaySetting.isUsed());
            }

            liveModel.getValue().setMeltSettingModel(meltSettingModel);
            // Each item's value is a stage index and its key the list position; e.g. indexes {1,3}
            // with stored stage 3 select position 1, shown as RunStage prefix plus 4. Unlike the
            // other selections, selectMeltDataAnalysisIndex is not reset to -1 here first.
            short[] stageIndexes = experiment.getCanAnalyzedMeltStageIndexesBefore();
            this.meltDataAnalysisDrops.clear();
            short usedStageIndex = meltAnalysisSetting.getUsedStageIndex();
            for (int i = 0; i < stageIndexes.length; i++)
            {
                String value = String.valueOf(stageIndexes[i]);
                String show = I18nHelper.getMessage("AnalysisSettingWindow.RunStage") + (stageIndexes[i] + 1);
                DropItem dropItem = new DropItem(i,value,show);

                if (stageIndexes[i] == usedStageIndex)
                {
                    selectMeltDataAnalysisIndex = i;
                }
                meltDataAnalysisDrops.add(dropItem);
            }
            this.meltDataDerivativeDrops.clear();
            // Two derivative options keyed 1 and -1, each using its localized name as both value
            // and shown text.
            this.meltDataDerivativeDrops.add(new DropItem(1,DerivativeMethodInDef.getLocalName(1),DerivativeMethodInDef.getLocalName(1)));
            this.meltDataDerivativeDrops.add(new DropItem(-1,DerivativeMethodInDef.getLocalName(-1),DerivativeMethodInDef.getLocalName(-1)));

            this.selectDerivativeKey = meltSettingModel.getDerivativeKey();
        }
    }

    public void initSnpSetting(Experiment experiment,AnalysisSetting analysisSetting){
        this.selectedSnpDataKind = -1;
        this.snpDataAnalysisDrops.clear();
        // One item per map entry, in the map's iteration order, with the map key as item key and
        // the localized name as value and text.
        for (Map.Entry<Integer,String> entry : SnpAnalysisDataKindInDef.localMaps.entrySet())
        {
            int key = entry.getKey();
            String name = entry.getValue();
            String show = name;
            DropItem dropItem = new DropItem(key,name,show);
            this.snpDataAnalysisDrops.add(dropItem);
        }
        SnpAnalysisSetting snpAnalysisSetting = analysisSetting.getSnpSetting();
        SnpSettingModel snpSettingModel = new SnpSettingModel(snpAnalysisSetting);
        // Only the first detector's data kind is used for preselection.
        if (snpAnalysisSetting.getDetectorSettings()!=null && snpAnalysisSetting.getDetectorSettings().size() > 0)
        {
            this.selectedSnpDataKind = snpAnalysisSetting.getDetectorSettings().get(0).getDataKind();
        }

        liveModel.getValue().setSnpSettingModel(snpSettingModel);
    }

    /**
     * Sets visibility flags on the model: Ct always, standard curve for types 1, 2 and 4, SNP for
     * type 3. The flags are only ever set to true here, so a flag set by an earlier call stays
     * set.
     */
    public void showOrHidden(Experiment experiment){
        int type = experiment.getExperimentProperty().getExperimentType();
        liveModel.getValue().setShowCtSetting(true);
        if (type == 1 || type == 2 || type == 4)
        {
            liveModel.getValue().setShowStdSetting(true);
        }
        if (isMelt)
        {
            // Melt stays visible when there are no results yet, or when the results include melt
            // results; a run with results but no melt results hides it and clears isMelt.
            if (!experiment.hasResult() || (experiment.hasResult() && experiment.hasMeltResult()))
            {
                isMelt = true;
            }
            else
            {
                isMelt = false;
            }
            liveModel.getValue().setShowMeltSetting(isMelt);
        }
        // snp 实验
        if (type == 3)
        {
            liveModel.getValue().setShowSnpSetting(true);
        }

    }

    /**
     * Bind methods store the view only on their first call and return this so calls can be
     * chained.
     */
    public AnalysisSettingViewModel bindCtSettingGrid(CustomCtSettingGrid customCtSettingGrid){
        if(customCtSettingGridWf==null){
            customCtSettingGridWf = new WeakReference<>(customCtSettingGrid);
        }
        return AnalysisSettingViewModel.this;
    }

    public AnalysisSettingViewModel bindUsedStagesDrop(CustomDrop customDrop){
        if(usedStagesDropWf==null){
            usedStagesDropWf = new WeakReference<>(customDrop);
        }
        return AnalysisSettingViewModel.this;
    }

    public AnalysisSettingViewModel bindAlgorithmsDrop(CustomDrop customDrop){
        if(algorithmsDropWf==null){
            algorithmsDropWf = new WeakReference<>(customDrop);
        }
        return AnalysisSettingViewModel.this;
    }

    public AnalysisSettingViewModel bindSnpDataDrop(CustomDrop customDrop){
        if(snpDataAnalysisDropWf==null){
            snpDataAnalysisDropWf = new WeakReference<>(customDrop);
        }
        return  AnalysisSettingViewModel.this;
    }

    public AnalysisSettingViewModel bindSnpSettingGrid(CustomSnpSettingGrid customSnpSettingGrid){
        if(customSnpSettingGridWf==null){
            customSnpSettingGridWf = new WeakReference<>(customSnpSettingGrid);
        }
        return AnalysisSettingViewModel.this;
    }

    public AnalysisSettingViewModel bindMeltDataDrop(CustomDrop customDrop){
        if(meltDataAnalysisDropWf==null){
            meltDataAnalysisDropWf = new WeakReference<>(customDrop);
        }
        return  AnalysisSettingViewModel.this;
    }

    public AnalysisSettingViewModel bindMeltDataDerivativeDrop(CustomDrop customDrop){
        if(meltDataDerivativeDropWf==null){
            meltDataDerivativeDropWf = new WeakReference<>(customDrop);
        }
        return  AnalysisSettingViewModel.this;
    }

    public AnalysisSettingViewModel bindMeltSettingGrid(CustomMeltSettingGrid customMeltSettingGrid){
        if(customMeltSettingGridWf==null){
            customMeltSettingGridWf = new WeakReference<>(customMeltSettingGrid);
        }
        return AnalysisSettingViewModel.this;
    }

    /**
     * Creates each adapter only once, so repeat calls leave existing adapters and listeners
     * unchanged. Each matching bind method must have been called first, and the bound view must
     * still be alive, since every weak reference is dereferenced without a null check.
     */
    public AnalysisSettingViewModel initAdapter(Context context){
        if(customCtSettingGridAdapter==null) {
            customCtSettingGridAdapter = new CustomCtSettingGridAdapter(context,R.layout.custom_ct_setting_item, BR.vm, liveModel.getValue().getCtAnalysisSettingModel().getDetectorCtSettings());
            customCtSettingGridWf.get().setAdapter(customCtSettingGridAdapter);
        }

        if (usedStagesAdapter == null){
            usedStagesAdapter = new CustomListAdapter<>(context,R.layout.custom_drop_item, usedStagesDrops, BR.dropItem);
            usedStagesDropWf.get().setmCustomDropsAdapter(usedStagesAdapter);
            usedStagesDropWf.get().setmOnItemSelect(usedStagesSelect);
            // Preselects only when initCtSetting found a matching stage group.
            if(selectUsedStageIndex>=0){usedStagesDropWf.get().setSelectItemIndex(selectUsedStageIndex);}
        }
        if (algorithmsAdapter == null){
            algorithmsAdapter = new CustomListAdapter<>(context,R.layout.custom_drop_item, algorithmsDrops, BR.dropItem);
            algorithmsDropWf.get().setmCustomDropsAdapter(algorithmsAdapter);
            algorithmsDropWf.get().setmOnItemSelect(algorithmsSelect);
            if(selectAlgorithmsIndex>=0){algorithmsDropWf.get().setSelectItemIndex(selectAlgorithmsIndex);}
        }

        if (snpDataAnalysisAdapter == null){
            snpDataAnalysisAdapter = new CustomListAdapter<>(context,R.layout.custom_drop_item, snpDataAnalysisDrops, BR.dropItem);
            snpDataAnalysisDropWf.get().setmCustomDropsAdapter(snpDataAnalysisAdapter);
            snpDataAnalysisDropWf.get().setmOnItemSelect(snpDataSelect);
            // Converts the stored data kind to a list position, as described at
            // selectedSnpDataKind.
            if(selectedSnpDataKind>0){snpDataAnalysisDropWf.get().setSelectItemIndex(selectedSnpDataKind -1);}
        }

        if (customSnpSettingGridAdapter == null){
            customSnpSettingGridAdapter = new CustomSnpSettingGridAdapter(context,R.layout.custom_snp_setting_item,BR.vm,liveModel.getValue().getSnpSettingModel().getSettingModels());
            customSnpSettingGridWf.get().setAdapter(customSnpSettingGridAdapter);
        }

        if (meltDataAnalysisAdapter == null){
            meltDataAnalysisAdapter = new CustomListAdapter<>(context,R.layout.custom_drop_item, meltDataAnalysisDrops, BR.dropItem);
            meltDataAnalysisDropWf.get().setmCustomDropsAdapter(meltDataAnalysisAdapter);
            meltDataAnalysisDropWf.get().setmOnItemSelect(meltDataSelect);
            if(selectMeltDataAnalysisIndex>=0){
                meltDataAnalysisDropWf.get().setSelectItemIndex(selectMeltDataAnalysisIndex);
            }
        }
        if (meltDataDerivativeAdapter == null){
            meltDataDerivativeAdapter = new CustomListAdapter<>(context,R.layout.custom_drop_item, meltDataDerivativeDrops, BR.dropItem);
            meltDataDerivativeDropWf.get().setmCustomDropsAdapter(meltDataDerivativeAdapter);
            meltDataDerivativeDropWf.get().setmOnItemSelect(meltDataDerivativeSelect);
            // Selection by key rather than position, since the derivative keys are 1 and -1.
            meltDataDerivativeDropWf.get().setSelectItemKey(selectDerivativeKey);
        }
        if (customMeltSettingGridAdapter == null){
            // Without a melt stage no melt model was built, so the grid gets an empty list
            // instead.
            if(isMelt){
                customMeltSettingGridAdapter = new CustomMeltSettingGridAdapter(context,R.layout.custom_melt_setting_item,BR.vm,liveModel.getValue().getMeltSettingModel().getSettingModels());
            }else {
                customMeltSettingGridAdapter = new CustomMeltSettingGridAdapter(context,R.layout.custom_melt_setting_item,BR.vm,new ArrayList<>());
            }
            customMeltSettingGridWf.get().setAdapter(customMeltSettingGridAdapter);
        }
        return AnalysisSettingViewModel.this;
    }

    /**
     * Turns the selected item's label, read as comma-separated stage indexes, back into an int
     * array for the Ct model: label "0,2" gives {0,2}; an empty label changes nothing, and a
     * non-numeric part makes Integer.valueOf throw.
     */
    CustomListAdapter.OnItemSelect usedStagesSelect = new CustomListAdapter.OnItemSelect() {
        @Override
        public void onSelectItem(Object obj) {
            DropItem dropItem = (DropItem)obj;
            String key = dropItem.getLabel();
            if(!StringUtils.isEmpty(key)){
                String[] steps = key.split(",");
                int[] doubles = new int[steps.length];
                for(int i=0;i<steps.length;i++){
                    doubles[i] = Integer.valueOf(steps[i]);
                }
                liveModel.getValue().getCtAnalysisSettingModel().setUsedStages(doubles);;
            }
        }
    };

    /**
     * The label carries the algorithm's internal name, not its localized text.
     */
    CustomListAdapter.OnItemSelect algorithmsSelect = new CustomListAdapter.OnItemSelect() {
        @Override
        public void onSelectItem(Object obj) {
            DropItem dropItem = (DropItem)obj;
            String key = dropItem.getLabel();
            liveModel.getValue().getCtAnalysisSettingModel().setAlgorithmName(key);
        }
    };

    /**
     * The label is parsed as a single stage index and stored on the melt model; an empty label is
     * ignored.
     */
    CustomListAdapter.OnItemSelect meltDataSelect = new CustomListAdapter.OnItemSelect() {
        @Override
        public void onSelectItem(Object obj) {
            DropItem dropItem = (DropItem)obj;
            String key = dropItem.getLabel();
            if(!StringUtils.isEmpty(key)){
                liveModel.getValue().getMeltSettingModel().setUsedStageIndex(Integer.valueOf(key));
            }
        }
    };

    /**
     * Applies the chosen key to every detector model, so all detectors always share one data kind
     * after a selection.
     */
    CustomListAdapter.OnItemSelect snpDataSelect = new CustomListAdapter.OnItemSelect() {
        @Override
        public void onSelectItem(Object obj) {
            DropItem dropItem = (DropItem)obj;
            int key = dropItem.getKey();
            //更新
            for (SnpDetectorAnalysisSettingModel i : liveModel.getValue().getSnpSettingModel().getSettingModels())
            {
                i.setDataKind(key);
            }
        }
    };

    /**
     * Stores the item key, 1 or -1, as the melt model's derivative key.
     */
    CustomListAdapter.OnItemSelect meltDataDerivativeSelect = new CustomListAdapter.OnItemSelect() {
        @Override
        public void onSelectItem(Object obj) {
            DropItem dropItem = (DropItem)obj;
            int key = dropItem.getKey();
            liveModel.getValue().getMeltSettingModel().setDerivativeKey(key);
        }
    };

    /**
     * Lets the user pick a file in the curve directory, opens it as an experiment on a background
     * job and imports its standard curve into the current experiment. The job returns -1 when the
     * file cannot be opened, -2 when its open flag is 1, and 1 after the import.
     */
    public void importCure(){
        FileDialogHelper.showFileDialog(ConfigPath.getCureDir(), new FileDialogViewModel.OnCancel() {
            @Override
            public void onCancel(FileDialogModel fileDialogModel) {
            }
        }, new FileDialogViewModel.OnConfirm() {
            @Override
            public void onConfirm(FileDialogModel fileDialogModel) {
                // Confirming without a selection does nothing.
                if(fileDialogModel.getSelectedItem()==null){return;}
                String fileName = fileDialogModel.getSelectedItem().getPath();
                WaitingBoxUtils.waiting(new MyAsyncTask.DoJob() {
                    @Override
                    public int run() {
                        Experiment experiment = ExperimentFileHelper.openExperiment(fileName);
                        if(experiment==null){
                            return -1;
                        }
                        if(experiment.getOpenFlag()==1){return -2;}
                        AnalysisHelper.importStdCurve(PrcDocument.getInstance().getExperiment(),experiment, fileName);
                        return 1;
                    }
                }, new MyAsyncTask.DoFinish() {
                    @Override
                    public void finish(int code) {
                        if(code==-1){
                            Toast.makeText(AppUtils.getContext(),"the file is damaged",Toast.LENGTH_SHORT).show();
                        }
                        if(code==-2){
                            Toast.makeText(AppUtils.getLContext(), AppUtils.getLContext().getString(R.string.CanNotOpenExperiment),Toast.LENGTH_SHORT).show();
                        }
                        // Runs for every result code, so after a failure the model shows whatever
                        // file name the current imported setting already had.
                        Experiment experiment = PrcDocument.getInstance().getExperiment();
                        liveModel.getValue().getStandardSettingModel().setFileName(experiment.getAnalysis().getSetting().getStdCurveSetting().getImportedSetting().getFileName());
                    }
                });
            }
        },0);
    }

    public AnalysisSettingModel getLiveModel() {
        return liveModel.getValue();
    }

    public void switchView(int menuType){
        liveModel.getValue().setMenuType(menuType);
    }


    public void setOnClickButton(OnClickButton onClickButton) {
        this.onClickButton = onClickButton;
    }

    /**
     * Changes are committed before the callback fires; setOnClickButton must have been called, or
     * the callback call fails on null.
     */
    public void confirm(){
        saveSettings();
        onClickButton.onClickButton(TypeConfirm,liveModel.getValue());
    }

    /**
     * Ct changes are always committed, while the other sections commit only when shown, so edits
     * in a hidden section are dropped.
     */
    public void saveSettings(){
        if(liveModel.getValue().getCtAnalysisSettingModel().isChanged()){
            liveModel.getValue().getCtAnalysisSettingModel().acceptChange();
        }
        if(liveModel.getValue().getShowStdSetting() && liveModel.getValue().getStandardSettingModel().isChanged()){
            liveModel.getValue().getStandardSettingModel().acceptChange();
        }
        if(liveModel.getValue().getShowMeltSetting() && liveModel.getValue().getMeltSettingModel().isChanged()){
            liveModel.getValue().getMeltSettingModel().acceptChange();
        }
        if(liveModel.getValue().getShowSnpSetting() && liveModel.getValue().getSnpSettingModel().isChanged()){
            liveModel.getValue().getSnpSettingModel().acceptChange();
        }
    }

    public void cancel(){
        onClickButton.onClickButton(TypeCancel,liveModel.getValue());
    }

    public void close(){
        onClickButton.onClickButton(TypeClose,liveModel.getValue());
    }

    /**
     * Callers here always pass the AnalysisSettingModel as the second argument.
     */
    public interface OnClickButton<T>{
        void onClickButton(int type,T t);
    }
}
