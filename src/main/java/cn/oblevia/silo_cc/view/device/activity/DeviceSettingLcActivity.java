/*
 * Displays twelve stored value ranges of one device as read-only text. onCreate reads the deviceId
 * and productType extras, hides layout_ai3 for product type type_cc_xxcc, and issues one
 * SVC_DEVICE_REAL_PARAM request with flag lc. The reply fills tv_lc1 to tv_lc12, each with a
 * point's lower and upper value joined by a tilde. Both the back icon and the back button only
 * close the screen.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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

public class DeviceSettingLcActivity extends BaseActivity {

    private static final String TAG = "DjAddActivity";


    @BindView(R.id.tv_lc1)
    TextView tv_lc1;
    @BindView(R.id.tv_lc2)
    TextView tv_lc2;
    @BindView(R.id.tv_lc3)
    TextView tv_lc3;
    @BindView(R.id.tv_lc4)
    TextView tv_lc4;
    @BindView(R.id.tv_lc5)
    TextView tv_lc5;
    @BindView(R.id.tv_lc6)
    TextView tv_lc6;
    @BindView(R.id.tv_lc7)
    TextView tv_lc7;
    @BindView(R.id.tv_lc8)
    TextView tv_lc8;
    @BindView(R.id.tv_lc9)
    TextView tv_lc9;
    @BindView(R.id.tv_lc10)
    TextView tv_lc10;
    @BindView(R.id.tv_lc11)
    TextView tv_lc11;
    @BindView(R.id.tv_lc12)
    TextView tv_lc12;
    @BindView(R.id.layout_ai3)
    LinearLayout layout_ai3;
    /**
     * Taken from the intent extra in onCreate and sent as the id of the request.
     */
    String deviceId = "";
    String productType = "";
    protected List<String> lxList = new ArrayList<String>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_setting_lc);
        ButterKnife.bind(this);
        deviceId = getIntent().getStringExtra("deviceId");
        productType = getIntent().getStringExtra("productType");
        if (productType.equals("type_cc_xxcc")) {
            layout_ai3.setVisibility(View.GONE);
        } else {
            layout_ai3.setVisibility(View.VISIBLE);
        }
        loadData();
    }


    /**
     * Both ids finish the activity; nothing is saved, since this screen only displays values.
     */
    @OnClick({R.id.btn_back, R.id.iv_back,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * mJsonObj comes from BaseActivity and is cleared first, so no keys from another request are
     * sent; flag lc selects the range parameters.
     */
    public void loadData() {
        mJsonObj.clear();
        mJsonObj.put("id", deviceId);
        mJsonObj.put("flag", "lc");
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_REAL_PARAM, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object tag) {
                // The spinner is hidden before parsing, so it also goes away when parsing yields
                // null and the texts are left as they were.
                hideLoading();
                JSONObject jobject = FastJsonUtil.toJSONObject(tag.toString());
                if (jobject != null) {
                    // getIntValue gives 0 for a missing key, so an absent bound shows as 0. With
                    // lc_1_x=20 and lc_1_s=80 the first row reads 20~80, and with both keys
                    // missing it reads 0~0.
                    tv_lc1.setText(jobject.getIntValue("lc_1_x") + "~" + jobject.getIntValue("lc_1_s"));
                    tv_lc2.setText(jobject.getIntValue("lc_2_x") + "~" + jobject.getIntValue("lc_2_s"));
                    tv_lc3.setText(jobject.getIntValue("lc_3_x") + "~" + jobject.getIntValue("lc_3_s"));
                    tv_lc4.setText(jobject.getIntValue("lc_4_x") + "~" + jobject.getIntValue("lc_4_s"));
                    tv_lc5.setText(jobject.getIntValue("lc_5_x") + "~" + jobject.getIntValue("lc_5_s"));
                    tv_lc6.setText(jobject.getIntValue("lc_6_x") + "~" + jobject.getIntValue("lc_6_s"));
                    tv_lc7.setText(jobject.getIntValue("lc_7_x") + "~" + jobject.getIntValue("lc_7_s"));
                    tv_lc8.setText(jobject.getIntValue("lc_8_x") + "~" + jobject.getIntValue("lc_8_s"));
                    tv_lc9.setText(jobject.getIntValue("lc_9_x") + "~" + jobject.getIntValue("lc_9_s"));
                    tv_lc10.setText(jobject.getIntValue("lc_10_x") + "~" + jobject.getIntValue("lc_10_s"));
                    tv_lc11.setText(jobject.getIntValue("lc_11_x") + "~" + jobject.getIntValue("lc_11_s"));
                    tv_lc12.setText(jobject.getIntValue("lc_12_x") + "~" + jobject.getIntValue("lc_12_s"));

                }
            }

            @Override
            public void onFailure(String msgStr) {
                // On failure only the error message is shown, and the texts keep their layout
                // values.
                showFailed(msgStr);
            }
        });
    }

}
