/*
 * Holds the state behind the app's main frame: two popup drop-down menus, a clock text, the
 * signed-in user's name and a cover-open flag, all kept in one MainModel inside LiveData. Menu
 * picks go to doMenu or doFileMenu, which act on the shared PrcDocument singleton to open, save,
 * save as, save as template, save a standard curve or export the current experiment. Before a step
 * would replace the open experiment, confirmSave asks whether unsaved changes should be written,
 * then runs the step. File writes run inside WaitingBoxUtils.waiting, whose task returns 1 when
 * JsonUtils wrote the file. The class also listens on EventBus for UpperLoginMessage events to
 * navigate home or update the user name.
 */
package com.zalmelix.module_app.viewModel.main;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmelix.module_app.MainApplication;
import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.accessor.table.AppUserTable;
import com.zalmelix.module_app.custom.CustomListAdapter;
import com.zalmelix.module_app.enums.FileMenuTypeInDef;
import com.zalmelix.module_app.enums.FileOperatorTypeInDef;
import com.zalmelix.module_app.enums.ViewConstants;
import com.zalmelix.module_app.export.ExportExcel;
import com.zalmelix.module_app.manager.helper.ExperimentFileHelper;
import com.zalmelix.module_app.manager.instrument.InstrumentManager;
import com.zalmelix.module_app.manager.log.OperatorLogManager;
import com.zalmelix.module_app.manager.user.UserAccessorManager;
import com.zalmelix.module_app.navigator.NavigatorController;
import com.zalmelix.module_app.utils.FileDialogHelper;
import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.utils.JsonUtils;
import com.zalmelix.module_app.utils.MsgBoxUtils;
import com.zalmelix.module_app.utils.WaitingBoxUtils;
import com.zalmelix.module_app.utils.WindowUtils;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.experiment.ExperimentViewModel;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.home.HomeViewModel;
import com.zalmelix.module_app.viewModel.login.LoginViewModel;
import com.zalmelix.module_app.viewModel.login.UpperLoginMessage;
import com.zalmelix.module_common.config.ConfigPath;
import com.zalmelix.module_common.utils.AppUtils;
import com.zalmelix.module_common.utils.DateUtils;
import com.zalmelix.module_common.utils.LogUtils;
import com.zalmelix.module_common.utils.StringUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself on the default EventBus in its constructor and rebuilds its menu lists only
 * once, on the first onLoad call.
 */
public class MainViewModel extends ViewModel {
    private static final String TAG = "MainViewModel";

    /**
     * The main menu popup now on screen, or null; showPopWindow sets it and closePopWindow clears
     * it.
     */
    private PopupWindow popupWindow = null;
    private PopupWindow filePopupWindow = null;

    /**
     * Set in the constructor, so getLiveModel returns this same MainModel from then on, and the
     * setters below write straight into it.
     */
    private final MutableLiveData<MainModel> liveModel = new MutableLiveData<>();

    /**
     * Public so the adapter in showPopWindow can bind it; createMenu fills it from
     * FileOperatorTypeInDef.localMaps in that map's iteration order.
     */
    public List<DropItem> menuDropItems = new ArrayList<>();
    public List<DropItem> menuFileDropItems = new ArrayList<>();

    public MainModel getLiveModel() {
        return liveModel.getValue();
    }

    /**
     * 构造方法
     */
    public MainViewModel() {
        // Must come before any getter or setter runs, because each of them dereferences
        // getLiveModel() without a null check.
        liveModel.setValue(new MainModel());
        // Needed so onMessageEvent gets posted events; it is registered as soon as the instance is
        // built.
        EventBus.getDefault().register(this);
    }

    /**
     * 完成
     */
    boolean loaded = false;

    /**
     * The loaded flag makes this run once, so later calls leave the menu lists and their listeners
     * as they are.
     */
    public void onLoad() {
        if (loaded) return;

        // 菜单生成
        createMenu();
        createFileMenu();

        loaded = true;
    }

    public void setCanBackHome(boolean canBackHome) {
        getLiveModel().setCanBackHome(canBackHome);
    }

    public void setViewId(int viewId) {
        getLiveModel().setViewId(viewId);
    }



    /**
     * Runs the action for the item's key, then dismisses the popup; closePopWindow dereferences
     * popupWindow, so this listener only suits items shown through showPopWindow.
     */
    DropItem.OnItemSelect onMenuClick = item -> {
        doMenu(item.getKey());
        closePopWindow();
    };

    /**
     * The file menu twin of onMenuClick: it passes the key to doFileMenu and then dismisses
     * filePopupWindow.
     */
    DropItem.OnItemSelect onFileMenuClick = item -> {
        doFileMenu(item.getKey());
        closeFilePopWindow();
    };

    /**
     * 生成菜单
     */
    private void createMenu() {
        // Clearing first means a rebuild replaces the items instead of adding duplicates.
        menuDropItems.clear();

        for (Map.Entry<Integer, String> element : FileOperatorTypeInDef.localMaps.entrySet()){
            // The map key is the menu id that doMenu later switches on, and the map value serves
            // as both text arguments.
            DropItem menu = new DropItem(element.getKey(), element.getValue(), element.getValue());
            menu.setOnItemSelect(onMenuClick);
            menuDropItems.add(menu);
        }
    }

    /**
     * 生成菜单2
     */
    private void createFileMenu() {
        menuFileDropItems.clear();

        for (Map.Entry<Integer, String> element : FileMenuTypeInDef.localMaps.entrySet()){
            DropItem menu = new DropItem(element.getKey(), element.getValue(), element.getValue());
            menu.setOnItemSelect(onFileMenuClick);
            menuFileDropItems.add(menu);
        }
    }

    /**
     * 切换用户
     */
    public void switchUser() {

        // No user switch while a program runs; the alert's callback is empty, so dismissing it
        // does nothing more.
        if (PrcDocument.getInstance().isRunning()) {
            MsgBoxUtils.showAlert(0, I18nHelper.getMessage("ProgramRunning"), model -> {

            });

            return;
        }

        // The code needs a logged-in user here, because its userName is read below as the last
        // argument of the confirm dialog.
        AppUserTable model = UserAccessorManager.getInstance().getLoginUser();

        MsgBoxUtils.showConfirmOrCancel(
                R.string.infoTitle, R.string.switchUserMsg, null, model1 -> {

                    // On confirm, the login screen's drop-downs are reset and its own logout runs
                    // before the user manager logs out; if no LoginViewModel exists, only the
                    // manager logout runs.
                    LoginViewModel loginViewModel = VmProvider.get(LoginViewModel.class);
                    if (loginViewModel != null) {
                        loginViewModel.resetUserDrops();
                        loginViewModel.logout();
                    }

                    UserAccessorManager.getInstance().logout();
                },model.userName);
    }

    public void backHome() {
        NavigatorController.getInstance().Navigate(ViewConstants.BUSINESS_HOME_VIEW);
    }

    public void backLogin() {
        NavigatorController.getInstance().Navigate(ViewConstants.LOGIN_VIEW);
    }

    /**
     * 设置显示时间
     */
    public void setDisplayTime() {
        // One timestamp string feeds both parts, so the date and the time always come from the
        // same moment; they are joined with a newline for a two-line display.
        MainModel model = getLiveModel();
        String s = DateUtils.nowTimeString();
        String s2 = DateUtils.formatDateString(s);
        String s1 = DateUtils.formatTimeString(s);
        model.setDisplayTime(s2 + "\n" + s1);
    }

    /**
     * 设置用户信息
     *
     * @param userName 用户名称
     */
    public void setUserName(String userName) {
        getLiveModel().setUserName(userName);
    }


    /**
     * 关机
     */
    public void shutdown() {
        MainApplication.shutdown();
    }

    /**
     * 开仓
     */
    public void openCover() {
        // Blocked while a program runs, like the other actions that touch the device or the
        // document.
        if (PrcDocument.getInstance().isRunning()) {

            MsgBoxUtils.showAlert(0, I18nHelper.getMessage("ProgramRunning"), model -> {

            });

            return;
        }

        InstrumentManager.Instance().getMDeviceIns().openCover();
        // The flag is flipped, not read back from the device, so each call toggles the shown state
        // whatever the device reports.
        getLiveModel().setCoverOpened(!getLiveModel().isCoverOpened());
    }

    public void openFileMenu(View v) {
        showPopWindow(v);
    }

    public void openFileMenu2(View v) {
        showFilePopWindow(v);
    }

    public void doFileMenu(int menuId) {
        // Only ids 0, 1 and 2 do anything; each goes through confirmSave so pending changes are
        // dealt with before HomeViewModel opens an experiment.
        if (PrcDocument.getInstance().isRunning()) {
            MsgBoxUtils.showAlert(0, I18nHelper.getMessage("ProgramRunning"), model -> {

            });
            return;
        }

        HomeViewModel vm = VmProvider.get(HomeViewModel.class);
        // Without a HomeViewModel there is nothing to open with, so the request is dropped
        // silently.
        if (vm == null) return;

        // Id 0 calls the no-argument openExperiment, while ids 1 and 2 pass the id on.
        if (menuId == 0) {
            confirmSave(() -> vm.openExperiment());
        }

        if (menuId == 1) {
            confirmSave(() -> vm.openExperiment(1));
        }

        if (menuId == 2) {
            confirmSave(() -> vm.openExperiment(2));
        }
    }

    /**
     * 有未保存的修改时先询问是否保存，再执行操作
     */
    private void confirmSave(Runnable action) {
        // The name is read before the branch because it is passed as the last argument of the
        // yes/no dialog below.
        String experimentName = PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperimentName();

        // With no unsaved changes the action runs at once and no dialog appears.
        if (PrcDocument.getInstance().hasChanged() == false) {
            action.run();
            return;
        }

        // The first callback is the do-not-save path, which runs the action and drops the edits;
        // the second callback saves first and then runs the action.
        MsgBoxUtils.showYesOrNo(R.string.infoTitle, R.string.CanSaveFile, model -> {

                    Log.i(TAG, "用户选择不保存当前修改的内容，丢弃原实验。");

                    action.run();

                }, model -> {

                    // An empty file path means the experiment was never saved, so a folder must be
                    // chosen before the write.
                    if (StringUtils.isEmpty(PrcDocument.getInstance().getFilePath())) {

                        // 新实验，用户选择新实验保存
                        FileDialogHelper.showFileDialog(ConfigPath.getExperimentDir(), mm -> {
                                    // Cancelling the folder dialog also skips the action, so the
                                    // pending open does not happen.
                                    Log.i(TAG, "用户取消保存，不执行任何操作。");
                                }, m -> {
                                    Experiment originExperiment = PrcDocument.getInstance().getExperiment();
                                    String originName = originExperiment.getExperimentProperty().getExperimentName();
                                    // With no folder selected, the file goes into the default
                                    // experiment directory.
                                    String saveFileName = m.getSelectedItem() == null ? ConfigPath.getExperimentDir() : m.getSelectedItem().getPath();

                                    // An existing file with this name needs a second confirmation;
                                    // its first callback is empty, so declining skips both the
                                    // save and the action.
                                    if (FileUtils.existFile(FileUtils.getExperimentPath(saveFileName, originName))) {

                                        // 文件存在，覆盖
                                        MsgBoxUtils.showYesOrNo(R.string.infoTitle, R.string.replaceExistFile, mm -> {

                                        }, mm -> {

                                            Log.i(TAG, String.format("保存文件: %s/%s", saveFileName, originName));
                                            saveNew(originExperiment, saveFileName, originName);
                                            action.run();
                                        }, "");
                                    } else {
                                        Log.i(TAG, String.format("保存文件: %s/%s", saveFileName, originName));
                                        saveNew(originExperiment, saveFileName, originName);
                                        action.run();
                                    }
                                }
                                , 1);

                    } else {

                        // A saved experiment is rewritten at its known path; the action runs in
                        // the completion callback, after the write task has returned.
                        WaitingBoxUtils.waiting(() -> {

                            Experiment currentExperiment = PrcDocument.getInstance().getExperiment();

                            // A return of 1 is the success code; only then is the document marked
                            // saved.
                            int ret = JsonUtils.writeJsonToFile(currentExperiment, PrcDocument.getInstance().getFilePath());

                            if (ret == 1) {
                                PrcDocument.getInstance().setFilePath(PrcDocument.getInstance().getFilePath());
                                PrcDocument.getInstance().makeSaved();
                            }

                            return ret;
                        }, iRet -> {
                            Log.i(TAG, String.format("保存文件: %s", PrcDocument.getInstance().getFilePath()));
                            action.run();
                        });
                    }
                },
                experimentName);
    }

    /**
     * Ids: 0 opens, 1 saves, 2 saves as, 3 saves a template, 4 saves a standard curve, 5 exports.
     * Only id 0 checks whether a program is running.
     */
    public void doMenu(int menuId) {
        if (menuId == 0) {

            if (PrcDocument.getInstance().isRunning()) {

                MsgBoxUtils.showAlert(0, I18nHelper.getMessage("ProgramRunning"), model -> {

                });

                return;
            }

            // Open goes through confirmSave first, so unsaved edits are saved or dropped before
            // the file dialog appears.
            confirmSave(() -> {

                FileDialogHelper.showFileDialog(ConfigPath.getExperimentDir(), null, m -> {
                            // Closing the dialog with nothing selected leaves the current document
                            // unchanged.
                            if (m.getSelectedItem() != null) {
                                // The task returns a code for the callback: 1 when the file loaded
                                // and became the document, -2 when its open flag is 1, and 2 when
                                // loading returned null.
                                WaitingBoxUtils.waiting(() -> {
                                    String fp = m.getSelectedItem().getPath();
                                    Experiment experiment = ExperimentFileHelper.openExperiment(fp);
                                    if (experiment != null) {

                                        // An experiment whose open flag is 1 is refused, and the
                                        // current document stays as it was.
                                        if (experiment.getOpenFlag() == 1) return -2;

                                        // The path is set after the document is replaced, so a
                                        // later save writes back to the file just opened.
                                        PrcDocument.getInstance().openExperiment(experiment);
                                        PrcDocument.getInstance().setFilePath(fp);

                                        return 1;
                                    } else  return 2;

                                }, ret -> {

                                    if (ret == 1) {
                                        // On success, listeners are told the experiment changed
                                        // before the view switches, and the experiment view is
                                        // then reset to its default sub-view.
                                        PrcDocument.getInstance().onExperimentChange();
                                        NavigatorController.getInstance().Navigate(ViewConstants.BUSINESS_EXPERIMENT_VIEW);

                                        VmProvider.get(ExperimentViewModel.class).setDefaultSubView();

                                    } else if (ret == -2) {
                                        // Code -2 shows the localized cannot-open message; any
                                        // other code, such as 2, shows the damaged-file toast.
                                        Toast.makeText(AppUtils.getLContext(), AppUtils.getLContext().getString(R.string.CanNotOpenExperiment), Toast.LENGTH_SHORT).show();
                                    } else Toast.makeText(AppUtils.getContext(), "the file is damaged", Toast.LENGTH_SHORT).show();
                                });
                            }
                        }
                        , 0);
            });
        }

        // 保存
        if (menuId == 1) {
            // The same split as in confirmSave: an empty path asks for a folder, otherwise the
            // file is rewritten in place. Here save() also records the new path and an operator
            // log entry.
            if (StringUtils.isEmpty(PrcDocument.getInstance().getFilePath())) {

                // 新实验，用户选择新实验保存
                FileDialogHelper.showFileDialog(ConfigPath.getExperimentDir(), null, m -> {
                            Experiment originExperiment = PrcDocument.getInstance().getExperiment();
                            String originName = originExperiment.getExperimentProperty().getExperimentName();
                            String saveFileName = m.getSelectedItem() == null ? ConfigPath.getExperimentDir() : m.getSelectedItem().getPath();

                            // An existing target file must be confirmed before it is replaced; the
                            // empty first callback means declining does nothing.
                            if (FileUtils.existFile(FileUtils.getExperimentPath(saveFileName, originName))) {

                                // 文件存在，覆盖
                                MsgBoxUtils.showYesOrNo(R.string.infoTitle, R.string.replaceExistFile, mm -> {

                                }, mm -> {
                                    save(originExperiment, saveFileName, originName);
                                }, "");
                            } else {
                                save(originExperiment, saveFileName, originName);
                            }

                        }
                        , 1);

            } else {

                // The completion callback is empty; success is only reflected through makeSaved
                // inside the task.
                WaitingBoxUtils.waiting(() -> {

                    Experiment currentExperiment = PrcDocument.getInstance().getExperiment();

                    int ret = JsonUtils.writeJsonToFile(currentExperiment, PrcDocument.getInstance().getFilePath());

                    if (ret == 1) {
                        PrcDocument.getInstance().setFilePath(PrcDocument.getInstance().getFilePath());
                        PrcDocument.getInstance().makeSaved();
                    }

                    return ret;
                }, iRet -> {

                });
            }
        }

        // 另存为
        if (menuId == 2) {

            // The chosen folder, or the default experiment directory when none is selected, is
            // passed to saveAs, which asks for the file name.
            FileDialogHelper.showFileDialog(ConfigPath.getExperimentDir(), null, m -> {

                Experiment originExperiment = PrcDocument.getInstance().getExperiment();
                String originName = originExperiment.getExperimentProperty().getExperimentName();

                // The name dialog marks the document saved once it has written the file.
                saveAs(originExperiment, m.getSelectedItem() == null ? ConfigPath.getExperimentDir() : m.getSelectedItem().getPath(), originName);

            }, 1);

        }

        // 保存模板
        if (menuId == 3) {

            // The same flow as save as, but in the template directory and through saveTemplate.
            FileDialogHelper.showFileDialog(ConfigPath.getTemplateDir(), null, m -> {

                Experiment originExperiment = PrcDocument.getInstance().getExperiment();
                String originName = originExperiment.getExperimentProperty().getExperimentName();

                saveTemplate(originExperiment, m.getSelectedItem() == null ? ConfigPath.getTemplateDir() : m.getSelectedItem().getPath(), originName);

            }, 1);

        }

        if (menuId == 4) {

            // 标准曲线保存
            Experiment originExperiment = PrcDocument.getInstance().getExperiment();
            // A standard curve is saved only for an experiment whose run state is 2 and which has
            // quantitative results; otherwise the menu does nothing.
            if (originExperiment.getRunState() != 2) { return;}
            if (originExperiment.hasQuanResult() == false) { return;}

            // Counts standard results with at least two valid standards; for example, results with
            // 1 and 3 valid standards give 1 and the save goes on, while results with only 1 each
            // give 0 and it stops.
            long vaild = originExperiment.getAnalysis().getResult().getStandardResults().stream().filter(s -> s.getNumberOfValidStandard() >= 2).count();
            if (vaild == 0) {
                return;
            }

            // Curves go into their own directory, and an unselected folder falls back to that
            // directory.
            FileDialogHelper.showFileDialog(ConfigPath.getCureDir(), null, m -> {

                String originName = originExperiment.getExperimentProperty().getExperimentName();

                saveStandardCure(originExperiment, m.getSelectedItem() == null ? ConfigPath.getCureDir() : m.getSelectedItem().getPath(), originName);

            }, 1);
        }

        // Export needs no file dialog; the whole current experiment is handed to ExportExcel.
        if(menuId == 5){
            // 导出到 U盘
            ExportExcel.exportToUSBDrive(PrcDocument.getInstance().getExperiment());
        }
    }

    /**
     * 保存 Template
     */
    private void saveTemplate(Experiment experiment, String saveFileName, String originName) {
        // Any exception in building or saving the template is caught and its stack frames are
        // logged one by one, so a failure never reaches the menu handler.
        try {

            String fullName = FileUtils.getTemplatePath(saveFileName, originName);
            String json = JsonUtils.toJsonString(experiment);
            // A JSON round trip gives a separate Experiment, so clear() and dropping the Ct data
            // change only the template copy and not the open document.
            Experiment model = (Experiment) JsonUtils.toObject(json.getBytes(StandardCharsets.UTF_8), Experiment.class);
            model.clear();
            model.getAnalysis().setCtData(null);

            // If a template with this name exists, a new name is asked for; otherwise the stripped
            // copy is written straight away.
            if (FileUtils.existFile(fullName)) {
                saveAsTemplate(model, saveFileName, originName);
            } else {
                WaitingBoxUtils.waiting(() -> JsonUtils.writeJsonToFile(model, fullName), iRet -> {
                });
            }

        }catch (Exception e){
            StackTraceElement[] stes = e.getStackTrace();
            for (StackTraceElement ele : stes) {
                LogUtils.error(ele.toString());
            }
        }
    }

    /**
     * Unlike the template path, the full experiment is written with its data, and the open
     * document's saved state is not changed.
     */
    private void saveStandardCure(Experiment experiment, String saveFileName, String originName) {
        String fullName = FileUtils.getStandardCurePath(saveFileName, originName);

        if (FileUtils.existFile(fullName)) {
            saveAsStandardCure(experiment, saveFileName, originName);
        } else {
            WaitingBoxUtils.waiting(() -> JsonUtils.writeJsonToFile(experiment, fullName), iRet -> {
            });
        }
    }

    /**
     * Asks for a new name, passing originName to the dialog; empty input cancels. A file that
     * already has the new name is deleted before the write, with no further confirmation.
     */
    private void saveAsStandardCure(Experiment experiment, String saveFileName, String originName) {
        // 另存为
        MsgBoxUtils.showProps(R.string.fileAsName, R.string.fileCanSave, R.string.fileName, originName, null, model -> {

            String newName = model.getDlgInput();
            if (StringUtils.isEmpty(newName)) return;

            String fileName = FileUtils.getStandardCurePath(saveFileName, newName);

            if (FileUtils.existFile(fileName)) {
                FileUtils.deleteFile(new File(fileName));
            }

            WaitingBoxUtils.waiting(() -> JsonUtils.writeJsonToFile(experiment, fileName), iRet -> {
            });
        }, "");
    }

    /**
     * The template version of the rename flow; it writes the stripped copy it receives from
     * saveTemplate.
     */
    private void saveAsTemplate(Experiment experiment, String saveFileName, String originName) {
        // 另存为
        MsgBoxUtils.showProps(R.string.fileAsName, R.string.fileCanSave, R.string.fileName, originName, null, model -> {

            String newName = model.getDlgInput();
            if (StringUtils.isEmpty(newName)) return;

            String fileName = FileUtils.getTemplatePath(saveFileName, newName);

            if (FileUtils.existFile(fileName)) {
                FileUtils.deleteFile(new File(fileName));
            }

            WaitingBoxUtils.waiting(() -> JsonUtils.writeJsonToFile(experiment, fileName), iRet -> {
            });
        }, "");
    }

    /**
     * 保存
     *
     * @param experiment   实验对象
     * @param saveFileName 保存文件名
     * @param originName   初始名称
     */
    private void save(Experiment experiment, String saveFileName, String originName) {
        // Any existing file is deleted first. On success the path is stored, so the next plain
        // save takes the rewrite branch, and a save entry goes to the operator log before the
        // document is marked saved.
        String fullName = FileUtils.getExperimentPath(saveFileName, originName);

        if (FileUtils.existFile(fullName)) {
            FileUtils.deleteFile(new File(fullName));
        }

        WaitingBoxUtils.waiting(() -> {
            int ret = JsonUtils.writeJsonToFile(experiment, fullName);
            if (ret == 1) {
                PrcDocument.getInstance().setFilePath(fullName);

                OperatorLogManager.getInstance().addPcrSaveLog(experiment.getExperimentProperty().getExperimentName());
                PrcDocument.getInstance().makeSaved();
            }

            return ret;
        }, iRet -> {

        });
    }

    /**
     * Called from confirmSave; unlike save it leaves the document's file path as it was and adds
     * the log entry whatever the write returned.
     */
    private void saveNew(Experiment experiment, String saveFileName, String originName) {
        String fullName = FileUtils.getExperimentPath(saveFileName, originName);

        if (FileUtils.existFile(fullName)) {
            FileUtils.deleteFile(new File(fullName));
        }

        WaitingBoxUtils.waiting(() -> {
            int ret = JsonUtils.writeJsonToFile(experiment, fullName);
            if (ret == 1) PrcDocument.getInstance().makeSaved();

            OperatorLogManager.getInstance().addPcrSaveLog(experiment.getExperimentProperty().getExperimentName());

            return ret;
        }, iRet -> {

        });
    }

    /**
     * Writes nothing itself; on a non-empty name it hands the target path and the experiment to
     * the dialog model through setFp and setExperiment.
     */
    private void saveAs(Experiment experiment, String saveFileName, String originName) {
        // 另存为
        MsgBoxUtils.showProps2(R.string.fileAsName, R.string.fileCanSave, R.string.fileName, originName, null, model -> {

            String newName = model.getDlgInput();
            if (StringUtils.isEmpty(newName)) return;

            // The target path joins the chosen folder and the name typed into the dialog, not the
            // experiment's own name.
            model.setFp(FileUtils.getExperimentPath(saveFileName, newName));
            model.setExperiment(experiment);

        }, "");
    }

    /**
     * 密码修改
     */
    public void chgPsw() {

        // Opens the edit window with the user's id and current password; on its callback, only the
        // in-memory login user gets the new password before the success toast.
        AppUserTable loginUser = UserAccessorManager.getInstance().getLoginUser();

        WindowUtils.showUserEditWindow(loginUser.id, loginUser.password, (uRet, m) -> {
            loginUser.password = m.getNewPwd();
            Toast.makeText(AppUtils.getContext(), "更新成功", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * 弹出菜单
     */
    private void showPopWindow(View view) {
        // Any earlier popup is dismissed first, so at most one main menu popup is tracked at a
        // time.
        if (popupWindow != null) {
            closePopWindow();
        }

        LayoutInflater inflater = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent, since the PopupWindow becomes its container.
        View popUpView = inflater.inflate(R.layout.custom_menu_drop_lv, null, false);
        ListView listView = popUpView.findViewById(R.id.menu_listView);

        // The popup itself is a fixed 175 pixels wide.
        CustomListAdapter popupListAdapter = new CustomListAdapter(view.getContext(), R.layout.custom_edit_text_drop_item, menuDropItems, BR.dropItem);
        listView.setAdapter(popupListAdapter);

        //获取控件宽度值
        int mPopWidth = view.getMeasuredWidth();
        int mPopHeight = view.getMeasuredHeight();

        // Its height wraps the list, so the number of menu items sets how tall it is.
        popupWindow = new PopupWindow(175, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(view.getResources().getDrawable(R.drawable.custom_pop_background));

        // Outside-touchable plus focusable with a background lets a tap outside dismiss it; the
        // field then still holds the dismissed popup until the next show or item pick clears it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.setContentView(popUpView);

        int[] viewPos = new int[2];
        // Screen coordinates place the popup at the view's left edge just below it; for example, a
        // view at (40, 100) with a measured height of 48 puts the popup at (40, 148).
        view.getLocationOnScreen(viewPos);

        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, viewPos[0], viewPos[1] + mPopHeight);

    }

    /**
     * 弹出菜单2
     */
    private void showFilePopWindow(View view) {
        // The same build-and-place steps as showPopWindow, but for the file menu items and the
        // filePopupWindow field.
        if (filePopupWindow != null) {
            closeFilePopWindow();
        }

        LayoutInflater inflater = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View popUpView = inflater.inflate(R.layout.custom_menu_drop_lv, null, false);
        ListView listView = popUpView.findViewById(R.id.menu_listView);

        CustomListAdapter popupListAdapter = new CustomListAdapter(view.getContext(), R.layout.custom_edit_text_drop_item, menuFileDropItems, BR.dropItem);
        listView.setAdapter(popupListAdapter);

        //获取控件宽度值
        int mPopWidth = view.getMeasuredWidth();
        int mPopHeight = view.getMeasuredHeight();

        filePopupWindow = new PopupWindow(175, ViewGroup.LayoutParams.WRAP_CONTENT);
        filePopupWindow.setBackgroundDrawable(view.getResources().getDrawable(R.drawable.custom_pop_background));

        filePopupWindow.setOutsideTouchable(true);
        filePopupWindow.setFocusable(true);

        filePopupWindow.setContentView(popUpView);

        int[] viewPos = new int[2];
        view.getLocationOnScreen(viewPos);

        filePopupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, viewPos[0], viewPos[1] + mPopHeight);

    }

    /**
     * 关闭弹出菜单
     */
    private void closePopWindow() {
        // Needs a non-null popupWindow; both callers only reach it when one has been shown.
        popupWindow.dismiss();
        popupWindow = null;
    }

    /**
     * 关闭弹出菜单2
     */
    private void closeFilePopWindow() {
        // Needs a non-null filePopupWindow, just as closePopWindow needs its popup.
        filePopupWindow.dismiss();
        filePopupWindow = null;
    }

    /**
     * 相应上层界面
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        // 处理 UpperLoginMessage 消息
        if (event instanceof UpperLoginMessage) {
            // Every posted event arrives here on the main thread, but only UpperLoginMessage is
            // handled; other events are ignored.
            UpperLoginMessage msg = (UpperLoginMessage) event;
            ViewConstants viewId = NavigatorController.getInstance().getCurrentView();

            // When a user is logged in and the file or setting view is showing, the app returns to
            // the home view.
            if (UserAccessorManager.getInstance().IsLogin()
                    && (ViewConstants.BUSINESS_FILE_VIEW == viewId || ViewConstants.BUSINESS_SETTING_VIEW == viewId)) {
                backHome();
            }

            // Message type 5 carries a user name, which is written into the model for display.
            if (5 == msg.getMessageType()) {
                MainModel model = liveModel.getValue();

                model.setUserName(msg.getUserName());
            }
        }
    }
}
