/*
 * Plots one device channel's readings over a date range as a line chart. onCreate reads the
 * channel from the Intent, fills the two date views with yesterday and today, and loads. The query
 * button reloads with whatever dates the views hold. loadData sends device, channel and both dates
 * to the curve service and parses the reply into CurveSimBean points. When there are any, each
 * point becomes a label and value pair that LineChartHkManager draws. The loading spinner and
 * error tips come from BaseActivity.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.oblevia.silo_cc.Constant;
import cn.oblevia.silo_cc.R;
import cn.oblevia.silo_cc.manager.base.BaseActivity;
import cn.oblevia.silo_cc.manager.okhttp.OkhttpUtils;
import cn.oblevia.silo_cc.manager.okhttp.ResponseCallBack;
import cn.oblevia.silo_cc.utils.DateUtil;
import cn.oblevia.silo_cc.utils.FastJsonUtil;
import cn.oblevia.silo_cc.utils.StringUtil;
import cn.oblevia.silo_cc.view.device.bean.CurveSimBean;
import cn.oblevia.silo_cc.view.device.bean.LinChartBean;
import cn.oblevia.silo_cc.view.device.line2.LineChartHkManager;

import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 功能描述:通道数据曲线
 * Shows one channel (qType, e.g. "ai_1") of the device numbered qBh over a date range, by default
 * yesterday through today. qName (the channel's alias) is the title and the line's label.
 */
public class DeviceCurveActivity extends BaseActivity {

    @BindView(R.id.chart)
    LineChart mChart;
    @BindView(R.id.tv_startDate)
    TextView tvStartDate;
    @BindView(R.id.tv_endDate)
    TextView tvEndDate;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * These are replaced in onCreate by the Intent extras, which are null when absent.
     */
    String qBh = "";
    String qType = "";
    String qName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_curve);
        ButterKnife.bind(this);
        // The real-time screens pass the three as String extras.
        qBh = getIntent().getStringExtra("qBh");
        qType = getIntent().getStringExtra("qType");
        qName = getIntent().getStringExtra("qName");
        tvTitle.setText(qName);
        initView();
        // Runs after initView because the request reads its dates from the two text views.
        loadData();
    }

    public void initView() {
        String todayStr = DateUtil.currentDate("yyyy-MM-dd");
        // Yesterday keeps the current time of day, but only the date is formatted, so the default
        // range covers two calendar days.
        String yesterdayStr = DateUtil.Date2String(
                DateUtil.getYesterday(new Date()), "yyyy-MM-dd");
        tvStartDate.setText(yesterdayStr);
        tvEndDate.setText(todayStr);
    }

    public void loadData() {
        // mJsonObj is shared by the activity, so it is cleared to drop keys left from any earlier
        // request.
        mJsonObj.clear();
        mJsonObj.put("qBh", qBh);
        mJsonObj.put("qType", qType);
        // Both dates go as the views' trimmed text in yyyy-MM-dd, exactly as the pickers or
        // initView wrote them.
        mJsonObj.put("startDate", StringUtil.getTextString(tvStartDate));
        mJsonObj.put("endDate", StringUtil.getTextString(tvEndDate));
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_CURVE, mJsonObj, new ResponseCallBack() {

            @Override
            public void onSuccess(Object result) {
                hideLoading();
                // The reply's data must be a JSON array. result.toString() turns the fastjson
                // value back into text before it is parsed into beans.
                List<CurveSimBean> lists = FastJsonUtil.toList(CurveSimBean.class, result.toString());
                // An empty result only shows a message and leaves the chart as it was.
                if (lists.size() <= 0) {
                    // The no-data case uses showFailed, so it shows the fail icon for 2000 ms.
                    showFailed("没有查找到数据");
                } else {
                    drawLine(lists);
                }
            }

            @Override
            public void onFailure(String resultMsg) {
                hideLoading();
                showFailed(resultMsg);
            }
        });
    }

    /**
     * Makes one chart entry per point in reply order, so the service's order becomes the order
     * along the x-axis.
     */
    private void drawLine(List<CurveSimBean> lists) {
        List<LinChartBean> list = new ArrayList<>();
        for (CurveSimBean curveSimBean : lists) {
            LinChartBean linChartBean = new LinChartBean();
            // getXval is read as epoch milliseconds. The label keeps only month, day, hour and
            // minute, so two points in the same minute share a label.
            linChartBean.setX(DateUtil.GetStringDate(new Date(curveSimBean.getXval()), "MM-dd HH:mm"));
            // Converting to float keeps about seven significant digits, so very large or very
            // precise readings lose digits.
            linChartBean.setY(curveSimBean.getYval().floatValue());
            list.add(linChartBean);
        }
        LineChartHkManager lineChartHkManager = new LineChartHkManager(this, mChart);
        // qName labels the line, and the line colour is fixed.
        lineChartHkManager.showLineChart(list, qName, Color.parseColor("#5470c6"));
    }

    /**
     * The date pickers only write into their text views. Nothing reloads until the query button is
     * pressed.
     */
    @OnClick({R.id.iv_back, R.id.btn_query, R.id.tv_startDate, R.id.tv_endDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_startDate:
                // No callback is passed, so picking a date only changes the text that the next
                // loadData reads.
                selectDatePicker(tvStartDate, null);
                break;
            case R.id.tv_endDate:
                selectDatePicker(tvEndDate, null);
                break;
            case R.id.btn_query:
                loadData();
                break;
        }
    }
}
