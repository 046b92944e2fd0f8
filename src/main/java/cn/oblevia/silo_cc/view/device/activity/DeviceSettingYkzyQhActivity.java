/*
 * Loads one device's current parameter values into seven numeric text fields and posts the edited
 * values back as a settings update. onCreate reads the device id from the launching intent and
 * calls loadData, which posts the id with flag "qinghui" and fills each field from the reply. The
 * save button runs save. Both requests reuse the inherited mJsonObj map, so each one clears it
 * before adding keys. A successful save shows a message and closes the screen two seconds later,
 * while the back button closes it at once.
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

/**
 * 功能描述:清灰
 */

public class DeviceSettingYkzyQhActivity extends BaseActivity {

    private final static String TAG = "DjAddActivity";

    /**
     * Each EditText is assigned by the view binding when ButterKnife.bind runs, and each field
     * name matches both its view id and the JSON key read in loadData.
     */
    @BindView(R.id.et_mckd)
    EditText et_mckd;
    @BindView(R.id.et_tmjg)
    EditText et_tmjg;
    @BindView(R.id.et_mcjg)
    EditText et_mcjg;
    @BindView(R.id.et_sjg)
    EditText et_sjg;
    @BindView(R.id.et_tsfs)
    EditText et_tsfs;
    @BindView(R.id.et_zmcs)
    EditText et_zmcs;
    @BindView(R.id.et_zqjg)
    EditText et_zqjg;





    /**
     * Replaced in onCreate by the intent's "deviceId" extra, which is null when the extra is
     * absent. It is sent as "id" when loading and as "deviceId" when saving.
     */
    String deviceId ="";
    protected List<String> lxList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_setting_ykzy_qh);
        // Binding must come after setContentView, because the binding searches the decor view for
        // the views of the layout just set.
        ButterKnife.bind(this);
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

    public void loadData(){
        // Clearing first keeps keys left by an earlier save, such as "action" or "p1", out of this
        // request.
        mJsonObj.clear();

        mJsonObj.put("id", deviceId);
        mJsonObj.put("flag", "qinghui");
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_REAL_PARAM, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object result) {
                hideLoading();
                // Fastjson's getIntValue gives 0 for an absent or null key, so a reply without
                // "zmcs" shows "0" rather than empty text. The "" + prefix turns each int into the
                // string that setText shows.
                JSONObject jsonObject = FastJsonUtil.toJSONObject(result.toString());
                if (jsonObject!=null){
                    et_mckd.setText(""+jsonObject.getIntValue("mckd"));
                    et_tmjg.setText(""+jsonObject.getIntValue("tmjg"));
                    et_mcjg.setText(""+jsonObject.getIntValue("mcjg"));
                    et_sjg.setText(""+jsonObject.getIntValue("sjg"));
                    et_tsfs.setText(""+jsonObject.getIntValue("tsfs"));
                    et_zmcs.setText(""+jsonObject.getIntValue("zmcs"));
                    et_zqjg.setText(""+jsonObject.getIntValue("zqjg"));
                }
            }

            @Override
            public void onFailure(String msg) {
                showFailed(msg);
            }
        });

    }


    private void save() {

        showLoading();
        mJsonObj.clear();

        mJsonObj.put("action", "update");
        mJsonObj.put("deviceId", deviceId);
        // Fields go into slots p1 to p5, p8 and p9 in an order that differs from the screen order:
        // p1 takes et_tmjg and p2 takes et_mckd. p6 and p7 are always sent empty. Moving a field
        // to another slot changes which server parameter it updates.
        mJsonObj.put("p1", StringUtil.getTextString(et_tmjg)); //tmjg
        mJsonObj.put("p2", StringUtil.getTextString(et_mckd));//mckd
        mJsonObj.put("p3", StringUtil.getTextString(et_mcjg));//mcjg
        mJsonObj.put("p4", StringUtil.getTextString(et_sjg));//sjg
        mJsonObj.put("p5",  StringUtil.getTextString(et_zqjg));//zqjg
        mJsonObj.put("p8", StringUtil.getTextString(et_tsfs)); // tsfs
        mJsonObj.put("p9", StringUtil.getTextString(et_zmcs));//zmcs
        mJsonObj.put("p6", "");
        mJsonObj.put("p7", "");
        mJsonObj.put("fun", "qinghui");
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_SET_QH, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object result) {
                hideLoading();
                showSucess("参数设置成功");
                // The two-second delay leaves the success message on screen before finish closes
                // the activity.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        finish();
                    }
                }, 2000);

            }
            @Override
            public void onFailure(String msg) {
                showFailed("参数操作失败，原因" + msg);
                hideLoading();
            }
        });

    }
}
