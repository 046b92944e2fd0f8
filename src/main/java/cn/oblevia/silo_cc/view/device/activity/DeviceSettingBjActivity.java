/*
 * Shows and edits eight integer parameters for one device, an _x and an _s value for each of four
 * ai slots, fetched from and saved to the server. onCreate reads deviceId and productType from the
 * launching intent, hides layout_ai3 for the type_cc_xxcc product, and calls loadData. loadData
 * posts the id with flag baojing and fills the edit fields from the reply. Pressing save sends the
 * current field text back with fun baojing and closes the screen two seconds after success. Both
 * requests reuse the inherited mJsonObj and clear it before filling it.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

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

public class DeviceSettingBjActivity extends BaseActivity {

    private static final String TAG = "DjAddActivity";
    String deviceId = "";
    String productType = "";
    protected List<String> lxList = new ArrayList<>();
    @BindView(R.id.tv_ai_1_x)
    EditText tv_ai_1_x;
    @BindView(R.id.tv_ai_1_s)
    EditText tv_ai_1_s;
    @BindView(R.id.tv_ai_2_x)
    EditText tv_ai_2_x;
    @BindView(R.id.tv_ai_2_s)
    EditText tv_ai_2_s;
    @BindView(R.id.tv_ai_3_x)
    EditText tv_ai_3_x;
    @BindView(R.id.tv_ai_3_s)
    EditText tv_ai_3_s;
    @BindView(R.id.tv_ai_4_x)
    EditText tv_ai_4_x;
    @BindView(R.id.tv_ai_4_s)
    EditText tv_ai_4_s;
    @BindView(R.id.layout_ai3)
    LinearLayout layout_ai3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_setting_bj);
        ButterKnife.bind(this);
        deviceId = getIntent().getStringExtra("deviceId");
        productType = getIntent().getStringExtra("productType");
        // Only the exact string type_cc_xxcc hides the layout_ai3 section; any other product type
        // shows it.
        if(productType.equals("type_cc_xxcc")){
            layout_ai3.setVisibility(View.GONE);
        }else {
            layout_ai3.setVisibility(View.VISIBLE);
        }

        // Runs after ButterKnife.bind, because the success callback writes into the bound edit
        // fields.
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
     * The request body is the device id plus flag baojing. The reply is parsed as a JSON object,
     * and when FastJsonUtil returns null the fields keep their current text.
     */
    public void loadData() {
        mJsonObj.clear();
        mJsonObj.put("id", deviceId);
        mJsonObj.put("flag", "baojing");
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_REAL_PARAM, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object data) {
                hideLoading();

                JSONObject jsonObject = FastJsonUtil.toJSONObject(data.toString());
                if (jsonObject != null) {
                    // getIntValue yields 0 for a missing key, and the empty-string prefix turns
                    // the int into decimal text. For example, a reply of {"ai_1_x": 35} shows 35,
                    // and a reply without ai_1_x shows 0.
                    tv_ai_1_x.setText("" + jsonObject.getIntValue("ai_1_x"));

                    tv_ai_1_s.setText("" + jsonObject.getIntValue("ai_1_s"));

                    tv_ai_2_x.setText("" + jsonObject.getIntValue("ai_2_x"));

                    tv_ai_2_s.setText("" + jsonObject.getIntValue("ai_2_s"));

                    tv_ai_3_x.setText("" + jsonObject.getIntValue("ai_3_x"));

                    tv_ai_3_s.setText("" + jsonObject.getIntValue("ai_3_s"));

                    tv_ai_4_x.setText("" + jsonObject.getIntValue("ai_4_x"));

                    tv_ai_4_s.setText("" + jsonObject.getIntValue("ai_4_s"));
                }
            }

            @Override
            public void onFailure(String errorMes) {
                showFailed(errorMes);
            }
        });
    }

    /**
     * Sends all eight fields whether or not layout_ai3 is visible. Within each slot the _s value
     * goes first, so p1/p2 are ai_1_s/ai_1_x, p3/p4 are ai_2_s/ai_2_x, and so on up to p7/p8; p9
     * is always 0.
     */
    private void save() {
        showLoading();
        mJsonObj.clear();
        mJsonObj.put("action", "update");
        mJsonObj.put("deviceId", deviceId);
        mJsonObj.put("p1", StringUtil.getTextString(tv_ai_1_s));
        mJsonObj.put("p2", StringUtil.getTextString(tv_ai_1_x));
        mJsonObj.put("p3", StringUtil.getTextString(tv_ai_2_s));
        mJsonObj.put("p4", StringUtil.getTextString(tv_ai_2_x));
        mJsonObj.put("p5", StringUtil.getTextString(tv_ai_3_s));
        mJsonObj.put("p6", StringUtil.getTextString(tv_ai_3_x));
        mJsonObj.put("p7", StringUtil.getTextString(tv_ai_4_s));
        mJsonObj.put("p8", StringUtil.getTextString(tv_ai_4_x));
        mJsonObj.put("p9", "0");
        // Uses the same baojing value that loadData sends as its flag.
        mJsonObj.put("fun", "baojing");
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_SET_BJ, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object data) {
                hideLoading();
                showSucess("参数设置成功");
                Handler handler = new Handler();
                // Finishing is delayed by 2000 ms so the success message stays visible before the
                // screen closes; a failure leaves the screen open so the user can try again.
                handler.postDelayed(new Runnable() {

                    public void run() {
                        finish();
                    }

                }, 2000);
            }

            @Override
            public void onFailure(String errorMes) {
                // Failures show the server's reason.
                showFailed("参数操作失败，原因" + errorMes);
                hideLoading();
            }
        });
    }

}
