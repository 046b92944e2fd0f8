/*
 * Drives the 整机监控 real-time screen for device 201, whose reply carries twelve ai channels plus
 * status strings. The screen turns these strings into green indicators and text labels. open()
 * logs in, picks the first zjjk row and waits until values and channel names have arrived. Each
 * test then reads views or changes the server's copy of the device. Values changed before open()
 * are what the first reply carries. Later changes only show once the screen polls again.
 */
package cn.oblevia.silo_cc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import cn.oblevia.silo_cc.view.device.activity.DeviceCurveActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceRealZjjkActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceSettingXxccActivity;

/** The 整机监控 real-time screen, with 12 ai channels. */
public class RealZjjkTest extends DeviceSteps {

    private ActivityController<DeviceRealZjjkActivity> open() {
        ActivityController<DeviceRealZjjkActivity> screen = openFromList("admin", "Admin2024",
                R.id.layout_device_list_zjjk, 0, DeviceRealZjjkActivity.class);
        DeviceRealZjjkActivity real = screen.get();
        // label_ai_12 reads "备用2：" only once the channel names are on screen, so the checks below
        // never run against a half-filled screen.
        waitFor(() -> !text(real, R.id.tv_zcsbs).isEmpty() && !text(real, R.id.tv_mckd).isEmpty()
                && "备用2：".equals(text(real, R.id.label_ai_12)));
        return screen;
    }

    @Test
    public void listRowShowsDeviceAndTwelveChannelsPolledUntilDestroyed() {
        ActivityController<DeviceRealZjjkActivity> screen = open();
        DeviceRealZjjkActivity real = screen.get();
        assertEquals("ZJ23020001(HT001)", text(real, R.id.tv_bh));
        assertEquals("1.5秒", text(real, R.id.tv_mckd));
        assertEquals("3", text(real, R.id.tv_ai_10));
        assertEquals("-", text(real, R.id.tv_ai_11));
        assertEquals("在线", text(real, R.id.tv_status));
        // do_zt 00010011, di_zt 00000111: the first char is channel 8.
        assertTrue(green(real, R.id.tv_do_5) && green(real, R.id.tv_do_1) && green(real, R.id.tv_di_3));
        assertFalse(green(real, R.id.tv_do_4) || green(real, R.id.tv_di_6));
        // bmkg_zt 00000001; sbsl 12 with no communication fault.
        assertEquals("定阻", text(real, R.id.tv_qhfs));
        assertEquals("全云控", text(real, R.id.tv_dold));
        assertEquals("不允许", text(real, R.id.tv_jlyx));
        assertEquals("12", text(real, R.id.tv_zcsbs));

        assertLogAndDetailOpen(real, "201");
        click(real, R.id.btn_set);
        // dold 0 goes with 全云控 shown above; the next test shows 1 going with 1-4联控.
        assertEquals(0, started(DeviceSettingXxccActivity.class).getIntExtra("dold", -1));
        click(real, R.id.tv_ai_6);
        // Tapping an ai value opens the curve screen for that channel, named by its label: 风量 for
        // ai_6.
        assertEquals("风量", started(DeviceCurveActivity.class).getStringExtra("qName"));

        assertPollsUntilDestroyed(screen, () -> device("201").getJSONObject("real").put("ai_12", 40),
                () -> "40".equals(text(real, R.id.tv_ai_12)));
    }

    @Test
    public void thresholdSwitchBitsAndCommunicationBitsWithinDeviceCount() {
        // These edits come before open(), so the very first reply already carries them.
        JSONObject values = device("201").getJSONObject("real");
        values.put("ai_1", 32760);
        values.put("ai_2", 32761);
        values.put("bmkg_zt", "00001010");
        values.put("sbsl", 3);
        // Only the last three chars (channels 3..1) count: 0, 1, 0 -> two normal.
        values.put("jltx_zt", "00000000000000000000000000000010");
        DeviceRealZjjkActivity real = open().get();
        assertEquals("32760", text(real, R.id.tv_ai_1));
        // 32760 still shows as a number while 32761 shows "-" and raises no sensor tip, so 32760
        // is the highest value displayed.
        assertEquals("-", text(real, R.id.tv_ai_2));
        assertNoSensorTip(real, R.id.tv_ai_2);

        // Compared with the default bmkg_zt 00000001 (定阻, 全云控, 不允许), the value 00001010 flips all
        // three labels.
        assertEquals("定压", text(real, R.id.tv_qhfs));
        assertEquals("1-4联控", text(real, R.id.tv_dold));
        assertEquals("允许", text(real, R.id.tv_jlyx));
        // Counting zeros over all 32 chars would give 31. With sbsl 3, only the tail "010" counts,
        // which gives 2.
        assertEquals("2", text(real, R.id.tv_zcsbs));
        click(real, R.id.btn_set);
        assertEquals(1, started(DeviceSettingXxccActivity.class).getIntExtra("dold", -1));
    }

    @Test
    public void closedBeforeFirstReplyStartsNoPolling() {
        assertNoPollAfterCloseBeforeReply(R.id.layout_device_list_zjjk, DeviceRealZjjkActivity.class);
    }

    @Test
    public void failedLoadIsShownAndTapsOpenNothing() {
        // tv_ai_6 is in the list, so the curve screen also stays closed when nothing loaded.
        assertFailedLoadShown(R.id.layout_device_list_zjjk, DeviceRealZjjkActivity.class,
                R.id.btn_op_log, R.id.tv_detail, R.id.btn_set, R.id.tv_ai_6);
    }
}
