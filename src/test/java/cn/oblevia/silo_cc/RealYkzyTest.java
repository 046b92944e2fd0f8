/*
 * Drives the 云控制仪 real-time screen end to end for device 301. Each test logs in and opens the
 * first row of the ykzy device list. The tests then check the shown values, where the buttons
 * lead, and how polling reacts to later server changes, to an early close and to a failed load.
 * Device data is read and changed through device(...), so an edit made there reaches the screen
 * only on its next poll.
 */
package cn.oblevia.silo_cc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import cn.oblevia.silo_cc.view.device.activity.DeviceRealYkzyActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceSettingYkzyActivity;

/** The 云控制仪 real-time screen. */
public class RealYkzyTest extends DeviceSteps {

    @Test
    public void listRowShowsDeviceAndStatePolledUntilDestroyed() {
        ActivityController<DeviceRealYkzyActivity> screen = openFromList("admin", "Admin2024",
                R.id.layout_device_list_ykzy, 0, DeviceRealYkzyActivity.class);
        DeviceRealYkzyActivity real = screen.get();
        // Both fields are filled from the first reply after setup returns, so the assertions wait
        // until both hold text.
        waitFor(() -> !text(real, R.id.tv_status).isEmpty() && !text(real, R.id.tv_mckd).isEmpty());
        assertEquals("YK23030001(HT001)", text(real, R.id.tv_bh));
        assertEquals("1.0秒", text(real, R.id.tv_mckd));
        assertEquals("30秒", text(real, R.id.tv_zqjg));
        assertEquals("在线", text(real, R.id.tv_status));
        // The date is not a fixed string: it must match whatever the server's copy of device 301
        // holds.
        assertEquals(device("301").getString("lastDate"), text(real, R.id.tv_lastDate));

        assertLogAndDetailOpen(real, "301");
        click(real, R.id.btn_set);
        assertEquals("301", started(DeviceSettingYkzyActivity.class).getStringExtra("deviceId"));

        // The edit changes the server's copy of device 301, so 离线 and the new date can only appear
        // after a later poll picks them up.
        assertPollsUntilDestroyed(screen, () -> {
            device("301").put("online", 0);
            device("301").put("lastDate", "2024-05-01 08:00:00");
        }, () -> "离线".equals(text(real, R.id.tv_status))
                && "2024-05-01 08:00:00".equals(text(real, R.id.tv_lastDate)));
    }

    @Test
    public void closedBeforeFirstReplyStartsNoPolling() {
        assertNoPollAfterCloseBeforeReply(R.id.layout_device_list_ykzy, DeviceRealYkzyActivity.class);
    }

    @Test
    public void failedLoadIsShownAndTapsOpenNothing() {
        assertFailedLoadShown(R.id.layout_device_list_ykzy, DeviceRealYkzyActivity.class,
                R.id.btn_op_log, R.id.tv_detail, R.id.btn_set);
    }
}
