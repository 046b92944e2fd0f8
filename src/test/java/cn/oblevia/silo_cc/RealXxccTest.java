/*
 * Opens DeviceRealXxccActivity for the first row of its device list and checks how it draws device
 * 101's real-time record from the test server. The screen shows readings as numbers or "-" and
 * reads the switch strings character by character. It also counts the normal channels. Taps open
 * the log, detail, settings and curve screens, with extras taken from the same reply. The other
 * tests change the seed before opening, or use DeviceSteps' shared checks for closing early and
 * for a failed load.
 */
package cn.oblevia.silo_cc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import cn.oblevia.silo_cc.view.device.activity.DeviceCurveActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceRealXxccActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceSettingXxccActivity;

/** The 小型除尘 real-time screen. */
public class RealXxccTest extends DeviceSteps {

    private ActivityController<DeviceRealXxccActivity> open() {
        ActivityController<DeviceRealXxccActivity> screen = openFromList("admin", "Admin2024",
                R.id.layout_device_list_xxcc, 0, DeviceRealXxccActivity.class);
        DeviceRealXxccActivity real = screen.get();
        // The screen counts as ready once the first reply is drawn: tv_zcsbs and tv_mckd are
        // filled and label_ai_1 carries its name.
        waitFor(() -> !text(real, R.id.tv_zcsbs).isEmpty() && !text(real, R.id.tv_mckd).isEmpty()
                && text(real, R.id.label_ai_1).startsWith("除尘器压差"));
        return screen;
    }

    @Test
    public void listRowShowsDeviceAndLiveValuesPolledUntilDestroyed() {
        ActivityController<DeviceRealXxccActivity> screen = open();
        DeviceRealXxccActivity real = screen.get();
        assertEquals("XC23010001(HT001)", text(real, R.id.tv_bh));
        assertEquals("1.2秒", text(real, R.id.tv_mckd));
        assertEquals("1260", text(real, R.id.tv_ai_1));
        assertEquals("-", text(real, R.id.tv_ai_3));
        assertEquals("在线", text(real, R.id.tv_status));
        // do_zt 10000101 and di_zt 00000011: the first char is channel 8.
        assertTrue(green(real, R.id.tv_do_3) && green(real, R.id.tv_do_8) && green(real, R.id.tv_di_2));
        assertFalse(green(real, R.id.tv_do_6) || green(real, R.id.tv_di_8));
        // bmkg_zt 00001001.
        assertEquals("定阻", text(real, R.id.tv_qhfs));
        assertEquals("全云控", text(real, R.id.tv_dold));
        assertEquals("允许", text(real, R.id.tv_jlyx));
        // sbsl 6: of the last six jltx_zt chars 001000, five are 0 (normal).
        assertEquals("5", text(real, R.id.tv_zcsbs));

        assertLogAndDetailOpen(real, "101");
        click(real, R.id.btn_set);
        Intent settings = started(DeviceSettingXxccActivity.class);
        assertEquals("101", settings.getStringExtra("deviceId"));
        // The seed's bmkg_zt gives dold 0; the other test's switch string gives 1.
        assertEquals(0, settings.getIntExtra("dold", -1));
        click(real, R.id.tv_ai_1);
        Intent curve = started(DeviceCurveActivity.class);
        // qBh is the device number without the bracketed part that tv_bh shows.
        assertEquals("XC23010001", curve.getStringExtra("qBh"));
        assertEquals("ai_1", curve.getStringExtra("qType"));
        assertEquals("除尘器压差", curve.getStringExtra("qName"));

        // The server record changes after the first draw. The new ai_1 value and the offline
        // status must then come from a later poll.
        assertPollsUntilDestroyed(screen, () -> {
            device("101").getJSONObject("real").put("ai_1", 1300);
            device("101").put("online", 0);
        }, () -> "1300".equals(text(real, R.id.tv_ai_1)) && "离线".equals(text(real, R.id.tv_status)));
    }

    @Test
    public void readingsAbove32760MeanNoSensorAndSwitchBitsAreReadByPosition() {
        // These two values sit on each side of the limit: 32760 still counts as a reading, while
        // 32761 means no sensor.
        device("101").getJSONObject("real").put("ai_1", 32760);
        device("101").getJSONObject("real").put("ai_2", 32761);
        device("101").getJSONObject("real").put("bmkg_zt", "00000010");
        DeviceRealXxccActivity real = open().get();
        assertEquals("32760", text(real, R.id.tv_ai_1));
        assertEquals("-", text(real, R.id.tv_ai_2));
        assertNoSensorTip(real, R.id.tv_ai_2);
        // A real reading still opens the curve screen.
        click(real, R.id.tv_ai_1);
        assertEquals("ai_1", started(DeviceCurveActivity.class).getStringExtra("qType"));

        // Read position by position, 00000010 gives 定压, 1-4联控 and 不允许, each different from what
        // the seed's 00001001 gives.
        assertEquals("定压", text(real, R.id.tv_qhfs));
        assertEquals("1-4联控", text(real, R.id.tv_dold));
        assertEquals("不允许", text(real, R.id.tv_jlyx));
        click(real, R.id.btn_set);
        // The screen passes dold 1 on to the settings screen.
        assertEquals(1, started(DeviceSettingXxccActivity.class).getIntExtra("dold", -1));
    }

    @Test
    public void closedBeforeFirstReplyStartsNoPolling() {
        assertNoPollAfterCloseBeforeReply(R.id.layout_device_list_xxcc, DeviceRealXxccActivity.class);
    }

    @Test
    public void failedLoadIsShownAndTapsOpenNothing() {
        assertFailedLoadShown(R.id.layout_device_list_xxcc, DeviceRealXxccActivity.class,
                R.id.btn_op_log, R.id.tv_detail, R.id.btn_set, R.id.tv_ai_1);
    }
}
