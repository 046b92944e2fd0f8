/*
 * Reaches a device's operation log by going through Home, the first row of DeviceListActivity and
 * DeviceRealXxccActivity. It then checks the rows against the server's "opLog" entries for device
 * 101. Filters come from the type sheet and the date picker. Paging is driven by
 * SmartRefreshLayout's autoRefresh and autoLoadMore, with settle after each request and
 * finishGesture after each pull. Failed requests are made by running steps through whileLoggedOut.
 */
package cn.oblevia.silo_cc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import cn.oblevia.silo_cc.view.device.activity.DeviceListActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceOpLogListActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceRealXxccActivity;

/** A device's operation log, filtered by type and date, refreshed and paged, and its failed requests. */
public class OpLogTest extends ListSteps {

    @Test
    public void realScreenOpensTheDevicesOperationsNewestFirst() {
        DeviceOpLogListActivity log = openLogOfFirstDevice();
        ListView rows = log.findViewById(R.id.lv);
        // The seed holds 8 entries for device 101, all on the first page.
        assertEquals(8, rows.getCount());
        View newest = row(rows, 0);
        assertEquals("DO控制(系统管理员)", text(newest, R.id.tv_name));
        assertEquals("DO8 打开", text(newest, R.id.tv_czlr));
        assertEquals("DO控制", text(newest, R.id.tv_czlx));
        assertEquals("操作成功", text(newest, R.id.tv_zt));
        // Row 5 is a failed operation, so its status shows 失败 instead of 操作成功.
        assertEquals("IP设置(系统管理员)", text(row(rows, 5), R.id.tv_name));
        assertEquals("失败", text(row(rows, 5), R.id.tv_zt));
    }

    @Test
    public void typeSheetAndDateFilterTheLog() {
        DeviceOpLogListActivity log = openLogOfFirstDevice();
        ListView rows = log.findViewById(R.id.lv);
        click(log, R.id.tv_czlx);
        pick("清灰设置");
        assertEquals(1, rows.getCount());
        assertEquals("tmjg=25，mckd=120，xhjg=90", text(row(rows, 0), R.id.tv_czlr));

        // createDate begins with yyyy-MM-dd, so its first 10 characters are the day.
        String day = entry("停止").getString("createDate").substring(0, 10);
        click(log, R.id.tv_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so one is subtracted from the month.
        picker.updateDate(Integer.parseInt(day.substring(0, 4)), Integer.parseInt(day.substring(5, 7)) - 1,
                Integer.parseInt(day.substring(8)));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(day, text(log, R.id.tv_date));
        // The 清灰设置 type filter is still set and matches nothing on the 停止 day. The list is empty
        // and the refresh layout is hidden.
        assertEquals(0, rows.getCount());
        assertEquals(View.GONE, log.findViewById(R.id.refreshLayout).getVisibility());

        click(log, R.id.tv_czlx);
        pick("全部");
        // With the type back on 全部, only the date filters. The count is every seed entry of 101 on
        // that day.
        long sameDay = server.db().getJSONArray("opLog").stream().map(o -> (JSONObject) o)
                .filter(e -> "101".equals(e.getString("deviceId")) && e.getString("createDate").startsWith(day)).count();
        assertEquals(sameDay, rows.getCount());
        // Rows run newest first, so the last row is the earliest of the day, the 停止 entry.
        assertTrue(text(row(rows, rows.getCount() - 1), R.id.tv_name).startsWith("停止"));
    }

    @Test
    public void loadMoreStopsAtAnEmptyPageAndRefreshStartsOver() {
        addFourOlderEntries();
        DeviceOpLogListActivity log = openLogOfFirstDevice();
        ListView rows = log.findViewById(R.id.lv);
        SmartRefreshLayout layout = log.findViewById(R.id.refreshLayout);
        // The 8 seed entries plus 4 older ones make 12, and the first page shows 10.
        assertEquals(10, rows.getCount());
        // The opening load's gesture must end before a load more can start.
        finishGesture();
        assertTrue(layout.autoLoadMore());
        settle();
        finishGesture();
        // Page 2 adds the remaining 2 rows.
        assertEquals(12, rows.getCount());
        assertTrue(layout.autoLoadMore());
        settle();
        finishGesture();
        // The next page comes back empty: no rows are added and the page counter stays at 2.
        assertEquals(12, rows.getCount());
        assertEquals(2, (int) ReflectionHelpers.getField(log, "page"));
        // After an empty page, load more is refused. Refresh still starts and goes back to the
        // first 10 rows.
        assertFalse(layout.autoLoadMore());
        assertTrue(layout.autoRefresh());
        settle();
        assertEquals(10, rows.getCount());
    }

    @Test
    public void aFailedPullEndsSoLoadMoreAsksForTheSamePageAgainAndAFailedFilterLeavesNoStaleRows() {
        addFourOlderEntries();
        DeviceOpLogListActivity log = openLogOfFirstDevice();
        ListView rows = log.findViewById(R.id.lv);
        SmartRefreshLayout layout = log.findViewById(R.id.refreshLayout);
        finishGesture();
        // The failed load more must not advance the page. The retry then fetches page 2 and
        // reaches 12.
        failedPull(layout::autoLoadMore);
        assertTrue(layout.autoLoadMore());
        settle();
        finishGesture();
        assertEquals(12, rows.getCount());

        // The type pick fails while logged out, and the rows from the old filter must not remain.
        whileLoggedOut(() -> {
            click(log, R.id.tv_czlx);
            pick("清灰设置");
        });
        swipeUp(rows);
        // A scroll after the failed pick still shows no rows.
        assertEquals(0, rows.getCount());
        // With the tokens restored, a refresh loads the single 清灰设置 entry.
        assertTrue(layout.autoRefresh());
        settle();
        assertEquals(1, rows.getCount());
    }

    /** Four more 停止 entries of device 101, older than the seed's, so its log fills two pages. */
    private void addFourOlderEntries() {
        JSONArray entries = server.db().getJSONArray("opLog");
        for (int i = 0; i < 4; i++) {
            // Each clone keeps the device id and name of the seed's 停止 entry; only its date
            // changes, one day apart for each.
            JSONObject older = (JSONObject) entry("停止").clone();
            older.put("createDate", "2020-01-0" + (i + 1) + " 08:00:00");
            entries.add(older);
        }
    }

    private DeviceOpLogListActivity openLogOfFirstDevice() {
        // Each follow picks up the screen the last tap started, and settle lets that screen's
        // first load finish before the next tap.
        click(login("hengtai", "Hengtai2024"), R.id.layout_device_list_xxcc);
        DeviceListActivity list = follow(DeviceListActivity.class);
        settle();
        tap(list.findViewById(R.id.lv), 0);
        DeviceRealXxccActivity real = follow(DeviceRealXxccActivity.class);
        settle();
        click(real, R.id.btn_op_log);
        DeviceOpLogListActivity log = follow(DeviceOpLogListActivity.class);
        settle();
        return log;
    }

    private JSONObject entry(String name) {
        // Returns the first entry of device 101 with that name; get throws if there is none.
        return server.db().getJSONArray("opLog").stream().map(o -> (JSONObject) o)
                .filter(e -> "101".equals(e.getString("deviceId")) && name.equals(e.getString("name")))
                .findFirst().get();
    }
}
