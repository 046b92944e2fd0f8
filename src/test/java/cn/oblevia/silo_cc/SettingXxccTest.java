/*
 * Walks the xxcc settings screen and its 报警, DO, 量程 and 清灰 sub screens against the app service.
 * Every test reaches settings the way a user does: through login, the 小型除尘 list, the device's
 * real-time screen and its settings button. The real-time screen hands state such as dold on to
 * settings. Saves and commands are checked on the server's copy of the device and in its operation
 * log. A few tests stop the service to see how failures surface.
 */
package cn.oblevia.silo_cc;

import static cn.oblevia.silo_cc.SettingSteps.lastLog;
import static cn.oblevia.silo_cc.SettingSteps.logSize;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;

import cn.oblevia.silo_cc.view.device.activity.DeviceListActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceRealXxccActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceSettingBjActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceSettingDoActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceSettingLcActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceSettingQhActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceSettingXxccActivity;
import cn.oblevia.silo_cc.view.device.bean.DeviceInforSimBean;

/** The xxcc settings screen and its 报警 / DO / 量程 / 清灰 screens. */
public class SettingXxccTest extends AppTestBase {

    /** Home 小型除尘 -> the device's row -> real-time screen -> its settings button. */
    private DeviceSettingXxccActivity openSettings(String deviceId) {
        click(login("admin", "Admin2024"), R.id.layout_device_list_xxcc);
        ListView rows = follow(DeviceListActivity.class).findViewById(R.id.lv);
        // The list fills asynchronously; at least ten rows must be present before searching it for
        // the id.
        waitFor(() -> rows.getAdapter().getCount() >= 10);
        // Every row is compared and the matching one clicked; an id with no row starts no
        // real-time screen, and the next step fails.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (deviceId.equals(((DeviceInforSimBean) rows.getAdapter().getItem(i)).getId())) {
                rows.performItemClick(null, i, i);
            }
        }
        DeviceRealXxccActivity real = follow(DeviceRealXxccActivity.class);
        // Settings is opened only once tv_dold is filled, because dold is handed from the loaded
        // real-time state to settings.
        waitFor(() -> text(real, R.id.tv_dold).length() > 0);
        click(real, R.id.btn_set);
        DeviceSettingXxccActivity settings = follow(DeviceSettingXxccActivity.class);
        waitFor(() -> text(settings, R.id.tv_status).length() > 0);
        return settings;
    }

    private void confirm(String message) {
        // Takes the newest alert dialog, requires its message to match word for word, then presses
        // its positive button.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void settingsShowDeviceAndSendConfirmedCommands() {
        DeviceSettingXxccActivity settings = openSettings("101");
        assertEquals("XC23010001(HT001)", text(settings, R.id.tv_bh));
        assertEquals("在线", text(settings, R.id.tv_status));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.btn_do).getVisibility());

        click(settings, R.id.btn_tingzhi);
        confirm("您确认对该设备进行停止操作吗？");
        // The command is sent only after confirming, so the test waits for runState to reach 0
        // before reading the log entry it wrote.
        waitFor(() -> device("101").getIntValue("runState") == 0);
        assertEquals("停止运行", lastLog(server));

        // 清零 carries no side (no p5): the device is cleared, neither weight is touched.
        click(settings, R.id.btn_qingling);
        confirm("您确认对该设备进行清零操作吗？");
        // The wait is on the log entry, not a weight, because dqzl is expected to stay at 23.5.
        waitFor(() -> "数据清零".equals(lastLog(server)));
        assertEquals(23.5, device("101").getDoubleValue("dqzl"), 0);
    }

    @Test
    public void withTheServiceGoneSubScreensShowTheFailureAndUnloadedSettingsOpenNone() {
        DeviceSettingXxccActivity settings = openSettings("101");
        // From here on every request fails, while the open settings screen keeps the device it
        // already loaded.
        server.stop();
        int[] buttons = {R.id.btn_bj, R.id.btn_do, R.id.btn_lc};
        List<Class<? extends Activity>> screens = List.of(DeviceSettingBjActivity.class,
                DeviceSettingDoActivity.class, DeviceSettingLcActivity.class);
        for (int i = 0; i < buttons.length; i++) {
            click(settings, buttons[i]);
            follow(screens.get(i));
            // The 2000 ms idle after each failure clears its tip, so the next screen's failure is
            // matched afresh and not by the old tip.
            waitFor(() -> failureShown("网络连接失败"));
            // The tip goes after 2 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        }
        // Settings opened again, its device never loaded: no product type to hand on.
        DeviceSettingXxccActivity unloaded = Robolectric.buildActivity(DeviceSettingXxccActivity.class,
                settings.getIntent()).setup().get();
        // Earlier starts are cleared so that the single null check below only sees what the
        // unloaded screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        for (int button : buttons) {
            click(unloaded, button);
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void offlineDeviceIsRefusedBeforeAnyRequest() {
        DeviceSettingXxccActivity settings = openSettings("109");
        assertEquals("离线", text(settings, R.id.tv_status));
        // The log size is taken before the taps, so the final check proves that no command reached
        // the server.
        int logged = logSize(server);
        for (int button : new int[]{R.id.btn_yunxu, R.id.btn_tingzhi, R.id.btn_chongqi, R.id.btn_qingling}) {
            click(settings, button);
            assertEquals("该设备目前离线，无法进行设置", lastTip().trim());
        }
        // No confirmation dialog was ever shown, so the refusal comes before the confirm step.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(logged, logSize(server));
    }

    @Test
    public void doButtonHiddenForLinkedControl() {
        // 102 runs 1-4联控 (bmkg_zt bit 6 set), so the real-time screen passes dold 1.
        assertEquals(View.INVISIBLE, openSettings("102").findViewById(R.id.btn_do).getVisibility());
    }

    @Test
    public void alarmLimitsLoadAndSave() {
        click(openSettings("101"), R.id.btn_bj);
        DeviceSettingBjActivity alarm = follow(DeviceSettingBjActivity.class);
        waitFor(() -> text(alarm, R.id.tv_ai_1_x).length() > 0);
        assertEquals("300", text(alarm, R.id.tv_ai_1_x));
        assertEquals("70", text(alarm, R.id.tv_ai_2_s));
        // layout_ai3 is GONE for device 101, so only the ai_1 and ai_2 limits are edited.
        assertEquals(View.GONE, alarm.findViewById(R.id.layout_ai3).getVisibility());

        type(alarm, R.id.tv_ai_1_s, "1700");
        type(alarm, R.id.tv_ai_2_x, "5");
        click(alarm, R.id.btn_save);
        JSONObject limits = device("101").getJSONObject("param").getJSONObject("baojing");
        // Only the two typed fields change: ai_1_s becomes 1700 and ai_2_x becomes 5.
        waitFor(() -> limits.getIntValue("ai_1_s") == 1700);
        assertEquals(5, limits.getIntValue("ai_2_x"));
        waitFor(() -> lastTip().contains("参数设置成功"));
        // After the success tip, 2000 ms on the main looper lets the screen close itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(alarm.isFinishing());
    }

    @Test
    public void doSwitchesFollowStateAndOnlyUserTogglesSend() {
        DeviceSettingXxccActivity settings = openSettings("101");
        int logged = logSize(server);
        click(settings, R.id.btn_do);
        DeviceSettingDoActivity outputs = follow(DeviceSettingDoActivity.class);
        // Nine slots so that sw[n] is the switch for DO n; slot 0 stays unused.
        Switch[] sw = new Switch[9];
        for (int n = 1; n <= 8; n++) {
            sw[n] = outputs.findViewById(outputs.getResources().getIdentifier("sw_do_" + n, "id",
                    outputs.getPackageName()));
        }
        // do_zt "10000101": DO8, DO3 and DO1 on; showing it sends nothing.
        waitFor(() -> sw[8].isChecked());
        // Reading from DO8 down to DO1 rebuilds the string in do_zt order, whose first char is
        // DO8.
        StringBuilder shown = new StringBuilder();
        for (int n = 8; n >= 1; n--) {
            shown.append(sw[n].isChecked() ? '1' : '0');
        }
        assertEquals("10000101", shown.toString());
        waitFor(() -> text(outputs, R.id.label_do1).equals("清灰电磁阀："));

        // Turning DO2 on sets the second-to-last char, so "10000101" becomes "10000111". One log
        // entry "DO2 打开" is written.
        sw[2].performClick();
        JSONObject real = device("101").getJSONObject("real");
        waitFor(() -> "10000111".equals(real.getString("do_zt")));
        assertEquals("DO2 打开", lastLog(server));

        // The write holds the database object's monitor, so it cannot interleave with other code
        // that locks the same object.
        synchronized (server.db()) {
            real.put("do_zt", "00000001");
        }
        click(outputs, R.id.btn_refresh);
        // After refresh the switches follow "00000001": DO8 and DO2 go off and DO1 stays on.
        waitFor(() -> !sw[8].isChecked() && !sw[2].isChecked() && sw[1].isChecked());
        // Only the DO2 toggle was logged and do_zt kept the new value, so switches moved by the
        // refresh sent no command.
        assertEquals(logged + 1, logSize(server));
        assertEquals("00000001", real.getString("do_zt"));
    }

    @Test
    public void rangesShowLowerToUpper() {
        click(openSettings("101"), R.id.btn_lc);
        DeviceSettingLcActivity ranges = follow(DeviceSettingLcActivity.class);
        waitFor(() -> text(ranges, R.id.tv_lc1).length() > 0);
        // Each range reads lower~upper, for example 0~3000 for channel 1.
        assertEquals("0~3000", text(ranges, R.id.tv_lc1));
        assertEquals("0~20000", text(ranges, R.id.tv_lc6));
        assertEquals("0~100", text(ranges, R.id.tv_lc12));
        click(ranges, R.id.btn_back);
        assertTrue(ranges.isFinishing());
    }

    @Test
    public void dustCleaningParametersLoadAndSave() {
        click(openSettings("101"), R.id.btn_qinghui);
        DeviceSettingQhActivity cleaning = follow(DeviceSettingQhActivity.class);
        waitFor(() -> text(cleaning, R.id.et_mckd).length() > 0);
        assertEquals("120", text(cleaning, R.id.et_mckd));
        assertEquals("90", text(cleaning, R.id.et_xhjg));

        type(cleaning, R.id.et_tmjg, "40");
        type(cleaning, R.id.et_xhsc, "18");
        click(cleaning, R.id.btn_save);
        JSONObject qinghui = device("101").getJSONObject("param").getJSONObject("qinghui");
        waitFor(() -> qinghui.getIntValue("tmjg") == 40);
        assertEquals(18, qinghui.getIntValue("xhsc"));
        // mckd was not typed, so it goes back at its loaded 120.
        assertEquals(120, qinghui.getIntValue("mckd"));
    }
}
