/*
 * Reaches device 101's detail screen from the list through its real-time screen, and checks the
 * fields it shows. It then edits the device in DeviceUpdateActivity and checks both the server's
 * stored device and the detail screen after it resumes. A sys user sees the manage block;
 * "hengtai" does not. A null field is shown and saved as an empty string.
 */
package cn.oblevia.silo_cc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import cn.oblevia.silo_cc.view.device.activity.DeviceDetailActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceRealXxccActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceUpdateActivity;

/** The device detail and its edit screen. */
public class DeviceDetailTest extends DeviceSteps {

    /** From the list to device 101's real-time screen, then its detail. */
    private ActivityController<DeviceDetailActivity> openDetail(String user, String password) {
        // Row 0 of the xxcc list is taken as device 101, whose values the tests compare.
        DeviceRealXxccActivity real = openFromList(user, password, R.id.layout_device_list_xxcc, 0,
                DeviceRealXxccActivity.class).get();
        waitFor(() -> !text(real, R.id.tv_bh).isEmpty());
        click(real, R.id.tv_detail);
        // The controller is kept so the test can later pause and resume the detail screen.
        ActivityController<DeviceDetailActivity> detail = start(DeviceDetailActivity.class);
        waitFor(() -> !text(detail.get(), R.id.tv_bh).isEmpty());
        return detail;
    }

    @Test
    public void detailShowsDeviceAndEditSavesAndCloses() {
        ActivityController<DeviceDetailActivity> controller = openDetail("admin", "Admin2024");
        DeviceDetailActivity detail = controller.get();
        assertEquals("XC23010001", text(detail, R.id.tv_bh));
        assertEquals("张伟-13711110002", text(detail, R.id.tv_gdfzr));
        assertEquals("江苏省南京市城西搅拌站", text(detail, R.id.tv_dqdz));
        assertEquals("调试完成", text(detail, R.id.tv_bdzt));

        click(detail, R.id.btn_update);
        DeviceUpdateActivity edit = follow(DeviceUpdateActivity.class);
        assertEquals("城西搅拌站", text(edit, R.id.tv_gdmc));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.layout_manage).getVisibility());
        type(edit, R.id.tv_gdmc, "城南搅拌站");
        type(edit, R.id.tv_gdfzr, "李强");
        click(edit, R.id.tv_bdzt);
        pick("设备故障");
        assertEquals("设备故障", text(edit, R.id.tv_bdzt));
        click(edit, R.id.btn_save);
        // stored is the server's own object, so the wait sees the save land on it.
        JSONObject stored = device("101");
        waitFor(() -> "设备故障".equals(stored.getString("bdzt")));
        assertEquals("城南搅拌站", stored.getString("gdmc"));
        assertEquals("李强", stored.getString("gdfzr"));
        // Only the name part of 负责人 was edited, so the phone stored with it stays as it was.
        assertEquals("13711110002", stored.getString("gdfzrsj"));
        waitFor(() -> lastTip().contains("修改成功"));
        // Two seconds are idled after the success tip so that the edit screen's delayed close
        // runs.
        idle(2000);
        assertTrue(edit.isFinishing());

        // Back on the detail screen, it shows what was saved.
        controller.pause().resume();
        waitFor(() -> "设备故障".equals(text(detail, R.id.tv_bdzt)));
        assertEquals("城南搅拌站", text(detail, R.id.tv_gdmc));
    }

    @Test
    public void aNullFieldShowsEmptyAndIsSavedEmpty() {
        // The field is nulled on the server before the screens open, so both read the null.
        device("101").put("sjgscqy", null);
        click(openDetail("admin", "Admin2024").get(), R.id.btn_update);
        DeviceUpdateActivity edit = follow(DeviceUpdateActivity.class);
        assertEquals("", text(edit, R.id.tv_sjgscqy));
        click(edit, R.id.btn_save);
        waitFor(() -> lastTip().contains("修改成功"));
        // The null comes back from the save as an empty string.
        assertEquals("", device("101").getString("sjgscqy"));
    }

    @Test
    public void manageBlockIsForSysUsersOnly() {
        // "hengtai" is not a sys user, so the same device opens with the manage block hidden.
        click(openDetail("hengtai", "Hengtai2024").get(), R.id.btn_update);
        DeviceUpdateActivity edit = follow(DeviceUpdateActivity.class);
        assertEquals("城西搅拌站", text(edit, R.id.tv_gdmc));
        assertEquals(View.GONE, edit.findViewById(R.id.layout_manage).getVisibility());
    }
}
