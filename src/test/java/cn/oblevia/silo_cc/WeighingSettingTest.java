/*
 * Drives DeviceSettingActivity against the loopback AppService: each test logs in, opens the
 * screen by route for one device and waits until its status text is filled. Commands are confirmed
 * through the latest AlertDialog, and the test then polls until the server's newest operation-log
 * text matches. Only after that match does it check the device record the server changed. The
 * offline case checks that neither a dialog nor a log entry appears.
 */
package cn.oblevia.silo_cc;

import static cn.oblevia.silo_cc.SettingSteps.lastLog;
import static cn.oblevia.silo_cc.SettingSteps.logSize;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import cn.oblevia.silo_cc.view.device.activity.DeviceSettingActivity;

/** Nothing in the app opens /device/setting, so it is opened by path with its deviceId extra. */
public class WeighingSettingTest extends AppTestBase {

    private DeviceSettingActivity open(String deviceId) {
        login("admin", "Admin2024");
        ARouter.getInstance().build("/device/setting").withString("deviceId", deviceId).navigation();
        DeviceSettingActivity settings = follow(DeviceSettingActivity.class);
        // The status text is empty until the device data has loaded, so waiting on it keeps the
        // value assertions from reading an unfilled screen.
        waitFor(() -> text(settings, R.id.tv_status).length() > 0);
        return settings;
    }

    /** Opens a parameter dialog and types p1 (and p3 when given). */
    private AlertDialog paramDialog(DeviceSettingActivity settings, int button, String p1, String p3) {
        // The click must open a new dialog, because getLatestAlertDialog returns whichever dialog
        // was shown last.
        click(settings, button);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) dialog.findViewById(R.id.et_p1)).setText(p1);
        if (p3 != null) {
            ((TextView) dialog.findViewById(R.id.et_p3)).setText(p3);
        }
        return dialog;
    }

    private void confirmAndWaitForLog(AlertDialog dialog, String operation) {
        // The log match is the only sign that the request was handled, because AppService.command
        // adds the entry and runs the data change in one call under the db lock.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> operation.equals(lastLog(server)));
    }

    @Test
    public void showsValuesReloadsAndSendsCommands() {
        DeviceSettingActivity settings = open("104");
        assertEquals("XC23010004(HT001)", text(settings, R.id.tv_bh));
        assertEquals("在线", text(settings, R.id.tv_status));
        assertEquals("34.0", text(settings, R.id.tv_dqzl));
        assertEquals("48.0", text(settings, R.id.tv_dqzl3));
        assertEquals("1200", text(settings, R.id.tv_kgad));

        // AppService dispatches every request while holding this same db object, so the edit
        // cannot interleave with a request on the server thread.
        synchronized (server.db()) {
            device("104").put("dqzl", 36.5);
        }
        // Advancing the paused main looper by 15 s lets the screen's timed reload run, after which
        // the edited dqzl value of 36.5 is expected to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        waitFor(() -> "36.5".equals(text(settings, R.id.tv_dqzl)));

        click(settings, R.id.btn_tingzhi);
        confirmAndWaitForLog(ShadowAlertDialog.getLatestAlertDialog(), "停止运行");
        assertEquals(0, device("104").getIntValue("runState"));

        // 空罐A shows side A's current zero AD value; the new one (p3) is stored.
        AlertDialog emptyTank = paramDialog(settings, R.id.btn_kongguan_a, "10", "1250");
        assertEquals("1230", ((TextView) emptyTank.findViewById(R.id.et_p2)).getText().toString());
        confirmAndWaitForLog(emptyTank, "A路分度值 10，零点AD值 1250");
        assertEquals("1250", device("104").getString("adVal"));
    }

    @Test
    public void commandsCarrySideAndSubCommandInP5() {
        DeviceSettingActivity settings = open("104");
        click(settings, R.id.btn_qingling_b);
        confirmAndWaitForLog(ShadowAlertDialog.getLatestAlertDialog(), "B路重量清零");
        // Clearing side B writes only dqzl2, so side A's 34.0 must stay.
        assertEquals(0.0, device("104").getDoubleValue("dqzl2"), 0);
        assertEquals(34.0, device("104").getDoubleValue("dqzl"), 0);

        // manliang, fama and the do sub-commands change no stored data on the server, so only the
        // log text can be checked for them.
        confirmAndWaitForLog(paramDialog(settings, R.id.btn_manliang_a, "2000", null), "A路满量程 2000kg");
        click(settings, R.id.btn_do_gf);
        confirmAndWaitForLog(ShadowAlertDialog.getLatestAlertDialog(), "关阀");
        confirmAndWaitForLog(paramDialog(settings, R.id.btn_do_pysz, "15", null), "偏移角度报警 15°");
    }

    @Test
    public void offlineDeviceIsRefusedBeforeAnyRequest() {
        DeviceSettingActivity settings = open("110");
        assertEquals("离线", text(settings, R.id.tv_status));
        // AppService logs a command even for an offline device (marked failed), so an unchanged
        // count proves that no SVC_DEVICE_SET request was sent.
        int logged = logSize(server);
        for (int button : new int[]{R.id.btn_yunxu, R.id.btn_qingling_a, R.id.btn_kongguan_b, R.id.btn_do_pysz}) {
            click(settings, button);
            assertEquals("该设备目前离线，无法进行设置", lastTip().trim());
        }
        // A null result means no confirmation or parameter dialog was ever shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(logged, logSize(server));
    }
}
