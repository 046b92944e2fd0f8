/*
 * Runs the login screen. On first launch, when no agreement flag is stored or it is "false", a
 * privacy dialog opens and its text is fetched from the agreement service; agreeing stores the
 * flag and ticks the checkbox. Login needs the ticked checkbox and non-empty user and password
 * fields. It posts the user name, the RSA-encrypted password and the device brand and model, and
 * on success saves the token, profile and role string to SPUtils before routing to home. mJsonObj,
 * inherited from BaseActivity, is one request buffer shared by every request here.
 */
package cn.oblevia.silo_cc.view.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
import cn.oblevia.silo_cc.utils.RSAUtil;
import cn.oblevia.silo_cc.utils.StringUtil;
import cn.oblevia.silo_cc.utils.SystemUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;

import java.util.List;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_login_user)
    EditText etLoginUser;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.cb_checkBox)
    CheckBox cb_checkBox;

    /**
     * Holds the privacy dialog built in lookYs so the agree listener can cancel it; the listener
     * reads it only on click, after show() has assigned it.
     */
    Dialog Mydialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // An empty value or "false" opens the dialog; any other stored string skips it, and the
        // agree button stores "true".
        String isagree = SPUtils.getInstance().getString(Constant.ISAGREE);
        if (StringUtil.isEmpty(isagree) || "false".equals(isagree)) {
            lookYs();
        }
    }

    /**
     * The three bound ids each have a branch; a click from any other view falls through the switch
     * and does nothing.
     */
    @OnClick({R.id.bt_login_submit, R.id.tv_xieyi, R.id.tv_yinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login_submit:
                login();
                break;
            case R.id.tv_xieyi:
                userAgreeMent();
                break;
            case R.id.tv_yinsi:
                protectAgree();
                break;
        }
    }

    /**
     * @description ：隐私保护指导
     */
    private void protectAgree() {
        ARouter.getInstance().build("/web/activity")
                .withString("url", Constant.WEB_URL + "app/agreement?id=protectAgree")
                .withString("title", "隐私保护指导").navigation();
    }

    /**
     * @description ：用户协议
     */
    private void userAgreeMent() {
        ARouter.getInstance().build("/web/activity")
                .withString("url", Constant.WEB_URL + "app/agreement?id=userAgree")
                .withString("title", "用户协议").navigation();
    }

    private void login() {
        // The checkbox is tested first, so while it is unticked no field check or request happens;
        // the dialog's agree button is one way it gets ticked.
        if (!cb_checkBox.isChecked()) {
            showInfo("请先阅读隐私保护指引政策");
            return;
        }
        if (StringUtil.viewTextisEmpty(etLoginUser)) {
            showFailed("账号不能为空");
            return;
        }
        if (StringUtil.viewTextisEmpty(etLoginPwd)) {
            showFailed("密码不能为空");
            return;
        }
        showLoading();
        // Cleared because lookYs fills the same buffer with an "id" key, which would otherwise
        // travel with the login request.
        mJsonObj.clear();
        mJsonObj.put("userName", StringUtil.getTextString(etLoginUser));
        // The password leaves the device only in the form RSAUtil's public-key encryption returns.
        mJsonObj.put("passWord", RSAUtil.get_publicencrypt(StringUtil.getTextString(etLoginPwd)));
        mJsonObj.put("iphone_type", SystemUtil.getDeviceBrand() + " "
                + SystemUtil.getSystemModel());
        OkhttpUtils.post(Constant.SVC_CODE_LOGIN, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                hideLoading();
                LoginBean bean = FastJsonUtil.toBean(LoginBean.class, response.toString());

                // Role ids are joined with a leading comma and a comma after each, so ids 3 and 7
                // give ",3,7," and a null or empty list gives ",".
                List<UserRolesBean> userRoles = bean.getUserRoles();
                StringBuffer sb = new StringBuffer();
                sb.append(",");
                if (userRoles != null) {
                    for (UserRolesBean userRolesBean : userRoles) {
                        sb.append(userRolesBean.getId() + ",");
                    }
                }
                // Profile and credentials are written to SPUtils before home is opened.
                SPUtils.getInstance().put(Constant.TOKEN, bean.getToken());
                SPUtils.getInstance().put(Constant.USERID, bean.getUser().getUserId());
                SPUtils.getInstance().put(Constant.USERNAME, bean.getUser().getUserName());
                SPUtils.getInstance().put(Constant.PHONE, bean.getUser().getIphone());
                SPUtils.getInstance().put(Constant.LOGINUSERNAME, StringUtil.getTextString(etLoginUser));
                // The saved password comes from a second call to RSAUtil on the field text, not
                // from the value put in the request.
                SPUtils.getInstance().put(Constant.LOGINPASSWORD, RSAUtil.get_publicencrypt(StringUtil.getTextString(etLoginPwd)));
                SPUtils.getInstance().put(Constant.ROLESTR, sb.toString());
                SPUtils.getInstance().put(Constant.USERTYPE, bean.getUserType());
                ARouter.getInstance().build("/home/activity").navigation();
                // finish() runs 2000 ms after home is started, so the login activity stays alive
                // while the new screen opens.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        finish();
                    }
                }, 2000);
            }

            @Override
            public void onFailure(String errMsg) {
                showFailed(errMsg);
            }
        });
    }

    /**
     * Builds and shows the privacy dialog and then requests its text; the content view starts
     * empty and is filled only when the request succeeds. Because setCancelable(false) is set,
     * back presses and outside taps do not dismiss it, and the user must press agree or disagree,
     * where disagree closes the whole activity.
     */
    public void lookYs() {
        View view = LayoutInflater.from(LoginActivity.this).inflate(
                R.layout.dialog_privacy_show, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("用户隐私政策");
        final TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText("");

        Button btn_agree = view.findViewById(R.id.btn_agree);
        btn_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.getInstance().put(Constant.ISAGREE, "true");
                cb_checkBox.setChecked(true);
                Mydialog.cancel();
            }
        });
        Button btn_disagree = view.findViewById(R.id.btn_disagree);
        btn_disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 弹出并获取到Diolag对象
        Mydialog = new AlertDialog.Builder(LoginActivity.this).setView(view)
                .setCancelable(false).show();

        // 让Diolag显示自定义的大小
        DisplayMetrics dm = new DisplayMetrics();
        // Sized after show() to 7/8 of screen width and 2/3 of height; with integer maths,
        // 1080x1920 pixels gives 945x1280, multiplying before dividing.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = Mydialog.getWindow().getAttributes();
        // 设置宽
        params.width = dm.widthPixels * 7 / 8;
        // 设置高
        params.height = dm.heightPixels * 2 / 3;
        // 设置显示属性
        Mydialog.getWindow().setAttributes(params);
        // 不需要边框
        Mydialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        // The shared buffer is reset again; the id sent matches the one in protectAgree's URL.
        mJsonObj.clear();
        mJsonObj.put("id", "protectAgree");
        OkhttpUtils.post(Constant.SVC_USER_AGREEMENT, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                hideLoading();
                // The policy text is read from the "cont" key and rendered as HTML into the view
                // captured above.
                JSONObject json = FastJsonUtil.toJSONObject(response.toString());
                String con = json.getString("cont");
                tv_content.setText(Html.fromHtml(con));
            }

            @Override
            public void onFailure(String errMsg) {
                showFailed(errMsg);
            }
        });
    }

}
