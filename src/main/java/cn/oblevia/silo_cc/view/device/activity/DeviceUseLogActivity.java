/*
 * Shows a device's material usage records for a chosen date range. The user types a device number
 * and picks start and end dates, and getData posts the query with a page number; each response's
 * "list" is appended to allList, which backs the list adapter, and its "sum" is shown with "kg".
 * Every text change in the search box starts a getJson task that posts the text as a keyword and
 * installs a fresh suggestion adapter from the reply. When launched with a "queryBh" extra, the
 * box is prefilled and the query runs from onResume.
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
import cn.oblevia.silo_cc.view.device.adapter.DeviceUseLogAdapter;
import cn.oblevia.silo_cc.view.device.adapter.SearchAdapter;
import cn.oblevia.silo_cc.view.device.bean.DeviceUseLogBean;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 设备耗用明细
 */
public class DeviceUseLogActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Bound by ButterKnife.bind in onCreate; these fields stay null until then.
     */
    @BindView(R.id.tv_startDate)
    TextView tvStartDate;
    @BindView(R.id.tv_endDate)
    TextView tvEndDate;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sum_zl)
    TextView tv_sum_zl;
    @BindView(R.id.atv_search)
    AutoCompleteTextView atv_search;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The adapter wraps allList itself, so getData's changes to allList reach the screen only
     * through notifyDataSetChanged.
     */
    private DeviceUseLogAdapter adapter;
    private List<DeviceUseLogBean> allList = new ArrayList<>();

    /**
     * Set by getData; page counts from 1 on each refresh.
     */
    private boolean isRefresh;
    private int page;
    /**
     * Autocomplete suggestions, replaced by a new list on each successful getJson reply.
     */
    List<String> list = new ArrayList<>();
    private String queryBh = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_use_log);
        ButterKnife.bind(this);
        // Overwrites the empty default with the launching intent's extra.
        queryBh = getIntent().getStringExtra("queryBh");
        tvTitle.setText("用料统计");

        if (StringUtil.isNotEmpty(queryBh)) {
            atv_search.setText(queryBh);
        }

        // Default range: the end date is today and the start is 10 days earlier, via DateUtil's
        // -10 day offset.
        tvEndDate.setText(DateUtil.currentDate(false));
        tvStartDate.setText(DateUtil.getDayForString(new Date(), -10));
        // Must run after ButterKnife.bind, because initView uses the bound views.
        initView();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on every return to the foreground, so a prefilled query is reissued
        // each time, restarting at page 1.
        if (StringUtil.isNotEmpty(queryBh)) {
            getData(true);
        }
    }

    private void initView() {
        adapter = new DeviceUseLogAdapter(this, allList);
        lv.setAdapter(adapter);


        // With load-more off, only pull-to-refresh and the query button start getData, both with
        // true.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout1) {
                getData(true);
            }
        });

        atv_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                // A task instance can execute only once, so each keystroke creates a new getJson.
                new getJson().execute(content);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Called by the generated binding class for these five view ids.
     */
    @OnClick({R.id.iv_back, R.id.btn_query, R.id.tv_startDate, R.id.tv_endDate, R.id.btn_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_query://查询
                getData(true);
                break;
            case R.id.tv_startDate:
                // The picker writes the chosen date into the TextView; the empty callback does
                // nothing, so a new date takes effect on the next query.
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
            case R.id.btn_clear:
                // Clearing the text also fires onTextChanged, which starts a suggestion lookup
                // with an empty keyword.
                atv_search.setText("");
                break;
        }
    }

    /**
     * A refresh resets page to 1 and empties the list before validation, so a rejected query
     * leaves the list empty; otherwise page is incremented.
     */
    private void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            page = 1;
            allList.clear();
            adapter.notifyDataSetChanged();
        } else {
            page++;
        }
        // mJsonObj is reused between requests; clearing it keeps keys from an earlier request out
        // of this one.
        mJsonObj.clear();
        String startDate = StringUtil.getTextString(tvStartDate);
        String endDate = StringUtil.getTextString(tvEndDate);
        String deviceBh = StringUtil.getTextString(atv_search);
        // An empty number, or one shorter than 10 characters (for example 8 characters), shows a
        // message, ends the refresh indicator after 1000 ms and sends no request.
        if (StringUtil.isEmpty(deviceBh)) {
            showFailed("请输入设备编号进行查询");
            refreshLayout.finishRefresh(1000);
            return;
        } else if (deviceBh.length() < 10) {
            showFailed("设备编号至少为10位");
            refreshLayout.finishRefresh(1000);
            return;
        }

        // The page is sent as a string, and deviceBh is read again from the search box.
        mJsonObj.put("page", String.valueOf(page));
        mJsonObj.put("deviceBh", StringUtil.getTextString(atv_search));
        mJsonObj.put("startDate", startDate);
        mJsonObj.put("endDate", endDate);

        showLoading();
        OkhttpUtils.post(Constant.SVC_GET_YLXX, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object data) {
                hideLoading();
                JSONObject jsonObject = FastJsonUtil.toJSONObject(data.toString());
                List<DeviceUseLogBean> list = FastJsonUtil.toList(DeviceUseLogBean.class, jsonObject.getString("list"));
                tv_sum_zl.setText(jsonObject.getString("sum") + "kg");

                // A null list leaves the rows and visibility untouched; only the total changes and
                // the loading indicator and the refresh end.
                if (list != null) {
                    allList.addAll(list);
                    if (allList.size() == 0) {
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                    // isRefresh here is this method's parameter, captured by the callback, not the
                    // field.
                    if (isRefresh) {
                        refreshLayout.finishRefresh(1000);
                    } else {
                        // Load-more path: a non-empty page ends with more data available; an empty
                        // page marks no more data and steps page back, so that after an empty page
                        // 3 the next load asks for page 3 again.
                        if (list.size() > 0) {
                            refreshLayout.finishLoadMore(500, true, false);
                        } else {
                            refreshLayout.finishLoadMore(500, true, true);
                            page--;
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    refreshLayout.finishRefresh(1000);
                }
            }

            @Override
            public void onFailure(String errorInfo) {
                // On failure the list keeps whatever rows it held before the request.
                showFailed(errorInfo);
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
     * Suggestion lookup: doInBackground only starts the request, and the reply is handled in the
     * ResponseCallBack; onPostExecute adds nothing.
     */
    class getJson extends AsyncTask<String, String, String> {

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }

        @Override
        protected String doInBackground(String... params) {
            // The suggestion list is emptied on the main thread before the reply arrives; it is
            // replaced with the parsed response only on success.
            runOnUiThread(new Runnable() {
                public void run() {
                    list.clear();
                }
            });
            JSONObject jsonObject = new JSONObject();
            // The keyword is the whole current text of the box, not just the changed characters.
            jsonObject.put("keyword", params[0]);
            OkhttpUtils.post(Constant.SVC_DEVICE_AUTO_BH, jsonObject, new ResponseCallBack() {
                @Override
                public void onSuccess(Object data) {
                    hideLoading();
                    // Each reply builds a new SearchAdapter over the new list and sets it on the
                    // box, rather than updating the old adapter.
                    list = FastJsonUtil.toList(String.class, data.toString());
                    SearchAdapter<String> adapter = new SearchAdapter<>(DeviceUseLogActivity.this,
                            android.R.layout.simple_list_item_1, list,-1);
                    atv_search.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(String errorInfo) {
                    showFailed(errorInfo);
                }
            });
            // Returns at once without waiting for the reply, so the task's result is always null.
            return null;
        }
    }
}
