/*
 * Shows one device's live readings. On create it fetches the device record, a set of timing
 * parameters and label aliases, then polls real-time state on a repeating Handler timer until the
 * activity is destroyed. The device record lands in bean, which blocks every click except back
 * until it arrives and feeds the navigation routes. Each poll replaces realMap and stateBean, and
 * showRealView paints them, deriving dold from the status bits for the settings screen. Alias data
 * in bmMap relabels layout views and supplies the curve titles.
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

public class DeviceRealXxccActivity extends BaseActivity {

    public Context mContext;
    @BindView(R.id.tv_bh)
    TextView tvBh;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_gdmc)
    TextView tvGdmc;
    @BindView(R.id.tv_gdfzr)
    TextView tvGdfzr;

    @BindView(R.id.tv_dy)
    TextView tv_dy;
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
    @BindView(R.id.tv_zqs)
    TextView tv_zqs;
    @BindView(R.id.tv_sbsl)
    TextView tv_sbsl;
    @BindView(R.id.tv_syls)
    TextView tv_syls;
    @BindView(R.id.tv_zcsbs)
    TextView tv_zcsbs;

    /**
     * Null until the device lookup succeeds, because it is only assigned in loadData's success
     * callback.
     */
    DeviceInforBean bean;
    @BindView(R.id.tv_qhfs)
    TextView tv_qhfs;
    @BindView(R.id.tv_dold)
    TextView tv_dold;
    @BindView(R.id.tv_jlyx)
    TextView tv_jlyx;
    /**
     * Alias table keyed by signal name. It starts empty so curve can read it before the alias
     * request returns, and it is reset to empty if the response does not parse.
     */
    JSONObject bmMap = new JSONObject();
    DeviceInforStateBean stateBean = null;
    /**
     * Latest real-time values, replaced by every successful poll. It may become null if a response
     * has no realMap object, which is why showRealView and curve both check it.
     */
    JSONObject realMap = new JSONObject();
    protected List<String> lxList = new ArrayList<>();
    String deviceId = "";
    /**
     * 1-4联控--1   全云控--0
     */
    int dold = -1;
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
    @BindView(R.id.tv_xhsc)
    TextView tv_xhsc;
    @BindView(R.id.tv_xhjg)
    TextView tv_xhjg;
    @BindView(R.id.btn_set)
    Button btnSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_real_xxcc);
        ButterKnife.bind(this);
        mContext = this;
        // deviceId from the launching intent is the key for every request below.
        deviceId = getIntent().getStringExtra("deviceId");
        // The three requests are fired back to back. Each one clears and refills the shared
        // mJsonObj field right before its own post.
        loadData();
        getQhData();
        getAliasData();
    }

    /**
     * 显示设备数据
     */
    private void showView() {
        // Renders as bh followed by companyBh in brackets, e.g. bh A01 and companyBh C7 give
        // "A01(C7)".
        tvBh.setText(bean.getBh() + "(" + bean.getCompanyBh() + ")");
        tvCompanyName.setText(bean.getCompanyName());
        tvGdfzr.setText(StringUtil.getString(bean.getGdfzr()) + "-" + StringUtil.getString(bean.getGdfzrsj()));
        tvGdmc.setText(bean.getGdmc() + "");
    }

    @OnClick({R.id.iv_back, R.id.btn_op_log, R.id.tv_detail, R.id.tv_ai_1, R.id.tv_ai_2, R.id.tv_ai_3, R.id.btn_set})
    public void onViewClicked(View view) {
        // Every branch except back reads bean, so taps are dropped until the device record has
        // loaded.
        if (bean == null && view.getId() != R.id.iv_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_op_log:
                ARouter.getInstance().build("/device/opLogList").withSerializable("deviceId", bean.getId()).navigation();
                break;
            case R.id.tv_detail:
                ARouter.getInstance().build("/device/detail").withSerializable("deviceId", bean.getId()).navigation();
                break;
            case R.id.tv_ai_1:
                curve("ai_1");
                break;
            case R.id.tv_ai_2:
                curve("ai_2");
                break;
            case R.id.tv_ai_3:
                curve("ai_3");
                break;
            case R.id.btn_set:
                ARouter.getInstance().build("/device/settingXxcc").withSerializable("deviceId", bean.getId()).withSerializable("dold", dold).navigation();
                break;
        }
    }

    private void curve(String type) {
        // A raw reading above 32760 marks a channel with no sensor, so the curve screen is not
        // opened. showRealView uses the same threshold to show "-".
        if (realMap != null && realMap.getIntValue(type) > 32760) {
            showFailed("未接入传感器");
            return;
        }
        // The title key is the type with every 'a' replaced by 'A', so "ai_2" reads the alias
        // under "Ai_2".
        ARouter.getInstance().build("/device/curve").withSerializable("qBh", bean.getBh()).withSerializable("qType", type)
                .withSerializable("qName", bmMap.getString(type.replace("a", "A"))).navigation();
    }

    /**
     * 获取数据
     */
    public void loadData() {
        mJsonObj.clear();
        mJsonObj.put("id", deviceId);
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_LOOK, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object json) {
                hideLoading();
                // bean is assigned before showView reads it, and from here on onViewClicked
                // accepts the other buttons.
                bean = FastJsonUtil.toBean(DeviceInforBean.class, json.toString());
                showView();
                // Fetches real data once right away. timingUpdate then schedules the repeats, and
                // is skipped if the activity was destroyed while this request was in flight.
                loadRealData();
                if (!isDestroyed()) {
                    timingUpdate();
                }
            }

            @Override
            public void onFailure(String json) {
                showFailed(json);
            }
        });
    }

    /**
     * 获取数据
     */
    public void getQhData() {
        mJsonObj.clear();
        mJsonObj.put("id", deviceId);
        mJsonObj.put("flag", "qinghui");
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_REAL_PARAM, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object json) {
                hideLoading();
                JSONObject res = FastJsonUtil.toJSONObject(json.toString());
                if (res != null) {
                    // mckd arrives in hundredths of a second, so 250 shows as "2.5秒". The other
                    // values show as whole numbers, and getIntValue yields 0 for a missing key.
                    tv_mckd.setText(res.getIntValue("mckd") / 100.0 + "秒");
                    tv_tmjg.setText(res.getIntValue("tmjg") + "秒");
                    tv_mcjg.setText(res.getIntValue("mcjg") + "秒");
                    tv_sjg.setText(res.getIntValue("sjg") + "秒");
                    tv_tsfs.setText(res.getIntValue("tsfs") + "个");
                    tv_zmcs.setText(res.getIntValue("zmcs") + "个");
                    tv_zqjg.setText(res.getIntValue("zqjg") + "秒");
                    tv_xhsc.setText(res.getIntValue("xhsc") + "秒");
                    tv_xhjg.setText(res.getIntValue("xhjg") + "秒");
                }
            }

            @Override
            public void onFailure(String json) {
                showFailed(json);
            }
        });
    }

    /**
     * 获取别名数据
     */
    public void getAliasData() {
        mJsonObj.clear();
        mJsonObj.put("deviceId", deviceId);
        showLoading();
        OkhttpUtils.post(Constant.SVC_GET_BM, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object json) {
                hideLoading();
                // Each alias key is lowercased and prefixed with "label_" to find a layout view by
                // name, so key "Ai_1" targets label_ai_1. Keys without a matching view are
                // skipped.
                bmMap = FastJsonUtil.toJSONObject(json.toString());
                if (bmMap == null) {
                    bmMap = new JSONObject();
                }
                for (String key : bmMap.keySet()) {
                    int idRcy = getResources().getIdentifier("label_" + key.toLowerCase(), "id", DeviceRealXxccActivity.this.getPackageName());
                    if (idRcy != 0) {
                        TextView et = findViewById(idRcy);
                        if (et != null) {
                            et.setText(bmMap.getString(key) + "：");
                        }
                    }
                }
            }

            // Alias failures are silent, and the labels keep their layout text.
            @Override
            public void onFailure(String json) {
            }
        });
    }

    /**
     * Runs once after the device loads and then on every timer tick. It shows no loading indicator
     * and ignores failures, so a tick only refreshes views when data comes back.
     */
    public void loadRealData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", deviceId);
        OkhttpUtils.post(Constant.SVC_DEVICE_REAL, jsonObject, new ResponseCallBack() {
            @Override
            public void onSuccess(Object json) {
                if (json != null) {
                    JSONObject res = FastJsonUtil.toJSONObject(json.toString());
                    // stateBean and realMap are both replaced wholesale on each successful poll.
                    stateBean = FastJsonUtil.toBean(DeviceInforStateBean.class, res.getString("stateBean"));
                    realMap = res.getJSONObject("realMap");
                    showRealView();
                }
            }

            @Override
            public void onFailure(String json) {
            }
        });
    }

    private void showRealView() {
        // Without a state bean the status colours keep their previous look, but the real values
        // below are still painted.
        if (stateBean != null) {
            if (stateBean.getRunState() == 1) {
                tvZt1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));
            } else {
                tvZt1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
            }
            if (stateBean.getKzqzt() == 1) {
                tv_dy.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));
            } else {
                tv_dy.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
            }

            // Only an online value of 1 counts as online; any other value shows the red offline
            // badge.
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


        if (realMap == null) {
            return;
        }
        tvLastDate.setText(realMap.getString("lastDate"));
        for (String key : realMap.keySet()) {
            // Each key starting with "ai" maps to a view named "tv_" plus the key, so ai_1 goes to
            // tv_ai_1. Readings above 32760 show "-".
            if (key.startsWith("ai")) {
                int id = getResources().getIdentifier("tv_" + key, "id", getPackageName());
                if (id != 0) {
                    TextView tv = findViewById(id);
                    if (tv != null) {
                        if (realMap.getIntValue(key) > 32760) {
                            tv.setText("-");
                        } else {
                            tv.setText(realMap.getString(key));
                        }
                    }
                }
            }
        }
        // Character i of do_zt drives the view tv_do_(8 - i), so "10000001" turns tv_do_8 and
        // tv_do_1 green and the rest gray. Names with no matching view id are skipped.
        char[] doZt = realMap.getString("do_zt").toCharArray();
        for (int i = 0; i < doZt.length; i++) {
            int id = getResources().getIdentifier("tv_do_" + (8 - i + ""), "id", getPackageName());
            if (id != 0) {
                TextView tv = findViewById(id);
                if (tv != null) {
                    if (doZt[i] == '1') {
                        tv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));
                    } else {
                        tv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
                    }
                }
            }
        }
        // di_zt uses the same reversed mapping onto the tv_di_ views.
        char[] diZt = realMap.getString("di_zt").toCharArray();
        for (int i = 0; i < diZt.length; i++) {
            int id = getResources().getIdentifier("tv_di_" + (8 - i + ""), "id", getPackageName());
            if (id != 0) {
                TextView tv = findViewById(id);
                if (tv != null) {
                    if (diZt[i] == '1') {
                        tv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));
                    } else {
                        tv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
                    }
                }
            }
        }

        tv_zqs.setText(realMap.getString("zqs"));
        tv_sbsl.setText(realMap.getString("sbsl"));
        tv_syls.setText(realMap.getString("syls"));
        // setBmkg also sets dold, which the settings button passes on.
        setBmkg(realMap.getString("bmkg_zt"));

        setTxzt(realMap.getString("jltx_zt"), realMap.getIntValue("sbsl"));
    }

    /**
     * 设置通讯状态
     */
    public void setTxzt(String zt, int sbsl) {
        // Character i stands for slot 32 - i, and only slots up to sbsl are counted, each '0'
        // adding one. Example: sbsl 2 with a 32-character string ending in "10" checks only slots
        // 2 and 1 and gives 1.
        char[] txzts = zt.toCharArray();
        int sum = 0;
        for (int i = 0; i < txzts.length; i++) {
            if ((32 - i) <= sbsl && txzts[i] == '0') {
                sum += 1;
            }
        }
        tv_zcsbs.setText(sum + "");
    }

    /**
     * 按bmkg_zt状态位显示各项设置
     */
    public void setBmkg(String zt) {
        char[] bmkgs = zt.toCharArray();
        // zt needs at least eight characters because index 7 is read. Indices 7, 6 and 4 each
        // choose one displayed setting.
        if (bmkgs[7] == '1') {
            tv_qhfs.setText("定阻");
        } else {
            tv_qhfs.setText("定压");
        }
        if (bmkgs[6] == '1') {
            dold = 1;
            tv_dold.setText("1-4联控");
        } else {
            dold = 0;
            tv_dold.setText("全云控");
        }
        if (bmkgs[4] == '1') {
            tv_jlyx.setText("允许");
        } else {
            tv_jlyx.setText("不允许");
        }
    }

    /**
     * Created during activity construction on the main thread, so the runnable, and the view
     * updates it triggers, run on that thread's looper.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {

        // Reposts itself before loading, so polling continues every REAL_UPATE_TIME even when a
        // request fails. Only removeCallbacks in onDestroy stops the chain.
        @Override
        public void run() {
            // handler自带方法实现定时器
            handler.postDelayed(this, Constant.REAL_UPATE_TIME);
            loadRealData();
        }
    };

    public void timingUpdate() {
        // Starts the repeat chain. It is called only from the device-record success path, after
        // the first immediate loadRealData.
        handler.postDelayed(runnable, Constant.REAL_UPATE_TIME);
    }

    @Override
    protected void onDestroy() {
        // Dropping pending ticks before teardown stops the timer from starting new requests after
        // the activity is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
