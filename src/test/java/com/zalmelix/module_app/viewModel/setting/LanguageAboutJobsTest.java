/*
 * Tests two settings pages after an admin login done in setUp. On the language page, the local
 * pick helper selects a DropItem by key in a drop-down. The language choice is stored under
 * "locale" as soon as it is picked. The date and time are checked and broadcast only when save
 * runs. The about page reads its figures from a registered simulated instrument and from the
 * memory info set on the shadowed ActivityManager.
 */
package com.zalmelix.module_app.viewModel.setting;

import static com.zalmelix.module_app.UserAppStart.idle;
import static com.zalmelix.module_app.UserAppStart.login;
import static com.zalmelix.module_app.UserAppStart.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalmelix.module_app.AppTestRunner;
import com.zalmelix.module_app.MainActivity;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.UserAppStart;
import com.zalmelix.module_app.config.ConfigHelper;
import com.zalmelix.module_app.custom.CustomDrop;
import com.zalmelix.module_app.enums.LanguageTypeInDef;
import com.zalmelix.module_app.manager.instrument.Instrument;
import com.zalmelix.module_app.manager.instrument.InstrumentManager;
import com.zalmelix.module_app.utils.I18nHelper;
import com.zalmelix.module_app.view.setting.LanguageView;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.dialog.DialogViewModel;
import com.zalmelix.module_app.viewModel.home.HomeViewModel;
import com.zalmelix.module_app.viewModel.setting.about.AboutModel;
import com.zalmelix.module_app.viewModel.setting.about.AboutViewModel;
import com.zalmelix.module_app.viewModel.setting.language.LanguageViewModel;
import com.zalmelix.module_common.communication.InstrumentAddress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

import stubs.device.SimulatedInstrument;

/** Language and date/time, and the about page. */
@RunWith(AppTestRunner.class)
public class LanguageAboutJobsTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = UserAppStart.start();
        login("admin", "123456");
    }

    /**
     * Only the key counts; both text fields are empty. The locale check right after the first call
     * relies on this selection reaching the view model without any save.
     */
    private static void pick(View root, int id, int key) {
        ((CustomDrop) root.findViewById(id)).setSelectItemWithChange(new DropItem(key, "", ""));
    }

    @Test
    public void languageIsSavedAndTheDateSentBeforeTheRestart() {
        VmProvider.get(HomeViewModel.class).openSetting();
        idle();
        View root = shown(activity, LanguageView.class).getView();
        // Language key 0 is the starting selection. Picking key 1 writes "1" to the app properties
        // straight away.
        assertEquals(LanguageTypeInDef.getLocalName(0), ((CustomDrop) root.findViewById(R.id.sp)).getSelectedItem().getValue());
        pick(root, R.id.sp, 1);
        assertEquals("1", ConfigHelper.AppProperties().get("locale"));

        LanguageViewModel vm = VmProvider.get(LanguageViewModel.class);
        // The current year's 31 February never exists, so save must refuse it and show the
        // date-format toast asserted below.
        pick(root, R.id.dateY, LocalDateTime.now().getYear());
        pick(root, R.id.dateM, 2);
        pick(root, R.id.dateD, 31);
        vm.save(null);
        idle();
        assertEquals("no 31 February", "日期格式不正确", ShadowToast.getTextOfLatestToast());

        // With day 28 the date is valid. Save broadcasts an "edit.system.time" intent whose "time"
        // extra is 28 February 09:30 of this year, taken in the system zone, as epoch milliseconds
        // written as a decimal string.
        pick(root, R.id.dateD, 28);
        pick(root, R.id.timeH, 9);
        pick(root, R.id.timeM, 30);
        vm.save(null);
        idle();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent time = sent.stream().filter(i -> "edit.system.time".equals(i.getAction())).findFirst().get();
        long expected = LocalDateTime.of(LocalDateTime.now().getYear(), 2, 28, 9, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals(String.valueOf(expected), time.getStringExtra("time"));
        // the restart prompt is up; confirming it would end the process
        assertEquals(activity.getString(R.string.ConfirmRestart), VmProvider.get(DialogViewModel.class).getLiveModel().getDlgContent());
    }

    @Test
    public void aboutShowsMemorySerialNumberFirmwareAndRunHours() {
        // The simulated instrument is registered before connect, so the connect to its serial path
        // reaches it. Serial number and firmware on the page come from it.
        SimulatedInstrument.register();
        Instrument instrument = InstrumentManager.Instance().getMDeviceIns();
        assertTrue(instrument.connect(InstrumentAddress.CreateSerialAddress(SimulatedInstrument.PATH)));
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 2L << 30 is 2,147,483,648 bytes. The page is expected to show this as "2.00GB", both on
        // its own and inside the memory mark next to the total.
        memory.availMem = 2L << 30;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        VmProvider.get(HomeViewModel.class).openSetting();
        idle();
        // Choosing the has_About entry in the settings builds the about model that is read next.
        VmProvider.get(SettingViewModel.class).onCheckChanged(null, R.id.has_About);
        idle();
        AboutModel about = VmProvider.get(AboutViewModel.class).getLiveModel();
        assertEquals(SimulatedInstrument.SERIAL_NO, about.getSerialNo());
        assertEquals(SimulatedInstrument.FIRMWARE, about.getSoftVer());
        // the run time is read when a run starts; before any run there is none
        assertEquals(String.format(I18nHelper.getMessage("InstrumentInformationWindow.HasRunTimeFormat"), "0", "0"), about.getRunTimeStr());
        assertEquals("2.00GB", about.getAvailableMemory());
        assertTrue(about.getMemoryMark(), about.getMemoryMark().contains("2.00GB") && about.getMemoryMark().contains(about.getTotalMemory()));
        assertTrue(about.getPercent() > 0 && about.getPercent() < 100);
        // Closes the connection opened at the start of this test.
        instrument.close();
    }
}
