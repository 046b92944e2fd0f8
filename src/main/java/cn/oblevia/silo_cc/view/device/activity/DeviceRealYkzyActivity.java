/*
 * Shows one device's remote-control pressing screen. A detail request fills the header, a separate
 * request fills the cleaning-parameter rows, and a repeating real-time request updates the run and
 * online indicators and the last update time. onCreate reads deviceId from the intent and starts
 * the detail and parameter requests. Real-time polling starts only after the detail response
 * arrives, through a Handler that reposts one Runnable on a fixed interval until onDestroy removes
 * it. bean, stateBean and realMap hold the latest responses, which the show methods and the click
 * handler read.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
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
import cn.oblevia.silo_cc.view.device.bean.DeviceInforBean;
import cn.oblevia.silo_cc.view.device.bean.DeviceInforStateBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 远控扎压-清灰参数
 */
public class DeviceRealYkzyActivity extends BaseActivity {

    @BindView(R.id.tv_bh)
    TextView tvBh;
    @BindView(R.id.tv_mckd)
    TextView tv_mckd;
    @BindView(R.id.tv_tmjg)
    TextView tv_tmjg;
    @BindView(R.id.tv_mcjg)
    TextView tv_mcjg;
    @BindView(R.id.tv_sjg)
    TextView tv_sjg;
    @BindView(R.id.tv_tsfs)
    TextView tv_tsfs;
    @BindView(R.id.tv_zmcs)
    TextView tv_zmcs;
    @BindView(R.id.tv_zqjg)
    TextView tv_zqjg;

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_gdmc)
    TextView tvGdmc;
    @BindView(R.id.tv_gdfzr)
    TextView tvGdfzr;
    @BindView(R.id.tv_zt1)
    TextView tvZt1;
    @BindView(R.id.tv_zt2)
    TextView tvZt2;
    @BindView(R.id.tv_zt3)
    TextView tvZt3;
    @BindView(R.id.tv_lastDate)
    TextView tvLastDate;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.btn_set)
    Button btnSet;

    /**
     * Set to this in onCreate; showRealView reads resources through it, so it must be assigned
     * before any response arrives.
     */
    public Context mContext;
    char[] arrZt;
    /**
     * Stays null until the detail request succeeds; onViewClicked relies on that to block
     * navigation that needs the device id.
     */
    DeviceInforBean bean;
    DeviceInforStateBean stateBean = null;
    JSONObject realMap = null;
    protected List<String> lxList = new ArrayList<>();
    /**
     * Replaced in onCreate by the "deviceId" intent extra, which is null when the caller passes
     * none; every request sends this value as "id".
     */
    String deviceId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_real_ykzy);
        ButterKnife.bind(this);
        mContext = this;
        // Must be read before loadData and getQhData, which both copy deviceId into their request
        // bodies.
        deviceId = getIntent().getStringExtra("deviceId");
        loadData();
        getQhData();
    }

    private void showView() {
        // Number followed by the company number in parentheses, e.g. bh "12" and companyBh "3"
        // give "12(3)".
        tvBh.setText(bean.getBh() + "(" + bean.getCompanyBh() + ")");

        tvCompanyName.setText(bean.getCompanyName());

        tvGdfzr.setText(StringUtil.getString(bean.getGdfzr()) + "-" + StringUtil.getString(bean.getGdfzrsj()));

        tvGdmc.setText(bean.getGdmc() + "");

    }


    @OnClick({R.id.btn_op_log, R.id.btn_set, R.id.iv_back,  R.id.tv_detail})
    public void onViewClicked(View view) {
        // Back works before the detail has loaded; the other three actions need bean.getId(), so
        // they are ignored while bean is null.
        if (bean == null && view.getId() != R.id.iv_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_op_log:
                ARouter.getInstance().build("/device/opLogList")
                        .withSerializable("deviceId", bean.getId())
                        .navigation();
                break;
            case R.id.btn_set:
                //扎压控制
                ARouter.getInstance().build("/device/settingYkzy")
                        .withSerializable("deviceId", bean.getId())
                        .navigation();

                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_detail:
                //查看更多参数
                ARouter.getInstance().build("/device/detail")
                        .withSerializable("deviceId", bean.getId())
                        .navigation();
                break;
        }
    }

    /**
     * 获取详情信息
     */
    public void loadData() {

        // mJsonObj is inherited and also used by getQhData, so it is cleared first to drop keys
        // such as "flag" left from another request.
        mJsonObj.clear();
        mJsonObj.put("id", deviceId);
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_LOOK, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                hideLoading();
                bean = FastJsonUtil.toBean(DeviceInforBean.class, object.toString());
                // Real-time loading starts only here, once bean exists, and polling is scheduled
                // after the first real-time request is sent.
                showView();
                loadRealData();
                // The response can arrive after the activity is gone; onDestroy has then already
                // removed callbacks, so scheduling now would leave a runnable that nothing
                // cancels.
                if (!isDestroyed()) {
                    timingUpdate();
                }
            }

            @Override
            public void onFailure(String info) {
                showFailed(info);
            }
        });
    }

    /**
     * flag：qinghui（清灰实时）
     * 获取清灰参数
     */
    public void getQhData() {
        mJsonObj.clear();
        mJsonObj.put("id", deviceId);
        mJsonObj.put("flag", "qinghui");
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_REAL_PARAM, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                hideLoading();
                String str = object.toString();
                JSONObject jsonObject = FastJsonUtil.toJSONObject(str);

                if (jsonObject != null) {

                    // getIntValue yields 0 for a missing key, so absent fields show as zero. mckd
                    // is divided by 100.0 before display, so 250 becomes "2.5秒"; the other values
                    // are shown as whole numbers with their unit.
                    tv_mckd.setText(jsonObject.getIntValue("mckd") / 100.0 + "秒");
                    tv_tmjg.setText(jsonObject.getIntValue("tmjg") + "秒");
                    tv_mcjg.setText(jsonObject.getIntValue("mcjg") + "秒");
                    tv_sjg.setText(jsonObject.getIntValue("sjg") + "秒");
                    tv_tsfs.setText(jsonObject.getIntValue("tsfs") + "个");
                    tv_zmcs.setText(jsonObject.getIntValue("zmcs") + "个");
                    tv_zqjg.setText(jsonObject.getIntValue("zqjg") + "秒");
                }
            }

            @Override
            public void onFailure(String info) {
                showFailed(info);
            }
        });
    }


    /**
     * 获取实时信息
     */
    public void loadRealData() {
        // Builds its own JSONObject rather than using mJsonObj, so repeated polling leaves the
        // other requests' bodies alone; it also shows no loading indicator.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", deviceId);
        OkhttpUtils.post(Constant.SVC_DEVICE_REAL, jsonObject, new ResponseCallBack() {
            @Override
            public void onSuccess(Object object) {

                // stateBean and realMap are overwritten on each successful poll, and showRealView
                // then repaints from them.
                if (object != null) {
                    JSONObject jsonObject = FastJsonUtil.toJSONObject(object.toString());
                    stateBean = FastJsonUtil.toBean(DeviceInforStateBean.class,
                            jsonObject.getString("stateBean"));

                    realMap = jsonObject.getJSONObject("realMap");

                    showRealView();
                }

            }

            // A failed poll changes nothing; the indicators keep their last values and the next
            // scheduled poll tries again.
            @Override
            public void onFailure(String info) {
            }
        });
    }

    /**
     * Each block checks its own source, so a response without "realMap" still updates the
     * indicators, and the reverse.
     */
    private void showRealView() {
        if (stateBean != null) {

            // runState 1 paints the first indicator green; any other value, including 0, paints it
            // gray.
            if (stateBean.getRunState() == 1) {
                tvZt1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));
            } else {
                tvZt1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
            }


            // online 1 shows "在线" in green; any other value shows "离线" in red with a red outline.
            if (stateBean.getOnline() == 1) {
                tvStatus.setText("在线");
                tvStatus.setTextColor(getResources().getColor(R.color.green));
                tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_r5_line_green));
            } else {
                tvStatus.setText("离线");
                tvStatus.setTextColor(getResources().getColor(R.color.text_red));
                tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_r5_line_red));
            }
        }

        if (realMap != null) {
            // 更新时间
            tvLastDate.setText(realMap.getString("lastDate"));
        }

    }

    /**
     * Created during field initialization on the main thread, so posted runnables run on the UI
     * thread and may update views.
     */
    Handler handler = new Handler();

    public void timingUpdate() {
        handler.postDelayed(runnable, Constant.REAL_UPATE_TIME);
    }

    /**
     * Reposts itself before loading, so polling continues every REAL_UPATE_TIME even when a
     * request fails; removeCallbacks in onDestroy is the only thing that stops it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, Constant.REAL_UPATE_TIME);
            loadRealData();
        }
    };

    @Override
    protected void onDestroy() {
        // Cancels the pending poll before teardown so no further loadRealData runs against a
        // destroyed activity.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
