/*
 * Shows one device's summary and lets the user send control commands or open its sub-setting
 * screens. onCreate reads deviceId and dold from the intent, sets btn_do visibility from dold and
 * calls loadData. loadData replaces bean with the device fetched from SVC_DEVICE_LOOK and displays
 * it through showData. Until that load succeeds bean has no id, and every click except back is
 * ignored. Command buttons go through a confirmation dialog into updateParam, which rewrites the
 * operation name into fun and p5 before posting to SVC_DEVICE_SET. The other buttons navigate by
 * ARouter path, passing the device id and product type.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import cn.oblevia.silo_cc.view.device.bean.DeviceInforBean;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public class DeviceSettingXxccActivity extends BaseActivity {

    private static final String TAG = "DjAddActivity";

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
    @BindView(R.id.btn_do)
    Button btn_do;

    String deviceId = "";

    int dold;

    /**
     * Starts as an empty bean whose id is null; loadData replaces it, and onViewClicked treats the
     * null id as "not loaded yet".
     */
    DeviceInforBean bean = new DeviceInforBean();

    Handler handler = new Handler();

    protected List<String> lxList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_setting_xxcc);
        ButterKnife.bind(this);
        deviceId = getIntent().getStringExtra("deviceId");
        // Only 0 shows btn_do. Any other value, including the default 1 used when the extra is
        // absent, hides it.
        dold = getIntent().getIntExtra("dold", 1);
        if(dold == 0){
            btn_do.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the button's space in the layout, and an invisible
            // view receives no clicks.
            btn_do.setVisibility(View.INVISIBLE);
        }
        loadData();
    }

    @OnClick({R.id.iv_back,R.id.btn_do,R.id.btn_yunxu,R.id.btn_tingzhi,R.id.btn_chongqi,R.id.btn_bj,R.id.btn_qingling,R.id.btn_lc,R.id.btn_qinghui})
    public void onViewClicked(View view) {
        // Before loadData succeeds, or after it fails, bean.getId() is null, so only back works;
        // no command or navigation goes out without a device id.
        if (bean.getId() == null && view.getId() != R.id.iv_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The four command buttons share showDialogZt. Their opType reaches updateParam as
            // fun, and since none of these names match its suffix rules, fun is sent unchanged
            // with no p5.
            case R.id.btn_yunxu:
                showDialogZt("yunxu");
                break;
            case R.id.btn_tingzhi:
                showDialogZt("tingzhi");
                break;
            case R.id.btn_chongqi:
                showDialogZt("chongqi");
                break;
            case R.id.btn_qingling:
                showDialogZt("qingling");
                break;
            case R.id.btn_bj:
                // Each sub-screen receives the loaded bean's id and product type, not the deviceId
                // extra from the intent.
                ARouter.getInstance().build("/device/settingBj")
                        .withSerializable("deviceId", bean.getId())
                        .withSerializable("productType", bean.getProductType())
                        .navigation();
                break;
            case R.id.btn_do:
                ARouter.getInstance().build("/device/settingDo")
                        .withSerializable("deviceId", bean.getId())
                        .withSerializable("productType", bean.getProductType())
                        .navigation();
                break;
            case R.id.btn_lc:
                ARouter.getInstance().build("/device/settingLc")
                        .withSerializable("deviceId", bean.getId())
                        .withSerializable("productType", bean.getProductType())
                        .navigation();
                break;
            case R.id.btn_qinghui:
                ARouter.getInstance().build("/device/settingQh")
                        .withSerializable("deviceId", bean.getId())
                        .withSerializable("productType", bean.getProductType())
                        .navigation();
                break;
        }
    }

    /**
     * 设备设置
     */
    private void showDialogParam(final String opType) {
        // Any online value other than 1 counts as offline, so the dialog is not shown.
        if(bean.getOnline() != 1){
            showFailed("该设备目前离线，无法进行设置");
            return;
        }
        // One dialog layout serves every opType; only the labels change, plus the two extra rows
        // for kongguan.
        View view = LayoutInflater.from(DeviceSettingXxccActivity.this).inflate(R.layout.activity_device_setting_dialog, null);
        final EditText et_p1 = view.findViewById(R.id.et_p1);
        final EditText et_p2 = view.findViewById(R.id.et_p2);
        final EditText et_p3 = view.findViewById(R.id.et_p3);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_p1 = view.findViewById(R.id.tv_p1);
        TextView tv_p2 = view.findViewById(R.id.tv_p2);
        TextView tv_p3 = view.findViewById(R.id.tv_p3);
        LinearLayout line_p2 = view.findViewById(R.id.line_p2);
        LinearLayout line_p3 = view.findViewById(R.id.line_p3);
        et_p1.setText("");
        et_p2.setText("");
        et_p3.setText("");
        // Only kongguan_a and kongguan_b set rows p2 and p3 visible. Other types leave those rows
        // at the layout's visibility, while p2 and p3 are still read and sent.
        if("kongguan_a".equals(opType) || "kongguan_b".equals(opType)){
            line_p2.setVisibility(View.VISIBLE);
            line_p3.setVisibility(View.VISIBLE);
            tv_name.setText("启用罐体整体分度值标定");
            tv_p1.setText("分度值：");
            tv_p2.setText("当前零点AD值：");
            tv_p3.setText("零点AD值重置：");
            if("kongguan_a".equals(opType)){
                // p2 is prefilled with the current zero-point AD value for channel A, or for
                // channel B in the next branch.
                et_p2.setText(bean.getAdVal());
            }else if("kongguan_b".equals(opType)){
                et_p2.setText(bean.getAdVal2());
            }else{
                et_p2.setText("");
            }
        }else if("manliang_a".equals(opType) || "manliang_b".equals(opType)){
            tv_name.setText("发送满量程指令");
            tv_p1.setText("满量程(kg)：");
        }else if("fama_a".equals(opType) || "fama_b".equals(opType)){
            tv_name.setText("发送砝码标定指令");
            tv_p1.setText("砝码标定(kg)：");
        }else if("do_pysz".equals(opType)){
            tv_name.setText("偏移角度报警设置");
            tv_p1.setText("偏移角度(°)：");
        }else if("do_nmpc".equals(opType)){
            tv_name.setText("内码偏差报警设置");
            tv_p1.setText("偏差报警(%)：");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("参数设置");
        builder.setView(view);
        builder.setPositiveButton("确认修改", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //确认修改
                String p1 = et_p1.getText().toString();
                String p2 = et_p2.getText().toString();
                String p3 = et_p3.getText().toString();
                updateParam(opType,p1,p2,p3);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //取消
            }
        });
        builder.show();
    }

    /**
     * 设置参数
     */
    private void updateParam(String fun,String p1,String p2,String p3) {
        // mJsonObj is shared with loadData, so it is cleared to drop the id key left by the
        // lookup.
        mJsonObj.clear();
        mJsonObj.put("deviceId", deviceId);//设备ID
        // This value is provisional: fun is put again at the end, after the suffix handling below.
        mJsonObj.put("fun", fun);
        mJsonObj.put("p1", p1);
        mJsonObj.put("p2", p2);
        mJsonObj.put("p3", p3);
        // The _a or _b suffix picks the channel sent in p5 and is stripped below. For example,
        // kongguan_b sends fun kongguan with p5 B.
        if("qingling_a".equals(fun)){
            mJsonObj.put("p5", "A");
        }else if("qingling_b".equals(fun)){
            mJsonObj.put("p5", "B");
        }else if("manliang_a".equals(fun)){
            mJsonObj.put("p5", "A");
        }else if("manliang_b".equals(fun)){
            mJsonObj.put("p5", "B");
        }else if("kongguan_a".equals(fun)){
            mJsonObj.put("p5", "A");
        }else if("kongguan_b".equals(fun)){
            mJsonObj.put("p5", "B");
        }else if("fama_a".equals(fun)){
            mJsonObj.put("p5", "A");
        }else if("fama_b".equals(fun)){
            mJsonObj.put("p5", "B");
        }else if("do_kf".equals(fun)){
            mJsonObj.put("p5", "kf");
            fun = "do";
        }else if("do_gf".equals(fun)){
            mJsonObj.put("p5", "gf");
            fun = "do";
        }else if("do_pyql".equals(fun)){
            mJsonObj.put("p5", "ql");
            fun = "do";
        }else if("do_pysz".equals(fun)){
            mJsonObj.put("p5", "pysz");
            fun = "do";
        }else if("do_nmpc".equals(fun)){
            mJsonObj.put("p5", "nmpcbjsz");
            fun = "do";
        }
        // replace removes _a and _b anywhere in the name, not only at the end; for example,
        // manliang_a becomes manliang.
        String funName = fun.replace("_a","").replace("_b","");
        mJsonObj.put("fun", funName);
        showLoading();
        // Success only reports the result and nothing is reloaded, so the status shown keeps the
        // values from the last loadData.
        OkhttpUtils.post(Constant.SVC_DEVICE_SET, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                hideLoading();
                showSucess("参数设置成功");
            }

            @Override
            public void onFailure(String message) {
                showFailed("参数操作失败，原因" + message);
                hideLoading();
            }
        });
    }

    /**
     * 重启、清零、停止、允许
     */
    private void showDialogZt(final String opType) {
        // This is the same offline guard as in showDialogParam, based on the status from the last
        // load.
        if(bean.getOnline() != 1){
            showFailed("该设备目前离线，无法进行设置");
            return;
        }
        // An opType not listed here leaves the message empty, but confirming still sends the
        // command.
        String text = "";
        if("chongqi".equals(opType)){
            text = "您确认对该设备进行重启吗？";
        }else if("yunxu".equals(opType)){
            text = "您确认对该设备进行允许操作吗？";
        }else if("tingzhi".equals(opType)){
            text = "您确认对该设备进行停止操作吗？";
        }else if("qingling".equals(opType)){
            text = "您确认对该设备进行清零操作吗？";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage(text);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //确认
                updateParam(opType,"0","0","0");
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // Clearing drops keys from an earlier updateParam, so only id is sent.
        mJsonObj.clear();
        mJsonObj.put("id", deviceId);
        OkhttpUtils.post(Constant.SVC_DEVICE_LOOK, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                // The parsed bean replaces the placeholder; its id is what unlocks the buttons in
                // onViewClicked.
                bean = FastJsonUtil.toBean(DeviceInforBean.class, obj.toString());
                showData();
            }

            @Override
            public void onFailure(String message) {
                // On failure bean stays the empty placeholder, so the screen stays limited to the
                // back button.
                showFailed(message);
            }
        });
    }

    /**
     * 显示数据
     */
    public void showData() {
        // The number is shown as bh followed by companyBh in parentheses; for example, bh 12 with
        // companyBh 7 shows as 12(7). A null part prints as "null".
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
