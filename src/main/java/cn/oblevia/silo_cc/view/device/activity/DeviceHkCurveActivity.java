/*
 * Shows five sensor curves for one device over a chosen date range. onCreate reads deviceId from
 * the intent, and initView fills in a default range. loadData then sends the range, the device and
 * the type to the curve service. On success, drawLine splits each returned record into five chart
 * series. The back, type, date and query views all reach onViewClicked. Picking a date or a type
 * only changes text on screen; nothing is fetched until btn_query calls loadData, which reads
 * those text views again.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.oblevia.silo_cc.BaseData;
import cn.oblevia.silo_cc.Constant;
import cn.oblevia.silo_cc.R;
import cn.oblevia.silo_cc.framework.bean.ComboxBean;
import cn.oblevia.silo_cc.manager.base.BaseActivity;
import cn.oblevia.silo_cc.manager.okhttp.OkhttpUtils;
import cn.oblevia.silo_cc.manager.okhttp.ResponseCallBack;
import cn.oblevia.silo_cc.utils.DateUtil;
import cn.oblevia.silo_cc.utils.FastJsonUtil;
import cn.oblevia.silo_cc.utils.StringUtil;
import cn.oblevia.silo_cc.view.device.bean.LinChartBean;
import cn.oblevia.silo_cc.view.device.bean.RealFszdHkCurveBean;
import cn.oblevia.silo_cc.view.device.line2.LineChartHkManager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DeviceHkCurveActivity extends BaseActivity {

    @BindView(R.id.chart)
    LineChart mChart;
    private LineDataSet set, set1, set2;
    @BindView(R.id.tv_startDate)
    TextView tvStartDate;
    @BindView(R.id.tv_endDate)
    TextView tvEndDate;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Reused by the type sheet; it is cleared and refilled from BaseData.getCurveType on every tap
     * of tv_type.
     */
    protected List<String> bottomList = new ArrayList<>();
    private ArrayList<String> xValues = new ArrayList<>();
    /**
     * Taken from the intent extra in onCreate and sent with every query; getStringExtra gives null
     * if the extra is absent.
     */
    String deviceId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_curve_hk);
        ButterKnife.bind(this);
        deviceId = getIntent().getStringExtra("deviceId");
        // Set before loadData, which reads this text to choose qType for the first request.
        tvType.setText("平均");
        initView();
        // Called after initView because loadData reads the date range from the text views that
        // initView fills.
        loadData();
    }


    public void initView() {
        // The default runs from yesterday to today, one day, so the first query passes the
        // three-day check in loadData.
        String todayStr = DateUtil.currentDate("yyyy-MM-dd");
        String yesterdayStr = DateUtil.Date2String(
                DateUtil.getYesterday(new Date()), "yyyy-MM-dd");
        tvStartDate.setText(yesterdayStr);
        tvEndDate.setText(todayStr);
    }


    public void loadData() {
        // mJsonObj is shared through BaseActivity, so it is cleared to drop keys left by an
        // earlier request.
        mJsonObj.clear();
        mJsonObj.put("deviceId", deviceId);
        String startDateStr = StringUtil.getTextString(tvStartDate);
        String endDateStr = StringUtil.getTextString(tvEndDate);
        // End minus start, in milliseconds. An end four days after the start gives 345600000,
        // which is over the limit, so no request is sent. Exactly three days, 259200000, still
        // passes. A start later than the end gives a negative value, which this check does not
        // reject.
        long dTime = DateUtil.String2Date(endDateStr, false).getTime() - DateUtil.String2Date(startDateStr, false).getTime();
        // 3 days in milliseconds
        if (dTime > 259200000L) {
            showFailed("查询日期不能超过3天");
            return;
        }
        String selType = StringUtil.getTextString(tvType);
        // Passes the chosen text together with the same list the type sheet was built from, so
        // qType comes from that list.
        String qType = getComboxKey(selType, BaseData.getCurveType());
        mJsonObj.put("startDate", startDateStr);
        mJsonObj.put("endDate", endDateStr);
        mJsonObj.put("qType", qType);
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_CURVE_HK, mJsonObj, new ResponseCallBack() {

            @Override
            public void onSuccess(Object result) {
                hideLoading();
                List<RealFszdHkCurveBean> lists = FastJsonUtil.toList(RealFszdHkCurveBean.class, result.toString());
                // An empty result only shows a message and leaves the chart as it was.
                if (lists.size() <= 0) {
                    showFailed("没有查找到数据");
                } else {
                    drawLine(lists);
                }
            }


            @Override
            public void onFailure(String resultMsg) {
                showFailed(resultMsg);
            }
        });
    }


    /**
     * Each record adds one point to each of five series, and all five use the record's timestamp
     * as the x label. The series therefore stay aligned point for point, in the order the server
     * returned the records.
     */
    private void drawLine(List<RealFszdHkCurveBean> lists) {
        LinChartBean linChartBean;
        List<LinChartBean> mbwdList = new ArrayList<>();
        List<LinChartBean> wdList = new ArrayList<>();
        List<LinChartBean> wd_1List = new ArrayList<>();
        List<LinChartBean> sd_1List = new ArrayList<>();
        List<LinChartBean> list1 = new ArrayList<>();
        List<LinChartBean> list2 = new ArrayList<>();
        List<LinChartBean> list3 = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            long dd = lists.get(i).getDd();
            Date d = new Date(dd);

            linChartBean = new LinChartBean();
            // The dd value is epoch milliseconds; it is formatted as MM-dd HH:mm for the x axis.
            linChartBean.setX(DateUtil.GetStringDate(d, "MM-dd HH:mm"));
            // Concatenating with an empty string before parseFloat lets this accept whatever
            // numeric type the getter returns.
            linChartBean.setY(Float.parseFloat(lists.get(i).getMbwd() + ""));
            mbwdList.add(linChartBean);

            linChartBean = new LinChartBean();
            linChartBean.setX(DateUtil.GetStringDate(d, "MM-dd HH:mm"));
            linChartBean.setY(Float.parseFloat(lists.get(i).getWd_1() + ""));
            wd_1List.add(linChartBean);

            linChartBean = new LinChartBean();
            linChartBean.setX(DateUtil.GetStringDate(d, "MM-dd HH:mm"));
            linChartBean.setY(Float.parseFloat(lists.get(i).getSd_1() + ""));
            sd_1List.add(linChartBean);

            linChartBean = new LinChartBean();
            linChartBean.setX(DateUtil.GetStringDate(d, "MM-dd HH:mm"));
            linChartBean.setY(Float.parseFloat(lists.get(i).getNH3() + ""));
            list1.add(linChartBean);

            linChartBean = new LinChartBean();
            linChartBean.setX(DateUtil.GetStringDate(d, "MM-dd HH:mm"));
            linChartBean.setY(Float.parseFloat(lists.get(i).getH2S() + ""));
            list2.add(linChartBean);
        }
        // A new manager wraps the chart on every query. showLineChart takes the first series, and
        // the other four are added after it, each with its own label and color.
        LineChartHkManager lineChartHkManager = new LineChartHkManager(this, mChart);
        lineChartHkManager.showLineChart(mbwdList, "目标温度", Color.parseColor("#ee6666"));
        lineChartHkManager.addLine(wd_1List, "舍温度", Color.parseColor("#fac858"));
        lineChartHkManager.addLine(sd_1List, "舍湿度", Color.parseColor("#73c0de"));
        lineChartHkManager.addLine(list1, "氨气浓度", Color.parseColor("#5470c6"));
        lineChartHkManager.addLine(list2, "硫化氢浓度", Color.parseColor("#91cc75"));
    }


    @OnClick({R.id.iv_back, R.id.tv_type, R.id.btn_query, R.id.tv_startDate, R.id.tv_endDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_startDate:
                // This callback and the end-date one are empty, so choosing a date does not
                // reload; the new range is used on the next btn_query.
                selectDatePicker(tvStartDate, new CallBack() {

                    @Override
                    public void click(String str) {
                    }
                });
                break;
            case R.id.tv_endDate:
                selectDatePicker(tvEndDate, new CallBack() {
                    @Override
                    public void click(String str) {

                    }
                });
                break;
            case R.id.tv_type:
                bottomList.clear();
                for (ComboxBean str : BaseData.getCurveType()) {
                    bottomList.add(str.getValue());
                }
                // The sheet lists the values of getCurveType; the chosen one is read back from
                // tvType when loadData runs.
                bottomListSheet(tvType, bottomList, new CallBack() {

                    @Override
                    public void click(String str) {
                    }
                });
                break;

            case R.id.btn_query:
                loadData();
                break;
        }
    }


}
