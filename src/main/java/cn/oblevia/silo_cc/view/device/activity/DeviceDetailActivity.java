/*
 * Shows one device's details and reloads them from the device service each time the screen
 * resumes. onCreate only binds the views and reads the device id. onResume sends that id, parses
 * the reply into the bean field, and showData copies the bean's fields into the text views. The
 * update button hands that bean to the edit screen through ARouter; returning from there resumes
 * this screen and loads it again.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.os.Bundle;
import android.view.View;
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

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 功能描述:设备详情
 * Shows the device in the "deviceId" extra; 修改 opens the edit screen with the loaded bean.
 */
public class DeviceDetailActivity extends BaseActivity {

    @BindView(R.id.tv_bh)
    TextView tvBh;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_gdmc)
    TextView tvGdmc;
    @BindView(R.id.tv_gdfzr)
    TextView tvGdfzr;
    @BindView(R.id.tv_kzqscqy)
    TextView tvKzqscqy;
    @BindView(R.id.tv_sjgscqy)
    TextView tvSjgscqy;
    @BindView(R.id.tv_dqdz)
    TextView tvDqdz;
    @BindView(R.id.tv_bdzt)
    TextView tvBdzt;

    /**
     * Replaced in onCreate by the Intent extra, which is null when absent.
     */
    String deviceId = "";

    /**
     * Null until the first load succeeds.
     */
    DeviceInforBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_detail);
        ButterKnife.bind(this);
        deviceId = getIntent().getStringExtra("deviceId");
    }

    /**
     * Loads on every resume, so the values saved on the edit screen show when it closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // This is also the first load, since onResume follows onCreate.
        loadData();
    }

    @OnClick({R.id.iv_back, R.id.btn_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_update:
                // withSerializable passes the last loaded bean, or null if no load has finished
                // yet.
                ARouter.getInstance().build("/device/update")
                        .withSerializable("bean", bean)
                        .navigation();
                break;
        }
    }

    /**
     * 加载数据
     */
    public void loadData() {
        mJsonObj.clear();
        // The service takes the device id under the key id.
        mJsonObj.put("id", deviceId);
        showLoading();
        OkhttpUtils.post(Constant.SVC_DEVICE_LOOK, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                hideLoading();
                // Each success replaces bean, so the update button always carries the latest
                // reply.
                bean = FastJsonUtil.toBean(DeviceInforBean.class, obj.toString());
                showData();
            }

            @Override
            public void onFailure(String message) {
                hideLoading();
                showFailed(message);
            }
        });
    }

    /**
     * 显示数据
     */
    public void showData() {
        // These fields go in as returned, and a null value shows as empty text.
        tvBh.setText(bean.getBh());
        tvCompanyName.setText(bean.getCompanyName());
        tvGdmc.setText(bean.getGdmc());
        // getString turns a null owner or phone into "", so a missing part leaves the dash at one
        // end, for example "name-".
        tvGdfzr.setText(StringUtil.getString(bean.getGdfzr()) + "-" + StringUtil.getString(bean.getGdfzrsj()));
        tvKzqscqy.setText(bean.getKzqscqy());
        tvSjgscqy.setText(bean.getSjgscqy());
        tvDqdz.setText(bean.getDqdz());
        tvBdzt.setText(bean.getBdzt());
    }
}
