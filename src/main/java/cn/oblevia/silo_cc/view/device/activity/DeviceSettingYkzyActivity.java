/*
 * Screen for one device that loads the device's details once in onCreate and fills a five-field
 * header from them; apart from back, its only action opens another screen for the same device. The
 * deviceId extra goes into mJsonObj and through OkhttpUtils.post to Constant.SVC_DEVICE_LOOK. The
 * reply lands in the bean field and reaches the TextViews through showData. ButterKnife.bind must
 * come after setContentView and before loadData, since showData writes to the bound views.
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
import cn.oblevia.silo_cc.view.device.bean.DeviceInforBean;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 功能描述:远控扎压设置
 * Shows the header of the device in the "deviceId" extra and opens its 清灰 settings.
 */
public class DeviceSettingYkzyActivity extends BaseActivity {

    @BindView(R.id.tv_bh)
    TextView tvBh;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_gdmc)
    TextView tvGdmc;
    @BindView(R.id.tv_lastDate)
    TextView tvLastDate;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    /**
     * Replaced in onCreate by the intent extra, then sent as "id" in the lookup and passed on when
     * navigating.
     */
    String deviceId = "";

    /**
     * Starts as an empty bean and is replaced once loadData succeeds.
     */
    DeviceInforBean bean = new DeviceInforBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_setting_ykzy);
        ButterKnife.bind(this);
        // Read before loadData, which puts this value into the request.
        deviceId = getIntent().getStringExtra("deviceId");
        loadData();
    }

    @OnClick({R.id.iv_back, R.id.btn_qinghui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_qinghui:
                // The routed screen receives the same deviceId as a Serializable extra under
                // "deviceId".
                ARouter.getInstance().build("/device/settingYkzyQh")
                        .withSerializable("deviceId", deviceId)
                        .navigation();
                break;
        }
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // mJsonObj is inherited and shared, so it is cleared first to drop keys left over from
        // earlier requests.
        mJsonObj.clear();
        mJsonObj.put("id", deviceId);
        // No loading indicator is shown here. On failure the previous bean and display stay as
        // they were.
        OkhttpUtils.post(Constant.SVC_DEVICE_LOOK, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                // obj is parsed from its string form into a new DeviceInforBean that replaces the
                // previous one.
                bean = FastJsonUtil.toBean(DeviceInforBean.class, obj.toString());
                showData();
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    /**
     * 显示数据
     */
    public void showData() {
        // Shown as bh followed by companyBh in brackets; for example, bh A1 and companyBh 07 give
        // "A1(07)".
        tvBh.setText(bean.getBh() + "(" + bean.getCompanyBh() + ")");
        tvGdmc.setText(bean.getGdmc());
        tvCompanyName.setText(bean.getCompanyName());
        tvLastDate.setText(bean.getLastDate());
        // 在线与离线
        if (bean.getOnline() == 1) {
            tvStatus.setText("在线");
            tvStatus.setTextColor(getResources().getColor(R.color.green));
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_r5_line_green));
        } else {
            tvStatus.setText("离线");
            tvStatus.setTextColor(getResources().getColor(R.color.text_red));
            tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_r5_line_red));
        }
    }
}
