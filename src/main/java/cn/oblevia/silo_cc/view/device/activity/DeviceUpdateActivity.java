/*
 * Shows an editable form of one device's details and posts the edited values as an update.
 * onCreate takes a DeviceInforBean from the intent's "bean" extra, copies its fields into the
 * views, and shows the management section only for user type "sys". The status field opens a
 * bottom sheet built from BaseData.BDZT instead of taking typed input. save sends every field plus
 * the bean's id through the inherited mJsonObj map and closes the screen two seconds after a
 * successful reply.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.oblevia.silo_cc.BaseData;
import cn.oblevia.silo_cc.Constant;
import cn.oblevia.silo_cc.R;
import cn.oblevia.silo_cc.manager.base.BaseActivity;
import cn.oblevia.silo_cc.manager.okhttp.OkhttpUtils;
import cn.oblevia.silo_cc.manager.okhttp.ResponseCallBack;
import cn.oblevia.silo_cc.utils.BaseUtils;
import cn.oblevia.silo_cc.utils.StringUtil;
import cn.oblevia.silo_cc.view.device.bean.DeviceInforBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:设备修改
 */

public class DeviceUpdateActivity extends BaseActivity {

    private final static String TAG = "DjEditActivity";


    /**
     * These fields are named with tv_ but bound as EditText. The exception is tv_bdzt, a TextView
     * that opens a picker when tapped.
     */
    @BindView(R.id.tv_companyBh)
    EditText tv_companyBh;
    @BindView(R.id.tv_gdmc)
    EditText tv_gdmc;
    @BindView(R.id.tv_gdfzr)
    EditText tv_gdfzr;
    @BindView(R.id.tv_gdfzrsj)
    EditText tv_gdfzrsj;
    @BindView(R.id.tv_sjgscqy)
    EditText tv_sjgscqy;
    @BindView(R.id.tv_dqdz)
    EditText tv_dqdz;
    @BindView(R.id.tv_bdzt)
    TextView tv_bdzt;
    /**
     * Visible only to "sys" users. For any other user it is GONE, so it takes no layout space.
     */
    @BindView(R.id.layout_manage)
    LinearLayout layout_manage;

    /**
     * Read once in onCreate. Only its id is used again, in save, so the update targets the same
     * record that was shown.
     */
    private DeviceInforBean bean;
    String deviceId;
    /**
     * Scratch list handed to the bottom sheet and rebuilt on each tap of the status view.
     */
    protected List<String> lxList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_edit);
        // Must follow setContentView, since the binding looks views up in the decor view.
        ButterKnife.bind(this);
        bean = (DeviceInforBean) getIntent().getSerializableExtra("bean");
        // A null field shows as empty text, so save() sends it back as "".
        tv_companyBh.setText(StringUtil.getString(bean.getCompanyBh()));
        tv_gdmc.setText(StringUtil.getString(bean.getGdmc()));
        tv_gdfzr.setText(StringUtil.getString(bean.getGdfzr()));
        tv_gdfzrsj.setText(StringUtil.getString(bean.getGdfzrsj()));
        tv_sjgscqy.setText(StringUtil.getString(bean.getSjgscqy()));
        tv_dqdz.setText(StringUtil.getString(bean.getDqdz()));
        tv_bdzt.setText(StringUtil.getString(bean.getBdzt()));
        // Putting the constant first means a null user type falls into the else branch instead of
        // throwing.
        if ("sys".equals(BaseUtils.getUserType())){
            layout_manage.setVisibility(View.VISIBLE);
        }else{
            layout_manage.setVisibility(View.GONE);
        }
    }


    /**
     * This override and the lifecycle overrides below only call super and add no behavior.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.iv_back, R.id.tv_bdzt, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bdzt:
                // The list is cleared before refilling so that repeated taps do not append BDZT
                // again. With a three-entry BDZT, a second tap would otherwise show six options.
                lxList.clear();
                for (String string : BaseData.BDZT){
                    lxList.add(string);
                }
                // tv_bdzt is passed as the sheet's view, and the third argument is null.
                bottomListSheet(tv_bdzt, lxList, null);
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }


    private void save() {
        showLoading();
        // Cleared first because this map is shared with other requests made through the base
        // activity.
        mJsonObj.clear();
        mJsonObj.put("action", "update");
        mJsonObj.put("id", bean.getId());
        mJsonObj.put("companyBh", StringUtil.getTextString(tv_companyBh));
        mJsonObj.put("gdmc", StringUtil.getTextString(tv_gdmc));
        mJsonObj.put("gdfzr", StringUtil.getTextString(tv_gdfzr));
        mJsonObj.put("gdfzrsj", StringUtil.getTextString(tv_gdfzrsj));
        mJsonObj.put("sjgscqy", StringUtil.getTextString(tv_sjgscqy));
        mJsonObj.put("dqdz", StringUtil.getTextString(tv_dqdz));
        // bdzt is read from the status TextView, so it sends whatever text that view currently
        // shows.
        mJsonObj.put("bdzt", StringUtil.getTextString(tv_bdzt));
        OkhttpUtils.post(Constant.SVC_DEVICE_UPDATE, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object result) {
                hideLoading();
                showSucess("修改成功");
                // The screen closes two seconds after success so the message stays visible. A
                // failure leaves the form open.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        finish();
                    }
                }, 2000);

            }
            @Override
            public void onFailure(String msg) {
                showFailed(msg);
            }
        });

    }
}
