/*
 * Covers the 用料统计 and 入料统计 screens, which share one layout of ids, so most tests loop over both.
 * queryDevice101 opens a screen, checks the default dates, picks a suggestion and queries device
 * XC23010001. A @Before interceptor records each request's first form value in sent. This lets
 * tests prove that rejected input never reaches the server. Other tests check list rows, sums and
 * how pull to refresh ends.
 */
package cn.oblevia.silo_cc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.oblevia.silo_cc.utils.DateUtil;
import cn.oblevia.silo_cc.view.HomeActivity;
import cn.oblevia.silo_cc.view.device.activity.DevicePutLogActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceUseLogActivity;
import okhttp3.FormBody;

/**
 * 用料统计 and 入料统计: suggestions, the query over the last 10 days, the number rules, the
 * pull to refresh.
 */
public class StatisticsTest extends ListSteps {

    /** The svcCode of every request the app sent. */
    private final List<String> sent = new CopyOnWriteArrayList<>();

    @Before
    public void recordRequests() {
        // The client is rebuilt from the current one, so its settings stay. Every request body is
        // cast to FormBody and its first field's value recorded, so a non-form body would fail
        // here.
        OkHttpUtils.initClient(OkHttpUtils.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            sent.add(((FormBody) chain.request().body()).value(0));
            return chain.proceed(chain.request());
        }).build());
    }

    @Test
    public void useStatisticsListsRecordsAndSum() {
        Activity screen = queryDevice101(R.id.layout_device_yltj, DeviceUseLogActivity.class);
        ListView rows = screen.findViewById(R.id.lv);
        assertEquals(10, rows.getAdapter().getCount());
        assertEquals("32650kg", text(screen, R.id.tv_sum_zl));
        // 63850kg - 2500kg = 61350kg: a use lowers the weight by the amount.
        assertRow(rows, "2500kg", "63850kg", "61350kg");
    }

    @Test
    public void putStatisticsListsRecordsAndSum() {
        Activity screen = queryDevice101(R.id.layout_device_rltj, DevicePutLogActivity.class);
        ListView rows = screen.findViewById(R.id.lv);
        assertEquals(4, rows.getAdapter().getCount());
        assertEquals("48000kg", text(screen, R.id.tv_sum_zl));
        // 61350kg + 12000kg = 73350kg: a put raises the weight by the amount.
        assertRow(rows, "12000kg", "61350kg", "73350kg");
    }

    @Test
    public void numberRulesClearAndDatePickerOnBothScreens() {
        HomeActivity home = login("admin", "Admin2024");
        for (Class<? extends Activity> type : Arrays.asList(DeviceUseLogActivity.class, DevicePutLogActivity.class)) {
            click(home, type == DeviceUseLogActivity.class ? R.id.layout_device_yltj : R.id.layout_device_rltj);
            Activity screen = follow(type);
            click(screen, R.id.btn_query);
            assertEquals("请输入设备编号进行查询\n", lastTip());
            type(screen, R.id.atv_search, "XC2301000");
            click(screen, R.id.btn_query);
            // "XC2301000" has nine chars, one short of the ten required.
            assertEquals("设备编号至少为10位\n", lastTip());

            click(screen, R.id.btn_clear);
            assertEquals("", text(screen, R.id.atv_search));

            click(screen, R.id.tv_startDate);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // The picker opens on the field's date; DatePicker months are 0-based, hence the +1.
            assertEquals(text(screen, R.id.tv_startDate), String.format("%04d-%02d-%02d", picker.getDatePicker().getYear(),
                    picker.getDatePicker().getMonth() + 1, picker.getDatePicker().getDayOfMonth()));
            // Month 0 is January, so the field then reads 2024-01-15.
            picker.updateDate(2024, 0, 15);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("2024-01-15", text(screen, R.id.tv_startDate));
        }
        // Neither service code was sent, so both number checks stop the query before any request.
        assertFalse(sent.contains("SVC_GET_YLXX"));
        assertFalse(sent.contains("SVC_GET_RLXX"));
    }

    @Test
    public void pullToRefreshEndsWhenTheNumberIsRejectedOrUnknownOnBothScreens() {
        HomeActivity home = login("admin", "Admin2024");
        for (Class<? extends Activity> type : Arrays.asList(DeviceUseLogActivity.class, DevicePutLogActivity.class)) {
            click(home, type == DeviceUseLogActivity.class ? R.id.layout_device_yltj : R.id.layout_device_rltj);
            Activity screen = follow(type);
            SmartRefreshLayout layout = screen.findViewById(R.id.refreshLayout);
            type(screen, R.id.atv_search, "XC2301000");
            // autoRefresh returns true only when a refresh can start. Getting true again after a
            // refused or unknown number shows that the previous refresh ended.
            assertTrue(layout.autoRefresh());
            settle();
            finishGesture();
            assertEquals("设备编号至少为10位\n", lastTip());
            type(screen, R.id.atv_search, "XC23019999");
            assertTrue(layout.autoRefresh());
            settle();
            finishGesture();
            assertEquals("设备不存在\n", lastTip());
            // This third call shows that the refresh for the unknown number ended as well.
            assertTrue(layout.autoRefresh());
            settle();
        }
    }

    @Test
    public void aRejectedNumberAfterRecordsLeavesNoStaleRowsToScrollOnBothScreens() {
        for (int entry : new int[]{R.id.layout_device_yltj, R.id.layout_device_rltj}) {
            Activity screen = queryDevice101(entry, entry == R.id.layout_device_yltj ? DeviceUseLogActivity.class
                    : DevicePutLogActivity.class);
            ListView rows = screen.findViewById(R.id.lv);
            type(screen, R.id.atv_search, "XC2301000");
            click(screen, R.id.btn_query);
            swipeUp(rows);
            // After the rejected number the list is empty, so the swipe finds no stale rows to
            // load past.
            assertEquals(0, rows.getCount());
            settle();
        }
    }

    /** Home entry -> the screen with the last 10 days; a suggestion picked for "XC2301"; query. */
    private Activity queryDevice101(int entry, Class<? extends Activity> type) {
        HomeActivity home = login("admin", "Admin2024");
        click(home, entry);
        Activity screen = follow(type);
        // The start field defaults to ten days before today and the end field to today.
        assertEquals(DateUtil.getDayForString(new Date(), -10), text(screen, R.id.tv_startDate));
        assertEquals(DateUtil.currentDate(false), text(screen, R.id.tv_endDate));

        AutoCompleteTextView number = screen.findViewById(R.id.atv_search);
        number.setText("XC2301");
        // "XC2301" brings up 12 suggestions, the first being XC23010001.
        waitFor(() -> number.getAdapter() != null && number.getAdapter().getCount() == 12);
        assertEquals("XC23010001", number.getAdapter().getItem(0));
        number.setText("XC23010001");
        click(screen, R.id.btn_query);
        ListView rows = screen.findViewById(R.id.lv);
        waitFor(() -> rows.getAdapter().getCount() > 0);
        return screen;
    }

    /** The newest record is the first row: amount, weight before, weight after. */
    private static void assertRow(ListView rows, String amount, String before, String after) {
        // getView with a null convertView builds a fresh row for position 0.
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals(amount, ((TextView) row.findViewById(R.id.tv_zl)).getText().toString());
        assertEquals(before, ((TextView) row.findViewById(R.id.tv_qzl)).getText().toString());
        assertEquals(after, ((TextView) row.findViewById(R.id.tv_hzl)).getText().toString());
    }
}
