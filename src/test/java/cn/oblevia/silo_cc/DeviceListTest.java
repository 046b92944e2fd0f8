/*
 * Checks, as "hengtai", each product type's device list (xxcc, zjjk, ykzy): the title, the
 * online/all count in tv_state, the row fields, the bdzt colours, and that a row tap opens the
 * matching real-time screen. It then covers the status sheet and the search and how they combine,
 * paging with load more, a refresh that starts over, and the count updated every 40 s without
 * touching the rows. Failed pulls and a failed search are also covered.
 */
package cn.oblevia.silo_cc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import cn.oblevia.silo_cc.view.HomeActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceListActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceRealXxccActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceRealYkzyActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceRealZjjkActivity;

import java.time.Duration;

/** The device list of each product type, its search, status sheet, refresh, load more and count timer. */
public class DeviceListTest extends ListSteps {

    @Test
    public void eachProductTypeListsItsDevicesAndOpensItsRealScreen() {
        HomeActivity home = login("hengtai", "Hengtai2024");
        // Home stays alive, so each product entry is opened from the same instance.
        DeviceListActivity xxcc = open(home, R.id.layout_device_list_xxcc);
        assertEquals("小型除尘设备列表", text(xxcc, R.id.tv_title));
        // The count reads online over all: 8 of the 12 xxcc devices are online.
        assertEquals("8/12", text(xxcc, R.id.tv_state));
        ListView rows = xxcc.findViewById(R.id.lv);
        // The first page holds 10 of the 12 devices.
        assertEquals(10, rows.getCount());
        View first = row(rows, 0);
        assertEquals("XC23010001(HT001)", text(first, R.id.tv_bh));
        assertEquals("城西搅拌站", text(first, R.id.tv_gdmc));
        assertEquals("恒泰建材有限公司", text(first, R.id.tv_company_name));
        assertEquals("开机", text(first, R.id.tv_t2));
        assertEquals("在线", text(first, R.id.tv_status));
        // Each bdzt text has its colour: 调试完成 green, 初步调试 blue, 未调试 gray, 设备故障 red.
        assertBdzt(xxcc, first, "调试完成", R.color.green);
        assertBdzt(xxcc, row(rows, 1), "初步调试", R.color.blue);
        assertBdzt(xxcc, row(rows, 3), "未调试", R.color.gray);
        assertBdzt(xxcc, row(rows, 6), "设备故障", R.color.red);
        // Row 1 opens the real-time screen of XC23010002, the device shown in that row.
        tap(rows, 1);
        assertHeader(follow(DeviceRealXxccActivity.class), "XC23010002");

        DeviceListActivity zjjk = open(home, R.id.layout_device_list_zjjk);
        assertEquals("整机监控设备列表", text(zjjk, R.id.tv_title));
        assertEquals("1/2", text(zjjk, R.id.tv_state));
        ListView zjjkRows = zjjk.findViewById(R.id.lv);
        View offline = row(zjjkRows, 1);
        assertEquals("ZJ23020002(HS002)", text(offline, R.id.tv_bh));
        assertEquals("停机", text(offline, R.id.tv_t2));
        assertEquals("离线", text(offline, R.id.tv_status));
        tap(zjjkRows, 1);
        assertHeader(follow(DeviceRealZjjkActivity.class), "ZJ23020002");

        DeviceListActivity ykzy = open(home, R.id.layout_device_list_ykzy);
        assertEquals("云控制仪设备列表", text(ykzy, R.id.tv_title));
        assertEquals("1/2", text(ykzy, R.id.tv_state));
        tap(ykzy.findViewById(R.id.lv), 0);
        assertHeader(follow(DeviceRealYkzyActivity.class), "YK23030001");
    }

    @Test
    public void searchAndStatusFilterTheListAndItsCount() {
        DeviceListActivity list = open(login("hengtai", "Hengtai2024"), R.id.layout_device_list_xxcc);
        ListView rows = list.findViewById(R.id.lv);

        click(list, R.id.tv_status);
        pick("离线");
        // The offline filter gives 0 online of 4, and only those 4 rows.
        assertEquals("0/4", text(list, R.id.tv_state));
        assertEquals(4, rows.getCount());
        assertEquals("XC23010009(HS002)", text(row(rows, 0), R.id.tv_bh));

        EditText search = list.findViewById(R.id.et_search);
        search.setText("城东");
        // The search runs on the keyboard's search action, not on a button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // The search narrows the offline list further: one offline device matches 城东.
        assertEquals("0/1", text(list, R.id.tv_state));
        assertEquals(1, rows.getCount());
        assertEquals("XC23010012(HS002)", text(row(rows, 0), R.id.tv_bh));

        click(list, R.id.tv_status);
        pick("全部设备");
        // Going back to all devices keeps the search: 1 online of 2.
        assertEquals("1/2", text(list, R.id.tv_state));
        assertEquals(2, rows.getCount());
    }

    @Test
    public void loadMoreStopsAtAnEmptyPageRefreshStartsOverAndTheCountFollowsEvery40Seconds() {
        DeviceListActivity list = open(login("hengtai", "Hengtai2024"), R.id.layout_device_list_xxcc);
        ListView rows = list.findViewById(R.id.lv);
        SmartRefreshLayout layout = list.findViewById(R.id.refreshLayout);
        finishGesture();

        // The second page adds the last 2 devices, for 12 rows.
        assertTrue(layout.autoLoadMore());
        settle();
        finishGesture();
        assertEquals(12, rows.getCount());
        assertEquals("离线", text(row(rows, 11), R.id.tv_status));

        // The third page comes back empty: the rows stay at 12, the page field stays at 2, and
        // further load more is refused.
        assertTrue(layout.autoLoadMore());
        settle();
        finishGesture();
        assertEquals(12, rows.getCount());
        assertEquals(2, (int) ReflectionHelpers.getField(list, "page"));
        assertFalse(layout.autoLoadMore());

        // Device index 8 is set online on the server. After the 40 s timer, the count shows 9/12,
        // but row 8 still shows 离线 because the timer updates only the count.
        server.db().getJSONArray("devices").getJSONObject(8).put("online", 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        settle();
        assertEquals("9/12", text(list, R.id.tv_state));
        assertEquals("离线", text(row(rows, 8), R.id.tv_status));
        // The refresh starts over at page one with 10 rows, and row 8 now reads 在线. Load more then
        // reaches 12 again, so paging restarts with it.
        assertTrue(layout.autoRefresh());
        settle();
        finishGesture();
        assertEquals(10, rows.getCount());
        assertEquals("在线", text(row(rows, 8), R.id.tv_status));
        assertTrue(layout.autoLoadMore());
        settle();
        assertEquals(12, rows.getCount());
    }

    @Test
    public void aFailedPullEndsSoTheNextPullWorksAndLoadMoreAsksForTheSamePageAgain() {
        DeviceListActivity list = open(login("hengtai", "Hengtai2024"), R.id.layout_device_list_xxcc);
        ListView rows = list.findViewById(R.id.lv);
        SmartRefreshLayout layout = list.findViewById(R.id.refreshLayout);
        finishGesture();

        failedPull(layout::autoLoadMore);
        // The failed pull shows the expired-session tip, with the trailing newline that lastTip
        // adds.
        assertEquals("登录已失效，请重新登录\n", lastTip());
        // The next load more succeeds and reaches 12, so the page that failed is asked for again.
        assertTrue(layout.autoLoadMore());
        settle();
        finishGesture();
        assertEquals(12, rows.getCount());

        failedPull(layout::autoRefresh);
        assertTrue(layout.autoRefresh());
        settle();
        assertEquals(10, rows.getCount());
    }

    @Test
    public void aSearchThatFailsLeavesNoStaleRowsToScroll() {
        DeviceListActivity list = open(login("hengtai", "Hengtai2024"), R.id.layout_device_list_xxcc);
        ListView rows = list.findViewById(R.id.lv);
        EditText search = list.findViewById(R.id.et_search);
        // The search runs while logged out, so it fails. The swipe afterwards finds no rows left
        // from before it.
        whileLoggedOut(() -> {
            search.setText("城东");
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            settle();
        });
        swipeUp(rows);
        assertEquals(0, rows.getCount());
    }

    private DeviceListActivity open(HomeActivity home, int entry) {
        click(home, entry);
        DeviceListActivity list = follow(DeviceListActivity.class);
        // settle() runs before returning, so callers read the first page straight away.
        settle();
        return list;
    }

    private static void assertBdzt(Activity activity, View row, String bdzt, int color) {
        TextView view = row.findViewById(R.id.tv_bdzt);
        assertEquals(bdzt, view.getText().toString());
        // The resolved colour value is compared with the text's current colour.
        assertEquals(ContextCompat.getColor(activity, color), view.getCurrentTextColor());
    }

    private void assertHeader(Activity real, String bh) {
        settle();
        // The header starts with the device number, and more text may follow it.
        assertTrue(text(real, R.id.tv_bh).startsWith(bh));
    }
}
