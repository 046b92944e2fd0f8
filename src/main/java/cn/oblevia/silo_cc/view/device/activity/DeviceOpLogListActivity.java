/*
 * Lists the operation log of one device, whose id comes from the intent, in a paged ListView
 * filtered by operation type and date. getData builds a request from deviceId, the page number and
 * the current text of tvCzlx and tvDate, then appends the returned page to allList and notifies
 * the adapter. onResume, pull-to-refresh, the type sheet and the date picker each restart from
 * page 1, and load-more fetches the next page.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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
import cn.oblevia.silo_cc.view.device.adapter.DeviceOpLogListAdapter;
import cn.oblevia.silo_cc.view.device.bean.DeviceOpLogBean;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DeviceOpLogListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.tv_czlx)
    TextView tvCzlx;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Set on every getData call. The response callbacks read the method parameter of the same name
     * instead, so each reply is handled in the mode of its own request.
     */
    private boolean isRefresh;//判断是刷新还是上拉加载
    /**
     * Counts from 1. It is stepped back after a failed or empty load-more, so the next load-more
     * repeats that page.
     */
    private int page;//当前页面page

    /**
     * Sent with every request, as read from the intent in onCreate.
     */
    String deviceId = "";
    private DeviceOpLogListAdapter adapter;
    /**
     * Passed by reference to the adapter and only changed in place, each change followed by
     * notifyDataSetChanged.
     */
    private List<DeviceOpLogBean> allList = new ArrayList<>();
    private String keyword = ""; // 默认搜索关键词

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_oplog_list);
        ButterKnife.bind(this);
        deviceId = getIntent().getStringExtra("deviceId");

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the screen comes to the foreground.
        getData(true);
    }

    private void initView() {
        adapter = new DeviceOpLogListAdapter(this, allList);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this::onItemClick);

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

    }


    @OnClick({R.id.iv_back, R.id.tv_czlx, R.id.tv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_czlx:
                // bottomList is shared, so it is cleared before the nine options are added; the
                // first option, 全部, means no type filter.
                bottomList.clear();
                bottomList.add("全部");
                bottomList.add("DO控制");
                bottomList.add("清灰设置");
                bottomList.add("允许");
                bottomList.add("重启");
                bottomList.add("停止");
                bottomList.add("心跳设置");
                bottomList.add("报警设置");
                bottomList.add("IP设置");

                bottomListSheet(tvCzlx, bottomList, new CallBack() {
                    @Override
                    public void click(String data) {
                        getData(true);
                    }
                });
                break;
            case R.id.tv_date:
                // After a date is picked, the list reloads from page 1 with tvDate's text as the
                // rq filter.
                selectDatePicker(tvDate, new CallBack() {
                    @Override
                    public void click(String data) {
                        getData(true);
                    }
                });
                break;
        }
    }


    /**
     * 设备详情 操作记录列表 -- data
     */
    private void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            page = 1;    // 页面初始值，第一页
            // Clearing before the request keeps old rows from showing while page 1 loads.
            allList.clear();
            adapter.notifyDataSetChanged();
        } else {
            page++;
        }

        // mJsonObj is reused, so it is cleared first to drop keys from an earlier request.
        mJsonObj.clear();
        mJsonObj.put("page", String.valueOf(page)); // 当前页码
        mJsonObj.put("deviceId", deviceId);
        mJsonObj.put("rq", StringUtil.getTextString(tvDate));
        String s = StringUtil.getTextString(tvCzlx);
        // 全部 is sent as an empty czlx, meaning every type; any other option is sent as shown.
        if ("全部".equals(s)) {
            mJsonObj.put("czlx", "");
        } else {
            mJsonObj.put("czlx", s);
        }
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_OP_LOG, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object data) {
                hideLoading();
                List<DeviceOpLogBean> list = FastJsonUtil.toList(DeviceOpLogBean.class, data.toString());
                if (list != null) {
                    allList.addAll(list);
                    // The refresh layout is hidden when no rows have been loaded at all, for
                    // example when page 1 is empty.
                    if (allList.size() == 0) {
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh(1000);
                    } else {
                        // An empty load-more marks no more data and steps page back: with pages 1
                        // and 2 loaded and page 3 empty, page returns to 2.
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
                    // A failed load-more also steps page back, so a retry asks for the same page.
                    refreshLayout.finishLoadMore(500, false, false);
                    page--;
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
