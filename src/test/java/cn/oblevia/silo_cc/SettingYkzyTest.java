/*
 * Walks the ykzy settings screen and its 清灰 screen for device 301, reached through login, the 云控制仪
 * list and the real-time screen's settings button. One test loads seeded cleaning parameters,
 * edits two of them and checks the server's copy after saving. The other stops the service once
 * settings has loaded, so that only the cleaning screen's own load fails.
 */
package cn.oblevia.silo_cc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import java.time.Duration;

import cn.oblevia.silo_cc.view.device.activity.DeviceListActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceRealYkzyActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceSettingYkzyActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceSettingYkzyQhActivity;

/** The ykzy settings screen and its 清灰 screen. */
public class SettingYkzyTest extends AppTestBase {

    /** Home 云控制仪 -> the first row -> real-time screen -> its settings button. */
    private DeviceSettingYkzyActivity openSettings() {
        click(login("admin", "Admin2024"), R.id.layout_device_list_ykzy);
        ListView rows = follow(DeviceListActivity.class).findViewById(R.id.lv);
        // The ykzy list holds exactly two devices; its first row is device 301, whose data the
        // save checks read.
        waitFor(() -> rows.getAdapter().getCount() == 2);
        rows.performItemClick(null, 0, 0);
        DeviceRealYkzyActivity real = follow(DeviceRealYkzyActivity.class);
        waitFor(() -> text(real, R.id.tv_bh).length() > 0);
        click(real, R.id.btn_set);

        DeviceSettingYkzyActivity settings = follow(DeviceSettingYkzyActivity.class);
        waitFor(() -> text(settings, R.id.tv_status).length() > 0);
        return settings;
    }

    @Test
    public void settingsShowDeviceAndCleaningParametersSave() {
        DeviceSettingYkzyActivity settings = openSettings();
        assertEquals("YK23030001(HT001)", text(settings, R.id.tv_bh));
        assertEquals("在线", text(settings, R.id.tv_status));

        click(settings, R.id.btn_qinghui);
        DeviceSettingYkzyQhActivity cleaning = follow(DeviceSettingYkzyQhActivity.class);
        waitFor(() -> text(cleaning, R.id.et_mckd).length() > 0);
        // Parallel arrays: keys[i] names the field et_<key> and seed[i] its loaded value; for
        // example, et_mckd shows 100.
        String[] keys = {"mckd", "tmjg", "mcjg", "sjg", "tsfs", "zmcs", "zqjg"};
        String[] seed = {"100", "20", "6", "3", "4", "2", "30"};
        for (int i = 0; i < keys.length; i++) {
            int id = cleaning.getResources().getIdentifier("et_" + keys[i], "id", cleaning.getPackageName());
            // The key is passed as the assertion message so a mismatch names its field.
            assertEquals(keys[i], seed[i], text(cleaning, id));
        }

        type(cleaning, R.id.et_zqjg, "35");
        type(cleaning, R.id.et_tmjg, "22");
        click(cleaning, R.id.btn_save);
        JSONObject qinghui = device("301").getJSONObject("param").getJSONObject("qinghui");
        // Only the two typed fields change: zqjg becomes 35 and tmjg becomes 22.
        waitFor(() -> qinghui.getIntValue("zqjg") == 35);
        assertEquals(22, qinghui.getIntValue("tmjg"));
        // p6/p7 (xhsc, xhjg) have no field here and go out blank: the stored values stay.
        assertEquals(20, qinghui.getIntValue("xhsc"));
        waitFor(() -> lastTip().contains("参数设置成功"));
        // After the success tip, 2000 ms on the main looper lets the screen close itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(cleaning.isFinishing());
    }

    @Test
    public void cleaningScreenShowsFailedLoad() {
        DeviceSettingYkzyActivity settings = openSettings();
        server.stop();
        click(settings, R.id.btn_qinghui);
        follow(DeviceSettingYkzyQhActivity.class);
        waitFor(() -> failureShown("网络连接失败"));
    }
}
