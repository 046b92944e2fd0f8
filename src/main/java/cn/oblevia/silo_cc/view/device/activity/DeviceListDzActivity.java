/*
 * Shows a two-column, paged grid of devices filtered by a type from the intent, a search term and
 * an online status, plus an online/total count in tvState. getData fetches one page at a time into
 * allList, which the adapter displays. A refresh resets to page 1 and also calls loadCount.
 * Pull-to-refresh, load-more, the keyboard search action and the status sheet all lead into
 * getData, and both requests read their filters from the current text of etSearch and tvStatus. A
 * Handler reposts a runnable every 40 seconds to refresh only the count, and onDestroy removes it.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import cn.oblevia.silo_cc.view.device.adapter.DeviceListDzAdapter;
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

public class DeviceListDzActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv)
    RecyclerView lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Written on every getData call, but the response callbacks read the method parameter of the
     * same name, so each reply is handled in the mode of its own request.
     */
    private boolean isRefresh;//判断是刷新还是上拉加载
    /**
     * Counts from 1. It is stepped back by one when a load-more fails or returns nothing, so the
     * next load-more asks for that page again.
     */
    private int page;//当前页面page

    /**
     * Shared with the adapter by reference and changed only in place (clear, addAll) followed by
     * notifyDataSetChanged, so the adapter always shows this list.
     */
    private List<DeviceInforSimBean> allList = new ArrayList<>();
    /**
     * Only remembers the last searched text so the search action can skip a reload when nothing
     * changed; requests read etSearch directly.
     */
    private String keyword = ""; // 默认搜索关键词
    /**
     * Type filter from the intent extra; "1" and "2" also pick the title, and any other value
     * leaves the title from the layout.
     */
    private String queryRqlx = ""; // 类型
    private DeviceListDzAdapter adapter;

    // 定时器
    Handler handler = new Handler();
    /**
     * Reschedules itself before calling loadCount, so the count keeps refreshing every 40 seconds
     * until onDestroy removes the pending callback.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, 40000);
            loadCount();//统计
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list_dz);
        ButterKnife.bind(this);

        queryRqlx = getIntent().getStringExtra("queryRqlx");
        if ("1".equals(queryRqlx)) {
            tvTitle.setText("设备列表");
        } else if ("2".equals(queryRqlx)) {
            tvTitle.setText("外加剂罐列表");
        }

        // initView must run before any getData call because getData uses adapter. onResume then
        // calls getData(true), which runs loadCount again, so on first start the count is
        // requested twice.
        initView();
        loadCount();//统计
        // The first timed count runs 40 seconds after creation.
        timingUpdate(); // 开启定时轮询，刷新统计
    }

    /**
     * 设备列表 统计
     */
    private void loadCount() {
        JSONObject mJsonObj = new JSONObject();
        mJsonObj.put("queryRqlx", queryRqlx);
        // Uses the live search box text rather than keyword, so the count matches the filters
        // getData sends.
        mJsonObj.put("queryName", StringUtil.getTextString(etSearch));
        String s = StringUtil.getTextString(tvStatus);
        // The 全部设备 option means no status filter and is sent as an empty string.
        if (s.equals("全部设备")) {
            s = "";
        }
        mJsonObj.put("status", s);
        OkhttpUtils.post(Constant.SVC_DEVICE_COUNT, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object data) {
                hideLoading();
                DeviceStateSumBean bean = FastJsonUtil.toBean(DeviceStateSumBean.class, data.toString());
                // Shown as online/total; for example, 12 online out of 30 displays 12/30.
                tvState.setText(bean.getOnline() + "/" + bean.getAll());
            }

            @Override
            public void onFailure(String errorMsg) {
                showFailed(errorMsg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the screen returns to the foreground.
        getData(true);
    }

    private void initView() {
        adapter = new DeviceListDzAdapter(this, allList);
        // Two columns, scrolling vertically.
        lv.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        lv.setAdapter(adapter);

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
                // Only the IME search action is consumed; returning false for other actions leaves
                // them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = StringUtil.getTextString(etSearch);
                    if (!keyword.equals(s)) {
                        keyword = s;
                        getData(true);
                    }
                    // The keyboard is hidden even when the text is unchanged and no reload
                    // happens.
                    KeyboardUtils.hideSoftInput(DeviceListDzActivity.this);
                    return true;
                }
                return false;
            }
        });

        adapter.setCallBack(new DeviceListDzAdapter.CallBack() {
            @Override
            public void dataStatus(String day, DeviceInforSimBean item) {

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
                // bottomList is shared across sheets, so it is cleared before the three status
                // options are added.
                bottomList.clear();
                bottomList.add("全部设备");
                bottomList.add("在线");
                bottomList.add("离线");
                bottomListSheet(tvStatus, bottomList, new BaseActivity.CallBack() {
                    @Override
                    public void click(String data) {
                        // Reloads page 1; getData reads the status filter back from tvStatus's
                        // text.
                        getData(true);
                    }
                });
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Entries whose rqlx is 罐体 open /device/realGtData, and every other type opens
        // /device/realData; both pass the item's id as deviceId.
        if ("罐体".equals(allList.get(position).getRqlx())) {
            ARouter.getInstance().build("/device/realGtData").withSerializable("deviceId", allList.get(position).getId()).navigation();
        } else {
            ARouter.getInstance().build("/device/realData").withSerializable("deviceId", allList.get(position).getId()).navigation();
        }
    }

    /**
     * 设备列表 --getData
     */
    private void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // A refresh empties the list and notifies the adapter before the request, so old items are
        // not shown while page 1 loads. It also refreshes the count.
        if (isRefresh) {
            page = 1;    // 页面初始值，第一页
            allList.clear();
            adapter.notifyDataSetChanged();
            loadCount(); // 统计
        } else {
            page++;
        }

        // mJsonObj is reused between requests, so it is cleared first to drop keys from an earlier
        // one.
        mJsonObj.clear();
        mJsonObj.put("page", String.valueOf(page)); // 当前页码
        mJsonObj.put("queryName", StringUtil.getTextString(etSearch));
        mJsonObj.put("queryRqlx", queryRqlx);
        String s = StringUtil.getTextString(tvStatus);
        if (s.equals("全部设备")) {
            s = "";
        }
        mJsonObj.put("status", s);
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_LIST, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object data) {
                hideLoading();
                List<DeviceInforSimBean> list = FastJsonUtil.toList(DeviceInforSimBean.class, data.toString());
                if (list != null) {
                    allList.addAll(list);
                    // The whole refresh layout is hidden when nothing has been loaded at all, for
                    // example when page 1 comes back empty.
                    if (allList.size() == 0) {
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh(1000);
                    } else {
                        // A non-empty page keeps load-more enabled. An empty one marks no more
                        // data and steps page back: with pages 1 and 2 loaded and page 3 empty,
                        // page returns to 2.
                        if (list.size() > 0) {
                            refreshLayout.finishLoadMore(500, true, false);
                        } else {
                            refreshLayout.finishLoadMore(500, true, true);
                            page--;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                showFailed(errorMsg);
                if (isRefresh) {
                    refreshLayout.finishRefresh(1000);
                } else {
                    // On failure page is stepped back as well, so a retried load-more requests the
                    // same page.
                    refreshLayout.finishLoadMore(500, false, false);
                    page--;
                }
            }
        });
    }

    // 销毁
    @Override
    protected void onDestroy() {
        // Stops the 40-second polling so the runnable no longer calls loadCount once the activity
        // is destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * 开启定时轮询 刷新统计
     */
    public void timingUpdate() {
        handler.postDelayed(runnable, 40000);
    }
}
