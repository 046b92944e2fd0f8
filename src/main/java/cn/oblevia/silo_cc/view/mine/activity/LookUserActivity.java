/*
 * Shows the current user's profile. onCreate binds the views and then posts an empty request to
 * the user-info service. The response's user name, name, phone and department fill the text views,
 * and the department label says department for user type "sys" and enterprise for anything else.
 * Back finishes the activity.
 */
package cn.oblevia.silo_cc.view.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.oblevia.silo_cc.Constant;
import cn.oblevia.silo_cc.R;
import cn.oblevia.silo_cc.manager.base.BaseActivity;
import cn.oblevia.silo_cc.manager.okhttp.OkhttpUtils;
import cn.oblevia.silo_cc.manager.okhttp.ResponseCallBack;
import cn.oblevia.silo_cc.utils.BaseUtils;
import cn.oblevia.silo_cc.utils.FastJsonUtil;

public class LookUserActivity extends BaseActivity {

    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_deptName)
    TextView tvDeptName;
    @BindView(R.id.tv_dept_label)
    TextView tvDeptLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_user);
        ButterKnife.bind(this);
        getData();
    }

    /**
     * @description ：获取信息
     */
    private void getData() {
        // Cleared so the request carries no parameters from earlier use of the shared buffer.
        mJsonObj.clear();
        OkhttpUtils.post(Constant.SVC_USER_INFO, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                hideLoading();
                UserBean userBean = FastJsonUtil.toBean(UserBean.class, response.toString());
                tvUserName.setText(userBean.getUserName());
                tvName.setText(userBean.getName());
                tvTel.setText(userBean.getIphone());
                tvDeptName.setText(userBean.getDeptName());
                // equals is called on the literal, so a null user type gets the enterprise label
                // instead of throwing.
                if ("sys".equals(BaseUtils.getUserType())) {
                    tvDeptLabel.setText("所属部门：");
                } else {
                    tvDeptLabel.setText("所属企业：");
                }
            }

            @Override
            public void onFailure(String errMsg) {
                showFailed(errMsg);
            }
        });
    }

    /**
     * Takes no View argument because only one id is bound to it.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
