/*
 * Shows a paged, searchable list of devices of one product type, along with an online/all count.
 * The list and the count use the same filters: product type, search text and status. getData owns
 * paging. A refresh resets to page 1, clears the list and reloads the count, while load more asks
 * for the next page. onResume, pull-to-refresh, a changed search and a new status pick all trigger
 * a refresh. A Handler reloads the count every 40 s until onDestroy stops it. Tapping a row opens
 * the live screen for that row's own product type.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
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
import cn.oblevia.silo_cc.utils.FastJsonUtil;
import cn.oblevia.silo_cc.utils.StringUtil;
import cn.oblevia.silo_cc.view.device.adapter.DeviceListAdapter;
import cn.oblevia.silo_cc.view.device.bean.DeviceInforSimBean;
import cn.oblevia.silo_cc.view.device.bean.DeviceStateSumBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DeviceListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The page last requested; its value rises before a load-more request and goes back down when
     * that page is empty or the request fails.
     */
    private int page;
    private boolean isRefresh;
    private DeviceListAdapter adapter;
    private List<DeviceInforSimBean> allList = new ArrayList<>();
    /**
     * Only the search action uses this, to skip a reload when the submitted text has not changed.
     */
    private String keyword = "";
    private String productType = "";

    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list);
        ButterKnife.bind(this);
        productType = getIntent().getStringExtra("productType");
        // equals is called on the literal, so a missing productType extra (null) falls through to
        // the generic title.
        if ("type_cc_xxcc".equals(productType)) {
            tvTitle.setText("小型除尘设备列表");
        } else if ("type_cc_zjjk".equals(productType)) {
            tvTitle.setText("整机监控设备列表");
        } else if ("type_cc_ykzy".equals(productType)) {
            tvTitle.setText("云控制仪设备列表");
        } else {
            tvTitle.setText("设备列表");
        }
        // initView must create the adapter before onResume runs getData, which notifies it.
        initView();
        loadCount();
        timingUpdate();
    }

    private void loadCount() {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("productType", productType);
        jSONObject.put("queryName", StringUtil.getTextString(etSearch));
        String status = StringUtil.getTextString(tvStatus);
        // The first status option is sent as an empty status, which is how the "all devices"
        // choice is requested.
        status = status.equals("全部设备") ? "" : status;
        jSONObject.put("status", status);
        OkhttpUtils.post(Constant.SVC_DEVICE_COUNT, jSONObject, new ResponseCallBack() {
            @Override
            public void onSuccess(Object result) {
                hideLoading();
                DeviceStateSumBean bean = FastJsonUtil.toBean(DeviceStateSumBean.class, result.toString());
                // Displayed as online/all, for example 12/30.
                tvState.setText(bean.getOnline() + "/" + bean.getAll());
            }

            @Override
            public void onFailure(String resultMsg) {
                showFailed(resultMsg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the screen comes back, so the list and the count reflect
        // any changes made elsewhere.
        getData(true);
    }


    private void initView() {
        adapter = new DeviceListAdapter(this, allList, productType);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(false);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false and keep their default handling. The search
                // action is consumed, and it hides the keyboard whether or not a reload happens.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = StringUtil.getTextString(etSearch);
                    if (!DeviceListActivity.this.keyword.equals(keyword)) {
                        DeviceListActivity.this.keyword = keyword;
                        // getData reads etSearch again rather than this field, so the request
                        // always sends the text currently in the box.
                        getData(true);
                    }
                    KeyboardUtils.hideSoftInput(DeviceListActivity.this);
                    return true;
                }
                return false;
            }
        });
        adapter.setCallBack(new DeviceListAdapter.CallBack() {
            @Override
            public void dataStatus(String tag, DeviceInforSimBean bean) {
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_status:
                bottomList.clear();
                bottomList.add("全部设备");
                bottomList.add("在线");
                bottomList.add("离线");
                // Any pick from the sheet reloads from page 1, and that refresh also reloads the
                // count with the new status.
                bottomListSheet(tvStatus, bottomList, new CallBack() {
                    @Override
                    public void click(String str) {
                        getData(true);
                    }
                });
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Routing follows the tapped item's own product type, not the screen's. A type matching
        // none of the three opens nothing.
        String productType = allList.get(position).getProductType();
        if ("type_cc_xxcc".equals(productType)) {
            ARouter.getInstance().
                    build("/device/realXxcc")
                    .withSerializable("deviceId", allList.get(position).getId()).navigation();
        } else if ("type_cc_zjjk".equals(productType)) {
            ARouter.getInstance().
                    build("/device/realZjjk")
                    .withSerializable("deviceId", allList.get(position).getId()).navigation();
        } else if ("type_cc_ykzy".equals(productType)) {
            ARouter.getInstance().
                    build("/device/realYkzy")
                    .withSerializable("deviceId", allList.get(position).getId()).navigation();
        }
    }

    private void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // On refresh, the list is cleared and the adapter notified at once, so stale rows
        // disappear before the response arrives.
        if (isRefresh) {
            page = 1;
            allList.clear();
            adapter.notifyDataSetChanged();
            loadCount();
        } else {
            // Load more moves to the next page before the request. For example, after pages 1 and
            // 2, this asks for page 3.
            page++;
        }
        // mJsonObj is shared through BaseActivity, so it is cleared before the paging and filter
        // keys are written.
        mJsonObj.clear();
        mJsonObj.put("page", String.valueOf(page));
        mJsonObj.put("queryName", StringUtil.getTextString(etSearch));
        mJsonObj.put("queryRqlx", "");
        mJsonObj.put("productType", productType);
        String status = StringUtil.getTextString(tvStatus);
        status = status.equals("全部设备") ? "" : status;
        mJsonObj.put("status", status);

        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_LIST, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object result) {
                hideLoading();
                List<DeviceInforSimBean> temps = FastJsonUtil.toList(DeviceInforSimBean.class, result.toString());
                // The callback reads the getData parameter isRefresh, not the field. Each response
                // is therefore finished as the kind of request that sent it, even if another
                // request started in between.
                if (temps == null) return;
                allList.addAll(temps);
                // When there are no rows at all, the refresh layout, and with it the list, is
                // hidden.
                if (allList.size() == 0) {
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    refreshLayout.setVisibility(View.VISIBLE);
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh(1000);
                } else {
                    if (temps.size() > 0) {
                        refreshLayout.finishLoadMore(500, true, false);
                    } else {
                        // An empty page is reported as the end of the data, and page is stepped
                        // back. For example, an empty page 3 returns page to 2, so a later load
                        // more asks for page 3 again.
                        refreshLayout.finishLoadMore(500, true, true);
                        page--;
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String resultMsg) {
                showFailed(resultMsg);
                if (isRefresh) {
                    refreshLayout.finishRefresh(1000);
                } else {
                    refreshLayout.finishLoadMore(500, false, false);
                    // A failed load more steps the page back for the same reason, so retrying asks
                    // for the same page.
                    page--;
                }
            }
        });
    }

    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // handler自带方法实现定时器
            handler.postDelayed(this, 40000);
            loadCount();
        }
    };

    @Override
    protected void onDestroy() {
        // Removes the pending runnable so the cycle stops and no count request is started after
        // the activity is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * 每40s向平台请求一次设备在线统计数据
     */
    public void timingUpdate() {
        // The first timed run comes 40 s after onCreate; onResume has already loaded the count
        // once through getData.
        handler.postDelayed(runnable, 40000);// 打开定时器，执行操作
    }
}
