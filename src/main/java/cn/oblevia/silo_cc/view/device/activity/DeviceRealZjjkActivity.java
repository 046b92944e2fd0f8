/*
 * Android screen that shows one device's header information, clearing parameters, channel aliases
 * and real-time state, and keeps refreshing that state by polling. onCreate reads the device id
 * and starts three POST requests. When the device-info request succeeds, it fills the header,
 * fetches real-time data once, and starts a Handler timer that refetches it every REAL_UPATE_TIME.
 * The responses land in shared fields: bean, stateBean, realMap, bmMap and dold. Click handlers
 * and the curve and settings screens read those fields, and onDestroy stops the timer.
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
import java.util.Iterator;
import java.util.List;

/**
 * 设备实时数据
 */
public class DeviceRealZjjkActivity extends BaseActivity {
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.btn_set)
    Button btnSet;
    @BindView(R.id.tv_zt1)
    TextView tvZt1;
    @BindView(R.id.tv_zt2)
    TextView tvZt2;
    @BindView(R.id.tv_zt3)
    TextView tvZt3;
    @BindView(R.id.tv_lastDate)
    TextView tvLastDate;

    @BindView(R.id.tv_bh)
    TextView tvBh;
    @BindView(R.id.tv_gdmc)
    TextView tvGdmc;
    @BindView(R.id.tv_gdfzr)
    TextView tvGdfzr;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    /**
     * Stays null until the device-info request succeeds. onViewClicked uses that null to ignore
     * every click except back.
     */
    DeviceInforBean bean;
    DeviceInforStateBean stateBean = null;

    public Context mContext;

    @BindView(R.id.tv_mckd)
    TextView tv_mckd;
    @BindView(R.id.tv_tmjg)
    TextView tv_tmjg;
    @BindView(R.id.tv_mcjg)
    TextView tv_mcjg;
    @BindView(R.id.tv_sjg)
    TextView tv_sjg;
    @BindView(R.id.tv_zqjg)
    TextView tv_zqjg;
    @BindView(R.id.tv_tsfs)
    TextView tv_tsfs;
    @BindView(R.id.tv_zmcs)
    TextView tv_zmcs;
    @BindView(R.id.tv_xhsc)
    TextView tv_xhsc;
    @BindView(R.id.tv_xhjg)
    TextView tv_xhjg;
    @BindView(R.id.tv_qhfs)
    TextView tv_qhfs;

    @BindView(R.id.tv_dold)
    TextView tv_dold;
    @BindView(R.id.tv_sbsl)
    TextView tv_sbsl;
    @BindView(R.id.tv_syls)
    TextView tv_syls;
    @BindView(R.id.tv_zcsbs)
    TextView tv_zcsbs;
    @BindView(R.id.tv_zqs)
    TextView tv_zqs;
    @BindView(R.id.tv_dy)
    TextView tv_dy;
    @BindView(R.id.tv_jlyx)
    TextView tv_jlyx;

    /**
     * Starts as an empty object, so curve can run before the first real-time response. It may
     * later be replaced by null if a response has no "realMap" entry.
     */
    JSONObject realMap = new JSONObject();
    /**
     * Alias names keyed by channel. These fill the "label_" views and give curve its display name.
     * A failed parse is replaced with an empty object, so later lookups stay safe.
     */
    JSONObject bmMap = new JSONObject();
    protected List<String> lxList = new ArrayList<>();

    String deviceId = "";
    /**
     * -1 until setBmkg has parsed the "bmkg_zt" status. After that it is 1 or 0, and it is
     * forwarded to the settings screen.
     */
    int dold = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_real_zjjk);
        ButterKnife.bind(this);
        mContext = this;
        deviceId = getIntent().getStringExtra("deviceId");
        // loadData is the only one of these calls that starts polling, and it does so only after
        // its own success.
        loadData();
        getQhData();
        getAliasData();
    }

    /**
     * Requires bean to be set. It is called only from loadData's success path.
     */
    private void showView() {
        tvBh.setText(bean.getBh() + "(" + bean.getCompanyBh() + ")");
        tvCompanyName.setText(bean.getCompanyName());
        tvGdfzr.setText(StringUtil.getString(bean.getGdfzr()) + "-" + StringUtil.getString(bean.getGdfzrsj()));
        tvGdmc.setText("" + bean.getGdmc());
    }

    @OnClick({R.id.iv_back, R.id.btn_op_log, R.id.tv_detail, R.id.tv_ai_1, R.id.tv_ai_2, R.id.tv_ai_3, R.id.tv_ai_4, R.id.tv_ai_5, R.id.tv_ai_6, R.id.tv_ai_7, R.id.tv_ai_8, R.id.tv_ai_9, R.id.tv_ai_10, R.id.tv_ai_11, R.id.tv_ai_12, R.id.btn_set})
    public void onViewClicked(View view) {
        // Every branch except back reads bean.getId() or bean.getBh(). Returning here avoids a
        // null bean until the device info has arrived.
        if (bean == null && view.getId() != R.id.iv_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_detail:
                ARouter.getInstance().build("/device/detail").withSerializable("deviceId", bean.getId()).navigation();
                break;
            case R.id.btn_op_log:
                ARouter.getInstance().build("/device/opLogList").withSerializable("deviceId", bean.getId()).navigation();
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
            case R.id.tv_ai_4:
                curve("ai_4");
                break;
            case R.id.tv_ai_5:
                curve("ai_5");
                break;
            case R.id.tv_ai_6:
                curve("ai_6");
                break;
            case R.id.tv_ai_7:
                curve("ai_7");
                break;
            case R.id.tv_ai_8:
                curve("ai_8");
                break;
            case R.id.tv_ai_9:
                curve("ai_9");
                break;
            case R.id.tv_ai_10:
                curve("ai_10");
                break;
            case R.id.tv_ai_11:
                curve("ai_11");
                break;
            case R.id.tv_ai_12:
                curve("ai_12");
                break;
            case R.id.btn_set:
                ARouter.getInstance().build("/device/settingXxcc").withSerializable("deviceId", bean.getId()).withSerializable("dold",dold).navigation();
                break;
        }
    }

    private void curve(String lx) {
        // Reading values above 32760 are rejected with the "未接入传感器" message instead of opening the
        // curve. showRealView shows the same readings as "-".
        if (realMap != null && realMap.getIntValue(lx) > 32760) {
            showFailed("未接入传感器");
            return;
        }
        // The alias key is built by upper-casing every 'a' in the channel name. For example,
        // "ai_1" becomes "Ai_1", and that key is looked up in bmMap.
        ARouter.getInstance().build("/device/curve").withSerializable("qBh", bean.getBh()).withSerializable("qType", lx).withSerializable("qName", bmMap.getString(lx.replace("a", "A"))).navigation();
    }


    /**
     * 获取设备信息
     */
    public void loadData() {
        // mJsonObj is shared by loadData, getQhData and getAliasData. Each one clears it and
        // refills it before posting.
        mJsonObj.clear();
        mJsonObj.put("id", deviceId);
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_LOOK, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                hideLoading();
                bean = FastJsonUtil.toBean(DeviceInforBean.class, object.toString());
                showView();
                // The first real-time fetch happens right away. The timer started below only adds
                // the delayed repeats, and it is skipped if the activity is already destroyed.
                loadRealData();
                if (!isDestroyed()) {
                    timingUpdate();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                showFailed(errorMsg);
            }
        });
    }
    /**
     * 清惠参数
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
                JSONObject json=FastJsonUtil.toJSONObject(object.toString());
                if(json!=null){
                    // mckd arrives in hundredths of a second. For example, 250 is shown as "2.5秒".
                    // The other values are shown as whole integers.
                    tv_mckd.setText(json.getIntValue("mckd")/100.0+"秒");//扫码宽度
                    tv_tmjg.setText(json.getIntValue("tmjg")+"秒");//疏密间隔
                    tv_mcjg.setText(json.getIntValue("mcjg")+"秒");//疏松间隔
                    tv_sjg.setText(json.getIntValue("sjg")+"秒");

                    tv_tsfs.setText(json.getIntValue("tsfs")+"个");//摊松个数
                    tv_zmcs.setText(json.getIntValue("zmcs")+"个");//摊密次数
                    tv_zqjg.setText(json.getIntValue("zqjg")+"秒");

                    tv_xhsc.setText(json.getIntValue("xhsc") +"秒");//吸紧时常
                    tv_xhjg.setText(json.getIntValue("xhjg")+"秒");//吸紧间隔
                }
            }
            @Override
            public void onFailure(String errorMsg) {
                showFailed(errorMsg);
            }
        });
    }

    /**
     * 获取别名
     */
    public void getAliasData() {
        mJsonObj.clear();
        mJsonObj.put("deviceId", deviceId);
        showLoading();
        OkhttpUtils.post(Constant.SVC_GET_BM, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                hideLoading();
                bmMap = FastJsonUtil.toJSONObject(object.toString());
                if (bmMap == null) {
                    bmMap = new JSONObject();
                }
                Iterator iterator = bmMap.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    // getIdentifier returns 0 when no view id matches, so alias keys without a
                    // "label_" view are skipped. For example, key "AI_3" looks for label_ai_3.
                    int tvId = getResources().getIdentifier("label_" + key.toLowerCase(), "id",
                            getPackageName());
                    if (tvId != 0) {
                        TextView tv = findViewById(tvId);
                        tv.setText(bmMap.getString(key) + "：");
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    /**
     * 获取实时数据
     */
    public void loadRealData() {
        // Uses its own request object instead of mJsonObj, so timer-driven calls leave the shared
        // request body alone.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", deviceId);
        OkhttpUtils.post(Constant.SVC_DEVICE_REAL, jsonObject, new ResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                if (object != null) {
                    JSONObject json = FastJsonUtil.toJSONObject(object.toString());
                    // stateBean and realMap are both replaced on every response. showRealView then
                    // redraws from them.
                    stateBean = FastJsonUtil.toBean(DeviceInforStateBean.class, json.getString("stateBean"));
                    realMap = json.getJSONObject("realMap");
                    showRealView();
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    /**
     * 展示实时数据
     */
    private void showRealView() {
        // stateBean flags are compared with 1. Any other value shows the gray or offline style.
        if (stateBean != null) {
            if (stateBean.getRunState() == 1) {
                tvZt1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));//运行状态
            } else {
                tvZt1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
            }
            if (stateBean.getKzqzt() == 1) {
                tv_dy.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));//通电状态
            } else {
                tv_dy.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
            }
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

        /* AI */
        for (String str : realMap.keySet()) {
            // Every realMap key starting with "ai" is routed to a view named "tv_" plus that key.
            // Keys with no matching view are skipped.
            if (str.startsWith("ai")) {
                int tvId = getResources().getIdentifier("tv_" + str, "id",
                        getPackageName());
                if (tvId != 0) {
                    TextView tv = findViewById(tvId);
                    if (realMap.getIntValue(str) > 32760) {
                        tv.setText("-");
                    } else {
                        tv.setText(realMap.getString(str));
                    }
                }
            }
        }
        // do_zt is read left to right, and character i goes to tv_do_(8 - i). For example, with
        // "10000001", the first character lights tv_do_8 and the last lights tv_do_1. Positions
        // whose view name doesn't resolve are skipped. di_zt below follows the same mapping.
        char[] doArray = realMap.getString("do_zt").toCharArray();
        for (int i = 0; i < doArray.length; i++) {
            int tvId = getResources().getIdentifier("tv_do_" + (8 - i), "id",
                    getPackageName());
            if (tvId != 0) {
                TextView tv = findViewById(tvId);
                if (doArray[i] == '1') {
                    tv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));
                } else {
                    tv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
                }
            }
        }
        char[] diArray = realMap.getString("di_zt").toCharArray();
        for (int i = 0; i < diArray.length; i++) {
            int tvId = getResources().getIdentifier("tv_di_" + (8 - i), "id",
                    getPackageName());
            if (tvId != 0) {
                TextView tv = findViewById(tvId);
                if (diArray[i] == '1') {
                    tv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_green));
                } else {
                    tv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_gray));
                }
            }
        }
        tv_zqs.setText(realMap.getString("zqs"));

        tv_sbsl.setText(realMap.getString("sbsl"));
        tv_syls.setText(realMap.getString("syls"));
        setBmkg(realMap.getString("bmkg_zt"));
        // "sbsl" is passed as an int. It limits how many trailing characters of "jltx_zt" setTxzt
        // counts.
        setTxzt(realMap.getString("jltx_zt"), realMap.getIntValue("sbsl"));
    }

    /**
     * Counts '0' characters in the last sz positions of a 32-character status string and shows
     * that count in tv_zcsbs.
     */
    public void setTxzt(String str, int sz) {
        char[] s = str.toCharArray();
        int zcsbs=0;
        for (int i = 0; i < s.length; i++) {
            // The condition 32 - i <= sz keeps only indexes i >= 32 - sz. For example, with sz = 4
            // and the string ending in "0010", indexes 28 to 31 are checked and the count is 3.
            // With sz = 0, no index qualifies.
            if((32-i)<=sz){
                if (s[i] == '0') {
                    zcsbs++;
                }
            }
        }//总筋筒个数32
        tv_zcsbs.setText(zcsbs+"");
    }

    /**
     * The string must have at least 8 characters, because indexes 7, 6 and 4 are read directly.
     * Each of those characters is a '1' or not-'1' switch that picks one of two labels.
     */
    public void setBmkg(String str) {
        char[] s = str.toCharArray();
        if (s[7] == '1') {
            tv_qhfs.setText("定阻");
        } else {
            tv_qhfs.setText("定压");
        }
        if (s[6] == '1') {
            // This value is also stored in dold, which btn_set passes to the settings screen.
            dold = 1;
            tv_dold.setText("1-4联控");
        } else {
            dold = 0;
            tv_dold.setText("全云控");
        }
        if (s[4] == '1') {
            tv_jlyx.setText("允许");
        } else {
            tv_jlyx.setText("不允许");
        }
    }

    Handler handler=new Handler();
    /**
     * Only schedules the first delayed run. runnable then keeps the chain going by itself.
     */
    public void timingUpdate() {
        handler.postDelayed(runnable, Constant.REAL_UPATE_TIME);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Reposts itself before fetching, so polling continues at a fixed interval whether or
            // not the request succeeds. The only stop is removeCallbacks in onDestroy.
            handler.postDelayed(this, Constant.REAL_UPATE_TIME);
            loadRealData();
        }
    };
    @Override
    protected void onDestroy() {
        // Removes the pending runnable before teardown. Otherwise the self-reposting chain would
        // keep calling loadRealData after the screen is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
