/*
 * Shows the put-log records for one device over a date range. The user types a device number,
 * which fetches autocomplete suggestions as they type, picks start and end dates, and runs a
 * query. Results are posted through OkhttpUtils and appended to allList, which DevicePutLogAdapter
 * shows in the ListView; the returned sum is shown in kilograms. A device number passed in the
 * launching intent under "queryBh" pre-fills the search box and triggers a query on each resume.
 * getData keeps its paging state in page and isRefresh, while getJson replaces the shared
 * suggestion list and rebuilds the dropdown adapter.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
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
import cn.oblevia.silo_cc.view.device.adapter.DevicePutLogAdapter;
import cn.oblevia.silo_cc.view.device.adapter.SearchAdapter;
import cn.oblevia.silo_cc.view.device.bean.DevicePutLogBean;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DevicePutLogActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.tv_startDate)
    TextView tvStartDate;
    @BindView(R.id.tv_endDate)
    TextView tvEndDate;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.atv_search)
    AutoCompleteTextView atv_search;
    @BindView(R.id.tv_sum_zl)
    TextView tv_sum_zl;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list shared with the adapter; getData changes it in place and then calls
     * notifyDataSetChanged, so it must keep the same instance.
     */
    private List<DevicePutLogBean> allList = new ArrayList<>();
    private DevicePutLogAdapter adapter;
    /**
     * Page number sent with each request: set to 1 on refresh, increased for load-more, and
     * stepped back when a load-more page comes back empty.
     */
    private int page;
    private boolean isRefresh;
    private String queryBh = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_put_log);
        ButterKnife.bind(this);
        // May be null when the launching intent has no such extra.
        queryBh = getIntent().getStringExtra("queryBh");

        if (StringUtil.isNotEmpty(queryBh)) {
            atv_search.setText(queryBh);
        }
        // The end date defaults to the current date, and the start date to what DateUtil derives
        // from now with an offset of -10.
        tvEndDate.setText(DateUtil.currentDate(false));
        tvStartDate.setText(DateUtil.getDayForString(new Date(), -10));
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queries in onResume rather than onCreate, so a screen launched with a device number
        // reloads each time it returns to the foreground.
        if (StringUtil.isNotEmpty(queryBh)) {
            getData(true);
        }
    }

    private void initView() {
        adapter = new DevicePutLogAdapter(this, allList);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this::onItemClick);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        // With load-more off, every getData call in this class passes true: refresh, query button
        // and onResume.
        refreshLayout.setEnableLoadMore(false);
        atv_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke starts its own getJson task with the current text, and whichever
                // response arrives last sets the dropdown adapter.
                String json = s.toString();
                getJson json_s = new getJson();
                json_s.execute(json);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_startDate, R.id.tv_endDate, R.id.btn_query, R.id.btn_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_startDate:
                // The callback does nothing; getData reads the dates from the text views, so a new
                // date applies at the next query.
                selectDatePicker(tvStartDate, new CallBack() {
                    @Override
                    public void click(String data) {

                    }
                });
                break;
            case R.id.tv_endDate:
                selectDatePicker(tvEndDate, new CallBack() {
                    @Override
                    public void click(String data) {

                    }
                });
                break;
            case R.id.btn_clear:
                // Setting the text also fires the TextWatcher, which starts a suggestion request;
                // the results already shown are left in place.
                atv_search.setText("");
                break;
            case R.id.btn_query:
                getData(true);
                break;
        }
    }

    /**
     * Builds the query from the date views and the search box and posts it. True restarts from
     * page 1 with an emptied list; false asks for the next page.
     */
    private void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            page = 1;
            allList.clear();
            adapter.notifyDataSetChanged();
        } else {
            ++page;
        }
        // mJsonObj is inherited and reused, so clearing it drops the keys of any earlier request.
        mJsonObj.clear();
        String startDate = StringUtil.getTextString(tvStartDate);
        String endDate = StringUtil.getTextString(tvEndDate);
        String deviceBh = StringUtil.getTextString(atv_search);
        if (StringUtil.isEmpty(deviceBh)) {
            showFailed("请输入设备编号进行查询");
            refreshLayout.finishRefresh(1000);
            return;
        }
        // Entries shorter than 10 characters are rejected before any request. A 9-character entry
        // shows the error and only ends the refresh indicator.
        if (deviceBh.length() < 10) {
            showFailed("设备编号至少为10位");
            refreshLayout.finishRefresh(1000);
            return;
        }
        mJsonObj.put("page", String.valueOf(page));
        mJsonObj.put("deviceBh", StringUtil.getTextString(atv_search));
        mJsonObj.put("startDate", startDate);
        mJsonObj.put("endDate", endDate);
        showLoading();
        OkhttpUtils.post(Constant.SVC_GET_RLXX, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object bean) {
                hideLoading();
                // The response text must be a JSON object with a "list" array of records and a
                // "sum" value, and it is parsed twice, once for each key.
                List<DevicePutLogBean> list = FastJsonUtil.toList(DevicePutLogBean.class, FastJsonUtil.toJSONObject(bean.toString()).getString("list"));
                String sum = FastJsonUtil.toJSONObject(bean.toString()).getString("sum");
                // For example, a sum of 12.5 is shown as "12.5kg".
                tv_sum_zl.setText(sum + "kg");
                if (list != null) {
                    allList.addAll(list);
                    // The list is hidden when nothing has accumulated, so an empty first page
                    // leaves a blank area instead of an empty list.
                    if (allList.size() == 0) {
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh(1000);
                    } else {//加载更多
                        // A non-empty page ends load-more normally. An empty one marks that no
                        // data is left and steps page back, so the next load-more asks for the
                        // same page again.
                        if (list.size() > 0) {
                            refreshLayout.finishLoadMore(500, true, false);
                        } else {//最后一页
                            refreshLayout.finishLoadMore(500, true, true);
                            page--;
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // A null parse result only stops the refresh indicator, and the records stay
                    // as they were.
                    refreshLayout.finishRefresh(1000);
                }
            }

            @Override
            public void onFailure(String msg) {
                showFailed(msg);
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Fetches autocomplete suggestions for the keyword given to execute. doInBackground only
     * starts an asynchronous post and returns null at once, so results arrive through the
     * callback, not onPostExecute.
     */
    class getJson extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... strings) {
            // The list is cleared on the UI thread because it backs the dropdown adapter.
            runOnUiThread(new Runnable() {
                public void run() {
                    list.clear();
                }
            });
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("keyword", strings[0]);
            OkhttpUtils.post(Constant.SVC_DEVICE_AUTO_BH, jsonObject, new ResponseCallBack() {
                @Override
                public void onSuccess(Object bean) {
                    hideLoading();
                    // Replaces the list field with strings parsed from the response, and a new
                    // SearchAdapter is built for each response instead of updating the old one.
                    list = FastJsonUtil.toList(String.class, bean.toString());
                    SearchAdapter searchAdapter = new SearchAdapter(DevicePutLogActivity.this, android.R.layout.simple_list_item_1, list, -1);
                    atv_search.setAdapter(searchAdapter);
                    searchAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(String msg) {
                    showFailed(msg);
                }
            });
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

        }
    }

    /**
     * Suggestion list shared with getJson; it is reassigned on each successful response.
     */
    List<String> list = new ArrayList<>();

}
