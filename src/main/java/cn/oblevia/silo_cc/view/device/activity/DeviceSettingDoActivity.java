/*
 * Reads and switches eight digital outputs of one device, identified by the deviceId extra.
 * onCreate requests the current output state, which showRealView spreads over switches sw_do_1 to
 * sw_do_8. It then requests aliases that relabel the rows, and finally attaches the toggle
 * listeners. Every toggle goes through opDo, which sends a setDo command unless isLoadData is set.
 * That flag is raised whenever code moves the switches, so only user taps reach the device. The
 * request body mJsonObj comes from BaseActivity and is cleared before each request that uses it,
 * while loadRealData builds its own body.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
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

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备DO
 */
public class DeviceSettingDoActivity extends BaseActivity {
    private static final String TAG = "DeviceSettingQhActivity";

    @BindView(R.id.sw_do_1)
    Switch sw_do_1;
    @BindView(R.id.sw_do_2)
    Switch sw_do_2;
    @BindView(R.id.sw_do_3)
    Switch sw_do_3;
    @BindView(R.id.sw_do_4)
    Switch sw_do_4;

    @BindView(R.id.sw_do_5)
    Switch sw_do_5;
    @BindView(R.id.sw_do_6)
    Switch sw_do_6;
    @BindView(R.id.sw_do_7)
    Switch sw_do_7;
    @BindView(R.id.sw_do_8)
    Switch sw_do_8;
    @BindView(R.id.layout_ai3)
    LinearLayout layout_ai3;

    /**
     * Latest real-time values from SVC_DEVICE_REAL; replaced on each non-null response and read by
     * showRealView for the do_zt key.
     */
    JSONObject realMap=new JSONObject();
    /**
     * Alias map from SVC_GET_BM, keyed by point name; a null parse result is replaced by an empty
     * object so the label loop simply does nothing.
     */
    JSONObject bmMap=new JSONObject();
    String deviceId = "";
    String productType = "";
    /**
     * Guard read by opDo: while true, switch changes count as set by code and send nothing. It
     * starts true, so toggles made before the first real-data response is rendered are ignored.
     */
    boolean isLoadData = true;
    protected List<String> lxList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_setting_do);
        ButterKnife.bind(this);
        deviceId = getIntent().getStringExtra("deviceId");
        productType = getIntent().getStringExtra("productType");
        // Products of type type_cc_xxcc hide the layout_ai3 block; every other type shows it.
        if (productType.equals("type_cc_xxcc")) {
            layout_ai3.setVisibility(View.GONE);
        } else {
            layout_ai3.setVisibility(View.VISIBLE);
        }
        // Listeners are attached after both requests start; isLoadData is still true at that
        // point, and the first showRealView pass raises it anyway, so loading the state sends no
        // commands.
        loadRealData();
        getAliasData();
        addLins();
    }


    /**
     * Back closes the screen; refresh re-reads the output state, which showRealView applies under
     * isLoadData, so no command is sent.
     */
    @OnClick({R.id.btn_refresh, R.id.iv_back,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_refresh:
                loadRealData();
                break;
        }
    }

    /**
     * 添加事件
     */
    public void addLins() {
        // One listener per switch, each passing its own point number from 1 to 8 to opDo, which
        // decides whether the change is sent.
        sw_do_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                opDo(1,isChecked);
            }
        });
        sw_do_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                opDo(2,isChecked);
            }
        });
        sw_do_3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                opDo(3,isChecked);
            }
        });
        sw_do_4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                opDo(4,isChecked);
            }
        });
        sw_do_5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                opDo(5,isChecked);

            }
        });
        sw_do_6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                opDo(6,isChecked);
            }
        });
        sw_do_7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                opDo(7,isChecked);
            }
        });
        sw_do_8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                opDo(8,isChecked);
            }
        });
    }

    /**
     * 加载实时数据
     */
    public void loadRealData() {

        // Only the device id is sent; the response is expected to hold a realMap object carrying
        // the do_zt output string.
        JSONObject mapDevice = new JSONObject();
        mapDevice.put("id", deviceId);
        showLoading();
        // The spinner is hidden when a non-null response has been rendered, or when the request
        // fails.
        OkhttpUtils.post(Constant.SVC_DEVICE_REAL, mapDevice, new ResponseCallBack() {
            @Override
            public void onSuccess(Object tag) {
                // A null response leaves the switches as they were.
                if (tag != null) {
                    JSONObject jsonObject = FastJsonUtil.toJSONObject(tag.toString());
                    realMap = jsonObject.getJSONObject("realMap");
                    showRealView();
                    hideLoading();

                }
            }

            @Override
            public void onFailure(String msgStr) {
                showFailed(msgStr);
            }
        });
    }

    /**
     * 显示实时数据
     */
    private void showRealView() {
        // Characters of do_zt map to switches from the highest point down: index i drives
        // sw_do_(8-i). For "10000001", i=0 checks sw_do_8 and i=7 checks sw_do_1. A shorter string
        // such as "101" sets only sw_do_8, sw_do_7 and sw_do_6 and leaves the rest untouched.
        char[] charArray =realMap.getString("do_zt").toCharArray();
         // Raised before any setChecked so the listeners' calls into opDo return at once; lowered
         // only after the whole loop.
         isLoadData = true;
         for (int i=0;i<charArray.length;i++){
             // A ninth or later character asks for sw_do_0 or below; getIdentifier returns 0 when
             // no such id exists, and that character is skipped.
             @SuppressLint("DiscouragedApi") int id= getResources().getIdentifier("sw_do_"+(8-i),"id",getPackageName());
             if(id!=0) {
                 Switch sw =findViewById(id);
                 if(sw!=null) {
                     // Only '1' means on; any other character turns the switch off.
                     if(charArray[i]=='1') {
                         sw.setChecked(true);
                     } else {
                         sw.setChecked(false);
                     }
                 }
             }
        }
        isLoadData = false;
    }

    /**
     * 设置设备DO
     * @param eNo 点位
     * @param isOpen  开关
     */
    private void opDo(int eNo,boolean isOpen){
        // Changes made by code return here, so showRealView and the failure rollback never send
        // commands.
        if(isLoadData)return;
        mJsonObj.clear();
        mJsonObj.put("deviceId", deviceId);
        mJsonObj.put("fun", "setDo");
        // p1 is the point number as text, p2 is "1" to switch on or "0" to switch off, and p3 is
        // always "0"; turning point 3 on sends p1="3", p2="1".
        mJsonObj.put("p1", eNo+"");
        mJsonObj.put("p2", isOpen?1+"":0+"");
        mJsonObj.put("p3", "0");
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_SET, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object tag) {
                // After the server accepts the command, the spinner stays up for 4000 ms before
                // success is shown.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        hideLoading();
                        showSucess("设置成功");
                    }
                }, 4000);
            }

            @Override
            public void onFailure(String msgStr) {
                showFailed("参数操作失败，原因" + msgStr);
                hideLoading();
                // The device kept its output, so the switch goes back without sending.
                isLoadData = true;
                // The switch is found by the same sw_do_N name as the point number, so eNo 5
                // resets sw_do_5 to the state it had before the tap.
                @SuppressLint("DiscouragedApi") Switch sw = findViewById(getResources().getIdentifier("sw_do_" + eNo, "id", getPackageName()));
                sw.setChecked(!isOpen);
                isLoadData = false;
            }
        });
    }
    /**
     * 获取别名
     */
    public void getAliasData() {
        // mJsonObj is cleared first so keys left from an earlier request are not sent with this
        // one.
        mJsonObj.clear();
        mJsonObj.put("deviceId", deviceId);
        showLoading();
        OkhttpUtils.post(Constant.SVC_GET_BM, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object tag) {
                hideLoading();
                 bmMap =FastJsonUtil.toJSONObject(tag.toString());
                if (bmMap == null) {
                    bmMap = new JSONObject();
                }
                // Each alias key picks a label by lower-cased name: key DO1 updates label_do1 with
                // its value followed by a full-width colon. Keys with no matching view are
                // skipped.
                for (String key:bmMap.keySet()){
                    @SuppressLint("DiscouragedApi") int id= getResources().getIdentifier("label_"+key.toLowerCase(),"id",getPackageName());
                    if(id!=0) {
                        TextView label = (TextView)  findViewById(id);
                        if(label != null) {
                            label.setText(bmMap.getString(key) + "：");
                        }
                    }
                }
            }

            // A failed alias request is ignored, and the labels keep their layout text.
            @Override
            public void onFailure(String msgStr) {
            }
        });
    }

    /**
     * 加载数据
     */
    public void loadData() {
        mJsonObj.clear();
        mJsonObj.put("id", deviceId);
        mJsonObj.put("flag", "qinghui");
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_REAL_PARAM, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object tag) {
                hideLoading();
                FastJsonUtil.toJSONObject(tag.toString());
            }

            @Override
            public void onFailure(String msgStr) {
            }
        });
    }
}
