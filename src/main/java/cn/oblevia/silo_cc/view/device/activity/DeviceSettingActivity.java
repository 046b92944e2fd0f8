/*
 * Shows one device's details and sends control commands to it. onCreate reads the device id from
 * the launching intent, loads the device once, then reloads it every 15 seconds through the
 * handler. Each successful load replaces bean and repaints the views in showData. Button clicks go
 * through onViewClicked to either a yes/no confirmation (showDialogZt) or a parameter-entry dialog
 * (showDialogParam). Both refuse to open unless the latest bean reports online as 1, and both end
 * in updateParam, which builds the request in the inherited mJsonObj and posts it to the
 * device-setting service.
 */
package cn.oblevia.silo_cc.view.device.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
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

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is driven by the "deviceId" intent extra; without it, every request below carries a
 * null id.
 */
public class DeviceSettingActivity extends BaseActivity {

    private static final String TAG = "DjAddActivity";


    @BindView(R.id.tv_bh)
    TextView tvBh;// 编号
    @BindView(R.id.tv_rl)
    TextView tvRl;// 容量
    @BindView(R.id.tv_dqzl)
    TextView tvDqzl;// 当前重量
    @BindView(R.id.tv_dqzl3)
    TextView tvDqzl3;

    @BindView(R.id.tv_gdmc)
    TextView tvGdmc;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;// 公司名称
    @BindView(R.id.tv_lastDate)
    TextView tvLastDate;// 最后日期

    @BindView(R.id.tv_kgad)
    TextView tvKgad;
    @BindView(R.id.tv_nbfdz)
    TextView tvNbfdz;//  内部分度值
    @BindView(R.id.tv_rqlx)
    TextView tvRqlx;
    @BindView(R.id.tv_sclb)
    TextView tvSclb;
    @BindView(R.id.tv_status)
    TextView tvStatus;// 在线状态

    /**
     * Replaced by the intent extra in onCreate and then sent as "id" when loading and as
     * "deviceId" when sending commands.
     */
    String deviceId = "";
    /**
     * Latest device snapshot; it is swapped for a new object on each successful load, so readers
     * always see the most recent response.
     */
    DeviceInforBean bean = new DeviceInforBean();
    /**
     * Created on the thread that runs onCreate, so the periodic refresh and its view updates run
     * on that same thread.
     */
    Handler handler = new Handler();
    protected List<String> lxList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_device_setting);
        ButterKnife.bind(this);

        // Read before loadData, because the first request needs it.
        deviceId = getIntent().getStringExtra("deviceId");

        // loadData gives an immediate first load; timingUpdate schedules the next one 15 seconds
        // later and keeps repeating.
        loadData();
        timingUpdate();
    }

    @OnClick({R.id.btn_kaifa, R.id.btn_chongqi, R.id.btn_yunxu, R.id.btn_tingzhi,
            R.id.btn_qingling_a, R.id.btn_qingling_b, R.id.btn_manliang_a, R.id.btn_manliang_b,
            R.id.btn_fama_a, R.id.btn_fama_b, R.id.btn_kongguan_a, R.id.btn_kongguan_b,
            R.id.btn_do_kf, R.id.btn_do_gf, R.id.btn_do_pyql, R.id.btn_do_pysz, R.id.btn_do_npmc,
            R.id.iv_back})
    public void onViewClicked(View view) {
        // Each button maps to a fixed opType key; showDialogZt handles keys that need only
        // confirmation and showDialogParam those that need typed values.
        switch (view.getId()) {
            case R.id.btn_kaifa:
                showDialogZt("kaifa");
                break;
            case R.id.btn_chongqi:
                showDialogZt("chongqi");
                break;
            case R.id.btn_yunxu:
                showDialogZt("yunxu");
                break;
            case R.id.btn_tingzhi:
                showDialogZt("tingzhi");
                break;
            case R.id.btn_qingling_a:
                showDialogZt("qingling_a");
                break;
            case R.id.btn_qingling_b:
                showDialogZt("qingling_b");
                break;
            case R.id.btn_manliang_a:
                showDialogParam("manliang_a");
                break;
            case R.id.btn_manliang_b:
                showDialogParam("manliang_b");
                break;
            case R.id.btn_fama_a:
                showDialogParam("fama_a");
                break;
            case R.id.btn_fama_b:
                showDialogParam("fama_b");
                break;
            case R.id.btn_kongguan_a:
                showDialogParam("kongguan_a");
                break;
            case R.id.btn_kongguan_b:
                showDialogParam("kongguan_b");
                break;
            case R.id.btn_do_kf:
                showDialogZt("do_kf");
                break;
            case R.id.btn_do_gf:
                showDialogZt("do_gf");
                break;
            case R.id.btn_do_pyql:
                showDialogZt("do_pyql");
                break;
            case R.id.btn_do_pysz:
                showDialogParam("do_pysz");
                break;
            case R.id.btn_do_npmc:
                // The do_npmc button passes the key spelled do_nmpc, which is the spelling both
                // showDialogParam and updateParam match on.
                showDialogParam("do_nmpc");
                break;
            case R.id.iv_back:
                finish();
                break;

        }
    }

    /**
     * Builds a fresh dialog view on every call, labels it for the given opType and passes the
     * three typed fields to updateParam on confirmation.
     */
    private void showDialogParam(String opType) {
        // The online check uses the last loaded bean, so it can lag the real device by up to one
        // 15-second refresh.
        if (bean.getOnline() != 1) {
            showFailed("该设备目前离线，无法进行设置");
            return;
        }
        //设置对话框显示的View对象
        View dialogView = LayoutInflater.from(this).inflate(R.layout.activity_device_setting_dialog,
                null);
        EditText etP1 = dialogView.findViewById(R.id.et_p1);
        EditText etP2 = dialogView.findViewById(R.id.et_p2);
        EditText etP3 = dialogView.findViewById(R.id.et_p3);
        TextView tvName = dialogView.findViewById(R.id.tv_name);
        TextView tvP1 = dialogView.findViewById(R.id.tv_p1);
        TextView tvP2 = dialogView.findViewById(R.id.tv_p2);
        TextView tvP3 = dialogView.findViewById(R.id.tv_p3);
        LinearLayout lineP2 = dialogView.findViewById(R.id.line_p2);
        LinearLayout lineP3 = dialogView.findViewById(R.id.line_p3);
        // Fields start empty on every open; only the kongguan keys prefill the second field below.
        etP1.setText("");
        etP2.setText("");
        etP3.setText("");
        // Only the kongguan branch switches the second and third rows to visible; the other keys
        // leave those rows as the layout defines them.
        if ("kongguan_a".equals(opType) || "kongguan_b".equals(opType)) {
            lineP2.setVisibility(View.VISIBLE);
            lineP3.setVisibility(View.VISIBLE);
            tvName.setText("启用罐体整体分度值标定");
            tvP1.setText("分度值：");
            tvP2.setText("当前零点AD值：");
            tvP3.setText("零点AD值重置：");

            // The A and B variants prefill the current zero AD value from adVal and adVal2
            // respectively, so the user can edit rather than retype it.
            if("kongguan_a".equals(opType)){
                etP2.setText(bean.getAdVal());
            }else if("kongguan_b".equals(opType)){
                etP2.setText(bean.getAdVal2());
            }else{
                etP2.setText("");
            }
        } else if ("manliang_a".equals(opType) || "manliang_b".equals(opType)) {
            tvName.setText("发送满量程指令");
            tvP1.setText("满量程(kg)：");
        } else if ("fama_a".equals(opType) || "fama_b".equals(opType)) {
            tvName.setText("发送砝码标定指令");
            tvP1.setText("砝码标定(kg)：");
        } else if ("do_pysz".equals(opType)) {
            tvName.setText("偏移角度报警设置");
            tvP1.setText("偏移角度(°)：");
        } else if ("do_nmpc".equals(opType)) {
            tvName.setText("内码偏差报警设置");
            tvP1.setText("偏差报警(%)：");
        }

        // 创建AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("参数设置");
        builder.setView(dialogView);// 设置Dialog显示的View对象
        // 事件监听
        builder.setPositiveButton("确认修改", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Values are sent as raw text with no checks, so empty or non-numeric input is
                // forwarded unchanged.
                String p1 = etP1.getText().toString();
                String p2 = etP2.getText().toString();
                String p3 = etP3.getText().toString();
                updateParam(opType, p1, p2, p3);
            }
        });
        // 事件监听
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * 下  发  指  令
     */
    private void updateParam(String opType, String p1, String p2, String p3) {
        // mJsonObj is shared with loadData, so it is cleared first to drop keys left over from the
        // other request.
        mJsonObj.clear();
        mJsonObj.put("deviceId", deviceId);
        mJsonObj.put("fun", opType);
        mJsonObj.put("p1", p1);
        mJsonObj.put("p2", p2);
        mJsonObj.put("p3", p3);
        if ("qingling_a".equals(opType)) {
            mJsonObj.put("p5", "A");
        } else if ("qingling_b".equals(opType)) {
            mJsonObj.put("p5", "B");
        } else if ("manliang_a".equals(opType)) {
            mJsonObj.put("p5", "A");
        } else if ("manliang_b".equals(opType)) {
            mJsonObj.put("p5", "B");
        } else if ("kongguan_a".equals(opType)) {
            mJsonObj.put("p5", "A");
        } else if ("kongguan_b".equals(opType)) {
            mJsonObj.put("p5", "B");
        } else if ("fama_a".equals(opType)) {
            mJsonObj.put("p5", "A");
        } else if ("fama_b".equals(opType)) {
            mJsonObj.put("p5", "B");
        } else if ("do_kf".equals(opType)) {
            mJsonObj.put("p5", "kf");
            // All five do_ keys collapse to a single "do" function, and the specific action
            // travels in p5 instead.
            opType = "do";
        } else if ("do_gf".equals(opType)) {
            mJsonObj.put("p5", "gf");
            opType = "do";
        } else if ("do_pyql".equals(opType)) {
            mJsonObj.put("p5", "ql");
            opType = "do";
        } else if ("do_pysz".equals(opType)) {
            mJsonObj.put("p5", "pysz");
            opType = "do";
        } else if ("do_nmpc".equals(opType)) {
            mJsonObj.put("p5", "nmpcbjsz");
            opType = "do";
        }

        // Strips the A/B suffix, e.g. "qingling_a" becomes "qingling"; replace removes "_a" or
        // "_b" anywhere in the key, so new keys must not contain them elsewhere.
        String fun = opType.replace("_a", "").replace("_b", "");
        // Overwrites the "fun" value put earlier with the raw opType.
        mJsonObj.put("fun", fun);

        showLoading();
        // Success and failure each close the loading indicator opened just above.
        OkhttpUtils.post(Constant.SVC_DEVICE_SET, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object data) {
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
     * Shows a yes/no prompt whose text depends on opType; confirming sends the command with "0" in
     * all three parameters.
     */
    private void showDialogZt(final String opType) {
        if (bean.getOnline() != 1) {
            showFailed("该设备目前离线，无法进行设置");
            return;
        }
        // Keys without a matching branch get an empty message but still open the dialog.
        String message = "";
        if ("chongqi".equals(opType)) {
            message = "您确认对该设备进行重启吗？";
        } else if ("kaifa".equals(opType)) {
            message = "您确认对该设备进行开阀吗？";
        } else if ("yunxu".equals(opType)) {
            message = "您确认对该设备进行允许操作吗？";
        } else if ("tingzhi".equals(opType)) {
            message = "您确认对该设备进行停止操作吗？";
        } else if ("qingling_a".equals(opType)) {
            message = "您确认对设备进行清零吗？";
        } else if ("qingling_b".equals(opType)) {
            message = "您确认对设备B进行清零吗？";
        } else if ("do_kf".equals(opType)) {
            message = "您确认设备进行远程开发吗？";
        } else if ("do_gf".equals(opType)) {
            message = "您确认对设备进行远程关阀吗？";
        } else if ("do_pyql".equals(opType)) {
            message = "您确认对设备进行偏斜角度清零吗？";
        }

        // 创建AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage(message);// 显示的内容
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                updateParam(opType, "0", "0", "0");
            }
        });
        // A null listener still lets the cancel button close the dialog without any further
        // action.
        builder.setNegativeButton("取消", null);
        builder.show();
    }


    /**
     * Posts the device id to the lookup service; on success it replaces bean and refreshes the
     * views.
     */
    public void loadData() {
        mJsonObj.clear();
        mJsonObj.put("id", deviceId);//设备id
        OkhttpUtils.post(Constant.SVC_DEVICE_LOOK, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The response is parsed as a DeviceInforBean, so that class decides which fields
                // showData and the online checks can use.
                bean = FastJsonUtil.toBean(DeviceInforBean.class, data.toString());
                showData();
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    /**
     * Copies the current bean into the text views; appending "" turns each value into text, and a
     * null value shows as "null".
     */
    public void showData() {
        // Joins the two numbers as "bh(companyBh)", e.g. "12(34)".
        tvBh.setText(bean.getBh() + "(" + bean.getCompanyBh() + ")");
        tvRl.setText(bean.getRl() + "吨");
        tvDqzl.setText(bean.getDqzl() + "");
        tvDqzl3.setText(bean.getDqzl3() + "");

        tvGdmc.setText(bean.getGdmc());
        tvCompanyName.setText(bean.getCompanyName());
        tvLastDate.setText(bean.getLastDate());

        tvKgad.setText(bean.getKgad() + "");
        tvNbfdz.setText(bean.getNbfdz() + "");
        tvRqlx.setText(bean.getRqlx() + "");
        tvSclb.setText(bean.getSclb() + "");

        // Only online == 1 counts as online; any other value shows the red offline style.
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

    /**
     * Starts the repeating refresh; the runnable reschedules itself, so this is called once, from
     * onCreate.
     */
    public void timingUpdate() {
        handler.postDelayed(runnable, 15000);
    }

    // 每15秒刷新一次设备数据
    Runnable runnable = new Runnable() {
        public void run() {
            DeviceSettingActivity.this.loadData();
            // Reposting from inside run keeps the 15-second cycle going until the callbacks are
            // removed.
            handler.postDelayed(this, 15000);
        }
    };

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
        // Removes pending refreshes before teardown, so the runnable does not keep posting and
        // reloading after the activity is destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
