/*
 * Checks DeviceCurveActivity and DeviceHkCurveActivity by reading the LineDataSets given to their
 * LineChart and comparing them with the server's db. The date fields are compared with yesterday
 * and today, the default range of both screens. The HK screen is reached by its route after login.
 * Its tests cover the type switch, the three-day limit, an empty result and a refused device id.
 */
package cn.oblevia.silo_cc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import cn.oblevia.silo_cc.utils.DateUtil;
import cn.oblevia.silo_cc.view.HomeActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceCurveActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceHkCurveActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceListActivity;
import cn.oblevia.silo_cc.view.device.activity.DeviceRealXxccActivity;
import cn.oblevia.silo_cc.view.device.bean.DeviceInforSimBean;

/** The channel curve and the HK curve, read from the lines the chart was given. */
public class CurveTest extends AppTestBase {

    /**
     * Both dates are computed once, when the class loads, with the same DateUtil calls the
     * screens' defaults are compared against.
     */
    private static final String TODAY = DateUtil.currentDate(false);
    private static final String YESTERDAY = DateUtil.getDayForString(new Date(), -1);

    @Test
    public void aiTapOnRealTimeScreenShowsChannelCurve() {
        HomeActivity home = login("admin", "Admin2024");
        click(home, R.id.layout_device_list_xxcc);
        DeviceListActivity list = follow(DeviceListActivity.class);
        ListView rows = list.findViewById(R.id.lv);
        waitFor(() -> rows.getAdapter().getCount() > 0);
        // The row of device 101 is searched for because the list order comes from the server.
        int position = 0;
        while (!"101".equals(((DeviceInforSimBean) rows.getAdapter().getItem(position)).getId())) {
            position++;
        }
        rows.performItemClick(null, position, position);
        DeviceRealXxccActivity real = follow(DeviceRealXxccActivity.class);
        // The wait covers both the channel label and the header, so the reply has been applied
        // before the channel is tapped.
        waitFor(() -> text(real, R.id.label_ai_1).startsWith("除尘器压差") && !text(real, R.id.tv_bh).isEmpty());
        click(real, R.id.tv_ai_1);

        DeviceCurveActivity curve = follow(DeviceCurveActivity.class);
        LineChart chart = curve.findViewById(R.id.chart);
        // The chart gets its data from an HTTP reply, so the chart is polled until it has data.
        waitFor(() -> chart.getData() != null);
        assertEquals("除尘器压差", text(curve, R.id.tv_title));
        assertEquals(YESTERDAY, text(curve, R.id.tv_startDate));
        assertEquals(TODAY, text(curve, R.id.tv_endDate));
        assertEquals(1, chart.getData().getDataSetCount());
        LineDataSet line = chart.getData().getDataSets().get(0);
        assertEquals("除尘器压差", line.getLabel());
        // The stored ai_1 points of device 101 end at this hour; yesterday..today holds the newest.
        JSONArray stored = server.db().getJSONArray("devices").getJSONObject(0).getJSONObject("curve").getJSONArray("ai_1");
        List<Float> shown = values(line);
        assertTrue(shown.size() >= 6);
        for (int i = 0; i < shown.size(); i++) {
            // Shown points are aligned with the tail of the stored array. For example, with 30
            // stored and 8 shown, shown[0] is compared with stored[22], and so on. This step takes
            // devices[0] to be device 101.
            float expected = stored.getJSONObject(stored.size() - shown.size() + i).getFloatValue("yval");
            assertEquals(expected, shown.get(i), 0f);
        }
    }

    @Test
    public void hkCurveShowsFiveLinesForEachType() {
        DeviceHkCurveActivity hk = openHkCurve("201");
        LineChart chart = hk.findViewById(R.id.chart);
        assertEquals("平均", text(hk, R.id.tv_type));
        assertEquals(YESTERDAY, text(hk, R.id.tv_startDate));
        assertEquals(TODAY, text(hk, R.id.tv_endDate));
        // The date fields are read before the wait, so they hold the screen's defaults, not values
        // set by a reply.
        waitFor(() -> chart.getData() != null);
        // The newest point of device 201: averages of its three measuring points.
        assertLastPoints(chart, 25.0f, 25.0f, 58f, 8f, 1f);

        // After the type changes, the chart is cleared so that the wait below can only pass on the
        // reply to this new query, not on the old lines.
        click(hk, R.id.tv_type);
        pick("测点1");
        assertEquals("测点1", text(hk, R.id.tv_type));
        chart.setData(null);
        click(hk, R.id.btn_query);
        waitFor(() -> chart.getData() != null);
        assertLastPoints(chart, 25.0f, 24.6f, 56f, 7f, 1f);
    }

    @Test
    public void hkCurveRefusesRangeOverThreeDaysAndTellsEmptyResult() {
        DeviceHkCurveActivity hk = openHkCurve("201");
        LineChart chart = hk.findViewById(R.id.chart);
        waitFor(() -> chart.getData() != null);
        chart.setData(null);

        // A start four days back is refused at once: the tip is read right after the click,
        // without waiting for a reply.
        type(hk, R.id.tv_startDate, DateUtil.getDayForString(new Date(), -4));
        click(hk, R.id.btn_query);
        assertEquals("查询日期不能超过3天\n", lastTip());

        // Three days back is accepted and answered, which puts the limit between 3 and 4 days.
        type(hk, R.id.tv_startDate, DateUtil.getDayForString(new Date(), -3));
        click(hk, R.id.btn_query);
        waitFor(() -> chart.getData() != null);

        // With both dates twenty days back, the server returns nothing. The chart was not cleared,
        // so the non-null check shows the earlier lines survive.
        String longAgo = DateUtil.getDayForString(new Date(), -20);
        type(hk, R.id.tv_startDate, longAgo);
        type(hk, R.id.tv_endDate, longAgo);
        click(hk, R.id.btn_query);
        waitFor(() -> "没有查找到数据\n".equals(lastTip()));
        // The lines of the earlier query stay.
        assertNotNull(chart.getData());
    }

    @Test
    public void hkCurveShowsRefusedQuery() {
        // An unknown id reaches the server, and its refusal text must show with no loading spinner
        // left.
        openHkCurve("999");
        waitFor(() -> failureShown("设备不存在"));
    }

    /** Nothing in the app opens /device/khCurve: after login it is opened by its route path. */
    private DeviceHkCurveActivity openHkCurve(String deviceId) {
        login("admin", "Admin2024");
        // navigation() starts the activity with the deviceId extra, so follow() finds its intent
        // next in the queue.
        ARouter.getInstance().build("/device/khCurve").withString("deviceId", deviceId).navigation();
        return follow(DeviceHkCurveActivity.class);
    }

    private static void assertLastPoints(LineChart chart, float... expected) {
        // The data sets are expected in this order, and expected[i] belongs to labels[i].
        String[] labels = {"目标温度", "舍温度", "舍湿度", "氨气浓度", "硫化氢浓度"};
        assertEquals(labels.length, chart.getData().getDataSetCount());
        for (int i = 0; i < labels.length; i++) {
            LineDataSet line = chart.getData().getDataSets().get(i);
            assertEquals(labels[i], line.getLabel());
            List<Float> values = values(line);
            // Only the newest point of each line is compared, within 0.001. For example, 舍温度 for
            // 测点1 must read 24.6.
            assertEquals(labels[i], expected[i], values.get(values.size() - 1), 0.001f);
        }
    }

    private static List<Float> values(LineDataSet line) {
        List<Float> values = new ArrayList<>();
        for (int i = 0; i < line.getEntryCount(); i++) {
            // The entries are read by index, in chart order, so values line up with the stored
            // points.
            values.add(line.getEntryForIndex(i).getY());
        }
        return values;
    }
}
