/*
 * Shows and edits nine numeric parameters of one device. onCreate reads the device id from the
 * launching intent and calls loadData. loadData fetches the current values from
 * SVC_DEVICE_REAL_PARAM with flag "qinghui" and writes them into the EditText fields. The save
 * button calls save, which reads the same fields back into positional keys p1 to p9 and posts them
 * to SVC_DEVICE_SET_QH. Both requests reuse the inherited mJsonObj, so each clears it before
 * filling it. After a successful save the screen closes two seconds later.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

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

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class DeviceSettingQhActivity extends BaseActivity {

    private static final String TAG = "DeviceSettingQhActivity";

    @BindView(R.id.et_tmjg)
    EditText et_tmjg;
    @BindView(R.id.et_sjg)
    EditText et_sjg;
    @BindView(R.id.et_mckd)
    EditText et_mckd;
    @BindView(R.id.et_mcjg)
    EditText et_mcjg;
    @BindView(R.id.et_zqjg)
    EditText et_zqjg;
    @BindView(R.id.et_xhjg)
    EditText et_xhjg;
    @BindView(R.id.et_xhsc)
    EditText et_xhsc;
    @BindView(R.id.et_tsfs)
    EditText et_tsfs;
    @BindView(R.id.et_zmcs)
    EditText et_zmcs;

    String deviceId = "";

    protected List<String> lxList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_setting_qh);
        ButterKnife.bind(this);
        // getStringExtra returns null when the extra is absent, and that null id is then put into
        // both requests as is.
        deviceId = getIntent().getStringExtra("deviceId");
        loadData();
    }

    @OnClick({R.id.iv_back, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // Clearing first drops keys left by an earlier save (action, p1 to p9, fun), so the lookup
        // carries only id and flag.
        mJsonObj.clear();
        mJsonObj.put("id", deviceId);
        mJsonObj.put("flag", "qinghui");
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_REAL_PARAM, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                hideLoading();
                JSONObject jsonObject = FastJsonUtil.toJSONObject(obj.toString());
                // When FastJsonUtil gives null, every field keeps its current text.
                if(jsonObject != null){
                    // fastjson's getIntValue yields 0 for a missing or null key, so an absent
                    // parameter shows as "0" rather than leaving the field blank.
                    et_mckd.setText(jsonObject.getIntValue("mckd") + "");
                    et_tmjg.setText(jsonObject.getIntValue("tmjg") + "");
                    et_mcjg.setText(jsonObject.getIntValue("mcjg") + "");
                    et_sjg.setText(jsonObject.getIntValue("sjg") + "");
                    et_tsfs.setText(jsonObject.getIntValue("tsfs") + "");
                    et_zmcs.setText(jsonObject.getIntValue("zmcs") + "");
                    et_zqjg.setText(jsonObject.getIntValue("zqjg") + "");
                    et_xhsc.setText(jsonObject.getIntValue("xhsc") + "");
                    et_xhjg.setText(jsonObject.getIntValue("xhjg") + "");
                }
            }

            @Override
            public void onFailure(String message) {
                // Failure only removes the loading indicator, and the fields keep what they held,
                // which is empty text on the first load.
                hideLoading();
            }
        });
    }


    /**
     * 发送设置信息
     */
    private void save() {
        showLoading();
        // Clearing removes the id and flag put by loadData, which the update request does not
        // carry; the device id goes under deviceId instead.
        mJsonObj.clear();
        mJsonObj.put("action", "update");
        mJsonObj.put("deviceId", deviceId);//设备ID
        // The positional mapping is p1 tmjg, p2 mckd, p3 mcjg, p4 sjg, p5 zqjg, p6 xhsc, p7 xhjg,
        // p8 tsfs, p9 zmcs. This order differs from the order in loadData, so moving a field here
        // changes which key the server receives it under.
        mJsonObj.put("p1", StringUtil.getTextString(et_tmjg));
        mJsonObj.put("p2", StringUtil.getTextString(et_mckd));
        mJsonObj.put("p3", StringUtil.getTextString(et_mcjg));
        mJsonObj.put("p4", StringUtil.getTextString(et_sjg));
        mJsonObj.put("p5", StringUtil.getTextString(et_zqjg));
        mJsonObj.put("p6", StringUtil.getTextString(et_xhsc));
        mJsonObj.put("p7", StringUtil.getTextString(et_xhjg));
        mJsonObj.put("p8", StringUtil.getTextString(et_tsfs));
        mJsonObj.put("p9", StringUtil.getTextString(et_zmcs));
        mJsonObj.put("fun", "qinghui");
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_SET_QH, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                hideLoading();
                showSucess("参数设置成功");
                // The 2000 ms delay keeps the success message visible before the activity
                // finishes.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        finish();
                    }
                }, 2000);
            }

            @Override
            public void onFailure(String message) {
                // The screen stays open on failure so the entered values can be corrected and
                // saved again.
                showFailed("参数操作失败，原因" + message);
                hideLoading();
            }
        });
    }

}
