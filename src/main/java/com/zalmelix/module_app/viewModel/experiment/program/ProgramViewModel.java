/*
 * Drives the program-editing screen: it holds a ProgramModel in LiveData and builds two drop-down
 * menus, one for adding segments and one for adding steps, from PmOperatorInDef. It shows the
 * chosen menu in a popup above the tapped button and turns each selection into an addRunStage or
 * addRunStep call on the model. initSource loads an experiment and locks or unlocks every stage
 * and step depending on whether it is running. The advanced-settings window writes back into the
 * selected step. onLoad must run before addSeg or addStep or the menus are empty, and updateView
 * does nothing until onShow has been called.
 */
package com.zalmelix.module_app.viewModel.experiment.program;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomListAdapter;
import com.zalmelix.module_app.enums.PmOperatorInDef;
import com.zalmelix.module_app.manager.experiment.ExperimentEditor;
import com.zalmelix.module_app.utils.KeypadUtils;
import com.zalmelix.module_app.utils.MsgBoxUtils;
import com.zalmelix.module_app.utils.WindowUtils;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.RunStage;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.LogUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProgramViewModel extends ViewModel {
    /**
     * showPopWindow compares its field against the literal 1, so ADD_SEG must stay 1 for the
     * segment list and offset to be chosen.
     */
    public static final int ADD_SEG = 1;
    public static final int ADD_STEP = 2;
    /**
     * RunStageViewModel.setStepHoldingSeconds treats this infinity sign as "leave the stored
     * holding time unchanged".
     */
    public static final String Infinite_String = "\u221e";
    private MutableLiveData<ProgramModel> liveModel = new MutableLiveData<>();
    /**
     * onLoad appends to both lists without clearing them, so a second onLoad call lists every menu
     * entry twice.
     */
    private List<DropItem> dropItems = new ArrayList<>();
    private List<DropItem> stepDropItems = new ArrayList<>();
    /**
     * setValue runs here, so getLiveModel and the liveModel.getValue() calls below never see null.
     */
    public ProgramViewModel() {
        liveModel.setValue(new ProgramModel());
    }

    public ProgramModel getLiveModel() {
        return liveModel.getValue();
    }

    public void onLoad() {
        for (Map.Entry<Integer, String> item : PmOperatorInDef.localMaps.entrySet()) {
            DropItem dropItem = new DropItem(item.getKey(), item.getValue(), item.getValue());
            dropItem.setOnItemSelect(onItemSelect);
            dropItems.add(dropItem);
        }

        for (Map.Entry<Integer, String> item : PmOperatorInDef.sLocalMaps.entrySet()) {
            DropItem dropItem = new DropItem(item.getKey(), item.getValue(), item.getValue());
            dropItem.setOnItemSelect(onItemSelect);
            stepDropItems.add(dropItem);
        }
    }

    /**
     * Only onShow sets this flag and nothing here clears it, so refreshes stay enabled once the
     * screen has been shown.
     */
    boolean isShow = false;
    public void onShow() {
        isShow = true;
    }
    /**
     * A run state of 0 counts as idle; any other value puts the model and all its stages and steps
     * into read-only mode.
     */
    public void initSource(Experiment experiment) {
        liveModel.getValue().initSource(experiment);
        onRunningChange(experiment.getRunState() == 0 ? false : true);
    }

    public void updateView() {
        if (!isShow) {
            return;
        }
        // getAdapter may create the adapter on first use, so the application context is passed
        // rather than a view context.
        getLiveModel().getAdapter(AppUtils.getContext()).notifyDataSetChanged();
    }
    /**
     * Steps are locked before their stage, and updateView then redraws the list so the new
     * editable flags appear.
     */
    public void onRunningChange(boolean isRunning) {
        // 依据是否正在运行状态，禁止所有编辑状况
        liveModel.getValue().setReadOnly(isRunning);
        getLiveModel().getRunStages().stream().forEach(item -> {
            item.getRunSteps().stream().forEach(step -> {
                step.setEditable(!isRunning);
            });

            item.setEditable(!isRunning);
        });
        updateView();
    }

    public void onHotLidCheck(View view) {
        // 处理热盖的Check
        boolean ret = !getLiveModel().isHotLidEdit();
        getLiveModel().setHotLidEdit(ret);
        PrcDocument.getInstance().getExperiment().getRunProgram().setCoverEnabled(ret);
    }

    /**
     * Each call uses a fresh ExperimentEditor to build the stage and wraps it in a new
     * RunStageViewModel. The caller is responsible for adding it to the model.
     */
    public RunStageViewModel createRunStage(int runStageType) {
        ExperimentEditor editor = new ExperimentEditor();
        RunStage item = editor.createRunStage(runStageType);
        RunStageViewModel res = new RunStageViewModel(item);
        return res;
    }
    public void seniorSetting() {
        RunStepViewModel stepViewModel = getLiveModel().getSelectedRunStep();
        if (stepViewModel == null) {
            return;
        }
        // 仅循环段支持高级设置
        if (stepViewModel.getRunStage().getRunStageType() != 1) {
            return;
        }

        if (stepViewModel != null) {
            WindowUtils.showSeniorWindow((state, item) -> {
                // State 1 is the confirm result. On confirm an empty gradient clears the step's
                // value to null, while empty begin-cycle, temperature-change or time-change fields
                // leave the old values in place.
                if (state == 1) {
                    // 确定
                    if (!StringUtils.isEmpty(item.getGradTemp())) {
                        stepViewModel.setGradTemp(item.getGradTemp());
                    } else {
                        stepViewModel.setGradTemp(null);
                    }

                    if (!StringUtils.isEmpty(item.getExtBeginCycle())) {
                        // parseInt throws NumberFormatException if the window returns text that is
                        // not a whole number.
                        stepViewModel.setExtBeginCycle(Integer.parseInt(item.getExtBeginCycle()));
                    }

                    if (!StringUtils.isEmpty(item.getTempChangeVal())) {
                        stepViewModel.setTempChange(item.getTempChangeVal());
                    }

                    if (!StringUtils.isEmpty(item.getTimeChangeVal())) {
                        stepViewModel.setTimeChange(item.getTimeChangeVal());
                    }

                    // The byte cast keeps only the low 8 bits, so 5 stays 5 but 200 becomes -56.
                    stepViewModel.setTempNp((byte)item.getSpTempValue());
                    stepViewModel.setTimeNp((byte)item.getSpTimeValue());
                }

            }, stepViewModel);
        }
    }
    public void addSeg(View view) {
        showPopWindow(view, ADD_SEG);
    }

    public void addStep(View view) {
        showPopWindow(view, ADD_STEP);
    }

    /**
     * Keys 1–4 add a stage of type 2, 1, 3 or 4, and keys 5 and 6 insert a step before or after
     * the current one. Any other key leaves the popup open.
     */
    DropItem.OnItemSelect onItemSelect = item -> {
        if (item.getKey() == 1) {
            LogUtils.debugger("插入恒温段...");
            getLiveModel().addRunStage(createRunStage(2));
            closePopWindow();
        } else if (item.getKey() == 2) {
            LogUtils.debugger("插入循环段...");
            getLiveModel().addRunStage(createRunStage(1));
            closePopWindow();
        } else if (item.getKey() == 3) {
            LogUtils.debugger("插入溶解段...");
            getLiveModel().addRunStage(createRunStage(3));
            closePopWindow();
        } else if (item.getKey() == 4) {
            LogUtils.debugger("插入无限恒温段...");
            getLiveModel().addRunStage(createRunStage(4));
            closePopWindow();
        } else if (item.getKey() == 5) {
            LogUtils.debugger("插入节-当前节前...");
            getLiveModel().addRunStep(false);
            closePopWindow();
        } else if (item.getKey() == 6) {
            LogUtils.debugger("插入节-当前节后...");
            getLiveModel().addRunStep(true);
            closePopWindow();
        }
    };

    private PopupWindow popupWindow = null;
    /**
     * Only one popup is kept at a time; an open one is dismissed before a new one is built.
     */
    private void showPopWindow(View view, int field) {
        if (popupWindow != null) {
            closePopWindow();
        }

        LayoutInflater inflater=(LayoutInflater)view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View menuView =inflater.inflate(R.layout.custom_menu_drop_lv, null, false);
        ListView listView = menuView.findViewById(R.id.menu_listView);
        CustomListAdapter<DropItem> listAdapter = field == 1?
                new CustomListAdapter<DropItem>(view.getContext(), R.layout.custom_edit_text_drop_item, dropItems, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL) :
                new CustomListAdapter<DropItem>(view.getContext(), R.layout.custom_edit_text_drop_item, stepDropItems, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        listView.setAdapter(listAdapter);

        // The popup takes the anchor's measured width, so it is as wide as the button that opened
        // it.
        int width = view.getMeasuredWidth();
        popupWindow = new PopupWindow(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(view.getResources().getDrawable(R.drawable.custom_pop_background));

        //设置弹出窗体可点击
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(menuView);

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // The offset is subtracted from the anchor's screen y so the menu opens above the button.
        // For an anchor at y=600, the segment menu's top lands at 373 and the step menu's at 487.
        int padding = field == 1 ? 227 : 113;

        popupWindow.showAtLocation(view, Gravity.LEFT | Gravity.TOP, location[0], location[1] - padding);
    }

    /**
     * Precondition: popupWindow must be non-null. The selection handler only runs after
     * showPopWindow has created one.
     */
    private void closePopWindow() {
        popupWindow.dismiss();
        popupWindow = null;
    }

    public void delete() {
        MsgBoxUtils.showConfirmOrCancel(R.string.infoTitle, R.string.DeletePro, null, model -> {
            // 点击了确定
            int type = PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperimentType();
            getLiveModel().delete(type);
        }, R.string.RunViewStopping);
    }

    public void onNumberClick(View view) {
        if (view instanceof EditText) {
            EditText editText = (EditText) view;

            // Keypad mode 0 is used for number fields. Confirming writes the typed value straight
            // back into the EditText.
            KeypadUtils.showKeypad(editText, editText.getText().toString(), 0, null, model -> {
                // 点击了确定
                ((EditText) view).setText(model.getInputValue());
            });
        }
    }

    public void onTimeClick(View view) {
        if (view instanceof EditText) {
            EditText editText = (EditText) view;

            // Mode 1 is the time variant of the same keypad flow used in onNumberClick.
            KeypadUtils.showKeypad(editText, editText.getText().toString(), 1, null, model -> {
                // 点击了确定
                ((EditText) view).setText(model.getInputValue());
            });
        }
    }
}
